package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class StockTakeColumnInfo extends ColumnInfo {
    public long closedColKey;
    public long countColKey;
    public long createdAtColKey;
    public long dateColKey;
    public long idColKey;
    public long nameColKey;
    public long purchasesColKey;
    public long statusColKey;
    public StockTakeColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
