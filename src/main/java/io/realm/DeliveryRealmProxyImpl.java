/*
 * Binds ResponseRecord objects to rows of the "Delivery" table in a Realm. It holds the schema
 * description, the column keys, accessors that read and write the bound row, and static routines
 * that copy, detach or insert plain objects. createExpectedObjectSchemaInfo and createColumnInfo
 * define five persisted columns plus two computed backlink lists, and every accessor and insert
 * routine indexes by the column keys they produce. A proxy takes its realm, row and column info
 * from the thread's shared object context when realm$injectObjectContext runs, so copyOrUpdate
 * fills that context, constructs the proxy, then clears it. The insert routines write straight
 * through the native table and use the cache map to record each object's row key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.CacheData;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ResponseRecord;
import app.model.CachedItem;
import app.model.Purchase;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class DeliveryRealmProxyImpl extends ResponseRecord implements RealmObjectProxy {

    /**
     * Built once when the class loads, and shared by every caller that asks this class for its
     * expected schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the five persisted fields, taken from the object context on injection; every
     * getter and setter indexes the row with them.
     */
    public DeliveryColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method checks for null, so a second
     * injection call leaves the first binding in place.
     */
    public ProxyState proxyState;
    /**
     * Lazily built backlink results, kept so that repeated getMutations calls return the same
     * RealmResults instead of querying again.
     */
    public RealmResults mutationsRealmList;
    /**
     * Same caching as mutationsRealmList, but for getItems.
     */
    public RealmResults itemsRealmList;

    /**
     * Ends the construction phase. From here on, setCode throws and the other setters write
     * through the row after a validity check, instead of through the table with the
     * acceptDefaultValue gate.
     */
    public DeliveryRealmProxyImpl() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, acceptDefaultValue and excludeFields from the thread-local context, which
     * the caller must fill before constructing the proxy, as copyOrUpdate does with
     * objectContext.set. It casts the context's column info to DeliveryColumnInfo, so the context
     * must have been filled with this class's column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        } else {
            final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (DeliveryColumnInfo) objectContext.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = objectContext.realm;
            this.proxyState.row = objectContext.row;
            this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            this.proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Checks that the realm is still usable, then reads the primary-key string straight from the
     * bound row at codeIndex, so the value always reflects the stored row.
     */
    @Override
    public String getCode() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.codeIndex);
    }

    /**
     * The primary key is written only when the row itself is created, by createRowWithPrimaryKey
     * or an OsObjectBuilder, so during construction this returns without writing. Once
     * construction has finished, any call throws, whatever the value.
     */
    @Override
    public void setCode(final String value) {
        if (!this.proxyState.underConstruction) {
            throw ExceptionFactory.createException((BaseRealm) this.proxyState.realm, "Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * "created" can hold null, so the null flag is tested before reading; getDate is reached only
     * for a non-null cell.
     */
    @Override
    public Date getCreated() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.createdIndex)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.createdIndex);
    }

    /**
     * During construction, a value is written only when the context allows default values, and it
     * is written through the table by object key. After construction, the realm is checked and the
     * row is written directly. A null value clears the cell in both phases.
     */
    @Override
    public void setCreated(final Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdIndex, row.getObjectKey());
            } else {
                row.getTable().setDate(this.columnInfo.createdIndex, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.createdIndex);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.createdIndex, value);
            }
        }
    }

    /**
     * The column stores a long, and the cast keeps its low 32 bits: a stored 4294967297 would read
     * back as 1. Values written through setStatusValue come from an int, so they always fit.
     */
    @Override
    public int getStatusValue() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.statusValueIndex);
    }

    /**
     * Follows the two-phase pattern of setCreated. The int is widened to long for the INTEGER
     * column, and there is no null case because the field is a primitive.
     */
    @Override
    public void setStatusValue(final int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.statusValueIndex, row.getObjectKey(), (long) value);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.statusValueIndex, (long) value);
        }
    }

    /**
     * Reads the long column and narrows it to int, as getStatusValue does.
     */
    @Override
    public int getOriginatingStoreId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.originatingStoreIdIndex);
    }

    /**
     * Same construction gate and widening as setStatusValue, applied to originatingStoreIdIndex.
     */
    @Override
    public void setOriginatingStoreId(final int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.originatingStoreIdIndex, row.getObjectKey(), (long) value);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.originatingStoreIdIndex, (long) value);
        }
    }

    /**
     * Reads the long column and narrows it to int, as getStatusValue does.
     */
    @Override
    public int getDestinationStoreId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.destinationStoreIdIndex);
    }

    /**
     * Same construction gate and widening as setStatusValue, applied to destinationStoreIdIndex.
     */
    @Override
    public void setDestinationStoreId(final int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.destinationStoreIdIndex, row.getObjectKey(), (long) value);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.destinationStoreIdIndex, (long) value);
        }
    }

    /**
     * Returns the CachedItem objects whose "delivery" link points at this row. The realm and row
     * are checked before the results are built, and the results are built once and cached in
     * itemsRealmList.
     */
    @Override
    public RealmResults getItems() {
        final BaseRealm realm = (BaseRealm) this.proxyState.realm;
        realm.checkIfValid();
        ((Row) this.proxyState.row).checkIfAttached();
        if (this.itemsRealmList == null) {
            this.itemsRealmList = RealmResults.createBacklinkResults(realm, (Row) this.proxyState.row, CachedItem.class, "delivery");
        }
        return this.itemsRealmList;
    }

    /**
     * Returns the Purchase objects whose "delivery" link points at this row, built and cached the
     * same way as getItems.
     */
    @Override
    public RealmResults getMutations() {
        final BaseRealm realm = (BaseRealm) this.proxyState.realm;
        realm.checkIfValid();
        ((Row) this.proxyState.row).checkIfAttached();
        if (this.mutationsRealmList == null) {
            this.mutationsRealmList = RealmResults.createBacklinkResults(realm, (Row) this.proxyState.row, Purchase.class, "delivery");
        }
        return this.mutationsRealmList;
    }

    /**
     * The builder's counts match the calls below: 5 persisted properties and 2 computed backlink
     * properties. Adding a field means raising these counts along with the matching
     * DeliveryColumnInfo size.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final ObjectSchemaBuilder builder = new ObjectSchemaBuilder(5, 2, "Delivery", false);
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("created", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("statusValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("originatingStoreId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("destinationStoreId", RealmFieldType.INTEGER, false, false, true);
        builder.addComputedLinkProperty("mutations", "Mutation", "delivery");
        builder.addComputedLinkProperty("items", "DeliveryItem", "delivery");
        return builder.build();
    }

    /**
     * Resolves each column of the "Delivery" schema into the key field that the accessors read.
     * The 5 passed to DeliveryColumnInfo is the number of persisted columns registered below. The
     * two backlinks are recorded against their source classes and link field so that the computed
     * lists can be queried.
     */
    public static DeliveryColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        final DeliveryColumnInfo columnInfo = new DeliveryColumnInfo(5, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Delivery");
        columnInfo.codeIndex = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.createdIndex = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
        columnInfo.statusValueIndex = columnInfo.addColumnDetails("statusValue", "statusValue", objectSchemaInfo);
        columnInfo.originatingStoreIdIndex = columnInfo.addColumnDetails("originatingStoreId", "originatingStoreId", objectSchemaInfo);
        columnInfo.destinationStoreIdIndex = columnInfo.addColumnDetails("destinationStoreId", "destinationStoreId", objectSchemaInfo);
        columnInfo.addBacklinkDetails(osSchemaInfo, "mutations", "Mutation", "delivery");
        columnInfo.addBacklinkDetails(osSchemaInfo, "items", "DeliveryItem", "delivery");
        return columnInfo;
    }

    /**
     * Returns a managed ResponseRecord for the given object. The object itself is returned when it
     * already lives in this realm's file. An earlier copy is returned when the cache has one. When
     * update is set and the primary key matches an existing row, that row is overwritten.
     * Otherwise a new row is created.
     */
    public static ResponseRecord copyOrUpdate(final Realm realm, final DeliveryColumnInfo columnInfo, final ResponseRecord object, final boolean update, final HashMap cache, final Set flags) {
        // Only live, unfrozen proxies are short-circuited. A proxy from another thread raises
        // IllegalArgumentException, and one backed by the same canonical path is already managed
        // here, so it is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ResponseRecord tempObj = null;
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced during this operation. An
        // object met twice therefore yields one row, not two.
        final RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (ResponseRecord) existing;
        }
        boolean proceedUpdate = update;
        // Looks up the row by primary key, using the null search when the key is null. A result of
        // -1 means no such row exists, so the code falls through to the create path as if update
        // had been false.
        if (proceedUpdate) {
            final Table table = realm.schema.getTable(ResponseRecord.class);
            final long pkColumnKey = columnInfo.codeIndex;
            final String primaryKeyValue = object.getCode();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                proceedUpdate = false;
            } else {
                try {
                    // The proxy constructor pulls its binding from this thread-local context. The
                    // finally block clears it even if construction throws, so no stale row is
                    // handed to the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    final DeliveryRealmProxyImpl obj = new DeliveryRealmProxyImpl();
                    tempObj = obj;
                    cache.put(object, obj);
                }
                finally {
                    objectContext.clear();
                }
            }
        }
        // Writes all five values, the key included, into the row that was found. tempObj already
        // holds the proxy bound to that row, and that proxy is returned.
        if (proceedUpdate) {
            final Table table = realm.schema.getTable(ResponseRecord.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.codeIndex, object.getCode());
            builder.addDate(columnInfo.createdIndex, object.getCreated());
            builder.addInteger(columnInfo.statusValueIndex, object.getStatusValue());
            builder.addInteger(columnInfo.originatingStoreIdIndex, object.getOriginatingStoreId());
            builder.addInteger(columnInfo.destinationStoreIdIndex, object.getDestinationStoreId());
            builder.updateExistingTopLevelObject();
        }
        else {
            final RealmObjectProxy existing2 = (RealmObjectProxy) cache.get(object);
            if (existing2 != null) {
                return (ResponseRecord) existing2;
            }
            // Creates a row holding all five values. The primary key goes in with them, which is
            // why setCode can ignore writes during construction.
            final Table table2 = realm.schema.getTable(ResponseRecord.class);
            final OsObjectBuilder builder2 = new OsObjectBuilder(table2, flags);
            builder2.addString(columnInfo.codeIndex, object.getCode());
            builder2.addDate(columnInfo.createdIndex, object.getCreated());
            builder2.addInteger(columnInfo.statusValueIndex, object.getStatusValue());
            builder2.addInteger(columnInfo.originatingStoreIdIndex, object.getOriginatingStoreId());
            builder2.addInteger(columnInfo.destinationStoreIdIndex, object.getDestinationStoreId());
            // Wraps the new row in a proxy through the object context, then records it in the
            // cache so later references to the same source object reuse it.
            final UncheckedRow row = builder2.createNewObject();
            final ShrunkRealmObjectContext objectContext2 = (ShrunkRealmObjectContext) BaseRealm.objectContext.get();
            objectContext2.set(realm, row, realm.schema.getColumnInfo(ResponseRecord.class), false, Collections.<String>emptyList());
            final DeliveryRealmProxyImpl obj2 = new DeliveryRealmProxyImpl();
            objectContext2.clear();
            tempObj = obj2;
            cache.put(object, obj2);
        }
        return tempObj;
    }

    /**
     * Builds an unmanaged ResponseRecord from a managed one, returning null for null input. The
     * cache stores CacheData with the shallowest depth at which each object was seen. For example,
     * an object first detached at depth 3 and then met at depth 1 has its minDepth lowered to 1
     * and its fields copied again into the same instance. Met afterwards at depth 2, it is
     * returned as is.
     */
    public static ResponseRecord createDetachedCopy(final ResponseRecord realmObject, final int currentDepth, final HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final CacheData cachedObject = (CacheData) cache.get(realmObject);
        ResponseRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResponseRecord();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        else {
            if (currentDepth < cachedObject.minDepth) {
                cachedObject.minDepth = currentDepth;
                unmanagedObject = (ResponseRecord) cachedObject.object;
            }
            else {
                return (ResponseRecord) cachedObject.object;
            }
        }
        final Realm defaultInstance = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Copies the five persisted values through the proxy getters. The backlink lists are
        // computed from other tables and are not copied.
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setCreated(realmObject.getCreated());
        unmanagedObject.setStatusValue(realmObject.getStatusValue());
        unmanagedObject.setOriginatingStoreId(realmObject.getOriginatingStoreId());
        unmanagedObject.setDestinationStoreId(realmObject.getDestinationStoreId());
        return unmanagedObject;
    }

    /**
     * Inserts one object and returns its row key. An object already managed by this realm's file
     * is not written again; its existing key is returned. A primary key that is already present is
     * reported through throwDuplicatePrimaryKeyException. After that check, a row is created with
     * the key and the other columns are set. A null "created" is simply left unset on the new row.
     */
    public static long insert(final Realm realm, final ResponseRecord object, final HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(ResponseRecord.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final DeliveryColumnInfo columnInfo = (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class);
        final long pkColumnKey = columnInfo.codeIndex;
        final String primaryKeyValue = object.getCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowNativeKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The cache is filled before the fields are written, so a later insert in the same
        // operation that meets this object can look up its row key.
        cache.put(object, rowNativeKey);
        final Date valuedate = object.getCreated();
        if (valuedate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowNativeKey, valuedate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowNativeKey, object.getStatusValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originatingStoreIdIndex, rowNativeKey, object.getOriginatingStoreId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.destinationStoreIdIndex, rowNativeKey, object.getDestinationStoreId(), false);
        return rowNativeKey;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, which covers repeats within
     * the iterator as well as objects handled earlier in the operation. Objects managed by this
     * realm's file are recorded with their own row key and otherwise left alone. Each remaining
     * object goes through the same duplicate-key check and field writes as the single-object
     * insert.
     */
    public static void insert(final Realm realm, final Iterator objects, final HashMap cache) {
        final Table table = realm.schema.getTable(ResponseRecord.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final DeliveryColumnInfo columnInfo = (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class);
        final long pkColumnKey = columnInfo.codeIndex;
        while (objects.hasNext()) {
            final ResponseRecord object = (ResponseRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            final String primaryKeyValue = object.getCode();
            long rowNativeKey;
            if (primaryKeyValue == null) {
                rowNativeKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowNativeKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowNativeKey != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            rowNativeKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, rowNativeKey);
            final Date valuedate = object.getCreated();
            if (valuedate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowNativeKey, valuedate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowNativeKey, object.getStatusValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.originatingStoreIdIndex, rowNativeKey, object.getOriginatingStoreId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.destinationStoreIdIndex, rowNativeKey, object.getDestinationStoreId(), false);
        }
    }

    /**
     * Like insert, but a row found by primary key is reused rather than reported as a duplicate,
     * and all fields are rewritten. A null "created" is explicitly cleared so that an older date
     * in a reused row does not survive.
     */
    public static long insertOrUpdate(final Realm realm, final ResponseRecord object, final HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(ResponseRecord.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final DeliveryColumnInfo columnInfo = (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class);
        final long pkColumnKey = columnInfo.codeIndex;
        final String primaryKeyValue = object.getCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        long rowNativeKey;
        if (rowIndex == -1L) {
            rowNativeKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            rowNativeKey = rowIndex;
        }
        cache.put(object, rowNativeKey);
        final Date valuedate = object.getCreated();
        if (valuedate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowNativeKey, valuedate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowNativeKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowNativeKey, object.getStatusValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originatingStoreIdIndex, rowNativeKey, object.getOriginatingStoreId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.destinationStoreIdIndex, rowNativeKey, object.getDestinationStoreId(), false);
        return rowNativeKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-file skips as the bulk insert.
     * rowIndex holds either the found row's key or the key of the newly created row, and that key
     * is what gets cached and written.
     */
    public static void insertOrUpdate(final Realm realm, final Iterator objects, final HashMap cache) {
        final Table table = realm.schema.getTable(ResponseRecord.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final DeliveryColumnInfo columnInfo = (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class);
        final long pkColumnKey = columnInfo.codeIndex;
        while (objects.hasNext()) {
            final ResponseRecord object = (ResponseRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            final String primaryKeyValue = object.getCode();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            }
            else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            final Date datedate = object.getCreated();
            if (datedate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, datedate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowIndex, object.getStatusValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.originatingStoreIdIndex, rowIndex, object.getOriginatingStoreId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.destinationStoreIdIndex, rowIndex, object.getDestinationStoreId(), false);
        }
    }

    /**
     * A detached or deleted row prints "Invalid object" instead of reading columns. Otherwise the
     * output looks like Delivery =
     * proxy[{code:A1},{created:null},{statusValue:2},{originatingStoreId:5},{destinationStoreId:7}],
     * with null spelled out for the two reference-typed fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("Delivery = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append((getCode() != null) ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append((getCreated() != null) ? getCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusValue:");
        stringBuilder.append(getStatusValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originatingStoreId:");
        stringBuilder.append(getOriginatingStoreId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationStoreId:");
        stringBuilder.append(getDestinationStoreId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same identity that equals compares: file path, table name and object key. It
     * starts from 17 and multiplies by 31 at each step. The 64-bit key is folded into an int by
     * XOR with its upper half, so key 5 contributes 5. Since equals also requires matching frozen
     * state and version, objects that compare equal always hash alike.
     */
    @Override
    public int hashCode() {
        final String realmName = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        final String tableName = ((Row) this.proxyState.row).getTable().getName();
        final long rowIndex = ((Row) this.proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class, in the same realm file, with the
     * same frozen state, at the same shared-realm version, in the same table and at the same
     * object key. The same row seen at two different versions therefore compares unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final DeliveryRealmProxyImpl aDelivery = (DeliveryRealmProxyImpl) o;
        final BaseRealm realm = (BaseRealm) this.proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) aDelivery.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String path2 = otherRealm.configuration.canonicalPath;
        if ((path != null) ? (!path.equals(path2)) : (path2 != null)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String s = ((Row) this.proxyState.row).getTable().getName();
        final String s2 = ((Row) aDelivery.proxyState.row).getTable().getName();
        if ((s != null) ? (!s.equals(s2)) : (s2 != null)) {
            return false;
        }
        final long rowIndex = ((Row) this.proxyState.row).getObjectKey();
        final long rowIndex2 = ((Row) aDelivery.proxyState.row).getObjectKey();
        return rowIndex == rowIndex2;
    }
}
