/*
 * Holds eight long column keys for one table. The constructor only passes the column count and the
 * mutable flag to ColumnInfo. copy moves all eight keys from one instance of this class to
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class RequestStockItemColumnInfo extends ColumnInfo {
    public long notesColumn;
    public long quantityColumn;
    public long uuidColumn;
    public long variantColumn;
    public long columnIndex1;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;

    public RequestStockItemColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass,
        // and no field has been written at that point.
        RequestStockItemColumnInfo src = (RequestStockItemColumnInfo) rawSrc;
        RequestStockItemColumnInfo dst = (RequestStockItemColumnInfo) rawDst;
        // All eight fields are copied. A field added to the class but left out here would keep its
        // old key in dst.
        dst.columnIndex1 = src.columnIndex1;
        dst.columnIndex2 = src.columnIndex2;
        dst.columnIndex3 = src.columnIndex3;
        dst.columnIndex4 = src.columnIndex4;
        dst.notesColumn = src.notesColumn;
        dst.quantityColumn = src.quantityColumn;
        dst.uuidColumn = src.uuidColumn;
        dst.variantColumn = src.variantColumn;
    }
}
