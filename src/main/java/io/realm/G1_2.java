package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds six column keys, e to j. c copies each one, so a new field must be added to c as well.
 */
public class G1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    @Override
    public final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        G1_2 source = (G1_2) columnInfo;
        G1_2 target = (G1_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
    }

    public G1_2(int i, boolean z) {
        super(i, z);
    }
}
