package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class Receipt2ColumnInfo extends ColumnInfo {
    public long idColKey;
    public long noteColKey;
    public long productColKey;
    public long quantityColKey;
    public Receipt2ColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
