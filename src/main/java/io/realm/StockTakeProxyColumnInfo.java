/*
 * Holds six long column keys, e to j, and copy overwrites each of them in the destination with the
 * source's value; both arguments must be StockTakeProxyColumnInfo, or the casts throw
 * ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class StockTakeProxyColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        StockTakeProxyColumnInfo src = (StockTakeProxyColumnInfo) rawSrc;
        StockTakeProxyColumnInfo dst = (StockTakeProxyColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }

    public StockTakeProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
