/*
 * Maps Schedule objects onto rows of the "Modifier" table, whose schema is fixed in the static
 * block, and back again. copyOrUpdate returns live proxies, insert and insertOrUpdate write rows
 * and return object keys, and createDetachedCopy builds plain Schedule copies from managed ones.
 * Each of these recurses into the two links through ModifierGroupRealmProxy and VariantRealmProxy
 * and shares one caller-supplied cache, so an object reached twice in a graph, or through a cycle,
 * is handled once. Each instance is a proxy bound to one row through proxyState and columnInfo,
 * which realm$injectObjectContext fills from the thread-local BaseRealm.objectContext. The getters
 * and setters then read and write that row directly.
 */
package io.realm;

import errors.ProxyErrors;
import io.realm.internal.CacheData;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Product;
import app.model.Schedule;
import app.model.Style;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The Java property names differ from the schema names, and toString pairs them: localId is id,
 * settings is modifierGroup, name is code, label is name, ratio is price, count is position,
 * isEnabled is isActive, period is variant, startIndex is upsizedVersion and endIndex is type.
 * columnKey1 through columnKey10 follow that same order, so columnKey3 backs realmGet$name even
 * though it holds the code column.
 */
public final class ModifierRealmProxy extends Schedule implements RealmObjectProxy {

    /**
     * Built once when the class loads, and describes the ten persisted properties of the Modifier
     * table with their types, flags and link targets.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the bound Realm, taken from the thread-local context in
     * realm$injectObjectContext; every accessor indexes the row with these keys, so they must be
     * present before any getter or setter runs.
     */
    public ModifierColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, acceptDefaultValue and excludeFields for
     * this proxy; realm$injectObjectContext creates it only while it is still null.
     */
    public ProxyState proxyState;

    static {
        // The first argument matches the ten persisted properties added below.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(10, 0, "Modifier", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the column that copyOrUpdate, insert and insertOrUpdate search by localId to find
        // an existing row, so it acts as the primary key.
        builder.addPersistedProperty("id", integerType, true, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link columns name their target schema; modifierGroup points at ModifierGroup and is
        // filled from the settings property.
        builder.addPersistedLinkProperty("modifierGroup", objectType, "ModifierGroup");
        RealmFieldType stringType = RealmFieldType.STRING;
        // The two string columns are the only ones added with every flag false; the writers below
        // store or clear null in them rather than rejecting it.
        builder.addPersistedProperty("code", stringType, false, false, false);
        builder.addPersistedProperty("name", stringType, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("position", integerType, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        // variant links to the Variant schema and is filled from the period property.
        builder.addPersistedLinkProperty("variant", objectType, "Variant");
        builder.addPersistedProperty("upsizedVersion", integerType, false, false, true);
        builder.addPersistedProperty("type", integerType, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * finishConstruction ends the construction phase; before it, the setters take their
     * underConstruction branch, and after it they check validity and write through the row.
     */
    public ModifierRealmProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Returns a managed Schedule for object. This is the same object if it already lives in this
     * Realm file, or the cached proxy if this pass already copied it. When update is set and a row
     * with the same id exists, that row is overwritten; otherwise a newly created row is returned.
     * cache maps source objects to their managed proxies and is shared with the recursive link
     * copies, and flags go to every OsObjectBuilder.
     */
    public static Schedule copyOrUpdate(Realm realm, ModifierColumnInfo columnInfo, Schedule object, boolean update, HashMap cache, Set flags) {
        // Frozen objects are not treated as already managed, so they fall through and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A managed object may only come from the thread that owns this Realm; this check
                // runs before the path comparison, so an object from the same file on another
                // thread throws as well.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object is already stored in this Realm, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A hit means this object was already copied in the same pass, for example when it is
        // reached twice through links; returning the cached proxy keeps one row per source object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Schedule) cachedRealmObject;
        }
        boolean canUpdate;
        ModifierRealmProxy realmObject;
        // Update applies only when a row with the object's localId exists; otherwise canUpdate
        // drops to false and a new row is created below.
        if (update) {
            Table table = realm.schema.getTable(Schedule.class);
            long pkColumnKey = columnInfo.columnKey1;
            long primaryKey = object.realmGet$localId();
            // A result of -1 means no row holds this id. For example, localId 7 with a stored row
            // whose id is 7 returns that row's key, and the proxy below is bound to it.
            long objectKey = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnKey, primaryKey);
            if (objectKey != -1L) {
                try {
                    // The thread-local context carries the realm, row and column info for the
                    // proxy constructed next; realm$injectObjectContext reads them from there.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new ModifierRealmProxy();
                    // The proxy is cached before the link columns are copied, so a link cycle back
                    // to this object finds this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared in finally, so a failure while binding the proxy does
                    // not leave this row in the context for a later construction on the thread.
                    context.clear();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        Schedule result;
        // On the update path every column, links included, goes into one builder and is written to
        // the existing row in one call.
        if (canUpdate) {
            Table table = realm.schema.getTable(Schedule.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.columnKey1, object.realmGet$localId());
            Style settingsObj = object.realmGet$settings();
            RealmSchema schema = realm.schema;
            // A null link is written as null, which clears any link the existing row held.
            if (settingsObj == null) {
                builder.addNull(columnInfo.columnKey2);
            } else {
                // A linked object already copied in this pass is reused; otherwise it is copied
                // recursively with update forced to true, matching this path.
                Style cachedSettings = (Style) cache.get(settingsObj);
                if (cachedSettings != null) {
                    builder.addObject(columnInfo.columnKey2, cachedSettings);
                } else {
                    builder.addObject(columnInfo.columnKey2, ModifierGroupRealmProxy.copyOrUpdate(realm, (ModifierGroupColumnInfo) schema.getColumnInfo(Style.class), settingsObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.columnKey3, object.realmGet$name());
            builder.addString(columnInfo.columnKey4, object.realmGet$label());
            builder.addDouble(columnInfo.columnKey5, object.realmGet$ratio());
            builder.addInteger(columnInfo.columnKey6, object.realmGet$count());
            builder.addBoolean(columnInfo.columnKey7, object.realmGet$isEnabled());
            Product periodObj = object.realmGet$period();
            if (periodObj == null) {
                builder.addNull(columnInfo.columnKey8);
            } else {
                Product cachedPeriod = (Product) cache.get(periodObj);
                if (cachedPeriod != null) {
                    builder.addObject(columnInfo.columnKey8, cachedPeriod);
                } else {
                    builder.addObject(columnInfo.columnKey8, VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) schema.getColumnInfo(Product.class), periodObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.columnKey9, object.realmGet$startIndex());
            builder.addInteger(columnInfo.columnKey10, object.realmGet$endIndex());
            // Writes the collected values into the existing row; result is the proxy that was
            // bound to that row during the lookup.
            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (Schedule) cachedObject;
            } else {
                // On the insert path the scalar columns go into the builder first, and the links
                // are set afterward through the new proxy.
                Table table = realm.schema.getTable(Schedule.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.columnKey1, object.realmGet$localId());
                builder.addString(columnInfo.columnKey3, object.realmGet$name());
                builder.addString(columnInfo.columnKey4, object.realmGet$label());
                builder.addDouble(columnInfo.columnKey5, object.realmGet$ratio());
                builder.addInteger(columnInfo.columnKey6, object.realmGet$count());
                builder.addBoolean(columnInfo.columnKey7, object.realmGet$isEnabled());
                builder.addInteger(columnInfo.columnKey9, object.realmGet$startIndex());
                builder.addInteger(columnInfo.columnKey10, object.realmGet$endIndex());
                // Creates the row with the id and the scalar values; both link columns are still
                // empty at this point.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                // Binds the proxy to the new row through the thread-local context, as in the
                // lookup above; here the column info is fetched from the schema instead of using
                // the columnInfo argument.
                newContext.set(realm, row, schema.getColumnInfo(Schedule.class), false, Collections.emptyList());
                ModifierRealmProxy newObject = new ModifierRealmProxy();
                result = newObject;
                newContext.clear();
                // The new proxy is cached before the links are copied, so a cycle back to this
                // object links to this row rather than creating a second one.
                cache.put(object, result);
                Style settingsObj = object.realmGet$settings();
                if (settingsObj == null) {
                    // The proxy is no longer under construction, so its setters check validity and
                    // write the link straight to the row.
                    newObject.realmSet$settings(null);
                } else {
                    Style cachedSettings = (Style) cache.get(settingsObj);
                    if (cachedSettings != null) {
                        newObject.realmSet$settings(cachedSettings);
                    } else {
                        // Unlike the update path, the caller's update flag is passed on, so linked
                        // objects are updated only when this call was asked to update.
                        newObject.realmSet$settings(ModifierGroupRealmProxy.copyOrUpdate(realm, (ModifierGroupColumnInfo) schema.getColumnInfo(Style.class), settingsObj, update, cache, flags));
                    }
                }
                Product periodObj = object.realmGet$period();
                if (periodObj == null) {
                    newObject.realmSet$period(null);
                } else {
                    Product cachedPeriod = (Product) cache.get(periodObj);
                    if (cachedPeriod != null) {
                        newObject.realmSet$period(cachedPeriod);
                    } else {
                        // Same cache-or-copy rule as for settings, applied to the variant link
                        // through VariantRealmProxy.
                        newObject.realmSet$period(VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) schema.getColumnInfo(Product.class), periodObj, update, cache, flags));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged Schedule holding the same column values and copies the linked objects at
     * currentDepth + 1. cache maps each managed object to a CacheData that holds its copy and the
     * smallest depth at which it was copied. A null input returns null.
     */
    public static Schedule createDetachedCopy(Schedule realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            CacheData cachedObject = (CacheData) cache.get(realmObject);
            Schedule unmanagedObject;
            // On the first visit a fresh copy is registered before the links are followed, so a
            // cycle back to this object receives this copy.
            if (cachedObject == null) {
                unmanagedObject = new Schedule();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                Object cachedValue = cachedObject.object;
                // A visit at the same or a greater depth returns the existing copy unchanged. For
                // example, an object first copied at depth 3 and then reached at depth 1 fails 1
                // >= 3, so minDepth drops to 1 and the same copy is filled again; a later visit at
                // depth 2 returns it, since 2 >= 1.
                if (currentDepth >= minDepth) {
                    return (Schedule) cachedValue;
                }
                unmanagedObject = (Schedule) cachedValue;
                // The copy object is reused rather than replaced, so references already handed out
                // stay valid and see the refilled values.
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
            unmanagedObject.realmSet$localId(realmObject.realmGet$localId());
            Style settingsObj = realmObject.realmGet$settings();
            // Both links are copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$settings(ModifierGroupRealmProxy.createDetachedCopy(settingsObj, nextDepth, cache));
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$label(realmObject.realmGet$label());
            unmanagedObject.realmSet$ratio(realmObject.realmGet$ratio());
            unmanagedObject.realmSet$count(realmObject.realmGet$count());
            unmanagedObject.realmSet$isEnabled(realmObject.realmGet$isEnabled());
            unmanagedObject.realmSet$period(VariantRealmProxy.createDetachedCopy(realmObject.realmGet$period(), nextDepth, Integer.MAX_VALUE, cache));
            unmanagedObject.realmSet$startIndex(realmObject.realmGet$startIndex());
            unmanagedObject.realmSet$endIndex(realmObject.realmGet$endIndex());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object as a new row and returns its object key. cache maps source objects to object
     * keys, not to proxies, and is shared with the link inserts. An object already managed by this
     * Realm file is not written again; its existing key is returned instead.
     */
    public static long insert(Realm realm, Schedule object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the canonical path is compared here; a managed object from this file yields its
            // current object key.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Schedule.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ModifierColumnInfo columnInfo = (ModifierColumnInfo) realm.schema.getColumnInfo(Schedule.class);
        long pkColumnKey = columnInfo.columnKey1;
        Integer primaryKeyValue = object.realmGet$localId();
        // insert does not overwrite: an existing row with this id is reported through
        // throwDuplicatePrimaryKeyException before any row is created.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$localId()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row is created with its id set, and the remaining columns are filled in afterward.
        long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$localId());
        // The key is cached before the links are followed, so a link cycle back to this object
        // resolves to this key instead of inserting the object again and hitting the duplicate-id
        // check.
        cache.put(object, objectKey);
        Style settingsObj = object.realmGet$settings();
        // A null link is skipped because the row is new and its link column is still empty.
        if (settingsObj != null) {
            Long cachedSettings = (Long) cache.get(settingsObj);
            // An object already written in this pass supplies its cached key; otherwise it is
            // inserted recursively, and the key it returns is linked.
            Long settingsKey = cachedSettings == null ? Long.valueOf(ModifierGroupRealmProxy.insert(realm, settingsObj, cache)) : cachedSettings;
            Table.nativeSetLink(tableNativePtr, columnInfo.columnKey2, objectKey, settingsKey, false);
        }
        String name = object.realmGet$name();
        // Null strings are skipped, which leaves the new row's default in that column.
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnKey3, objectKey, name, false);
        }
        String label = object.realmGet$label();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnKey4, objectKey, label, false);
        }
        // The numeric and boolean columns are written unconditionally, because their Java values
        // cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.columnKey5, objectKey, object.realmGet$ratio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey6, objectKey, object.realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.columnKey7, objectKey, object.realmGet$isEnabled(), false);
        Product periodObj = object.realmGet$period();
        if (periodObj != null) {
            Long cachedPeriod = (Long) cache.get(periodObj);
            Long periodKey = cachedPeriod == null ? Long.valueOf(VariantRealmProxy.insert(realm, periodObj, cache)) : cachedPeriod;
            Table.nativeSetLink(tableNativePtr, columnInfo.columnKey8, objectKey, periodKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey9, objectKey, object.realmGet$startIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey10, objectKey, object.realmGet$endIndex(), false);
        return objectKey;
    }

    /**
     * Inserts each Schedule from objects under the same rules as the single-object insert, looking
     * up the table, native pointer and column info once for the whole batch. Objects already
     * present in cache are skipped.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Schedule.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ModifierColumnInfo columnInfo = (ModifierColumnInfo) realm.schema.getColumnInfo(Schedule.class);
        long pkColumnKey = columnInfo.columnKey1;
        while (objects.hasNext()) {
            Schedule object = (Schedule) objects.next();
            // A Schedule reached earlier, for example through the links of another element,
            // already has a row, so it is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from this file gets no new row; its key is recorded so that
                    // later links to it reuse that row.
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$localId();
            // The same duplicate-id rule applies as in the single-object insert.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$localId()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$localId());
            // The key is cached before the links are followed, for the same cycle reason as in the
            // single-object insert.
            cache.put(object, objectKey);
            Style settingsObj = object.realmGet$settings();
            if (settingsObj != null) {
                Long settingsKey = (Long) cache.get(settingsObj);
                if (settingsKey == null) {
                    // When this pass has no key for the linked object yet, it is inserted through
                    // its own proxy class.
                    settingsKey = ModifierGroupRealmProxy.insert(realm, settingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.columnKey2, objectKey, settingsKey, false);
            }
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnKey3, objectKey, name, false);
            }
            String label = object.realmGet$label();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnKey4, objectKey, label, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnKey5, objectKey, object.realmGet$ratio(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey6, objectKey, object.realmGet$count(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnKey7, objectKey, object.realmGet$isEnabled(), false);
            Product periodObj = object.realmGet$period();
            if (periodObj != null) {
                Long periodKey = (Long) cache.get(periodObj);
                if (periodKey == null) {
                    periodKey = VariantRealmProxy.insert(realm, periodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.columnKey8, objectKey, periodKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey9, objectKey, object.realmGet$startIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey10, objectKey, object.realmGet$endIndex(), false);
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused and overwritten instead of
     * rejected; returns the key of that row or of the new one. Links recurse through
     * insertOrUpdate, so linked objects are upserted too.
     */
    public static long insertOrUpdate(Realm realm, Schedule object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Schedule.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ModifierColumnInfo columnInfo = (ModifierColumnInfo) realm.schema.getColumnInfo(Schedule.class);
        long pkColumnKey = columnInfo.columnKey1;
        object.realmGet$localId();
        long foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$localId());
        // For example, localId 7 with no stored row gives -1 and a new row with id 7; if a row
        // with id 7 exists, its key is used and every other column is overwritten below.
        long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$localId()))
                : foundKey;
        cache.put(object, objectKey);
        Style settingsObj = object.realmGet$settings();
        if (settingsObj != null) {
            Long cachedSettings = (Long) cache.get(settingsObj);
            Long settingsKey = cachedSettings == null ? Long.valueOf(ModifierGroupRealmProxy.insertOrUpdate(realm, settingsObj, cache)) : cachedSettings;
            Table.nativeSetLink(tableNativePtr, columnInfo.columnKey2, objectKey, settingsKey, false);
        } else {
            // Unlike insert, null must be written explicitly here, because a reused row may still
            // hold an earlier link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnKey2, objectKey);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnKey3, objectKey, name, false);
        } else {
            // Strings follow the same rule: null clears a value that the existing row may still
            // hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.columnKey3, objectKey, false);
        }
        String label = object.realmGet$label();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnKey4, objectKey, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnKey4, objectKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.columnKey5, objectKey, object.realmGet$ratio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey6, objectKey, object.realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.columnKey7, objectKey, object.realmGet$isEnabled(), false);
        Product periodObj = object.realmGet$period();
        if (periodObj != null) {
            Long cachedPeriod = (Long) cache.get(periodObj);
            Long periodKey = cachedPeriod == null ? Long.valueOf(VariantRealmProxy.insertOrUpdate(realm, periodObj, cache)) : cachedPeriod;
            Table.nativeSetLink(tableNativePtr, columnInfo.columnKey8, objectKey, periodKey, false);
        } else {
            // Clears any previous variant link when period is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnKey8, objectKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey9, objectKey, object.realmGet$startIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey10, objectKey, object.realmGet$endIndex(), false);
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate: each object is upserted by id, with the table and column info
     * looked up once. Objects already in cache are skipped, and managed objects from this file
     * only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Schedule.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ModifierColumnInfo columnInfo = (ModifierColumnInfo) realm.schema.getColumnInfo(Schedule.class);
        long pkColumnKey = columnInfo.columnKey1;
        while (objects.hasNext()) {
            Schedule object = (Schedule) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            object.realmGet$localId();
            // A missing row is created with the id; a found row is reused, and every column below
            // is overwritten.
            long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$localId());
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$localId());
            }
            cache.put(object, objectKey);
            Style settingsObj = object.realmGet$settings();
            if (settingsObj != null) {
                Long settingsKey = (Long) cache.get(settingsObj);
                if (settingsKey == null) {
                    settingsKey = ModifierGroupRealmProxy.insertOrUpdate(realm, settingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.columnKey2, objectKey, settingsKey, false);
            } else {
                // Explicit nulls clear any values left in a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.columnKey2, objectKey);
            }
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnKey3, objectKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnKey3, objectKey, false);
            }
            String label = object.realmGet$label();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnKey4, objectKey, label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnKey4, objectKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnKey5, objectKey, object.realmGet$ratio(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey6, objectKey, object.realmGet$count(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnKey7, objectKey, object.realmGet$isEnabled(), false);
            Product periodObj = object.realmGet$period();
            if (periodObj != null) {
                Long periodKey = (Long) cache.get(periodObj);
                if (periodKey == null) {
                    periodKey = VariantRealmProxy.insertOrUpdate(realm, periodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.columnKey8, objectKey, periodKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.columnKey8, objectKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey9, objectKey, object.realmGet$startIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey10, objectKey, object.realmGet$endIndex(), false);
        }
    }

    /**
     * Combines canonical path, table name and object key using the 17/31 scheme; equals compares
     * all three of these, so equal proxies hash alike. For example, an object key of 5 contributes
     * (int)(5 ^ 0) = 5 in the last step.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.proxyState;
        String realmName = ((BaseRealm) state.realm).configuration.canonicalPath;
        String tableName = ((Row) state.row).getTable().getName();
        long rowIndex = ((Row) this.proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, and their Realms agree on frozen state and version. A plain Schedule is not equal
     * to a proxy, because the classes must match exactly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModifierRealmProxy aModifier = (ModifierRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aModifier.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, and views at different versions
        // are not equal either.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aModifier.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return ((Row) proxyState.row).getObjectKey() == ((Row) aModifier.proxyState.row).getObjectKey();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller placed in
     * BaseRealm.objectContext just before construction. It takes effect only once: a later call
     * returns because proxyState is already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ModifierColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue and excludeFields steer the setters' construction branch; when
        // acceptDefaultValue is false, each setter returns without writing while underConstruction
        // is set.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm is still usable and then reads id from the row; the stored long is
     * narrowed to int, so only its low 32 bits are returned.
     */
    @Override
    public final int realmGet$localId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnKey1);
    }

    @Override
    public final void realmSet$localId(int value) {
        ProxyState state = this.proxyState;
        // The primary key can only be set while the object is being constructed.
        if (!state.underConstruction) {
            throw ProxyErrors.realmException((BaseRealm) state.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise it fetches the linked row from the same Realm by
     * its object key as a managed Style.
     */
    @Override
    public final Style realmGet$settings() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(columnInfo.columnKey2)) {
            return null;
        }
        ProxyState state = this.proxyState;
        return (Style) ((BaseRealm) state.realm).get(Style.class, ((Row) state.row).getLink(columnInfo.columnKey2), Collections.emptyList());
    }

    /**
     * During construction the link is written only when defaults are accepted and modifierGroup is
     * not excluded, and an unmanaged value is first copied into the Realm so there is a row to
     * link to. After construction the Realm must be valid, and the value goes straight to
     * checkValidObject without being copied.
     */
    @Override
    public final void realmSet$settings(Style value) {
        ProxyState state = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) state.realm;
        Realm realm = (Realm) baseRealm;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            // The exclusion list holds schema names, so this setter checks for modifierGroup, not
            // settings.
            if (((List) state.excludeFields).contains("modifierGroup")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Style) realm.copyToRealm(value);
            }

            ProxyState currentState = this.proxyState;
            final Row row = (Row) currentState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.columnKey2);
                return;
            }
            // The linked proxy is validated before its object key is used for the link.
            currentState.checkValidObject(value);
            row.getTable().setLink(columnInfo.columnKey2, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(columnInfo.columnKey2);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(columnInfo.columnKey2, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    @Override
    public final String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnKey3);
    }

    /**
     * Writes the code column, storing null as null in both phases. While the object is under
     * construction nothing is written unless acceptDefaultValue is set, and no validity check
     * runs.
     */
    @Override
    public final void realmSet$name(String value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.columnKey3, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.columnKey3, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.columnKey3);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.columnKey3, value);
    }

    @Override
    public final String realmGet$label() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnKey4);
    }

    /**
     * Same pattern as realmSet$name, applied to the name column that backs label.
     */
    @Override
    public final void realmSet$label(String value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.columnKey4, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.columnKey4, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.columnKey4);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.columnKey4, value);
    }

    /**
     * Reads the price column as a double after the validity check.
     */
    @Override
    public final double realmGet$ratio() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.columnKey5);
    }

    /**
     * Primitive setters have no null case; during construction they write only when
     * acceptDefaultValue is set.
     */
    @Override
    public final void realmSet$ratio(double value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            row.getTable().setDouble(columnInfo.columnKey5, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(columnInfo.columnKey5, value);
    }

    /**
     * position is stored as a long, and the cast keeps only its low 32 bits.
     */
    @Override
    public final int realmGet$count() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnKey6);
    }

    @Override
    public final void realmSet$count(int value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            row.getTable().setLong(columnInfo.columnKey6, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.columnKey6, value);
    }

    /**
     * Reads the isActive column after the validity check.
     */
    @Override
    public final boolean realmGet$isEnabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.columnKey7);
    }

    @Override
    public final void realmSet$isEnabled(boolean value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            row.getTable().setBoolean(columnInfo.columnKey7, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setBoolean(columnInfo.columnKey7, value);
    }

    /**
     * Uses the same lookup as realmGet$settings, applied to the variant link and returned as a
     * Product.
     */
    @Override
    public final Product realmGet$period() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(columnInfo.columnKey8)) {
            return null;
        }
        ProxyState state = this.proxyState;
        return (Product) ((BaseRealm) state.realm).get(Product.class, ((Row) state.row).getLink(columnInfo.columnKey8), Collections.emptyList());
    }

    /**
     * Follows the same rules as realmSet$settings, but checks the excluded field name variant and
     * copies an unmanaged value with copyToRealm as a Product.
     */
    @Override
    public final void realmSet$period(Product value) {
        ProxyState state = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) state.realm;
        Realm realm = (Realm) baseRealm;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("variant")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Product) realm.copyToRealm(value);
            }

            ProxyState currentState = this.proxyState;
            final Row row = (Row) currentState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.columnKey8);
                return;
            }
            currentState.checkValidObject(value);
            row.getTable().setLink(columnInfo.columnKey8, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(columnInfo.columnKey8);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(columnInfo.columnKey8, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Reads upsizedVersion, narrowed from long to int.
     */
    @Override
    public final int realmGet$startIndex() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnKey9);
    }

    /**
     * Writes upsizedVersion; during construction the write is skipped unless acceptDefaultValue is
     * set.
     */
    @Override
    public final void realmSet$startIndex(int value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            row.getTable().setLong(columnInfo.columnKey9, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.columnKey9, value);
    }

    /**
     * Reads the type column, narrowed from long to int.
     */
    @Override
    public final int realmGet$endIndex() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnKey10);
    }

    /**
     * Writes the type column under the same construction rule as the other primitive setters.
     */
    @Override
    public final void realmSet$endIndex(int value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            row.getTable().setLong(columnInfo.columnKey10, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.columnKey10, value);
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, so the getters' validity
     * checks are never reached. Otherwise it lists the schema names with this proxy's values, and
     * each link shows only its type name or null, never the contents of the linked object. For
     * example: Modifier = proxy[{id:7},{modifierGroup:null},{code:null},...].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Modifier = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifierGroup:");
        stringBuilder.append(realmGet$settings() != null ? "ModifierGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$ratio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variant:");
        stringBuilder.append(realmGet$period() != null ? "Variant" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upsizedVersion:");
        stringBuilder.append(realmGet$startIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$endIndex());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
