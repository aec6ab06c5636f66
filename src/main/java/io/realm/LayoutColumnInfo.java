package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class LayoutColumnInfo extends ColumnInfo {
    public long descriptionColumn;
    public long idColumn;
    public long itemColumn;
    public long nameColumn;
    public long tasksColumn;
    public LayoutColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
