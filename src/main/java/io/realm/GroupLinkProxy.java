package io.realm;

import app.model.Store;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Store under the name some proxies call it by: its copy, detach and insert
 * calls hand on to GroupRealmProxy, with the column keys the schema holds for the class.
 */
public final class GroupLinkProxy {
    private GroupLinkProxy() {
    }

    public static Store copyOrUpdate(Realm realm, GroupColumnInfo columnInfo, Store object, boolean update, Map cache, Set flags) {
        return GroupRealmProxy.copyOrUpdate(realm, (GroupColumnInfo) realm.schema.getColumnInfo(Store.class), object, update, cache, flags);
    }

    public static Store createDetachedCopy(Store object, int currentDepth, int maxDepth, Map cache) {
        return GroupRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Store object, Map cache) {
        return GroupRealmProxy.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Store object, Map cache) {
        return GroupRealmProxy.insertOrUpdate(realm, object, cache);
    }
}
