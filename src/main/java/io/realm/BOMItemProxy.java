package io.realm;

import app.model.Slot;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Slot under the name some proxies call it by: its copy, detach and insert
 * calls hand on to BOMItemRealmProxy, with the column keys the schema holds for the class.
 */
public final class BOMItemProxy extends ModelProxy {
    /** expectedObjectSchemaInfo: the schema of BOMItem (BOMItemRealmProxy), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = BOMItemRealmProxy.expectedObjectSchemaInfo;
    private BOMItemProxy() {
    }

    public static Slot copyOrUpdate(Realm realm, MutationColumnInfo columnInfo, Slot object, boolean update, Map cache, Set flags) {
        return BOMItemRealmProxy.copyOrUpdate(realm, (BOMItemColumnInfo) realm.schema.getColumnInfo(Slot.class), object, update, cache, flags);
    }

    public static Slot createDetachedCopy(Slot object, int currentDepth, int maxDepth, Map cache) {
        return BOMItemRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Slot object, Map cache) {
        return BOMItemRealmProxy.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Slot object, Map cache) {
        return BOMItemRealmProxy.insertOrUpdate(realm, object, cache);
    }

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return BOMItemRealmProxy.createColumnInfo(schemaInfo);
    }
}
