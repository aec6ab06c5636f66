/*
 * Holds three native column keys for one model table. c copies all three from its first argument
 * into its second, and both must be ThreeColumnInfo or the cast fails.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ThreeColumnInfo extends ColumnInfo {
    public long firstColumnKey;
    public long secondColumnKey;
    public long thirdColumnKey;

    public ThreeColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(ColumnInfo column1, ColumnInfo column2) {
        ThreeColumnInfo object = (ThreeColumnInfo) column1;
        ThreeColumnInfo otherObject = (ThreeColumnInfo) column2;
        otherObject.firstColumnKey = object.firstColumnKey;
        otherObject.secondColumnKey = object.secondColumnKey;
        otherObject.thirdColumnKey = object.thirdColumnKey;
    }
}
