package io.realm;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for what a generated proxy's static calls do (copy, detach, insert of a model object), as the
 * module mediator calls them on a proxy of any class: on the Realm stand-in the store keeps the model objects
 * themselves, so each call hands the object on to the store (Realm's public API). RealmObject
 * and the proxies' holders extend it, so every proxy name answers them.
 */
public abstract class ModelProxy {
    public static <E extends RealmModel> E copyOrUpdate(Realm realm, io.realm.internal.ColumnInfo columnInfo, E object, boolean update, Map cache, Set flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static <E extends RealmModel> E copyOrUpdate(Realm realm, io.realm.internal.ColumnInfo columnInfo, E object, Map cache, Set flags) {
        return copyOrUpdate(realm, columnInfo, object, true, cache, flags);
    }

    public static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth, Map cache) {
        RealmStore store = RealmObject.storeOf(object);
        return store == null ? object : store.detach(object, currentDepth, maxDepth, new IdentityHashMap<>());
    }

    public static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, Map cache) {
        return createDetachedCopy(object, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static long insert(Realm realm, RealmModel object, Map cache) {
        realm.insert(object);
        return 0L;
    }

    public static long insertOrUpdate(Realm realm, RealmModel object, Map cache) {
        realm.insertOrUpdate(object);
        return 0L;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map cache) {
        while (objects.hasNext()) realm.insert(objects.next());
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map cache) {
        while (objects.hasNext()) realm.insertOrUpdate(objects.next());
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map cache) {
        insert(realm, objects, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map cache) {
        insert(realm, objects, cache);
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map cache) {
        insertOrUpdate(realm, objects, cache);
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map cache) {
        insertOrUpdate(realm, objects, cache);
    }
}
