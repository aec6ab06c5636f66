package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class CartColumnInfo extends ColumnInfo {
    public long discountColKey;
    public long endedAtColKey;
    public long idColKey;
    public long itemCountColKey;
    public long noteColKey;
    public long paymentsColKey;
    public long sequenceColKey;
    public long startedAtColKey;
    public long statusColKey;
    public long taxColKey;
    public long totalColKey;
    public CartColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
