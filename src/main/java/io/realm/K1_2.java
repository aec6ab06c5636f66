package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class K1_2 extends ColumnInfo {
    public K1_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        K1_2 src = (K1_2) rawSrc;
        K1_2 dst = (K1_2) rawDst;
    }
}
