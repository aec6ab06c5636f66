package io.realm;

import app.model.Label2;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Label2 under the name some proxies call it by: its copy, detach and insert
 * calls hand on to BillOfMaterialProxy, with the column keys the schema holds for the class.
 */
public final class BillOfMaterialLinkProxy {
    private BillOfMaterialLinkProxy() {
    }

    public static Label2 copyOrUpdate(Realm realm, BillOfMaterialLinkColumnInfo columnInfo, Label2 object, boolean update, Map cache, Set flags) {
        return BillOfMaterialProxy.copyOrUpdate(realm, (BillOfMaterialColumnInfo) realm.schema.getColumnInfo(Label2.class), object, update, cache, flags);
    }

    public static Label2 createDetachedCopy(Label2 object, int currentDepth, int maxDepth, Map cache) {
        return BillOfMaterialProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Label2 object, Map cache) {
        return BillOfMaterialProxy.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Label2 object, Map cache) {
        return BillOfMaterialProxy.insertOrUpdate(realm, object, cache);
    }
}
