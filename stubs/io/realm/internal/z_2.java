package io.realm.internal;

/** Stand-in for Realm's RealmObjectProxy.CacheData under its shrunk name. */
public class z_2<E> extends CacheData<E> {
    public z_2(int minDepth, E object) {
        super(minDepth, object);
    }
}
