package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class VariantAttributeGroupColumnInfo extends ColumnInfo {
    public long codeColKey;
    public long idColKey;
    public long isActiveColKey;
    public long nameColKey;

    public VariantAttributeGroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        VariantAttributeGroupColumnInfo src = (VariantAttributeGroupColumnInfo) rawSrc;
        VariantAttributeGroupColumnInfo dst = (VariantAttributeGroupColumnInfo) rawDst;
        dst.codeColKey = src.codeColKey;
        dst.idColKey = src.idColKey;
        dst.isActiveColKey = src.isActiveColKey;
        dst.nameColKey = src.nameColKey;
    }
}
