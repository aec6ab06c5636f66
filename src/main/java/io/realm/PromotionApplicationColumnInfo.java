/*
 * Holds sixteen long values for one model class, a Column and an Index field for each of eight
 * properties, and copies them between two instances of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class PromotionApplicationColumnInfo extends ColumnInfo {
    /**
     * Both groups list the same eight property names in the same order, so adding a property takes
     * one field in each group and two lines in copy.
     */
    public long discountPercentageColumn;
    public long discountValueColumn;
    public long filterItemsValueColumn;
    public long groupApplicationsColumn;
    public long idColumn;
    public long itemsColumn;
    public long maxDiscountColumn;
    public long typeColumn;
    public long discountPercentageIndex;
    public long discountValueIndex;
    public long filterItemsValueIndex;
    public long groupApplicationsIndex;
    public long idIndex;
    public long itemsIndex;
    public long maxDiscountIndex;
    public long typeIndex;

    public PromotionApplicationColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException for another ColumnInfo type before dst changes.
        PromotionApplicationColumnInfo src = (PromotionApplicationColumnInfo) rawSrc;
        PromotionApplicationColumnInfo dst = (PromotionApplicationColumnInfo) rawDst;
        // Index fields are copied first, then Column fields. No line reads dst, so the order does
        // not matter, and a field left out here would keep dst's earlier value.
        dst.discountPercentageIndex = src.discountPercentageIndex;
        dst.discountValueIndex = src.discountValueIndex;
        dst.filterItemsValueIndex = src.filterItemsValueIndex;
        dst.groupApplicationsIndex = src.groupApplicationsIndex;
        dst.idIndex = src.idIndex;
        dst.itemsIndex = src.itemsIndex;
        dst.maxDiscountIndex = src.maxDiscountIndex;
        dst.typeIndex = src.typeIndex;
        dst.discountPercentageColumn = src.discountPercentageColumn;
        dst.discountValueColumn = src.discountValueColumn;
        dst.filterItemsValueColumn = src.filterItemsValueColumn;
        dst.groupApplicationsColumn = src.groupApplicationsColumn;
        dst.idColumn = src.idColumn;
        dst.itemsColumn = src.itemsColumn;
        dst.maxDiscountColumn = src.maxDiscountColumn;
        dst.typeColumn = src.typeColumn;
    }
}
