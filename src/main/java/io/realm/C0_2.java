package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class C0_2 extends ColumnInfo {
    public long codeIndex;
    public long createdIndex;
    public long destinationStoreIdIndex;
    public long originatingStoreIdIndex;
    public long statusValueIndex;

    public C0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        C0_2 src = (C0_2) rawSrc;
        C0_2 dst = (C0_2) rawDst;
        dst.codeIndex = src.codeIndex;
        dst.createdIndex = src.createdIndex;
        dst.destinationStoreIdIndex = src.destinationStoreIdIndex;
        dst.originatingStoreIdIndex = src.originatingStoreIdIndex;
        dst.statusValueIndex = src.statusValueIndex;
    }
}
