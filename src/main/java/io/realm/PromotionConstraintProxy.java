package io.realm;

import app.model.Task2;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Task2 under the name some proxies call it by: its copy, detach and insert
 * calls hand on to P1_2, with the column keys the schema holds for the class.
 */
public final class PromotionConstraintProxy extends ModelProxy {
    /** schemaInfo: the schema of PromotionConstraint (P1_2), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = P1_2.expectedObjectSchemaInfo;
    private PromotionConstraintProxy() {
    }

    public static Task2 copyOrUpdate(Realm realm, PromotionConstraintColumnInfo columnInfo, Task2 object, boolean update, Map cache, Set flags) {
        return P1_2.copyOrUpdate(realm, (PromotionConstraintProxyColumnInfo) realm.schema.getColumnInfo(Task2.class), object, update, cache, flags);
    }

    public static Task2 createDetachedCopy(Task2 object, int currentDepth, int maxDepth, Map cache) {
        return P1_2.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Task2 object, Map cache) {
        return P1_2.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Task2 object, Map cache) {
        return P1_2.insertOrUpdate(realm, object, cache);
    }
}
