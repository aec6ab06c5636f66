package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is n1_2. */
public class ModifierGroupColumnInfo extends n1_2 {
    public long codeColumn;
    public long groupColumn;
    public long idColumn;
    public long nameColumn;
    public long variantsColumn;
    public ModifierGroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
