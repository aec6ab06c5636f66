/*
 * Holds seven long column keys for one model class, one per field name from id to position, which
 * copy moves field by field from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class GroupColumnInfo extends ColumnInfo {
    public long idColumn;
    public long isActiveColumn;
    public long levelColumn;
    public long nameColumn;
    public long parentColumn;
    public long photoColumn;
    public long positionColumn;

    public GroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // A source or destination of another ColumnInfo subclass fails these casts with
        // ClassCastException; the assignments are independent, so their order does not matter.
        GroupColumnInfo src = (GroupColumnInfo) rawSrc;
        GroupColumnInfo dst = (GroupColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.isActiveColumn = src.isActiveColumn;
        dst.levelColumn = src.levelColumn;
        dst.nameColumn = src.nameColumn;
        dst.parentColumn = src.parentColumn;
        dst.photoColumn = src.photoColumn;
        dst.positionColumn = src.positionColumn;
    }
}
