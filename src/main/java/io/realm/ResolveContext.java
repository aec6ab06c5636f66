package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ResolveContext extends ColumnInfo {
    public long createdColumn;
    public long documentTypeOrdinalColumn;
    public long isFinishedColumn;
    public long itemsColumn;
    public long orderColumn;
    public long printerColumn;
    public long uuidColumn;
    public ResolveContext(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
