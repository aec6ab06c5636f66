package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy.CacheData (under the top-level name some proxies import): the
 * detached copy of an object and the depth it was made at (a = minDepth, b = object, the shrunk names).
 */
public class CacheData<E> {
    public int minDepth;
    public final io.realm.RealmObject object;
    public int a;
    public final io.realm.RealmObject b;

    public CacheData(int minDepth, E object) {
        this.minDepth = minDepth;
        this.object = (io.realm.RealmObject) object;
        this.a = minDepth;
        this.b = this.object;
    }
}
