package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class K0_2 extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long permissionsIndex;

    public K0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        K0_2 src = (K0_2) rawSrc;
        K0_2 dst = (K0_2) rawDst;
        dst.idIndex = src.idIndex;
        dst.nameIndex = src.nameIndex;
        dst.permissionsIndex = src.permissionsIndex;
    }
}
