package io.realm;

import io.realm.internal.ColumnInfo;

public final class g2_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    /**
     * Every key field must be copied here. A field left out keeps its old key in dst.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        g2_2 src = (g2_2) rawSrc;
        g2_2 dst = (g2_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }

    public g2_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
