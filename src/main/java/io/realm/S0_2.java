package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is GroupColumnInfo. */
public class S0_2 extends GroupColumnInfo {
    public S0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
