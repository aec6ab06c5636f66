package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class PaymentColumnInfo extends ColumnInfo {
    public long acquirerValueColumn;
    public long idColumn;
    public long orderColumn;
    public long qrStringColumn;
    public long referenceNumberColumn;
    public long statusValueColumn;
    public long typeValueColumn;
    public long valueColumn;
    public long voucherCodeColumn;
    public PaymentColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
