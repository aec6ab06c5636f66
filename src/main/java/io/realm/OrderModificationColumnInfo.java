package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class OrderModificationColumnInfo extends ColumnInfo {
    public long createdColumn;
    public long idColumn;
    public long modifiedOrderColumn;
    public long originalOrderColumn;
    public long storeColumn;
    public OrderModificationColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
