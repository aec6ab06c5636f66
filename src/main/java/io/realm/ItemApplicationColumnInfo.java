package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is b1_2. */
public class ItemApplicationColumnInfo extends b1_2 {
    public long idColumn;
    public long priceColumn;
    public long quantityColumn;
    public long variantColumn;
    public ItemApplicationColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
