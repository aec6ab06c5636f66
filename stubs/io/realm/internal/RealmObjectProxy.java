package io.realm.internal;

import io.realm.ProxyState;

/**
 * Stand-in for Realm's RealmObjectProxy: the interface of the generated proxies (n1 is the shrunk name of
 * realmGet$proxyState; each proxy answers one of the two). The in-memory store (io.realm.RealmStore) keeps
 * the model objects themselves, so nothing needs to be injected into them.
 */
public interface RealmObjectProxy {
    default void realm$injectObjectContext() {
    }

    /** The name the model classes' constructors use for realm$injectObjectContext. */
    default void u0() {
        realm$injectObjectContext();
    }

    default ProxyState realmGet$proxyState() {
        return n1();
    }

    default ProxyState n1() {
        return realmGet$proxyState();
    }

    /** Stand-in for RealmObjectProxy.CacheData. */
    class CacheData<E> extends io.realm.internal.CacheData<E> {
        public CacheData(int minDepth, E object) {
            super(minDepth, object);
        }
    }
}
