package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ColumnInfoB extends ColumnInfo {
    public long imageColumn;
    public long isActiveColumn;
    public long numberColumn;
    public long typeColumn;
    public ColumnInfoB(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
