/*
 * Maps PaymentOption objects onto the Realm table "Acquirer", whose three columns are id (the
 * integer primary key), name (a string) and isActive (a boolean). createExpectedObjectSchemaInfo
 * describes that table, and createColumnInfo resolves its column keys into an AcquirerColumnInfo.
 * copyOrUpdate, insert and insertOrUpdate write objects into a Realm, and each records in a shared
 * map what every source object became, so an object met twice is written once. An instance is a
 * managed proxy: realm$injectObjectContext fills columnInfo and proxyState from the thread's
 * object context, and after that every getter and setter goes through the row held in proxyState.
 */
package io.realm;

import errors.RealmErrors;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.PaymentOption;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends PaymentOption so a managed object can stand wherever a PaymentOption is used; each
 * overridden accessor reads or writes the row instead of the base class's fields.
 */
public final class AcquirerRealmProxyImpl extends PaymentOption implements RealmObjectProxy {
    /**
     * Built once when the class loads; its table and property names must agree with the names
     * createColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; all accessors read column keys from here (e = id,
     * f = name, g = isActive).
     */
    public AcquirerColumnInfo columnInfo;
    public ProxyState proxyState;

    public AcquirerRealmProxyImpl() {
        this.proxyState.k();
    }

    /**
     * Returns the managed object for paymentOption: the argument itself if it already lives in a
     * Realm with the same canonical path, the proxy already recorded for it in map, or a new row
     * built from its id, name and isActive. map is keyed by source object, so a graph that refers
     * to one object twice gets a single copy; set is handed to each OsObjectBuilder.
     */
    public static PaymentOption copyOrUpdate(Realm realm, AcquirerColumnInfo columnInfo, PaymentOption paymentOption, boolean update, HashMap map, Set set) {
        boolean canUpdate = update;
        PaymentOption paymentOption2 = null;
        if ((paymentOption instanceof RealmObjectProxy) && !RealmObject.isFrozen(paymentOption)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentOption;
            if (realmObjectProxy.realmGet$proxyState().g != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
                // A live object tied to a Realm on another thread is refused outright instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object is already managed where it has to go, so it is returned
                // unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return paymentOption;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) objectContext.get();
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(paymentOption);
        if (realmObjectProxy2 != null) {
            return (PaymentOption) realmObjectProxy2;
        }
        // With update asked for, the id primary key is looked up first; nativeFindFirstInt gives
        // -1 when no row matches, which turns the call into a plain create.
        if (canUpdate) {
            Table table = realm.schema.getTable(PaymentOption.class);
            long pkColumnKey = columnInfo.e;
            long optionId = paymentOption.getOptionId();
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.a, pkColumnKey, optionId);
            if (nativeFindFirstInt == -1) {
                canUpdate = false;
            } else {
                // context.a() sits in finally, so it runs whether or not building the proxy
                // throws.
                try {
                    context.b(realm, table.s(nativeFindFirstInt), columnInfo, false, Collections.emptyList());
                    paymentOption2 = new AcquirerRealmProxyImpl();
                    map.put(paymentOption, paymentOption2);
                } finally {
                    context.a();
                }
            }
        }
        // Update path: the three current values are put into a builder over the table, v() is
        // called on it, and the proxy made above is returned.
        if (canUpdate) {
            Table table2 = realm.schema.getTable(PaymentOption.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.g(columnInfo.e, Integer.valueOf(paymentOption.getOptionId()));
            osObjectBuilder.q(columnInfo.f, paymentOption.getTitle());
            osObjectBuilder.a(columnInfo.g, Boolean.valueOf(paymentOption.isEnabled()));
            osObjectBuilder.v();
            return paymentOption2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(paymentOption);
        if (realmObjectProxy3 != null) {
            return (PaymentOption) realmObjectProxy3;
        }
        // Create path: the builder gets id, name and isActive under column keys e, f and g, and
        // r() returns the UncheckedRow that the new proxy is bound to.
        Table table3 = realm.schema.getTable(PaymentOption.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.g(columnInfo.e, Integer.valueOf(paymentOption.getOptionId()));
        osObjectBuilder2.q(columnInfo.f, paymentOption.getTitle());
        osObjectBuilder2.a(columnInfo.g, Boolean.valueOf(paymentOption.isEnabled()));
        UncheckedRow row = osObjectBuilder2.r();
        ShrunkRealmObjectContext context2 = (ShrunkRealmObjectContext) objectContext.get();
        // The constructor reads the thread's object context, so context2.b(...) is called just
        // before it and context2.a() just after; the column info here comes from the Realm's
        // schema, not from the columnInfo argument.
        context2.b(realm, row, realm.schema.getColumnInfo(PaymentOption.class), false, Collections.emptyList());
        AcquirerRealmProxyImpl proxy = new AcquirerRealmProxyImpl();
        context2.a();
        // Recorded so later references to the same source object during this copy get this proxy.
        map.put(paymentOption, proxy);
        return proxy;
    }

    /**
     * Resolves each column key by name: e for id, f for name, g for isActive. The 3 matches the
     * number of columns added below.
     */
    public static AcquirerColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        AcquirerColumnInfo columnInfo = new AcquirerColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Acquirer");
        columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("isActive", "isActive", objectSchemaInfo);
        return columnInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The three properties are id as INTEGER, name as STRING and isActive as BOOLEAN; only id
        // passes true as the fourth argument, and only name passes false to Property.a.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true, false),
                Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false, false),
                Property.nativeCreatePersistedProperty("isActive", "", Property.a(RealmFieldType.BOOLEAN, true), false, false)};
        // The table name must match the "Acquirer" that createColumnInfo asks osSchemaInfo for.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("Acquirer", false);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.a, persistedProperties, new long[0]);
        return osObjectSchemaInfo;
    }

    /**
     * Adds paymentOption as a new row; an object already living in a Realm with this canonical
     * path is left as it is. The id is looked up first, and a match is handed to Table.J and ends
     * in a throw, so a duplicate id never reaches createRowWithPrimaryKey.
     */
    public static void insert(Realm realm, PaymentOption paymentOption, HashMap map) {
        if ((paymentOption instanceof RealmObjectProxy) && !RealmObject.isFrozen(paymentOption)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentOption;
            if (realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) realmObjectProxy.realmGet$proxyState().e).T();
                return;
            }
        }
        Table table = realm.schema.getTable(PaymentOption.class);
        long tableNativePtr = table.a;
        AcquirerColumnInfo columnInfo = (AcquirerColumnInfo) realm.schema.getColumnInfo(PaymentOption.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKey = Integer.valueOf(paymentOption.getOptionId());
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, paymentOption.getOptionId()) != -1) {
            Table.J(primaryKey);
            throw null;
        }
        long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(paymentOption.getOptionId()));
        // map keeps the new row's key for this source object, so callers can resolve it later.
        map.put(paymentOption, Long.valueOf(objectKey));
        String title = paymentOption.getTitle();
        // A null name is skipped, so the new row's name stays as it was created; isActive is
        // always written.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, title, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objectKey, paymentOption.isEnabled(), false);
    }

    /**
     * Batch form of insert: the table, its column info and the id column key are looked up once
     * before the loop. Objects already in map are skipped, so an object that appears twice is
     * written once. Objects already managed in a Realm with this path are only recorded in map,
     * with the value that T() gives.
     */
    public static void insert(Realm realm, Iterator it, HashMap map) {
        Table table = realm.schema.getTable(PaymentOption.class);
        long tableNativePtr = table.a;
        AcquirerColumnInfo columnInfo = (AcquirerColumnInfo) realm.schema.getColumnInfo(PaymentOption.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            PaymentOption paymentOption = (PaymentOption) it.next();
            if (!map.containsKey(paymentOption)) {
                if ((paymentOption instanceof RealmObjectProxy) && !RealmObject.isFrozen(paymentOption)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentOption;
                    if (realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(paymentOption, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().e).T()));
                        continue;
                    }
                }
                Integer primaryKey = Integer.valueOf(paymentOption.getOptionId());
                if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, paymentOption.getOptionId()) != -1) {
                    Table.J(primaryKey);
                    throw null;
                }
                long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(paymentOption.getOptionId()));
                map.put(paymentOption, Long.valueOf(objectKey));
                String title = paymentOption.getTitle();
                if (title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, title, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objectKey, paymentOption.isEnabled(), false);
            }
        }
    }

    /**
     * Upserts by id: it reuses the row whose id matches or creates one, then overwrites name and
     * isActive. Unlike insert, a null name is written as null, so an update clears an earlier name
     * instead of keeping it.
     */
    public static void insertOrUpdate(Realm realm, PaymentOption paymentOption, HashMap map) {
        if ((paymentOption instanceof RealmObjectProxy) && !RealmObject.isFrozen(paymentOption)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentOption;
            if (realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) realmObjectProxy.realmGet$proxyState().e).T();
                return;
            }
        }
        Table table = realm.schema.getTable(PaymentOption.class);
        long tableNativePtr = table.a;
        AcquirerColumnInfo columnInfo = (AcquirerColumnInfo) realm.schema.getColumnInfo(PaymentOption.class);
        long pkColumnKey = columnInfo.e;
        paymentOption.getOptionId();
        long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, paymentOption.getOptionId());
        // -1 means no row has this id. For example, an id of 7 that is not present gives -1, and a
        // new row keyed 7 is created before the values are written.
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(paymentOption.getOptionId()));
        }
        map.put(paymentOption, Long.valueOf(objectKey));
        String title = paymentOption.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objectKey, paymentOption.isEnabled(), false);
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: entries already
     * in map, and objects managed in a Realm with this path, are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator it, HashMap map) {
        Table table = realm.schema.getTable(PaymentOption.class);
        long tableNativePtr = table.a;
        AcquirerColumnInfo columnInfo = (AcquirerColumnInfo) realm.schema.getColumnInfo(PaymentOption.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            PaymentOption paymentOption = (PaymentOption) it.next();
            if (!map.containsKey(paymentOption)) {
                if ((paymentOption instanceof RealmObjectProxy) && !RealmObject.isFrozen(paymentOption)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentOption;
                    if (realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(paymentOption, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().e).T()));
                        continue;
                    }
                }
                paymentOption.getOptionId();
                long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, paymentOption.getOptionId());
                if (objectKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(paymentOption.getOptionId()));
                }
                map.put(paymentOption, Long.valueOf(objectKey));
                String title = paymentOption.getTitle();
                if (title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objectKey, paymentOption.isEnabled(), false);
            }
        }
    }

    /**
     * The Realm is validated before the read, then column g (isActive) is read from the row held
     * in proxyState.e.
     */
    @Override // app.model.PaymentOption
    public final boolean isEnabled() {
        ((BaseRealm) this.proxyState.g).checkIfValid();
        return ((Row) this.proxyState.e).n(this.columnInfo.g);
    }

    @Override // app.model.PaymentOption
    public final String getTitle() {
        ((BaseRealm) this.proxyState.g).checkIfValid();
        return ((Row) this.proxyState.e).M(this.columnInfo.f);
    }

    /**
     * With proxyState.b false, the value is written through the row after the Realm is validated.
     * With b true, it is written only if c is also true, going through the row's e() with the
     * value of T(); otherwise the call has no effect.
     */
    @Override // app.model.PaymentOption
    public final void setEnabled(boolean enabled) {
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).checkIfValid();
            ((Row) this.proxyState.e).h(this.columnInfo.g, enabled);
        } else if (this.proxyState.c) {
            Row row = (Row) this.proxyState.e;
            row.e().B(this.columnInfo.g, row.T(), enabled);
        }
    }

    /**
     * Same branching as setEnabled; null goes through D or H and a value through c or I, so a null
     * title is stored as null and not as an empty string.
     */
    @Override // app.model.PaymentOption
    public final void setTitle(String str) {
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.e).D(this.columnInfo.f);
            } else {
                ((Row) this.proxyState.e).c(this.columnInfo.f, str);
            }
        } else if (this.proxyState.c) {
            Row row = (Row) this.proxyState.e;
            if (str == null) {
                row.e().H(this.columnInfo.f, row.T());
            } else {
                row.e().I(this.columnInfo.f, row.T(), str);
            }
        }
    }

    /**
     * Combines path, table name and the row's T() value, the same three things equals compares.
     * For example, a null path and table name with value 5 give (527*31)*31 + 5 = 506452.
     */
    public final int hashCode() {
        String path = ((BaseRealm) this.proxyState.g).configuration.canonicalPath;
        String tableName = ((Row) this.proxyState.e).e().q();
        long objectKey = ((Row) this.proxyState.e).T();
        // Folds the long into an int by xor of its high and low halves, the same way Long.hashCode
        // does.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // app.model.PaymentOption
    public final int getOptionId() {
        ((BaseRealm) this.proxyState.g).checkIfValid();
        // The stored value is narrowed to int to match PaymentOption's int id.
        return (int) ((Row) this.proxyState.e).o(this.columnInfo.e);
    }

    /**
     * The primary key cannot be changed once the row exists: with proxyState.b false this throws
     * through RealmErrors.create; with b true the call does nothing.
     */
    @Override // app.model.PaymentOption
    public final void setOptionId(int i) {
        if (!this.proxyState.b) {
            throw RealmErrors.create((BaseRealm) this.proxyState.g, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Does its work only while proxyState is null, so it runs once per instance. It copies the
     * Realm, the row, the column info and two more values from the thread's object context, which
     * copyOrUpdate prepares with context.b before it constructs a proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (AcquirerColumnInfo) context.c;
            ProxyState proxyState2 = new ProxyState(this);
            this.proxyState = proxyState2;
            proxyState2.g = context.a;
            proxyState2.e = context.b;
            proxyState2.c = context.d;
            proxyState2.h = context.e;
        }
    }

    /**
     * An invalid object prints fixed text without touching its row, because each getter validates
     * the Realm first. A valid one prints, for example, Acquirer =
     * proxy[{id:3},{name:null},{isActive:true}].
     */
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Acquirer = proxy[");
        sb.append("{id:");
        sb.append(getOptionId());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(getTitle() != null ? getTitle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isActive:");
        sb.append(isEnabled());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Two proxies are equal only if they are the same class, their Realms share canonical path,
     * version and version ID, and they point at the same table and the same T() value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AcquirerRealmProxyImpl.class != obj.getClass()) {
            return false;
        }
        AcquirerRealmProxyImpl other = (AcquirerRealmProxyImpl) obj;
        BaseRealm baseRealm = (BaseRealm) this.proxyState.g;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.g;
        String path = baseRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // The same row read at two different Realm versions is not equal, so equality holds only
        // within one version.
        if (baseRealm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) this.proxyState.e).e().q();
        String otherTableName = ((Row) other.proxyState.e).e().q();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return ((Row) this.proxyState.e).T() == ((Row) other.proxyState.e).T();
        }
        return false;
    }
}
