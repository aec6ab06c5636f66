package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ItemModifierColumnInfo extends ColumnInfo {
    public long codeColumn;
    public long createdAtColumn;
    public long createdByIdColumn;
    public long createdByNameColumn;
    public long createdByPhoneNumberColumn;
    public long mutationsColumn;
    public ItemModifierColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
