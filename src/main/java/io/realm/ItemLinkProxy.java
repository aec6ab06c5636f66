/*
 * Static forwarding layer for CartItem: each short-named method (J2, K2, L2, N2) and its
 * long-named twin make the same single call into ItemRealmProxy, so both names behave identically.
 */
package io.realm;

import app.model.CartItem;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of CartItem under the name some proxies call it by: its copy, detach and insert
 * calls hand on to ItemRealmProxy, with the column keys the schema holds for the class.
 */
public final class ItemLinkProxy {
    /**
     * The private constructor prevents instances; every member is static.
     */
    private ItemLinkProxy() {
    }

    public static CartItem J2(Realm realm, ItemLinkColumnInfo columnInfo, CartItem object, boolean update, Map cache, Set flags) {
        // Column keys for the call are fetched from realm.schema for CartItem each time.
        return ItemRealmProxy.copyOrUpdate(realm, (VoucherColumnInfo) realm.schema.getColumnInfo(CartItem.class), object, update, cache, flags);
    }

    public static CartItem copyOrUpdate(Realm realm, ItemLinkColumnInfo columnInfo, CartItem object, boolean update, Map cache, Set flags) {
        return ItemRealmProxy.copyOrUpdate(realm, (VoucherColumnInfo) realm.schema.getColumnInfo(CartItem.class), object, update, cache, flags);
    }

    public static CartItem K2(CartItem object, int currentDepth, int maxDepth, Map cache) {
        return ItemRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static CartItem createDetachedCopy(CartItem object, int currentDepth, int maxDepth, Map cache) {
        return ItemRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long L2(Realm realm, CartItem object, Map cache) {
        return ItemRealmProxy.insert(realm, object, cache);
    }

    /**
     * The returned long is the row key that ItemModifierRealmProxyImpl caches and writes into its
     * item link column.
     */
    public static long insert(Realm realm, CartItem object, Map cache) {
        return ItemRealmProxy.insert(realm, object, cache);
    }

    public static long N2(Realm realm, CartItem object, Map cache) {
        return ItemRealmProxy.insertOrUpdate(realm, object, cache);
    }

    /**
     * ItemModifierRealmProxyImpl reaches this when an item link is not yet in its cache, so the
     * linked row is reused by key or created.
     */
    public static long insertOrUpdate(Realm realm, CartItem object, Map cache) {
        return ItemRealmProxy.insertOrUpdate(realm, object, cache);
    }
}
