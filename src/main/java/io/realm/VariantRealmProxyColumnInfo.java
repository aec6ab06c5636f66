/*
 * Holds the long column keys of one model table; VariantRealmProxy fetches an instance for Product
 * and passes it to VariantRealmProxyImpl.copyOrUpdate. Apart from the constructor, copy is the
 * only method, and it moves every one of the 52 key fields from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model table with 26 columns. */
public final class VariantRealmProxyColumnInfo extends ColumnInfo {
    /** Keys that its proxy also reads. */
    public long A;
    public long B;
    public long C;
    public long D;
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
    public long z;
    /**
     * Four keys with descriptive names; copy handles them first, though the order there does not
     * matter because each assignment reads only from src.
     */
    public long idColumnKey;
    public long itemColumnKey;
    public long preparationStatusValueColumnKey;
    public long completedAtColumnKey;
    /**
     * Twenty-two further keys declared in one statement; copy names each of them, so adding or
     * renaming one here means editing copy as well.
     */
    public long
    spareColumnKey1, spareColumnKey2, spareColumnKey3,
    spareColumnKey4, spareColumnKey5, spareColumnKey6,
    spareColumnKey7, spareColumnKey8, spareColumnKey9,
    spareColumnKey10, spareColumnKey11, spareColumnKey12,
    spareColumnKey13, spareColumnKey14, spareColumnKey15,
    spareColumnKey16, spareColumnKey17, spareColumnKey18,
    spareColumnKey19, spareColumnKey20, spareColumnKey21,
    spareColumnKey22;

    /**
     * Passes both arguments to ColumnInfo unchanged; no key is set here, so each stays 0 until it
     * is assigned or copied in.
     */
    public VariantRealmProxyColumnInfo(int maxColumnCount, boolean shouldCopy) {
        super(maxColumnCount, shouldCopy);
    }

    /**
     * Both arguments must be VariantRealmProxyColumnInfo instances, or the casts throw ClassCastException. A key field
     * added to this class must also be added here, or dst keeps its previous value for it.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final VariantRealmProxyColumnInfo src = (VariantRealmProxyColumnInfo) rawSrc;
        final VariantRealmProxyColumnInfo dst = (VariantRealmProxyColumnInfo) rawDst;
        // Each line copies one field from src to dst; when src and dst are the same object the
        // method changes nothing.
        dst.idColumnKey = src.idColumnKey;
        dst.itemColumnKey = src.itemColumnKey;
        dst.preparationStatusValueColumnKey = src.preparationStatusValueColumnKey;
        dst.completedAtColumnKey = src.completedAtColumnKey;
        // The single-letter keys are copied as plain values like the others, with no check or
        // conversion.
        dst.A = src.A;
        dst.B = src.B;
        dst.C = src.C;
        dst.D = src.D;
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
        dst.y = src.y;
        dst.z = src.z;
        dst.spareColumnKey1 = src.spareColumnKey1;
        dst.spareColumnKey2 = src.spareColumnKey2;
        dst.spareColumnKey3 = src.spareColumnKey3;
        dst.spareColumnKey4 = src.spareColumnKey4;
        dst.spareColumnKey5 = src.spareColumnKey5;
        dst.spareColumnKey6 = src.spareColumnKey6;
        dst.spareColumnKey7 = src.spareColumnKey7;
        dst.spareColumnKey8 = src.spareColumnKey8;
        dst.spareColumnKey9 = src.spareColumnKey9;
        dst.spareColumnKey10 = src.spareColumnKey10;
        dst.spareColumnKey11 = src.spareColumnKey11;
        dst.spareColumnKey12 = src.spareColumnKey12;
        dst.spareColumnKey13 = src.spareColumnKey13;
        dst.spareColumnKey14 = src.spareColumnKey14;
        dst.spareColumnKey15 = src.spareColumnKey15;
        dst.spareColumnKey16 = src.spareColumnKey16;
        dst.spareColumnKey17 = src.spareColumnKey17;
        dst.spareColumnKey18 = src.spareColumnKey18;
        dst.spareColumnKey19 = src.spareColumnKey19;
        dst.spareColumnKey20 = src.spareColumnKey20;
        dst.spareColumnKey21 = src.spareColumnKey21;
        dst.spareColumnKey22 = src.spareColumnKey22;
    }
}
