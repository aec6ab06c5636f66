package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class MaterialColumnInfo extends ColumnInfo {
    public long codeColKey;
    public long idColKey;
    public long nameColKey;
    public long quantityColKey;
    public long unitValueColKey;

    public MaterialColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        MaterialColumnInfo src = (MaterialColumnInfo) rawSrc;
        MaterialColumnInfo dst = (MaterialColumnInfo) rawDst;
        dst.codeColKey = src.codeColKey;
        dst.idColKey = src.idColKey;
        dst.nameColKey = src.nameColKey;
        dst.quantityColKey = src.quantityColKey;
        dst.unitValueColKey = src.unitValueColKey;
    }
}
