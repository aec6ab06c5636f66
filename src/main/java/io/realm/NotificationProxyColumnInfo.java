package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class NotificationProxyColumnInfo extends ColumnInfo {
    public long birthdayIndex;
    public long emailIndex;
    public long nameIndex;
    public long phoneIndex;
    public long verifiedIndex;

    public NotificationProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        NotificationProxyColumnInfo src = (NotificationProxyColumnInfo) rawSrc;
        NotificationProxyColumnInfo dst = (NotificationProxyColumnInfo) rawDst;
        dst.birthdayIndex = src.birthdayIndex;
        dst.emailIndex = src.emailIndex;
        dst.nameIndex = src.nameIndex;
        dst.phoneIndex = src.phoneIndex;
        dst.verifiedIndex = src.verifiedIndex;
    }
}
