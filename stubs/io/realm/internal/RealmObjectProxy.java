package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy: the interface of the generated proxies. The in-memory store
 * (io.realm.RealmStore) keeps the model objects themselves, so nothing needs to be injected here.
 */
public interface RealmObjectProxy {
    default void realm$injectObjectContext() {
    }

    /** The name the model classes' constructors use for realm$injectObjectContext. */
    default void u0() {
        realm$injectObjectContext();
    }
}
