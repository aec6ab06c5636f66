/*
 * Binds RequestStockItem rows to the Reminder model. The static block declares a four-property
 * schema, copyOrUpdate, insert and insertOrUpdate write unmanaged objects into a Realm, and the
 * overridden getters and setters read and write the bound row. All three write paths share one
 * identity map from source objects to their proxies or row values, so an object reached twice,
 * including through the variant link, is stored once. A proxy works only after its ProxyState
 * carries a realm, row and column info, which realm$injectObjectContext takes from the
 * thread-local object context that copyOrUpdate fills just before constructing each proxy.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Product;
import app.model.Reminder;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RequestStockItemRealmProxy extends Reminder implements RealmObjectProxy {

    /**
     * Schema this proxy expects the Realm file to match, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this object's table; realm$injectObjectContext sets it from the object
     * context, and every getter and setter reads its column from here.
     */
    public RequestStockItemColumnInfo columnInfo;

    /**
     * Links this proxy to its realm and row and records whether it is under construction, whether
     * default values are accepted and which fields are excluded; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    static {
        // The first argument equals the number of properties added below, which is four.
        ObjectSchemaBuilder schemaBuilder = new ObjectSchemaBuilder(4, 0, "RequestStockItem", false);
        RealmFieldType type = RealmFieldType.STRING;
        // The uuid column is the one setName guards as the primary key and the one copyOrUpdate
        // and insert search by.
        schemaBuilder.addPersistedProperty("uuid", type, true, false, false);
        schemaBuilder.addPersistedLinkProperty("variant", RealmFieldType.OBJECT, "Variant");
        schemaBuilder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        // notes is registered with the same last flag as quantity, and both setNote branches
        // reject null for it.
        schemaBuilder.addPersistedProperty("notes", type, false, false, true);
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    public RequestStockItemRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Returns a managed Reminder for object. It returns object unchanged if object already belongs
     * to this Realm file, and returns the mapped proxy if map already holds object. When update is
     * true and a row with the same uuid exists, it rewrites that row. Otherwise it creates a new
     * row. One map must be shared across a whole copy so that links back to an object being copied
     * reuse its proxy.
     */
    public static Reminder copyOrUpdate(Realm realm, RequestStockItemColumnInfo simpleColumnInfo, Reminder object, boolean update, HashMap map, Set set) {
        boolean updateExisting;
        Reminder reminder;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this file, so no
                // copy is made; a managed object from another thread was rejected just above.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (Reminder) cachedProxy;
        }
        if (update) {
            Table table = realm.schema.getTable(Reminder.class);
            long uuidColumn = simpleColumnInfo.columnIndex1;
            String name = object.getName();
            // Looks up the row by primary key: a null uuid uses nativeFindFirstNull and any other
            // value goes through the table's h lookup; -1 means no row matched.
            long nativeFindFirstNull = name == null ? Table.nativeFindFirstNull(table.a, uuidColumn) : table.h(uuidColumn, name);
            if (nativeFindFirstNull != -1) {
                RequestStockItemRealmProxy requestStockItemRealmProxy;
                try {
                    // realm$injectObjectContext reads realm, row and column info from this
                    // thread-local context, so it is filled before the proxy is constructed;
                    // finally clears it even if construction throws.
                    objectContext.set(realm, table.s(nativeFindFirstNull), simpleColumnInfo, false, Collections.emptyList());
                    requestStockItemRealmProxy = new RequestStockItemRealmProxy();
                    // The proxy is registered before the fields are rewritten, so a variant that
                    // leads back to object resolves to this proxy.
                    map.put(object, requestStockItemRealmProxy);
                } finally {
                    objectContext.clear();
                }
                reminder = requestStockItemRealmProxy;
                updateExisting = update;
            } else {
                // No row with this uuid exists, so the update falls through to creating a new row.
                updateExisting = false;
                reminder = null;
            }
        } else {
            updateExisting = update;
            reminder = null;
        }
        // Example: update is true and a row with uuid "a1" exists, so all four columns of that row
        // are overwritten from object through the builder and its final v call, and the proxy
        // bound to that row is returned.
        if (updateExisting) {
            Table targetTable = realm.schema.getTable(Reminder.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(targetTable, set);
            osObjectBuilder.q(simpleColumnInfo.columnIndex1, object.getName());
            Product realmGet$variant = object.getTimeUnit();
            if (realmGet$variant == null) {
                osObjectBuilder.l(simpleColumnInfo.columnIndex2);
            } else {
                // An already copied variant is linked directly; otherwise it is copied with update
                // set to true, matching this branch.
                Product product = (Product) map.get(realmGet$variant);
                if (product != null) {
                    osObjectBuilder.o(simpleColumnInfo.columnIndex2, product);
                } else {
                    osObjectBuilder.o(simpleColumnInfo.columnIndex2, VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) realm.schema.getColumnInfo(Product.class), realmGet$variant, true, map, set));
                }
            }
            osObjectBuilder.g(simpleColumnInfo.columnIndex3, object.getAmount());
            osObjectBuilder.q(simpleColumnInfo.columnIndex4, object.getNote());
            osObjectBuilder.v();
            return reminder;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(object);
        if (existingProxy != null) {
            return (Reminder) existingProxy;
        }
        // Create path: uuid, quantity and notes go into one builder, and r yields the row that the
        // new proxy is bound to.
        Table newTable = realm.schema.getTable(Reminder.class);
        OsObjectBuilder newObjectBuilder = new OsObjectBuilder(newTable, set);
        newObjectBuilder.q(simpleColumnInfo.columnIndex1, object.getName());
        newObjectBuilder.g(simpleColumnInfo.columnIndex3, object.getAmount());
        newObjectBuilder.q(simpleColumnInfo.columnIndex4, object.getNote());
        UncheckedRow row = newObjectBuilder.r();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema realmSchema = realm.schema;
        newObjectContext.set(realm, row, realmSchema.getColumnInfo(Reminder.class), false, Collections.emptyList());
        RequestStockItemRealmProxy newProxy = new RequestStockItemRealmProxy();
        newObjectContext.clear();
        // The new proxy enters map before the variant is copied, so if the variant's graph reaches
        // object again it gets this proxy instead of a second row.
        map.put(object, newProxy);
        Product variant = object.getTimeUnit();
        if (variant == null) {
            newProxy.setTimeUnit(null);
            return newProxy;
        }
        Product cachedVariant = (Product) map.get(variant);
        if (cachedVariant != null) {
            newProxy.setTimeUnit(cachedVariant);
            return newProxy;
        }
        // Unlike the update branch, the variant copy here passes update through as given.
        newProxy.setTimeUnit(VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) realmSchema.getColumnInfo(Product.class), variant, update, map, set));
        return newProxy;
    }

    /**
     * Adds each Reminder from iterator as a new row without building proxies, and records each
     * createRowWithPrimaryKey result in hashMap. Objects already in hashMap are skipped, so a
     * duplicate in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator iterator, HashMap hashMap) {
        long objectKey;
        Table table = realm.schema.getTable(Reminder.class);
        long tablePtr = table.a;
        RequestStockItemColumnInfo simpleColumnInfo = (RequestStockItemColumnInfo) realm.schema.getColumnInfo(Reminder.class);
        long uuidColumn = simpleColumnInfo.columnIndex1;
        while (iterator.hasNext()) {
            Reminder reminder = (Reminder) iterator.next();
            if (!hashMap.containsKey(reminder)) {
                if ((reminder instanceof RealmObjectProxy) && !RealmObject.isFrozen(reminder)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) reminder;
                    // An object already managed by this Realm file is not copied; instead hashMap
                    // gets the T value of its row, so links to it can still be set.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(reminder, Long.valueOf(((io.realm.internal.Row) realmObjectProxy.realmGet$proxyState().row).T()));
                        continue;
                    }
                }
                String name = reminder.getName();
                // Primary key lookup: a null uuid searches for a null entry and any other uuid for
                // an exact string match; -1 means the key is free.
                long nativeFindFirstString = name == null ? Table.nativeFindFirstNull(tablePtr, uuidColumn) : Table.nativeFindFirstString(tablePtr, uuidColumn, name);
                if (nativeFindFirstString != -1) {
                    Table.J(name);
                    throw null;
                }
                // The uuid is set when the row is created, and no later call writes that column.
                long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, uuidColumn, name);
                hashMap.put(reminder, Long.valueOf(createRowWithPrimaryKey));
                Product product = reminder.getTimeUnit();
                if (product != null) {
                    // A variant seen earlier reuses its recorded value; otherwise
                    // VariantRealmProxy.insert adds it, and its result becomes the link target.
                    Long l = (Long) hashMap.get(product);
                    if (l == null) {
                        l = Long.valueOf(VariantRealmProxy.insert(realm, product, hashMap));
                    }
                    objectKey = createRowWithPrimaryKey;
                    Table.nativeSetLink(tablePtr, simpleColumnInfo.columnIndex2, createRowWithPrimaryKey, l.longValue(), false);
                } else {
                    objectKey = createRowWithPrimaryKey;
                }
                // quantity is always written, but notes only when it is non-null, so a null note
                // leaves that column as row creation left it.
                Table.nativeSetLong(tablePtr, simpleColumnInfo.columnIndex3, objectKey, reminder.getAmount(), false);
                String note = reminder.getNote();
                if (note != null) {
                    Table.nativeSetString(tablePtr, simpleColumnInfo.columnIndex4, objectKey, note, false);
                }
            }
        }
    }

    /**
     * Follows the same walk as insert, but a row whose uuid already exists is reused and every
     * column is overwritten. A null variant clears the link and a null note is written as null, so
     * no value from the earlier row survives.
     */
    public static void insertOrUpdate(Realm realm, Iterator iterator, HashMap hashMap) {
        long objectKey;
        Table table = realm.schema.getTable(Reminder.class);
        long tablePtr = table.a;
        RequestStockItemColumnInfo simpleColumnInfo = (RequestStockItemColumnInfo) realm.schema.getColumnInfo(Reminder.class);
        long uuidColumn = simpleColumnInfo.columnIndex1;
        while (iterator.hasNext()) {
            Reminder reminder = (Reminder) iterator.next();
            if (!hashMap.containsKey(reminder)) {
                if ((reminder instanceof RealmObjectProxy) && !RealmObject.isFrozen(reminder)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) reminder;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(reminder, Long.valueOf(((io.realm.internal.Row) realmObjectProxy.realmGet$proxyState().row).T()));
                        continue;
                    }
                }
                String name = reminder.getName();
                long nativeFindFirstNull = name == null ? Table.nativeFindFirstNull(tablePtr, uuidColumn) : Table.nativeFindFirstString(tablePtr, uuidColumn, name);
                // Example: an already stored uuid "a1" returns its row, so only the other three
                // columns change; an unknown uuid creates a row first.
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uuidColumn, name);
                }
                hashMap.put(reminder, Long.valueOf(nativeFindFirstNull));
                Product product = reminder.getTimeUnit();
                if (product != null) {
                    Long l = (Long) hashMap.get(product);
                    if (l == null) {
                        l = Long.valueOf(VariantRealmProxy.insertOrUpdate(realm, product, hashMap));
                    }
                    objectKey = nativeFindFirstNull;
                    Table.nativeSetLink(tablePtr, simpleColumnInfo.columnIndex2, nativeFindFirstNull, l.longValue(), false);
                } else {
                    objectKey = nativeFindFirstNull;
                    Table.nativeNullifyLink(tablePtr, simpleColumnInfo.columnIndex2, objectKey);
                }
                Table.nativeSetLong(tablePtr, simpleColumnInfo.columnIndex3, objectKey, reminder.getAmount(), false);
                String note = reminder.getNote();
                if (note != null) {
                    Table.nativeSetString(tablePtr, simpleColumnInfo.columnIndex4, objectKey, note, false);
                } else {
                    Table.nativeSetNull(tablePtr, simpleColumnInfo.columnIndex4, objectKey, false);
                }
            }
        }
    }

    /**
     * Each getter calls the realm's d before it reads the bound row at the column index taken from
     * columnInfo.
     */
    @Override // app.model.Reminder
    public final int getAmount() {
        ((BaseRealm) this.proxyState.realm).d();
        return (int) ((io.realm.internal.Row) this.proxyState.row).o(this.columnInfo.columnIndex3);
    }

    @Override // app.model.Reminder
    public final String getName() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((io.realm.internal.Row) this.proxyState.row).M(this.columnInfo.columnIndex1);
    }

    @Override // app.model.Reminder
    public final String getNote() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((io.realm.internal.Row) this.proxyState.row).M(this.columnInfo.columnIndex4);
    }

    /**
     * Returns null when the row's C check on the variant column is true; otherwise the realm's f
     * builds a Product from the J value of that column.
     */
    @Override // app.model.Reminder
    public final Product getTimeUnit() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((io.realm.internal.Row) this.proxyState.row).C(this.columnInfo.columnIndex2)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        return (Product) ((BaseRealm) proxyState.realm).f(Product.class, ((io.realm.internal.Row) proxyState.row).J(this.columnInfo.columnIndex2), Collections.emptyList());
    }

    /**
     * Two proxies are equal only when they share canonical path, p result, shared realm version,
     * table name and row T value. Any other class, including a plain Reminder, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> cls = o.getClass();
            Class proxyClass = RequestStockItemRealmProxy.class;
            if (cls == proxyClass) {
                RequestStockItemRealmProxy other = (RequestStockItemRealmProxy) o;
                BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String path = baseRealm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path == null ? otherPath != null : !path.equals(otherPath)) {
                    return false;
                }
                if (baseRealm.p() != otherRealm.p()) {
                    return false;
                }
                // Proxies from the same file but at different versions compare unequal even for
                // the same row.
                if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((io.realm.internal.Row) this.proxyState.row).e().q();
                String otherTableName = ((io.realm.internal.Row) other.proxyState.row).e().q();
                if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                    return false;
                }
                return ((io.realm.internal.Row) this.proxyState.row).T() == ((io.realm.internal.Row) other.proxyState.row).T();
            }
        }
        return false;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines path, table name and row T value, all of which equals also compares, so equal
     * proxies hash alike; 527 is 17 times 31.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((io.realm.internal.Row) proxyState.row).e().q();
        long objectKey = ((io.realm.internal.Row) this.proxyState.row).T();
        // Example: a null path, a null table name and a T value of 5 give (527 * 31 + 0) * 31 + 5
        // = 506452. The long is folded by XORing its high and low halves, so 0x100000002 becomes
        // 3.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // A second call finds proxyState already set and keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before constructing a proxy; the cast
        // fails if the context holds another type's column info.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RequestStockItemColumnInfo) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override // app.model.Reminder
    public final void setAmount(int amount) {
        ProxyState proxyState = this.proxyState;
        // Outside construction the value is written to the row. During construction it is written
        // through the row's table only when default values are accepted, and is dropped otherwise.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).d();
            ((io.realm.internal.Row) this.proxyState.row).s(this.columnInfo.columnIndex3, amount);
        } else if (proxyState.acceptDefaultValue) {
            io.realm.internal.Row objectRow = (io.realm.internal.Row) proxyState.row;
            objectRow.e().G(this.columnInfo.columnIndex3, objectRow.T(), amount);
        }
    }

    @Override // app.model.Reminder
    public final void setName(String value) {
        // The uuid cannot change once the object is created; under construction the call does
        // nothing, since copyOrUpdate and insert write the uuid when they create the row.
        ProxyState proxyState = this.proxyState;
        // The primary key may only be set while the object is under construction.
        if (!proxyState.underConstruction) {
            throw ExceptionFactory.create((BaseRealm) proxyState.realm, "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override // app.model.Reminder
    public final void setNote(String value) {
        ProxyState proxyState = this.proxyState;
        // Null is rejected in both modes; under construction without accepted default values the
        // call does nothing.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            }
            ((io.realm.internal.Row) this.proxyState.row).c(this.columnInfo.columnIndex4, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            io.realm.internal.Row objectRow = (io.realm.internal.Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            }
            objectRow.e().I(this.columnInfo.columnIndex4, objectRow.T(), value);
        }
    }

    @Override // app.model.Reminder
    public final void setTimeUnit(Product variant) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // Under construction the link is written only when default values are accepted and
        // "variant" is not in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("variant")) {
                return;
            }
            // An unmanaged Product is first passed to realm.C, and the returned object is linked
            // instead.
            if (variant != null && !(variant instanceof RealmObjectProxy)) {
                variant = (Product) realm.C(variant);
            }
            ProxyState state = this.proxyState;
            io.realm.internal.Row objectRow = (io.realm.internal.Row) state.row;
            if (variant == null) {
                objectRow.x(this.columnInfo.columnIndex2);
                return;
            }
            state.checkValidObject(variant);
            objectRow.e().F(this.columnInfo.columnIndex2, objectRow.T(), ((io.realm.internal.Row) ((RealmObjectProxy) variant).realmGet$proxyState().row).T());
            return;
        }
        // Outside construction a null variant clears the link with x; any other Product is checked
        // and then cast to RealmObjectProxy, and its row's T value becomes the link.
        baseRealm.d();
        if (variant == null) {
            ((io.realm.internal.Row) this.proxyState.row).x(this.columnInfo.columnIndex2);
            return;
        }
        this.proxyState.checkValidObject(variant);
        ((io.realm.internal.Row) this.proxyState.row).q(this.columnInfo.columnIndex2, ((io.realm.internal.Row) ((RealmObjectProxy) variant).realmGet$proxyState().row).T());
    }

    /**
     * Example output: RequestStockItem =
     * proxy[{uuid:a1},{variant:Variant},{quantity:3},{notes:x}]. The variant shows only as Variant
     * or null, never its fields.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RequestStockItem = proxy[");
        sb.append("{uuid:");
        String name = getName();
        sb.append(name != null ? getName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{variant:");
        String variantLabel = "Variant";
        if (getTimeUnit() == null) {
            variantLabel = "null";
        }
        sb.append(variantLabel);
        sb.append("}");
        sb.append(",");
        sb.append("{quantity:");
        sb.append(getAmount());
        sb.append("}");
        sb.append(",");
        sb.append("{notes:");
        sb.append(getNote());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
