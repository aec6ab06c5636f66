package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is BOMItemColumnInfo. */
public class MutationColumnInfo extends BOMItemColumnInfo {
    public long createdColumn;
    public long deliveryColumn;
    public long deliveryReturnColumn;
    public long deltaColumn;
    public long idColumn;
    public long quantityReceivedColumn;
    public long statusValueColumn;
    public long typeValueColumn;
    public long variantColumn;
    public MutationColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
