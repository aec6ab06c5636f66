/*
 * Holds one column key field per property of an item model, twenty-six in all, with only a
 * constructor that hands the column count and mutability flag to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class CheckerItemColumnInfo extends ColumnInfo {
    public long billOfMaterialsColumn;
    public long childrenColumn;
    public long codeColumn;
    public long displayNameColumn;
    public long groupsColumn;
    public long idColumn;
    public long imageUrlColumn;
    public long isActiveColumn;
    public long labelPrintingEnabledColumn;
    public long modifiersColumn;
    public long nameColumn;
    public long nextPriceColumn;
    public long orderTypeValuesColumn;
    public long outOfStockColumn;
    public long outOfStockUntilColumn;
    public long positionInFavoritesColumn;
    public long priceAdjustmentDateColumn;
    public long priceColumn;
    public long pricingSchemeValueColumn;
    public long productColumn;
    public long quantityColumn;
    public long serviceChargeEnabledColumn;
    public long skuColumn;
    public long taxableColumn;
    public long typeValueColumn;
    public long upsizedVersionColumn;
    /**
     * All twenty-six fields start at zero, since nothing here assigns them, and the class does not
     * override copy, so copying keys is left to ColumnInfo.
     */
    public CheckerItemColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
