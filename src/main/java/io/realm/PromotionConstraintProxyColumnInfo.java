/*
 * Holds twenty long column keys, e through x, and copies all of them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class PromotionConstraintProxyColumnInfo extends ColumnInfo {
    /**
     * PromotionConstraintRealmProxyImpl reads these in schema order, e for id and f for
     * usageFrequency through x for orderTypeValues. Of these, q and r address the two link lists
     * and w the one nullable column.
     */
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
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;

    public PromotionConstraintProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException for another ColumnInfo type before dst changes,
        // and a PromotionConstraintColumnInfo passes because it extends this class.
        PromotionConstraintProxyColumnInfo src = (PromotionConstraintProxyColumnInfo) rawSrc;
        PromotionConstraintProxyColumnInfo dst = (PromotionConstraintProxyColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
        dst.o = src.o;
        dst.p = src.p;
        dst.q = src.q;
        dst.r = src.r;
        dst.s = src.s;
        dst.t = src.t;
        dst.u = src.u;
        dst.v = src.v;
        dst.w = src.w;
        dst.x = src.x;
    }
}
