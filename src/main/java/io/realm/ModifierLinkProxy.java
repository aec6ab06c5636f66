package io.realm;

import app.model.Schedule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Schedule under the name some proxies call it by: its copy, detach and insert
 * calls hand on to ModifierRealmProxy, with the column keys the schema holds for the class.
 */
public final class ModifierLinkProxy {
    private ModifierLinkProxy() {
    }

    public static Schedule copyOrUpdate(Realm realm, ModifierLinkColumnInfo columnInfo, Schedule object, boolean update, Map cache, Set flags) {
        return ModifierRealmProxy.copyOrUpdate(realm, (ModifierColumnInfo) realm.schema.getColumnInfo(Schedule.class), object, update, (HashMap) cache, flags);
    }

    public static long insert(Realm realm, Schedule object, Map cache) {
        return ModifierRealmProxy.insert(realm, object, (HashMap) cache);
    }

    public static long insertOrUpdate(Realm realm, Schedule object, Map cache) {
        return ModifierRealmProxy.insertOrUpdate(realm, object, (HashMap) cache);
    }
}
