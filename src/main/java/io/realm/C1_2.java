package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class C1_2 extends ColumnInfo {
    public long e;

    public C1_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        C1_2 src = (C1_2) rawSrc;
        C1_2 dst = (C1_2) rawDst;
        dst.e = src.e;
    }
}
