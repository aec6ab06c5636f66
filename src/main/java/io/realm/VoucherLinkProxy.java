package io.realm;

import app.model.Receipt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Receipt under the name some proxies call it by: its copy, detach and insert
 * calls hand on to VoucherRealmProxy, with the column keys the schema holds for the class.
 */
public final class VoucherLinkProxy {
    private VoucherLinkProxy() {
    }

    public static Receipt j2(Realm realm, VoucherColumnInfo columnInfo, Receipt object, boolean update, Map cache, Set flags) {
        return VoucherRealmProxy.copyOrUpdate(realm, (VoucherColumnInfo) realm.schema.getColumnInfo(Receipt.class), object, update, (HashMap) cache, flags);
    }

    public static long l2(Realm realm, Receipt object, Map cache) {
        return VoucherRealmProxy.insert(realm, object, (HashMap) cache);
    }

    public static long n2(Realm realm, Receipt object, Map cache) {
        return VoucherRealmProxy.insertOrUpdate(realm, object, (HashMap) cache);
    }
}
