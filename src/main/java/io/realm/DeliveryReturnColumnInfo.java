/*
 * Holds the six column keys of the DeliveryReturn table, one per long field e to j. c copies all
 * six from one instance to another, and both arguments must be DeliveryReturnColumnInfo or the
 * casts fail.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class DeliveryReturnColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public DeliveryReturnColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }

    @Override
    public final void c(ColumnInfo source, ColumnInfo target) {
        DeliveryReturnColumnInfo from = (DeliveryReturnColumnInfo) source;
        DeliveryReturnColumnInfo to = (DeliveryReturnColumnInfo) target;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
    }
}
