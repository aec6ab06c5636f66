package io.realm;

/**
 * Stand-in for Realm's DynamicRealm: the schema-level handle a migration gets. r() is Realm's
 * delete(className) for the one class the app deletes so ("Voucher"; the name was folded into the call).
 */
public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /** A DynamicRealm of the cache's configuration (the schema info is the store's own). */
    protected DynamicRealm(RealmCache cache, io.realm.internal.OsSchemaInfo schemaInfo, io.realm.internal.OsSharedRealm.VersionID version) {
        this(cache.configuration, openStore(cache.configuration));
    }

    /** The DynamicRealm a migration callback is handed, on the shared realm of the store being migrated. */
    protected DynamicRealm(io.realm.internal.OsSharedRealm sharedRealm) {
        this(RealmStore.of(sharedRealm).configuration, RealmStore.of(sharedRealm));
    }

    public static DynamicRealm getInstance(RealmConfiguration config) {
        return new DynamicRealm(config, openStore(config));
    }

    public void delete(String className) {
        checkInTransaction();
        RealmStore.ModelInfo info = RealmStore.BY_NAME.get(className);
        if (info == null) {
            if (!store.schema.contains(className)) throw new IllegalArgumentException("Class does not exist in the Realm and cannot be removed: " + className);
            return;
        }
        store.delete(new java.util.ArrayList<>(store.table(info.clazz)));
    }

    public void r() {
        delete("Voucher");
    }
}
