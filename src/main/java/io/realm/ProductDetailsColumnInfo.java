package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ProductDetailsColumnInfo extends ColumnInfo {
    public long idColumn;
    public long nameColumn;
    public long quantityColumn;
    public long taskColumn;
    public ProductDetailsColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
