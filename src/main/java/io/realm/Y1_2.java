package io.realm;

import io.realm.internal.ColumnInfo;

public final class Y1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public Y1_2(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final Y1_2 src = (Y1_2) rawSrc;
        final Y1_2 dst = (Y1_2) rawDst;

        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }
}
