/*
 * Holds 56 long values for one model class, a Column and a ColumnKey field for each of 28
 * properties, and copies all of them from a source instance into a destination of the same class.
 * Nothing in this class fills the fields, so copy only moves values that were set elsewhere.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class PromotionColumnInfo extends ColumnInfo {
    /**
     * The 28 Column fields are listed alphabetically by property name. The ColumnKey group below
     * repeats the same 28 names in the same order, which keeps the two groups and the two halves
     * of copy easy to match one to one.
     */
    public long applicationColumn;
    public long codeColumn;
    public long constraintColumn;
    public long descriptionColumn;
    public long discountPercentageColumn;
    public long discountValueColumn;
    public long endDateColumn;
    public long freeItemQuantityColumn;
    public long idColumn;
    public long isActiveColumn;
    public long itemsColumn;
    public long minItemQuantityColumn;
    public long minOrderQuantityColumn;
    public long minOrderValueColumn;
    public long nameColumn;
    public long promotedVariantsColumn;
    public long settingsColumn;
    public long startDateColumn;
    public long typeColumn;
    public long usageFrequencyColumn;
    public long usageTypeColumn;
    /**
     * The seven weekday fields also sort by name, from Friday to Wednesday rather than in week
     * order, so keep that in mind when matching them against copy.
     */
    public long validOnFridayColumn;
    public long validOnMondayColumn;
    public long validOnSaturdayColumn;
    public long validOnSundayColumn;
    public long validOnThursdayColumn;
    public long validOnTuesdayColumn;
    public long validOnWednesdayColumn;
    /**
     * Each ColumnKey field pairs with the Column field of the same property name, and copy treats
     * the two as separate values and moves both.
     */
    public long applicationColumnKey;
    public long codeColumnKey;
    public long constraintColumnKey;
    public long descriptionColumnKey;
    public long discountPercentageColumnKey;
    public long discountValueColumnKey;
    public long endDateColumnKey;
    public long freeItemQuantityColumnKey;
    public long idColumnKey;
    public long isActiveColumnKey;
    public long itemsColumnKey;
    public long minItemQuantityColumnKey;
    public long minOrderQuantityColumnKey;
    public long minOrderValueColumnKey;
    public long nameColumnKey;
    public long promotedVariantsColumnKey;
    public long settingsColumnKey;
    public long startDateColumnKey;
    public long typeColumnKey;
    public long usageFrequencyColumnKey;
    public long usageTypeColumnKey;
    public long validOnFridayColumnKey;
    public long validOnMondayColumnKey;
    public long validOnSaturdayColumnKey;
    public long validOnSundayColumnKey;
    public long validOnThursdayColumnKey;
    public long validOnTuesdayColumnKey;
    public long validOnWednesdayColumnKey;

    /**
     * mapSize and mutable go to ColumnInfo unchanged, and this constructor sets none of the 56
     * fields itself.
     */
    public PromotionColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // A ClassCastException from either cast stops copy before any field is written, so a
        // mismatched pair leaves dst as it was.
        PromotionColumnInfo src = (PromotionColumnInfo) rawSrc;
        PromotionColumnInfo dst = (PromotionColumnInfo) rawDst;
        // ColumnKey fields are copied first, then Column fields. No assignment reads dst, so the
        // order has no effect, and passing the same object as src and dst leaves every value
        // unchanged.
        dst.applicationColumnKey = src.applicationColumnKey;
        dst.codeColumnKey = src.codeColumnKey;
        dst.constraintColumnKey = src.constraintColumnKey;
        dst.descriptionColumnKey = src.descriptionColumnKey;
        dst.discountPercentageColumnKey = src.discountPercentageColumnKey;
        dst.discountValueColumnKey = src.discountValueColumnKey;
        dst.endDateColumnKey = src.endDateColumnKey;
        dst.freeItemQuantityColumnKey = src.freeItemQuantityColumnKey;
        dst.idColumnKey = src.idColumnKey;
        dst.isActiveColumnKey = src.isActiveColumnKey;
        dst.itemsColumnKey = src.itemsColumnKey;
        dst.minItemQuantityColumnKey = src.minItemQuantityColumnKey;
        dst.minOrderQuantityColumnKey = src.minOrderQuantityColumnKey;
        dst.minOrderValueColumnKey = src.minOrderValueColumnKey;
        dst.nameColumnKey = src.nameColumnKey;
        dst.promotedVariantsColumnKey = src.promotedVariantsColumnKey;
        dst.settingsColumnKey = src.settingsColumnKey;
        dst.startDateColumnKey = src.startDateColumnKey;
        dst.typeColumnKey = src.typeColumnKey;
        dst.usageFrequencyColumnKey = src.usageFrequencyColumnKey;
        dst.usageTypeColumnKey = src.usageTypeColumnKey;
        // The weekday keys follow name order here too. A missing line would leave that one dst
        // value stale while the others change.
        dst.validOnFridayColumnKey = src.validOnFridayColumnKey;
        dst.validOnMondayColumnKey = src.validOnMondayColumnKey;
        dst.validOnSaturdayColumnKey = src.validOnSaturdayColumnKey;
        dst.validOnSundayColumnKey = src.validOnSundayColumnKey;
        dst.validOnThursdayColumnKey = src.validOnThursdayColumnKey;
        dst.validOnTuesdayColumnKey = src.validOnTuesdayColumnKey;
        dst.validOnWednesdayColumnKey = src.validOnWednesdayColumnKey;
        // The 28 Column fields come in the same order as the key half, so the k-th assignment here
        // and the k-th one above refer to the same property.
        dst.applicationColumn = src.applicationColumn;
        dst.codeColumn = src.codeColumn;
        dst.constraintColumn = src.constraintColumn;
        dst.descriptionColumn = src.descriptionColumn;
        dst.discountPercentageColumn = src.discountPercentageColumn;
        dst.discountValueColumn = src.discountValueColumn;
        dst.endDateColumn = src.endDateColumn;
        dst.freeItemQuantityColumn = src.freeItemQuantityColumn;
        dst.idColumn = src.idColumn;
        dst.isActiveColumn = src.isActiveColumn;
        dst.itemsColumn = src.itemsColumn;
        dst.minItemQuantityColumn = src.minItemQuantityColumn;
        dst.minOrderQuantityColumn = src.minOrderQuantityColumn;
        dst.minOrderValueColumn = src.minOrderValueColumn;
        dst.nameColumn = src.nameColumn;
        dst.promotedVariantsColumn = src.promotedVariantsColumn;
        dst.settingsColumn = src.settingsColumn;
        dst.startDateColumn = src.startDateColumn;
        dst.typeColumn = src.typeColumn;
        dst.usageFrequencyColumn = src.usageFrequencyColumn;
        dst.usageTypeColumn = src.usageTypeColumn;
        dst.validOnFridayColumn = src.validOnFridayColumn;
        dst.validOnMondayColumn = src.validOnMondayColumn;
        dst.validOnSaturdayColumn = src.validOnSaturdayColumn;
        dst.validOnSundayColumn = src.validOnSundayColumn;
        dst.validOnThursdayColumn = src.validOnThursdayColumn;
        dst.validOnTuesdayColumn = src.validOnTuesdayColumn;
        // After this assignment dst holds exactly src's 56 values, and since they are plain longs,
        // later changes to src do not reach dst.
        dst.validOnWednesdayColumn = src.validOnWednesdayColumn;
    }
}
