/*
 * Stores four long column keys in a ColumnInfo subclass. The constructor passes size and mutable
 * straight to ColumnInfo, and copy moves each key from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds four column keys. A new key field must also be added to copy.
 */
public final class MemberCardLinkColumnInfo extends ColumnInfo
{
    public long columnKey0;
    public long columnKey1;
    public long columnKey2;
    public long columnKey3;

    public MemberCardLinkColumnInfo(int size, boolean mutable)
    {
        super(size, mutable);
    }

    @Override
    public final void copy(ColumnInfo source, ColumnInfo target)
    {
        // Either cast throws ClassCastException for another ColumnInfo type before any key is
        // written.
        MemberCardLinkColumnInfo from = (MemberCardLinkColumnInfo)source;
        MemberCardLinkColumnInfo to = (MemberCardLinkColumnInfo)target;
        to.columnKey0 = from.columnKey0;
        to.columnKey1 = from.columnKey1;
        to.columnKey2 = from.columnKey2;
        to.columnKey3 = from.columnKey3;
    }
}
