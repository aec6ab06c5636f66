package io.realm;

import app.model.Style;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Style under the name some proxies call it by: its copy, detach and insert
 * calls hand on to o1_2, with the column keys the schema holds for the class.
 */
public final class ModifierGroupRealmProxy extends ModelProxy {
    /** expectedObjectSchemaInfo: the schema of ModifierGroup (o1_2), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = o1_2.expectedObjectSchemaInfo;
    private ModifierGroupRealmProxy() {
    }

    public static Style copyOrUpdate(Realm realm, ModifierGroupColumnInfo columnInfo, Style object, boolean update, Map cache, Set flags) {
        return o1_2.copyOrUpdate(realm, (ModifierGroupProxyColumnInfo) realm.schema.getColumnInfo(Style.class), object, update, (HashMap) cache, flags);
    }

    public static Style createDetachedCopy(Style object, int currentDepth, Map cache) {
        return o1_2.createDetachedCopy(object, currentDepth, (HashMap) cache);
    }

    public static long insert(Realm realm, Style object, Map cache) {
        return o1_2.insert(realm, object, (HashMap) cache);
    }

    public static long insertOrUpdate(Realm realm, Style object, Map cache) {
        return o1_2.insertOrUpdate(realm, object, (HashMap) cache);
    }
}
