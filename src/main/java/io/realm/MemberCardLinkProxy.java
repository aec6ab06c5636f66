package io.realm;

import app.model.Setting;

import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Setting under the name some proxies call it by: its copy, detach and insert
 * calls hand on to MemberCardRealmProxy, with the column keys the schema holds for the class.
 */
public final class MemberCardLinkProxy {
    private MemberCardLinkProxy() {
    }

    public static Setting Z1(Realm realm, MemberCardLinkColumnInfo columnInfo, Setting object, boolean update, Map cache, Set flags) {
        return MemberCardRealmProxy.copyOrUpdate(realm, (MemberCardRealmProxyColumnInfo) realm.schema.getColumnInfo(Setting.class), object, update, cache, flags);
    }

    public static Setting a2(Setting object, int currentDepth, int maxDepth, Map cache) {
        return MemberCardRealmProxy.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long b2(Realm realm, Setting object, Map cache) {
        return MemberCardRealmProxy.insert(realm, object, cache);
    }

    public static long d2(Realm realm, Setting object, Map cache) {
        return MemberCardRealmProxy.insertOrUpdate(realm, object, cache);
    }
}
