package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class GroupApplicationColumnInfo extends ColumnInfo {
    public long groupColumnKey;
    public long idColumnKey;
    public long quantityColumnKey;

    public GroupApplicationColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        GroupApplicationColumnInfo src = (GroupApplicationColumnInfo) rawSrc;
        GroupApplicationColumnInfo dst = (GroupApplicationColumnInfo) rawDst;
        dst.groupColumnKey = src.groupColumnKey;
        dst.idColumnKey = src.idColumnKey;
        dst.quantityColumnKey = src.quantityColumnKey;
    }
}
