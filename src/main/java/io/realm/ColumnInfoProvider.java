/*
 * Holds one public long per column key of a model class and passes the column count and mutability
 * to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class ColumnInfoProvider extends ColumnInfo {
    /**
     * Each field stays 0 until it is assigned after construction; no copy override is present, so
     * the base ColumnInfo behavior applies.
     */
    public long balanceUpdateIdColumn;
    public long checkerPrintingDateColumn;
    public long deletedByColumn;
    public long deletionNotesColumn;
    public long idColumn;
    public long isDeletedColumn;
    public long itemDiscountValueColumn;
    public long labelPrintingDateColumn;
    public long labelsPrintedColumn;
    public long notesColumn;
    public long orderColumn;
    public long orderDiscountValueColumn;
    public long preparationStatusOrdinalColumn;
    public long pricePerItemColumn;
    public long promotionColumn;
    public long quantityColumn;
    public long readStatusColumn;
    public long statusValueColumn;
    public long subtotalColumn;
    public long taxedColumn;
    public long variantColumn;
    public ColumnInfoProvider(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
