/*
 * Holds four long column keys, e through h, and copy moves all four from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RequestStockItemUnusedColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public RequestStockItemUnusedColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be this class. Any other ColumnInfo subclass makes these casts throw
        // ClassCastException.
        final RequestStockItemUnusedColumnInfo src = (RequestStockItemUnusedColumnInfo) rawSrc;
        final RequestStockItemUnusedColumnInfo dst = (RequestStockItemUnusedColumnInfo) rawDst;

        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }
}
