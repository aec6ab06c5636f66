/*
 * Holds the column keys for the PrintingConfig table, three named as columns and three as ColKeys.
 * PrintingConfigRealmProxy addresses its row cells through uuidColKey, typeValueColKey and
 * printersColKey. copy moves all six keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class PrintingConfigColumnInfo extends ColumnInfo {
    public long printersColumn;
    public long typeValueColumn;
    public long uuidColumn;
    public long uuidColKey;
    public long typeValueColKey;
    public long printersColKey;

    public PrintingConfigColumnInfo(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void copy(final ColumnInfo src, final ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo type; dst
        // gets all six keys and src is only read.
        final PrintingConfigColumnInfo srcInfo = (PrintingConfigColumnInfo) src;
        final PrintingConfigColumnInfo dstInfo = (PrintingConfigColumnInfo) dst;

        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.typeValueColKey = srcInfo.typeValueColKey;
        dstInfo.printersColKey = srcInfo.printersColKey;
        dstInfo.printersColumn = srcInfo.printersColumn;
        dstInfo.typeValueColumn = srcInfo.typeValueColumn;
        dstInfo.uuidColumn = srcInfo.uuidColumn;
    }
}
