package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of one model, copied field by field.
public class BOMItemColumnInfo extends ColumnInfo {
    /** Keys that its proxy also reads. */
    public long mutationDateIndex;
    public long mutationIdIndex;
    public long mutationNameIndex;
    public long mutationValueIndex;
    public long e;
    public long f;
    public long g;
    public long h;

    public BOMItemColumnInfo(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be BOMItemColumnInfo instances, or the casts throw ClassCastException.
        BOMItemColumnInfo from = (BOMItemColumnInfo) columnInfo;
        BOMItemColumnInfo to = (BOMItemColumnInfo) columnInfo2;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.mutationDateIndex = from.mutationDateIndex;
        to.mutationIdIndex = from.mutationIdIndex;
        to.mutationNameIndex = from.mutationNameIndex;
        to.mutationValueIndex = from.mutationValueIndex;
    }
}
