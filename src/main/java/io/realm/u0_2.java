package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of the ChildVariant class, as its generated proxy (v0_2) reads them; copy carries them to another instance. */
public class u0_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public u0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        u0_2 src = (u0_2) rawSrc;
        u0_2 dst = (u0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
