/*
 * Binds a Payment to one row of the "CashFlow" table, so that each getter and setter reads or
 * writes that row's columns instead of plain fields. realm$injectObjectContext copies the realm,
 * row and construction flags from the thread-local BaseRealm.objectContext. For that reason
 * copyOrUpdate sets the context, constructs the proxy and then clears it, and every accessor
 * relies on the proxyState and columnInfo this leaves behind. Setters branch on
 * proxyState.underConstruction: while building, they write through the row's table and honour
 * acceptDefaultValue; afterwards, they validate the realm and write through the row. The static
 * methods derive column keys and the expected schema, and copy Payments into the table by primary
 * key "number". They recurse into the linked Order through OrderRealmProxy, sharing one identity
 * cache.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Order;
import app.model.Payment;
import app.dispatch.ObjectSchemaBuilder;
import app.database.ViewHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CashFlowRealmProxy extends Payment implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the thread-local context at injection; every accessor
     * indexes the row through them.
     */
    public EntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, which is why that method returns early once it is set.
     */
    public ProxyState proxyState;

    public CashFlowRealmProxy() {
        // Requires proxyState to be filled by injection before this body runs, or this dereference
        // fails; after it, setters take their non-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once only: a second call keeps the first realm and row instead of
        // overwriting them with whatever the thread-local context holds at that moment.
        if (proxyState != null) return;
        // The context holds this proxy's row only between a set and a clear call, as copyOrUpdate
        // does around new CashFlowRealmProxy(), so the proxy must be created inside that window.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the shared state so other code can reach this object's row, as setOwner does for
        // the Order it links to.
        return proxyState;
    }

    @Override
    public String getNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads column "number"; checkIfValid runs first, so a closed or invalid realm fails
        // before the row is touched.
        return ((Row) proxyState.row).getString(columnInfo.column0Index);
    }

    @Override
    public void setNumber(String value) {
        // The primary key never changes through this setter: a call during construction is ignored
        // and any later call throws through ExceptionFactory. Key values reach the row only
        // through the builders and createRowWithPrimaryKey.
        if (!proxyState.underConstruction) {
            throw ExceptionFactory.create((BaseRealm) proxyState.realm,
                    "Primary key field 'number' cannot be changed after object " + "was created.");
        }
    }

    @Override
    public int getQuantity() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Column "amount" is stored as a long, and the int cast keeps only the low 32 bits, so a
        // stored 4294967297 reads back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column1Index);
    }

    @Override
    public void setQuantity(int value) {
        ProxyState proxyState = this.proxyState;
        // During construction the value is written only when the context accepted default values;
        // otherwise the call returns without writing anything.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(this.columnInfo.column1Index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.column1Index, value);
        }
    }

    @Override
    public String getCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Maps to column "terminalID", which is why the null errors in setCode name that field.
        return ((Row) proxyState.row).getString(columnInfo.column2Index);
    }

    @Override
    public void setCode(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Null is rejected in both branches because the column is required. In the
            // construction branch the check comes after acceptDefaultValue, so a null there is
            // silently dropped when defaults are not accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field " +
                        "'terminalID' to null.");
            }
            row.getTable().I(this.columnInfo.column2Index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field " +
                        "'terminalID' to null.");
            }
            ((Row) proxyState.row).setString(columnInfo.column2Index, value);
        }
    }

    @Override
    public String getName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Maps to column "employeeID", the name used in setName's errors.
        return ((Row) proxyState.row).getString(columnInfo.column3Index);
    }

    @Override
    public void setName(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field " +
                        "'employeeID' to null.");
            }
            row.getTable().I(this.columnInfo.column3Index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field " +
                        "'employeeID' to null.");
            }
            ((Row) proxyState.row).setString(columnInfo.column3Index, value);
        }
    }

    @Override
    public String getUnit() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Maps to column "notes", the name used in setUnit's errors.
        return ((Row) proxyState.row).getString(columnInfo.column4Index);
    }

    @Override
    public void setUnit(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            }
            row.getTable().I(this.columnInfo.column4Index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            }
            ((Row) proxyState.row).setString(columnInfo.column4Index, value);
        }
    }

    @Override
    public int getKindCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Column "typeValue", with the same long-to-int narrowing as getQuantity.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column5Index);
    }

    @Override
    public void setKindCode(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(this.columnInfo.column5Index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.column5Index, value);
        }
    }

    @Override
    public Order getOwner() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A null link returns null without touching the Order table; otherwise the linked key is
        // passed to the realm with Order.class and an empty list, and the result is cast to Order.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.column6Index)) {
            return null;
        }
        return (Order) ((BaseRealm) this.proxyState.realm).f(Order.class, ((Row) this.proxyState.row).getLink(this.columnInfo.column6Index), Collections.emptyList());
    }

    @Override
    public void setOwner(Order value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm base = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) base;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields named in excludeFields are skipped during construction; "order" is this
            // link's column name, not its getter name.
            if (((List) proxyState.excludeFields).contains("order")) {
                return;
            }
            // A plain Order has no row key to link to, so it is replaced by the result of realm.C
            // before the link is written.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Order) realm.C(value);
            }
            ProxyState proxyState1 = this.proxyState;
            Row row = (Row) proxyState1.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.column6Index);
            } else {
                // The target is checked before its proxyState row is read to obtain the key being
                // linked.
                proxyState1.checkValidObject(value);
                row.getTable().F(this.columnInfo.column6Index, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // Outside construction, null clears the link and a proxy value is checked and then
            // linked by its object key. This branch does not convert a plain Order the way the
            // construction branch does.
            base.checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.column6Index);
            } else {
                proxyState.checkValidObject(value);
                ((Row) proxyState.row).setLink(columnInfo.column6Index, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public Date getDate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Column "created" is nullable, so null is tested before the date is read.
        if (((Row) proxyState.row).isNull(columnInfo.column7Index)) {
            return null;
        }
        return ((Row) proxyState.row).getDate(columnInfo.column7Index);
    }

    @Override
    public void setDate(Date value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // In both branches a null Date clears the column and a non-null one is written.
            if (value == null) {
                row.getTable().H(this.columnInfo.column7Index, row.getObjectKey());
            } else {
                row.getTable().C(this.columnInfo.column7Index, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column7Index);
            } else {
                ((Row) proxyState.row).setDate(columnInfo.column7Index, value);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A row that is no longer valid yields a fixed string instead of reaching the getters,
        // each of which calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the stored column names, not the getter names, so {amount:} shows
        // getQuantity() and {terminalID:} shows getCode().
        StringBuilder stringBuilder = new StringBuilder("CashFlow = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(getNumber() != null ? getNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terminalID:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeID:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(getUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeValue:");
        stringBuilder.append(getKindCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        // The linked Order is shown only as present or absent ("Order" or "null"), so printing
        // never recurses into the other object.
        stringBuilder.append(getOwner() != null ? "Order" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        // The builder, the date or the text "null", and the closing "}]" are handed to
        // ViewHelpers.appendObject, whose result is returned.
        return ViewHelpers.appendObject(stringBuilder, getDate() != null ? getDate() : "null", "}]");
    }

    @Override
    public int hashCode() {
        // Identity here is realm path, table name and object key, matching equals; field values
        // play no part, so editing columns does not change the hash.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5 the upper half is 0, so 5 is added, giving
        // 31*(31*(527 + pathHash) + tableHash) + 5, wrapped by int overflow.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so an unmanaged Payment never equals a proxy, even
        // with identical values.
        if (getClass() != o.getClass()) {
            return false;
        }

        CashFlowRealmProxy aCashFlow = (CashFlowRealmProxy)o;

        BaseRealm currentRealm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aCashFlow.proxyState.realm;
        String path1 = currentRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        // Two null paths count as equal; a null path against a non-null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live object for the same row differ, as do objects read at different
        // versions of the shared realm.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aCashFlow.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return ((Row) proxyState.row).getObjectKey() == ((Row) aCashFlow.proxyState.row).getObjectKey();
    }

    public static EntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Eight columns, each looked up by name in the "CashFlow" schema. The returned keys fill
        // column0Index to column7Index in the order the accessors use: number, amount, terminalID,
        // employeeID, notes, typeValue, order, created.
        EntityColumnInfo columnInfo = new EntityColumnInfo(8, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CashFlow");
        columnInfo.column0Index = columnInfo.addColumnDetails("number", "number", objectSchemaInfo);
        columnInfo.column1Index = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
        columnInfo.column2Index = columnInfo.addColumnDetails("terminalID", "terminalID", objectSchemaInfo);
        columnInfo.column3Index = columnInfo.addColumnDetails("employeeID", "employeeID", objectSchemaInfo);
        columnInfo.column4Index = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.column5Index = columnInfo.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
        columnInfo.column6Index = columnInfo.addColumnDetails("order", "order", objectSchemaInfo);
        columnInfo.column7Index = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Built once at class initialisation, before any proxy instance exists.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final ObjectSchemaBuilder builder = new ObjectSchemaBuilder(8, 0,
                "CashFlow", false);
        final RealmFieldType STRING = RealmFieldType.STRING;
        final RealmFieldType INTEGER = RealmFieldType.INTEGER;
        // Only "number" passes true as its first flag, matching its use as the primary-key column
        // in copyOrUpdate and the insert methods.
        builder.addPersistedProperty("number", STRING, true, false, false);
        builder.addPersistedProperty("amount", INTEGER, false, false, true);
        builder.addPersistedProperty("terminalID", STRING, false, false, true);
        builder.addPersistedProperty("employeeID", STRING, false, false, true);
        builder.addPersistedProperty("notes", STRING, false, false, true);
        builder.addPersistedProperty("typeValue", INTEGER, false, false, true);
        // The only property whose target lives in another table, named by the class name "Order".
        builder.addPersistedLinkProperty("order", RealmFieldType.OBJECT, "Order");
        builder.addPersistedProperty("created", RealmFieldType.DATE, false, true, false);
        return builder.build();
    }

    public static Payment copyOrUpdate(Realm realm, EntityColumnInfo columnInfo, Payment object, boolean update,
                                       HashMap cache, Set flags) {
        // A live proxy from another thread is rejected, and one already stored in this realm's
        // file is returned uncopied. Frozen proxies and proxies with no realm skip this block and
        // are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice,
        // including through a link cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }
        boolean canUpdate;
        Payment realmObject;
        // With update set, the primary key is looked up first. A matching row gets a proxy that is
        // cached and then overwritten; a miss falls through to creating a new row.
        if (update) {
            Table table = realm.schema.getTable(Payment.class);
            long primaryKeyColumnIndex = columnInfo.column0Index;
            String primaryKeyValue = object.getNumber();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null primary key is searched for as a null value rather than treated as
                // absent.
                rowIndex = Table.nativeFindFirstNull(table.a, primaryKeyColumnIndex);
            } else {
                rowIndex = table.findFirstString(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                CashFlowRealmProxy existingProxy;
                try {
                    // The context is set only around the constructor so injection picks up this
                    // row, and it is cleared in finally so a failure does not leave it set for
                    // later proxies on this thread.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new CashFlowRealmProxy();
                    cache.put(object, existingProxy);
                } finally {
                    context.clear();
                }
                realmObject = existingProxy;
                canUpdate = update;
            } else {
                // No row holds this key, so the code below creates one, even though update was
                // requested.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // Update path: every column, including the link, is collected and written into the
        // existing row. The nested Order is taken from the cache, or else copied through
        // OrderRealmProxy in update mode.
        if (canUpdate) {
            Table table = realm.schema.getTable(Payment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.column0Index, object.getNumber());
            builder.addInteger(columnInfo.column1Index, object.getQuantity());
            builder.addString(columnInfo.column2Index, object.getCode());
            builder.addString(columnInfo.column3Index, object.getName());
            builder.addString(columnInfo.column4Index, object.getUnit());
            builder.addInteger(columnInfo.column5Index, object.getKindCode());
            Order orderObj = object.getOwner();
            if (orderObj == null) {
                builder.addNull(columnInfo.column6Index);
            } else {
                Order cacheorder = (Order) cache.get(orderObj);
                if (cacheorder != null) {
                    builder.addObject(columnInfo.column6Index, cacheorder);
                } else {
                    builder.addObject(columnInfo.column6Index, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) realm.schema.getColumnInfo(Order.class), orderObj, true, cache, flags));
                }
            }
            builder.addDate(columnInfo.column7Index, object.getDate());
            // Applied only after all eight columns, the link included, have been added to the
            // builder.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (Payment) cachedObject;
            } else {
                Table table = realm.schema.getTable(Payment.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.column0Index, object.getNumber());
                builder.addInteger(columnInfo.column1Index, object.getQuantity());
                builder.addString(columnInfo.column2Index, object.getCode());
                builder.addString(columnInfo.column3Index, object.getName());
                builder.addString(columnInfo.column4Index, object.getUnit());
                builder.addInteger(columnInfo.column5Index, object.getKindCode());
                // The link column is left out here and set after the proxy exists, because
                // setOwner writes through the new proxy's row.
                builder.addDate(columnInfo.column7Index, object.getDate());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                newObjectContext.set(realm, row, schema.getColumnInfo(Payment.class), false, Collections.emptyList());
                CashFlowRealmProxy newProxy = new CashFlowRealmProxy();
                realmObject = newProxy;
                newObjectContext.clear();
                // Caching before the Order is resolved lets a cycle back to this Payment find this
                // proxy instead of creating another row.
                cache.put(object, realmObject);
                Order orderObj = object.getOwner();
                if (orderObj == null) {
                    // The constructor has already finished construction, so setOwner takes its
                    // validated branch that writes through the row.
                    newProxy.setOwner(null);
                } else {
                    Order cacheorder = (Order) cache.get(orderObj);
                    if (cacheorder != null) {
                        newProxy.setOwner(cacheorder);
                    } else {
                        // The caller's update flag is passed on to the nested Order copy.
                        newProxy.setOwner(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.getColumnInfo(Order.class), orderObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, Payment object, HashMap cache) {
        // An object already managed in the same realm file is not copied; its existing object key
        // is returned. Unlike copyOrUpdate, no thread check is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(Payment.class);
        long tableNativePtr = table.a;
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.schema.getColumnInfo(Payment.class);
        final long primaryKeyColumnIndex = columnInfo.column0Index;
        String primaryKeyValue = object.getNumber();
        // The lookup returns -1 when no row holds this key; a null key is searched for as a null
        // value.
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        // A plain insert creates a row only for a new key; an existing key reaches
        // throwDuplicatePrimaryKeyException, so no existing row is overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // always throws
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // Here the cache stores object keys rather than proxies, which is why the Order lookup
        // below casts to Long.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.column1Index, rowIndex, object.getQuantity(), false);
        String code = object.getCode();
        // Null strings are skipped, leaving the new row's column as it was created; insertOrUpdate
        // writes the null instead.
        if (code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column2Index, rowIndex, code, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column3Index, rowIndex, name, false);
        }
        String unit = object.getUnit();
        if (unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column4Index, rowIndex, unit, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.column5Index, rowIndex, object.getKindCode(), false);
        Order orderObj = object.getOwner();
        // A cached Order key is reused; otherwise the Order is inserted through OrderRealmProxy
        // and its returned key is linked.
        if (orderObj != null) {
            Long cacheorder = (Long) cache.get(orderObj);
            if (cacheorder == null) {
                cacheorder = OrderRealmProxy.insert(realm, orderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.column6Index, rowIndex, cacheorder, false);
        }
        Date date = object.getDate();
        if (date != null) {
            // Dates are stored as the millisecond value from Date.getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.column7Index, rowIndex, date.getTime(), false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator iterator,
                                  HashMap cache) {
        // The table, the column keys and the primary-key column are resolved once for the whole
        // iteration instead of once per object as in insert.
        Table table = realm.schema.getTable(Payment.class);
        long tableNativePtr = table.a;
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.schema.getColumnInfo(Payment.class);
        final long primaryKeyColumnIndex = columnInfo.column0Index;
        Payment object = null;
        while (iterator.hasNext()) {
            object = (Payment) iterator.next();
            // Objects already in the cache, including ones repeated in the iterator, are skipped.
            // A managed object from the same realm file only has its existing key recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getNumber();
                long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                        : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                // As in insert, a key that is already present throws and ends the loop, after
                // earlier objects have already been written.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    // always throws
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.column1Index, rowIndex, object.getQuantity(), false);
                String code = object.getCode();
                if (code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column2Index, rowIndex, code, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column3Index, rowIndex, name, false);
                }
                String unit = object.getUnit();
                if (unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column4Index, rowIndex, unit, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.column5Index, rowIndex, object.getKindCode(), false);
                Order orderObj = object.getOwner();
                if (orderObj != null) {
                    Long cacheorder = (Long) cache.get(orderObj);
                    if (cacheorder == null) {
                        cacheorder = OrderRealmProxy.insert(realm, orderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.column6Index, rowIndex, cacheorder, false);
                }
                Date date = object.getDate();
                if (date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.column7Index, rowIndex, date.getTime(), false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Payment object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(Payment.class);
        long tableNativePtr = table.a;
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.schema.getColumnInfo(Payment.class);
        final long primaryKeyColumnIndex = columnInfo.column0Index;
        String primaryKeyValue = object.getNumber();
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        // Update semantics: an existing row with this key is reused and overwritten, so no
        // duplicate error is raised.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.column1Index, rowIndex, object.getQuantity(), false);
        String code = object.getCode();
        // Null is written explicitly so that overwriting an existing row clears any value it held
        // before.
        if (code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column2Index, rowIndex, code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column2Index, rowIndex, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column3Index, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column3Index, rowIndex, false);
        }
        String unit = object.getUnit();
        if (unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column4Index, rowIndex, unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column4Index, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.column5Index, rowIndex, object.getKindCode(), false);
        Order orderObj = object.getOwner();
        if (orderObj != null) {
            Long cacheorder = (Long) cache.get(orderObj);
            if (cacheorder == null) {
                cacheorder = OrderRealmProxy.insertOrUpdate(realm, orderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.column6Index, rowIndex, cacheorder, false);
        } else {
            // A null Order clears any existing link rather than keeping the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.column6Index, rowIndex);
        }
        Date date = object.getDate();
        if (date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.column7Index, rowIndex, date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column7Index, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator iterator,
                                          HashMap cache) {
        Table table = realm.schema.getTable(Payment.class);
        long tableNativePtr = table.a;
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.schema.getColumnInfo(Payment.class);
        final long primaryKeyColumnIndex = columnInfo.column0Index;
        Payment object = null;
        while (iterator.hasNext()) {
            object = (Payment) iterator.next();
            // Uses the same skip rules as insertList; each remaining object is created or
            // overwritten by primary key, as in insertOrUpdate.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getNumber();
                long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                        : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.column1Index, rowIndex, object.getQuantity(), false);
                String code = object.getCode();
                if (code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column2Index, rowIndex, code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.column2Index, rowIndex, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column3Index, rowIndex, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.column3Index, rowIndex, false);
                }
                String unit = object.getUnit();
                if (unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.column4Index, rowIndex, unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.column4Index, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.column5Index, rowIndex, object.getKindCode(), false);
                Order orderObj = object.getOwner();
                if (orderObj != null) {
                    Long cacheorder = (Long) cache.get(orderObj);
                    if (cacheorder == null) {
                        cacheorder = OrderRealmProxy.insertOrUpdate(realm, orderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.column6Index, rowIndex, cacheorder, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.column6Index, rowIndex);
                }
                Date date = object.getDate();
                if (date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.column7Index, rowIndex, date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.column7Index, rowIndex, false);
                }
            }
        }
    }

    public static Payment createDetachedCopy(Payment realmObject, int currentDepth, HashMap cache) {
        // A null source yields null, which is how a missing Owner link becomes a null Owner on the
        // copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which an object was copied. If it was first
        // copied at depth 3 and is then reached at depth 1, 1 < 3, so the same unmanaged object is
        // refilled and minDepth becomes 1. Reached again at depth 2, 2 >= 1 returns it unchanged.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Payment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Payment();
            // Cached before the fields are copied, so a link cycle back to this Payment returns
            // this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Payment) cachedObject.object;
            } else {
                unmanagedObject = (Payment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.setNumber(realmObject.getNumber());
        unmanagedObject.setQuantity(realmObject.getQuantity());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setUnit(realmObject.getUnit());
        unmanagedObject.setKindCode(realmObject.getKindCode());
        // The Order is copied one level deeper with Integer.MAX_VALUE as the limit, sharing the
        // same cache so an Order linked from several Payments is copied once.
        unmanagedObject.setOwner(OrderRealmProxy.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, Integer.MAX_VALUE, cache));
        unmanagedObject.setDate(realmObject.getDate());
        return unmanagedObject;
    }
}
