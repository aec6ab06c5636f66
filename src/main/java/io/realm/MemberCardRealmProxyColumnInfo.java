package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class MemberCardRealmProxyColumnInfo extends ColumnInfo {
    public long imageIndex;
    public long isActiveIndex;
    public long numberIndex;
    public long typeIndex;

    public MemberCardRealmProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        MemberCardRealmProxyColumnInfo src = (MemberCardRealmProxyColumnInfo) rawSrc;
        MemberCardRealmProxyColumnInfo dst = (MemberCardRealmProxyColumnInfo) rawDst;
        dst.imageIndex = src.imageIndex;
        dst.isActiveIndex = src.isActiveIndex;
        dst.numberIndex = src.numberIndex;
        dst.typeIndex = src.typeIndex;
    }
}
