package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class RegencyProxyColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public RegencyProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        RegencyProxyColumnInfo src = (RegencyProxyColumnInfo) rawSrc;
        RegencyProxyColumnInfo dst = (RegencyProxyColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
