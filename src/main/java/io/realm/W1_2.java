package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class W1_2 extends ColumnInfo {
    public long e;
    public long f;

    public W1_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        W1_2 src = (W1_2) rawSrc;
        W1_2 dst = (W1_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
