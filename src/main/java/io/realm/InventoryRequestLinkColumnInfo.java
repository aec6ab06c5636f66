/*
 * Holds ten long values on a ColumnInfo subclass, and copy transfers all ten from one instance to
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class InventoryRequestLinkColumnInfo extends ColumnInfo {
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

    public InventoryRequestLinkColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException for any other ColumnInfo subclass, so both
        // arguments must be of this class.
        final InventoryRequestLinkColumnInfo src = (InventoryRequestLinkColumnInfo) rawSrc;
        final InventoryRequestLinkColumnInfo dst = (InventoryRequestLinkColumnInfo) rawDst;

        // A field left out here would keep its old value in dst.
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
    }
}
