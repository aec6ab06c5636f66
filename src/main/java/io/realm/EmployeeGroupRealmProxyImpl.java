/*
 * Maps the Tag2 model onto the "EmployeeGroup" table: rank is the integer primary key column "id",
 * value is the string column "name", and entries is the integer list column "permissions". The
 * static methods write unmanaged Tag2 objects into a Realm: copyOrUpdate goes through an
 * OsObjectBuilder, while insert, insertOrUpdate and their list forms use direct native table
 * calls. createDetachedCopy makes unmanaged copies back out. Instances are managed views that take
 * their Realm, row and column keys from the thread's BaseRealm.objectContext in
 * realm$injectObjectContext, and every accessor then reads or writes that row through proxyState.
 * The caches passed in map each source object to its result, which lets copyOrUpdate and the list
 * inserts skip a source object they have already handled.
 */
package io.realm;

import exception.ExceptionFactory;
import app.model.Tag2;
import io.realm.internal.OsList;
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
import java.util.Set;

/**
 * Extends Tag2 so that a managed object can be handed out wherever a Tag2 is expected; each field
 * accessor is overridden to use the row instead of plain fields.
 */
public final class EmployeeGroupRealmProxyImpl extends Tag2
        implements RealmObjectProxy {
    /**
     * Built once by the static block below; EmployeeGroupRealmProxy exposes this same instance as
     * SCHEMA_INFO.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    /**
     * Set by realm$injectObjectContext from the object context; every accessor uses these keys to
     * address the row's columns.
     */
    public EmployeeGroupColumnInfo columnInfo;

    /**
     * Null until realm$injectObjectContext runs; afterwards it holds this object's Realm, row,
     * default-value flag and excluded fields.
     */
    public ProxyState proxyState;

    /**
     * Built on the first getEntries call and then reused, so repeated calls return the same
     * RealmList instance.
     */
    public RealmList<Integer> entriesRealmList;

    static {
        // Builds the expected schema of the "EmployeeGroup" table.
        long[] computedProperties = new long[0];
        // Three persisted properties in the order id, name, permissions, with no computed
        // properties; id is the only one given true as the fourth argument, which matches the
        // primary key lookups on idIndex further down.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true,
                        false),
                Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, true), false,
                        false),
                Property.nativeCreatePersistedProperty("permissions", "",
                        Property.a(RealmFieldType.INTEGER_LIST, false), false, false)};
        // The name "EmployeeGroup" is also the name createColumnInfo looks up, so the two strings
        // have to stay equal.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("EmployeeGroup", false);
        OsObjectSchemaInfo.a(info.getNativePtr(), persistedProperties, computedProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = info;
    }

    /**
     * copyOrUpdate sets BaseRealm.objectContext before each construction so that the new proxy can
     * pick up its Realm, row and column keys; this line ends the under-construction phase that
     * setRank, setValue and setEntries check.
     */
    public EmployeeGroupRealmProxyImpl() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Tag2 for newObject. If newObject is already live in a Realm at this path
     * it is returned as is, and an earlier result in the cache is returned next. Otherwise, when
     * update is true, the row with the same rank is overwritten, and in every other case a new row
     * is created. Example: update true and rank 5 already stored, so that row receives newObject's
     * rank, value and entries; update true but no row with rank 5, so the code falls through to
     * creating a new row.
     */
    public static Tag2 copyOrUpdate(Realm realm, EmployeeGroupColumnInfo columnInfo,
                                             Tag2 newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut; they go through the copy path below even when
        // they come from the same file.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState()
                    .getRealm$realm();
            if (otherRealm != null) {
                // A live proxy from a Realm on another thread is rejected with
                // IllegalArgumentException rather than read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file means newObject already lives in the target Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The context is set only while a matching row's proxy is built, and it is cleared in
        // finally so that a failing constructor leaves no context behind on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tag2) cachedRealmObject;
        }

        Tag2 realmObject = null;
        // canUpdate starts as the caller's choice and drops to false when no row has the key,
        // which sends the second branch to create a row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Tag2.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Searches the primary key column for newObject's rank; NO_MATCH means no stored row
            // has that key.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnIndex, newObject.getRank());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EmployeeGroupRealmProxyImpl();
                    // The proxy is cached before the fields are written, so another reference to
                    // newObject later in the same operation gets this proxy back.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(Tag2.class);
            // All three columns are given, including the unchanged key, and updateExistingObject
            // writes them into the row with that key; realmObject already points at that row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, newObject.getRank());
            builder.addString(columnInfo.nameIndex, newObject.getValue());
            builder.addIntegerList(columnInfo.permissionsIndex, newObject.getEntries());

            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(newObject);
            if (cachedCopy != null) {
                realmObject = (Tag2) cachedCopy;
            } else {
                Table table = realm.getTable(Tag2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.idIndex, newObject.getRank());

                builder.addString(columnInfo.nameIndex, newObject.getValue());
                builder.addIntegerList(columnInfo.permissionsIndex, newObject.getEntries());

                // createNewObject inserts a row holding every column the builder was given; a
                // proxy is then built on that row under a context set only for its construction.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                // Column keys here come from the Realm's schema, not from the columnInfo argument.
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(Tag2.class), false, Collections.<String>emptyList());
                EmployeeGroupRealmProxyImpl realmObjectCopy = new EmployeeGroupRealmProxyImpl();
                copyContext.clear();
                cache.put(newObject, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Reads the key of each of the three properties by name from the stored "EmployeeGroup"
     * schema; the 3 passed to the constructor equals the number of columns registered.
     */
    public static EmployeeGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        EmployeeGroupColumnInfo columnInfo = new EmployeeGroupColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmployeeGroup");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.permissionsIndex = columnInfo.addColumnDetails("permissions", "permissions", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Makes an unmanaged Tag2 with realmObject's values and returns null for a null input. The
     * cache keeps one copy per source together with the smallest depth it was reached at. Example:
     * first reached at depth 2, a new copy is cached with minDepth 2; reached again at depth 1,
     * the same copy is refilled and minDepth becomes 1; reached at depth 3, the cached copy is
     * returned without refilling.
     */
    public static Tag2 createDetachedCopy(Tag2 realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tag2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tag2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Tag2) cachedObject.object;
            }
            unmanagedObject = (Tag2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields
        unmanagedObject.setRank(realmObject.getRank());
        unmanagedObject.setValue(realmObject.getValue());
        // A fresh RealmList is filled with the values, so the copy holds its own entries rather
        // than the managed list.
        unmanagedObject.setEntries(new RealmList<Integer>());
        unmanagedObject.getEntries().addAll(realmObject.getEntries());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key; an object already live in a Realm
     * with this path just returns its own key, with nothing written. Unlike insertOrUpdate, a
     * stored row with the same rank goes to Table.throwDuplicatePrimaryKeyException instead of
     * being reused, and a null value leaves the name column untouched.
     */
    public static long insert(Realm realm, Tag2 object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Tag2.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeGroupColumnInfo columnInfo = (EmployeeGroupColumnInfo) realm.getSchema().getColumnInfo(Tag2.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Boxed only so it can be passed to the duplicate-key report.
        Integer primaryKeyValue = (Integer) object.getRank();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Tag2)object).getRank());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Tag2)object).getRank());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for object in the caller's cache before the remaining columns are
        // filled.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$value, false);
        }
        // Null elements become null entries; non-null ones are widened from int to long for
        // addLong.
        RealmList<Integer> entriesList = object.getEntries();
        if (entriesList != null) {
            OsList entriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
            for (Integer entriesItem : entriesList) {
                if (entriesItem == null) {
                    entriesOsList.addNull();
                } else {
                    entriesOsList.addLong((long) entriesItem.intValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Performs insert's writes for each object from the iterator, looking up the table and column
     * keys only once. Objects already in the cache are skipped, and objects already live in a
     * Realm with this path only record their existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(Tag2.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeGroupColumnInfo columnInfo = (EmployeeGroupColumnInfo) realm.getSchema().getColumnInfo(Tag2.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Tag2 object = (Tag2) objects.next();
            if (!cache.containsKey(object)) {
                // True for anything that is not a live proxy on a Realm with the same path: an
                // unmanaged object, a frozen one, one with no Realm, or one from another file.
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    Integer primaryKeyValue = (Integer) object.getRank();
                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRank());
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRank());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$value = object.getValue();
                    if (realmGet$value != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$value, false);
                    }
                    RealmList<Integer> entriesList = object.getEntries();
                    if (entriesList != null) {
                        OsList entriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
                        Iterator it = entriesList.iterator();
                        while (it.hasNext()) {
                            Integer entriesItem = (Integer) it.next();
                            if (entriesItem == null) {
                                entriesOsList.addNull();
                            } else {
                                entriesOsList.addLong((long) entriesItem.intValue());
                            }
                        }
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same rank is reused instead of reported, and every column is
     * overwritten: a null value sets name to null, and the list is emptied before refilling.
     * Example: stored row with rank 7 and entries [1,2], object with rank 7 and entries [3]; the
     * row keeps its key and ends up with [3].
     */
    public static long insertOrUpdate(Realm realm, Tag2 object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Tag2.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeGroupColumnInfo columnInfo = (EmployeeGroupColumnInfo) realm.getSchema().getColumnInfo(Tag2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Tag2)object).getRank());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Tag2)object).getRank());
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        OsList entriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
        // Emptied first so that old entries do not remain after the new ones are appended; a null
        // entries list therefore leaves the column empty.
        entriesOsList.removeAll();
        RealmList<Integer> entriesList = object.getEntries();
        if (entriesList != null) {
            for (Integer entriesItem : entriesList) {
                if (entriesItem == null) {
                    entriesOsList.addNull();
                } else {
                    entriesOsList.addLong((long) entriesItem.intValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's writes to each iterated object, sharing one table and column-info
     * lookup and skipping objects that are already in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(Tag2.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeGroupColumnInfo columnInfo = (EmployeeGroupColumnInfo) realm.getSchema().getColumnInfo(Tag2.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Tag2 object = (Tag2) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRank());
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRank());
                    }
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$value = object.getValue();
                    if (realmGet$value != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$value, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }
                    OsList entriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
                    entriesOsList.removeAll();
                    RealmList<Integer> entriesList = object.getEntries();
                    if (entriesList != null) {
                        Iterator it = entriesList.iterator();
                        while (it.hasNext()) {
                            Integer entriesItem = (Integer) it.next();
                            if (entriesItem == null) {
                                entriesOsList.addNull();
                            } else {
                                entriesOsList.addLong((long) entriesItem.intValue());
                            }
                        }
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                }
            }
        }
    }

    /**
     * checkIfValid runs first, as in every getter, so the read only goes through a usable Realm;
     * the stored long is then narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getRank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * After construction, every call ends in the exception built by ExceptionFactory, so the key
     * of a stored row is never changed through this setter.
     */
    @Override
    public void setRank(int rank) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is being constructed.
            return;
        }
        throw ExceptionFactory.create(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * During construction the value is applied only when the context accepts default values;
     * otherwise it is dropped. Null is refused with IllegalArgumentException both during and after
     * construction, and after construction the Realm is checked before the row's string is set.
     */
    @Override
    public void setValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().I(columnInfo.nameIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * The first call wraps the row's integer list and keeps it in entriesRealmList; later calls
     * return that same instance.
     */
    @Override
    public RealmList<Integer> getEntries() {
        proxyState.getRealm$realm().checkIfValid();
        if (entriesRealmList != null) {
            return entriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permissionsIndex, RealmFieldType.INTEGER_LIST);
            entriesRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return entriesRealmList;
        }
    }

    /**
     * During construction the list is applied only when defaults are accepted and "permissions" is
     * not among the excluded fields. Otherwise the stored list is cleared and then refilled from
     * list, and a null list leaves it empty. Example: stored [4,5] and list [null,6] give a stored
     * list of [null,6].
     */
    @Override
    public void setEntries(RealmList<Integer> list) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.permissionsIndex, RealmFieldType.INTEGER_LIST);
        links.removeAll();
        if (list == null) {
            return;
        }
        // Each element must be an Integer or null; anything else fails the cast below.
        for (Object linkedObject : (RealmList<?>) list) {
            if (linkedObject == null) {
                links.addNull();
            } else {
                links.addLong(((Integer) linkedObject).longValue());
            }
        }
    }


    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two distinct proxies are equal only when they share the Realm path, the Realm version, the
     * shared Realm's version ID, the tableName value and the object key, so two instances viewing
     * the same row at the same version compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmployeeGroupRealmProxyImpl aEmployeeGroup = (EmployeeGroupRealmProxyImpl)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEmployeeGroup.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;

        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().q();
        String otherTableName = aEmployeeGroup.proxyState.getRow$realm().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aEmployeeGroup.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, the tableName value and the object key that equals also compares, using
     * the 17/31 scheme, so objects that are equal hash alike; versions are not mixed in. Example:
     * key 0x100000001 folds to (int)(0x100000001 ^ 0x1), which is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().q();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false instead of reading the row; the
     * list is shown by size only, for example EmployeeGroup =
     * proxy[{id:3},{name:a},{permissions:RealmList<Integer>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmployeeGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<Integer>[").append(getEntries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * A second call returns early because proxyState is already set. Otherwise this copies the
     * Realm, row, default-value flag and excluded fields from the thread's current
     * BaseRealm.objectContext, which has to be set beforehand, as copyOrUpdate does around each
     * new EmployeeGroupRealmProxyImpl.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (EmployeeGroupColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }
}
