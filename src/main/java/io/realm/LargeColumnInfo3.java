package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class LargeColumnInfo3 extends ColumnInfo {
    public long codeColumn;
    public long idColumn;
    public long isActiveColumn;
    public long modifierGroupColumn;
    public long nameColumn;
    public long positionColumn;
    public long priceColumn;
    public long typeColumn;
    public long upsizedVersionColumn;
    public long variantColumn;
    public LargeColumnInfo3(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
