package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class Voucher2ColumnInfo extends ColumnInfo {
    public long countColumn;
    public long descriptionColumn;
    public long documentsColumn;
    public long endDateColumn;
    public long idColumn;
    public long limitColumn;
    public long maxValueColumn;
    public long minValueColumn;
    public long nameColumn;
    public long startDateColumn;
    public long valueColumn;
    public Voucher2ColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
