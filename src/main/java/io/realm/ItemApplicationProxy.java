package io.realm;

import app.model.CartLine;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of CartLine under the name some proxies call it by: its copy, detach and insert
 * calls hand on to c1_2, with the column keys the schema holds for the class.
 */
public final class ItemApplicationProxy extends ModelProxy {
    /** schemaInfo: the schema of ItemApplication (c1_2), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = c1_2.g;
    private ItemApplicationProxy() {
    }

    public static CartLine copyOrUpdate(Realm realm, ItemApplicationColumnInfo columnInfo, CartLine object, boolean update, Map cache, Set flags) {
        return c1_2.Z1((z_2) realm, (ItemApplicationProxyColumnInfo) realm.schema.getColumnInfo(CartLine.class), object, update, cache, flags);
    }

    public static CartLine createDetachedCopy(CartLine object, int currentDepth, int maxDepth, Map cache) {
        return c1_2.a2(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, CartLine object, Map cache) {
        return c1_2.b2((z_2) realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, CartLine object, Map cache) {
        return c1_2.d2((z_2) realm, object, cache);
    }
}
