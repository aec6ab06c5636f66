/*
 * Holds one object's context: realm, row, column info, a defaults flag and an ignored-field list.
 * b sets all five at once, and a resets them to null and false.
 */
package io.realm;

import java.util.List;

public final class ShrunkRealmObjectContext extends RealmObjectContext {
    public BaseRealm a;
    public io.realm.internal.UncheckedRow b;
    public io.realm.internal.ColumnInfo c;
    public boolean d;
    public List e;

    public final void a() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = false;
        this.e = null;
    }

    /**
     * Each argument is stored as given, with no null or consistency checks.
     */
    public final void b(BaseRealm baseRealm, io.realm.internal.UncheckedRow row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaults, List ignoredFields) {
        this.a = baseRealm;
        this.b = row;
        this.c = columnInfo;
        this.d = acceptDefaults;
        this.e = ignoredFields;
    }
}
