/*
 * Maps StoreRef model objects onto the "GroupConstraint" table, whose three columns are id (the
 * integer primary key), group (a link to a Group row) and quantity (an integer). The static
 * methods build the expected schema, resolve column keys, copy unmanaged objects into a Realm,
 * make unmanaged copies, and insert rows directly by row key. The instance accessors read and
 * write the proxy's bound row through the column keys in columnInfo. copyOrUpdate must set the
 * shared BaseRealm.objectContext before constructing a proxy and clear it afterwards, because
 * realm$injectObjectContext reads that context to bind the new proxy.
 */
package io.realm;

import io.realm.internal.CacheData;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import app.model.Store;
import app.model.StoreRef;
import util.RealmErrors;

/**
 * The id maps to getRefId/setRefId, the group link to getStore/setStore, and quantity to
 * getSlot/setSlot.
 */
public final class GroupConstraintRealmProxy extends StoreRef implements RealmObjectProxy {
    /**
     * Holds the realm, the row, and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState proxyState;
    /**
     * Holds the column keys for id, group and quantity. Every accessor needs them to address the
     * row.
     */
    public GroupApplicationColumnInfo columnInfo;

    public GroupConstraintRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Property names and order here must match the names that createColumnInfo looks up. Only id
     * is created with the primary-key flag set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] keyArray = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        long[] persistedFieldAttributes = {
                Property.nativeCreatePersistedProperty("id", "", Property.a(realmFieldType, true), true, false),
                Property.nativeCreatePersistedLinkProperty("group", "", Property.a(RealmFieldType.OBJECT, false), "Group"),
                Property.nativeCreatePersistedProperty("quantity", "", Property.a(realmFieldType, true), false, false)};

        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("GroupConstraint", false);
        OsObjectSchemaInfo.a(objectSchemaInfo.a, persistedFieldAttributes, keyArray);
        return objectSchemaInfo;
    }

    /**
     * Returns a managed StoreRef for the given object. It may return the object itself, an earlier
     * copy from the cache, an existing row found by id (when shouldUpdate is set), or a newly
     * created row. The cache maps source objects to their managed copies across one whole copy
     * operation.
     */
    public static StoreRef copyOrUpdate(
            Realm realm, GroupApplicationColumnInfo columnInfo, StoreRef storeRef,
            boolean shouldUpdate, Map cache, Set ignoreFields) {
        // Frozen objects skip this check, so they are always copied rather than returned as they
        // are.
        if (storeRef instanceof RealmObjectProxy && !RealmObject.isFrozen(storeRef)) {
            RealmObjectProxy proxy = (RealmObjectProxy) storeRef;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live proxy from a Realm on another thread cannot be copied, and the method
                // throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A live proxy already stored in a Realm at the same canonical path needs no copy
                // and is returned unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return storeRef;
                }
            }
        }
        RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(storeRef);
        if (cachedRealmObject != null) {
            return (StoreRef) cachedRealmObject;
        } else {
            StoreRef realmObject = null;
            boolean canUpdate = shouldUpdate;
            // The update path applies only when a row with the same id already exists. If it does
            // not, canUpdate is reset and the object is created instead.
            if (canUpdate) {
                Table table = realm.schema.getTable(StoreRef.class);
                final long id = columnInfo.idColumnKey;
                final long realmObjectId = storeRef.getRefId();
                final long primaryKeyValue = realmObjectId;
                // A result of -1 means no row has this id.
                final long rowIndex = Table.nativeFindFirstInt(table.a, id, primaryKeyValue);
                if (rowIndex != -1) {
                    try {
                        // The context is set just around the proxy construction, so the new proxy
                        // binds to the found row. The finally block clears it even if construction
                        // throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo,
                                false, Collections.<String> emptyList());
                        realmObject = new GroupConstraintRealmProxy();
                        cache.put(storeRef, realmObject);
                    } finally {
                        objectContext.clear();
                    }

                } else {
                    // With no matching row there is nothing to update, so control falls through to
                    // the create branch below.
                    canUpdate = false;
                }
            }

            // The builder writes id, group and quantity over the existing row. Fields named in
            // ignoreFields are left out of the builder.
            if (canUpdate) {
                Table table = realm.schema.getTable(StoreRef.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
                builder.addInteger(columnInfo.idColumnKey, storeRef.getRefId());
                Store storeObj = storeRef.getStore();
                // A null store writes a null link, which clears any link the existing row had.
                if (storeObj == null) {
                    builder.addNull(columnInfo.groupColumnKey);
                } else {
                    Store cachedgroup = (Store) cache.get(storeObj);
                    if (cachedgroup != null) {
                        builder.addObject(columnInfo.groupColumnKey, cachedgroup);
                    } else {
                        final DailyJobReportsJob columnInfo1 = (DailyJobReportsJob) realm.schema.getColumnInfo(Store.class);
                        // The linked Group is copied with update enabled, so an existing Group
                        // with the same key is reused rather than duplicated.
                        Store stored = GroupRealmProxy.copyOrUpdate(realm, columnInfo1, storeObj, true, cache, ignoreFields);
                        builder.addObject(columnInfo.groupColumnKey, stored);
                    }
                }
                builder.addInteger(columnInfo.quantityColumnKey, storeRef.getSlot());
                builder.updateExistingTopLevelObject();
            } else {
                // The cache is checked again because the same object may have been stored while an
                // earlier part of this copy operation ran.
                RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(storeRef);
                if (cachedObject != null) {
                    realmObject = (StoreRef) cachedObject;
                } else {
                    final Table table = realm.schema.getTable(StoreRef.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);

                    builder.addInteger(columnInfo.idColumnKey, storeRef.getRefId());
                    builder.addInteger(columnInfo.quantityColumnKey, storeRef.getSlot());
                    // Only id and quantity go into the new row. The link needs a managed Group
                    // row, so it is set afterwards through the proxy.
                    UncheckedRow row = builder.createNewObject();

                    RealmObjectContext newObjectContext = (RealmObjectContext) BaseRealm.objectContext.get();
                    RealmSchema schema = realm.schema;
                    newObjectContext.set(realm, row, schema.getColumnInfo(StoreRef.class), false,
                            Collections.<String> emptyList());
                    GroupConstraintRealmProxy managedObject = new GroupConstraintRealmProxy();
                    realmObject = managedObject;
                    newObjectContext.clear();
                    // The new object is cached before its group is copied, so a later lookup of
                    // this source object in the same cache finds this row.
                    cache.put(storeRef, realmObject);

                    // The group link is set through the managed proxy once the row exists
                    Store storeObj = storeRef.getStore();
                    if (storeObj == null) {
                        managedObject.setStore(null);
                    } else {
                        Store cachegroup = (Store) cache.get(storeObj);
                        if (cachegroup != null) {
                            managedObject.setStore(cachegroup);
                        } else {
                            final DailyJobReportsJob columnInfo11 = (DailyJobReportsJob) schema.getColumnInfo(Store.class);
                            managedObject.setStore(GroupRealmProxy.copyOrUpdate(realm, columnInfo11, storeObj, shouldUpdate, cache, ignoreFields));
                        }
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Resolves each column key by name from the "GroupConstraint" schema. The constructor argument
     * 3 matches the three columns added below.
     */
    public static GroupApplicationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        GroupApplicationColumnInfo columnInfo = new GroupApplicationColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GroupConstraint");
        columnInfo.idColumnKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.groupColumnKey = columnInfo.addColumnDetails("group", "group", objectSchemaInfo);
        columnInfo.quantityColumnKey = columnInfo.addColumnDetails("quantity", "quantity", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Recursively creates an unmanaged copy of {@code realmObject}. The referenced group
     * is copied as well.
     */
    public static StoreRef createDetachedCopy(StoreRef realmObject, int currentDepth, int maxDepth, Map cache) {
        // With currentDepth 1 and maxDepth 0, the method returns null. This is how the recursion
        // through links stops at maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        StoreRef unmanagedObject;
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which that copy was reached.
        final CacheData cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new StoreRef();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));

        } else {
            // If an object first reached at depth 3 is reached again at depth 1, its fields are
            // filled again from depth 1, so links that the deeper visit cut off can now be copied.
            // A visit at an equal or greater depth just returns the existing copy.
            if (currentDepth < cachedObject.minDepth) {
                cachedObject.minDepth = currentDepth;
            } else {
                return (StoreRef) cachedObject.object;
            }
            unmanagedObject = (StoreRef) cachedObject.object;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.setRefId(realmObject.getRefId());

        // Create unmanaged versions of RealmObject and add to cache.
        unmanagedObject.setStore(GroupRealmProxy.createDetachedCopy(realmObject.getStore(), currentDepth + 1, maxDepth, cache));
        // The group is copied at currentDepth + 1, while the plain integer fields are copied
        // directly.
        unmanagedObject.setSlot(realmObject.getSlot());

        return unmanagedObject;

    }

    /**
     * Inserts one object by row key and returns that key. The cache maps objects to their row keys
     * as Long, so repeated Group objects are inserted once.
     */
    public static long insert(Realm realm, StoreRef object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object already managed in a Realm at this path is not inserted again. Its
                // existing row key is returned.
                return ((Row) proxy.realmGet$proxyState().row).T();
            }
        }
        Table table = realm.schema.getTable(StoreRef.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.schema.getColumnInfo(StoreRef.class);
        long idColumnKey = columnInfo.idColumnKey;
        Integer primaryKeyValue = object.getRefId();
        // A row that already has this id makes the method throw a duplicate primary key exception,
        // so plain insert never overwrites a row.
        if (Table.nativeFindFirstInt(tableNativePtr, idColumnKey, object.getRefId()) != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnKey, object.getRefId());
        // The row key is cached before the linked Group is inserted, so later references to this
        // object in the same operation resolve to this row.
        cache.put(object, rowIndex);
        Store store = object.getStore();
        // When store is null the group link is not written, and the new row keeps its default
        // value.
        if (store != null) {
            Long group = (Long) cache.get(store);
            if (group == null) {
                group = Long.valueOf(GroupRealmProxy.insert(realm, store, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex, group.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getSlot(), false);
        return rowIndex;
    }

    /**
     * Works like insert for each element, but resolves the table and column keys only once for the
     * whole iterator.
     */
    public static void insertList(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.schema.getTable(StoreRef.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.schema.getColumnInfo(StoreRef.class);
        long idColumnKey = columnInfo.idColumnKey;
        while (it.hasNext()) {
            StoreRef realmModel = (StoreRef) it.next();
            // Objects already in the cache were handled earlier in this operation and are skipped.
            // The same object appearing twice is therefore inserted once, not reported as a
            // duplicate.
            if (cache.containsKey(realmModel)) {
                continue;
            }
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from the same path has its row key cached without a write,
                    // so links from other objects can point to it.
                    cache.put(realmModel, Long.valueOf(((Row) proxy.realmGet$proxyState().row).T()));
                    continue;
                }
            }

            Integer primaryKeyValue = realmModel.getRefId();
            if (Table.nativeFindFirstInt(tableNativePtr, idColumnKey, realmModel.getRefId()) != -1) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            long rowIndex2 = OsObject.createRowWithPrimaryKey(table, idColumnKey, realmModel.getRefId());
            cache.put(realmModel, Long.valueOf(rowIndex2));
            Store store = realmModel.getStore();
            if (store != null) {
                Long group = (Long) cache.get(store);
                if (group == null) {
                    group = Long.valueOf(GroupRealmProxy.insert(realm, store, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex2, group.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex2, realmModel.getSlot(), false);
        }
    }


    /**
     * Unlike insert, this finds an existing row with the same id and overwrites its fields. A new
     * row is created only when no match exists.
     */
    public static long insertOrUpdate(Realm realm, StoreRef object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).T();
            }
        }
        Table table = realm.schema.getTable(StoreRef.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.schema.getColumnInfo(StoreRef.class);
        long idColumnKey = columnInfo.idColumnKey;
        object.getRefId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumnKey, object.getRefId());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnKey, Integer.valueOf(object.getRefId()));
        }
        cache.put(object, Long.valueOf(rowIndex));
        Store store = object.getStore();
        if (store != null) {
            Long group = (Long) cache.get(store);
            if (group == null) {
                group = Long.valueOf(GroupRealmProxy.insertOrUpdate(realm, store, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex, group.longValue(), false);
        } else {
            // An existing row may hold a stale group link, so a null store clears that link
            // explicitly instead of skipping it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getSlot(), false);
        return rowIndex;
    }


    /**
     * Applies the upsert steps of insertOrUpdate to each element, skipping any element already
     * present in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.schema.getTable(StoreRef.class);
        long tableNativePtr = table.a;
        GroupApplicationColumnInfo columnInfo = (GroupApplicationColumnInfo) realm.schema.getColumnInfo(StoreRef.class);
        long idColumnKey = columnInfo.idColumnKey;
        while (it.hasNext()) {
            StoreRef realmModel = (StoreRef) it.next();
            if (cache.containsKey(realmModel)) {
                continue;
            }
            if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(realmModel, Long.valueOf(((Row) proxy.realmGet$proxyState().row).T()));
                    continue;
                }
            }

            realmModel.getRefId();
            long rowIndex2 = Table.nativeFindFirstInt(tableNativePtr, idColumnKey, realmModel.getRefId());
            // A missing id creates a new row. A matching id reuses that row, and the lines below
            // overwrite it.
            if (rowIndex2 == -1) {
                rowIndex2 = OsObject.createRowWithPrimaryKey(table, idColumnKey, realmModel.getRefId());
            }
            cache.put(realmModel, Long.valueOf(rowIndex2));
            Store store = realmModel.getStore();
            if (store != null) {
                Long group = (Long) cache.get(store);
                if (group == null) {
                    group = Long.valueOf(GroupRealmProxy.insertOrUpdate(realm, store, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex2, group.longValue(), false);
            } else {
                // Clears the link of a reused row when the object has no store.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColumnKey, rowIndex2);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex2, realmModel.getSlot(), false);
        }
    }

	/**
	 * This method runs at most once per proxy. The first call copies the realm, row, column info
	 * and construction flags from the shared object context, which copyOrUpdate fills before
	 * constructing a proxy.
	 */
	@Override
	public final void realm$injectObjectContext() {
		// A proxy that already has state keeps it, so a later call cannot rebind it to a different
		// row.
		if (proxyState != null) {
            return;
        }
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (GroupApplicationColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
	}

	/**
	 * Checks that the realm is valid, then reads the id column. The stored value is narrowed to
	 * int.
	 */
	@Override
	public final int getRefId() {
		((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).o(columnInfo.idColumnKey);
	}

	/**
	 * The primary key cannot change once the object exists, so the setter throws outside
	 * construction. While under construction it returns without writing, because the id is written
	 * when the row is created.
	 */
	@Override
	public final void setRefId(int value) {
		ProxyState state = proxyState;
		if (!state.underConstruction) {
			throw RealmErrors.exceptionFor((BaseRealm) state.realm, "Primary key field 'id' cannot be changed after object was created.");
		}
	}

	/**
	 * Returns null when the group link is empty. Otherwise it returns the Store that the realm
	 * resolves from the linked row.
	 */
	@Override
	public final Store getStore() {
		((BaseRealm) proxyState.realm).checkIfValid();
		if (((Row) proxyState.row).C(columnInfo.groupColumnKey)) {
			return null;
		}
		ProxyState state = proxyState;
		return (Store) ((BaseRealm) state.realm).f(Store.class, ((Row) state.row).J(columnInfo.groupColumnKey), Collections.<String>emptyList());
	}

	/**
	 * During construction the write respects acceptDefaultValue and the excluded field list. After
	 * construction it first checks that the realm is valid.
	 */
	@Override
	public final void setStore(Store value) {
		ProxyState state = proxyState;
        BaseRealm realm = (BaseRealm) state.realm;
        Realm typedRealm = (Realm) realm;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            // A field named "group" in excludeFields is left as it is during construction.
            if (((List) state.excludeFields).contains("group")) {
                return;
            }
            // A value that is not a proxy is replaced before linking, because the link is taken
            // from the row of a proxy.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Store) typedRealm.C(value);
            }
            ProxyState state2 = proxyState;
            Row row = (Row) state2.row;
            // A null value empties the link and returns.
            if (value == null) {
                row.x(columnInfo.groupColumnKey);
                return;
            }
            state2.checkValidObject(value);
            row.getTable().F(columnInfo.groupColumnKey, row.T(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).T());
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).x(columnInfo.groupColumnKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).q(columnInfo.groupColumnKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).T());
	}

	/**
	 * Reads the quantity column and narrows it to int.
	 */
	@Override
	public final int getSlot() {
		((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).o(columnInfo.quantityColumnKey);
	}

	/**
	 * Writes the quantity column. During construction it writes only when acceptDefaultValue is
	 * set. Otherwise it checks realm validity first.
	 */
	@Override
	public final void setSlot(int value) {
		ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().G(columnInfo.quantityColumnKey, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) proxyState.row).s(columnInfo.quantityColumnKey, value);
	}

	@Override
	public final ProxyState realmGet$proxyState() {
		return proxyState;
	}

	static {
		// Builds the expected schema once, when the class is initialised. The field declared below
		// is assigned here.
		schemaInfo = createExpectedObjectSchemaInfo();
	}

	public static final OsObjectSchemaInfo schemaInfo;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Two proxies are equal only if they share the Realm path, the frozen state, the version,
		// the table name and the row key.
		if (obj != null && getClass() == obj.getClass()) {
			GroupConstraintRealmProxy other = (GroupConstraintRealmProxy) obj;
			BaseRealm realm = (BaseRealm) proxyState.realm;
			BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
			String realmName = realm.configuration.canonicalPath;
			String realmName2 = otherRealm.configuration.canonicalPath;
			if (realmName == null ? realmName2 != null : !realmName.equals(realmName2)) {
				return false;
			}
			if (realm.isFrozen() != otherRealm.isFrozen()) {
				return false;
			}
			// Proxies of the same row taken at different versions of the Realm are not equal.
			if (!(realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))) {
				return false;
			}
			String tableName = ((Row) proxyState.row).getTable().getName();
			String tableName2 = ((Row) other.proxyState.row).getTable().getName();
			if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
				return false;
			}
			return ((Row) proxyState.row).T() == ((Row) other.proxyState.row).T();
		}
		return false;
	}

	/**
	 * Uses the path, the table name and the row key. It leaves out frozen state and version, which
	 * keeps it consistent with equals, since equal proxies share all three.
	 */
	@Override
	public final int hashCode() {
		String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
		String tableName = ((Row) proxyState.row).getTable().getName();
		long rowIndex = ((Row) proxyState.row).T();
		// With a null path, a null table name and row key 5, the hash is (527*31+0)*31+5 = 506452.
		// The XOR with the upper 32 bits folds large row keys into the int.
		return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
	}

	@Override
	public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("GroupConstraint");
        sb.append(" = proxy[");
        sb.append("{id:");
        sb.append(getRefId());
        sb.append("}");
        sb.append(",");
        sb.append("{group:");
        // The linked group is printed only as "Group" or "null", so printing never descends into
        // the linked object.
        sb.append(getStore() != null ? "Group" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{quantity:");
        sb.append(getSlot());
        sb.append("}");
        sb.append("]");
        return sb.toString();
	}
}
