package io.realm;

import app.model.ItemDetails;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of ItemDetails under the name some proxies call it by: its copy, detach and insert
 * calls hand on to DeliveryTaskRealmProxy, with the column keys the schema holds for the class.
 */
public final class DeliveryTaskLinkProxy {
    private DeliveryTaskLinkProxy() {
    }

    public static ItemDetails v2(Realm realm, DeliveryTaskColumnInfo columnInfo, ItemDetails object, boolean update, Map cache, Set flags) {
        return DeliveryTaskRealmProxy.copyOrUpdate(realm, (ExtendedColumnInfo) realm.schema.getColumnInfo(ItemDetails.class), object, update, cache, flags);
    }

    public static ItemDetails x2(ItemDetails object, int currentDepth, int maxDepth, Map cache) {
        return DeliveryTaskRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long y2(Realm realm, ItemDetails object, Map cache) {
        return DeliveryTaskRealmProxy.insert(realm, object, cache);
    }

    public static long A2(Realm realm, ItemDetails object, Map cache) {
        return DeliveryTaskRealmProxy.insertOrUpdate(realm, object, cache);
    }
}
