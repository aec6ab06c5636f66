package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is PromotionColumnInfo. */
public class S1_2 extends PromotionColumnInfo {
    public S1_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
