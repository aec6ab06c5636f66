package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's RealmConfiguration: where the Realm lives, its schema version and migration.
 * Made by the builder io.realm.J_2; the field c is the canonical path, as the app reads it.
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
}
