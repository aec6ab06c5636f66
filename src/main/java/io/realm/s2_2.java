package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is VoucherColumnInfo. */
public class s2_2 extends VoucherColumnInfo {
    public s2_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
