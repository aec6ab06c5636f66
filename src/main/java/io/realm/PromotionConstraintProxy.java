package io.realm;

import app.model.Task2;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Task2 under the name some proxies call it by: its copy, detach and insert
 * calls hand on to PromotionConstraintRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class PromotionConstraintProxy extends ModelProxy {
    /** schemaInfo: the schema of PromotionConstraint (PromotionConstraintRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = PromotionConstraintRealmProxyImpl.expectedObjectSchemaInfo;
    private PromotionConstraintProxy() {
    }

    public static Task2 copyOrUpdate(Realm realm, PromotionConstraintColumnInfo columnInfo, Task2 object, boolean update, Map cache, Set flags) {
        return PromotionConstraintRealmProxyImpl.copyOrUpdate(realm, (PromotionConstraintProxyColumnInfo) realm.schema.getColumnInfo(Task2.class), object, update, cache, flags);
    }

    public static Task2 createDetachedCopy(Task2 object, int currentDepth, int maxDepth, Map cache) {
        return PromotionConstraintRealmProxyImpl.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Task2 object, Map cache) {
        return PromotionConstraintRealmProxyImpl.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Task2 object, Map cache) {
        return PromotionConstraintRealmProxyImpl.insertOrUpdate(realm, object, cache);
    }
}
