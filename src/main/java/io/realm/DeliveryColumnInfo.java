package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class DeliveryColumnInfo extends ColumnInfo {
    public long codeIndex;
    public long createdIndex;
    public long destinationStoreIdIndex;
    public long originatingStoreIdIndex;
    public long statusValueIndex;

    public DeliveryColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        DeliveryColumnInfo src = (DeliveryColumnInfo) rawSrc;
        DeliveryColumnInfo dst = (DeliveryColumnInfo) rawDst;
        dst.codeIndex = src.codeIndex;
        dst.createdIndex = src.createdIndex;
        dst.destinationStoreIdIndex = src.destinationStoreIdIndex;
        dst.originatingStoreIdIndex = src.originatingStoreIdIndex;
        dst.statusValueIndex = src.statusValueIndex;
    }
}
