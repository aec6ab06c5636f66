package io.realm.internal;

/**
 * Stand-in for Realm's OsObjectStore: the schema version kept with a Realm. Shrunk names the app's copies
 * call: c = getSchemaVersion, e = setSchemaVersion to NOT_VERSIONED (what starts the metadata of a new Realm).
 */
public final class OsObjectStore {
    public static final long NOT_VERSIONED = -1L;

    private OsObjectStore() {
    }

    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.getSchemaVersion();
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long schemaVersion) {
        if (!sharedRealm.isInTransaction()) throw new IllegalStateException("The schema version can only be set inside a write transaction.");
        sharedRealm.setSchemaVersion(schemaVersion);
    }

    public static long c(OsSharedRealm sharedRealm) {
        return getSchemaVersion(sharedRealm);
    }

    public static void e(OsSharedRealm sharedRealm) {
        setSchemaVersion(sharedRealm, NOT_VERSIONED);
    }
}
