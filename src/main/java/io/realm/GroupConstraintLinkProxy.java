package io.realm;

import app.model.StoreRef;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of StoreRef under the name some proxies call it by: its copy, detach and insert
 * calls hand on to GroupConstraintRealmProxy, with the column keys the schema holds for the class.
 */
public final class GroupConstraintLinkProxy {
    private GroupConstraintLinkProxy() {
    }

    public static StoreRef X1(Realm realm, GroupApplicationColumnInfo columnInfo, StoreRef object, boolean update, Map cache, Set flags) {
        return GroupConstraintRealmProxy.copyOrUpdate(realm, (GroupApplicationColumnInfo) realm.schema.getColumnInfo(StoreRef.class), object, update, cache, flags);
    }

    public static StoreRef Z1(StoreRef object, int currentDepth, int maxDepth, Map cache) {
        return GroupConstraintRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long a2(Realm realm, StoreRef object, Map cache) {
        return GroupConstraintRealmProxy.insert(realm, object, cache);
    }

    public static long c2(Realm realm, StoreRef object, Map cache) {
        return GroupConstraintRealmProxy.insertOrUpdate(realm, object, cache);
    }
}
