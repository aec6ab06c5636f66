package io.realm;

import app.model.Order;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Order under the name some proxies call it by: its copy, detach and insert
 * calls hand on to OrderRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class OrderRealmProxy extends ModelProxy {
    /** expectedObjectSchemaInfo: the schema of Order (OrderRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = OrderRealmProxyImpl.q0;
    private OrderRealmProxy() {
    }

    public static Order copyOrUpdate(Realm realm, OrderColumnInfo columnInfo, Order object, boolean update, Map cache, Set flags) {
        return OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) realm.schema.getColumnInfo(Order.class), object, update, cache, flags);
    }

    public static Order createDetachedCopy(Order object, int currentDepth, int maxDepth, Map cache) {
        return OrderRealmProxyImpl.X2(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Order object, Map cache) {
        return OrderRealmProxyImpl.Y2(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Order object, Map cache) {
        return OrderRealmProxyImpl.a3(realm, object, cache);
    }
}
