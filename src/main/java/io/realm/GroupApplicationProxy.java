/*
 * Maps StoreLink onto the "GroupApplication" table, which has an integer primary key id, a group
 * link to "Group" and an integer quantity behind the weight accessors. The static helpers write
 * unmanaged objects into a Realm through a proxy (copyOrUpdate) or straight into native rows
 * (insert, insertOrUpdate and their list forms), or build unmanaged copies (createDetachedCopy).
 * Each passes one identity map down, including into GroupRealmProxy for the linked Store, so an
 * object reached twice is handled once. Instance accessors work on the bound row through
 * proxyState and columnInfo, which u0 fills from the thread-local context in BaseRealm.v.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.CacheData;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Store;
import app.model.StoreLink;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupApplicationProxy extends StoreLink implements RealmObjectProxy {
    /**
     * Built once in the static block below and shared by all instances; it describes the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public GroupApplicationColumnInfo columnInfo;
    /**
     * Null until u0 runs; u0 returns early once it is set, so a proxy is bound to a row only once.
     */
    public ProxyState proxyState;

    static {
        // An empty array goes in as the third argument of OsObjectSchemaInfo.a, so no properties
        // beyond the three below are registered.
        long[] emptyPropertiesMap = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER;
        // id is the only property with true as the fourth argument, matching its use as the
        // primary key column everywhere else in this class; group links to the "Group" class.
        long[] propertyVector = new long[]{
                Property.nativeCreatePersistedProperty("id", "", Property.a(type, true), true, false),
                Property.nativeCreatePersistedLinkProperty("group", "", Property.a(RealmFieldType.OBJECT, false), "Group"),
                Property.nativeCreatePersistedProperty("quantity", "", Property.a(type, true), false, false)
        };
        OsObjectSchemaInfo objectInfo = new OsObjectSchemaInfo("GroupApplication", false);
        // The native vector is attached to the handle in objectInfo.a before the object is
        // published in the static field.
        OsObjectSchemaInfo.a(objectInfo.a, propertyVector, emptyPropertiesMap);
        expectedObjectSchemaInfo = objectInfo;
    }

    public GroupApplicationProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Returns the proxy for object in this Realm. With update true, an existing row with the same
     * id is overwritten and its group link is copied with update forced true. Otherwise a new row
     * is created from id and quantity, and the link is set afterwards through setStore. The cache
     * maps each source object to its result across the recursive calls.
     */
    public static StoreLink copyOrUpdate(Realm realm, GroupApplicationColumnInfo columnInfo, StoreLink object, boolean update, Map cache, Set ignoreFields) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.n1().realm;
                // A managed object whose realm field b differs from this Realm's is rejected
                // rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching c.c strings mean the object is returned unchanged, with no write.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        ThreadLocal localRealms = BaseRealm.v;
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) localRealms.get();
        // A source already handled earlier in the same recursive copy returns the same proxy,
        // which stops cycles and duplicate rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreLink) cachedRealmObject;
        }

        boolean flag;
        StoreLink result;
        if (update) {
            Table table = realm.w.g(StoreLink.class);
            long pkColumnKey = columnInfo.idColumnKey;
            long primaryKey = object.getLinkId();
            // -1 means no row has this id; the update then falls back to creating one.
            long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnKey, primaryKey);
            if (rowIndex != -1L) {
                GroupApplicationProxy proxy;
                // The proxy is constructed between b and a on the context. The finally makes sure
                // a runs even if construction throws, so the context is not left holding this row.
                try {
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    proxy = new GroupApplicationProxy();
                    cache.put(object, proxy);
                } finally {
                    objectContext.a();
                }
                result = proxy;
                // flag becomes true only here, when update was requested and a row was found.
                flag = update;
            } else {
                // Example: with update true but id 5 missing, flag stays false, so a new row is
                // created below and the Store is still copied with update true.
                flag = false;
                result = null;
            }
        } else {
            flag = update;
            result = null;
        }

        // Overwrite path: every field, including id, is staged on the builder and v is called
        // last; result is the proxy built above.
        if (flag) {
            Table table = realm.w.g(StoreLink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
            builder.g(columnInfo.idColumnKey, object.getLinkId());
            Store groupObj = object.getStore();
            // A null Store is written with l on the group column, so an old link on the existing
            // row does not survive.
            if (groupObj == null) {
                builder.l(columnInfo.groupColumnKey);
            } else {
                Store cachedGroup = (Store) cache.get(groupObj);
                if (cachedGroup != null) {
                    builder.o(columnInfo.groupColumnKey, cachedGroup);
                } else {
                    builder.o(
                            columnInfo.groupColumnKey,
                            GroupRealmProxy.copyOrUpdate(realm, (DailyJobReportsJob) realm.w.c(Store.class), groupObj, true, cache, ignoreFields)
                    );
                }
            }
            builder.g(columnInfo.quantityColumnKey, object.getWeight());
            builder.v();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                result = (StoreLink) cachedProxy;
            } else {
                Table table = realm.w.g(StoreLink.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
                // Only id and quantity go on the builder; the group link is set through the proxy
                // once it exists, because the linked Store may itself need copying.
                builder.g(columnInfo.idColumnKey, object.getLinkId());
                builder.g(columnInfo.quantityColumnKey, object.getWeight());
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext rowContext = (ShrunkRealmObjectContext) localRealms.get();
                RealmSchema schema = realm.w;
                // Column info for this table comes from the schema here, not from the columnInfo
                // parameter.
                rowContext.b(realm, row, schema.c(StoreLink.class), false, Collections.emptyList());
                GroupApplicationProxy proxy = new GroupApplicationProxy();
                result = proxy;
                // The context is released right after construction, before any recursion that
                // could reuse it.
                rowContext.a();
                // Caching before copying the Store means any link path that leads back to this
                // object finds it at the cache check above instead of recursing forever.
                cache.put(object, result);
                Store groupObj = object.getStore();
                if (groupObj == null) {
                    proxy.setStore(null);
                } else {
                    Store cachedGroup = (Store) cache.get(groupObj);
                    if (cachedGroup != null) {
                        proxy.setStore(cachedGroup);
                    } else {
                        proxy.setStore(
                                GroupRealmProxy.copyOrUpdate(realm, (DailyJobReportsJob) schema.c(Store.class), groupObj, update, cache, ignoreFields)
                        );
                    }
                }
            }
        }
        return result;
    }

    /**
     * The count 3 matches the three persisted properties. Each key is fetched with b from the
     * "GroupApplication" schema, using the property name for both name arguments.
     */
    public static GroupApplicationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        GroupApplicationColumnInfo columnInfo = new GroupApplicationColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GroupApplication");
        columnInfo.idColumnKey = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.groupColumnKey = columnInfo.b("group", "group", objectSchemaInfo);
        columnInfo.quantityColumnKey = columnInfo.b("quantity", "quantity", objectSchemaInfo);

        return columnInfo;
    }

    /**
     * Builds an unmanaged StoreLink, following the group link one level deeper at each step and
     * returning null past maxDepth. Example with maxDepth 1: the root at depth 0 and its Store at
     * depth 1 are copied, while links reached at depth 2 become null.
     */
    public static StoreLink createDetachedCopy(StoreLink realmObject, int currentDepth, int maxDepth, Map cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData cachedData = (CacheData) cache.get(realmObject);
            StoreLink unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new StoreLink();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedData.a;
                RealmObject cachedObject = cachedData.b;
                // A copy made at the same or a shallower depth is already at least as complete, so
                // it is reused as is.
                if (currentDepth >= cachedDepth) {
                    return (StoreLink) cachedObject;
                }

                // An object reached earlier only at a greater depth is refilled from this
                // shallower depth. For example, cached at 2 and now reached at 1, the same
                // instance is refilled so more of its links fit under maxDepth.
                unmanagedObject = (StoreLink) cachedObject;
                cachedData.a = currentDepth;
            }

            Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).n1().realm;
            unmanagedObject.setLinkId(realmObject.getLinkId());
            unmanagedObject.setStore(GroupRealmProxy.createDetachedCopy(realmObject.getStore(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setWeight(realmObject.getWeight());

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Writes object as a new row and returns its row key from T. A non-frozen object already
     * managed by this Realm is not written again; its own row key is returned instead.
     */
    public static long insert(Realm realm, StoreLink object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.n1().row).T();
            }
        }

        Table table = realm.w.g(StoreLink.class);
        long nativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.w.c(StoreLink.class);
        long pkColumnKey = columnInfo.idColumnKey;
        Integer primaryKey = object.getLinkId();
        // insert never overwrites: an existing row with the same id is handed to Table.J instead
        // of being reused.
        if (Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.getLinkId()) != -1L) {
            // A row with this primary key already exists.
            Table.J(primaryKey);
            throw null;
        }

        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getLinkId());
        // The row key is cached before the linked Store is inserted, so a link path back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Store objectQuantityGroup = object.getStore();
        // A fresh row has no link to clear, so a null Store simply leaves the group column unset.
        if (objectQuantityGroup != null) {
            Long cacheValue = (Long) cache.get(objectQuantityGroup);
            // The Store's row key comes from the cache when it was already written in this batch,
            // and otherwise from GroupRealmProxy.insert.
            Long cacheFlag = cacheValue == null ? Long.valueOf(GroupRealmProxy.insert(realm, objectQuantityGroup, cache)) : cacheValue;
            Table.nativeSetLink(nativePtr, columnInfo.groupColumnKey, rowIndex, cacheFlag, false);
        }

        Table.nativeSetLong(nativePtr, columnInfo.quantityColumnKey, rowIndex, object.getWeight(), false);

        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insert, but resolves the table handle, column info and key
     * column once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(StoreLink.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.w.c(StoreLink.class);
        long pkColumnKey = columnInfo.idColumnKey;

        while (objects.hasNext()) {
            StoreLink object = (StoreLink) objects.next();
            // Objects already in the cache are skipped, such as a duplicate in the iterator or one
            // already written through another object's link.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                        // An object already managed here is only recorded with its row key, so
                        // later links to it resolve without a write.
                        cache.put(object, ((Row) proxy.n1().row).T());
                        continue;
                    }
                }

                Integer primaryKey = object.getLinkId();
                if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getLinkId()) != -1L) {
                    // A row with this primary key already exists.
                    Table.J(primaryKey);
                    throw null;
                }

                long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getLinkId());
                cache.put(object, rowIndex);
                Store objectQuantityGroup = object.getStore();
                if (objectQuantityGroup != null) {
                    Long cacheValue = (Long) cache.get(objectQuantityGroup);
                    if (cacheValue == null) {
                        cacheValue = GroupRealmProxy.insert(realm, objectQuantityGroup, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex, cacheValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getWeight(), false);
            }
        }
    }

    /**
     * Upsert keyed on id: an existing row with the same id is reused and its fields overwritten;
     * otherwise a row is created. Example: if id 7 already sits in row key r, r is returned after
     * its link and quantity are rewritten.
     */
    public static long insertOrUpdate(Realm realm, StoreLink object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.n1().row).T();
            }
        }

        Table table = realm.w.g(StoreLink.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.w.c(StoreLink.class);
        long pkColumnKey = columnInfo.idColumnKey;

        object.getLinkId();
        long foundRow = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getLinkId());
        long rowIndex = foundRow == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getLinkId()))
                : foundRow;

        cache.put(object, rowIndex);
        Store quantityGroup = object.getStore();
        if (quantityGroup != null) {
            Long cacheValue = (Long) cache.get(quantityGroup);
            Long cacheFlag = cacheValue == null ? Long.valueOf(GroupRealmProxy.insertOrUpdate(realm, quantityGroup, cache)) : cacheValue;

            Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex, cacheFlag, false);
        } else {
            // Unlike insert, a null Store clears the link, because the reused row may still point
            // to an old Store.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getWeight(), false);

        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object, skipping any already in the cache and
     * resolving the table and column info once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(StoreLink.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.w.c(StoreLink.class);
        long pkColumnKey = columnInfo.idColumnKey;

        while (objects.hasNext()) {
            StoreLink object = (StoreLink) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                        cache.put(object, ((Row) proxy.n1().row).T());
                        continue;
                    }
                }

                object.getLinkId();
                // A missing id gets a new row; a found one is overwritten in place.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getLinkId());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getLinkId());
                }

                cache.put(object, rowIndex);
                Store quantityGroup = object.getStore();
                if (quantityGroup != null) {
                    Long cacheValue = (Long) cache.get(quantityGroup);
                    if (cacheValue == null) {
                        cacheValue = GroupRealmProxy.insertOrUpdate(realm, quantityGroup, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex, cacheValue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getWeight(), false);
            }
        }
    }

    /**
     * Calls d on the realm before reading, as every accessor here does. Returns null when C is
     * true for the group column of the row; otherwise it builds the Store through f from the value
     * J reads from that column.
     */
    @Override
    public final Store getStore() {
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        realm.d();
        if (((Row) this.proxyState.row).C(this.columnInfo.groupColumnKey)) {
            return null;
        } else {
            ProxyState current = this.proxyState;
            return (Store) ((BaseRealm) current.realm).f(Store.class, ((Row) current.row).J(this.columnInfo.groupColumnKey), Collections.emptyList());
        }
    }

    @Override
    public final int getWeight() {
        // The quantity column is read as a long and cast to int.
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        realm.d();
        return (int) ((Row) this.proxyState.row).o(this.columnInfo.quantityColumnKey);
    }

    @Override
    public final void setStore(Store quantitygroup) {
        ProxyState current = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) current.realm;
        Realm realm = (Realm) baseRealm;
        if (current.underConstruction) {
            if (!current.trusted) {
                return;
            }
            if (((List) current.ignoreFields).contains("group")) {
                return;
            }

            if (quantitygroup != null && !(quantitygroup instanceof RealmObjectProxy)) {
                quantitygroup = (Store) realm.C(quantitygroup);
            }

            ProxyState state = this.proxyState;
            Row row = (Row) state.row;
            // A null Store clears the column with x instead of linking.
            if (quantitygroup == null) {
                row.x(this.columnInfo.groupColumnKey);
                return;
            }
            // addChild registers the linked Store on this proxy's state before the link is
            // written.
            state.addChild(quantitygroup);
            row.e().F(this.columnInfo.groupColumnKey, row.T(), ((Row) ((RealmObjectProxy) quantitygroup).n1().row).T());
            return;
        }

        baseRealm.d();
        if (quantitygroup == null) {
            ((Row) this.proxyState.row).x(this.columnInfo.groupColumnKey);
            return;
        }
        this.proxyState.addChild(quantitygroup);
        ((Row) this.proxyState.row).q(this.columnInfo.groupColumnKey, ((Row) ((RealmObjectProxy) quantitygroup).n1().row).T());
    }

    @Override
    public final void setWeight(int i) {
        ProxyState current = this.proxyState;
        // Mirrors setStore: during construction an untrusted state drops the value, and otherwise
        // G writes it through the table using the row key. After construction, d is called and s
        // writes to the row.
        if (current.underConstruction) {
            if (!current.trusted) {
                return;
            }
            Row row = (Row) current.row;
            row.e().G(this.columnInfo.quantityColumnKey, row.T(), i);
        } else {
            BaseRealm realm = (BaseRealm) current.realm;
            realm.d();
            ((Row) this.proxyState.row).s(this.columnInfo.quantityColumnKey, i);
        }
    }

    /**
     * Two proxies are equal only when they share the class, the c.c string, the result of p(), the
     * version id, the table name and the row key. The same row seen at two different versions
     * therefore compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && GroupApplicationProxy.class == o.getClass()) {
            GroupApplicationProxy other = (GroupApplicationProxy) o;
            BaseRealm realm = (BaseRealm) this.proxyState.realm;
            BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            // Two null strings count as a match; one null and one non-null do not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.p() != otherRealm.p()) {
                return false;
            }
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = ((Row) this.proxyState.row).e().q();
            String otherTableName = ((Row) other.proxyState.row).e().q();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return ((Row) this.proxyState.row).T() == ((Row) other.proxyState.row).T();
        }
        return false;
    }

    @Override
    public final int getLinkId() {
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        baseRealm.d();
        return (int) ((Row) this.proxyState.row).o(this.columnInfo.idColumnKey);
    }

    /**
     * Combines the c.c string, table name and row key, all of which equals also requires to match,
     * so equal proxies hash alike. 527 is 17 * 31, and the row key is folded by an XOR of its high
     * and low 32 bits; for example, key 5 gives 5.
     */
    @Override
    public final int hashCode() {
        ProxyState current = this.proxyState;
        String path = ((BaseRealm) current.realm).c.c;
        String tableName = ((Row) current.row).e().q();
        long rowIndex = ((Row) this.proxyState.row).T();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * The static helpers reach the realm and row of a managed object through this accessor.
     */
    @Override
    public final ProxyState n1() {
        return this.proxyState;
    }

    /**
     * After construction, changing the key throws. During construction the value is ignored, since
     * the primary key is already set when the row is created by createRowWithPrimaryKey or the
     * builder.
     */
    @Override
    public final void setLinkId(int primaryKeyValue) {
        ProxyState current = this.proxyState;
        if (!current.underConstruction) {
            throw ExceptionFactory.create((BaseRealm) current.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Binds this proxy once: a later call returns immediately, so an existing binding is never
     * replaced. The context's c becomes the column info, and its a, b, d and e become the realm,
     * row, trusted flag and ignored fields of a fresh ProxyState.
     */
    @Override
    public final void u0() {
        if (proxyState != null) {
            return;
        }
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.columnInfo = (GroupApplicationColumnInfo) context.c;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.a;
        this.proxyState.row = context.b;
        this.proxyState.trusted = context.d;
        this.proxyState.ignoreFields = context.e;
    }

    /**
     * Invalid objects print a fixed string. A present link shows the literal "Group" rather than
     * its contents, so toString never recurses into the linked Store.
     */
    @Override
    public final String toString() {
        if (RealmObject.isValid(this)) {
            String id = String.valueOf(this.getLinkId());
            String group = getStore() != null ? "Group" : "null";
            String weight = String.valueOf(this.getWeight());
            return "GroupApplication = proxy[{id:" + id + "},{group:" + group + "},{quantity:" + weight + "}]";
        } else {
            return "Invalid object";
        }
    }
}
