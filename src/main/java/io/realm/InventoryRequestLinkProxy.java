package io.realm;

import app.model.Order2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Order2 under the name some proxies call it by: its copy, detach and insert
 * calls hand on to InventoryRequestProxy, with the column keys the schema holds for the class.
 */
public final class InventoryRequestLinkProxy {
    private InventoryRequestLinkProxy() {
    }

    public static Order2 X1(Realm realm, InventoryRequestLinkColumnInfo columnInfo, Order2 object, boolean update, Map cache, Set flags) {
        return InventoryRequestProxy.copyOrUpdate(realm, (InventoryRequestColumnInfo) realm.schema.getColumnInfo(Order2.class), object, update, (HashMap) cache, flags);
    }

    public static long Z1(Realm realm, Order2 object, Map cache) {
        return InventoryRequestProxy.insert(realm, object, (HashMap) cache);
    }

    public static long b2(Realm realm, Order2 object, Map cache) {
        return InventoryRequestProxy.insertOrUpdate(realm, object, (HashMap) cache);
    }
}
