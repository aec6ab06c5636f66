package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class t1 extends ColumnInfo {
    public long birthdayIndex;
    public long emailIndex;
    public long nameIndex;
    public long phoneIndex;
    public long verifiedIndex;

    public t1(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        t1 src = (t1) rawSrc;
        t1 dst = (t1) rawDst;
        dst.birthdayIndex = src.birthdayIndex;
        dst.emailIndex = src.emailIndex;
        dst.nameIndex = src.nameIndex;
        dst.phoneIndex = src.phoneIndex;
        dst.verifiedIndex = src.verifiedIndex;
    }
}
