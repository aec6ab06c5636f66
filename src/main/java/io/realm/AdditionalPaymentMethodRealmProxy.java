/*
 * Maps Badge objects onto a Realm table named "AdditionalPaymentMethod" that has a required
 * integer primary key "id", read through getCode, and a required string "name", read through
 * getLabel. The static block builds the schema description once, and createColumnInfo resolves the
 * column keys that every accessor and static writer uses. copyOrUpdate turns a Badge into a
 * managed proxy, while the insert and insertOrUpdate methods write rows directly and record
 * object-to-row keys in the caller's cache. A proxy takes its realm, row and column info from
 * BaseRealm.objectContext, so callers set that context before constructing a proxy and clear it
 * afterwards.
 */
package io.realm;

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

import app.model.Badge;
import util.RealmErrors;

public final class AdditionalPaymentMethodRealmProxy extends Badge
        implements RealmObjectProxy {

    // Fields for managed object
    public ProxyState proxyState;

    /**
     * Column keys for this table: column1 is the "id" column and column2 is the "name" column, as
     * assigned in createColumnInfo.
     */
    public PairColumnInfo columnInfo;

    static {
        // The table has no computed properties, so an empty array is passed alongside the two
        // persisted ones.
        long[] computedProperties = new long[0];
        // 'id' is the required integer primary key, 'name' a required string
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("id", "",
                        Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false),
                Property.nativeCreatePersistedProperty("name", "",
                        Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false)};
        // The schema name given here is the same name createColumnInfo later looks up, so the two
        // strings must stay in step.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AdditionalPaymentMethod", false);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Written only by the static initializer above, which Java allows before the declaration
     * because the field is assigned there and never read.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Marks construction finished, after which setCode throws and setLabel writes through its
     * normal path instead of its construction path.
     */
    public AdditionalPaymentMethodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call cannot swap the proxy onto a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm and row that copyOrUpdate placed with objectContext.set just before
        // constructing the proxy; without that step the proxy would have no row to read.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (PairColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<Badge>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    public static PairColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 2 matches the two persisted properties declared in the static block.
        PairColumnInfo columnInfo = new PairColumnInfo(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdditionalPaymentMethod");
        columnInfo.column1 = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.column2 = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed Badge for the given object. A live proxy from a realm with the same path
     * comes back unchanged, one from another thread is rejected, and a cache hit returns the proxy
     * already made for that object. With update set, a row whose id matches getCode is
     * overwritten; otherwise a new row is created. Example: code 7 with no row holding id 7 sets
     * update to false, so a new row with id 7 and the object's label is created.
     */
    public static Badge copyOrUpdate(Realm realm, PairColumnInfo columnInfo, Badge object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so one source object met twice in a single copy
        // maps to one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Badge) cachedRealmObject;
        }

        Badge realmObject = null;

        if (update) {
            Table table = realm.getSchema().getTable(Badge.class);
            long pkColumnIndex = columnInfo.column1;
            // Looks up the existing row by primary key in the id column; NO_MATCH turns the update
            // into a create below.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnIndex, object.getCode());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context must be set before the constructor runs, and the finally block
                    // clears it even if construction throws, so a stale row is never left for the
                    // next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AdditionalPaymentMethodRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Overwrites both columns of the existing row, which the proxy made above already points
        // to.
        if (update) {
            Table table = realm.getSchema().getTable(Badge.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.column1, object.getCode());
            builder.addString(columnInfo.column2, object.getLabel());
            builder.updateExistingTopLevelObject();
        } else {
            // Checks the cache again on the create path before building a row, so an object
            // already placed in the cache gets no second row.
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (Badge) cachedNewObject;
            } else {
                Table table = realm.getSchema().getTable(Badge.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.column1, object.getCode());
                builder.addString(columnInfo.column2, object.getLabel());
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Badge.class), false, Collections.<String> emptyList());
                AdditionalPaymentMethodRealmProxy newProxy = new AdditionalPaymentMethodRealmProxy();
                // Cleared right after construction, so later proxies do not pick up this row.
                newObjectContext.clear();
                cache.put(object, newProxy);
                realmObject = newProxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes the object as a row without creating a proxy and records its row key in the cache. A
     * managed object from a realm with the same path is left as it is. An id that already exists
     * throws a duplicate primary key error. A null label leaves the name column unwritten.
     */
    public static void insert(Realm realm, Badge object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                return;
            }
        }
        Table table = realm.getSchema().getTable(Badge.class);
        long tableNativePtr = table.getNativePtr();
        PairColumnInfo columnInfo = (PairColumnInfo) realm.getSchema().getColumnInfo(Badge.class);
        long colId = columnInfo.column1;
        Integer primaryKeyValue = object.getCode();
        // Duplicate detection relies on this lookup: the row is created only when no row holds the
        // same id.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, colId, object.getCode());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, colId, object.getCode());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.getLabel();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column2, rowIndex, realmGet$name, false);
        }
    }

    /**
     * Looks up the table and column info once for the whole loop. Objects already in the cache are
     * skipped, so an object repeated in the iterator is written once. Managed objects from a realm
     * with the same path only have their existing row key recorded.
     */
    public static void insertAll(Realm realm, Iterator<? extends Badge> iterator, HashMap<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(Badge.class);
        long tableNativePtr = table.getNativePtr();
        PairColumnInfo columnInfo = (PairColumnInfo) realm.getSchema().getColumnInfo(Badge.class);
        long colId = columnInfo.column1;
        Badge object = null;
        while (iterator.hasNext()) {
            object = iterator.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.getCode();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, colId, object.getCode());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, colId, object.getCode());
                } else {
                    // A repeated id among different objects throws here and ends the loop, leaving
                    // earlier rows written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.getLabel();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column2, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of rejected, and
     * a null label writes an explicit null into the name column.
     */
    public static void insertOrUpdate(Realm realm, Badge object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                return;
            }
        }
        Table table = realm.getSchema().getTable(Badge.class);
        long tableNativePtr = table.getNativePtr();
        PairColumnInfo columnInfo = (PairColumnInfo) realm.getSchema().getColumnInfo(Badge.class);
        long colId = columnInfo.column1;
        object.getCode();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, colId, object.getCode());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, colId, object.getCode());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.getLabel();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column2, rowIndex, realmGet$name, false);
        } else {
            // Clears any name left in a reused row when the object's label is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.column2, rowIndex, false);
        }
    }

    /**
     * Batch form of insertOrUpdate that resolves the table once. The cache check makes each object
     * write only once, and a later object with an existing id overwrites the row written for it
     * earlier.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends Badge> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(Badge.class);
        long tableNativePtr = table.getNativePtr();
        PairColumnInfo columnInfo = (PairColumnInfo) realm.getSchema().getColumnInfo(Badge.class);
        long colId = columnInfo.column1;
        Badge object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                object.getCode();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, colId, object.getCode());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, colId, object.getCode());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.getLabel();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column2, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.column2, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final int getCode() {
        // Fails fast if the realm is closed or the object no longer valid, before touching the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so values outside the int range lose
        // their high bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.column1);
    }

    @Override
    public final void setCode(int value) {
        // The primary key can only be assigned while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            throw RealmErrors.newException(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.column2);
    }

    /**
     * During construction the value is written only when default values are accepted and otherwise
     * ignored. After construction the realm is checked first and the row is updated directly. Both
     * paths reject null because the name column is required.
     */
    @Override
    public final void setLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The final true marks this as a default value write, used only on the construction
            // path.
            row.getTable().setString(columnInfo.column2, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.column2, value);
    }

    /**
     * Example: id 7 with name "Card" yields "AdditionalPaymentMethod = proxy[{id:7},{name:Card}]".
     * An invalid object returns a fixed text and reads no columns.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdditionalPaymentMethod = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key, the same values equals compares, so objects
     * that are equal share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table name and object key. Because of the version check, the same row read from two
     * different snapshots compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalPaymentMethodRealmProxy aAdditionalPaymentMethod = (AdditionalPaymentMethodRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdditionalPaymentMethod.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdditionalPaymentMethod.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAdditionalPaymentMethod.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
