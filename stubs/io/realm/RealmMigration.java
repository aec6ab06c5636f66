package io.realm;

/** Stand-in for Realm's RealmMigration, in the form the app's SchemaMigration has: one call from oldVersion on. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion);
}
