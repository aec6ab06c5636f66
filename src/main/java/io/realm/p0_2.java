package io.realm;

import io.realm.internal.ColumnInfo;

public final class p0_2 extends ColumnInfo {

    public long columnKey1;
    public long columnKey2;
    public long columnKey3;
    public long columnKey4;

    public p0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be p0_2, or the cast throws ClassCastException; all four column keys
        // are copied.
        final p0_2 src = (p0_2) rawSrc;
        final p0_2 dst = (p0_2) rawDst;
        dst.columnKey1 = src.columnKey1;
        dst.columnKey2 = src.columnKey2;
        dst.columnKey3 = src.columnKey3;
        dst.columnKey4 = src.columnKey4;
    }
}
