package io.realm;

import app.model.Voucher2;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Voucher2 under the name some proxies call it by: its copy, detach and insert
 * calls hand on to PrinterRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class Voucher2RealmProxy extends ModelProxy {
    private Voucher2RealmProxy() {
    }

    public static Voucher2 copyOrUpdate(Realm realm, BasicColumnInfo columnInfo, Voucher2 object, boolean update, Map cache, Set flags) {
        return PrinterRealmProxyImpl.copyOrUpdate(realm, (PrinterColumnInfo) realm.schema.getColumnInfo(Voucher2.class), object, update, cache, flags);
    }

    public static long insert(Realm realm, Voucher2 object, Map cache) {
        return PrinterRealmProxyImpl.insert(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Voucher2 object, Map cache) {
        return PrinterRealmProxyImpl.insertOrUpdate(realm, object, cache);
    }
}
