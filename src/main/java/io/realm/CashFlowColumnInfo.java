package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is EntityColumnInfo. */
public class CashFlowColumnInfo extends EntityColumnInfo {
    public CashFlowColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
