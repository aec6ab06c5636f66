package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is ItemApplicationProxyColumnInfo. */
public class ItemApplicationColumnInfo extends ItemApplicationProxyColumnInfo {
    public long idColumn;
    public long priceColumn;
    public long quantityColumn;
    public long variantColumn;
    public ItemApplicationColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
