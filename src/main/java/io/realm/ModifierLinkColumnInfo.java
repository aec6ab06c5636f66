package io.realm;

import io.realm.internal.ColumnInfo;

public final class ModifierLinkColumnInfo extends ColumnInfo {
    public long columnKey1;
    public long columnKey2;
    public long columnKey3;
    public long columnKey4;
    public long columnKey5;
    public long columnKey6;
    public long columnKey7;
    public long columnKey8;
    public long columnKey9;
    public long columnKey10;

    public ModifierLinkColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be ModifierLinkColumnInfo, or the cast throws ClassCastException. All ten column keys
        // are copied one by one, so a key added to the class must be added here too.
        final ModifierLinkColumnInfo src = (ModifierLinkColumnInfo) rawSrc;
        final ModifierLinkColumnInfo dst = (ModifierLinkColumnInfo) rawDst;
        dst.columnKey1 = src.columnKey1;
        dst.columnKey2 = src.columnKey2;
        dst.columnKey3 = src.columnKey3;
        dst.columnKey4 = src.columnKey4;
        dst.columnKey5 = src.columnKey5;
        dst.columnKey6 = src.columnKey6;
        dst.columnKey7 = src.columnKey7;
        dst.columnKey8 = src.columnKey8;
        dst.columnKey9 = src.columnKey9;
        dst.columnKey10 = src.columnKey10;
    }
}
