package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of the Product class, as its generated proxy (ProductSchemaRealmProxy) reads them; copy carries them to another instance. */
public class ProductSchemaColumnInfo extends ColumnInfo {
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

    public ProductSchemaColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        ProductSchemaColumnInfo src = (ProductSchemaColumnInfo) rawSrc;
        ProductSchemaColumnInfo dst = (ProductSchemaColumnInfo) rawDst;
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
    }
}
