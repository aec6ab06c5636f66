package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class EmployeeGroupColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long permissionsIndex;

    public EmployeeGroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        EmployeeGroupColumnInfo src = (EmployeeGroupColumnInfo) rawSrc;
        EmployeeGroupColumnInfo dst = (EmployeeGroupColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.nameIndex = src.nameIndex;
        dst.permissionsIndex = src.permissionsIndex;
    }
}
