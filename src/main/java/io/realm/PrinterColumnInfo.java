/*
 * Holds six column keys for one model class, and copies them from one instance to another when the
 * base ColumnInfo calls c.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class PrinterColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    /**
     * Both arguments are cast without a check, so any other ColumnInfo subclass here throws
     * ClassCastException.
     */
    @Override
    public final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        PrinterColumnInfo source = (PrinterColumnInfo) columnInfo;
        PrinterColumnInfo target = (PrinterColumnInfo) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
    }

    public PrinterColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
