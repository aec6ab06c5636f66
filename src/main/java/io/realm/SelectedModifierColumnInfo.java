package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class SelectedModifierColumnInfo extends ColumnInfo {
    public SelectedModifierColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
