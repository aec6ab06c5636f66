package io.realm;

import app.model.Style;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Style under the name some proxies call it by: its copy, detach and insert
 * calls hand on to ModifierGroupRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class ModifierGroupRealmProxy extends ModelProxy {
    /** expectedObjectSchemaInfo: the schema of ModifierGroup (ModifierGroupRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = ModifierGroupRealmProxyImpl.expectedObjectSchemaInfo;
    private ModifierGroupRealmProxy() {
    }

    public static Style copyOrUpdate(Realm realm, ModifierGroupColumnInfo columnInfo, Style object, boolean update, Map cache, Set flags) {
        return ModifierGroupRealmProxyImpl.copyOrUpdate(realm, (ModifierGroupProxyColumnInfo) realm.schema.getColumnInfo(Style.class), object, update, (HashMap) cache, flags);
    }

    public static Style createDetachedCopy(Style object, int currentDepth, Map cache) {
        return ModifierGroupRealmProxyImpl.createDetachedCopy(object, currentDepth, (HashMap) cache);
    }

    public static long insert(Realm realm, Style object, Map cache) {
        return ModifierGroupRealmProxyImpl.insert(realm, object, (HashMap) cache);
    }

    public static long insertOrUpdate(Realm realm, Style object, Map cache) {
        return ModifierGroupRealmProxyImpl.insertOrUpdate(realm, object, (HashMap) cache);
    }
}
