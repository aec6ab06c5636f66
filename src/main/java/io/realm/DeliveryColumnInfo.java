package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is C0_2. */
public class DeliveryColumnInfo extends C0_2 {
    public DeliveryColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
