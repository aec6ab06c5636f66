package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of the ChildVariant class, as its generated proxy (ChildVariantRealmProxy) reads them; copy carries them to another instance. */
public class ChildVariantColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public ChildVariantColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        ChildVariantColumnInfo src = (ChildVariantColumnInfo) rawSrc;
        ChildVariantColumnInfo dst = (ChildVariantColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
