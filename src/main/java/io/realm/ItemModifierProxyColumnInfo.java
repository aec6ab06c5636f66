package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds six column keys, e through j. copy overwrites all six in the second argument with the
 * first's values; both arguments must be ItemModifierProxyColumnInfo instances.
 */
public final class ItemModifierProxyColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        ItemModifierProxyColumnInfo itemOtherColumnInfo = (ItemModifierProxyColumnInfo) columnInfo;
        ItemModifierProxyColumnInfo itemOtherColumnInfo2 = (ItemModifierProxyColumnInfo) columnInfo2;
        itemOtherColumnInfo2.e = itemOtherColumnInfo.e;
        itemOtherColumnInfo2.f = itemOtherColumnInfo.f;
        itemOtherColumnInfo2.g = itemOtherColumnInfo.g;
        itemOtherColumnInfo2.h = itemOtherColumnInfo.h;
        itemOtherColumnInfo2.i = itemOtherColumnInfo.i;
        itemOtherColumnInfo2.j = itemOtherColumnInfo.j;
    }

    public ItemModifierProxyColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
