package io.realm;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm (the native engine can't run here): the typed API over the in-memory store
 * (RealmStore). The app's start (R8-inlined setDefaultConfiguration) reads defaultConfigurationLock and
 * defaultConfiguration.
 */
public class Realm extends BaseRealm {
    public static final Object defaultConfigurationLock = new Object();
    public static RealmConfiguration defaultConfiguration;

    /** Stand-in for Realm.Transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The schema, under the names the generated proxies read (w is the shrunk one). */
    public final RealmSchema schema;
    public final RealmSchema w;

    Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
        this.schema = store.schema;
        this.w = store.schema;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            synchronized (defaultConfigurationLock) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration config;
        synchronized (defaultConfigurationLock) {
            config = defaultConfiguration;
        }
        if (config == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(config);
    }

    /**
     * Each call builds a new Realm on the store, whereas Realm hands back the thread's cached
     * instance and counts its references.
     */
    public static Realm getInstance(RealmConfiguration config) {
        if (config == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(config, openStore(config));
    }

    public static void setDefaultConfiguration(RealmConfiguration config) {
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = config;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (defaultConfigurationLock) {
            return defaultConfiguration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = null;
        }
    }

    /**
     * Only a store whose write lock is held blocks deletion here; Realm refuses while any instance
     * of the configuration is still open.
     */
    public static boolean deleteRealm(RealmConfiguration config) {
        synchronized (RealmStore.class) {
            RealmStore store = RealmStore.STORES.get(config.c);
            if (store != null && store.writeLock.isLocked()) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm.");
            }
            return RealmStore.delete(config);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz, () -> {
            List<E> out = new ArrayList<>();
            for (RealmModel o : store.table(clazz)) if (clazz.isInstance(o)) out.add(clazz.cast(o));
            return out;
        }, this);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction at once on the calling thread; Realm runs it on a background thread and
     * calls onSuccess or onError back on the caller's looper.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) throw e;
            onError.onError(e);
            return;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    private <E> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.copy(object, update, new IdentityHashMap<>());
    }

    private <E> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E o : objects) {
            if (o == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            out.add(store.copy(o, update, done));
        }
        return out;
    }

    /**
     * The ImportFlag values are ignored by this stub.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, false);
    }

    /** The shrunk name of copyToRealm. */
    public <E extends RealmModel> E C(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    /**
     * R8's outline of createEmbeddedObject for a proxy's setter: a new embedded object under parent, in its
     * link to an embedded class (Order has one: aggregatorMetadata).
     */
    public RealmModel F(RealmModel parent) {
        RealmStore.ModelInfo info = RealmStore.info(parent.getClass());
        for (RealmStore.FieldInfo fi : info.fields.values()) {
            RealmStore.ModelInfo target = fi.target == null ? null : RealmStore.BY_NAME.get(fi.target);
            if ("OBJECT".equals(fi.type) && target != null && target.embedded) {
                io.realm.internal.Row row = ((io.realm.internal.RealmObjectProxy) parent).realmGet$proxyState().getRow$realm();
                long key = row.createEmbeddedObject(row.getColumnKey(fi.name), RealmFieldType.OBJECT);
                @SuppressWarnings("unchecked")
                Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) target.clazz;
                return f(clazz, key, java.util.Collections.emptyList());
            }
        }
        throw new IllegalArgumentException("'" + info.schemaName + "' links no embedded class.");
    }

    /** The table of a model class. */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        RealmStore.ModelInfo info = RealmStore.info(object == null ? Object.class : object.getClass());
        if (info.primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + info.clazz);
        }
        return copy(object, true);
    }

    /**
     * No primary-key check is made here, unlike the single-object form above; Realm throws
     * IllegalArgumentException for a class without a primary key.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, true);
    }

    public void insert(RealmModel object) {
        copy(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyAll(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copy(object, RealmStore.info(object == null ? Object.class : object.getClass()).primaryKey != null);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel o : objects) store.copy(o, RealmStore.info(o.getClass()).primaryKey != null, done);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (RealmStore.info(clazz).primaryKey != null) {
            throw new io.realm.exceptions.RealmException("'" + RealmStore.info(clazz).schemaName
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return store.add(store.newObject(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        RealmStore.ModelInfo info = RealmStore.info(clazz);
        if (info.primaryKey == null) {
            throw new io.realm.exceptions.RealmException("'" + info.schemaName + "' doesn't have a primary key.");
        }
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = store.newObject(clazz);
        store.setField(object, info.primaryKey, primaryKeyValue);
        return store.add(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        return store.detach(object, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkIfValid();
        ArrayList<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E o : objects) out.add(store.detach(o, 0, maxDepth, done));
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.delete(new ArrayList<>(store.table(clazz)));
    }

    /**
     * No looper check is made; Realm throws IllegalStateException when a listener is added on a
     * thread without a Looper.
     */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkIfValid();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        store.addListener(this, listener, null);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }
}
