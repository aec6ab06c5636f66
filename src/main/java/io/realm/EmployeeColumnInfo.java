/*
 * Holds ten column keys of one table; copy overwrites every key of the destination with the
 * source's key, so both instances then resolve the same columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class EmployeeColumnInfo extends ColumnInfo {
    /**
     * Each key stays 0 until assigned, since no code here sets them.
     */
    public long codeIndex;
    public long emailIndex;
    public long groupIndex;
    public long idIndex;
    public long nameIndex;
    public long permissionsIndex;
    public long pinIndex;
    public long storesIndex;
    public long tokenIndex;
    public long typeValueIndex;

    public EmployeeColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments are cast unchecked, so any other ColumnInfo subclass throws
        // ClassCastException before anything is copied.
        EmployeeColumnInfo src = (EmployeeColumnInfo) rawSrc;
        EmployeeColumnInfo dst = (EmployeeColumnInfo) rawDst;
        dst.codeIndex = src.codeIndex;
        dst.emailIndex = src.emailIndex;
        dst.groupIndex = src.groupIndex;
        dst.idIndex = src.idIndex;
        dst.nameIndex = src.nameIndex;
        dst.permissionsIndex = src.permissionsIndex;
        dst.pinIndex = src.pinIndex;
        dst.storesIndex = src.storesIndex;
        dst.tokenIndex = src.tokenIndex;
        dst.typeValueIndex = src.typeValueIndex;
    }
}
