package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class BillOfMaterialColumnInfo extends ColumnInfo {
    public long codeColumnKey;
    public long idColumnKey;
    public long itemsColumnKey;
    public long nameColumnKey;

    public BillOfMaterialColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        BillOfMaterialColumnInfo src = (BillOfMaterialColumnInfo) rawSrc;
        BillOfMaterialColumnInfo dst = (BillOfMaterialColumnInfo) rawDst;
        dst.codeColumnKey = src.codeColumnKey;
        dst.idColumnKey = src.idColumnKey;
        dst.itemsColumnKey = src.itemsColumnKey;
        dst.nameColumnKey = src.nameColumnKey;
    }
}
