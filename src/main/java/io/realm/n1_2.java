package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Nine column keys with no other state. copy overwrites all nine in dst and leaves src unchanged.
 */
public class n1_2 extends ColumnInfo {
    public long columnOne;
    public long columnTwo;
    public long columnThree;
    public long columnFour;
    public long columnFive;
    public long columnSix;
    public long columnSeven;
    public long columnEight;
    public long columnNine;

    public n1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final n1_2 srcInfo = (n1_2) src;
        final n1_2 dstInfo = (n1_2) dst;
        dstInfo.columnOne = srcInfo.columnOne;
        dstInfo.columnTwo = srcInfo.columnTwo;
        dstInfo.columnThree = srcInfo.columnThree;
        dstInfo.columnFour = srcInfo.columnFour;
        dstInfo.columnFive = srcInfo.columnFive;
        dstInfo.columnSix = srcInfo.columnSix;
        dstInfo.columnSeven = srcInfo.columnSeven;
        dstInfo.columnEight = srcInfo.columnEight;
        dstInfo.columnNine = srcInfo.columnNine;
    }
}
