/*
 * Holds eight column keys as public long fields. The copy method overwrites every key of a
 * destination with the source's keys, so an existing layout can be refreshed in place.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class EntityColumnInfo extends ColumnInfo {

    public long column0Index;
    public long column1Index;
    public long column2Index;
    public long column3Index;
    public long column4Index;
    public long column5Index;
    public long column6Index;
    public long column7Index;

    public EntityColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be EntityColumnInfo instances, because any other ColumnInfo subtype
        // makes these casts throw ClassCastException.
        final EntityColumnInfo src = (EntityColumnInfo) rawSrc;
        final EntityColumnInfo dst = (EntityColumnInfo) rawDst;
        dst.column0Index = src.column0Index;
        dst.column1Index = src.column1Index;
        dst.column2Index = src.column2Index;
        dst.column3Index = src.column3Index;
        dst.column4Index = src.column4Index;
        dst.column5Index = src.column5Index;
        dst.column6Index = src.column6Index;
        dst.column7Index = src.column7Index;
    }
}
