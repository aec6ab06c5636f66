/*
 * Holds eight native column keys for one model table as public longs. c copies every one of them
 * from its first argument into its second, casting both to FourColumnInfo, so passing any other
 * ColumnInfo subtype fails with ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class FourColumnInfo extends ColumnInfo {
    public long canBeAppliedFromValueColumn;
    public long idColumn;
    public long perOrderUsageFrequencyValueColumn;
    public long requiresEmployeePINColumn;
    public long firstColumnKey;
    public long fourthColumnKey;
    public long secondColumnKey;
    public long thirdColumnKey;

    /**
     * Count and mutability go straight to the ColumnInfo base; the key fields stay zero until a
     * caller assigns them.
     */
    public FourColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(ColumnInfo column1, ColumnInfo column2) {
        FourColumnInfo object = (FourColumnInfo) column1;
        FourColumnInfo otherObject = (FourColumnInfo) column2;
        otherObject.firstColumnKey = object.firstColumnKey;
        otherObject.secondColumnKey = object.secondColumnKey;
        otherObject.thirdColumnKey = object.thirdColumnKey;
        otherObject.fourthColumnKey = object.fourthColumnKey;
        otherObject.idColumn = object.idColumn;
        otherObject.canBeAppliedFromValueColumn = object.canBeAppliedFromValueColumn;
        otherObject.perOrderUsageFrequencyValueColumn = object.perOrderUsageFrequencyValueColumn;
        otherObject.requiresEmployeePINColumn = object.requiresEmployeePINColumn;
    }
}
