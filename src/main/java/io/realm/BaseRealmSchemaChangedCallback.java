/*
 * Keeps a realm's cached schema data in step with its shared realm: on a schema change
 * notification, each cached model class's column info is rebuilt in place, the schema's four
 * cached collections are emptied, and a Realm instance also gets a fresh key path mapping.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BaseRealmSchemaChangedCallback implements OsSharedRealm.SchemaChangedCallback {
    /**
     * The realm whose schema caches this callback refreshes; set once at construction.
     */
    public final BaseRealm a;

    public BaseRealmSchemaChangedCallback(BaseRealm baseRealm) {
        this.a = baseRealm;
    }

    @Override // io.realm.internal.OsSharedRealm.SchemaChangedCallback
    public final void onSchemaChanged() {
        BaseRealm baseRealm = this.a;
        RealmSchema schema = baseRealm.getSchema();
        if (schema != null) {
            // Refresh every cached column info from the current schema
            io.realm.internal.ColumnIndices columnIndices = schema.columnIndices;
            if (columnIndices != null) {
                // Each entry keeps its existing ColumnInfo object and copies the rebuilt values
                // into it, so anything holding that object sees the new column data.
                for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) columnIndices.b).entrySet()) {
                    Class modelClass = (Class) entry.getKey();
                    OsSchemaInfo osSchemaInfo = (OsSchemaInfo) columnIndices.e;
                    ColumnInfo columnInfo = ((RealmProxyMediator) columnIndices.d).createColumnInfo(modelClass, osSchemaInfo);
                    ((ColumnInfo) entry.getValue()).copyFrom(columnInfo);
                }
            }
            schema.a.clear();
            schema.b.clear();
            schema.c.clear();
            schema.d.clear();
        }
        // Only a Realm, not other BaseRealm subclasses, gets a new key path mapping, built from
        // the schema's realm's current native pointer.
        if (baseRealm instanceof Realm) {
            schema.keyPathMapping = new OsKeyPathMapping(schema.realm.sharedRealm.getNativePtr());
        }
    }
}
