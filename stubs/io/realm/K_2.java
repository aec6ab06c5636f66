package io.realm;

import java.io.File;

/** Stand-in for Realm's RealmConfiguration under the name the app's start uses (built by J_2). */
public class K_2 extends RealmConfiguration {
    K_2(File directory, String name, long schemaVersion, RealmMigration migration, boolean deleteIfNeeded) {
        super(directory, name, schemaVersion, migration, deleteIfNeeded);
    }
}
