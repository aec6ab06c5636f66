package io.realm;

/** Stand-in for Realm's RealmChangeListener: told after each committed write that touches what it watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
