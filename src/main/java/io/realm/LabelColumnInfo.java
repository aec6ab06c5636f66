package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is C1_2. */
public class LabelColumnInfo extends C1_2 {
    public LabelColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
