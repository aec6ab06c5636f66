package io.realm.internal;

import io.realm.RealmFieldType;

/** Stand-in for Realm's ColumnInfo.ColumnDetails: a column's key, type and linked class. */
public final class ColumnDetails {
    public final long columnKey;
    public final RealmFieldType columnType;
    public final String linkedClassName;

    ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
        this.columnKey = columnKey;
        this.columnType = columnType;
        this.linkedClassName = linkedClassName;
    }
}
