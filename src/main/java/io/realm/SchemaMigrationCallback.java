/*
 * Adapts a SchemaMigration to the realm migration hook: when the shared realm reports a needed
 * migration, it wraps that realm in a DynamicRealmCopy and passes it, with the old version, to
 * migrate.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;
import app.model.SchemaMigration;

public final class SchemaMigrationCallback implements OsSharedRealm.MigrationCallback {
    public final SchemaMigration a;

    public SchemaMigrationCallback(SchemaMigration schemaMigration) {
        this.a = schemaMigration;
    }

    @Override
    public final void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        SchemaMigration schemaMigration = this.a;
        schemaMigration.migrate(new DynamicRealmCopy(osSharedRealm), oldVersion);
    }
}
