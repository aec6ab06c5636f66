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

    public interface SchemaChangedCallback {
        void onSchemaChanged();
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    public OsSharedRealm(BooleanSupplier inTransaction) {
        this.inTransaction = inTransaction;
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

    public u_2 getVersionID() {
        return u_2.c;
    }

    public long getNativePtr() {
        return System.identityHashCode(this);
    }
}
