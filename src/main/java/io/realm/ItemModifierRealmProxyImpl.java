/*
 * Maps the SelectedModifier model onto a schema named ItemModifier with six columns, which the
 * keys e through j of ItemModifierProxyColumnInfo address in order: id (the primary key searched
 * on e), code, name, value, and links to CartItem through i and to Schedule through j. The static
 * copyOrUpdate, insert and insertOrUpdate methods write plain or foreign objects into a Realm.
 * They recurse into the two linked classes through ItemLinkProxy and ModifierLinkProxy and share
 * one cache per call tree, so each source object is written once. Instances are managed proxies:
 * realm$injectObjectContext takes the realm, row and column keys from the thread's object context,
 * and each accessor then reads or writes that row after checking the realm.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import errors.RealmErrors;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.CartItem;
import app.model.Schedule;
import app.model.SelectedModifier;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ItemModifierRealmProxyImpl extends SelectedModifier
        implements RealmObjectProxy {

    /**
     * Built once in the static block below and describes the schema this proxy expects; the holder
     * classes ItemModifierProxy and ItemModifierRealmProxy expose this same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this proxy's table, taken from the object context: e is id, f is code, g is
     * name, h is value, i is the item link and j is the modifier link.
     */
    public ItemModifierProxyColumnInfo columnInfo;
    /**
     * Holds the realm and row this instance is bound to, plus the construction flags; it stays
     * null until realm$injectObjectContext runs, and the accessors dereference it.
     */
    public ProxyState proxyState;

    static {
        // Six persisted properties are declared, one for each column key; the name given here is
        // the schema name, which toString also prints.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(6, 0, "ItemModifier", false);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the string column that the copy and insert methods treat as the primary key,
        // searching it with findFirstString on column e.
        builder.addPersistedProperty("id", stringType, true, false, true);
        builder.addPersistedProperty("code", stringType, false, false, false);
        builder.addPersistedProperty("name", stringType, false, false, false);
        // value is the only INTEGER property; the setters store it as a long, and the getter reads
        // it back cast to int.
        builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // The two links point at the Item and Modifier classes, which this code handles as
        // CartItem and Schedule.
        builder.addPersistedLinkProperty("item", objectType, "Item");
        builder.addPersistedLinkProperty("modifier", objectType, "Modifier");
        expectedObjectSchemaInfo = builder.build();
    }

    public ItemModifierRealmProxyImpl() {
        // proxyState must already be non-null here, and realm$injectObjectContext is its only
        // assignment in this class, so the object context has to be injected before this line
        // runs.
        proxyState.setConstructionFinished();
    }

    // Objects already managed by this Realm are returned unchanged; otherwise the object is
    // either written over the row with the same primary key or copied into a new row.
    public static SelectedModifier copyOrUpdate(Realm realm, ItemModifierProxyColumnInfo columnInfo, SelectedModifier object, boolean update,
            HashMap cache, Set flags) {
        // Frozen objects are not returned as they are; they fall through and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live object from another thread is rejected before the path is compared, even
                // when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so nothing is
                // copied; an object from a different file on the same thread goes on to be copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps source objects to proxies already made in this call tree. It is checked
        // first, so an object reached twice, or through a link cycle, yields a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectedModifier) cachedRealmObject;
        }
        boolean updateExisting;
        ItemModifierRealmProxyImpl realmObject;
        if (update) {
            Table table = realm.schema.getTable(SelectedModifier.class);
            // Looks up the row whose id column e holds this object's id. A result of -1 means no
            // match, and the code then falls back to creating a new row as if update were false.
            long objectKey = table.findFirstString(columnInfo.e, object.realmGet$id());
            if (objectKey != -1L) {
                try {
                    // The context is filled so that the proxy built next can take its realm, row
                    // and column keys from it, as realm$injectObjectContext reads them. The
                    // finally clause clears it even if construction throws, so a later
                    // construction on this thread sees no stale row.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new ItemModifierRealmProxyImpl();
                    // Caching before the links are copied lets a nested copy that links back to
                    // this object find the existing proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
                updateExisting = update;
            } else {
                updateExisting = false;
                realmObject = null;
            }
        } else {
            updateExisting = update;
            realmObject = null;
        }
        SelectedModifier result;
        // Update of a found row: every column is gathered into one builder and written over that
        // row in a single call, with null links added explicitly through addNull.
        if (updateExisting) {
            Table table = realm.schema.getTable(SelectedModifier.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$code());
            builder.addString(columnInfo.g, object.realmGet$name());
            builder.addInteger(columnInfo.h, object.realmGet$value());
            // Each link uses a proxy already in the cache when there is one; otherwise the linked
            // object is copied with update forced to true.
            CartItem itemObject = object.realmGet$item();
            RealmSchema schema = realm.schema;
            if (itemObject == null) {
                builder.addNull(columnInfo.i);
            } else {
                CartItem cacheItem = (CartItem) cache.get(itemObject);
                if (cacheItem != null) {
                    builder.addObject(columnInfo.i, cacheItem);
                } else {
                    builder.addObject(columnInfo.i, ItemLinkProxy.copyOrUpdate(realm, (ItemLinkColumnInfo) schema.getColumnInfo(CartItem.class), itemObject, true, cache, flags));
                }
            }
            Schedule modifierObject = object.realmGet$modifier();
            if (modifierObject == null) {
                builder.addNull(columnInfo.j);
            } else {
                Schedule cacheModifier = (Schedule) cache.get(modifierObject);
                if (cacheModifier != null) {
                    builder.addObject(columnInfo.j, cacheModifier);
                } else {
                    builder.addObject(columnInfo.j, ModifierLinkProxy.copyOrUpdate(realm, (ModifierLinkColumnInfo) schema.getColumnInfo(Schedule.class), modifierObject, true, cache, flags));
                }
            }
            // Applies the gathered values to the existing row with the matching primary key; the
            // result is the proxy created for that row above.
            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (SelectedModifier) cachedCopy;
            } else {
                // New row: only the four scalar columns go through the builder, and the links are
                // set afterwards through the new proxy's setters.
                Table table = realm.schema.getTable(SelectedModifier.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.realmGet$id());
                builder.addString(columnInfo.f, object.realmGet$code());
                builder.addString(columnInfo.g, object.realmGet$name());
                builder.addInteger(columnInfo.h, object.realmGet$value());
                // The row exists from here on; the context set next binds a fresh proxy to it.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                newContext.set(realm, row, schema.getColumnInfo(SelectedModifier.class), false, Collections.emptyList());
                ItemModifierRealmProxyImpl newObject = new ItemModifierRealmProxyImpl();
                result = newObject;
                newContext.clear();
                // The cache entry is added before the links are copied, so a linked object whose
                // own links lead back here reuses this proxy and the recursion ends.
                cache.put(object, result);
                CartItem itemObject = object.realmGet$item();
                if (itemObject == null) {
                    newObject.realmSet$item(null);
                } else {
                    CartItem cacheItem = (CartItem) cache.get(itemObject);
                    if (cacheItem != null) {
                        newObject.realmSet$item(cacheItem);
                    } else {
                        // Unlike the update branch, the caller's update flag is passed on, so
                        // linked objects are updated only when this call updates.
                        newObject.realmSet$item(ItemLinkProxy.copyOrUpdate(realm, (ItemLinkColumnInfo) schema.getColumnInfo(CartItem.class), itemObject, update, cache, flags));
                    }
                }
                Schedule modifierObject = object.realmGet$modifier();
                if (modifierObject == null) {
                    newObject.realmSet$modifier(null);
                } else {
                    Schedule cacheModifier = (Schedule) cache.get(modifierObject);
                    if (cacheModifier != null) {
                        newObject.realmSet$modifier(cacheModifier);
                    } else {
                        newObject.realmSet$modifier(ModifierLinkProxy.copyOrUpdate(realm, (ModifierLinkColumnInfo) schema.getColumnInfo(Schedule.class), modifierObject, update, cache, flags));
                    }
                }
            }
        }
        return result;
    }

    // Writes a new row directly into the table; an existing primary key is an error.
    public static void insert(Realm realm, SelectedModifier object, HashMap cache) {
        // An object already managed by the same file returns at once, with no write and no cache
        // entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                return;
            }
        }
        Table table = realm.schema.getTable(SelectedModifier.class);
        long tableNativePtr = table.a;
        // The cache here maps objects to Long row keys rather than to proxies as in copyOrUpdate,
        // so the two kinds of method can't share one cache map.
        ItemModifierProxyColumnInfo columnInfo = (ItemModifierProxyColumnInfo) realm.schema.getColumnInfo(SelectedModifier.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        // A null id skips the lookup and counts as not found, so the duplicate check applies only
        // to non-null ids. For example, an id "a" already in the table throws, while a null id
        // goes straight to row creation.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The id is written when the row is created; no later step touches column e.
        long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // Registered before the links are written, so a link cycle back to this object resolves to
        // this key instead of inserting again.
        cache.put(object, objectKey);
        String codeValue = object.realmGet$code();
        // A null code or name is left unwritten, so the new row keeps what the table gives a fresh
        // row; insertOrUpdate writes the null explicitly instead.
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, codeValue, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, nameValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objectKey, object.realmGet$value(), false);
        CartItem itemObject = object.realmGet$item();
        // A link reuses a key already in the cache, or else inserts the linked object first and
        // links to the key it returns; a null link is left unset.
        if (itemObject != null) {
            Long cacheItem = (Long) cache.get(itemObject);
            Long itemKey = cacheItem == null ? Long.valueOf(ItemLinkProxy.insert(realm, itemObject, cache)) : cacheItem;
            Table.nativeSetLink(tableNativePtr, columnInfo.i, objectKey, itemKey, false);
        }
        Schedule modifierObject = object.realmGet$modifier();
        if (modifierObject != null) {
            Long cacheModifier = (Long) cache.get(modifierObject);
            Long modifierKey = cacheModifier == null ? Long.valueOf(ModifierLinkProxy.insert(realm, modifierObject, cache)) : cacheModifier;
            Table.nativeSetLink(tableNativePtr, columnInfo.j, objectKey, modifierKey, false);
        }
    }

    /**
     * Same per-object steps as the single insert, with the table, column info and primary key
     * column looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(SelectedModifier.class);
        long tableNativePtr = table.a;
        ItemModifierProxyColumnInfo columnInfo = (ItemModifierProxyColumnInfo) realm.schema.getColumnInfo(SelectedModifier.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            SelectedModifier object = (SelectedModifier) objects.next();
            // Skips objects inserted earlier in this batch or reached through a link, so
            // duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null
                        && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Unlike the single insert, a managed object from the same file is cached with
                    // its existing row key, so later objects linking to it point at that row.
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, objectKey);
            String codeValue = object.realmGet$code();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, codeValue, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, nameValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objectKey, object.realmGet$value(), false);
            CartItem itemObject = object.realmGet$item();
            if (itemObject != null) {
                Long itemKey = (Long) cache.get(itemObject);
                if (itemKey == null) {
                    itemKey = ItemLinkProxy.insert(realm, itemObject, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, objectKey, itemKey, false);
            }
            Schedule modifierObject = object.realmGet$modifier();
            if (modifierObject != null) {
                Long modifierKey = (Long) cache.get(modifierObject);
                if (modifierKey == null) {
                    modifierKey = ModifierLinkProxy.insert(realm, modifierObject, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, objectKey, modifierKey, false);
            }
        }
    }

    // Like insert, but reuses the row with the same primary key and clears missing values.
    public static void insertOrUpdate(Realm realm, SelectedModifier object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                return;
            }
        }
        Table table = realm.schema.getTable(SelectedModifier.class);
        long tableNativePtr = table.a;
        ItemModifierProxyColumnInfo columnInfo = (ItemModifierProxyColumnInfo) realm.schema.getColumnInfo(SelectedModifier.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long objectKey;
        if (primaryKeyValue != null) {
            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objectKey = -1L;
        }
        // No row with this id, or a null id, leads to a new row; otherwise the found row is
        // overwritten in place.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objectKey);
        String codeValue = object.realmGet$code();
        // Nulls are written out here because a reused row may still hold older values that have to
        // be cleared.
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objectKey, object.realmGet$value(), false);
        CartItem itemObject = object.realmGet$item();
        // Linked objects also go through insertOrUpdate, so a linked row with the same id is
        // updated rather than duplicated; a null link clears any link the reused row had.
        if (itemObject != null) {
            Long cacheItem = (Long) cache.get(itemObject);
            Long itemKey = cacheItem == null ? Long.valueOf(ItemLinkProxy.insertOrUpdate(realm, itemObject, cache)) : cacheItem;
            Table.nativeSetLink(tableNativePtr, columnInfo.i, objectKey, itemKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objectKey);
        }
        Schedule modifierObject = object.realmGet$modifier();
        if (modifierObject != null) {
            Long cacheModifier = (Long) cache.get(modifierObject);
            Long modifierKey = cacheModifier == null ? Long.valueOf(ModifierLinkProxy.insertOrUpdate(realm, modifierObject, cache)) : cacheModifier;
            Table.nativeSetLink(tableNativePtr, columnInfo.j, objectKey, modifierKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objectKey);
        }
    }

    /**
     * Batch form of insertOrUpdate: it runs the single form's per-object steps and adds the batch
     * insert's cache skip and same-file key caching.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(SelectedModifier.class);
        long tableNativePtr = table.a;
        ItemModifierProxyColumnInfo columnInfo = (ItemModifierProxyColumnInfo) realm.schema.getColumnInfo(SelectedModifier.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            SelectedModifier object = (SelectedModifier) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null
                        && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objectKey;
            if (primaryKeyValue != null) {
                objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objectKey = -1L;
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objectKey);
            String codeValue = object.realmGet$code();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objectKey, object.realmGet$value(), false);
            CartItem itemObject = object.realmGet$item();
            if (itemObject != null) {
                Long itemKey = (Long) cache.get(itemObject);
                if (itemKey == null) {
                    itemKey = ItemLinkProxy.insertOrUpdate(realm, itemObject, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, objectKey, itemKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objectKey);
            }
            Schedule modifierObject = object.realmGet$modifier();
            if (modifierObject != null) {
                Long modifierKey = (Long) cache.get(modifierObject);
                if (modifierKey == null) {
                    modifierKey = ModifierLinkProxy.insertOrUpdate(realm, modifierObject, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, objectKey, modifierKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objectKey);
            }
        }
    }

    @Override
    public final void realmSet$code(String value) {
        // While the proxy is under construction, a write is dropped unless acceptDefaultValue is
        // set; when it is set, the write goes straight to the table by object key, without the
        // realm validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.f, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.f, row.getObjectKey(), value);
            }
            return;
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
        }
        // After construction, checkIfValid runs before the row is touched, and a null value
        // becomes setNull on column f.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.f);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.f, value);
    }

    @Override
    public final CartItem realmGet$item() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A null link returns null; otherwise the linked row key from column i is passed to the
        // realm's f call with CartItem.class, and that call supplies the returned object.
        if (((Row) proxyState.row).isNullLink(columnInfo.i)) {
            return null;
        }
        return (CartItem) ((BaseRealm) proxyState.realm).f(CartItem.class, ((Row) proxyState.row).getLink(columnInfo.i), Collections.emptyList());
    }

    @Override
    public final Schedule realmGet$modifier() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Same steps as realmGet$item, using column j and Schedule.
        if (((Row) proxyState.row).isNullLink(columnInfo.j)) {
            return null;
        }
        return (Schedule) ((BaseRealm) proxyState.realm).f(Schedule.class, ((Row) proxyState.row).getLink(columnInfo.j), Collections.emptyList());
    }

    @Override
    public final String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Returns the name from column g, which may be null because that property is declared
        // nullable by the schema above.
        return ((Row) proxyState.row).getString(columnInfo.g);
    }

    @Override
    public final int realmGet$value() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The stored long is cast to int, so a value outside the int range wraps: 4294967297 (2^32
        // + 1) reads back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.h);
    }

    @Override
    public final void realmSet$item(CartItem value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, a link named in excludeFields is skipped.
            if (((List) proxyState.excludeFields).contains("item")) {
                return;
            }
            // A plain CartItem is first passed to realm.C, and the result is what gets linked,
            // since only a proxy carries a row key to link to.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (CartItem) realm.C(value);
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.i);
                return;
            }
            // checkValidObject runs on the value that will be linked, before the link is written.
            proxyState.checkValidObject(value);
            row.getTable().F(columnInfo.i, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        } else {
            baseRealm.checkIfValid();
            // Outside construction, null clears the link; otherwise the linked proxy's row key is
            // stored in column i.
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.i);
                return;
            }
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.i, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$modifier(Schedule value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Same steps as realmSet$item, using the excludeFields entry "modifier", column j and
            // Schedule.
            if (((List) proxyState.excludeFields).contains("modifier")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Schedule) realm.C(value);
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.j);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().F(columnInfo.j, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        } else {
            baseRealm.checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.j);
                return;
            }
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.j, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$name(String value) {
        // Same pattern as realmSet$code, applied to column g.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.g, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.g, row.getObjectKey(), value);
            }
            return;
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
        }
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.g);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.g, value);
    }

    @Override
    public final void realmSet$value(int value) {
        // Under construction, the write reaches the table only when acceptDefaultValue is set;
        // otherwise the realm is checked and the int is stored as a long in column h.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(columnInfo.h, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.h, value);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain SelectedModifier never equals a proxy, even when
        // the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        ItemModifierRealmProxyImpl other = (ItemModifierRealmProxyImpl) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.realmGet$proxyState().realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Proxies are equal only if they share file path, frozen state, version, table name and
        // row key; for example, the same row read from a live realm and from a frozen one compares
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so two frozen snapshots of the same row at different versions
        // differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.realmGet$proxyState().row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) other.realmGet$proxyState().row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final String realmGet$id() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.e);
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) proxyState.row).getObjectKey();

        // Uses only values that equals also compares, so equal proxies hash alike. The row key is
        // folded to 32 bits by XORing its halves: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to int 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String realmGet$code() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.f);
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text instead of reading its row, since the getters
        // below check validity.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemModifier = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        // Links print only a class name or null, but producing that still runs realmGet$item and
        // realmGet$modifier to resolve them.
        stringBuilder.append(realmGet$item() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifier:");
        stringBuilder.append(realmGet$modifier() != null ? "Modifier" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call can't rebind the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread's object context, which copyOrUpdate fills through set just before
        // constructing a proxy and clears right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ItemModifierProxyColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue and excludeFields control how the setters behave while the proxy is
        // under construction.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public final void realmSet$id(String value) {
        // After construction, any change to id throws; during construction the call does nothing,
        // since the id is set when the row is created.
        if (!proxyState.underConstruction) {
            throw RealmErrors.newException((BaseRealm) proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }
}
