package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class BalanceUpdateColumnInfo extends ColumnInfo {
    public long amountIndex;
    public long codeIndex;
    public long currentBalanceIndex;
    public long idIndex;
    public long orderIndex;

    public BalanceUpdateColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        BalanceUpdateColumnInfo src = (BalanceUpdateColumnInfo) rawSrc;
        BalanceUpdateColumnInfo dst = (BalanceUpdateColumnInfo) rawDst;
        dst.amountIndex = src.amountIndex;
        dst.codeIndex = src.codeIndex;
        dst.currentBalanceIndex = src.currentBalanceIndex;
        dst.idIndex = src.idIndex;
        dst.orderIndex = src.orderIndex;
    }
}
