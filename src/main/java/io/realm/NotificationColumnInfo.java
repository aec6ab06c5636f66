package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class NotificationColumnInfo extends ColumnInfo {
    public long bodyColumn;
    public long createdColumn;
    public long isReadColumn;
    public long titleColumn;
    public long uuidColumn;
    public NotificationColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
