package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is DeliveryInfoColumnInfo. */
public class y0_2 extends DeliveryInfoColumnInfo {
    public y0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
