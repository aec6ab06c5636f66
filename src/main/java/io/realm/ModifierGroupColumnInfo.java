package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is ModifierGroupProxyColumnInfo. */
public class ModifierGroupColumnInfo extends ModifierGroupProxyColumnInfo {
    public long codeColumn;
    public long groupColumn;
    public long idColumn;
    public long nameColumn;
    public long variantsColumn;
    public ModifierGroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
