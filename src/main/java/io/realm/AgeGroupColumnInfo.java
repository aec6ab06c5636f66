package io.realm;

/**
 * Holds four column indices. c copies each from source to target; both must be AgeGroupColumnInfo or the cast
 * fails.
 */
public final class AgeGroupColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public AgeGroupColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void c(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        AgeGroupColumnInfo sourceInfo = (AgeGroupColumnInfo) source;
        AgeGroupColumnInfo targetInfo = (AgeGroupColumnInfo) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
    }
}
