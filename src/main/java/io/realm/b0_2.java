package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Two column keys for one table. copy must transfer both on a schema refresh.
 */
public final class b0_2 extends ColumnInfo {
    public long e;
    public long f;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        b0_2 source = (b0_2) columnInfo;
        b0_2 target = (b0_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
    }

    public b0_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
