package io.realm;

/**
 * Holds three column indices. c copies each from source to target; both must be ItemConstraintProxyColumnInfo.
 */
public final class ItemConstraintProxyColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;

    public ItemConstraintProxyColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        ItemConstraintProxyColumnInfo sourceInfo = (ItemConstraintProxyColumnInfo) source;
        ItemConstraintProxyColumnInfo targetInfo = (ItemConstraintProxyColumnInfo) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
    }
}
