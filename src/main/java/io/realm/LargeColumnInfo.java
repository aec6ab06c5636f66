/*
 * Holds twenty-two long column keys for one table, in two groups of eleven: fields named after
 * columns (code through thumbnail) and fields named only by ordinal (firstColKey through
 * eleventhColKey). The constructor passes its two arguments straight to ColumnInfo and sets no
 * key. The copy override makes a destination carry the same twenty-two keys as the source.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class LargeColumnInfo extends ColumnInfo {
    /**
     * These eleven named keys, like the ordinal ones, are longs that stay 0 until a caller assigns
     * them.
     */
    public long codeColumn;
    public long descriptionColumn;
    public long displayNameColumn;
    public long idColumn;
    public long imageColumn;
    public long inventoryEnabledColumn;
    public long isActiveColumn;
    public long maxPriceColumn;
    public long minPriceColumn;
    public long nameColumn;
    public long thumbnailColumn;
    /**
     * Eleven more keys named only by ordinal, separate from the named group above; copy carries
     * both groups.
     */
    public long firstColKey;
    public long secondColKey;
    public long thirdColKey;
    public long fourthColKey;
    public long fifthColKey;
    public long sixthColKey;
    public long seventhColKey;
    public long eighthColKey;
    public long ninthColKey;
    public long tenthColKey;
    public long eleventhColKey;

    /**
     * Passes the column capacity and the mutable flag to ColumnInfo unchanged; no key field is set
     * here.
     */
    public LargeColumnInfo(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void copy(final ColumnInfo src, final ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass;
        // otherwise every one of the twenty-two fields in dst is overwritten, and src is only
        // read.
        final LargeColumnInfo srcInfo = (LargeColumnInfo) src;
        final LargeColumnInfo dstInfo = (LargeColumnInfo) dst;

        dstInfo.firstColKey = srcInfo.firstColKey;
        dstInfo.secondColKey = srcInfo.secondColKey;
        dstInfo.thirdColKey = srcInfo.thirdColKey;
        dstInfo.fourthColKey = srcInfo.fourthColKey;
        dstInfo.fifthColKey = srcInfo.fifthColKey;
        dstInfo.sixthColKey = srcInfo.sixthColKey;
        dstInfo.seventhColKey = srcInfo.seventhColKey;
        dstInfo.eighthColKey = srcInfo.eighthColKey;
        dstInfo.ninthColKey = srcInfo.ninthColKey;
        dstInfo.tenthColKey = srcInfo.tenthColKey;
        dstInfo.eleventhColKey = srcInfo.eleventhColKey;
        dstInfo.codeColumn = srcInfo.codeColumn;
        dstInfo.descriptionColumn = srcInfo.descriptionColumn;
        dstInfo.displayNameColumn = srcInfo.displayNameColumn;
        dstInfo.idColumn = srcInfo.idColumn;
        dstInfo.imageColumn = srcInfo.imageColumn;
        dstInfo.inventoryEnabledColumn = srcInfo.inventoryEnabledColumn;
        dstInfo.isActiveColumn = srcInfo.isActiveColumn;
        dstInfo.maxPriceColumn = srcInfo.maxPriceColumn;
        dstInfo.minPriceColumn = srcInfo.minPriceColumn;
        dstInfo.nameColumn = srcInfo.nameColumn;
        dstInfo.thumbnailColumn = srcInfo.thumbnailColumn;
    }
}
