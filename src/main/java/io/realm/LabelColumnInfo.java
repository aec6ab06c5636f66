package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is PhotoProxyColumnInfo. */
public class LabelColumnInfo extends PhotoProxyColumnInfo {
    public long idColumn;
    public long nameColumn;
    public long quantityColumn;
    public long taskColumn;
    public LabelColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
