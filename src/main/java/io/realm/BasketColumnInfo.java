package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class BasketColumnInfo extends ColumnInfo {
    public long codeColKey;
    public long descriptionColKey;
    public long idColKey;
    public long lineColKey;
    public long nameColKey;
    public long productsColKey;
    public BasketColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
