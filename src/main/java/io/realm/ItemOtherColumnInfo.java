package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ItemOtherColumnInfo extends ColumnInfo {
    public long codeColumn;
    public long idColumn;
    public long itemColumn;
    public long modifierColumn;
    public long nameColumn;
    public long valueColumn;
    public ItemOtherColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
