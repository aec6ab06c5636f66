/*
 * Holds the nine keys ModifierGroupRealmProxyImpl uses for its columns. ModifierGroupColumnInfo
 * extends it with five fields of its own.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Nine column keys with no other state. copy overwrites all nine in dst and leaves src unchanged.
 */
public class ModifierGroupProxyColumnInfo extends ColumnInfo {
    /**
     * columnOne is the id column searched by nativeFindFirstInt. columnTwo to columnNine hold
     * code, name, isActive, typeValue, minQuantity, maxQuantity, position and isRequired.
     */
    public long columnOne;
    public long columnTwo;
    public long columnThree;
    public long columnFour;
    public long columnFive;
    public long columnSix;
    public long columnSeven;
    public long columnEight;
    public long columnNine;

    public ModifierGroupProxyColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * As copy is final, subclasses cannot extend it, so ModifierGroupColumnInfo's own five fields
     * are not copied.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final ModifierGroupProxyColumnInfo srcInfo = (ModifierGroupProxyColumnInfo) src;
        final ModifierGroupProxyColumnInfo dstInfo = (ModifierGroupProxyColumnInfo) dst;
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
