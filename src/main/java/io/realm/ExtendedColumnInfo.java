/*
 * Holds fifteen long column keys for a model class on top of the base ColumnInfo, and lets one
 * instance take over another's keys through copy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class ExtendedColumnInfo extends ColumnInfo {
    /**
     * The keys are numbered 0 to 14 but declared in string order, so 10 to 14 sit between 1 and 2;
     * each stays 0, the Java default, until something assigns it.
     */
    public long columnIndex0;
    public long columnIndex1;
    public long columnIndex10;
    public long columnIndex11;
    public long columnIndex12;
    public long columnIndex13;
    public long columnIndex14;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long columnIndex9;

    public ExtendedColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException unless the arguments are ExtendedColumnInfo
        // instances, and they run before any assignment, so a bad argument leaves dst unchanged;
        // src is only read.
        ExtendedColumnInfo src = (ExtendedColumnInfo) rawSrc;
        ExtendedColumnInfo dst = (ExtendedColumnInfo) rawDst;
        dst.columnIndex0 = src.columnIndex0;
        dst.columnIndex1 = src.columnIndex1;
        dst.columnIndex10 = src.columnIndex10;
        dst.columnIndex11 = src.columnIndex11;
        dst.columnIndex12 = src.columnIndex12;
        dst.columnIndex13 = src.columnIndex13;
        dst.columnIndex14 = src.columnIndex14;
        dst.columnIndex2 = src.columnIndex2;
        dst.columnIndex3 = src.columnIndex3;
        dst.columnIndex4 = src.columnIndex4;
        dst.columnIndex5 = src.columnIndex5;
        dst.columnIndex6 = src.columnIndex6;
        dst.columnIndex7 = src.columnIndex7;
        dst.columnIndex8 = src.columnIndex8;
        dst.columnIndex9 = src.columnIndex9;
    }
}
