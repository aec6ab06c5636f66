package io.realm;

/**
 * Holds four column indices. c copies each from source to target; both must be d0_2 or the cast
 * fails.
 */
public final class d0_2 extends io.realm.internal.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    public d0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
        d0_2 sourceInfo = (d0_2) source;
        d0_2 targetInfo = (d0_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
    }
}
