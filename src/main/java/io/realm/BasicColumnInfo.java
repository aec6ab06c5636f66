package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class BasicColumnInfo extends ColumnInfo {
    public BasicColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        BasicColumnInfo src = (BasicColumnInfo) rawSrc;
        BasicColumnInfo dst = (BasicColumnInfo) rawDst;
    }
}
