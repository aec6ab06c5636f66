package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class u0_2 extends ColumnInfo {
    public u0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        u0_2 src = (u0_2) rawSrc;
        u0_2 dst = (u0_2) rawDst;
    }
}
