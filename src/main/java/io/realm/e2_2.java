package io.realm;

/**
 * Holds four column keys, e through h.
 */
public final class e2_2 extends io.realm.internal.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    // Copies all column keys from the source info into the destination info.
    @Override
    public final void c(io.realm.internal.c_2 source, io.realm.internal.c_2 destination) {
        e2_2 sourceInfo = (e2_2) source;
        e2_2 destinationInfo = (e2_2) destination;
        destinationInfo.e = sourceInfo.e;
        destinationInfo.f = sourceInfo.f;
        destinationInfo.g = sourceInfo.g;
        destinationInfo.h = sourceInfo.h;
    }

    public e2_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
