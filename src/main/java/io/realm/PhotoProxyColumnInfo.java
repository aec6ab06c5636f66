package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class PhotoProxyColumnInfo extends ColumnInfo {
    public long e;

    public PhotoProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        PhotoProxyColumnInfo src = (PhotoProxyColumnInfo) rawSrc;
        PhotoProxyColumnInfo dst = (PhotoProxyColumnInfo) rawDst;
        dst.e = src.e;
    }
}
