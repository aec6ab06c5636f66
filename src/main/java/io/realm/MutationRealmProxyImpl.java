/*
 * Maps the Purchase model onto the stored "Mutation" table. The static block describes the table's
 * nine properties. The instance getters and setters read and write one row through proxyState. The
 * static methods copy, insert or detach whole Purchase graphs. Getters first call d() on the
 * BaseRealm in proxyState.g and then read the Row in proxyState.e, so realm$injectObjectContext
 * must have filled proxyState and columnInfo before any accessor runs. Each static call passes one
 * HashMap down through the nested calls to DeliveryRealmProxyImpl, DeliveryReturnRealmProxyImpl
 * and VariantRealmProxyImpl; it maps each source object to its result (a proxy, a row key or cache
 * data), so a linked object found there is reused rather than handled again.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.EventRecord;
import app.model.Product;
import app.model.Purchase;
import app.model.ResponseRecord;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Model subclass whose overridden accessors go to the stored row and do not use the inherited
 * Purchase fields. Each getter reads the column that toString labels it with: getItemCount reads
 * "delta", getPoints "typeValue", getDiscount "statusValue", getPurchasedAt "created", getCustomer
 * "delivery", getStore "deliveryReturn", getPayment "variant" and getStatus "quantityReceived".
 */
public final class MutationRealmProxyImpl extends Purchase
        implements RealmObjectProxy {

    /**
     * Schema this class expects for the "Mutation" table, built once when the class loads;
     * MutationRealmProxy exposes the same object as its schemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys e through m follow the schema order from "id" to "quantityReceived". They come
     * from the thread-local context and stay null until realm$injectObjectContext runs.
     */
    public MutationProxyColumnInfo columnInfo;
    /**
     * Its parts are read as a BaseRealm in g, a Row in e, a flag in b, a flag in c and a List of
     * field names in h; only realm$injectObjectContext creates it.
     */
    public ProxyState proxyState;

    static {
        // Nine properties are declared below, in the same order as the column keys e to m. "id"
        // alone gets true as its first flag, and it is the field that setPurchaseId's message
        // calls the primary key.
        final ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(9, 0, "Mutation", false);
        final RealmFieldType integer = RealmFieldType.INTEGER;
        objectSchemaBuilder.c("id", integer, true, false, true);
        objectSchemaBuilder.c("delta", integer, false, false, true);
        objectSchemaBuilder.c("typeValue", integer, false, false, true);
        objectSchemaBuilder.c("statusValue", integer, false, false, true);
        objectSchemaBuilder.c("created", RealmFieldType.DATE, false, false, false);
        final RealmFieldType object = RealmFieldType.OBJECT;
        // The three OBJECT properties name their target classes "Delivery", "DeliveryReturn" and
        // "Variant"; getCustomer, getStore and getPayment read them.
        objectSchemaBuilder.b("delivery", object, "Delivery");
        objectSchemaBuilder.b("deliveryReturn", object, "DeliveryReturn");
        objectSchemaBuilder.b("variant", object, "Variant");
        objectSchemaBuilder.c("quantityReceived", integer, false, false, true);
        // e() turns the collected properties into the schema info kept in the static field.
        expectedObjectSchemaInfo = objectSchemaBuilder.e();
    }

    public MutationRealmProxyImpl() {
        // proxyState is dereferenced directly, so it must already be set when this line runs. The
        // copy paths fill the thread-local context before each construction.
        proxyState.k();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first realm, row and
        // column keys.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate fills through objectContext.b before constructing
        // and clears with a() afterwards. The cast throws ClassCastException if the context holds
        // column info of any other class.
        final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.columnInfo = (MutationProxyColumnInfo) context.c;
        this.proxyState = new ProxyState(this);
        // Copies the context parts one by one: a into g, b into e, d into c and e into h. The
        // accessors later cast them to BaseRealm, Row, a boolean and a List.
        this.proxyState.g = context.a;
        this.proxyState.e = context.b;
        this.proxyState.c = context.d;
        this.proxyState.h = context.e;
    }

    @Override
    public final int getPurchaseId() {
        ((BaseRealm) this.proxyState.g).d();
        // The column stores a long and the int cast keeps only its low 32 bits, so a stored
        // 4294967297 comes back as 1. The same holds for every int getter here.
        return (int) ((Row) this.proxyState.e).o(this.columnInfo.e);
    }

    @Override
    public final void setPurchaseId(int value) {
        // When proxyState.b is false, any call throws the error built by ExceptionFactory, even
        // one passing the current id. When b is true, the call returns without writing; the id
        // reaches the row only when the row is created by the copy and insert paths.
        if (!this.proxyState.b) {
            throw ExceptionFactory.create((BaseRealm) this.proxyState.g,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int getItemCount() {
        ((BaseRealm) this.proxyState.g).d();
        // Column f is the schema's "delta" property.
        return (int) ((Row) this.proxyState.e).o(this.columnInfo.f);
    }

    @Override
    public final void setItemCount(int value) {
        // There are two write paths. With proxyState.b false, d() runs on the realm and the value
        // goes through the Row. With b true, the value is written through the table only when
        // proxyState.c is set, and is dropped otherwise. The int widens to long, so a negative
        // value keeps its sign.
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).d();
            ((Row) this.proxyState.e).s(this.columnInfo.f, (long) value);
        } else if (this.proxyState.c) {
            final Row row = (Row) this.proxyState.e;
            // Writes through the Table rather than the Row object, addressing the row by its T()
            // value.
            row.e().G(this.columnInfo.f, row.T(), value);
        }
    }

    @Override
    public final int getPoints() {
        ((BaseRealm) this.proxyState.g).d();
        // Column g is the schema's "typeValue" property.
        return (int) ((Row) this.proxyState.e).o(this.columnInfo.g);
    }

    @Override
    public final void setPoints(int value) {
        // Same two write paths as setItemCount, on column g.
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).d();
            ((Row) this.proxyState.e).s(this.columnInfo.g, (long) value);
        } else if (this.proxyState.c) {
            final Row row = (Row) this.proxyState.e;
            row.e().G(this.columnInfo.g, row.T(), value);
        }
    }

    @Override
    public final int getDiscount() {
        ((BaseRealm) this.proxyState.g).d();
        // Column h is the schema's "statusValue" property.
        return (int) ((Row) this.proxyState.e).o(this.columnInfo.h);
    }

    @Override
    public final void setDiscount(int value) {
        // Same two write paths as setItemCount, on column h.
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).d();
            ((Row) this.proxyState.e).s(this.columnInfo.h, (long) value);
        } else if (this.proxyState.c) {
            final Row row = (Row) this.proxyState.e;
            row.e().G(this.columnInfo.h, row.T(), value);
        }
    }

    @Override
    public final Date getPurchasedAt() {
        ((BaseRealm) this.proxyState.g).d();
        // Column i, the "created" property, is the only DATE column. When w returns true for it,
        // the getter returns null without calling t.
        if (((Row) this.proxyState.e).w(this.columnInfo.i)) {
            return null;
        }
        return ((Row) this.proxyState.e).t(this.columnInfo.i);
    }

    @Override
    public final void setPurchasedAt(Date value) {
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).d();
            // A null value calls D on the column instead of passing null to P.
            if (value == null) {
                ((Row) this.proxyState.e).D(this.columnInfo.i);
            } else {
                ((Row) this.proxyState.e).P(this.columnInfo.i, value);
            }
        } else if (this.proxyState.c) {
            // Table path: the row key T() is read once and used for either the null write H or the
            // date write C.
            final Row row = (Row) this.proxyState.e;
            final Table table = row.e();
            final long column = this.columnInfo.i;
            final long rowKey = row.T();
            if (value == null) {
                table.H(column, rowKey);
            } else {
                table.C(column, rowKey, value);
            }
        }
    }

    @Override
    public final ResponseRecord getCustomer() {
        ((BaseRealm) this.proxyState.g).d();
        // When C returns true for column j, the getter returns null. Otherwise J gives the linked
        // row's key, and the realm's f builds a ResponseRecord for it with an empty list.
        if (((Row) this.proxyState.e).C(this.columnInfo.j)) {
            return null;
        }
        final ProxyState proxyState = this.proxyState;
        return (ResponseRecord) ((BaseRealm) proxyState.g).f(ResponseRecord.class, ((Row) proxyState.e).J(this.columnInfo.j), Collections.emptyList());
    }

    @Override
    public final void setCustomer(ResponseRecord value) {
        final ProxyState proxyState = this.proxyState;
        final BaseRealm baseRealm = (BaseRealm) proxyState.g;
        // The cast to Realm runs before any check, so proxyState.g must be a Realm even when value
        // is null. realm is used only to pass a non-proxy value through C in the second path.
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            // A null value clears the link with x and returns before d is called on proxyState.
            if (value == null) {
                ((Row) this.proxyState.e).x(this.columnInfo.j);
                return;
            }

            // d is given the value before its row key is read, and the link stores that row's T()
            // in column j. value must be a RealmObjectProxy here, or the cast that follows throws
            // ClassCastException.
            this.proxyState.d(value);
            ((Row) this.proxyState.e).q(this.columnInfo.j, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
        } else {
            if (!proxyState.c) {
                return;
            }
            // The list in proxyState.h holds schema property names. "delivery" is this link's
            // property, so when it is listed the setter leaves the link untouched.
            if (((List) proxyState.h).contains("delivery")) {
                return;
            }
            // An object that is not a proxy is first passed to realm.C, and the returned object is
            // linked in its place; a proxy is linked as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (ResponseRecord) realm.C(value);
            }
            final Row row = (Row) this.proxyState.e;
            if (value == null) {
                row.x(this.columnInfo.j);
            } else {
                this.proxyState.d(value);
                // Unlike the Row path, the link is written through the table's F with this row's
                // key, after d has been given the value.
                row.e().F(this.columnInfo.j, row.T(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
            }
        }
    }

    @Override
    public final EventRecord getStore() {
        ((BaseRealm) this.proxyState.g).d();
        // Column k is "deliveryReturn"; same null check and lookup as getCustomer, here building
        // an EventRecord.
        if (((Row) this.proxyState.e).C(this.columnInfo.k)) {
            return null;
        }
        final ProxyState proxyState = this.proxyState;
        return (EventRecord) ((BaseRealm) proxyState.g).f(EventRecord.class, ((Row) proxyState.e).J(this.columnInfo.k), Collections.emptyList());
    }

    @Override
    public final void setStore(EventRecord value) {
        // Follows setCustomer step by step on column k; the name checked in proxyState.h is
        // "deliveryReturn".
        final ProxyState proxyState = this.proxyState;
        final BaseRealm baseRealm = (BaseRealm) proxyState.g;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                ((Row) this.proxyState.e).x(this.columnInfo.k);
                return;
            }

            this.proxyState.d(value);
            ((Row) this.proxyState.e).q(this.columnInfo.k, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
        } else {
            if (!proxyState.c) {
                return;
            }
            if (((List) proxyState.h).contains("deliveryReturn")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (EventRecord) realm.C(value);
            }
            final Row row = (Row) this.proxyState.e;
            if (value == null) {
                row.x(this.columnInfo.k);
            } else {
                this.proxyState.d(value);
                row.e().F(this.columnInfo.k, row.T(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
            }
        }
    }

    @Override
    public final int getStatus() {
        ((BaseRealm) this.proxyState.g).d();
        // Column m is "quantityReceived", the last property in the schema.
        return (int) ((Row) this.proxyState.e).o(this.columnInfo.m);
    }

    @Override
    public final void setStatus(int value) {
        // Same two write paths as setItemCount, on column m.
        if (!this.proxyState.b) {
            ((BaseRealm) this.proxyState.g).d();
            ((Row) this.proxyState.e).s(this.columnInfo.m, (long) value);
        } else if (this.proxyState.c) {
            final Row row = (Row) this.proxyState.e;
            row.e().G(this.columnInfo.m, row.T(), value);
        }
    }

    @Override
    public final Product getPayment() {
        ((BaseRealm) this.proxyState.g).d();
        // Column l is "variant"; same null check and lookup as getCustomer, with the target built
        // as a Product.
        if (((Row) this.proxyState.e).C(this.columnInfo.l)) {
            return null;
        }
        final ProxyState proxyState = this.proxyState;
        return (Product) ((BaseRealm) proxyState.g).f(Product.class, ((Row) proxyState.e).J(this.columnInfo.l), Collections.emptyList());
    }

    @Override
    public final void setPayment(Product value) {
        // Follows setCustomer step by step on column l; the name checked in proxyState.h is
        // "variant".
        final ProxyState proxyState = this.proxyState;
        final BaseRealm baseRealm = (BaseRealm) proxyState.g;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                ((Row) this.proxyState.e).x(this.columnInfo.l);
                return;
            }

            this.proxyState.d(value);
            ((Row) this.proxyState.e).q(this.columnInfo.l, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
        } else {
            if (!proxyState.c) {
                return;
            }
            if (((List) proxyState.h).contains("variant")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Product) realm.C(value);
            }
            final Row row = (Row) this.proxyState.e;
            if (value == null) {
                row.x(this.columnInfo.l);
            } else {
                this.proxyState.d(value);
                row.e().F(this.columnInfo.l, row.T(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().e).T());
            }
        }
    }

    /**
     * Returns a managed Purchase in this realm for the given object, using the map of source
     * objects already copied in this call. If update is true and a row has the same id, every
     * column of that row is overwritten and a proxy on it is returned. Otherwise a new row is
     * built: scalars first, then links through the new proxy's setters.
     */
    @SuppressWarnings("cast")
    public static Purchase copyOrUpdate(final Realm realm, final MutationProxyColumnInfo mutationColumnInfo, final Purchase purchase, final boolean update, final HashMap map, final Set set) {
        // A frozen proxy skips these checks and is copied like an unmanaged object.
        if (purchase instanceof RealmObjectProxy && !RealmObject.isFrozen(purchase)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) purchase;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().g != null) {
                final BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
                // The b values are compared before c.c, so a differing b throws
                // IllegalArgumentException even when c.c would match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c returns the object itself: nothing is copied and the map is not
                // touched.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return purchase;
                }
            }
        }
        final ThreadLocal objectContextHolder = BaseRealm.v;
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) objectContextHolder.get();
        // A hit means this object was already copied earlier in the same call, for example as a
        // link reached twice, and that copy is returned.
        final RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(purchase);
        if (realmObjectProxy2 != null) {
            return (Purchase) realmObjectProxy2;
        }
        boolean updateExisting;
        MutationRealmProxyImpl existingObject;
        if (update) {
            final Table table = realm.w.g(Purchase.class);
            final long pkColumnIndex = mutationColumnInfo.e;
            final long purchaseId = purchase.getPurchaseId();
            // Looks up the id in column e; -1 means no row holds it.
            final long firstInt = Table.nativeFindFirstInt(table.a, pkColumnIndex, purchaseId);
            if (firstInt != -1L) {
                try {
                    // new MutationRealmProxyImpl() takes its realm, row and column info from the thread-local
                    // context set here, through realm$injectObjectContext. So the context has to
                    // be set before the constructor runs. objectContext.a() sits in finally so it
                    // runs even if construction throws.
                    objectContext.b(realm, table.s(firstInt), mutationColumnInfo, false, Collections.emptyList());
                    existingObject = new MutationRealmProxyImpl();
                    // The proxy enters the map before any column is written. Any lookup of this
                    // purchase in the map during the nested link copies therefore finds this
                    // proxy.
                    map.put(purchase, existingObject);
                } finally {
                    objectContext.a();
                }
                // update is true in this branch, so the found row is updated below.
                updateExisting = update;
            } else {
                // update was true but no row has the id, so the new-row path runs. Its nested link
                // copies still receive update as true.
                updateExisting = false;
                existingObject = null;
            }
        } else {
            // update is false, so updateExisting is false and the new-row path runs.
            updateExisting = update;
            existingObject = null;
        }
        final Purchase result;
        if (updateExisting) {
            final Table table = realm.w.g(Purchase.class);
            // The builder collects every column, links included, and writes them in one step at
            // v(); set is passed on to it.
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.g(mutationColumnInfo.e, purchase.getPurchaseId());
            osObjectBuilder.g(mutationColumnInfo.f, purchase.getItemCount());
            osObjectBuilder.g(mutationColumnInfo.g, purchase.getPoints());
            osObjectBuilder.g(mutationColumnInfo.h, purchase.getDiscount());
            osObjectBuilder.d(mutationColumnInfo.i, purchase.getPurchasedAt());
            // A null link is written as null through l, so an update clears a link that the source
            // no longer has.
            final ResponseRecord customer = purchase.getCustomer();
            final RealmSchema schema = realm.w;
            if (customer == null) {
                osObjectBuilder.l(mutationColumnInfo.j);
            } else {
                // A linked object already in the map reuses its copy. Otherwise it goes through
                // copyOrUpdate with update true, sharing this map and set.
                final ResponseRecord cachedCustomer = (ResponseRecord) map.get(customer);
                if (cachedCustomer != null) {
                    osObjectBuilder.o(mutationColumnInfo.j, cachedCustomer);
                } else {
                    osObjectBuilder.o(mutationColumnInfo.j, DeliveryRealmProxyImpl.copyOrUpdate(realm, (DeliveryColumnInfo) schema.c(ResponseRecord.class), customer, true, map, set));
                }
            }
            final EventRecord store = purchase.getStore();
            if (store == null) {
                osObjectBuilder.l(mutationColumnInfo.k);
            } else {
                final EventRecord cachedStore = (EventRecord) map.get(store);
                if (cachedStore != null) {
                    osObjectBuilder.o(mutationColumnInfo.k, cachedStore);
                } else {
                    osObjectBuilder.o(mutationColumnInfo.k, DeliveryReturnRealmProxyImpl.copyOrUpdate(realm, (DeliveryReturnColumnInfo) schema.c(EventRecord.class), store, true, map, set));
                }
            }
            final Product payment = purchase.getPayment();
            if (payment == null) {
                osObjectBuilder.l(mutationColumnInfo.l);
            } else {
                final Product cachedPayment = (Product) map.get(payment);
                if (cachedPayment != null) {
                    osObjectBuilder.o(mutationColumnInfo.l, cachedPayment);
                } else {
                    osObjectBuilder.o(mutationColumnInfo.l, VariantRealmProxyImpl.copyOrUpdate(realm, (VariantRealmProxyColumnInfo) schema.c(Product.class), payment, true, map, set));
                }
            }
            osObjectBuilder.g(mutationColumnInfo.m, purchase.getStatus());
            // Columns reach the row here; result is the proxy made on the existing row before the
            // writes.
            osObjectBuilder.v();
            result = existingObject;
        } else {
            final RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(purchase);
            if (realmObjectProxy3 != null) {
                result = (Purchase) realmObjectProxy3;
            } else {
                // New row: the builder gets only the id, the other four scalars and the status,
                // and r() creates the row from them. Links are set afterwards through the setters.
                final Table table = realm.w.g(Purchase.class);
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.g(mutationColumnInfo.e, purchase.getPurchaseId());
                osObjectBuilder.g(mutationColumnInfo.f, purchase.getItemCount());
                osObjectBuilder.g(mutationColumnInfo.g, purchase.getPoints());
                osObjectBuilder.g(mutationColumnInfo.h, purchase.getDiscount());
                osObjectBuilder.d(mutationColumnInfo.i, purchase.getPurchasedAt());
                osObjectBuilder.g(mutationColumnInfo.m, purchase.getStatus());
                final UncheckedRow row = osObjectBuilder.r();
                // The thread-local context must hold this realm, the new row and Purchase's column
                // info while the constructor runs; a() clears it right after.
                final ShrunkRealmObjectContext newObjectContext = (ShrunkRealmObjectContext) objectContextHolder.get();
                final RealmSchema schema = realm.w;
                newObjectContext.b(realm, row, schema.c(Purchase.class), false, Collections.emptyList());
                final MutationRealmProxyImpl copy = new MutationRealmProxyImpl();
                result = copy;
                newObjectContext.a();
                // The new proxy enters the map before the links are copied, so a lookup of this
                // purchase during the nested copies finds it.
                map.put(purchase, result);
                // Each link is set through the new proxy's setter. A cached copy from the map is
                // used if present; otherwise a nested copyOrUpdate gets this call's update flag.
                final ResponseRecord customer = purchase.getCustomer();
                if (customer == null) {
                    copy.setCustomer(null);
                } else {
                    final ResponseRecord cachedCustomer = (ResponseRecord) map.get(customer);
                    if (cachedCustomer != null) {
                        copy.setCustomer(cachedCustomer);
                    } else {
                        copy.setCustomer(DeliveryRealmProxyImpl.copyOrUpdate(realm, (DeliveryColumnInfo) schema.c(ResponseRecord.class), customer, update, map, set));
                    }
                }
                final EventRecord store = purchase.getStore();
                if (store == null) {
                    copy.setStore(null);
                } else {
                    final EventRecord cachedStore = (EventRecord) map.get(store);
                    if (cachedStore != null) {
                        copy.setStore(cachedStore);
                    } else {
                        copy.setStore(DeliveryReturnRealmProxyImpl.copyOrUpdate(realm, (DeliveryReturnColumnInfo) schema.c(EventRecord.class), store, update, map, set));
                    }
                }
                final Product payment = purchase.getPayment();
                if (payment == null) {
                    copy.setPayment(null);
                } else {
                    final Product cachedPayment = (Product) map.get(payment);
                    if (cachedPayment != null) {
                        copy.setPayment(cachedPayment);
                    } else {
                        copy.setPayment(VariantRealmProxyImpl.copyOrUpdate(realm, (VariantRealmProxyColumnInfo) schema.c(Product.class), payment, update, map, set));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes the purchase as a new row and returns its row key. An unfrozen object already managed
     * by a realm with equal c.c returns its current row key, and nothing is written.
     */
    public static long insert(final Realm realm, final Purchase purchase, final HashMap map) {
        if (purchase instanceof RealmObjectProxy && !RealmObject.isFrozen(purchase)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) purchase;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().e).T();
            }
        }
        final Table table = realm.w.g(Purchase.class);
        final long tableNativePtr = table.a;
        // Table and column info come from this realm's schema, whatever realm the purchase came
        // from.
        final MutationProxyColumnInfo mutationColumnInfo = (MutationProxyColumnInfo) realm.w.c(Purchase.class);
        final long pkColumnIndex = mutationColumnInfo.e;
        final Integer purchaseId = purchase.getPurchaseId();
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, purchase.getPurchaseId()) != -1L) {
            // An object with this primary key already exists.
            Table.J(purchaseId);
            throw null;
        }
        // The id is set when the row is created, so the scalar writes below start at column f.
        final long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, purchase.getPurchaseId());
        // The row key enters the map before the linked objects are inserted, so lookups in the
        // shared map during the nested inserts find this purchase's row.
        map.put(purchase, rowIndex);
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.f, rowIndex, (long) purchase.getItemCount(), false);
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.g, rowIndex, (long) purchase.getPoints(), false);
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.h, rowIndex, (long) purchase.getDiscount(), false);
        final Date purchasedAt = purchase.getPurchasedAt();
        // A null date writes nothing on the fresh row; insertOrUpdate, by contrast, writes null
        // explicitly.
        if (purchasedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, mutationColumnInfo.i, rowIndex, purchasedAt.getTime(), false);
        }
        final ResponseRecord customer = purchase.getCustomer();
        if (customer != null) {
            Long value;
            // The map gives the row key of a linked object already inserted; otherwise
            // DeliveryRealmProxyImpl.insert creates the row and its key is linked. A null customer
            // writes no link.
            if ((value = (Long) map.get(customer)) == null) {
                value = DeliveryRealmProxyImpl.insert(realm, customer, map);
            }
            Table.nativeSetLink(tableNativePtr, mutationColumnInfo.j, rowIndex, (long) value, false);
        }
        final EventRecord store = purchase.getStore();
        if (store != null) {
            Long value2;
            if ((value2 = (Long) map.get(store)) == null) {
                value2 = DeliveryReturnRealmProxyImpl.insert(realm, store, map);
            }
            Table.nativeSetLink(tableNativePtr, mutationColumnInfo.k, rowIndex, (long) value2, false);
        }
        final Product payment = purchase.getPayment();
        if (payment != null) {
            Long value3;
            if ((value3 = (Long) map.get(payment)) == null) {
                value3 = VariantRealmProxyImpl.insert(realm, payment, map);
            }
            Table.nativeSetLink(tableNativePtr, mutationColumnInfo.l, rowIndex, (long) value3, false);
        }
        // Column m receives the value of getStatus, the "quantityReceived" property.
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.m, rowIndex, (long) purchase.getStatus(), false);
        return rowIndex;
    }

    /**
     * Batch form: the table, column info and id column are looked up once for all items. An item
     * already present as a map key is skipped, so a purchase listed twice is written once. A
     * managed item of this realm only records its row key.
     */
    public static void insert(final Realm realm, final Iterator iterator, final HashMap map) {
        final Table table = realm.w.g(Purchase.class);
        final long tableNativePtr = table.a;
        final MutationProxyColumnInfo mutationColumnInfo = (MutationProxyColumnInfo) realm.w.c(Purchase.class);
        final long pkColumnIndex = mutationColumnInfo.e;
        while (iterator.hasNext()) {
            final Purchase purchase = (Purchase) iterator.next();
            if (!map.containsKey(purchase)) {
                if (purchase instanceof RealmObjectProxy && !RealmObject.isFrozen(purchase)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) purchase;
                    if ((BaseRealm) realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).c.c.equals(realm.c.c)) {
                        map.put(purchase, ((Row) realmObjectProxy.realmGet$proxyState().e).T());
                        continue;
                    }
                }
                final Integer purchaseId = purchase.getPurchaseId();
                if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, purchase.getPurchaseId()) != -1L) {
                    // An object with this primary key already exists.
                    Table.J(purchaseId);
                    throw null;
                }
                // From here each item follows the single-object insert step by step, including the
                // stop on an id already present.
                final long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, purchase.getPurchaseId());
                map.put(purchase, rowIndex);
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.f, rowIndex, (long) purchase.getItemCount(), false);
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.g, rowIndex, (long) purchase.getPoints(), false);
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.h, rowIndex, (long) purchase.getDiscount(), false);
                final Date purchasedAt = purchase.getPurchasedAt();
                if (purchasedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, mutationColumnInfo.i, rowIndex, purchasedAt.getTime(), false);
                }
                final ResponseRecord customer = purchase.getCustomer();
                if (customer != null) {
                    Long value;
                    if ((value = (Long) map.get(customer)) == null) {
                        value = DeliveryRealmProxyImpl.insert(realm, customer, map);
                    }
                    Table.nativeSetLink(tableNativePtr, mutationColumnInfo.j, rowIndex, (long) value, false);
                }
                final EventRecord store = purchase.getStore();
                if (store != null) {
                    Long value2;
                    if ((value2 = (Long) map.get(store)) == null) {
                        value2 = DeliveryReturnRealmProxyImpl.insert(realm, store, map);
                    }
                    Table.nativeSetLink(tableNativePtr, mutationColumnInfo.k, rowIndex, (long) value2, false);
                }
                final Product payment = purchase.getPayment();
                if (payment != null) {
                    Long value3;
                    if ((value3 = (Long) map.get(payment)) == null) {
                        value3 = VariantRealmProxyImpl.insert(realm, payment, map);
                    }
                    Table.nativeSetLink(tableNativePtr, mutationColumnInfo.l, rowIndex, (long) value3, false);
                }
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.m, rowIndex, (long) purchase.getStatus(), false);
            }
        }
    }

    /**
     * Inserts or overwrites by id. An existing row with the same id is reused, otherwise one is
     * created, and every column is then written. Nulls are written explicitly, so a reused row
     * loses any date or link the purchase no longer has. Returns the row key.
     */
    public static long insertOrUpdate(final Realm realm, final Purchase purchase, final HashMap map) {
        if (purchase instanceof RealmObjectProxy && !RealmObject.isFrozen(purchase)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) purchase;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().e).T();
            }
        }
        final Table table = realm.w.g(Purchase.class);
        final long tableNativePtr = table.a;
        final MutationProxyColumnInfo mutationColumnInfo = (MutationProxyColumnInfo) realm.w.c(Purchase.class);
        final long pkColumnIndex = mutationColumnInfo.e;
        purchase.getPurchaseId();
        long nativeFindFirstInt;
        // Worked case: an id 5 already stored in row key 12 yields 12, and that row is
        // overwritten. An unknown id yields -1, so a new row is created with id 5.
        if ((nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, purchase.getPurchaseId())) == -1L) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(purchase.getPurchaseId()));
        }
        // The row key enters the map before the linked objects are written, as in insert.
        map.put(purchase, nativeFindFirstInt);
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.f, nativeFindFirstInt, (long) purchase.getItemCount(), false);
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.g, nativeFindFirstInt, (long) purchase.getPoints(), false);
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.h, nativeFindFirstInt, (long) purchase.getDiscount(), false);
        final Date purchasedAt = purchase.getPurchasedAt();
        if (purchasedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, mutationColumnInfo.i, nativeFindFirstInt, purchasedAt.getTime(), false);
        } else {
            // An explicit null clears a date left in the row by an earlier write.
            Table.nativeSetNull(tableNativePtr, mutationColumnInfo.i, nativeFindFirstInt, false);
        }
        final ResponseRecord customer = purchase.getCustomer();
        if (customer != null) {
            Long value;
            if ((value = (Long) map.get(customer)) == null) {
                // A linked object not yet in the map goes through
                // DeliveryRealmProxyImpl.insertOrUpdate, and its returned row key is linked.
                value = DeliveryRealmProxyImpl.insertOrUpdate(realm, customer, map);
            }
            Table.nativeSetLink(tableNativePtr, mutationColumnInfo.j, nativeFindFirstInt, (long) value, false);
        } else {
            // Clears the link when the purchase has no customer, so a reused row does not keep its
            // old link.
            Table.nativeNullifyLink(tableNativePtr, mutationColumnInfo.j, nativeFindFirstInt);
        }
        final EventRecord store = purchase.getStore();
        if (store != null) {
            Long value2;
            if ((value2 = (Long) map.get(store)) == null) {
                value2 = DeliveryReturnRealmProxyImpl.insertOrUpdate(realm, store, map);
            }
            Table.nativeSetLink(tableNativePtr, mutationColumnInfo.k, nativeFindFirstInt, (long) value2, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, mutationColumnInfo.k, nativeFindFirstInt);
        }
        final Product payment = purchase.getPayment();
        if (payment != null) {
            Long value3;
            if ((value3 = (Long) map.get(payment)) == null) {
                value3 = VariantRealmProxyImpl.insertOrUpdate(realm, payment, map);
            }
            Table.nativeSetLink(tableNativePtr, mutationColumnInfo.l, nativeFindFirstInt, (long) value3, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, mutationColumnInfo.l, nativeFindFirstInt);
        }
        Table.nativeSetLong(tableNativePtr, mutationColumnInfo.m, nativeFindFirstInt, (long) purchase.getStatus(), false);
        return nativeFindFirstInt;
    }

    /**
     * Batch form of insertOrUpdate with the skip rules of the batch insert: map keys are skipped,
     * managed items of this realm only record their row key, and the rest are matched by id.
     */
    public static void insertOrUpdate(final Realm realm, final Iterator iterator, final HashMap map) {
        final Table table = realm.w.g(Purchase.class);
        final long tableNativePtr = table.a;
        final MutationProxyColumnInfo mutationColumnInfo = (MutationProxyColumnInfo) realm.w.c(Purchase.class);
        final long pkColumnIndex = mutationColumnInfo.e;
        while (iterator.hasNext()) {
            final Purchase purchase = (Purchase) iterator.next();
            if (!map.containsKey(purchase)) {
                if (purchase instanceof RealmObjectProxy && !RealmObject.isFrozen(purchase)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) purchase;
                    if ((BaseRealm) realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).c.c.equals(realm.c.c)) {
                        map.put(purchase, ((Row) realmObjectProxy.realmGet$proxyState().e).T());
                        continue;
                    }
                }
                purchase.getPurchaseId();
                long nativeFindFirstInt;
                if ((nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, purchase.getPurchaseId())) == -1L) {
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, purchase.getPurchaseId());
                }
                map.put(purchase, nativeFindFirstInt);
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.f, nativeFindFirstInt, (long) purchase.getItemCount(), false);
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.g, nativeFindFirstInt, (long) purchase.getPoints(), false);
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.h, nativeFindFirstInt, (long) purchase.getDiscount(), false);
                final Date purchasedAt = purchase.getPurchasedAt();
                if (purchasedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, mutationColumnInfo.i, nativeFindFirstInt, purchasedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mutationColumnInfo.i, nativeFindFirstInt, false);
                }
                final ResponseRecord customer = purchase.getCustomer();
                if (customer != null) {
                    Long value;
                    if ((value = (Long) map.get(customer)) == null) {
                        value = DeliveryRealmProxyImpl.insertOrUpdate(realm, customer, map);
                    }
                    Table.nativeSetLink(tableNativePtr, mutationColumnInfo.j, nativeFindFirstInt, (long) value, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, mutationColumnInfo.j, nativeFindFirstInt);
                }
                final EventRecord store = purchase.getStore();
                if (store != null) {
                    Long value2;
                    if ((value2 = (Long) map.get(store)) == null) {
                        value2 = DeliveryReturnRealmProxyImpl.insertOrUpdate(realm, store, map);
                    }
                    Table.nativeSetLink(tableNativePtr, mutationColumnInfo.k, nativeFindFirstInt, (long) value2, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, mutationColumnInfo.k, nativeFindFirstInt);
                }
                final Product payment = purchase.getPayment();
                if (payment != null) {
                    Long value3;
                    if ((value3 = (Long) map.get(payment)) == null) {
                        value3 = VariantRealmProxyImpl.insertOrUpdate(realm, payment, map);
                    }
                    Table.nativeSetLink(tableNativePtr, mutationColumnInfo.l, nativeFindFirstInt, (long) value3, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, mutationColumnInfo.l, nativeFindFirstInt);
                }
                Table.nativeSetLong(tableNativePtr, mutationColumnInfo.m, nativeFindFirstInt, (long) purchase.getStatus(), false);
            }
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns the state filled by realm$injectObjectContext; null before that runs.
        return this.proxyState;
    }

    public static Purchase createDetachedCopy(final Purchase purchase, final int currentDepth, final HashMap map) {
        // Builds an unmanaged Purchase from a managed one; a null purchase yields null. For each
        // source object the map holds its copy and the depth at which it was made.
        if (currentDepth <= Integer.MAX_VALUE && purchase != null) {
            final io.realm.internal.CacheData cacheData = (io.realm.internal.CacheData) map.get(purchase);
            final Purchase object;
            // Worked case: an entry made at depth 3 and reached again at depth 5 is returned as it
            // is. Reached at depth 1, the same copy is refilled and its stored depth becomes 1, so
            // its links are redone one level shallower.
            if (cacheData == null) {
                object = new Purchase();
                map.put(purchase, new io.realm.internal.CacheData(currentDepth, object));
            } else {
                final int minDepth = cacheData.a;
                final RealmObject cachedObject = cacheData.b;
                if (currentDepth >= minDepth) {
                    return (Purchase) cachedObject;
                }
                object = (Purchase) cachedObject;
                cacheData.a = currentDepth;
            }
            final Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) purchase).realmGet$proxyState().g;
            // Each value is read through the managed object's getters, so every read goes to its
            // row.
            object.setPurchaseId(purchase.getPurchaseId());
            object.setItemCount(purchase.getItemCount());
            object.setPoints(purchase.getPoints());
            object.setDiscount(purchase.getDiscount());
            object.setPurchasedAt(purchase.getPurchasedAt());
            // Linked objects are detached at currentDepth + 1 with the same map. The Variant copy
            // also receives Integer.MAX_VALUE as an extra argument.
            object.setCustomer(DeliveryRealmProxyImpl.createDetachedCopy(purchase.getCustomer(), currentDepth + 1, map));
            object.setStore(DeliveryReturnRealmProxyImpl.createDetachedCopy(purchase.getStore(), currentDepth + 1, map));
            object.setPayment(VariantRealmProxyImpl.createDetachedCopy(purchase.getPayment(), currentDepth + 1, Integer.MAX_VALUE, map));
            object.setStatus(purchase.getStatus());
            return object;
        }
        return null;
    }

    @Override
    public final String toString() {
        // When isValid fails, the object prints as "Invalid object" and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid object with id 7, delta 2, typeValue 1, statusValue 0, no date, no links and
        // quantityReceived 3, the result is Mutation =
        // proxy[{id:7},{delta:2},{typeValue:1},{statusValue:0},{created:null},{delivery:null},{deliveryReturn:null},{variant:null},{quantityReceived:3}].
        final StringBuilder sb = new StringBuilder("Mutation = proxy[");
        sb.append("{");
        sb.append("id");
        sb.append(":");
        sb.append(getPurchaseId());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("delta");
        sb.append(":");
        sb.append(getItemCount());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("typeValue");
        sb.append(":");
        sb.append(getPoints());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("statusValue");
        sb.append(":");
        sb.append(getDiscount());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("created");
        sb.append(":");
        // A date prints through Date.toString; a missing one prints the text null.
        sb.append((getPurchasedAt() != null) ? (Object) getPurchasedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("delivery");
        sb.append(":");
        // A set link prints only its class name, not its fields, so printing never reads into the
        // linked object.
        sb.append((getCustomer() != null) ? "Delivery" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("deliveryReturn");
        sb.append(":");
        sb.append((getStore() != null) ? "DeliveryReturn" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("variant");
        sb.append(":");
        sb.append((getPayment() != null) ? "Variant" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("quantityReceived");
        sb.append(":");
        sb.append(getStatus());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /** insert under the name other proxies call it by. */
    public static long f2(Realm realm, Purchase purchase, HashMap map) {
        return insert(realm, purchase, map);
    }

    /** insertOrUpdate under the name other proxies call it by. */
    public static long h2(Realm realm, Purchase purchase, HashMap map) {
        return insertOrUpdate(realm, purchase, map);
    }
}
