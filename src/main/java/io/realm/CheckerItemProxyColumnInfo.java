/*
 * Holds the column keys of the CheckerItem table for CheckerItemRealmProxyImpl, whose
 * createColumnInfo fills columnKey1 to columnKey4 with the keys of id, item,
 * preparationStatusValue and completedAt.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class CheckerItemProxyColumnInfo extends ColumnInfo {

    public long columnKey1;
    public long columnKey2;
    public long columnKey3;
    public long columnKey4;

    /**
     * CheckerItemRealmProxyImpl.createColumnInfo builds it with a column count of 4 and mutable
     * set to true.
     */
    public CheckerItemProxyColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be CheckerItemProxyColumnInfo, or the cast throws ClassCastException; all four column keys
        // are copied.
        final CheckerItemProxyColumnInfo src = (CheckerItemProxyColumnInfo) rawSrc;
        final CheckerItemProxyColumnInfo dst = (CheckerItemProxyColumnInfo) rawDst;
        dst.columnKey1 = src.columnKey1;
        dst.columnKey2 = src.columnKey2;
        dst.columnKey3 = src.columnKey3;
        dst.columnKey4 = src.columnKey4;
    }
}
