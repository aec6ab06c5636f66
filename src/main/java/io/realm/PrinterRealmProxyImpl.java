/*
 * Maps rows of the Printer table to Voucher2 objects. The static block declares the schema this
 * class expects: six persisted columns with hardwareID as the required primary key, plus a jobs
 * backlink from PrintJob.printer. createColumnInfo resolves the column keys that every accessor
 * uses. A proxy takes its realm, row and column info from BaseRealm.objectContext in
 * realm$injectObjectContext, so copy and copyOrUpdate build each proxy between objectContext.set
 * and clear. copy, copyOrUpdate, insert and insertOrUpdate move unmanaged values into the table,
 * and createDetachedCopy builds unmanaged objects back out of managed ones.
 */
package io.realm;

import app.model.Order3;
import app.model.Voucher2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of the Printer schema class (app.model.Voucher2): its values live in a row of the Printer table; the print jobs that name it are its backlinks.
 */
public class PrinterRealmProxyImpl extends Voucher2 implements RealmObjectProxy {
    /**
     * Built once in the static block. PrinterRealmProxy exposes the same instance under its own
     * name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The counts 6 and 1 match the six addPersistedProperty calls and the one
        // addComputedLinkProperty call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Printer", false, 6, 1);
        // The flags are isPrimaryKey, isIndexed and isRequired. hardwareID is the only primary
        // key, so copyOrUpdate, insert and insertOrUpdate look rows up by it.
        builder.addPersistedProperty("hardwareID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("typeValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("statusValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paperWidth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ipAddress", RealmFieldType.STRING, false, false, true);
        // jobs is stored nowhere in this table; it is computed from the PrintJob rows whose
        // printer field points at this row.
        builder.addComputedLinkProperty("jobs", "PrintJob", "printer");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Filled by realm$injectObjectContext. Fields e to j hold the keys of hardwareID, name,
     * typeValue, statusValue, paperWidth and ipAddress, in that order, as createColumnInfo assigns
     * them.
     */
    private PrinterColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it.
     */
    private ProxyState<Voucher2> proxyState;

    /**
     * Built on the first getJobs call and reused after that.
     */
    private RealmResults<Order3> jobsBacklinks;

    PrinterRealmProxyImpl() {
        // The body dereferences proxyState, so it must already be set when the body runs. Until
        // this call, setters count as under construction and follow their default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes the context. Later calls keep the state they already have.
        if (proxyState != null) {
            return;
        }
        // The context must already be set by the caller, as copy and copyOrUpdate do before
        // calling new. If it is not set, the row and column info read here would not belong to
        // this object.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PrinterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static PrinterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 7 equals the six addColumnDetails calls plus the one addBacklinkDetails call below.
        PrinterColumnInfo columnInfo = new PrinterColumnInfo(7, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Printer");
        // The order of these assignments fixes which letter field holds which column.
        // PrinterColumnInfo.c copies the fields by letter.
        columnInfo.e = columnInfo.addColumnDetails("hardwareID", "hardwareID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("statusValue", "statusValue", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("paperWidth", "paperWidth", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("ipAddress", "ipAddress", objectSchemaInfo);
        // Registers the jobs backlink so that getJobs can query PrintJob.printer.
        columnInfo.addBacklinkDetails(schemaInfo, "jobs", "PrintJob", "printer");
        return columnInfo;
    }

    @Override
    public String getHardwareID() {
        // Each getter checks the realm before reading the row, so a read from a closed or
        // wrong-thread realm fails at this point.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void setHardwareID(String value) {
        // While the proxy is being built, the primary key was already written when the row was
        // made, so the value is ignored.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, the primary key is fixed. Any call throws, even one that
        // passes the current value.
        throw new io.realm.exceptions.RealmException("Primary key field 'hardwareID' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false in both copy and copyOrUpdate. A value assigned while
            // the object is being built is then dropped, and the row keeps what the builder wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value. This differs from the plain
            // setString used after construction.
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // name is required in the schema, so null is rejected here on both paths, before anything
        // touches the row.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public int getTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. The cast keeps only the low 32 bits, so a stored value outside
        // the int range comes back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void setTypeValue(int value) {
        // Follows the same construction rules as setName. An int cannot be null, so no null check
        // is needed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    @Override
    public int getStatusValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void setStatusValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    @Override
    public int getPaperWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    @Override
    public void setPaperWidth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i, value);
    }

    @Override
    public String getIpAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Follows the same rules as setName, applied to the ipAddress column, which is also required.
     */
    @Override
    public void setIpAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ipAddress' to null.");
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ipAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    @Override
    public RealmResults<Order3> getJobs() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // A row that has been deleted, or was never attached, fails here before any query is
        // built.
        proxyState.getRow$realm().checkIfAttached();
        // The first call creates live results for PrintJob rows whose printer is this row. Later
        // calls return that same object.
        if (jobsBacklinks == null) {
            jobsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Order3.class, "printer");
        }
        return jobsBacklinks;
    }

    /** The managed object for object: itself when this Realm holds it, else a copy (updating the row of its primary key when update is set). */
    public static Voucher2 copyOrUpdate(Realm realm, PrinterColumnInfo columnInfo, Voucher2 object, boolean update, Map cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as is. It falls through and is copied or updated like
        // an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread's realm is rejected before any lookup happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this realm, so it is returned unchanged and nothing
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // An object that was already copied during this same operation maps to the proxy made the
        // first time.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Voucher2) cached;
        }
        Table table = realm.getTable(Voucher2.class);
        // Looks up an existing row by primary key. Table.NO_MATCH means no row yet has this
        // hardwareID.
        long rowKey = table.findFirstString(columnInfo.e, object.getHardwareID());
        // With update false, or when the key is new, the work goes to copy, which makes a new row.
        if (!update || rowKey == Table.NO_MATCH) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        PrinterRealmProxyImpl managed;
        try {
            // Points the proxy at the existing row, with acceptDefaultValue false and no excluded
            // fields. The finally block clears the context even if construction throws.
            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
            managed = new PrinterRealmProxyImpl();
            // The proxy is cached before the row is rewritten, so the cache already holds this
            // object while the builder runs.
            cache.put(object, managed);
        } finally {
            objectContext.clear();
        }
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, object.getHardwareID());
        builder.addString(columnInfo.f, object.getName());
        builder.addInteger(columnInfo.g, object.getTypeValue());
        builder.addInteger(columnInfo.h, object.getStatusValue());
        builder.addInteger(columnInfo.i, object.getPaperWidth());
        builder.addString(columnInfo.j, object.getIpAddress());
        // Writes every column, including the unchanged primary key, into the row found earlier,
        // and returns the proxy over that row.
        builder.updateExistingTopLevelObject();
        return managed;
    }

    /** A new row with object's values, and the proxy over it. */
    public static Voucher2 copy(Realm realm, PrinterColumnInfo columnInfo, Voucher2 object, boolean update, Map cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Voucher2) cached;
        }
        // The builder collects all six values and writes them in one createNewObject call, before
        // any proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Voucher2.class), flags);
        builder.addString(columnInfo.e, object.getHardwareID());
        builder.addString(columnInfo.f, object.getName());
        builder.addInteger(columnInfo.g, object.getTypeValue());
        builder.addInteger(columnInfo.h, object.getStatusValue());
        builder.addInteger(columnInfo.i, object.getPaperWidth());
        builder.addString(columnInfo.j, object.getIpAddress());
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        PrinterRealmProxyImpl managed;
        try {
            // Uses the realm's own schema column info rather than the columnInfo parameter, which
            // here only supplies the keys for the builder.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(Voucher2.class), false, Collections.<String>emptyList());
            managed = new PrinterRealmProxyImpl();
        } finally {
            objectContext.clear();
        }
        // Caching happens after the finally block, so a failed construction leaves no cache entry
        // behind.
        cache.put(object, managed);

        return managed;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insert(Realm realm, Voucher2 object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            // An object already stored in this realm is not written again. Its existing row key is
            // returned.
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Voucher2.class);
        long tablePtr = table.getNativePtr();
        PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Voucher2.class);
        long rowKey = Table.nativeFindFirstString(tablePtr, columnInfo.e, object.getHardwareID());
        // insert never overwrites a row: an existing row with this hardwareID raises the duplicate
        // key exception.
        if (rowKey != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(object.getHardwareID());
        }
        rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getHardwareID());
        // Here the cache maps the object to its row key, not to a proxy as copy does.
        cache.put(object, rowKey);
        String nameValue = object.getName();
        // On a fresh row a null name is simply skipped, with no explicit null written.
        if (nameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, nameValue, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.getTypeValue(), false);
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.getStatusValue(), false);
        Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, object.getPaperWidth(), false);
        String ipAddressValue = object.getIpAddress();
        if (ipAddressValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, rowKey, ipAddressValue, false);
        }
        return rowKey;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insertOrUpdate(Realm realm, Voucher2 object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Voucher2.class);
        long tablePtr = table.getNativePtr();
        PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Voucher2.class);
        long rowKey = Table.nativeFindFirstString(tablePtr, columnInfo.e, object.getHardwareID());
        // Unlike insert, an existing row with this key is reused and overwritten rather than
        // rejected.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getHardwareID());
        }
        // Every column after this line is written, so an existing row ends up holding only this
        // object's values.
        cache.put(object, rowKey);
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, nameValue, false);
        } else {
            // A null is written explicitly so that a value left over from the existing row is
            // replaced, not kept.
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.getTypeValue(), false);
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.getStatusValue(), false);
        Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, object.getPaperWidth(), false);
        String ipAddressValue = object.getIpAddress();
        if (ipAddressValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, rowKey, ipAddressValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
        }
        return rowKey;
    }

    /** An unmanaged copy of realmObject, following links down to maxDepth. */
    public static Voucher2 createDetachedCopy(Voucher2 realmObject, int currentDepth, int maxDepth, Map cache) {
        // Past maxDepth, or for a null object, null is returned. With currentDepth 2 and maxDepth
        // 1, for example, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Voucher2 unmanagedObject;
        // The first visit makes a new Voucher2 and records the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new Voucher2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // An object first copied at depth 1 and met again at depth 3 returns the cached copy
            // unchanged. Met at depth 0, it is refilled and minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (Voucher2) cachedObject.object;
            }
            unmanagedObject = (Voucher2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Only the six stored values are copied. jobs is a backlink and is not carried over to the
        // unmanaged object.
        unmanagedObject.setHardwareID(realmObject.getHardwareID());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setTypeValue(realmObject.getTypeValue());
        unmanagedObject.setStatusValue(realmObject.getStatusValue());
        unmanagedObject.setPaperWidth(realmObject.getPaperWidth());
        unmanagedObject.setIpAddress(realmObject.getIpAddress());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity first, since the getters below would otherwise fail on a deleted row or
        // a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A row with hardwareID A1 gives output that starts with Printer =
        // proxy[{hardwareID:A1},{name:...} and then lists the remaining four fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("Printer = proxy[");
        stringBuilder.append("{hardwareID:").append(getHardwareID()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeValue:").append(getTypeValue()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusValue:").append(getStatusValue()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperWidth:").append(getPaperWidth()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ipAddress:").append(getIpAddress()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Combines the realm path, table name and object key. These are the values equals
        // compares, apart from the frozen state.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For objKey 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain Voucher2 or any other class is never equal to a proxy, even when it holds the
        // same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrinterRealmProxyImpl other = (PrinterRealmProxyImpl) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // A frozen and a live proxy over the same row are not equal, because the frozen state must
        // match as well as the path.
        if (!realm.getPath().equals(otherRealm.getPath()) || realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // After path and table agree, the row's object key decides equality, so two proxies over
        // one row are equal.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
