package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is GroupApplicationColumnInfo. */
public class Q0_2 extends GroupApplicationColumnInfo {
    public Q0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
