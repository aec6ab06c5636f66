package io.realm;

import app.model.Label;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Label under the name some proxies call it by: its copy, detach and insert
 * calls hand on to PhotoRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class DeliverySource extends ModelProxy {
    private DeliverySource() {
    }

    public static Label copyOrUpdate(Realm realm, LabelColumnInfo columnInfo, Label object, boolean update, Map cache, Set flags) {
        return PhotoRealmProxyImpl.V1(realm, (PhotoProxyColumnInfo) realm.schema.getColumnInfo(Label.class), object, update, (HashMap) cache, flags);
    }

    public static Label createDetachedCopy(Label object, int currentDepth, Map cache) {
        return PhotoRealmProxyImpl.W1(object, currentDepth, (HashMap) cache);
    }

    public static long insert(Realm realm, Label object, Map cache) {
        return PhotoRealmProxyImpl.X1(realm, object, (HashMap) cache);
    }

    public static long insertOrUpdate(Realm realm, Label object, Map cache) {
        return PhotoRealmProxyImpl.Z1(realm, object, (HashMap) cache);
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = PhotoRealmProxyImpl.d;
}
