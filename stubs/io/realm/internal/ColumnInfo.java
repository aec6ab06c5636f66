package io.realm.internal;

/**
 * Stand-in for Realm's ColumnInfo: the column keys of one model class, which the generated column-info
 * classes keep in their own fields. The in-memory store (io.realm.RealmStore) reads no keys; this holds
 * what the generated classes call: the constructor and the copy of the keys from one instance to another.
 */
public abstract class ColumnInfo {
    public ColumnInfo(int mapSize, boolean mutable) {
    }

    /**
     * Copies the keys of src into dst. Each generated class overrides this or its shrunk name c; the other
     * hands on to it.
     */
    public void copy(ColumnInfo src, ColumnInfo dst) {
        c(src, dst);
    }

    /** The shrunk name of copy. */
    public void c(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
