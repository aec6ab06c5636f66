package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of one model, copied field by field.
public final class ItemLinkColumnInfo extends ColumnInfo {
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
    public long y;

    public ItemLinkColumnInfo(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be ItemLinkColumnInfo instances, or the casts throw ClassCastException. Every
        // field from e through y is copied one by one, so a column field added to this class needs
        // its own assignment here too.
        ItemLinkColumnInfo from = (ItemLinkColumnInfo) columnInfo;
        ItemLinkColumnInfo to = (ItemLinkColumnInfo) columnInfo2;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
        to.m = from.m;
        to.n = from.n;
        to.o = from.o;
        to.p = from.p;
        to.q = from.q;
        to.r = from.r;
        to.s = from.s;
        to.t = from.t;
        to.u = from.u;
        to.v = from.v;
        to.w = from.w;
        to.x = from.x;
        to.y = from.y;
    }
}
