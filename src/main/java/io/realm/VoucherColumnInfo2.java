package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class VoucherColumnInfo2 extends ColumnInfo {
    public long codeColumn;
    public long expiresOnColumn;
    public long idColumn;
    public long imageURLColumn;
    public long isActiveColumn;
    public long nameColumn;
    public long promotionIDColumn;
    public long quantityColumn;
    public long typeColumn;
    public long valueColumn;
    public VoucherColumnInfo2(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
