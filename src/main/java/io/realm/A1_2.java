package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class A1_2 extends ColumnInfo {
    public long acquirerValueIndex;
    public long idIndex;
    public long orderIndex;
    public long qrStringIndex;
    public long referenceNumberIndex;
    public long statusValueIndex;
    public long typeValueIndex;
    public long valueIndex;
    public long voucherCodeIndex;

    public A1_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        A1_2 src = (A1_2) rawSrc;
        A1_2 dst = (A1_2) rawDst;
        dst.acquirerValueIndex = src.acquirerValueIndex;
        dst.idIndex = src.idIndex;
        dst.orderIndex = src.orderIndex;
        dst.qrStringIndex = src.qrStringIndex;
        dst.referenceNumberIndex = src.referenceNumberIndex;
        dst.statusValueIndex = src.statusValueIndex;
        dst.typeValueIndex = src.typeValueIndex;
        dst.valueIndex = src.valueIndex;
        dst.voucherCodeIndex = src.voucherCodeIndex;
    }
}
