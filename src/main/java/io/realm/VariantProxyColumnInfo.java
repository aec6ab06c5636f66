package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is VariantColumnInfo. */
public class VariantProxyColumnInfo extends VariantColumnInfo {
    public VariantProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
