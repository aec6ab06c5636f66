/*
 * Holds the six column keys of one model class, and copy moves them between two instances of this
 * type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class CustomLinkColumnInfo extends ColumnInfo {
    public long idColumnIndex;
    public long imageUrlColumnIndex;
    public long positionColumnIndex;
    public long textColumnIndex;
    public long typeValueColumnIndex;
    public long urlColumnIndex;

    public CustomLinkColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        CustomLinkColumnInfo src = (CustomLinkColumnInfo) rawSrc;
        CustomLinkColumnInfo dst = (CustomLinkColumnInfo) rawDst;
        dst.idColumnIndex = src.idColumnIndex;
        dst.imageUrlColumnIndex = src.imageUrlColumnIndex;
        dst.positionColumnIndex = src.positionColumnIndex;
        dst.textColumnIndex = src.textColumnIndex;
        dst.typeValueColumnIndex = src.typeValueColumnIndex;
        dst.urlColumnIndex = src.urlColumnIndex;
    }
}
