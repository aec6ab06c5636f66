/*
 * Holds eleven long column keys, e through o, on top of the ColumnInfo base, and copies them
 * between instances with c. The constructor hands the column count and mutability straight to the
 * base class.
 */
package io.realm;

public final class ShiftUnusedColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;

    public ShiftUnusedColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        // Both arguments are cast to this class, so any other ColumnInfo subtype throws
        // ClassCastException. All eleven keys are copied from source to target, and no other state
        // is touched here.
        ShiftUnusedColumnInfo sourceInfo = (ShiftUnusedColumnInfo) source;
        ShiftUnusedColumnInfo targetInfo = (ShiftUnusedColumnInfo) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
        targetInfo.k = sourceInfo.k;
        targetInfo.l = sourceInfo.l;
        targetInfo.m = sourceInfo.m;
        targetInfo.n = sourceInfo.n;
        targetInfo.o = sourceInfo.o;
    }
}
