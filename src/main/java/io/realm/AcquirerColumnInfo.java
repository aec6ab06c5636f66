package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class AcquirerColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public AcquirerColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        AcquirerColumnInfo src = (AcquirerColumnInfo) rawSrc;
        AcquirerColumnInfo dst = (AcquirerColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
