package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmCache under the name the app's start uses: b(path, create) is the cache of a
 * Realm file, a(config, Realm.class, VersionID.LIVE) opens (and if needed migrates) a Realm from it.
 */
public final class H_2 {
    public static final ArrayList<H_2> e = new ArrayList<>();
    final String path;
    /** The configuration of the cache's Realm (getConfiguration), set when a Realm is first opened from it. */
    public K_2 c;
    private final java.util.List<BaseRealm> realms = new ArrayList<>();

    private H_2(String path) {
        this.path = path;
    }

    public static synchronized H_2 b(String path, boolean create) {
        for (H_2 cache : e) if (cache.path.equals(path)) return cache;
        if (!create) return null;
        H_2 cache = new H_2(path);
        e.add(cache);
        return cache;
    }

    public <T extends BaseRealm> T a(RealmConfiguration config, Class<T> realmClass, io.realm.internal.u_2 version) {
        RealmStore store = BaseRealm.openStore(config);
        if (c == null && config instanceof K_2) c = (K_2) config;
        BaseRealm realm = realmClass == DynamicRealmCopy.class ? new DynamicRealmCopy(this, version)
                : realmClass == DynamicRealm.class ? new DynamicRealm(config, store) : new z_2(config, store);
        synchronized (realms) {
            realms.add(realm);
        }
        return realmClass.cast(realm);
    }

    /** How many Realms opened from this cache are still open (getTotalGlobalRefCount). */
    public int d() {
        synchronized (realms) {
            realms.removeIf(BaseRealm::isClosed);
            return realms.size();
        }
    }
}
