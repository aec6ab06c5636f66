/*
 * Holds three column indexes for quantity, uuid and variant; copy moves all three between two
 * snapshots, and the constructor hands capacity and mutability to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RequestStockItemColumnInfoSnapshot extends ColumnInfo {
    public long quantityIndex;
    public long uuidIndex;
    public long variantIndex;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
        RequestStockItemColumnInfoSnapshot source = (RequestStockItemColumnInfoSnapshot) src;
        RequestStockItemColumnInfoSnapshot target = (RequestStockItemColumnInfoSnapshot) dst;
        target.uuidIndex = source.uuidIndex;
        target.variantIndex = source.variantIndex;
        target.quantityIndex = source.quantityIndex;
    }

    public RequestStockItemColumnInfoSnapshot(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
