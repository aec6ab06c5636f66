/*
 * Holds the four column keys of one table; ItemApplicationRealmProxyImpl reads e as id, f as
 * variant, g as quantity and h as price.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class ItemApplicationProxyColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be of this class, or these casts throw ClassCastException.
        ItemApplicationProxyColumnInfo source = (ItemApplicationProxyColumnInfo) columnInfo;
        ItemApplicationProxyColumnInfo target = (ItemApplicationProxyColumnInfo) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }

    public ItemApplicationProxyColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }
}
