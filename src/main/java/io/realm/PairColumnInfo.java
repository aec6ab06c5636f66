package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class PairColumnInfo extends ColumnInfo {
    public long column1;
    public long column2;

    public PairColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        PairColumnInfo src = (PairColumnInfo) rawSrc;
        PairColumnInfo dst = (PairColumnInfo) rawDst;
        dst.column1 = src.column1;
        dst.column2 = src.column2;
    }
}
