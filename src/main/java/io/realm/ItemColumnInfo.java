package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ItemColumnInfo extends ColumnInfo {
    public long codeColKey;
    public long documentColKey;
    public long idColKey;
    public long nameColKey;
    public long orderColKey;
    public long quantityColKey;
    public long receiptColKey;
    public ItemColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
