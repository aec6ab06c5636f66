/*
 * Keeps ten long column keys for a ColumnInfo and passes mapSize and mutable unchanged to the
 * superclass. copy reads every key from one instance and writes it to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class ModifierColumnInfo extends ColumnInfo {
    /**
     * Fields run in text order, so columnKey10 follows columnKey1. copy keeps that order, and
     * since each assignment stands alone, the order does not change the outcome.
     */
    public long columnKey1;
    public long columnKey10;
    public long columnKey2;
    public long columnKey3;
    public long columnKey4;
    public long columnKey5;
    public long columnKey6;
    public long columnKey7;
    public long columnKey8;
    public long columnKey9;

    public ModifierColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        ModifierColumnInfo src = (ModifierColumnInfo) rawSrc;
        ModifierColumnInfo dst = (ModifierColumnInfo) rawDst;
        dst.columnKey1 = src.columnKey1;
        dst.columnKey10 = src.columnKey10;
        dst.columnKey2 = src.columnKey2;
        dst.columnKey3 = src.columnKey3;
        dst.columnKey4 = src.columnKey4;
        dst.columnKey5 = src.columnKey5;
        dst.columnKey6 = src.columnKey6;
        dst.columnKey7 = src.columnKey7;
        dst.columnKey8 = src.columnKey8;
        dst.columnKey9 = src.columnKey9;
    }
}
