package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class StockTakeItemColumnInfo extends ColumnInfo {
    public long notesColumn;
    public long qtyOnHandColumn;
    public long uuidColumn;
    public long variantColumn;
    public StockTakeItemColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
