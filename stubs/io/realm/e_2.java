package io.realm;

import io.realm.internal.OsSharedRealm;
import java.util.List;

/**
 * Stand-in for Realm's BaseRealm under its shrunk name, with the members the generated proxies reach under
 * shrunk or field names: c = configuration, sharedRealm (also e), threadId, v/objectContext = the
 * thread's object context, b = threadId (what a proxy being built reads), d() = checkIfValid, p() = isFrozen,
 * f = get(Class, row key, excluded fields), g = get(Class, row) (a results row as its object). BaseRealm extends it.
 */
public abstract class e_2 {
    public static final ThreadLocal<BaseRealm.RealmObjectContext> objectContext = ThreadLocal.withInitial(ShrunkRealmObjectContext::new);
    public static final ThreadLocal<BaseRealm.RealmObjectContext> v = objectContext;

    public final RealmConfiguration c;
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final OsSharedRealm e;
    public final long threadId = Thread.currentThread().getId();
    public final long b = threadId;

    e_2(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.c = configuration;
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
        this.e = sharedRealm;
    }

    abstract void checkIfValid();

    public abstract boolean isFrozen();

    public abstract RealmSchema getSchema();

    /** An instance of this realm's class on the same Realm, from the cache (freeze). */
    @SuppressWarnings("unchecked")
    public e_2 e() {
        return RealmCache.getCache(c.c, true).doCreateRealmOrGetFromCache(c, (Class) getClass(), io.realm.internal.OsSharedRealm.VersionID.LIVE);
    }

    /** The schema (getSchema). */
    public RealmSchema l() {
        return getSchema();
    }

    public void d() {
        checkIfValid();
    }

    public boolean p() {
        return isFrozen();
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, List<String> excludeFields) {
        return f(clazz, rowKey, excludeFields);
    }

    /** The managed object of class clazz at rowKey (a proxy made by the app's module mediator). */
    public <E extends RealmModel> E f(Class<E> clazz, long rowKey, List<String> excludeFields) {
        return getSchema().newProxy(this, clazz, rowKey, excludeFields);
    }

    public <E extends RealmModel> E g(Class<E> clazz, io.realm.internal.UncheckedRow row) {
        return f(clazz, row.getObjectKey(), java.util.Collections.emptyList());
    }
}
