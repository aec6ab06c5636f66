package io.realm;

/** Stand-in for Realm's listener of a results' changes, told with the changed collection (and its change set). */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
