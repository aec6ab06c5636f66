package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ObjectColumnInfo extends ColumnInfo {
    public long codeColumn;
    public long idColumn;
    public long isActiveColumn;
    public long isRequiredColumn;
    public long maxQuantityColumn;
    public long minQuantityColumn;
    public long nameColumn;
    public long positionColumn;
    public long typeValueColumn;
    public ObjectColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
