package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class RedemptionColumnInfo extends ColumnInfo {
    public long codeColumn;
    public long idColumn;
    public long nameColumn;
    public long orderColumn;
    public long rewardColumn;
    public long stampsColumn;
    public long voucherColumn;
    public RedemptionColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
