package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ExtendedColumnInfo2 extends ColumnInfo {
    public long approvalStatusValueColumn;
    public long approvedByEmployeeIdsColumn;
    public long codeColumn;
    public long createdColumn;
    public long deliveryColumn;
    public long destinationStoreCodeColumn;
    public long destinationStoreNameColumn;
    public long requestingStoreCodeColumn;
    public long requestingStoreNameColumn;
    public long statusValueColumn;
    public ExtendedColumnInfo2(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
