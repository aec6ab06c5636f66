/*
 * Holds fifteen column keys, e through s, for one model class; c copies every key from one
 * instance to another, and the constructor hands its two arguments to ColumnInfo unchanged.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class DeliveryTaskColumnInfo extends ColumnInfo {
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
    public long p;
    public long q;
    public long r;
    public long s;

    /**
     * Both arguments are cast to DeliveryTaskColumnInfo, so passing any other ColumnInfo subclass
     * fails with ClassCastException before a key is copied.
     */
    @Override
    public final void c(ColumnInfo from, ColumnInfo to) {
        DeliveryTaskColumnInfo source = (DeliveryTaskColumnInfo) from;
        DeliveryTaskColumnInfo target = (DeliveryTaskColumnInfo) to;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
        target.p = source.p;
        target.q = source.q;
        target.r = source.r;
        target.s = source.s;
    }

    public DeliveryTaskColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
