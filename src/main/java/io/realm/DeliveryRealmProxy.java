package io.realm;

import app.model.ResponseRecord;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of ResponseRecord under the name some proxies call it by: its copy, detach and insert
 * calls hand on to DeliveryRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class DeliveryRealmProxy extends ModelProxy {
    /** expectedObjectSchemaInfo: the schema of Delivery (DeliveryRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = DeliveryRealmProxyImpl.expectedObjectSchemaInfo;
    private DeliveryRealmProxy() {
    }

    public static ResponseRecord copyOrUpdate(Realm realm, DeliveryColumnInfo columnInfo, ResponseRecord object, boolean update, Map cache, Set flags) {
        return DeliveryRealmProxyImpl.copyOrUpdate(realm, (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class), object, update, (HashMap) cache, flags);
    }

    public static ResponseRecord createDetachedCopy(ResponseRecord object, int currentDepth, Map cache) {
        return DeliveryRealmProxyImpl.createDetachedCopy(object, currentDepth, (HashMap) cache);
    }

    public static long insert(Realm realm, ResponseRecord object, Map cache) {
        return DeliveryRealmProxyImpl.insert(realm, object, (HashMap) cache);
    }

    public static long insertOrUpdate(Realm realm, ResponseRecord object, Map cache) {
        return DeliveryRealmProxyImpl.insertOrUpdate(realm, object, (HashMap) cache);
    }

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return DeliveryRealmProxyImpl.createColumnInfo(schemaInfo);
    }
}
