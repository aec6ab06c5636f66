package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is O1_2. */
public class PromotionConstraintColumnInfo extends O1_2 {
    public PromotionConstraintColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
