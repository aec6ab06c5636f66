/*
 * Holds eight column keys as public long fields. The copy method overwrites all eight in a
 * destination from a source, so an existing column layout is refreshed in place rather than
 * rebuilt.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class MemberCardColumnInfo extends ColumnInfo {
    public long codeColumn;
    public long idColumn;
    public long isActiveColumn;
    public long nameColumn;
    public long numberIndex;
    public long typeIndex;
    public long isActiveIndex;
    public long imageIndex;

    public MemberCardColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be MemberCardColumnInfo instances, or the casts throw
        // ClassCastException. The fields are independent, so the order of the assignments below
        // has no effect.
        final MemberCardColumnInfo src = (MemberCardColumnInfo) rawSrc;
        final MemberCardColumnInfo dst = (MemberCardColumnInfo) rawDst;
        dst.numberIndex = src.numberIndex;
        dst.typeIndex = src.typeIndex;
        dst.isActiveIndex = src.isActiveIndex;
        dst.imageIndex = src.imageIndex;
        dst.codeColumn = src.codeColumn;
        dst.idColumn = src.idColumn;
        dst.isActiveColumn = src.isActiveColumn;
        dst.nameColumn = src.nameColumn;
    }
}
