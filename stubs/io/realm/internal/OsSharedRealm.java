package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for Realm's OsSharedRealm: the tables of one Realm (one in-memory store), made on first use,
 * and whether a write transaction is open there.
 */
public class OsSharedRealm {
    private final Map<String, Table> tables = new HashMap<>();
    private final BooleanSupplier inTransaction;
    private final Store store;

    /** What the in-memory store behind a shared realm does (io.realm.RealmStore). */
    public interface Store {
        boolean inWrite();

        void beginWrite();

        void commitWrite();

        long getSchemaVersion();

        void setSchemaVersion(long version);
    }

    public interface SchemaChangedCallback {
        void onSchemaChanged();
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    public OsSharedRealm(Store store) {
        this.inTransaction = store::inWrite;
        this.store = store;
    }

    public void beginTransaction() {
        store.beginWrite();
    }

    public void commitTransaction() {
        store.commitWrite();
    }

    /** The store's schema version (OsObjectStore reads and writes it). */
    long getSchemaVersion() {
        return store.getSchemaVersion();
    }

    void setSchemaVersion(long version) {
        store.setSchemaVersion(version);
    }

    public synchronized Table getTable(String className) {
        return tables.computeIfAbsent(className, name -> new Table(this, name));
    }

    public synchronized boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    public boolean isInTransaction() {
        return inTransaction.getAsBoolean();
    }

    public VersionID getVersionID() {
        return VersionID.LIVE;
    }

    /** Realm's OsSharedRealm.VersionID: which version of the Realm to open; LIVE, the latest, is all the stand-in has. */
    public static final class VersionID {
        public static final VersionID LIVE = new VersionID();

        private VersionID() {
        }
    }

    public long getNativePtr() {
        return System.identityHashCode(this);
    }
}
