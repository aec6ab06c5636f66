package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class OrderModificationColmnInfo extends ColumnInfo {
    public long createdIndex;
    public long endIndex;
    public long labelIndex;
    public long startIndex;
    public long windowIndex;

    public OrderModificationColmnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        OrderModificationColmnInfo src = (OrderModificationColmnInfo) rawSrc;
        OrderModificationColmnInfo dst = (OrderModificationColmnInfo) rawDst;
        dst.createdIndex = src.createdIndex;
        dst.endIndex = src.endIndex;
        dst.labelIndex = src.labelIndex;
        dst.startIndex = src.startIndex;
        dst.windowIndex = src.windowIndex;
    }
}
