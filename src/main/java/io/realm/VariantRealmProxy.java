package io.realm;

import app.model.Product;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Product under the name some proxies call it by: its copy, detach and insert
 * calls hand on to VariantRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class VariantRealmProxy extends ModelProxy {
    /** expectedObjectSchemaInfo: the schema of Variant (VariantRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = VariantRealmProxyImpl.expectedObjectSchemaInfo;
    private VariantRealmProxy() {
    }

    public static Product copyOrUpdate(Realm realm, VariantColumnInfo columnInfo, Product object, boolean update, Map cache, Set flags) {
        return VariantRealmProxyImpl.copyOrUpdate(realm, (VariantRealmProxyColumnInfo) realm.schema.getColumnInfo(Product.class), object, update, cache, flags);
    }

    public static Product createDetachedCopy(Product object, int currentDepth, int maxDepth, Map cache) {
        return VariantRealmProxyImpl.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, Product object, Map cache) {
        return VariantRealmProxyImpl.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Product object, Map cache) {
        return VariantRealmProxyImpl.insertOrUpdate(realm, object, cache);
    }
}
