package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's RealmConfiguration.Builder under the name the app's start uses: c = schema version,
 * d = migration, k = allow writes on the UI thread (nothing to enforce here), a() = build.
 */
public class J_2 {
    public File directory;
    public String fileName = "default.realm";
    public long c;
    public RealmMigration d;
    public boolean k;
    public boolean deleteRealmIfMigrationNeeded;

    public J_2() {
        if (BaseRealm.applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        directory = BaseRealm.applicationContext.getFilesDir();
    }

    public J_2 name(String name) {
        fileName = name;
        return this;
    }

    public J_2 directory(File dir) {
        directory = dir;
        return this;
    }

    public J_2 schemaVersion(long version) {
        if (version < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + version);
        c = version;
        return this;
    }

    public J_2 migration(RealmMigration migration) {
        d = migration;
        return this;
    }

    public J_2 deleteRealmIfMigrationNeeded() {
        deleteRealmIfMigrationNeeded = true;
        return this;
    }

    public K_2 a() {
        return new K_2(directory, fileName, c, d, deleteRealmIfMigrationNeeded);
    }

    public K_2 build() {
        return a();
    }
}
