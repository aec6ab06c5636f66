package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class m2_2 extends ColumnInfo {
    public long codeColKey;
    public long idColKey;
    public long isActiveColKey;
    public long nameColKey;

    public m2_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        m2_2 src = (m2_2) rawSrc;
        m2_2 dst = (m2_2) rawDst;
        dst.codeColKey = src.codeColKey;
        dst.idColKey = src.idColKey;
        dst.isActiveColKey = src.isActiveColKey;
        dst.nameColKey = src.nameColKey;
    }
}
