/*
 * Binds the Method2 payment model to a storage table named "Payment" and moves whole objects in
 * and out of it. Instance getters and setters map each model property to a column key held in
 * PaymentProxyColumnInfo, and the names often differ: getSortOrder reads typeValue, getFlags
 * statusValue, getAmount value, getLabel referenceNumber, getCategory the order link, getGroupName
 * qrString, getIconUrl voucherCode and getMinAmount acquirerValue. Each proxy takes its column
 * keys and state in u0 from the thread-local ShrunkRealmObjectContext in BaseRealm.v, which
 * copyOrUpdate fills before it constructs a proxy. The static copyOrUpdate, createDetachedCopy,
 * insert and insertOrUpdate methods follow the order link into the matching OrderRealmProxyImpl
 * methods, and share an identity map so that a shared or cyclic Order is handled once. The static
 * block builds the expected schema that PaymentRealmProxy re-exports.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Order;
import app.model.Method2;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaymentRealmProxyImpl extends Method2 implements RealmObjectProxy {
    /**
     * Nine-column schema built once in the static block;
     * PaymentRealmProxy.expectedObjectSchemaInfo points at this same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor; u0 assigns them from the thread-local context, and
     * copyOrUpdate is passed a PaymentProxyColumnInfo of the same type explicitly.
     */
    public PaymentProxyColumnInfo columnInfo;
    /**
     * Holds the realm (read as proxyState.g), the row (proxyState.e), the flags b and c and the
     * list h; n1 exposes it to the static methods and to other proxies.
     */
    public ProxyState proxyState;

    public PaymentRealmProxyImpl() {
        proxyState.k();
    }

    /**
     * Fills columnInfo and proxyState from whatever ShrunkRealmObjectContext the current thread
     * holds in BaseRealm.v, so it must run while that context still describes this proxy's row, as
     * it does between b(...) and a() in copyOrUpdate.
     */
    @Override
    public final void u0() {
        // Once proxyState is set the call does nothing, so repeated calls keep the state captured
        // the first time instead of picking up a context later filled for another object.
        if (proxyState != null) return;

        // The cast needs BaseRealm.v to hold a ShrunkRealmObjectContext; any other value there
        // ends in a ClassCastException.
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        columnInfo = (PaymentProxyColumnInfo) context.c;
        proxyState = new ProxyState(this);
        proxyState.g = context.a;
        proxyState.e = context.b;
        proxyState.c = context.d;
        proxyState.h = context.e;
    }

    @Override
    public final String getMethodId() {
        ((BaseRealm) proxyState.g).d();
        // The primary key is a string column, so the value from M is returned unchanged, null
        // included when the row holds none.
        return ((Row) proxyState.e).M(columnInfo.idIndex);
    }

    @Override
    public final void setMethodId(String valuecheck) {
        // When proxyState.b is set the call is dropped without reading the argument, which lets a
        // default primary-key value pass through object creation.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }
        // In every other case the call throws, even if the new value equals the stored one, so the
        // id can only be given when the row is first created by copyOrUpdate, insert or
        // insertOrUpdate.
        throw ExceptionFactory.create((BaseRealm) proxyState.g, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final int getSortOrder() {
        ((BaseRealm) proxyState.g).d();
        // The typeValue column yields a long from o, and the cast keeps its low 32 bits;
        // setSortOrder only ever stores int values, so nothing is lost for rows written here.
        return (int) ((Row) proxyState.e).o(columnInfo.typeValueIndex);
    }

    @Override
    public final void setSortOrder(int value) {
        // Same three-way pattern as the other setters: with b set and c clear the write is
        // dropped; with both set it goes through the row's e() call keyed by row.T(); otherwise it
        // follows a d() call on the realm and writes directly with s.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.typeValueIndex, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).s(columnInfo.typeValueIndex, value);
        }
    }

    @Override
    public final int getFlags() {
        ((BaseRealm) proxyState.g).d();
        // statusValue is read the same way as typeValue: a long from o narrowed to int.
        return (int) ((Row) proxyState.e).o(columnInfo.statusValueIndex);
    }

    @Override
    public final void setFlags(int value) {
        // Writes the statusValue column with the same b/c branching as setSortOrder; only the
        // column key and the value differ.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.statusValueIndex, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).s(columnInfo.statusValueIndex, value);
        }
    }

    @Override
    public final double getAmount() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).I(columnInfo.valueIndex);
    }

    @Override
    public final void setAmount(double value) {
        // Doubles go through D and S rather than the G and s calls used for the int columns, but
        // the b/c branching is the same.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().D(columnInfo.valueIndex, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).S(columnInfo.valueIndex, value);
        }
    }

    @Override
    public final String getLabel() {
        ((BaseRealm) proxyState.g).d();
        // referenceNumber is a nullable string column, so this may return null, which toString
        // prints as the text "null".
        return ((Row) proxyState.e).M(columnInfo.referenceNumberIndex);
    }

    @Override
    public final void setLabel(String value) {
        // Unlike qrString and voucherCode, a null label is accepted: it takes the separate H call
        // (or D outside the b case) instead of the string write.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.referenceNumberIndex, row.T());
            } else {
                row.e().I(columnInfo.referenceNumberIndex, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.referenceNumberIndex);
            } else {
                ((Row) proxyState.e).c(columnInfo.referenceNumberIndex, value);
            }
        }
    }

    @Override
    public final Order getCategory() {
        ((BaseRealm) proxyState.g).d();
        // When C reports true for the order column, no Order is built and null comes back.
        if (((Row) proxyState.e).C(columnInfo.orderIndex)) {
            return null;
        }
        // The long from J is handed to the realm's f together with Order.class, which yields the
        // Order for the linked row; the empty list is passed through as-is.
        return (Order) ((BaseRealm) proxyState.g).f(Order.class,
            ((Row) proxyState.e).J(columnInfo.orderIndex), Collections.emptyList());
    }

    @Override
    public final void setCategory(Order method) {
        // The realm cast happens before any branch, so a proxyState.g that is not a Realm fails
        // here even when the call would otherwise be dropped.
        Realm realm = (Realm) proxyState.g;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            // With b and c set, a field list in proxyState.h that names "order" makes the call
            // return without touching the link.
            if (((List) proxyState.h).contains("order")) {
                return;
            }
            // An Order that is not yet a RealmObjectProxy is first passed through realm.C, because
            // the link write below reads the target's row key through RealmObjectProxy.n1().
            if (method != null && !(method instanceof RealmObjectProxy)) {
                method = (Order) realm.C(method);
            }
            Row row = (Row) proxyState.e;
            // A null argument goes through x on the order column, and returning right after keeps
            // the null from reaching the cast below.
            if (method == null) {
                row.x(columnInfo.orderIndex);
                return;
            }
            // proxyState.d is called with the target before the link is written, in both branches.
            proxyState.d(method);
            // The link stores the target row's key, read from the Order proxy's own proxyState.e.
            row.e().F(columnInfo.orderIndex, row.T(), ((Row) ((RealmObjectProxy) method).n1().e).T());
        } else {
            // This branch does no conversion, so the Order passed here must already be a
            // RealmObjectProxy or the cast two lines below throws ClassCastException; copyOrUpdate
            // only passes cached or freshly copied proxies.
            realm.d();
            if (method == null) {
                ((Row) proxyState.e).x(columnInfo.orderIndex);
                return;
            }
            proxyState.d(method);
            ((Row) proxyState.e).q(columnInfo.orderIndex,
                ((Row) ((RealmObjectProxy) method).n1().e).T());
        }
    }

    @Override
    public final String getGroupName() {
        ((BaseRealm) proxyState.g).d();
        // qrString is declared required in the schema and its setter rejects null, so rows written
        // through this proxy hold a string here.
        return ((Row) proxyState.e).M(columnInfo.qrStringIndex);
    }

    @Override
    public final void setGroupName(String value) {
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            // The null check comes before any write, so a rejected call leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrString' to null.");
            }
            row.e().I(columnInfo.qrStringIndex, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            // In this branch the realm's d() runs before the null check, so a null value reaches
            // d() first and then throws IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrString' to null.");
            }
            ((Row) proxyState.e).c(columnInfo.qrStringIndex, value);
        }
    }

    @Override
    public final String getIconUrl() {
        ((BaseRealm) proxyState.g).d();
        // getIconUrl and setCustomerPhoneOrVoucher read and write the same voucherCode column
        // despite their different names.
        return ((Row) proxyState.e).M(columnInfo.voucherCodeIndex);
    }

    /**
     * Writes voucherCode, rejecting null in both branches in the same way setGroupName does for
     * qrString.
     */
    @Override
    public final void setCustomerPhoneOrVoucher(String valueunused) {
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (valueunused == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voucherCode' to null.");
            }
            row.e().I(columnInfo.voucherCodeIndex, row.T(), valueunused);
        } else {
            ((BaseRealm) proxyState.g).d();
            if (valueunused == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voucherCode' to null.");
            }
            ((Row) proxyState.e).c(columnInfo.voucherCodeIndex, valueunused);
        }
    }

    @Override
    public final Integer getMinAmount() {
        ((BaseRealm) proxyState.g).d();
        // acquirerValue is the only nullable integer column; w is checked first so that a stored
        // null becomes a null Integer rather than a number.
        if (((Row) proxyState.e).w(columnInfo.acquirerValueIndex)) {
            return null;
        }
        // The long from o is narrowed to int and then boxed; a stored 2147483648 would come back
        // as -2147483648, but values written through this class start as Integer and so fit.
        return (int) ((Row) proxyState.e).o(columnInfo.acquirerValueIndex);
    }

    @Override
    public final void setMinAmount(Integer value) {
        // A null Integer takes H (or D) rather than being unboxed, which would otherwise throw
        // NullPointerException; a non-null value is unboxed into the int writes G and s.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.acquirerValueIndex, row.T());
            } else {
                row.e().G(columnInfo.acquirerValueIndex, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.acquirerValueIndex);
            } else {
                ((Row) proxyState.e).s(columnInfo.acquirerValueIndex, value);
            }
        }
    }

    /**
     * Other proxies and the static methods below reach this proxy's realm and row only through
     * this accessor.
     */
    @Override
    public final ProxyState n1() {
        return proxyState;
    }

    static {
        // The builder receives 9 as its first argument, and exactly nine properties are added
        // below, one for each column key in PaymentProxyColumnInfo.
        final ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(9,0,"Payment",false);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        RealmFieldType objectType = RealmFieldType.INTEGER;
        // id is the only property whose third flag is true, and it is the column the primary-key
        // lookups in copyOrUpdate and the insert methods search.
        objectSchemaBuilder.addProperty("id", realmFieldType, true, false, false);
        // The last flag is true for typeValue, statusValue, value, qrString and voucherCode, the
        // columns whose setters never store null; it is false for id, referenceNumber and
        // acquirerValue.
        objectSchemaBuilder.addProperty("typeValue",objectType, false, false, true);
        objectSchemaBuilder.addProperty("statusValue",objectType, false, false, true);
        objectSchemaBuilder.addProperty("value",RealmFieldType.DOUBLE, false, false, true);

        objectSchemaBuilder.addProperty("referenceNumber",realmFieldType, false, false, false);
        // The single link column; its target class name "Order" ties it to OrderRealmProxyImpl,
        // which the static methods call for this field.
        objectSchemaBuilder.addLinkProperty("order",RealmFieldType.OBJECT,"Order");
        objectSchemaBuilder.addProperty("qrString",realmFieldType, false, false, true);

        objectSchemaBuilder.addProperty("voucherCode",realmFieldType, false, false, true);
        objectSchemaBuilder.addProperty("acquirerValue",objectType, false, false, false);
        expectedObjectSchemaInfo = objectSchemaBuilder.build();
    }

    /**
     * Returns a managed Method2 for the given object; with update set it looks the object up by id
     * and overwrites a matching row, otherwise, or when no row matches, it creates a new row. The
     * map records each source object against its managed copy so that repeated or cyclic Order
     * links are copied once.
     */
    public static Method2 copyOrUpdate(Realm realm, PaymentProxyColumnInfo columnInfo,
            Method2 object, boolean update, Map map, Set ignoreFields) {
        // A live proxy whose realm differs in b from the target realm is refused; one whose realm
        // has the same c.c as the target is returned as it is, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.n1().g;

                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.v;
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) objectContexts.get();
        // An object already copied during this same call graph is returned from the map, which is
        // what stops an Order that links back to this payment from recursing without end.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);

        if (cachedRealmObject != null) {
            return (Method2) cachedRealmObject;
        }

        Method2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.w.g(Method2.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex;
            String value = object.getMethodId();
            // A null id is matched with nativeFindFirstNull, any other value with the table's h
            // lookup; both return -1 when no row holds the key.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.a, pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, value);
            }
            if (rowIndex != -1L) {
                PaymentRealmProxyImpl proxyObject;
                try {
                    // The context is filled with the found row and columnInfo just before the
                    // proxy is constructed, because u0 reads them back from the same thread-local;
                    // the finally makes a() run even if construction fails.
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    proxyObject = new PaymentRealmProxyImpl();
                    map.put(object, proxyObject);
                } finally {
                    objectContext.a();
                }
                realmObject = proxyObject;
            } else {
                // No row holds this id, so the call falls through to the create path below as if
                // update had been false.
                canUpdate = false;
            }
        }

        // Only reached with update set and a matching row found; every column is rewritten from
        // the source object, with ignoreFields handed to the builder.
        if (canUpdate) {
            // update the existing row with the values of the given object
            Table table = realm.w.g(Method2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
            builder.q(columnInfo.idIndex, object.getMethodId());
            builder.g(columnInfo.typeValueIndex, object.getSortOrder());
            builder.g(columnInfo.statusValueIndex, object.getFlags());
            builder.e(columnInfo.valueIndex, object.getAmount());
            builder.q(columnInfo.referenceNumberIndex, object.getLabel());
            Order orderObject = object.getCategory();
            if (orderObject == null) {
                // A null category goes through l on the builder, so an existing link on the
                // matched row is not kept.
                builder.l(columnInfo.orderIndex);
            } else {
                Order cachedOrder = (Order) map.get(orderObject);
                if (cachedOrder != null) {
                    builder.o(columnInfo.orderIndex, cachedOrder);
                } else {
                    // A category not yet in the map is copied recursively with update forced to
                    // true, so an Order with an existing id is overwritten too.
                    builder.o(columnInfo.orderIndex, OrderRealmProxyImpl.copyOrUpdate(realm, (OrderProxyColumnInfo) realm.w.c(Order.class), orderObject, true, map, ignoreFields));
                }
            }
            builder.q(columnInfo.qrStringIndex, object.getGroupName());
            builder.q(columnInfo.voucherCodeIndex, object.getIconUrl());
            builder.g(columnInfo.acquirerValueIndex, object.getMinAmount());
            // realmObject was already set to the proxy of the matched row above, so the method
            // returns that proxy after v() runs.
            builder.v();
        } else {
            // The map is checked again here; for a new object this normally misses, since the same
            // lookup above returned early on a hit.
            RealmObjectProxy cachedRealmObjectnew = (RealmObjectProxy) map.get(object);
            if (cachedRealmObjectnew != null) {
                realmObject = (Method2) cachedRealmObjectnew;
            } else {
                Table table = realm.w.g(Method2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
                // The new row is built from the scalar columns only; the order link is set
                // afterwards through the proxy, once the row exists.
                builder.q(columnInfo.idIndex, object.getMethodId());
                builder.g(columnInfo.typeValueIndex, object.getSortOrder());
                builder.g(columnInfo.statusValueIndex, object.getFlags());
                builder.e(columnInfo.valueIndex, object.getAmount());
                builder.q(columnInfo.referenceNumberIndex, object.getLabel());
                builder.q(columnInfo.qrStringIndex, object.getGroupName());
                builder.q(columnInfo.voucherCodeIndex, object.getIconUrl());
                builder.g(columnInfo.acquirerValueIndex, object.getMinAmount());
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext newObjectContext = (ShrunkRealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.w;
                // The context is filled with the new row and the Method2 column info from the
                // schema, the proxy is built from it, and a() runs straight after, the same
                // sequence as for a found row but without a finally.
                newObjectContext.b(realm, row, schema.c(Method2.class), false, Collections.emptyList());
                PaymentRealmProxyImpl realmObjectnew = new PaymentRealmProxyImpl();
                realmObject = realmObjectnew;
                newObjectContext.a();
                // The new proxy enters the map before the category is copied, so an Order that
                // links back to this object finds the copy instead of creating a second one.
                map.put(object, realmObject);
                Order orderObject = object.getCategory();
                if (orderObject == null) {
                    realmObjectnew.setCategory(null);
                } else {
                    Order cachedOrder = (Order) map.get(orderObject);
                    if (cachedOrder != null) {
                        realmObjectnew.setCategory(cachedOrder);
                    } else {
                        // The nested copy uses the caller's update flag here, unlike the update
                        // path above, which always passes true.
                        realmObjectnew.setCategory(OrderRealmProxyImpl.copyOrUpdate(realm, (OrderProxyColumnInfo) schema.c(Order.class), orderObject, update, map, ignoreFields));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged Method2 from a managed one, following the order link at most maxDepth
     * levels deep. For example, with maxDepth 1 the payment is copied at depth 0 and its Order at
     * depth 1, and anything the Order links to at depth 2 comes back null.
     */
    public static Method2 createDetachedCopy(Method2 realmObject, int currentDepth, int maxDepth,
            Map map) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        io.realm.internal.CacheData cache = (io.realm.internal.CacheData) map.get(realmObject);
        Method2 unmanagedObject;

        // The map stores each copy with the depth at which it was made, so a later visit can tell
        // whether it needs to go deeper.
        if (cache == null) {

            unmanagedObject = new Method2();
            map.put(realmObject, new io.realm.internal.CacheData(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a greater depth reuses the copy as it is; a shallower visit,
            // say depth 1 after an earlier one at depth 3, refills the same copy and records depth
            // 1 so that its links are followed further.
            if (currentDepth >= cache.a) {
                return (Method2) cache.b;
            }

            unmanagedObject = (Method2) cache.b;
            cache.a = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).n1().g;

        unmanagedObject.setMethodId(realmObject.getMethodId());

        unmanagedObject.setSortOrder(realmObject.getSortOrder());

        unmanagedObject.setFlags(realmObject.getFlags());

        unmanagedObject.setAmount(realmObject.getAmount());

        unmanagedObject.setLabel(realmObject.getLabel());

        // The category is detached one level deeper with the same map, so an Order shared with
        // other payments is detached once.
        unmanagedObject.setCategory(
                OrderRealmProxyImpl.createDetachedCopy(realmObject.getCategory(), currentDepth + 1,
                        maxDepth,
                        map));

        unmanagedObject.setGroupName(realmObject.getGroupName());

        // getIconUrl feeds setCustomerPhoneOrVoucher because both work on the voucherCode value.
        unmanagedObject.setCustomerPhoneOrVoucher(realmObject.getIconUrl());

        unmanagedObject.setMinAmount(realmObject.getMinAmount());

        return unmanagedObject;
    }

    /**
     * Writes one object as a new row and returns its row key, recording object to key in cache. A
     * live proxy already in a realm with the same c.c is not written again; its existing row key
     * is returned.
     */
    public static long insert(Realm realm, Method2 object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null
                    && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) proxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Method2.class);
        long tableNativePtr = table.a;
        final PaymentProxyColumnInfo columnInfo = (PaymentProxyColumnInfo) realm.w.c(Method2.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex;
        String value = object.getMethodId();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A row with this id already present stops the insert here; this method never overwrites
        // an existing row, which is what separates it from insertOrUpdate.
        if (rowIndex != -1L) {
            // a row with this primary key already exists
            Table.J(value);
            throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        // The key is cached before the category is inserted, so an Order linking back to this
        // payment reuses this row instead of inserting it again.
        cache.put(object, rowIndex);


        Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getSortOrder(), false);


        Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowIndex, object.getFlags(), false);


        Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.getAmount(), false);


        // Nullable strings are written only when present; a null leaves the column as the fresh
        // row was created.
        String cacheLabel = object.getLabel();

        if (cacheLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, cacheLabel, false);
        }


        Order cacheCategory = object.getCategory();
        if (cacheCategory != null) {
            // An Order already written during this batch is linked through its cached row key;
            // otherwise it is inserted first and its new key is used.
            Long cacheCategoryIndex = (Long) cache.get(cacheCategory);
            if (cacheCategoryIndex == null) {
                cacheCategoryIndex = OrderRealmProxyImpl.insert(realm, cacheCategory, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheCategoryIndex, false);
        }



        String cacheGroupName = object.getGroupName();
        if (cacheGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrStringIndex, rowIndex, cacheGroupName, false);
        }


        String cacheIconUrl = object.getIconUrl();
        if (cacheIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherCodeIndex, rowIndex, cacheIconUrl, false);
        }


        final Number cacheMinAmount = object.getMinAmount();
        if (cacheMinAmount != null) {
            // The Integer is widened with longValue for the long column; a null minimum leaves the
            // column unwritten.
            Table.nativeSetLong(tableNativePtr, columnInfo.acquirerValueIndex, rowIndex, cacheMinAmount.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and primary-key column are looked up once for
     * all objects, and the cache is shared across the whole iterator.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Method2.class);
        long tableNativePtr = table.a;
        final PaymentProxyColumnInfo columnInfo = (PaymentProxyColumnInfo) realm.w.c(Method2.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex;
        while (objects.hasNext()) {
            Method2 object = (Method2) objects.next();
            // Objects already in the cache, including Orders' payments inserted earlier through a
            // link, are skipped, so a repeated object in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy that already belongs to a realm with the same c.c is only recorded with
            // its existing row key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().g != null
                        && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.n1().e).T());
                    continue;
                }
            }
            String value = object.getMethodId();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            // As in the single-object insert, a taken id stops the whole batch at this object;
            // rows written for earlier objects are not undone here.
            if (rowIndex != -1L) {
                // a row with this primary key already exists
                Table.J(value);
                throw null;
            }
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            cache.put(object, rowIndex);


            Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getSortOrder(), false);


            Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowIndex, object.getFlags(), false);


            Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.getAmount(), false);


            String cacheLabel = object.getLabel();
            if (cacheLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, cacheLabel, false);
            }


            Order cacheCategory = object.getCategory();
            if (cacheCategory != null) {
                Long cacheCategoryIndex = (Long) cache.get(cacheCategory);
                if (cacheCategoryIndex == null) {
                    cacheCategoryIndex = OrderRealmProxyImpl.insert(realm, cacheCategory, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheCategoryIndex, false);
            }



            String cacheGroupName = object.getGroupName();
            if (cacheGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrStringIndex, rowIndex, cacheGroupName, false);
            }


            String cacheIconUrl = object.getIconUrl();
            if (cacheIconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherCodeIndex, rowIndex, cacheIconUrl, false);
            }


            final Number cacheMinAmount = object.getMinAmount();
            if (cacheMinAmount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.acquirerValueIndex, rowIndex, cacheMinAmount.longValue(), false);
            }

        }
    }

    /**
     * Writes one object, creating a row only when no row holds its id and otherwise overwriting
     * the matching row, and returns the row key. The order link recurses into
     * OrderRealmProxyImpl.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Method2 object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((BaseRealm) proxy.n1().g != null
                    && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c))) {
                return ((Row) proxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Method2.class);
        long tableNativePtr = table.a;
        final PaymentProxyColumnInfo columnInfo = (PaymentProxyColumnInfo) realm.w.c(Method2.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex;
        String value = object.getMethodId();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // Unlike insert, a found row is reused rather than rejected, so calling this twice with
        // the same id updates one row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // Caching before the link recursion plays the same role as in insert: an Order pointing
        // back here finds this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getSortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowIndex, object.getFlags(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.getAmount(), false);
        String cacheLabel = object.getLabel();
        if (cacheLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, cacheLabel, false);
        } else {
            // Nulls are written explicitly here because the row may be an existing one whose old
            // value would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, false);
        }
        Order cacheCategory = object.getCategory();
        if (cacheCategory != null) {
            Long cacheCategoryIndex = (Long) cache.get(cacheCategory);
            if (cacheCategoryIndex == null) {
                cacheCategoryIndex = OrderRealmProxyImpl.insertOrUpdate(realm, cacheCategory, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheCategoryIndex, false);
        } else {
            // A null category clears any link the existing row had, which insert does not need to
            // do on a fresh row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIndex, rowIndex);
        }
        String cacheGroupName = object.getGroupName();
        if (cacheGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrStringIndex, rowIndex, cacheGroupName, false);
        } else {
            // qrString and voucherCode are set to null here when the source holds null, although
            // their setters refuse null; this path writes the table directly without the setters'
            // checks.
            Table.nativeSetNull(tableNativePtr, columnInfo.qrStringIndex, rowIndex, false);
        }
        String cacheIconUrl = object.getIconUrl();
        if (cacheIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherCodeIndex, rowIndex, cacheIconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voucherCodeIndex, rowIndex, false);
        }
        Number cacheMinAmount = object.getMinAmount();
        if (cacheMinAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.acquirerValueIndex, rowIndex, cacheMinAmount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acquirerValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table and column-info lookup and one cache shared by
     * all objects; cached objects are skipped and same-realm proxies only record their row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects,
                                      HashMap cache) {
        Table table = realm.w.g(Method2.class);
        long tableNativePtr = table.a;
        final PaymentProxyColumnInfo columnInfo = (PaymentProxyColumnInfo) realm.w.c(Method2.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex;
        while (objects.hasNext()) {
            Method2 object = (Method2) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().g != null
                        && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.n1().e).T());
                    continue;
                }
            }
            String value = object.getMethodId();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            // A matching id reuses that row, so two objects in the batch with the same id write
            // into one row and the later one's values remain.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getSortOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusValueIndex, rowIndex, object.getFlags(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.getAmount(), false);
            String cacheLabel = object.getLabel();
            if (cacheLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, cacheLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, false);
            }
            Order cacheCategory = object.getCategory();
            if (cacheCategory != null) {
                Long cacheCategoryIndex = (Long) cache.get(cacheCategory);
                if (cacheCategoryIndex == null) {
                    cacheCategoryIndex = OrderRealmProxyImpl.insertOrUpdate(realm, cacheCategory, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheCategoryIndex, false);
            } else {
                // As in the single-object form, a null category clears an existing link, and the
                // null writes below reset the nullable columns.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIndex, rowIndex);
            }
            String cacheGroupName = object.getGroupName();
            if (cacheGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrStringIndex, rowIndex, cacheGroupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrStringIndex, rowIndex, false);
            }
            String cacheIconUrl = object.getIconUrl();
            if (cacheIconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherCodeIndex, rowIndex, cacheIconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.voucherCodeIndex, rowIndex, false);
            }
            Number cacheMinAmount = object.getMinAmount();
            if (cacheMinAmount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.acquirerValueIndex, rowIndex, cacheMinAmount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acquirerValueIndex, rowIndex, false);
            }
        }
    }

    /**
     * Two proxies are equal only if they are the same class and share realm name (c.c), p(),
     * version ID, table name and row key; an unmanaged Method2 or a different subclass is never
     * equal to a proxy.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (PaymentRealmProxyImpl.class == object.getClass()) {
                PaymentRealmProxyImpl methodrealmproxy = (PaymentRealmProxyImpl) object;
                BaseRealm baseRealm = (BaseRealm) proxyState.g;
                BaseRealm otherBaseRealm = (BaseRealm) methodrealmproxy.proxyState.g;
                String realmName = baseRealm.c.c;
                String otherRealmName = otherBaseRealm.c.c;

                if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
                    return false;
                }

                // Even with the same realm name, proxies whose realms differ in p() are unequal.
                if (baseRealm.p() != otherBaseRealm.p()) {
                    return false;
                }

                // Proxies read at different versions are unequal, even on the same row.
                if (!baseRealm.e.getVersionID().equals(otherBaseRealm.e.getVersionID())) {
                    return false;
                }

                String tableName = ((Row) proxyState.e).e().q();
                String otherTableName = ((Row) methodrealmproxy.proxyState.e).e().q();

                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }

                // The final test compares row keys, so two proxies built separately for one row of
                // one realm version compare equal.
                return ((Row) proxyState.e).T() == ((Row) methodrealmproxy.proxyState.e).T();

            }
        }
        return false;
    }

    /**
     * Combines realm name, table name and row key with the 17/31 scheme; these are all among the
     * values equals compares, so equal proxies get equal hashes. For example, a row key of 5 adds
     * (int)(5 ^ 0) = 5 in the last step.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.g).c.c;
        String tableName = ((Row) proxyState.e).e().q();
        long rowIndex = ((Row) proxyState.e).T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits of the row key are folded into the low ones before the cast, so keys
        // differing only above bit 31 still tend to hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A proxy that RealmObject.isValid rejects prints a fixed text instead of reading columns
        // that may no longer be readable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are printed under their schema column names, not the getter names, in the form
        // Payment = proxy[{id:A1},{typeValue:2},...].
        StringBuilder stringBuilder = new StringBuilder("Payment = proxy[");

        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getMethodId() != null ? getMethodId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("typeValue");
        stringBuilder.append(":");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("statusValue");
        stringBuilder.append(":");
        stringBuilder.append(getFlags());
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("value");
        stringBuilder.append(":");
        stringBuilder.append(getAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("referenceNumber");
        stringBuilder.append(":");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("order");
        stringBuilder.append(":");
        // The link is printed only as the class name "Order" or "null"; the linked object's fields
        // are not read.
        stringBuilder.append(getCategory() != null ? "Order" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("qrString");
        stringBuilder.append(":");
        // qrString and voucherCode are appended without a null check; StringBuilder prints a null
        // String as "null" anyway.
        stringBuilder.append(getGroupName());
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("voucherCode");
        stringBuilder.append(":");
        stringBuilder.append(getIconUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");


        stringBuilder.append("{");
        stringBuilder.append("acquirerValue");
        stringBuilder.append(":");
        // acquirerValue is boxed and may be null, so it gets the explicit null check before
        // appending.
        stringBuilder.append(getMinAmount() != null ? getMinAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /** copyOrUpdate under the name other proxies call it by. */
    public static Method2 g2(Realm realm, PaymentProxyColumnInfo columnInfo, Method2 object, boolean update, Map map, Set ignoreFields) {
        return copyOrUpdate(realm, columnInfo, object, update, map, ignoreFields);
    }

    /** createDetachedCopy under the name other proxies call it by. */
    public static Method2 h2(Method2 realmObject, int currentDepth, int maxDepth, Map map) {
        return createDetachedCopy(realmObject, currentDepth, maxDepth, map);
    }

    /** insert under the name other proxies call it by. */
    public static long i2(Realm realm, Method2 object, Map cache) {
        return insert(realm, object, cache);
    }

    /** insertOrUpdate under the name other proxies call it by. */
    public static long k2(Realm realm, Method2 object, Map cache) {
        // Only the single-object insert and insertOrUpdate have such aliases; the iterator forms
        // are reached by their own names.
        return insertOrUpdate(realm, object, cache);
    }
}
