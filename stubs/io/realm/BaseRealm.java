package io.realm;

import android.content.Context;
import io.realm.exceptions.RealmMigrationNeededException;

/**
 * Stand-in for Realm's BaseRealm: what Realm and DynamicRealm share. An instance is a handle on the
 * in-memory store (RealmStore) of its configuration's path; opening one migrates an older store first.
 */
public abstract class BaseRealm implements java.io.Closeable {
    // The members the generated proxies reach under shrunk or field names: c = configuration, sharedRealm (also
    // e), threadId, v/objectContext = the thread's object context, b = threadId (what a proxy being built
    // reads), d() = checkIfValid, p() = isFrozen, f = get(Class, row key, excluded fields), g = get(Class, row)
    // (a results row as its object), e() = an instance from the cache (freeze), l() = getSchema.
    public static final ThreadLocal<BaseRealm.RealmObjectContext> objectContext = ThreadLocal.withInitial(ShrunkRealmObjectContext::new);
    public static final ThreadLocal<BaseRealm.RealmObjectContext> v = objectContext;

    public final RealmConfiguration c;
    public final RealmConfiguration configuration;
    public final io.realm.internal.OsSharedRealm sharedRealm;
    public final io.realm.internal.OsSharedRealm e;
    public final long threadId = Thread.currentThread().getId();
    public final long b = threadId;
    static Context applicationContext;

    final RealmStore store;
    private boolean closed;
    /** Whether this handle began the write transaction: closing another handle of the thread leaves it open, as Realm's per-thread instance closes only with its last reference. */
    private boolean writing;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.c = configuration;
        this.configuration = configuration;
        this.sharedRealm = store.sharedRealm;
        this.e = store.sharedRealm;
        this.store = store;
    }

    /** An instance of this realm's class on the same Realm, from the cache (freeze). */
    @SuppressWarnings("unchecked")
    public BaseRealm e() {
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

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, java.util.List<String> excludeFields) {
        return f(clazz, rowKey, excludeFields);
    }

    /** The managed object of class clazz at rowKey (a proxy made by the app's module mediator). */
    public <E extends RealmModel> E f(Class<E> clazz, long rowKey, java.util.List<String> excludeFields) {
        return getSchema().newProxy(this, clazz, rowKey, excludeFields);
    }

    public <E extends RealmModel> E g(Class<E> clazz, io.realm.internal.UncheckedRow row) {
        return f(clazz, row.getObjectKey(), java.util.Collections.emptyList());
    }

    static RealmStore openStore(RealmConfiguration config) {
        synchronized (RealmStore.class) {
            RealmStore store = RealmStore.STORES.get(config.c);
            if (store != null && store.schemaVersion != config.schemaVersion) {
                if (store.schemaVersion > config.schemaVersion) {
                    throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                            + " is less than last set version " + store.schemaVersion + ".");
                }
                if (config.deleteRealmIfMigrationNeeded) {
                    RealmStore.delete(config);
                } else if (config.migration == null) {
                    throw new RealmMigrationNeededException(config.c, "Migration is required due to the following errors:\n"
                            + "- Property schema version changed from " + store.schemaVersion + " to " + config.schemaVersion + ".");
                } else {
                    migrate(config, store);
                }
            }
            return RealmStore.open(config);
        }
    }

    private static void migrate(RealmConfiguration config, RealmStore store) {
        DynamicRealm dynamic = new DynamicRealm(config, store);
        RealmSchema backup = store.schema.copy();
        store.begin();
        try {
            config.migration.migrate(dynamic, store.schemaVersion);
            String errors = store.schema.differences();
            if (!errors.isEmpty()) {
                throw new RealmMigrationNeededException(config.c, "Migration is required due to the following errors:" + errors);
            }
            store.schemaVersion = config.schemaVersion;
            store.commit();
            store.writeFile();
        } catch (RuntimeException e) {
            store.cancel();
            store.schema.restore(backup);
            throw e;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.c;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
        writing = true;
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
        writing = false;
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
        writing = false;
    }

    public boolean isInTransaction() {
        return !closed && store.inTransaction();
    }

    void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkIfValid();
        store.checkInTransaction();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed && writing && store.inTransaction()) store.cancel();
        closed = true;
        store.removeListener(this, null);
    }

    public void refresh() {
        checkIfValid();
    }

    public boolean isAutoRefresh() {
        return true;
    }

    public void setAutoRefresh(boolean autoRefresh) {
    }

    public boolean isFrozen() {
        return false;
    }

    public boolean isEmpty() {
        checkIfValid();
        for (java.util.List<RealmModel> t : store.tables.values()) if (!t.isEmpty()) return false;
        return true;
    }

    public RealmSchema getSchema() {
        if (store.schema.realm == null) store.schema.realm = this;
        return store.schema;
    }

    public void deleteAll() {
        checkInTransaction();
        java.util.List<Object> all = new java.util.ArrayList<>();
        for (java.util.List<RealmModel> t : store.tables.values()) all.addAll(t);
        store.delete(all);
    }

    /**
     * Stand-in for BaseRealm.RealmObjectContext: what a proxy being built takes from its thread (the Realm,
     * the row, the column keys, whether defaults are taken, the fields left out). ShrunkRealmObjectContext is its shrunk
     * spelling (b = set, a = clear); set and clear fill both.
     */
    public static class RealmObjectContext {
        public BaseRealm realm;
        public io.realm.internal.Row row;
        public io.realm.internal.ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public java.util.List<String> excludeFields;
        public java.util.List<String> excludedFields;
        public boolean trusted;
        public java.util.List<String> ignoreFields;
        /** The same under the shrunk names (a realm, b row, c column keys, d accept defaults, e excluded). */
        public BaseRealm a;
        public io.realm.internal.UncheckedRow b;
        public io.realm.internal.ColumnInfo c;
        public boolean d;
        public java.util.List<String> e;

        public void set(BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo,
                        boolean acceptDefaultValue, java.util.List<String> excludeFields) {
            this.realm = (BaseRealm) realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
            this.excludedFields = excludeFields;
            this.trusted = acceptDefaultValue;
            this.ignoreFields = excludeFields;
            this.a = this.realm;
            this.b = (io.realm.internal.UncheckedRow) row;
            this.c = columnInfo;
            this.d = acceptDefaultValue;
            this.e = excludeFields;
            b(this.realm, this.b, columnInfo, acceptDefaultValue, excludeFields);
        }

        /** The shrunk spelling of set; ShrunkRealmObjectContext keeps its own fields under these names and fills them here. */
        public void b(BaseRealm realm, io.realm.internal.UncheckedRow row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List excludeFields) {
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
            excludedFields = null;
            trusted = false;
            ignoreFields = null;
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
            a();
        }

        public void a() {
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public io.realm.internal.Row getRow() {
            return row;
        }

        public io.realm.internal.ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public java.util.List<String> getExcludeFields() {
            return excludeFields;
        }

        public java.util.List<String> getExcludedFields() {
            return excludeFields;
        }
    }
}
