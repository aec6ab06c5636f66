package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class AnnotationColumnInfo extends ColumnInfo {
    public long dateColumn;
    public long descriptionColumn;
    public long feesColumn;
    public long idColumn;
    public long nameColumn;
    public long valueColumn;
    public AnnotationColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
