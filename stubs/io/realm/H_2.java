package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmCache under the name the app's start uses: b(path, create) is the cache of a
 * Realm file, a(config, Realm.class, VersionID.LIVE) opens (and if needed migrates) a Realm from it.
 */
public final class H_2 {
    public static final ArrayList<H_2> e = new ArrayList<>();
    final String path;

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
        BaseRealm realm = realmClass == DynamicRealm.class ? new DynamicRealm(config, store) : new z_2(config, store);
        return realmClass.cast(realm);
    }
}
