/*
 * Holds the native column keys of one model's table. The proxy reads the named index fields, and c
 * copies every key field from one instance into another, so the target ends up with the source's
 * keys.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys for seven columns. c copies all seven, so a new field needs a matching line there.
 */
public final class PrintJobColumnInfo extends ColumnInfo {
    /** Keys that its proxy also reads. */
    public long createdIndex;
    public long documentTypeOrdinalIndex;
    public long isFinishedIndex;
    public long itemsIndex;
    public long orderIndex;
    public long printerIndex;
    public long uuidIndex;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public PrintJobColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }

    @Override
    public final void c(ColumnInfo source, ColumnInfo target) {
        // Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
        // ClassCastException before anything is copied.
        PrintJobColumnInfo from = (PrintJobColumnInfo) source;
        PrintJobColumnInfo to = (PrintJobColumnInfo) target;
        to.createdIndex = from.createdIndex;
        to.documentTypeOrdinalIndex = from.documentTypeOrdinalIndex;
        to.isFinishedIndex = from.isFinishedIndex;
        to.itemsIndex = from.itemsIndex;
        to.orderIndex = from.orderIndex;
        to.printerIndex = from.printerIndex;
        to.uuidIndex = from.uuidIndex;
        // The letter-named fields are copied as well, so no key field is left unset in the target.
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
    }
}
