package io.realm;

import app.model.Promotion;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Promotion under the name some proxies call it by: its copy, detach and insert
 * calls hand on to PromotionProxy, with the column keys the schema holds for the class.
 */
public final class PromotionLinkProxy {
    private PromotionLinkProxy() {
    }

    public static Promotion X2(Realm realm, PromotionColumnInfo columnInfo, Promotion object, boolean update, Map cache, Set flags) {
        return PromotionProxy.copyOrUpdate(realm, (PromotionColumnInfo) realm.schema.getColumnInfo(Promotion.class), object, update, cache, flags);
    }

    public static Promotion Y2(Promotion object, int currentDepth, int maxDepth, Map cache) {
        return PromotionProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long Z2(Realm realm, Promotion object, Map cache) {
        return PromotionProxy.insert(realm, object, cache);
    }

    public static long b3(Realm realm, Promotion object, Map cache) {
        return PromotionProxy.insertOrUpdate(realm, object, cache);
    }
}
