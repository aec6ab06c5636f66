package io.realm;

import app.ui.support.ActionDispatcher;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;

public final class DynamicRealmCopy extends DynamicRealm {
    public static final int x;
    public final RealmSchema w;

    static {
        x = 0;
    }

    public DynamicRealmCopy(RealmCache cache, io.realm.internal.OsSharedRealm.VersionID version) {
        super(cache, null, version);
        RealmConfiguration configuration = cache.configuration;
        ActionDispatcher actionDispatcher = new ActionDispatcher(13, this, cache);
        ArrayList arrayList = RealmCache.cachesList;
        // The lock on RealmCache.cachesList is held while the cache for this configuration is looked up. The
        // cache's own lock is then taken inside it, so this lock order must stay the same.
        synchronized (arrayList) {
            RealmCache existingCache = RealmCache.getCache(configuration.c, false);
            if (existingCache == null) {
                // Without an existing cache, 0 is passed instead of a count from getTotalGlobalRefCount().
                actionDispatcher.ensureRealmTransaction(0);
            } else {
                synchronized (existingCache) {
                    actionDispatcher.ensureRealmTransaction(existingCache.getTotalGlobalRefCount());
                }
            }
        }
        this.w = new RealmSchema(this, null, 1);
    }

    @Override
    public final BaseRealm e() {
        io.realm.internal.OsSharedRealm.VersionID versionId;
        // getVersionID can throw IllegalStateException. After OsObjectStore.c the call is tried
        // once more, and a second failure propagates.
        try {
            versionId = this.e.getVersionID();
        } catch (IllegalStateException unused) {
            OsObjectStore.c(this.e);
            versionId = this.e.getVersionID();
        }
        ArrayList arrayList = RealmCache.cachesList;
        // The realm is fetched from the cache for the same version, created if needed because of
        // the true flag.
        return (DynamicRealmCopy) RealmCache.getCache(this.c.c, true).doCreateRealmOrGetFromCache(this.c, DynamicRealmCopy.class, versionId);
    }

    @Override
    public final RealmSchema l() {
        return this.w;
    }

    // Empties the "Voucher" table; only allowed inside a transaction.
    public final void r() {
        // d() runs before the transaction check, so its own checks come first.
        d();
        if (!this.e.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        this.w.h("Voucher").e();
    }

    public DynamicRealmCopy(OsSharedRealm osSharedRealm) {
        super(osSharedRealm);
        this.w = new RealmSchema(this, null, 1);
    }
}
