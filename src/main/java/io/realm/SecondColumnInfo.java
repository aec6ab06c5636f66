/*
 * Holds three column keys, firstColKey to thirdColKey, and copy overwrites a destination's three
 * keys with the source's. Its casts throw ClassCastException if either argument is another
 * ColumnInfo type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class SecondColumnInfo extends ColumnInfo {
    public long firstColKey;
    public long secondColKey;
    public long thirdColKey;

    public SecondColumnInfo(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void copy(final ColumnInfo src, final ColumnInfo dst) {
        final SecondColumnInfo srcInfo = (SecondColumnInfo) src;
        final SecondColumnInfo dstInfo = (SecondColumnInfo) dst;

        dstInfo.firstColKey = srcInfo.firstColKey;
        dstInfo.secondColKey = srcInfo.secondColKey;
        dstInfo.thirdColKey = srcInfo.thirdColKey;
    }
}
