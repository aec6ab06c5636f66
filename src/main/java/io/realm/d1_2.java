package io.realm;

/**
 * Holds three column indices. c copies each from source to target; both must be d1_2.
 */
public final class d1_2 extends io.realm.internal.c_2 {
    public long e;
    public long f;
    public long g;

    public d1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
        d1_2 sourceInfo = (d1_2) source;
        d1_2 targetInfo = (d1_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
    }
}
