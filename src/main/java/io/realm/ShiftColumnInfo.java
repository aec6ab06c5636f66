/*
 * Keeps two long values for each of eleven columns of one model, one set ending in Column and one
 * ending in ColKey. copy overwrites all twenty-two fields on the target with the source's values.
 * The constructor only passes map size and mutability on to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class ShiftColumnInfo extends ColumnInfo {
    /**
     * Each Column field has a ColKey partner for the same column below, and copy moves both sets,
     * so a new column needs two fields and two assignments there.
     */
    public long cashFlowsColumn;
    public long codeColumn;
    public long endedAtColumn;
    public long endedByColumn;
    public long endingCashPositionColumn;
    public long expectedEndingCashPositionColumn;
    public long startedAtColumn;
    public long startedByColumn;
    public long startingCashPositionColumn;
    public long totalCashPaymentsColumn;
    public long totalExpensesColumn;
    /**
     * The ColKey fields match the Column fields above one for one, in the same order.
     */
    public long cashFlowsColKey;
    public long codeColKey;
    public long endedAtColKey;
    public long endedByColKey;
    public long endingCashPositionColKey;
    public long expectedEndingCashPositionColKey;
    public long startedAtColKey;
    public long startedByColKey;
    public long startingCashPositionColKey;
    public long totalCashPaymentsColKey;
    public long totalExpensesColKey;

    public ShiftColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException if its argument is a ColumnInfo of another class,
        // and this happens before any field is written.
        ShiftColumnInfo src = (ShiftColumnInfo) rawSrc;
        ShiftColumnInfo dst = (ShiftColumnInfo) rawDst;
        // Only primitive values are assigned, so src is left unchanged and dst holds no reference
        // to it afterwards.
        dst.cashFlowsColKey = src.cashFlowsColKey;
        dst.codeColKey = src.codeColKey;
        dst.endedAtColKey = src.endedAtColKey;
        dst.endedByColKey = src.endedByColKey;
        dst.endingCashPositionColKey = src.endingCashPositionColKey;
        dst.expectedEndingCashPositionColKey = src.expectedEndingCashPositionColKey;
        dst.startedAtColKey = src.startedAtColKey;
        dst.startedByColKey = src.startedByColKey;
        dst.startingCashPositionColKey = src.startingCashPositionColKey;
        dst.totalCashPaymentsColKey = src.totalCashPaymentsColKey;
        dst.totalExpensesColKey = src.totalExpensesColKey;
        dst.cashFlowsColumn = src.cashFlowsColumn;
        dst.codeColumn = src.codeColumn;
        dst.endedAtColumn = src.endedAtColumn;
        dst.endedByColumn = src.endedByColumn;
        dst.endingCashPositionColumn = src.endingCashPositionColumn;
        dst.expectedEndingCashPositionColumn = src.expectedEndingCashPositionColumn;
        dst.startedAtColumn = src.startedAtColumn;
        dst.startedByColumn = src.startedByColumn;
        dst.startingCashPositionColumn = src.startingCashPositionColumn;
        dst.totalCashPaymentsColumn = src.totalCashPaymentsColumn;
        dst.totalExpensesColumn = src.totalExpensesColumn;
    }
}
