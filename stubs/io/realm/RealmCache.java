package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmCache: getCache(path, create) is the cache of a Realm file,
 * doCreateRealmOrGetFromCache(config, Realm.class, VersionID.LIVE) opens (and if needed migrates) a Realm from it.
 */
public final class RealmCache {
    public static final ArrayList<RealmCache> cachesList = new ArrayList<>();
    final String path;
    /** The configuration of the cache's Realm, set when a Realm is first opened from it. */
    public RealmConfiguration configuration;
    private final java.util.List<BaseRealm> realms = new ArrayList<>();

    private RealmCache(String path) {
        this.path = path;
    }

    public static synchronized RealmCache getCache(String path, boolean create) {
        for (RealmCache cache : cachesList) if (cache.path.equals(path)) return cache;
        if (!create) return null;
        RealmCache cache = new RealmCache(path);
        cachesList.add(cache);
        return cache;
    }

    public <T extends BaseRealm> T doCreateRealmOrGetFromCache(RealmConfiguration config, Class<T> realmClass, io.realm.internal.OsSharedRealm.VersionID version) {
        RealmStore store = BaseRealm.openStore(config);
        if (configuration == null) configuration = config;
        BaseRealm realm = realmClass == DynamicRealmCopy.class ? new DynamicRealmCopy(this, version)
                : realmClass == DynamicRealm.class ? new DynamicRealm(config, store) : new Realm(config, store);
        synchronized (realms) {
            realms.add(realm);
        }
        return realmClass.cast(realm);
    }

    /** How many Realms opened from this cache are still open. */
    public int getTotalGlobalRefCount() {
        synchronized (realms) {
            realms.removeIf(BaseRealm::isClosed);
            return realms.size();
        }
    }
}
