package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Four column keys, e through h, for one table. copy must transfer all four, or refreshed lookups
 * keep old keys.
 */
public class b1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        b1_2 source = (b1_2) columnInfo;
        b1_2 target = (b1_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }

    public b1_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
