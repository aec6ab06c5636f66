package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's RealmConfiguration: where the Realm lives, its schema version and migration.
 * Made by its Builder; the field c is the canonical path, as the app reads it.
 */
public class RealmConfiguration {
    public final String c;
    /** The path under the names the generated proxies read. */
    public final String canonicalPath;
    public final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    /** The schema's mediator: the default module's (the app's DefaultRealmModuleMediator), as Realm's builder takes it. */
    final io.realm.internal.RealmProxyMediator schemaMediator;

    RealmConfiguration(File directory, String name, long schemaVersion, RealmMigration migration, boolean deleteIfNeeded) {
        this.c = new File(directory, name).getAbsolutePath();
        this.canonicalPath = c;
        this.path = c;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
        this.deleteRealmIfMigrationNeeded = deleteIfNeeded;
        this.schemaMediator = io.realm.internal.RealmProxyMediator.app();
    }

    public io.realm.internal.RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public String getPath() {
        return c;
    }

    public String getRealmFileName() {
        return new File(c).getName();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /**
     * Realm's RealmConfiguration.Builder; the app's start (R8-inlined) sets its fields schemaVersion, migration and
     * allowWritesOnUiThread (nothing to enforce here) itself.
     */
    public static class Builder {
        public File directory;
        public String fileName = "default.realm";
        public long schemaVersion;
        public RealmMigration migration;
        public boolean allowWritesOnUiThread;
        public boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = BaseRealm.applicationContext.getFilesDir();
        }

        public Builder name(String name) {
            fileName = name;
            return this;
        }

        public Builder directory(File dir) {
            directory = dir;
            return this;
        }

        public Builder schemaVersion(long version) {
            if (version < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + version);
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, fileName, schemaVersion, migration, deleteRealmIfMigrationNeeded);
        }
    }
}
