package io.realm;

import app.model.RecordEntry;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of RecordEntry under the name some proxies call it by: its copy, detach and insert
 * calls hand on to DeliveryInfoRealmProxy, with the column keys the schema holds for the class.
 */
public final class DeliveryInfoLinkProxy {
    private DeliveryInfoLinkProxy() {
    }

    public static RecordEntry f2(Realm realm, DeliveryInfoColumnInfo columnInfo, RecordEntry object, boolean update, Map cache, Set flags) {
        return DeliveryInfoRealmProxy.copyOrUpdate(realm, (DeliveryInfoColumnInfo) realm.schema.getColumnInfo(RecordEntry.class), object, update, cache, flags);
    }

    public static RecordEntry h2(RecordEntry object, int currentDepth, int maxDepth, Map cache) {
        return DeliveryInfoRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long i2(Realm realm, RecordEntry object, Map cache) {
        return DeliveryInfoRealmProxy.insert(realm, object, cache);
    }

    public static long k2(Realm realm, RecordEntry object, Map cache) {
        return DeliveryInfoRealmProxy.insertOrUpdate(realm, object, cache);
    }
}
