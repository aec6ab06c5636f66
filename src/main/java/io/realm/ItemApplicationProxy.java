package io.realm;

import app.model.CartLine;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of CartLine under the name some proxies call it by: its copy, detach and insert
 * calls hand on to ItemApplicationRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class ItemApplicationProxy extends ModelProxy {
    /** schemaInfo: the schema of ItemApplication (ItemApplicationRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = ItemApplicationRealmProxyImpl.g;
    private ItemApplicationProxy() {
    }

    public static CartLine copyOrUpdate(Realm realm, ItemApplicationColumnInfo columnInfo, CartLine object, boolean update, Map cache, Set flags) {
        return ItemApplicationRealmProxyImpl.Z1(realm, (ItemApplicationProxyColumnInfo) realm.schema.getColumnInfo(CartLine.class), object, update, cache, flags);
    }

    public static CartLine createDetachedCopy(CartLine object, int currentDepth, int maxDepth, Map cache) {
        return ItemApplicationRealmProxyImpl.a2(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, CartLine object, Map cache) {
        return ItemApplicationRealmProxyImpl.b2(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, CartLine object, Map cache) {
        return ItemApplicationRealmProxyImpl.d2(realm, object, cache);
    }
}
