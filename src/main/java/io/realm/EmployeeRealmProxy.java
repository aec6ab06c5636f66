/*
 * Maps the Employee model onto a Realm table. The static block declares the ten-property schema,
 * createColumnInfo resolves each property to a column key, and each proxy instance reads and
 * writes its bound row through those keys. The static copyOrUpdate, insert and insertOrUpdate
 * methods move unmanaged object graphs into a Realm. They recurse into StoreRealmProxy and
 * EmployeeGroupRealmProxy for linked objects and share one HashMap cache, so each source object is
 * written once and link cycles end. createDetachedCopy goes the other way, building plain Employee
 * objects from managed ones with a depth-aware cache. Proxies take their realm, row and column
 * info from the thread-local BaseRealm.objectContext, which callers fill before constructing a
 * proxy and which realm$injectObjectContext reads.
 */
package io.realm;

import io.realm.internal.CacheData;
import io.realm.internal.OsList;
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
import java.util.Set;

import app.model.Employee;
import app.model.Tag2;
import app.model.Product2;
import app.dispatch.ObjectSchemaBuilder;
import text.StringBuilderHelper;
import util.ExceptionFactory;

/**
 * Each instance stands for one row of the Employee table. Every getter checks the owning realm's
 * validity and reads the row by column key. Every setter has a separate branch for the
 * construction phase, while proxyState.underConstruction is set.
 */
public final class EmployeeRealmProxy extends Employee implements RealmObjectProxy {
    /**
     * Schema the table is expected to have, built once in the static block below; it lists ten
     * properties in declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext; every getter and setter indexes the row through it.
     */
    public EmployeeColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance; null until realm$injectObjectContext
     * runs, and set only once because that method returns early when it is already present.
     */
    public ProxyState proxyState;
    /**
     * Lazily built view of the stores link list, created on the first getStores call and returned
     * by every later one.
     */
    public RealmList<Product2> storesRealmList;
    /**
     * Lazily built view of the permissions integer list, created on the first getPermissions call
     * and reused afterwards.
     */
    public RealmList<Integer> permissionsRealmList;

    static {
        // Ten matches the number of properties added below and the count passed to
        // EmployeeColumnInfo in createColumnInfo; the table is registered under the name Employee.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(10, 0, "Employee", false);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("id", realmFieldType, true, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.addPersistedProperty("name", realmFieldType2, false, false, false);
        builder.addPersistedProperty("code", realmFieldType2, false, false, false);
        builder.addPersistedProperty("email", realmFieldType2, false, false, false);
        builder.addPersistedProperty("pin", realmFieldType2, false, false, false);
        builder.addPersistedProperty("token", realmFieldType2, false, false, false);
        // Link targets are given by table name, Store and EmployeeGroup, while the Java types used
        // for them in this class are Product2 and Tag2.
        builder.addPersistedLinkProperty("stores", RealmFieldType.LIST, "Store");
        // permissions is stored as a list of integers rather than links, so its entries are later
        // written with addLong or addNull instead of row keys.
        builder.addPersistedValueListProperty("permissions", RealmFieldType.INTEGER_LIST);
        builder.addPersistedLinkProperty("group", RealmFieldType.OBJECT, "EmployeeGroup");
        // typeValue is read and written as a nullable Integer by the proxy, with an empty column
        // mapped to null.
        builder.addPersistedProperty("typeValue", realmFieldType, false, false, false);
        // Built once when the class loads and shared by every instance.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here; the only
     * assignment to it in this class is in realm$injectObjectContext, which reads the context that
     * copyOrUpdate fills just before calling new. Marking construction finished switches the
     * setters from their default-value branch to normal validated writes.
     */
    public EmployeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Employee for object in one of four ways: the same instance when it is
     * already managed at the same canonical path, a cached result when the cache maps it, an
     * existing row overwritten with its values when update is set and its id is found, or a newly
     * created row otherwise. cache maps source objects to their managed copies and is shared with
     * the recursive calls for stores and group, so an object reached twice is copied once. flags
     * is passed unchanged to each OsObjectBuilder.
     */
    public static Employee copyOrUpdate(Realm realm, EmployeeColumnInfo columnInfo, Employee object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object whose proxyState holds no realm falls through and is copied.
            if ((BaseRealm) objProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) objProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this Realm, so nothing is
                // copied and the cache is not touched.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched once here for the overwrite path; the create path
        // fetches it again from objectContextHolder.
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        RealmObjectContext objectContext = (RealmObjectContext) objectContextHolder.get();
        // An entry here means this source object was already copied earlier in the same graph
        // walk, which also stops cycles through links.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Employee) cachedRealmObject;
        }
        boolean specifiedPrimaryKeyExists;
        EmployeeRealmProxy realmObjectCopy;
        if (update) {
            Table table = realm.schema.getTable(Employee.class);
            long pkColumnKey = columnInfo.idIndex;
            long primaryKeyValue = object.getId();
            // Looks up the row whose id column equals the object's id; -1 means no row has that
            // key. Example: an object with id 7 and a stored row with id 7 yield that row's key,
            // so the object is overwritten instead of inserted.
            long objKey = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnKey, primaryKeyValue);
            if (objKey != -1L) {
                try {
                    // The context must be filled before new EmployeeRealmProxy(), because the
                    // proxy takes its realm, row and column info from it; the finally clears it
                    // even if construction throws, so the next proxy built on this thread does not
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new EmployeeRealmProxy();
                    // Caching the proxy before the links are copied lets a store or group that
                    // links back to this employee find it instead of recursing again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                // update is true on this branch, so this records that an existing row was found.
                specifiedPrimaryKeyExists = update;
            } else {
                // No row with this id, so the code falls through to creating a new one even though
                // update was requested.
                specifiedPrimaryKeyExists = false;
                realmObjectCopy = null;
            }
        } else {
            specifiedPrimaryKeyExists = update;
            realmObjectCopy = null;
        }
        Employee result;
        // True only when update was requested and a row with the same id already exists.
        if (specifiedPrimaryKeyExists) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(Employee.class);
            // Every column, including id, is staged in the builder and applied to the existing row
            // in one updateExistingTopLevelObject call at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addString(columnInfo.codeIndex, object.getCode());
            builder.addString(columnInfo.emailIndex, object.getEmail());
            builder.addString(columnInfo.pinIndex, object.getPin());
            builder.addString(columnInfo.tokenIndex, object.getToken());
            RealmList<Product2> storesList = object.getStores();
            RealmSchema schema = realm.schema;
            // Each store is resolved to a managed object first: a cached copy if present, else a
            // recursive StoreRealmProxy.copyOrUpdate with update forced to true.
            if (storesList != null) {
                RealmList<Product2> managedStoresList = new RealmList<>();
                for (int i = 0; i < storesList.size(); i++) {
                    Product2 storesItem = storesList.get(i);
                    Product2 cacheStores = (Product2) cache.get(storesItem);
                    if (cacheStores != null) {
                        managedStoresList.add(cacheStores);
                    } else {
                        managedStoresList.add(StoreRealmProxy.copyOrUpdate(realm, (StoreColumnInfo) schema.getColumnInfo(Product2.class), storesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.storesIndex, managedStoresList);
            } else {
                // With no source list, the column is handed to ExceptionFactory.addEmptyObjectList
                // instead of addObjectList.
                ExceptionFactory.addEmptyObjectList(builder, columnInfo.storesIndex);
            }
            // permissions goes in as a value list, taken from the source as it is.
            builder.addIntegerList(columnInfo.permissionsIndex, object.getPermissions());
            // A null group stages a null link; otherwise the cached copy, or a recursive
            // EmployeeGroupRealmProxy.copyOrUpdate with update true, is staged.
            Tag2 groupObj = object.getGroup();
            if (groupObj == null) {
                builder.addNull(columnInfo.groupIndex);
            } else {
                Tag2 cachegroup = (Tag2) cache.get(groupObj);
                if (cachegroup != null) {
                    builder.addObject(columnInfo.groupIndex, cachegroup);
                } else {
                    builder.addObject(columnInfo.groupIndex, EmployeeGroupRealmProxy.copyOrUpdate(realm, (EmployeeGroupColumnInfo) schema.getColumnInfo(Tag2.class), groupObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.typeValueIndex, object.getTypeValue());
            // Applies all staged values to the row found by id; no new row is created on this
            // branch.
            builder.updateExistingTopLevelObject();
            // result is the proxy built over that row before the write; its getters read the row
            // on each call, so they return the new values.
            result = realmObjectCopy;
        } else {
            // Checks the cache once more before creating a row; a hit returns the earlier copy.
            RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
            if (cachedNewObject != null) {
                result = (Employee) cachedNewObject;
            } else {
                Table table = realm.schema.getTable(Employee.class);
                // Only scalar columns and the integer list go through the builder; the link
                // columns are filled after the row exists, through the new proxy's setters.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idIndex, object.getId());
                builder.addString(columnInfo.nameIndex, object.getName());
                builder.addString(columnInfo.codeIndex, object.getCode());
                builder.addString(columnInfo.emailIndex, object.getEmail());
                builder.addString(columnInfo.pinIndex, object.getPin());
                builder.addString(columnInfo.tokenIndex, object.getToken());
                builder.addIntegerList(columnInfo.permissionsIndex, object.getPermissions());
                builder.addInteger(columnInfo.typeValueIndex, object.getTypeValue());
                // createNewObject inserts the row with the staged values and returns it; the proxy
                // below is bound to that row through the thread's object context.
                UncheckedRow row = builder.createNewObject();
                RealmObjectContext newObjectContext = (RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.schema;
                // Binds the context to the new row with acceptDefaultValue false, so any setter
                // that runs while the proxy is still under construction returns without writing.
                newObjectContext.set(realm, row, schema.getColumnInfo(Employee.class), false, Collections.emptyList());
                EmployeeRealmProxy newProxy = new EmployeeRealmProxy();
                result = newProxy;
                newObjectContext.clear();
                // Caching before the links are walked lets a store or group that refers back to
                // this employee resolve to this new proxy.
                cache.put(object, result);
                RealmList<Product2> storesList = object.getStores();
                if (storesList != null) {
                    // getStores returns the new row's managed list; it is cleared and then
                    // refilled in source order.
                    RealmList<Product2> realmGet$stores = newProxy.getStores();
                    realmGet$stores.clear();
                    for (int i = 0; i < storesList.size(); i++) {
                        Product2 storesItem = storesList.get(i);
                        Product2 cacheStores = (Product2) cache.get(storesItem);
                        if (cacheStores != null) {
                            realmGet$stores.add(cacheStores);
                        } else {
                            // Here the caller's update flag is passed on, unlike the overwrite
                            // branch above, which always passes true.
                            realmGet$stores.add(StoreRealmProxy.copyOrUpdate(realm, (StoreColumnInfo) schema.getColumnInfo(Product2.class), storesItem, update, cache, flags));
                        }
                    }
                }
                Tag2 groupObj = object.getGroup();
                if (groupObj == null) {
                    // setGroup on a finished proxy writes the link directly, so a null group
                    // leaves the link empty.
                    newProxy.setGroup(null);
                } else {
                    Tag2 cachegroup = (Tag2) cache.get(groupObj);
                    if (cachegroup != null) {
                        newProxy.setGroup(cachegroup);
                    } else {
                        // The recursion passes the caller's update flag along with the shared
                        // cache and flags.
                        newProxy.setGroup(EmployeeGroupRealmProxy.copyOrUpdate(realm, (EmployeeGroupColumnInfo) schema.getColumnInfo(Tag2.class), groupObj, update, cache, flags));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Resolves each of the ten properties to its column key in the Employee object schema, in the
     * same order as the static schema. The two name arguments are identical for every column here.
     */
    public static EmployeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        EmployeeColumnInfo columnInfo = new EmployeeColumnInfo(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Employee");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.codeIndex = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.emailIndex = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
        columnInfo.pinIndex = columnInfo.addColumnDetails("pin", "pin", objectSchemaInfo);
        columnInfo.tokenIndex = columnInfo.addColumnDetails("token", "token", objectSchemaInfo);
        columnInfo.storesIndex = columnInfo.addColumnDetails("stores", "stores", objectSchemaInfo);
        columnInfo.permissionsIndex = columnInfo.addColumnDetails("permissions", "permissions", objectSchemaInfo);
        columnInfo.groupIndex = columnInfo.addColumnDetails("group", "group", objectSchemaInfo);
        columnInfo.typeValueIndex = columnInfo.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged Employee from a managed one, following stores and group one level deeper
     * each time. The cache maps each managed source to a CacheData holding the copy and the
     * smallest depth at which it was reached, so a shared object is copied once and refilled only
     * when reached at a shallower depth. Returns null for a null source; any int depth passes the
     * first test.
     */
    public static Employee createDetachedCopy(Employee realmSource, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmSource != null) {
            CacheData cachedObject = (CacheData) cache.get(realmSource);
            Employee unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Employee();
                // The copy is cached before its fields and links are filled, so a link cycle back
                // to this employee returns this same unmanaged instance.
                cache.put(realmSource, new CacheData(currentDepth, unmanagedObject));
            } else {
                // Example: an employee first copied at depth 3 and reached again at depth 1 has
                // its fields filled again with minDepth lowered to 1; reached later at depth 4, it
                // is returned as it is, because 4 is not below 1.
                int minDepth = cachedObject.minDepth;
                RealmObject cachedCopy = cachedObject.object;
                if (currentDepth >= minDepth) {
                    return (Employee) cachedCopy;
                }
                unmanagedObject = (Employee) cachedCopy;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            unmanagedObject.setId(realmSource.getId());
            unmanagedObject.setName(realmSource.getName());
            unmanagedObject.setCode(realmSource.getCode());
            unmanagedObject.setEmail(realmSource.getEmail());
            unmanagedObject.setPin(realmSource.getPin());
            unmanagedObject.setToken(realmSource.getToken());
            // At the deepest int depth the stores list is set to null rather than followed.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.setStores(null);
            } else {
                // The managed list is read without a null test, so the source must return a list
                // here; getStores on this proxy always builds one.
                RealmList<Product2> managedStoresList = realmSource.getStores();
                RealmList<Product2> unmanagedStoresList = new RealmList<>();
                unmanagedObject.setStores(unmanagedStoresList);
                int nextDepth = currentDepth + 1;
                // Each store is copied one level deeper with the same cache, in the managed list's
                // order.
                int size = managedStoresList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedStoresList.add(StoreRealmProxy.createDetachedCopy(managedStoresList.get(i), nextDepth, cache));
                }
            }
            // permissions holds plain integers, so a fresh unmanaged list is filled by addAll
            // without any recursion.
            unmanagedObject.setPermissions(new RealmList<>());
            unmanagedObject.getPermissions().addAll(realmSource.getPermissions());
            // The group's copy is made one level deeper with the same cache, as each store's is.
            unmanagedObject.setGroup(EmployeeGroupRealmProxy.createDetachedCopy(realmSource.getGroup(), currentDepth + 1, cache));
            unmanagedObject.setTypeValue(realmSource.getTypeValue());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object as a new row and returns its object key, failing if the id is already taken.
     * The cache here maps source objects to Long row keys, which the store and group recursion
     * read, so a linked object already in the cache is not inserted again. Null string and
     * typeValue fields are skipped, leaving the new row's column as created, and a null stores or
     * permissions list leaves that list untouched.
     */
    public static long insert(Realm realm, Employee object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live object already in a Realm at the same path is not copied; its existing key is
            // returned and nothing is cached.
            if ((BaseRealm) objProxy.realmGet$proxyState().realm != null && ((BaseRealm) objProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        // Table, native pointer and column info are looked up on each call; the batch version
        // resolves them once.
        Table table = realm.schema.getTable(Employee.class);
        long tableNativePtr = table.nativeTableRefPtr;
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.schema.getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.getId();
        // Primary-key check before creation: a row with the same id makes
        // throwDuplicatePrimaryKeyException throw. Example: inserting two objects with id 7 throws
        // on the second.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // unreachable: the call above always throws
            throw null;
        }
        // Putting the key in the cache right after the row exists lets any store or group that
        // links back to this employee reuse objKey instead of inserting it again.
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        cache.put(object, objKey);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
        }
        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
        }
        String realmGet$pin = object.getPin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, objKey, realmGet$pin, false);
        }
        String realmGet$token = object.getToken();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
        }
        RealmList<Product2> realmGet$stores = object.getStores();
        if (realmGet$stores != null) {
            // The list is opened on the new row's stores column, and each item is appended by key
            // in source order.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.storesIndex);
            for (Product2 storesItem : realmGet$stores) {
                Long cacheItemIndex = (Long) cache.get(storesItem);
                if (cacheItemIndex == null) {
                    // An uncached store is inserted now, and its returned key is appended.
                    cacheItemIndex = StoreRealmProxy.insert(realm, storesItem, cache);
                }
                osList.addRow(cacheItemIndex);
            }
        }
        // A null permissions list leaves the column as created; otherwise each entry is appended
        // as a long.
        RealmList<Integer> realmGet$permissions = object.getPermissions();
        if (realmGet$permissions != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsIndex);
            for (Integer permissionsItem : realmGet$permissions) {
                // Null entries are kept as null elements, so positions in the stored list match
                // the source list.
                if (permissionsItem == null) {
                    osList2.addNull();
                    continue;
                }
                osList2.addLong(permissionsItem.longValue());
            }
        }
        Tag2 realmGet$group = object.getGroup();
        if (realmGet$group != null) {
            Long cacheItemIndexgroup = (Long) cache.get(realmGet$group);
            // Uses the group's cached key or inserts the group, then links this row to that key.
            Long groupKey = cacheItemIndexgroup == null ? Long.valueOf(EmployeeGroupRealmProxy.insert(realm, realmGet$group, cache)) : cacheItemIndexgroup;
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, objKey, groupKey, false);
        }
        Integer realmGet$typeValue = object.getTypeValue();
        // typeValue is a nullable Integer; null leaves the column as created instead of writing
        // zero.
        if (realmGet$typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, objKey, realmGet$typeValue.longValue(), false);
        }
        return objKey;
    }

    /**
     * Inserts each Employee from the iterator with the same rules as the single-object insert,
     * resolving table, column info and table pointer once for the whole batch. Nothing is
     * returned; each written object's key is left in cache.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Employee.class);
        long tableNativePtr = table.nativeTableRefPtr;
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.schema.getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            Employee object = (Employee) objects.next();
            // A repeated object, or one already written as a linked target, is skipped rather than
            // running into the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if ((BaseRealm) objProxy.realmGet$proxyState().realm != null && ((BaseRealm) objProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Unlike the single-object insert, an already managed object here is recorded
                    // in the cache with its existing key, so later links to it reuse that key.
                    cache.put(object, ((Row) objProxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.getId();
            // Any id that matches a stored row throws, including one written by an earlier item of
            // this batch from a different source object.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                // unreachable: the call above always throws
                throw null;
            }
            long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            cache.put(object, objKey);
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
            }
            String realmGet$email = object.getEmail();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
            }
            String realmGet$pin = object.getPin();
            if (realmGet$pin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, objKey, realmGet$pin, false);
            }
            String realmGet$token = object.getToken();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
            }
            RealmList<Product2> realmGet$stores = object.getStores();
            if (realmGet$stores != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.storesIndex);
                for (Product2 storesItem : realmGet$stores) {
                    Long cacheItemIndex = (Long) cache.get(storesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = StoreRealmProxy.insert(realm, storesItem, cache);
                    }
                    osList.addRow(cacheItemIndex);
                }
            }
            RealmList<Integer> realmGet$permissions = object.getPermissions();
            if (realmGet$permissions != null) {
                OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsIndex);
                for (Integer permissionsItem : realmGet$permissions) {
                    if (permissionsItem == null) {
                        osList2.addNull();
                        continue;
                    }
                    osList2.addLong(permissionsItem.longValue());
                }
            }
            Tag2 realmGet$group = object.getGroup();
            if (realmGet$group != null) {
                Long cacheItemIndexgroup = (Long) cache.get(realmGet$group);
                if (cacheItemIndexgroup == null) {
                    cacheItemIndexgroup = EmployeeGroupRealmProxy.insert(realm, realmGet$group, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, objKey, cacheItemIndexgroup, false);
            }
            Integer realmGet$typeValue = object.getTypeValue();
            if (realmGet$typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, objKey, realmGet$typeValue.longValue(), false);
            }
        }
    }

    /**
     * Writes object into the row with the same id, creating that row if absent, and returns its
     * key. Unlike insert, every column is written: null strings and a null typeValue set the
     * column to null, a null group clears the link, and a null stores or permissions list empties
     * it, so the row ends up matching the source. Linked stores and the group are written with
     * insertOrUpdate too, sharing cache.
     */
    public static long insertOrUpdate(Realm realm, Employee object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objProxy.realmGet$proxyState().realm != null && ((BaseRealm) objProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Employee.class);
        long tableNativePtr = table.nativeTableRefPtr;
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.schema.getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.idIndex;
        object.getId();
        // A found key is reused; -1 means no row has this id, so one is created with it. Example:
        // with id 7 already stored, its key comes back and that row is overwritten in place.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getId()));
        }
        cache.put(object, objKey);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, objKey, false);
        }
        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
        }
        String realmGet$pin = object.getPin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, objKey, realmGet$pin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, objKey, false);
        }
        String realmGet$token = object.getToken();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
        }
        // The list is opened on the row before the source is read, so its current length can
        // choose between overwriting and replacing.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.storesIndex);
        RealmList<Product2> realmGet$stores = object.getStores();
        // Example: three stored stores and a source of three are matched position by position; a
        // source of two empties the list and appends both, and a null source leaves it empty.
        if (realmGet$stores != null && realmGet$stores.size() == osList.size()) {
            // Same length: overwrite the links in place
            int objects = realmGet$stores.size();
            for (int i = 0; i < objects; ) {
                Product2 storesItem = realmGet$stores.get(i);
                Long cacheItemIndex = (Long) cache.get(storesItem);
                // The loop index takes the value that ExceptionFactory.setRowAt returns, not i++,
                // so that call decides how far each step moves.
                i = ExceptionFactory.setRowAt(cacheItemIndex == null ? Long.valueOf(StoreRealmProxy.insertOrUpdate(realm, storesItem, cache)) : cacheItemIndex, osList, i, i, 1);
            }
        } else {
            // Clearing first keeps old entries from surviving beyond the new length.
            osList.removeAll();
            if (realmGet$stores != null) {
                for (Product2 storesItem : realmGet$stores) {
                    Long cacheItemIndex = (Long) cache.get(storesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = StoreRealmProxy.insertOrUpdate(realm, storesItem, cache);
                    }
                    osList.addRow(cacheItemIndex);
                }
            }
        }
        OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsIndex);
        // permissions is always cleared and refilled, whatever the lengths, since it holds values
        // rather than links.
        osList2.removeAll();
        RealmList<Integer> realmGet$permissions = object.getPermissions();
        if (realmGet$permissions != null) {
            for (Integer permissionsItem : realmGet$permissions) {
                if (permissionsItem == null) {
                    osList2.addNull();
                    continue;
                }
                osList2.addLong(permissionsItem.longValue());
            }
        }
        Tag2 realmGet$group = object.getGroup();
        if (realmGet$group != null) {
            Long cacheItemIndexgroup = (Long) cache.get(realmGet$group);
            Long groupKey = cacheItemIndexgroup == null ? Long.valueOf(EmployeeGroupRealmProxy.insertOrUpdate(realm, realmGet$group, cache)) : cacheItemIndexgroup;
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, objKey, groupKey, false);
        } else {
            // A null group removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, objKey);
        }
        Integer realmGet$typeValue = object.getTypeValue();
        if (realmGet$typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, objKey, realmGet$typeValue.longValue(), false);
        } else {
            // A null typeValue is written as null, so an update clears a previously stored number.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeValueIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each Employee from the iterator, with
     * table, column info and table pointer looked up once. Objects already in cache are skipped,
     * and managed objects at the same path are cached under their existing key without writing.
     * Two source objects with the same id both resolve to one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Employee.class);
        long tableNativePtr = table.nativeTableRefPtr;
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.schema.getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            Employee object = (Employee) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if ((BaseRealm) objProxy.realmGet$proxyState().realm != null && ((BaseRealm) objProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) objProxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            object.getId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            cache.put(object, objKey);
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, objKey, false);
            }
            String realmGet$email = object.getEmail();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
            }
            String realmGet$pin = object.getPin();
            if (realmGet$pin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, objKey, realmGet$pin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, objKey, false);
            }
            String realmGet$token = object.getToken();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
            }
            // The same in-place or clear-and-append choice as in the single-object insertOrUpdate,
            // driven by the current length of the row's stores list.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.storesIndex);
            RealmList<Product2> realmGet$stores = object.getStores();
            if (realmGet$stores != null && realmGet$stores.size() == osList.size()) {
                // Same length: overwrite the links in place
                int objects2 = realmGet$stores.size();
                for (int i = 0; i < objects2; ) {
                    Product2 storesItem = realmGet$stores.get(i);
                    Long cacheItemIndex = (Long) cache.get(storesItem);
                    i = ExceptionFactory.setRowAt(cacheItemIndex == null ? Long.valueOf(StoreRealmProxy.insertOrUpdate(realm, storesItem, cache)) : cacheItemIndex, osList, i, i, 1);
                }
            } else {
                osList.removeAll();
                if (realmGet$stores != null) {
                    for (Product2 storesItem : realmGet$stores) {
                        Long cacheItemIndex = (Long) cache.get(storesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = StoreRealmProxy.insertOrUpdate(realm, storesItem, cache);
                        }
                        osList.addRow(cacheItemIndex);
                    }
                }
            }
            OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsIndex);
            osList2.removeAll();
            RealmList<Integer> realmGet$permissions = object.getPermissions();
            if (realmGet$permissions != null) {
                for (Integer permissionsItem : realmGet$permissions) {
                    if (permissionsItem == null) {
                        osList2.addNull();
                        continue;
                    }
                    osList2.addLong(permissionsItem.longValue());
                }
            }
            Tag2 realmGet$group = object.getGroup();
            if (realmGet$group != null) {
                Long cacheItemIndexgroup = (Long) cache.get(realmGet$group);
                if (cacheItemIndexgroup == null) {
                    cacheItemIndexgroup = EmployeeGroupRealmProxy.insertOrUpdate(realm, realmGet$group, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, objKey, cacheItemIndexgroup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, objKey);
            }
            Integer realmGet$typeValue = object.getTypeValue();
            if (realmGet$typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, objKey, realmGet$typeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeValueIndex, objKey, false);
            }
        }
    }

    /**
     * While under construction the value is written only when acceptDefaultValue is set, through
     * the row's table keyed by object key, with different calls for null and non-null values.
     * After construction the realm's validity is checked, and the row is set to null or to the
     * string.
     */
    @Override
    public final void setCode(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // During construction only default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.codeIndex, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.codeIndex, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Null clears the column with setNull; otherwise the string replaces the stored value.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.codeIndex);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.codeIndex, value);
    }

    /**
     * checkIfValid on the owning realm runs before every read, so each getter fails there rather
     * than reading when that realm cannot be used.
     */
    @Override
    public final String getEmail() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.emailIndex);
    }

    /**
     * Returns null when the link column is empty; otherwise passes Tag2.class and the linked
     * object key to the realm's f call and casts what comes back.
     */
    @Override
    public final Tag2 getGroup() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(columnInfo.groupIndex)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        return (Tag2) ((BaseRealm) proxyState.realm).f(Tag2.class, ((Row) proxyState.row).getLink(columnInfo.groupIndex), Collections.emptyList());
    }

    @Override
    public final String getName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.nameIndex);
    }

    /**
     * The first call wraps the row's integer list column in a RealmList and stores it in
     * permissionsRealmList; later calls return that same instance.
     */
    @Override
    public final RealmList<Integer> getPermissions() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        RealmList<Integer> realmList = this.permissionsRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = ((Row) proxyState.row).getValueList(columnInfo.permissionsIndex, RealmFieldType.INTEGER_LIST);
        return this.permissionsRealmList = new RealmList<>((BaseRealm) proxyState.realm, osList, Integer.class);
    }

    @Override
    public final String getPin() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.pinIndex);
    }

    /**
     * The first call wraps the row's link list column in a RealmList of Product2 and keeps it in
     * storesRealmList for later calls.
     */
    @Override
    public final RealmList<Product2> getStores() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        RealmList<Product2> realmList = storesRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.storesIndex);
        return storesRealmList = new RealmList<>((BaseRealm) proxyState.realm, osList, Product2.class);
    }

    @Override
    public final String getToken() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.tokenIndex);
    }

    /**
     * An empty column gives null rather than zero; a stored long is narrowed to int, keeping only
     * its low 32 bits.
     */
    @Override
    public final Integer getTypeValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.typeValueIndex)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.typeValueIndex);
    }

    /**
     * Two proxies are equal when both are exactly this class and share the realm's canonical path,
     * frozen state, version id, table name and object key, checked in that order. A plain Employee
     * or any other subclass never equals a proxy, and no column values are compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (EmployeeRealmProxy.class == otherClass) {
                EmployeeRealmProxy aEmployee = (EmployeeRealmProxy) o;
                BaseRealm baseRealm = (BaseRealm) proxyState.realm;
                BaseRealm baseRealm2 = (BaseRealm) aEmployee.proxyState.realm;
                String str1 = baseRealm.configuration.canonicalPath;
                String str2 = baseRealm2.configuration.canonicalPath;
                // The ternary treats two null paths as equal and a null path against a non-null
                // one as different.
                if (str1 != null ? !str1.equals(str2) : str2 != null) {
                    return false;
                }
                if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                    return false;
                }
                // Proxies of one row from realms at different version ids are not equal.
                if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String str12 = ((Row) proxyState.row).getTable().getName();
                String str22 = ((Row) aEmployee.proxyState.row).getTable().getName();
                if (str12 != null ? !str12.equals(str22) : str22 != null) {
                    return false;
                }
                // Same table and same object key means the same row.
                return ((Row) proxyState.row).getObjectKey() == ((Row) aEmployee.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * The same pattern as setCode, applied to the email column: construction-time writes happen
     * only with acceptDefaultValue; otherwise a validity check is followed by setNull or
     * setString.
     */
    @Override
    public final void setEmail(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.emailIndex, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.emailIndex, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.emailIndex);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.emailIndex, value);
    }

    /**
     * The id is stored as a long and narrowed to int on read; it is written only when the row is
     * created, since setId never writes.
     */
    @Override
    public final int getId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.idIndex);
    }

    /**
     * During construction the write is skipped unless acceptDefaultValue is set and group is not
     * in excludeFields; an unmanaged value is first passed to the realm's C call, then
     * checkValidObject runs and the link is set through the table by object keys. After
     * construction a null value clears the link, and any other value passes checkValidObject
     * before the row links to its object key.
     */
    @Override
    public final void setGroup(Tag2 value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("group")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Tag2) realm.C(value);
            }
            ProxyState proxyState2 = this.proxyState;
            Row row = (Row) proxyState2.row;
            if (value == null) {
                row.nullifyLink(columnInfo.groupIndex);
                return;
            }
            proxyState2.checkValidObject(value);
            row.getTable().F(columnInfo.groupIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        currentRealm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(columnInfo.groupIndex);
            return;
        }
        // On this path no copy is made, so the cast on the next line needs value to be a
        // RealmObjectProxy.
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(columnInfo.groupIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * The same construction and null handling as setCode, applied to the name column.
     */
    @Override
    public final void setName(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.nameIndex, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.nameIndex);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.nameIndex, value);
    }

    /**
     * Combines canonical path, table name and object key with the multiply-by-31 scheme, using 0
     * for a null string. Equal proxies share all three, so they hash alike even though the frozen
     * state and version are left out. Example: with both strings null and object key 5, ((527 + 0)
     * * 31 + 0) * 31 + 5 gives 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        // The key is folded to an int by XOR of its high and low 32 bits, so keys from 0 to 2^31 -
        // 1 contribute their own value.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Under construction the write is skipped unless acceptDefaultValue is set and permissions is
     * not excluded; if it goes ahead, it takes the same path as a normal call. The stored list is
     * cleared and then refilled in order, with nulls kept.
     */
    @Override
    public final void setPermissions(RealmList<Integer> value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("permissions")) {
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        OsList osList = ((Row) this.proxyState.row).getValueList(columnInfo.permissionsIndex, RealmFieldType.INTEGER_LIST);
        // Clearing before the null test means setPermissions(null) empties the stored list instead
        // of leaving it as it was.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            if (item == null) {
                osList.addNull();
                continue;
            }
            osList.addLong(item.longValue());
        }
    }

    /**
     * The same construction and null handling as setCode, applied to the pin column.
     */
    @Override
    public final void setPin(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.pinIndex, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.pinIndex, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.pinIndex);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.pinIndex, value);
    }

    /**
     * Under construction a list that is not managed is rebuilt: each item that is not a proxy goes
     * through the realm's C call, while proxies and null items are kept. Then, as after
     * construction, a value of the same length as the stored list is written slot by slot, and any
     * other value replaces the stored list; a null value empties it. Each item must pass
     * checkValidObject before its row is used.
     */
    @Override
    public final void setStores(RealmList<Product2> value) {
        ProxyState proxyState = this.proxyState;
        boolean underConstruction = proxyState.underConstruction;
        int i = 0;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("stores")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Copy unmanaged items into the Realm first
                Realm realm = (Realm) (BaseRealm) this.proxyState.realm;
                RealmList<Product2> managedCopy = new RealmList<>();
                for (Product2 item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedCopy.add((Product2) realm.C(item));
                        continue;
                    }
                    managedCopy.add(item);
                }
                value = managedCopy;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        OsList osList = ((Row) this.proxyState.row).getModelList(columnInfo.storesIndex);
        // Same length: each position is overwritten with the item's row instead of clearing, and
        // the loop index takes the value that ExceptionFactory.setObjectRowAt returns.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int j = 0; j < objects; ) {
                Product2 linkedObject = value.get(j);
                this.proxyState.checkValidObject(linkedObject);
                j = ExceptionFactory.setObjectRowAt((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, j, j, 1);
            }
        } else {
            // Different length or null: the stored list is emptied first; for example, three
            // stored stores and a two-item value end as exactly those two.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (; i < objects; ) {
                Product2 linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // The value returned by ExceptionFactory.addObjectRow is assigned to i and drives
                // the loop, in place of an increment.
                i = ExceptionFactory.addObjectRow((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    /**
     * The same construction and null handling as setCode, applied to the token column.
     */
    @Override
    public final void setToken(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.tokenIndex, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.tokenIndex, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.tokenIndex);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.tokenIndex, value);
    }

    /**
     * The construction-time write keeps the acceptDefaultValue rule and uses the table's G call
     * with the int value; afterwards the number is stored through setLong, widened from intValue,
     * and null clears the column.
     */
    @Override
    public final void setTypeValue(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.typeValueIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(columnInfo.typeValueIndex, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.typeValueIndex);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.typeValueIndex, value.intValue());
    }

    /**
     * Exposes the per-instance state that copyOrUpdate, insert and insertOrUpdate read to find the
     * realm and row of an object that is already managed.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the code column after the same validity check as the other getters; an empty column
     * comes back as whatever getString returns.
     */
    @Override
    public final String getCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.codeIndex);
    }

    /**
     * The primary key is never written here: during construction the call does nothing, and
     * afterwards it throws the exception built by ExceptionFactory.createRealmException. So id is
     * set only when copyOrUpdate, insert or insertOrUpdate creates the row.
     */
    @Override
    public final void setId(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw ExceptionFactory.createRealmException((BaseRealm) proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns Invalid object for a proxy that RealmObject.isValid rejects, before any getter runs
     * its validity check. Otherwise it lists id and each string, writing null as the text null,
     * shows the stores and permissions lists by size only, and shows group only as EmployeeGroup
     * or null. The builder, typeValue and closing text are handed to StringBuilderHelper.finish.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringBuilderHelper.finish(new StringBuilder("Employee = proxy[{id:").append(getId()).append("},{name:")
                .append(getName() != null ? getName() : "null").append("},{code:").append(getCode() != null ? getCode() : "null")
                .append("},{email:").append(getEmail() != null ? getEmail() : "null").append("},{pin:")
                .append(getPin() != null ? getPin() : "null").append("},{token:").append(getToken() != null ? getToken() : "null")
                .append("},{stores:RealmList<Store>[").append(getStores().size()).append("]},{permissions:RealmList<Integer>[")
                .append(getPermissions().size()).append("]},{group:").append(getGroup() != null ? "EmployeeGroup" : "null")
                .append("},{typeValue:"), getTypeValue() != null ? getTypeValue() : "null", "}]");
    }

    /**
     * Fills columnInfo and a new ProxyState from the thread-local BaseRealm.objectContext, copying
     * its realm, row, acceptDefaultValue and excludeFields. It returns early when proxyState is
     * already set, so a second call keeps the first binding. copyOrUpdate sets the context before
     * creating a proxy and clears it afterwards, and this method reads only whatever the context
     * holds at the moment it runs.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (EmployeeColumnInfo) objectContext.columnInfo;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        state.acceptDefaultValue = objectContext.acceptDefaultValue;
        state.excludeFields = objectContext.excludeFields;
    }
}
