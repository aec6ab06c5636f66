/*
 * Maps Store objects onto rows of the schema named "Group". The static block builds that schema,
 * and createColumnInfo resolves its seven column keys. The static copyOrUpdate, insert and
 * insertOrUpdate methods write Store objects into a Realm, while instance accessors read or write
 * the proxy's bound row. realm$injectObjectContext takes the realm, row and column info from
 * BaseRealm's thread-local context, so that context is set before a proxy is built and cleared
 * after. Accessors map storeId to id, name to name, zone to position, phone to photo, rating to
 * level, capacity to parent and open to isActive.
 */
package io.realm;

import app.model.Store;
import app.dispatch.ObjectSchemaBuilder;
import app.error.ExceptionFactory;
import io.realm.internal.CacheData;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class GroupRealmProxy extends Store implements RealmObjectProxy {
    /**
     * Built once in the static block and describes the Group schema with its seven properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys used by every accessor. They are assigned from the thread-local context, not by
     * the constructor.
     */
    public GroupColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and the constructor needs it to be set already.
     */
    public ProxyState proxyState;

    /**
     * Returns a managed Store for object in one of three ways. If object is already managed by a
     * Realm with the same canonical path, it comes back unchanged. If this call tree already
     * copied it, the cached result is returned. Otherwise the result is a proxy on an existing or
     * new row. cache maps each source object to its managed result, so a repeated object is copied
     * once. ignoreFields is handed to each OsObjectBuilder.
     */
    public static Store copyOrUpdate(Realm realm, GroupColumnInfo columnInfo, Store object, boolean update, Map cache, Set ignoreFields) {
        // Frozen objects skip this shortcut and go through the copy paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (((BaseRealm)proxy.realmGet$proxyState().realm) != null) {
                BaseRealm proxyRealm = (BaseRealm)proxy.realmGet$proxyState().realm;
                // Managed objects may only move between Realm instances on the same thread.
                if (proxyRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object is already stored there, so nothing is written.
                if (proxyRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        RealmObjectContext context = (RealmObjectContext)objectContext.get();
        // A source already copied in this call tree maps to its proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
        if (cachedProxy != null) {
            return (Store)cachedProxy;
        }
        Store copy = null;
        if (update) {
            // Look for an existing row with the same primary key; without one there is nothing to update.
            Table table = realm.schema.getTable(Store.class);
            long idColumn = columnInfo.idColumn;
            long primaryKey = object.getStoreId();
            long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, idColumn, primaryKey);
            // Setting update to false sends control to the creation branch. For example, a storeId
            // of 42 that is absent from the table creates a new row with id 42.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy constructed next takes this realm, row and column info from the
                    // thread-local context. With acceptDefaultValue false, any setter call during
                    // its construction is dropped.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    copy = new GroupRealmProxy();
                    // Recorded so later references to the same source in this call tree get this
                    // proxy.
                    cache.put(object, copy);
                } finally {
                    // Cleared even if construction throws, so a later proxy on this thread cannot
                    // bind to this row.
                    context.clear();
                }
            }
        }
        // Overwrites every column of the matched row, id included, with the source's current
        // values; copy already points at that row.
        if (update) {
            Table table = realm.schema.getTable(Store.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
            builder.addInteger(columnInfo.idColumn, object.getStoreId());
            builder.addString(columnInfo.nameColumn, object.getName());
            builder.addInteger(columnInfo.positionColumn, object.getZone());
            builder.addString(columnInfo.photoColumn, object.getPhone());
            builder.addInteger(columnInfo.levelColumn, object.getRating());
            builder.addInteger(columnInfo.parentColumn, object.getCapacity());
            builder.addBoolean(columnInfo.isActiveColumn, object.isOpen());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
            if (cachedCopy != null) {
                copy = (Store)cachedCopy;
            } else {
                Table table = realm.schema.getTable(Store.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
                builder.addInteger(columnInfo.idColumn, object.getStoreId());
                builder.addString(columnInfo.nameColumn, object.getName());
                builder.addInteger(columnInfo.positionColumn, object.getZone());
                builder.addString(columnInfo.photoColumn, object.getPhone());
                builder.addInteger(columnInfo.levelColumn, object.getRating());
                builder.addInteger(columnInfo.parentColumn, object.getCapacity());
                builder.addBoolean(columnInfo.isActiveColumn, object.isOpen());
                // Creates the row with all seven values at once, then binds a new proxy to it
                // through the thread-local context.
                UncheckedRow row = builder.createNewObject();
                RealmObjectContext innerContext = (RealmObjectContext)objectContext.get();
                // Here the column info comes from the schema, not from the columnInfo argument.
                innerContext.set(realm, row, realm.schema.getColumnInfo(Store.class), false, Collections.emptyList());
                GroupRealmProxy proxy = new GroupRealmProxy();
                innerContext.clear();
                // Recorded so later references to the same source in this call tree reuse this
                // proxy.
                cache.put(object, proxy);
                copy = proxy;
            }
        }
        return copy;
    }

    /**
     * Resolves the key of each Group property from the native schema and stores it in the matching
     * field. There are seven addColumnDetails calls, one per property, matching the size 7 passed
     * to the constructor.
     */
    public static GroupColumnInfo createColumnInfo(OsSchemaInfo info) {
        GroupColumnInfo columnInfo = new GroupColumnInfo(7, true);
        OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("Group");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameColumn = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.positionColumn = columnInfo.addColumnDetails("position", "position", objectSchemaInfo);
        columnInfo.photoColumn = columnInfo.addColumnDetails("photo", "photo", objectSchemaInfo);
        columnInfo.levelColumn = columnInfo.addColumnDetails("level", "level", objectSchemaInfo);
        columnInfo.parentColumn = columnInfo.addColumnDetails("parent", "parent", objectSchemaInfo);
        columnInfo.isActiveColumn = columnInfo.addColumnDetails("isActive", "isActive", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged Store with the field values of a managed one; returns null past maxDepth
     * or for null input. cache maps each source to a CacheData with the shallowest depth it was
     * copied at. For example, a source seen first at depth 2 and then at depth 1 reuses the same
     * copy, refills it and lowers minDepth to 1. A later visit at depth 3 returns the cached copy
     * untouched.
     */
    public static Store createDetachedCopy(Store object, int currentDepth, int maxDepth, Map cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        CacheData cacheData = (CacheData)cache.get(object);
        Store copy;
        if (cacheData == null) {
            copy = new Store();
            cache.put(object, new CacheData(currentDepth, copy));
        } else {
            int cachedDepth = cacheData.minDepth;
            RealmObject cachedObject = cacheData.object;
            if (currentDepth >= cachedDepth) {
                return (Store)cachedObject;
            }
            copy = (Store)cachedObject;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm)((BaseRealm)((RealmObjectProxy)object).realmGet$proxyState().realm);
        copy.setStoreId(object.getStoreId());
        copy.setName(object.getName());
        copy.setZone(object.getZone());
        copy.setPhone(object.getPhone());
        copy.setRating(object.getRating());
        copy.setCapacity(object.getCapacity());
        copy.setOpen(object.isOpen());
        return copy;
    }

    /**
     * Writes object as a new row and returns its object key. If object is already managed by a
     * Realm at the same canonical path, it returns the existing key instead. Throws if a row with
     * the same storeId exists. Null strings are not written, and cache maps object to the returned
     * key.
     */
    public static long insert(Realm realm, Store object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (((BaseRealm)proxy.realmGet$proxyState().realm) != null && ((BaseRealm)proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row)proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Store.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GroupColumnInfo columnInfo = (GroupColumnInfo)realm.schema.getColumnInfo(Store.class);
        long idColumnIndex = columnInfo.idColumn;
        Integer primaryKey = object.getStoreId();
        // A duplicate primary key is rejected rather than merged; insertOrUpdate is the merging
        // variant.
        if (Table.nativeFindFirstInt(tableNativePtr, idColumnIndex, object.getStoreId()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
            // throw null makes the branch end in a throw. If the helper ever returned, a
            // NullPointerException would still stop the insert before a duplicate row is made.
            throw null;
        }
        // The row is created with its primary key already set, so the id column is never written
        // separately.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnIndex, object.getStoreId());
        // cache values here are row keys (autoboxed Long), not proxies as in copyOrUpdate.
        cache.put(object, rowIndex);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, name, false);
        }
        // The int columns are written unconditionally, each int widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.getZone(), false);
        String photo = object.getPhone();
        if (photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, photo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, object.getRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentColumn, rowIndex, object.getCapacity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, object.isOpen(), false);
        return rowIndex;
    }

    /**
     * Applies insert's per-object logic to an iterator, with one table pointer and one column info
     * for all objects. Sources already in cache are skipped, so an object that appears twice is
     * written once. A duplicate storeId throws in the middle of the loop, after the earlier
     * objects were written.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Store.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GroupColumnInfo columnInfo = (GroupColumnInfo)realm.schema.getColumnInfo(Store.class);
        long idColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            Store object = (Store)objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (((BaseRealm)proxy.realmGet$proxyState().realm) != null && ((BaseRealm)proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Managed in this Realm: only its key is recorded, and nothing is written.
                    cache.put(object, ((Row)proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            Integer primaryKey = object.getStoreId();
            if (Table.nativeFindFirstInt(tableNativePtr, idColumnIndex, object.getStoreId()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnIndex, object.getStoreId());
            cache.put(object, rowIndex);
            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.getZone(), false);
            String photo = object.getPhone();
            if (photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, photo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, object.getRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentColumn, rowIndex, object.getCapacity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, object.isOpen(), false);
        }
    }

    /**
     * Like insert, but merges. It finds the row whose id equals storeId, creates it if absent,
     * then overwrites every other column. For example, a stored storeId 7 updates that row, while
     * an absent storeId 8 creates a row keyed 8. Returns the row key and records it in cache.
     */
    public static long insertOrUpdate(Realm realm, Store object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (((BaseRealm)proxy.realmGet$proxyState().realm) != null && ((BaseRealm)proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row)proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Store.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GroupColumnInfo columnInfo = (GroupColumnInfo)realm.schema.getColumnInfo(Store.class);
        long idColumnIndex = columnInfo.idColumn;
        object.getStoreId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumnIndex, object.getStoreId());
        // -1 is nativeFindFirstInt's not-found result.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnIndex, Integer.valueOf(object.getStoreId()));
        }
        cache.put(object, rowIndex);
        // Unlike insert, null strings are written explicitly so existing values get cleared.
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.getZone(), false);
        String photo = object.getPhone();
        if (photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, object.getRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentColumn, rowIndex, object.getCapacity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, object.isOpen(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Sources already in cache are skipped, and for objects
     * managed by this Realm only the key is recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Store.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GroupColumnInfo columnInfo = (GroupColumnInfo)realm.schema.getColumnInfo(Store.class);
        long idColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            Store object = (Store)objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (((BaseRealm)proxy.realmGet$proxyState().realm) != null && ((BaseRealm)proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row)proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            object.getStoreId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumnIndex, object.getStoreId());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnIndex, object.getStoreId());
            }
            cache.put(object, rowIndex);
            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.getZone(), false);
            String photo = object.getPhone();
            if (photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, object.getRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentColumn, rowIndex, object.getCapacity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, object.isOpen(), false);
        }
    }

    /**
     * Each getter first checks that the owning realm is valid for use, then reads the bound row
     * through columnInfo's key.
     */
    @Override
    public final boolean isOpen() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        return ((Row)this.proxyState.row).getBoolean(this.columnInfo.isActiveColumn);
    }

    @Override
    public final int getRating() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        // The value is stored as a long and narrowed to int, so a value outside int range wraps:
        // 4294967297 reads as 1.
        return (int)((Row)this.proxyState.row).getLong(this.columnInfo.levelColumn);
    }

    @Override
    public final String getName() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        return ((Row)this.proxyState.row).getString(this.columnInfo.nameColumn);
    }

    @Override
    public final int getCapacity() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        return (int)((Row)this.proxyState.row).getLong(this.columnInfo.parentColumn);
    }

    @Override
    public final String getPhone() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        return ((Row)this.proxyState.row).getString(this.columnInfo.photoColumn);
    }

    @Override
    public final int getZone() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        return (int)((Row)this.proxyState.row).getLong(this.columnInfo.positionColumn);
    }

    /**
     * Setters have two modes. Under construction, a write goes straight to the table by object
     * key, and only if acceptDefaultValue is set; otherwise it is dropped. After construction, the
     * realm is checked and the row itself is written.
     */
    @Override
    public final void setOpen(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row)proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isActiveColumn, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        ((Row)this.proxyState.row).setBoolean(this.columnInfo.isActiveColumn, value);
    }

    @Override
    public final void setRating(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row)proxyState.row;
            objectRow.getTable().setLong(this.columnInfo.levelColumn, objectRow.getObjectKey(), value);
            return;
        }
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        ((Row)this.proxyState.row).setLong(this.columnInfo.levelColumn, (long)value);
    }

    @Override
    public final void setName(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row)proxyState.row;
            // A null value is stored as an explicit null in the nullable name column.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameColumn, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.nameColumn, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row)this.proxyState.row).setNull(this.columnInfo.nameColumn);
            return;
        }
        ((Row)this.proxyState.row).setString(this.columnInfo.nameColumn, value);
    }

    @Override
    public final void setCapacity(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row)proxyState.row;
            objectRow.getTable().setLong(this.columnInfo.parentColumn, objectRow.getObjectKey(), value);
            return;
        }
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        ((Row)this.proxyState.row).setLong(this.columnInfo.parentColumn, (long)value);
    }

    @Override
    public final void setPhone(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row)proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.photoColumn, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.photoColumn, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row)this.proxyState.row).setNull(this.columnInfo.photoColumn);
            return;
        }
        ((Row)this.proxyState.row).setString(this.columnInfo.photoColumn, value);
    }

    /**
     * Under construction this call does nothing, since the row was created with its key. After
     * construction any call throws, even one passing the current value.
     */
    @Override
    public final void setStoreId(int storeId) {
        ProxyState proxyState = this.proxyState;
        // The primary key is only ignored while the object is being built; afterwards it is immutable.
        if (!proxyState.underConstruction) {
            throw ExceptionFactory.create(((BaseRealm)proxyState.realm), "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Two proxies are equal only if their Realms have the same canonical path, frozen state and
     * version, and they point at the same object key in the same table. So two proxies for one row
     * read at different versions are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (GroupRealmProxy.class != o.getClass()) return false;
        GroupRealmProxy otherProxy = (GroupRealmProxy)o;
        BaseRealm realm1 = (BaseRealm)this.proxyState.realm;
        BaseRealm realm2 = (BaseRealm)otherProxy.proxyState.realm;
        String path1 = realm1.configuration.canonicalPath;
        String path2 = realm2.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (((BaseRealm)this.proxyState.realm).isFrozen() != ((BaseRealm)otherProxy.proxyState.realm).isFrozen()) return false;
        if (!((BaseRealm)this.proxyState.realm).sharedRealm.getVersionID().equals(((BaseRealm)otherProxy.proxyState.realm).sharedRealm.getVersionID())) return false;
        String tableName1 = ((Row)this.proxyState.row).getTable().getName();
        String tableName2 = ((Row)otherProxy.proxyState.row).getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
        if (((Row)this.proxyState.row).getObjectKey() != ((Row)otherProxy.proxyState.row).getObjectKey()) return false;
        return true;
    }

    @Override
    public final void setZone(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row)proxyState.row;
            objectRow.getTable().setLong(this.columnInfo.positionColumn, objectRow.getObjectKey(), value);
            return;
        }
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        ((Row)this.proxyState.row).setLong(this.columnInfo.positionColumn, (long)value);
    }

    /**
     * Exposes the state that the static methods use to detect managed objects and find their
     * realm.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int getStoreId() {
        ((BaseRealm)this.proxyState.realm).checkIfValid();
        return (int)((Row)this.proxyState.row).getLong(this.columnInfo.idColumn);
    }

    static {
        // Declares the seven Group properties. The third flag is true only for id, the column used
        // as the primary key throughout. The last flag is false only for the two string
        // properties, which are the ones the writers allow to be null.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(7, 0, "Group", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addProperty("id", integerType, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addProperty("name", stringType, false, false, false);
        builder.addProperty("position", integerType, false, false, true);
        builder.addProperty("photo", stringType, false, false, false);
        builder.addProperty("level", integerType, false, false, true);
        builder.addProperty("parent", integerType, false, false, true);
        builder.addProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null here, so the context is injected before this body runs.
     * Marking construction finished switches the setters from default-value writes to checked row
     * writes.
     */
    public GroupRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy; a second call returns early. It copies the realm, row, column info,
     * acceptDefaultValue and excludeFields from the current thread's context, which the caller
     * sets beforehand, as copyOrUpdate does.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        RealmObjectContext context = (RealmObjectContext)objectContext.get();
        this.columnInfo = (GroupColumnInfo)context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Combines the realm path, table name and object key, the same fields equals compares, with a
     * null string hashing to 0; 527 is 17 times 31. For example, both names null and key 5 give
     * (527*31+0)*31+5 = 506452. The xor with the key's high 32 bits folds the long key into an
     * int.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String realmPath = ((BaseRealm)proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row)proxyState.row).getTable().getName();
        long rowIndex = ((Row)this.proxyState.row).getObjectKey();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(rowIndex ^ rowIndex >>> 32);
    }
}
