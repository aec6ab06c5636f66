/*
 * Maps the app's Layout type onto rows of the PromotionPOSSettings table, which has an integer
 * primary key id, two more integer columns and a boolean. A static block builds the expected
 * schema, createColumnInfo resolves the four column keys from the live schema, and each getter and
 * setter reads or writes one column of the row held in proxyState. A proxy gets its realm, row and
 * column info from the shared object context, which copy and copyOrUpdate fill just before
 * constructing it and clear just after. insert and insertOrUpdate write rows through native table
 * calls without making a proxy, while createDetachedCopy turns a managed object back into a plain
 * Layout.
 */
package io.realm;

import app.model.Layout;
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
 * The generated proxy of the PromotionPOSSettings schema class (app.model.Layout): its values live in a row of the PromotionPOSSettings table.
 */
public class PromotionPOSSettingsProxy extends Layout implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares four persisted properties and no computed ones. Only id passes true in the
        // third argument, making it the primary key that the lookups in copyOrUpdate, insert and
        // insertOrUpdate search on. The schemaInfo field at the end of the class comes after this
        // block in textual order, so it receives the built value rather than null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionPOSSettings", false, 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("canBeAppliedFromValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("perOrderUsageFrequencyValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("requiresEmployeePIN", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the four column keys of the PromotionPOSSettings table. It is filled only by
     * realm$injectObjectContext, and every accessor indexes the row with it.
     */
    private FourColumnInfo columnInfo;
    private ProxyState<Layout> proxyState;

    PromotionPOSSettingsProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: when proxyState is already set, the method returns, so a later
     * call cannot rebind the proxy to another row. It copies realm, row, column info, the
     * default-value flag and the excluded fields from the object context, so that context must
     * have been set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FourColumnInfo) context.getColumnInfo();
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

    /**
     * Each addColumnDetails call looks a property up by name in the stored schema and returns its
     * key. The four keys are kept in the order id, canBeAppliedFromValue,
     * perOrderUsageFrequencyValue, requiresEmployeePIN, which is the order the getters rely on.
     */
    public static FourColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        FourColumnInfo columnInfo = new FourColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionPOSSettings");
        columnInfo.firstColumnKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.secondColumnKey = columnInfo.addColumnDetails("canBeAppliedFromValue", "canBeAppliedFromValue", objectSchemaInfo);
        columnInfo.thirdColumnKey = columnInfo.addColumnDetails("perOrderUsageFrequencyValue", "perOrderUsageFrequencyValue", objectSchemaInfo);
        columnInfo.fourthColumnKey = columnInfo.addColumnDetails("requiresEmployeePIN", "requiresEmployeePIN", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * The column is read as a long and cast to int, which keeps only the low 32 bits. For example,
     * a stored value of 4294967303 (2^32 + 7) reads back as 7. getWidth and getHeight do the same.
     */
    @Override
    public int getLocalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.firstColumnKey);
    }

    /**
     * While the proxy is under construction, the call returns without writing, because the builder
     * already wrote the key. Once construction has finished, any call throws, since the primary
     * key of an existing row cannot change.
     */
    @Override
    public void setLocalId(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.secondColumnKey);
    }

    /**
     * getWidth and setWidth use the canBeAppliedFromValue column, getHeight and setHeight use
     * perOrderUsageFrequencyValue, and isVisible and setVisible use requiresEmployeePIN.
     */
    @Override
    public void setWidth(int value) {
        // During construction, the value is written only when the context accepts default values,
        // and it goes through the table with the object key and a trailing true flag. Outside
        // construction, the realm is checked for validity before the write on the row. setHeight
        // and setVisible follow the same pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.secondColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.secondColumnKey, value);
    }

    @Override
    public int getHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thirdColumnKey);
    }

    @Override
    public void setHeight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thirdColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thirdColumnKey, value);
    }

    @Override
    public boolean isVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.fourthColumnKey);
    }

    @Override
    public void setVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fourthColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.fourthColumnKey, value);
    }

    /** The managed object for object: itself when this Realm holds it, else a copy (updating the row of its primary key when update is set). */
    public static Layout copyOrUpdate(Realm realm, FourColumnInfo columnInfo, Layout object, boolean update, Map cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected. One whose realm has the same path as this
        // one is returned unchanged, with no copy made. Frozen objects and unmanaged ones skip
        // this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to its proxy, so a source met twice in one import
        // yields the same managed object.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Layout) cached;
        }
        Table table = realm.getTable(Layout.class);
        long rowKey = table.findFirstLong(columnInfo.firstColumnKey, object.getLocalId());
        // When update is false, or no row has this id, the method falls through to copy and
        // creates a new row. Only a matching id combined with update overwrites an existing row.
        if (!update || rowKey == Table.NO_MATCH) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        PromotionPOSSettingsProxy managed;
        try {
            // The proxy must be constructed between set and clear, because it reads the context
            // while it is created. The finally block clears the context even if construction
            // throws.
            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
            managed = new PromotionPOSSettingsProxy();
            cache.put(object, managed);
        } finally {
            objectContext.clear();
        }
        // The builder writes all four values, id included, over the row that was found. The proxy
        // made above already points at that row, so it shows the new values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.firstColumnKey, object.getLocalId());
        builder.addInteger(columnInfo.secondColumnKey, object.getWidth());
        builder.addInteger(columnInfo.thirdColumnKey, object.getHeight());
        builder.addBoolean(columnInfo.fourthColumnKey, object.isVisible());
        builder.updateExistingTopLevelObject();
        return managed;
    }

    /** A new row with object's values, and the proxy over it. */
    public static Layout copy(Realm realm, FourColumnInfo columnInfo, Layout object, boolean update, Map cache, Set<ImportFlag> flags) {
        // The cache is checked first, so a source that was already copied in this operation is not
        // inserted a second time.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Layout) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Layout.class), flags);
        builder.addInteger(columnInfo.firstColumnKey, object.getLocalId());
        builder.addInteger(columnInfo.secondColumnKey, object.getWidth());
        builder.addInteger(columnInfo.thirdColumnKey, object.getHeight());
        builder.addBoolean(columnInfo.fourthColumnKey, object.isVisible());
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        PromotionPOSSettingsProxy managed;
        try {
            // The proxy's column info comes from the realm schema rather than the columnInfo
            // argument, even though the builder above used that argument.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(Layout.class), false, Collections.<String>emptyList());
            managed = new PromotionPOSSettingsProxy();
        } finally {
            objectContext.clear();
        }
        cache.put(object, managed);

        return managed;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insert(Realm realm, Layout object, Map cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Layout.class);
        long tablePtr = table.getNativePtr();
        FourColumnInfo columnInfo = (FourColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        // A row with the same id makes the insert throw a duplicate primary key exception.
        // insertOrUpdate reuses that row instead.
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.firstColumnKey, object.getLocalId());
        if (rowKey != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(object.getLocalId());
        }
        rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.firstColumnKey, object.getLocalId());
        // Here the cache maps the source to its row key, a long, whereas copy and copyOrUpdate
        // store proxy objects in it.
        cache.put(object, rowKey);
        Table.nativeSetLong(tablePtr, columnInfo.secondColumnKey, rowKey, object.getWidth(), false);
        Table.nativeSetLong(tablePtr, columnInfo.thirdColumnKey, rowKey, object.getHeight(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.fourthColumnKey, rowKey, object.isVisible(), false);
        return rowKey;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insertOrUpdate(Realm realm, Layout object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Layout.class);
        long tablePtr = table.getNativePtr();
        FourColumnInfo columnInfo = (FourColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.firstColumnKey, object.getLocalId());
        // A new row is created only when the id is not found. In both cases, the three non-key
        // columns are then overwritten with the source's values.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.firstColumnKey, object.getLocalId());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tablePtr, columnInfo.secondColumnKey, rowKey, object.getWidth(), false);
        Table.nativeSetLong(tablePtr, columnInfo.thirdColumnKey, rowKey, object.getHeight(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.fourthColumnKey, rowKey, object.isVisible(), false);
        return rowKey;
    }

    /** An unmanaged copy of realmObject, following links down to maxDepth. */
    public static Layout createDetachedCopy(Layout realmObject, int currentDepth, int maxDepth, Map cache) {
        // This class has no link fields, so the depth check only decides whether the object itself
        // is copied. For example, with maxDepth 0 a call at depth 0 copies the object and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Layout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Layout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as it is. If it was
            // first made deeper, say at depth 2 and now reached at depth 1, the same object has
            // its fields written again and minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Layout) cachedObject.object;
            }
            unmanagedObject = (Layout) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setLocalId(realmObject.getLocalId());
        unmanagedObject.setWidth(realmObject.getWidth());
        unmanagedObject.setHeight(realmObject.getHeight());
        unmanagedObject.setVisible(realmObject.isVisible());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels are the stored column names, while the values come from the getters mapped to
        // those columns.
        StringBuilder stringBuilder = new StringBuilder("PromotionPOSSettings = proxy[");
        stringBuilder.append("{id:").append(getLocalId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBeAppliedFromValue:").append(getWidth()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perOrderUsageFrequencyValue:").append(getHeight()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiresEmployeePIN:").append(isVisible()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key, starting from 17
        // and multiplying by 31 at each step. Folding the key's high half into its low half means
        // an object key of -1 contributes 0 and a key of 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PromotionPOSSettingsProxy other = (PromotionPOSSettingsProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they have the same realm path, the same frozen state,
        // the same table and the same object key. Frozen state is not part of hashCode, which is
        // consistent because equal objects still hash alike.
        if (!realm.getPath().equals(otherRealm.getPath()) || realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
