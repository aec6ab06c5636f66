/*
 * Stores Slot objects in a Realm table named "BOMItem" with four columns: an int primary key "id",
 * "quantity", a link "material" to a GroupRequirement, and "isActive". The static block fixes the
 * expected schema once, and createColumnInfo resolves the column keys that the write methods and
 * accessors read. The copy, insert and insertOrUpdate methods write unmanaged objects into the
 * table and hand the linked GroupRequirement to MaterialRealmProxyImpl with the same cache map, so
 * an object reached twice in one call is written once. A managed proxy takes its realm, row and
 * column keys from BaseRealm.objectContext, which must be set before its constructor runs; its
 * accessors then read and write that row, and createDetachedCopy turns rows back into plain Slot
 * objects.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import errors.ExceptionFactory;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.GroupRequirement;
import app.model.Slot;

/**
 * Managed view of one row: being a Slot, it can be handed out wherever a Slot is expected, while
 * its overridden accessors read and write the row held in proxyState.
 */
public final class BOMItemRealmProxy extends Slot
        implements RealmObjectProxy {

    /**
     * Built once in the static block; createColumnInfo later looks up the table of the same name,
     * "BOMItem", in the schema the realm actually holds.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both are set only by realm$injectObjectContext from the thread-local object context; every
     * accessor dereferences them, so they must be set before first use.
     */
    public BOMItemColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // The four properties registered here are the same four that createColumnInfo resolves and
        // toString prints; the link "material" names "Material" as its target table.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(4, 0, "BOMItem", false);
        RealmFieldType type = RealmFieldType.INTEGER;
        builder.c("id", type, true, false, true);
        builder.c("quantity", type, false, false, true);
        builder.b("material", RealmFieldType.OBJECT, "Material");
        builder.c("isActive", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.e();
    }

    public BOMItemRealmProxy() {
        proxyState.k();
    }

    public static BOMItemColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The count 4 matches the four addColumnDetails calls. Each call looks its property up in
        // the "BOMItem" schema and stores the column key in a field named unlike the property:
        // mutationIdIndex holds "id", mutationNameIndex "quantity", mutationDateIndex "material"
        // and mutationValueIndex "isActive".
        BOMItemColumnInfo columnInfo = new BOMItemColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BOMItem");
        columnInfo.mutationIdIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.mutationNameIndex = columnInfo.addColumnDetails("quantity", "quantity", objectSchemaInfo);
        columnInfo.mutationDateIndex = columnInfo.addColumnDetails("material", "material", objectSchemaInfo);
        columnInfo.mutationValueIndex = columnInfo.addColumnDetails("isActive", "isActive", objectSchemaInfo);
        return columnInfo;
    }

    public static Slot createDetachedCopy(Slot realmObject, int currentDepth, int maxDepth, Map cache) {
        // Depth guard: with maxDepth 0 only the top object is copied and its category stays null,
        // because the nested call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData cachedData = (CacheData) cache.get(realmObject);
        Slot unmanagedObject;
        // The cache maps each managed object to its copy and the shallowest depth it was reached
        // at. Reaching it again at the same or a deeper level returns that copy as is; reaching it
        // at a shallower level reuses the copy but refills it, so its link gets more depth to
        // spare. Example with maxDepth 2: first reached at depth 2, its category (depth 3) stays
        // null; reached again at depth 1, minDepth drops to 1 and the category is copied at depth
        // 2.
        if (cachedData == null) {
            unmanagedObject = new Slot();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedData.minDepth) {
            return (Slot) cachedData.object;
        } else {
            unmanagedObject = (Slot) cachedData.object;
            cachedData.minDepth = currentDepth;
        }
        Realm userRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().g;
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        // The linked object is copied one level deeper with the same cache, so a later lookup of
        // any object already copied in this call finds its existing copy.
        unmanagedObject.realmSet$category(MaterialRealmProxyImpl.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        return unmanagedObject;
    }

    /**
     * Returns a managed Slot for newObject. A live proxy of a realm on another thread is rejected;
     * a live proxy of a realm file with the same canonical path is returned unchanged. Frozen
     * proxies and unmanaged objects go on to be copied: with update true an existing row with the
     * same id is overwritten, otherwise a new row is built.
     */
    public static Slot copyOrUpdate(Realm realm, BOMItemColumnInfo columnInfo, Slot newObject, boolean update, Map cache, Set flags) {
        if ((newObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) newObject;
            if ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g != null) {
                BaseRealm otherRealm = (BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        // Proxies read their realm and row from this thread-local context while they are
        // constructed, so it must be set before new BOMItemRealmProxy() and cleared after.
        ThreadLocal objectContexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A hit means newObject was already copied earlier in this same call, so its managed copy
        // is returned and one object never maps to two rows.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Slot) realmObject;
        }
        Slot realmObject2 = null;
        boolean canUpdate = update;
        // Update mode looks the row up by the "id" value; if none exists, canUpdate drops to false
        // and the object is created below as in plain copy mode.
        if (canUpdate) {
            Table table = realm.schema.getTable(Slot.class);
            long pkColumnIndex = columnInfo.mutationIdIndex;
            long primaryKeyValue = newObject.realmGet$index();
            // nativeFindFirstInt gives -1 when no row holds that key.
            long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnIndex, primaryKeyValue);
            if (rowIndex != -1L) {
                try {
                    // The proxy is built over the found row inside try/finally so the thread-local
                    // context is cleared even if construction throws; it is cached before the
                    // columns are written.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    BOMItemRealmProxy obj = new BOMItemRealmProxy();
                    realmObject2 = obj;
                    cache.put(newObject, obj);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the new object
            Table table = realm.schema.getTable(Slot.class);
            // Every column is overwritten, including the link: a null category takes the builder's
            // separate call on the "material" column, and a non-null one links either its cached
            // managed copy or a copy made with update forced to true.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.g(columnInfo.mutationIdIndex, newObject.realmGet$index());
            builder.g(columnInfo.mutationNameIndex, newObject.realmGet$count());
            GroupRequirement categoryObj = newObject.realmGet$category();
            if (categoryObj == null) {
                builder.l(columnInfo.mutationDateIndex);
            } else {
                GroupRequirement cachecategory = (GroupRequirement) cache.get(categoryObj);
                if (cachecategory != null) {
                    builder.o(columnInfo.mutationDateIndex, cachecategory);
                } else {
                    builder.o(columnInfo.mutationDateIndex, MaterialRealmProxyImpl.copyOrUpdate(realm, (MaterialColumnInfo) realm.schema.getColumnInfo(GroupRequirement.class), categoryObj, true, cache, flags));
                }
            }
            builder.a(columnInfo.mutationValueIndex, newObject.realmGet$isActive());
            builder.v();
            // This proxy was built over the same row before the builder's final call, and it reads
            // that row, not a snapshot.
            return realmObject2;
        }
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Slot) cachedRealmObject;
        }

        // Create path: the three plain columns go into the builder, which then yields the new row;
        // the link is set afterwards through the proxy, because realmSet$category needs a managed
        // value to read a row key from.
        Table table = realm.schema.getTable(Slot.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.g(columnInfo.mutationIdIndex, newObject.realmGet$index());
        builder.g(columnInfo.mutationNameIndex, newObject.realmGet$count());
        builder.a(columnInfo.mutationValueIndex, newObject.realmGet$isActive());
        UncheckedRow row = builder.r();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmSchema schema = realm.schema;
        newObjectContext.set(realm, row, schema.getColumnInfo(Slot.class), false, Collections.emptyList());
        BOMItemRealmProxy realmObjectCopy = new BOMItemRealmProxy();
        newObjectContext.clear();
        // Caching the new proxy before the category is copied lets any later lookup of newObject
        // in the same cache find this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        GroupRequirement categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            GroupRequirement cachecategory = (GroupRequirement) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                // Here the category inherits the caller's update flag, unlike the update branch
                // above, which always passes true.
                realmObjectCopy.realmSet$category(MaterialRealmProxyImpl.copyOrUpdate(realm, (MaterialColumnInfo) schema.getColumnInfo(GroupRequirement.class), categoryObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object without making a proxy and returns its row key. The cache maps each written
     * object to its row key as a Long, which the link code casts back, so it cannot be the same
     * map as a copyOrUpdate cache whose values are proxies.
     */
    public static long insert(Realm realm, Slot object, Map cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object that already lives in this realm file is not written again; its
                // existing row key is returned.
                return ((Row) cachedRealmObjectProxy.realmGet$proxyState().e).T();
            }
        }
        Table table = realm.schema.getTable(Slot.class);
        long tableNativePtr = table.a;
        BOMItemColumnInfo columnInfo = (BOMItemColumnInfo) realm.schema.getColumnInfo(Slot.class);
        long pkColumnIndex = columnInfo.mutationIdIndex;
        Integer primaryKeyValue = object.realmGet$index();
        // A row with the same id makes the call throw through throwDuplicatePrimaryKeyException;
        // this method never overwrites, that is the job of insertOrUpdate.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$index()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$index());
        // Recorded before the link is followed, so any later lookup of this object in the same
        // cache reuses this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mutationNameIndex, rowIndex, object.realmGet$count(), false);
        GroupRequirement categoryObj = object.realmGet$category();
        // A null category writes nothing to the link column of the new row.
        if (categoryObj != null) {
            Long cacheCategoryObjIndex = (Long) cache.get(categoryObj);
            if (cacheCategoryObjIndex == null) {
                cacheCategoryObjIndex = MaterialRealmProxyImpl.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mutationDateIndex, rowIndex, cacheCategoryObjIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mutationValueIndex, rowIndex, object.realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and key column are resolved once for the whole
     * iterator. An instance already in the cache is skipped, so the same Slot listed twice is
     * written once, while two distinct Slots with the same id make the second one throw the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Slot.class);
        long tableNativePtr = table.a;
        BOMItemColumnInfo columnInfo = (BOMItemColumnInfo) realm.schema.getColumnInfo(Slot.class);
        long pkColumnIndex = columnInfo.mutationIdIndex;
        while (objects.hasNext()) {
            Slot object = (Slot) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, ((Row) cachedRealmObjectProxy.realmGet$proxyState().e).T());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$index();
                if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$index()) != -1L) {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$index());
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mutationNameIndex, rowIndex, object.realmGet$count(), false);
                GroupRequirement categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cacheCategoryObjIndex = (Long) cache.get(categoryObj);
                    if (cacheCategoryObjIndex == null) {
                        cacheCategoryObjIndex = MaterialRealmProxyImpl.insert(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mutationDateIndex, rowIndex, cacheCategoryObjIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mutationValueIndex, rowIndex, object.realmGet$isActive(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused rather than rejected, and each column of
     * that row is overwritten.
     */
    public static long insertOrUpdate(Realm realm, Slot object, Map cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) cachedRealmObjectProxy.realmGet$proxyState().e).T();
            }
        }
        Table table = realm.schema.getTable(Slot.class);
        long tableNativePtr = table.a;
        BOMItemColumnInfo columnInfo = (BOMItemColumnInfo) realm.schema.getColumnInfo(Slot.class);
        long pkColumnIndex = columnInfo.mutationIdIndex;
        object.realmGet$index();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$index());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$index()));
        }
        // Recorded before the link is followed, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mutationNameIndex, rowIndex, object.realmGet$count(), false);
        GroupRequirement categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategoryObjIndex = (Long) cache.get(categoryObj);
            if (cacheCategoryObjIndex == null) {
                cacheCategoryObjIndex = MaterialRealmProxyImpl.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mutationDateIndex, rowIndex, cacheCategoryObjIndex, false);
        } else {
            // Unlike insert, a null category clears the link explicitly, because the row may be an
            // existing one still linking to an older GroupRequirement.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mutationDateIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mutationValueIndex, rowIndex, object.realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: a Slot repeated
     * in the iterator is written once, and two Slots sharing an id leave the later one's values in
     * the single row.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Slot.class);
        long tableNativePtr = table.a;
        BOMItemColumnInfo columnInfo = (BOMItemColumnInfo) realm.schema.getColumnInfo(Slot.class);
        long pkColumnIndex = columnInfo.mutationIdIndex;
        while (objects.hasNext()) {
            Slot object = (Slot) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) cachedRealmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, ((Row) cachedRealmObjectProxy.realmGet$proxyState().e).T());
                        continue;
                    }
                }
                object.realmGet$index();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$index());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$index());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mutationNameIndex, rowIndex, object.realmGet$count(), false);
                GroupRequirement categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cacheCategoryObjIndex = (Long) cache.get(categoryObj);
                    if (cacheCategoryObjIndex == null) {
                        cacheCategoryObjIndex = MaterialRealmProxyImpl.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mutationDateIndex, rowIndex, cacheCategoryObjIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mutationDateIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mutationValueIndex, rowIndex, object.realmGet$isActive(), false);
            }
        }
    }

    @Override
    public void realmSet$index(int value) {
        // The primary key can only be written while the object is being constructed
        if (proxyState.b) {
            // When proxyState.b is set the call returns without writing, as every create path here
            // puts the key into the row when the row is made; any other call throws.
            return;
        }
        throw ExceptionFactory.create((BaseRealm) proxyState.g, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$index() {
        ((BaseRealm) proxyState.g).checkIfValid();
        // The "id" column is read as a long and narrowed to int; the values this class writes
        // there come from int getters, so they fit.
        return (int) ((Row) proxyState.e).getLong(columnInfo.mutationIdIndex);
    }

    @Override
    public void realmSet$count(int value) {
        // Three cases: with proxyState.b set and acceptDefaultValue (proxyState.c) false the value
        // is dropped; with both true it is written through the row's table using the row key;
        // otherwise the realm is checked for validity and the value set on the row directly.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.getTable().G(columnInfo.mutationNameIndex, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).checkIfValid();
        ((Row) proxyState.e).setLong(columnInfo.mutationNameIndex, value);
    }

    @Override
    public int realmGet$count() {
        ((BaseRealm) proxyState.g).checkIfValid();
        return (int) ((Row) proxyState.e).getLong(columnInfo.mutationNameIndex);
    }

    @Override
    public void realmSet$category(GroupRequirement value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.g;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            // During construction a "material" entry in the excluded fields (proxyState.h) leaves
            // the link untouched. A value that is not yet a proxy is passed through realm.C first,
            // and the result, not the original, is linked.
            if (((List) proxyState.h).contains("material")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (GroupRequirement) realm.C(value);
            }
            Row row = (Row) proxyState.e;
            // Null unlinks the column; a non-null value is linked by its own row key, read from
            // its proxyState.
            if (value == null) {
                row.nullifyLink(columnInfo.mutationDateIndex);
                return;
            }
            proxyState.d(value);
            row.getTable().F(columnInfo.mutationDateIndex, row.T(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
            return;
        }
        // Outside construction the value is not converted, so a non-null value must already be a
        // managed proxy, since its proxyState is read for the row key.
        baseRealm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.e).nullifyLink(columnInfo.mutationDateIndex);
            return;
        }
        proxyState.d(value);
        ((Row) proxyState.e).setLink(columnInfo.mutationDateIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
    }

    @Override
    public GroupRequirement realmGet$category() {
        ((BaseRealm) proxyState.g).checkIfValid();
        // A null link gives null; otherwise the linked GroupRequirement is fetched from the realm
        // by the row key stored in the link column on each call.
        if (((Row) proxyState.e).isNullLink(columnInfo.mutationDateIndex)) {
            return null;
        }
        return (GroupRequirement) ((BaseRealm) proxyState.g).f(GroupRequirement.class, ((Row) proxyState.e).getLink(columnInfo.mutationDateIndex), Collections.emptyList());
    }

    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.getTable().B(columnInfo.mutationValueIndex, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).checkIfValid();
        ((Row) proxyState.e).setBoolean(columnInfo.mutationValueIndex, value);
    }

    @Override
    public boolean realmGet$isActive() {
        ((BaseRealm) proxyState.g).checkIfValid();
        return ((Row) proxyState.e).getBoolean(columnInfo.mutationValueIndex);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and row key, which equals also compares, so proxies
     * that are equal always hash alike. The long row key is folded to int by XOR of its two
     * halves: key 5 gives 5, key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.g).configuration.canonicalPath;
        String tableName = ((Row) proxyState.e).getTable().getName();
        long rowIndex = ((Row) proxyState.e).T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BOMItemRealmProxy aBOMItem = (BOMItemRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.g;
        BaseRealm otherRealm = (BaseRealm) aBOMItem.proxyState.g;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equal only when both proxies share the realm path, are both frozen or both live, see the
        // same version, and point at the same table and row key; one row seen at two versions
        // compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.e).getTable().getName();
        String otherTableName = ((Row) aBOMItem.proxyState.e).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (((Row) proxyState.e).T() != ((Row) aBOMItem.proxyState.e).T())
            return false;

        return true;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once: a proxy whose state is already set keeps it. Otherwise it copies realm, row,
        // acceptDefaultValue and excluded fields from the thread-local context, which the caller
        // must have set, as copyOrUpdate does around each new BOMItemRealmProxy().
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (BOMItemColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.g = objectContext.realm;
        proxyState.e = objectContext.row;
        proxyState.c = objectContext.acceptDefaultValue;
        proxyState.h = objectContext.excludeFields;
    }

    @Override
    public String toString() {
        // An object whose row is no longer valid prints "Invalid object" without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BOMItem = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$index());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{quantity:");
            stringBuilder.append(realmGet$count());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{material:");
            // The link prints only as "Material" or "null", so printing never walks into the
            // linked object.
            stringBuilder.append(realmGet$category() != null ? "Material" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isActive:");
            stringBuilder.append(realmGet$isActive());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
