package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmCache (under the shrunk member names the app's start uses): b(path, create) is the cache of a
 * Realm file, a(config, Realm.class, VersionID.LIVE) opens (and if needed migrates) a Realm from it.
 */
public final class RealmCache {
    public static final ArrayList<RealmCache> e = new ArrayList<>();
    final String path;
    /** The configuration of the cache's Realm (getConfiguration), set when a Realm is first opened from it. */
    public RealmConfiguration c;
    private final java.util.List<BaseRealm> realms = new ArrayList<>();

    private RealmCache(String path) {
        this.path = path;
    }

    public static synchronized RealmCache b(String path, boolean create) {
        for (RealmCache cache : e) if (cache.path.equals(path)) return cache;
        if (!create) return null;
        RealmCache cache = new RealmCache(path);
        e.add(cache);
        return cache;
    }

    public <T extends BaseRealm> T a(RealmConfiguration config, Class<T> realmClass, io.realm.internal.OsSharedRealm.VersionID version) {
        RealmStore store = BaseRealm.openStore(config);
        if (c == null) c = config;
        BaseRealm realm = realmClass == DynamicRealmCopy.class ? new DynamicRealmCopy(this, version)
                : realmClass == DynamicRealm.class ? new DynamicRealm(config, store) : new Realm(config, store);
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
