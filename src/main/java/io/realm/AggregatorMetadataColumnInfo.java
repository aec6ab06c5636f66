package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds six column keys, e through j. copy overwrites all six in the second argument with the
 * first's values; both must be AggregatorMetadataColumnInfo.
 */
public final class AggregatorMetadataColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        AggregatorMetadataColumnInfo itemColumnInfo = (AggregatorMetadataColumnInfo) columnInfo;
        AggregatorMetadataColumnInfo itemColumnInfo2 = (AggregatorMetadataColumnInfo) columnInfo2;
        itemColumnInfo2.e = itemColumnInfo.e;
        itemColumnInfo2.f = itemColumnInfo.f;
        itemColumnInfo2.g = itemColumnInfo.g;
        itemColumnInfo2.h = itemColumnInfo.h;
        itemColumnInfo2.i = itemColumnInfo.i;
        itemColumnInfo2.j = itemColumnInfo.j;
    }

    public AggregatorMetadataColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
