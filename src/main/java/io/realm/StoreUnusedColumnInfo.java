/*
 * Stores thirteen numbered column keys, columnIndex0 to columnIndex12, which copy moves from one
 * instance to another. The constructor only forwards the column count and mutability flag to
 * ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds thirteen column keys for one table.
 */
public final class StoreUnusedColumnInfo extends ColumnInfo {
    public long columnIndex0;
    public long columnIndex1;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long columnIndex9;
    public long columnIndex10;
    public long columnIndex11;
    public long columnIndex12;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // A source or target of any other ColumnInfo type makes the cast throw ClassCastException,
        // so nothing is copied.
        StoreUnusedColumnInfo srcInfo = (StoreUnusedColumnInfo) src;
        StoreUnusedColumnInfo dstInfo = (StoreUnusedColumnInfo) dst;

        // Each key is copied to the same index on the target, n into n. A new key field needs a
        // matching line here, or the target keeps its stale value.
        dstInfo.columnIndex0 = srcInfo.columnIndex0;
        dstInfo.columnIndex1 = srcInfo.columnIndex1;
        dstInfo.columnIndex2 = srcInfo.columnIndex2;
        dstInfo.columnIndex3 = srcInfo.columnIndex3;
        dstInfo.columnIndex4 = srcInfo.columnIndex4;
        dstInfo.columnIndex5 = srcInfo.columnIndex5;
        dstInfo.columnIndex6 = srcInfo.columnIndex6;
        dstInfo.columnIndex7 = srcInfo.columnIndex7;
        dstInfo.columnIndex8 = srcInfo.columnIndex8;
        dstInfo.columnIndex9 = srcInfo.columnIndex9;
        dstInfo.columnIndex10 = srcInfo.columnIndex10;
        dstInfo.columnIndex11 = srcInfo.columnIndex11;
        dstInfo.columnIndex12 = srcInfo.columnIndex12;
    }

    /**
     * columnCount goes to ColumnInfo unchanged, and the thirteen keys stay zero until they are
     * assigned.
     */
    public StoreUnusedColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
