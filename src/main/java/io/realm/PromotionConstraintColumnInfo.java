/*
 * Adds twenty named long fields, one per property, on top of the twenty fields it inherits from
 * PromotionConstraintProxyColumnInfo.
 */
package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is PromotionConstraintProxyColumnInfo. */
public class PromotionConstraintColumnInfo extends PromotionConstraintProxyColumnInfo {
    public long canBeCombinedColumn;
    public long freeItemQuantityColumn;
    public long groupConstraintsColumn;
    public long idColumn;
    public long itemsColumn;
    public long maxDailyUsagePerPersonColumn;
    public long membershipRequiredColumn;
    public long minItemQuantityColumn;
    public long minOrderQuantityColumn;
    public long minOrderValueColumn;
    public long orderTypeValuesColumn;
    public long usageFrequencyColumn;
    public long usageTypeColumn;
    public long validOnFridayColumn;
    public long validOnMondayColumn;
    public long validOnSaturdayColumn;
    public long validOnSundayColumn;
    public long validOnThursdayColumn;
    public long validOnTuesdayColumn;
    public long validOnWednesdayColumn;
    /**
     * It declares no copy of its own, so copy is the inherited one, which moves only the inherited
     * fields e through x and leaves the named fields of dst as they were.
     */
    public PromotionConstraintColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
