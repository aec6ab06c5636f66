/*
 * Holds eleven column keys of one model table as plain longs, and copy overwrites each key of a
 * target instance with the source's. Java starts every key at zero, and the constructor sets none
 * of them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class UploadTaskUnusedColumnInfo extends ColumnInfo
{
    public long columnKey0;
    public long columnKey1;
    public long columnKey10;
    public long columnKey2;
    public long columnKey3;
    public long columnKey4;
    public long columnKey5;
    public long columnKey6;
    public long columnKey7;
    public long columnKey8;
    public long columnKey9;

    public UploadTaskUnusedColumnInfo(int size, boolean mutable)
    {
        super(size, mutable);
    }

    /**
     * Copies each of the eleven keys by name. A key added to this class but not to this method
     * keeps its old value in the target after a copy.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target)
    {
        // Both arguments must be UploadTaskUnusedColumnInfo, or the cast throws ClassCastException.
        UploadTaskUnusedColumnInfo from = (UploadTaskUnusedColumnInfo)source;
        UploadTaskUnusedColumnInfo to = (UploadTaskUnusedColumnInfo)target;
        to.columnKey0 = from.columnKey0;
        to.columnKey1 = from.columnKey1;
        to.columnKey2 = from.columnKey2;
        to.columnKey3 = from.columnKey3;
        to.columnKey4 = from.columnKey4;
        to.columnKey5 = from.columnKey5;
        to.columnKey6 = from.columnKey6;
        to.columnKey7 = from.columnKey7;
        to.columnKey8 = from.columnKey8;
        to.columnKey9 = from.columnKey9;
        to.columnKey10 = from.columnKey10;
    }
}
