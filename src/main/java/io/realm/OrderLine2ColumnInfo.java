package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class OrderLine2ColumnInfo extends ColumnInfo {
    public long createdAtColumn;
    public long descriptionColumn;
    public long idColumn;
    public long nameColumn;
    public long noteColumn;
    public long positionColumn;
    public long quantityColumn;
    public long referenceIdColumn;
    public long statusColumn;
    public long updatedAtColumn;
    public long voucherColumn;
    public OrderLine2ColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
