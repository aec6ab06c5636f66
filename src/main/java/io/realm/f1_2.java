package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds six column keys, e through j. copy overwrites all six in the second argument with the
 * first's values; both arguments must be f1_2 instances.
 */
public final class f1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        f1_2 itemOtherColumnInfo = (f1_2) columnInfo;
        f1_2 itemOtherColumnInfo2 = (f1_2) columnInfo2;
        itemOtherColumnInfo2.e = itemOtherColumnInfo.e;
        itemOtherColumnInfo2.f = itemOtherColumnInfo.f;
        itemOtherColumnInfo2.g = itemOtherColumnInfo.g;
        itemOtherColumnInfo2.h = itemOtherColumnInfo.h;
        itemOtherColumnInfo2.i = itemOtherColumnInfo.i;
        itemOtherColumnInfo2.j = itemOtherColumnInfo.j;
    }

    public f1_2(int i, boolean z) {
        super(i, z);
    }
}
