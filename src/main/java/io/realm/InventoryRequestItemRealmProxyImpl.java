/*
 * Maps one model class onto a Realm table. The static block declares the class's six-property
 * schema. b2 copies a detached object, with its two linked objects, into a Realm. c2 to f2 write
 * objects straight to native table rows, and the instance methods read and write one bound row. An
 * instance is usable only after realm$injectObjectContext has taken the realm, row, column keys
 * and excluded fields from the thread-local object context, which b2 fills just before each
 * constructor call. The cache maps each source object to its managed proxy (b2) or row key (c2 to
 * f2), so each object in a graph is written once and shared links reuse its row.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import app.model.Order2;
import app.model.Product;
import app.model.Voucher;
import app.database.ViewHelpers;
import app.errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class InventoryRequestItemRealmProxyImpl extends Voucher implements RealmObjectProxy {
    /**
     * Object schema built once in the static block; InventoryRequestItemProxy and
     * InventoryRequestItemRealmProxy expose this same instance.
     */
    public static final OsObjectSchemaInfo i;
    /**
     * Column keys for this class, taken from the object context in realm$injectObjectContext. The
     * labels in toString pair e to j with the getters in the schema order id, variant,
     * qtyRequested, qtyGiven, notes, inventoryRequest.
     */
    public InventoryRequestItemColumnInfo g;
    /**
     * State read by every accessor: realm$injectObjectContext sets its g to the context realm, e
     * to the bound row, c to the default-value flag and h to the excluded field names.
     */
    public ProxyState h;

    static {
        // Declares the six properties in the order the column keys e to j are read back; the two
        // object properties link to the Variant and InventoryRequest classes.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(6, 0, "InventoryRequestItem", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("id", integerType, true, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        builder.b("variant", objectType, "Variant");
        builder.c("qtyRequested", integerType, false, false, true);
        builder.c("qtyGiven", integerType, false, false, false);
        builder.c("notes", RealmFieldType.STRING, false, false, false);
        builder.b("inventoryRequest", objectType, "InventoryRequest");
        i = builder.e();
    }

    public InventoryRequestItemRealmProxyImpl() {
        h.k();
    }

    /**
     * Copies object into realm and returns its managed counterpart. A managed object whose realm
     * has this file path is returned as it is, and one whose realm runs on another thread is
     * refused. An object already in cache returns its earlier copy. With update set, the primary
     * key decides whether an existing row is overwritten or a new one is made.
     */
    public static Voucher b2(Realm realm, InventoryRequestItemColumnInfo columnInfo, Voucher object, boolean update, HashMap cache, Set excludeFields) {
        Voucher result;

        // Frozen objects skip this shortcut and are copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().g != null) {
                BaseRealm existingRealm = (BaseRealm) objectProxy.realmGet$proxyState().g;
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path on the same thread means the object already lives here; a
                // different path falls through and is copied.
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    result = object;
                    return result;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // This object was already copied earlier in the same graph, so its proxy is reused instead
        // of writing a second row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (Voucher) realmObjectProxy;
        }

        InventoryRequestItemRealmProxyImpl proxy = null;
        // proceed starts as update and drops to false when no row has this primary key, which
        // turns the call into a plain create. Example: update true and id 7 absent, so
        // nativeFindFirstInt returns -1, proceed becomes false and the new-row branch runs.
        boolean proceed = update;
        if (proceed) {
            Table table = realm.schema.getTable(Voucher.class);
            long index = columnInfo.e;
            long rowIndex = object.getVoucherId();

            // Finds the row whose column e (the id) equals the object's id; -1 means there is
            // none.
            long key = Table.nativeFindFirstInt(table.nativeTableRefPtr, index, rowIndex);
            if (key != -1) {
                try {
                    // The context must be set before new InventoryRequestItemRealmProxyImpl() so the proxy binds to this row.
                    // The finally clears it so a later proxy on this thread cannot pick up a stale
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(key), columnInfo, false, Collections.emptyList());
                    proxy = new InventoryRequestItemRealmProxyImpl();
                    // The proxy is cached before the links are copied, so a link cycle that leads
                    // back to this object finds it at the cache check instead of copying it again.
                    cache.put(object, proxy);
                } finally {
                    objectContext.clear();
                }
            } else {
                proceed = false;
            }
        }

        if (proceed) {
            Table table = realm.schema.getTable(Voucher.class);
            // Writes every column of the found row in one builder pass; the builder gets
            // excludeFields together with the table.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addInteger(columnInfo.e, object.getVoucherId());

            Product location = object.getLocation();
            RealmSchema proxyTable = realm.schema;
            // A null link is written as null, so the stored link is cleared rather than kept.
            if (location == null) {
                builder.addNull(columnInfo.f);
            } else {
                // A linked object already copied in this graph is taken from the cache; any other
                // is copied through VariantRealmProxyImpl.d3 with update true.
                Product dbLocation = (Product) cache.get(location);
                if (dbLocation != null) {
                    builder.addObject(columnInfo.f, dbLocation);
                } else {
                    builder.addObject(columnInfo.f, VariantRealmProxyImpl.d3(realm, (VariantRealmProxyColumnInfo) proxyTable.getColumnInfo(Product.class), location, true, cache, excludeFields));
                }
            }

            builder.addInteger(columnInfo.g, object.getUsesLeft());
            builder.addInteger(columnInfo.h, object.getDiscountCount());
            builder.addString(columnInfo.i, object.getCode());

            Order2 order = object.getOrder();
            if (order == null) {
                builder.addNull(columnInfo.j);
            } else {
                Order2 existingOrder = (Order2) cache.get(order);
                if (existingOrder != null) {
                    builder.addObject(columnInfo.j, existingOrder);
                } else {
                    builder.addObject(columnInfo.j, InventoryRequestLinkProxy.X1(realm, (InventoryRequestLinkColumnInfo) proxyTable.getColumnInfo(Order2.class), order, true, cache, excludeFields));
                }
            }

            // Applies the collected values to the existing row matched by the primary key.
            builder.updateExistingTopLevelObject();
            result = proxy;
        } else {
            // Create path: the scalar columns go into the new row first, and the two links are set
            // afterwards through the new proxy's setters, each target being taken from the cache
            // or copied.
            realmObjectProxy = (RealmObjectProxy) cache.get(object);
            if (realmObjectProxy != null) {
                result = (Voucher) realmObjectProxy;
            } else {
                Table table = realm.schema.getTable(Voucher.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addInteger(columnInfo.e, object.getVoucherId());
                builder.addInteger(columnInfo.g, object.getUsesLeft());
                builder.addInteger(columnInfo.h, object.getDiscountCount());
                builder.addString(columnInfo.i, object.getCode());

                // createNewObject adds the row; the context is then set so the constructor binds
                // the new proxy to that row, and it is cleared right after.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                objectContext1.set(realm, row, schema.getColumnInfo(Voucher.class), false, Collections.emptyList());
                proxy = new InventoryRequestItemRealmProxyImpl();
                objectContext1.clear();
                cache.put(object, proxy);

                Product location = object.getLocation();
                if (location == null) {
                    proxy.setLocation(null);
                } else {
                    Product dbLocation = (Product) cache.get(location);
                    if (dbLocation != null) {
                        proxy.setLocation(dbLocation);
                    } else {
                        VariantRealmProxyColumnInfo variantColumnInfo = (VariantRealmProxyColumnInfo) schema.getColumnInfo(Product.class);
                        // Nested copies get the caller's update flag, not proceed, so with update
                        // true a linked object may still overwrite an existing row even though
                        // this object's row is new.
                        proxy.setLocation(VariantRealmProxyImpl.d3(realm, variantColumnInfo, location, update, cache, excludeFields));
                    }
                }

                Order2 order = object.getOrder();
                if (order == null) {
                    proxy.setOrder(null);
                } else {
                    Order2 existingOrder = (Order2) cache.get(order);
                    if (existingOrder != null) {
                        proxy.setOrder(existingOrder);
                    } else {
                        InventoryRequestLinkColumnInfo column = (InventoryRequestLinkColumnInfo) schema.getColumnInfo(Order2.class);
                        proxy.setOrder(InventoryRequestLinkProxy.X1(realm, column, order, update, cache, excludeFields));
                    }
                }

                result = proxy;
            }
        }

        return result;
    }

    /**
     * Inserts one object with raw table calls and returns nothing; its row key goes into cache
     * instead. An unfrozen managed object whose realm has this file path is not written again. A
     * null link, count or code is simply skipped, so the new row keeps what it was created with.
     */
    public static void c2(Realm realm, Voucher object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().g != null &&
                    ((BaseRealm) proxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) proxy.realmGet$proxyState().e).getObjectKey();
                return;
            }
        }

        Table table = realm.schema.getTable(Voucher.class);
        long tableNativePtr = table.nativeTableRefPtr;
        InventoryRequestItemColumnInfo info = (InventoryRequestItemColumnInfo) realm.schema.getColumnInfo(Voucher.class);
        long idIndex = info.e;

        Integer voucherId = object.getVoucherId();
        // An existing row with the same id is an error here, not an update.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.getVoucherId());
        if (rowIndex != -1) {
            Table.throwDuplicatePrimaryKeyException(voucherId);
            // the call above always throws
            throw null;
        }

        long rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, object.getVoucherId());
        // Cached before the links are followed, so a link cycle back to this object finds its row
        // key.
        cache.put(object, Long.valueOf(rowKey));

        Product location = object.getLocation();
        if (location != null) {
            Long dbLocationKey = (Long) cache.get(location);
            // A linked object with no cached key gets its key from VariantRealmProxyImpl.f3, which
            // receives the same cache.
            if (dbLocationKey == null) {
                dbLocationKey = Long.valueOf(VariantRealmProxyImpl.f3(realm, location, cache));
            }
            Table.nativeSetLink(tableNativePtr, info.f, rowKey, dbLocationKey, false);
        }

        // qtyRequested is read as a primitive int, so it is written for every object.
        Table.nativeSetLong(tableNativePtr, info.g, rowKey, object.getUsesLeft(), false);

        Number discountCount = object.getDiscountCount();
        if (discountCount != null) {
            Table.nativeSetLong(tableNativePtr, info.h, rowKey, discountCount.longValue(), false);
        }

        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(tableNativePtr, info.i, rowKey, code, false);
        }

        Order2 order = object.getOrder();
        if (order != null) {
            // The order's row key comes from the cache when present, otherwise from
            // InventoryRequestLinkProxy.Z1 with the same cache.
            Long orderKey = (Long) cache.get(order);
            if (orderKey == null) {
                orderKey = Long.valueOf(InventoryRequestLinkProxy.Z1(realm, order, cache));
            }
            Table.nativeSetLink(tableNativePtr, info.j, rowKey, orderKey, false);
        }
    }

    /**
     * Batch form of c2 over an iterator. Objects already in cache are skipped, so an object that
     * appears twice is written once. Any id already in the table throws, which ends the batch
     * after the earlier objects have been written.
     */
    public static void d2(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(Voucher.class);
        long tableNativePtr = table.nativeTableRefPtr;
        InventoryRequestItemColumnInfo info = (InventoryRequestItemColumnInfo) realm.schema.getColumnInfo(Voucher.class);
        long idIndex = info.e;

        while (iterator.hasNext()) {
            Voucher object = (Voucher) iterator.next();
            if (cache.containsKey(object)) continue;

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().g != null &&
                        ((BaseRealm) proxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object of this file path is not rewritten; its existing row key is
                    // cached so links from later objects resolve to it.
                    cache.put(object, ((Row) proxy.realmGet$proxyState().e).getObjectKey());
                    continue;
                }
            }

            Integer voucherId = object.getVoucherId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.getVoucherId());
            if (rowIndex != -1) {
                Table.throwDuplicatePrimaryKeyException(voucherId);
                // the call above always throws
                throw null;
            }

            long rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, object.getVoucherId());
            cache.put(object, Long.valueOf(rowKey));

            Product location = object.getLocation();
            if (location != null) {
                Long dbLocationKey = (Long) cache.get(location);
                if (dbLocationKey == null) {
                    dbLocationKey = Long.valueOf(VariantRealmProxyImpl.f3(realm, location, cache));
                }
                Table.nativeSetLink(tableNativePtr, info.f, rowKey, dbLocationKey, false);
            }

            Table.nativeSetLong(tableNativePtr, info.g, rowKey, object.getUsesLeft(), false);

            Number discountCount = object.getDiscountCount();
            if (discountCount != null) {
                Table.nativeSetLong(tableNativePtr, info.h, rowKey, discountCount.longValue(), false);
            }

            String code = object.getCode();
            if (code != null) {
                Table.nativeSetString(tableNativePtr, info.i, rowKey, code, false);
            }

            Order2 order = object.getOrder();
            if (order != null) {
                Long orderKey = (Long) cache.get(order);
                if (orderKey == null) {
                    orderKey = Long.valueOf(InventoryRequestLinkProxy.Z1(realm, order, cache));
                }
                Table.nativeSetLink(tableNativePtr, info.j, rowKey, orderKey, false);
            }
        }
    }

    /**
     * Insert-or-update of one object: the row with the object's id is reused if present, else
     * created. Unlike c2, null links and null values are written as null, so earlier contents of a
     * reused row do not survive.
     */
    public static void e2(Realm realm, Voucher object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().g != null &&
                    ((BaseRealm) proxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) proxy.realmGet$proxyState().e).getObjectKey();
                return;
            }
        }

        Table table = realm.schema.getTable(Voucher.class);
        long tableNativePtr = table.nativeTableRefPtr;
        InventoryRequestItemColumnInfo info = (InventoryRequestItemColumnInfo) realm.schema.getColumnInfo(Voucher.class);
        long idIndex = info.e;

        object.getVoucherId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.getVoucherId());
        // Example: with id 7 already stored, rowIndex is that row and every column below is
        // overwritten; with id 7 absent, a new row is created with that key.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, object.getVoucherId());
        }
        cache.put(object, Long.valueOf(rowIndex));

        Product location = object.getLocation();
        if (location != null) {
            Long dbLocationKey = (Long) cache.get(location);
            if (dbLocationKey == null) {
                // Uses VariantRealmProxyImpl.h3 for the linked object, where the insert-only path
                // uses f3.
                dbLocationKey = Long.valueOf(VariantRealmProxyImpl.h3(realm, location, cache));
            }
            Table.nativeSetLink(tableNativePtr, info.f, rowIndex, dbLocationKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, info.f, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, info.g, rowIndex, object.getUsesLeft(), false);

        Number discountCount = object.getDiscountCount();
        if (discountCount != null) {
            Table.nativeSetLong(tableNativePtr, info.h, rowIndex, discountCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, info.h, rowIndex, false);
        }

        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(tableNativePtr, info.i, rowIndex, code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, info.i, rowIndex, false);
        }

        Order2 order = object.getOrder();
        if (order != null) {
            Long orderKey = (Long) cache.get(order);
            if (orderKey == null) {
                // Uses InventoryRequestLinkProxy.b2 here, where the insert-only path uses Z1.
                orderKey = Long.valueOf(InventoryRequestLinkProxy.b2(realm, order, cache));
            }
            Table.nativeSetLink(tableNativePtr, info.j, rowIndex, orderKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, info.j, rowIndex);
        }
    }

    /**
     * Batch form of e2 with the same skip rules as d2; an id that matches an existing row updates
     * that row instead of throwing.
     */
    public static void f2(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(Voucher.class);
        long tableNativePtr = table.nativeTableRefPtr;
        InventoryRequestItemColumnInfo info = (InventoryRequestItemColumnInfo) realm.schema.getColumnInfo(Voucher.class);
        long idIndex = info.e;

        while (iterator.hasNext()) {
            Voucher object = (Voucher) iterator.next();
            if (cache.containsKey(object)) continue;

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().g != null &&
                        ((BaseRealm) proxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().e).getObjectKey());
                    continue;
                }
            }

            object.getVoucherId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.getVoucherId());
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, object.getVoucherId());
            }
            cache.put(object, Long.valueOf(rowIndex));

            Product location = object.getLocation();
            if (location != null) {
                Long dbLocationKey = (Long) cache.get(location);
                if (dbLocationKey == null) {
                    dbLocationKey = Long.valueOf(VariantRealmProxyImpl.h3(realm, location, cache));
                }
                Table.nativeSetLink(tableNativePtr, info.f, rowIndex, dbLocationKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, info.f, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, info.g, rowIndex, object.getUsesLeft(), false);

            Number discountCount = object.getDiscountCount();
            if (discountCount != null) {
                Table.nativeSetLong(tableNativePtr, info.h, rowIndex, discountCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, info.h, rowIndex, false);
            }

            String code = object.getCode();
            if (code != null) {
                Table.nativeSetString(tableNativePtr, info.i, rowIndex, code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, info.i, rowIndex, false);
            }

            Order2 order = object.getOrder();
            if (order != null) {
                Long orderKey = (Long) cache.get(order);
                if (orderKey == null) {
                    orderKey = Long.valueOf(InventoryRequestLinkProxy.b2(realm, order, cache));
                }
                Table.nativeSetLink(tableNativePtr, info.j, rowIndex, orderKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, info.j, rowIndex);
            }
        }
    }

    @Override
    public final Order2 getOrder() {
        ((BaseRealm) h.g).checkIfValid();
        // A null link returns null; otherwise the link's row key and Order2.class are handed to
        // the realm's f, whose result is cast and returned.
        if (((Row) h.e).isNullLink(g.j)) {
            return null;
        }
        ProxyState state = h;
        return (Order2) ((BaseRealm) state.g).f(
                Order2.class,
                ((Row) state.e).getLink(g.j),
                Collections.emptyList()
        );
    }

    @Override
    public final Integer getDiscountCount() {
        ((BaseRealm) h.g).checkIfValid();
        // Column h can hold null, which is returned as null rather than 0.
        if (((Row) h.e).isNull(g.h)) {
            return null;
        }
        // The stored long is narrowed to int; for example 4294967301 (2^32 + 5) reads back as 5.
        return (int) ((Row) h.e).getLong(g.h);
    }

    @Override
    public final int getUsesLeft() {
        ((BaseRealm) h.g).checkIfValid();
        // Same narrowing to int as getDiscountCount, with no null check.
        return (int) ((Row) h.e).getLong(g.g);
    }

    @Override
    public final Product getLocation() {
        ((BaseRealm) h.g).checkIfValid();
        // Same null-link handling as getOrder, for column f and Product.
        if (((Row) h.e).isNullLink(g.f)) {
            return null;
        }
        ProxyState state = h;
        return (Product) ((BaseRealm) state.g).f(
                Product.class,
                ((Row) state.e).getLink(g.f),
                Collections.emptyList()
        );
    }

    /**
     * Two paths, chosen by the state's b flag. When b is false the realm is checked and the link
     * is written on the bound row, with null clearing it; a non-null order must then already be a
     * managed proxy, since its row key is read through that cast. Otherwise nothing is written
     * unless c is set and inventoryRequest is not excluded. An unmanaged order is first copied in
     * with copyToRealm, and the link then goes through the table's F with this row's key.
     */
    @Override
    public final void setOrder(Order2 order) {
        ProxyState state = this.h;
        Realm realm = (Realm) ((BaseRealm) state.g);

        if (!state.b) {
            ((BaseRealm) state.g).checkIfValid();
            if (order == null) {
                ((Row) this.h.e).nullifyLink(this.g.j);
                return;
            }
            this.h.d(order);
            ((Row) this.h.e).setLink(this.g.j, ((Row) ((RealmObjectProxy) order).realmGet$proxyState().e).getObjectKey());
            return;
        }

        if (!state.c) return;

        // An excluded inventoryRequest field leaves the link as it is.
        if (((List) state.h).contains("inventoryRequest")) return;

        if (order != null && !(order instanceof RealmObjectProxy)) {
            // copyToRealm turns an unmanaged order into a managed one, so it has a row key to link
            // to.
            order = (Order2) realm.copyToRealm(order);
        }

        ProxyState proxyState = this.h;
        Row row = (Row) proxyState.e;

        if (order == null) {
            row.nullifyLink(this.g.j);
        } else {
            proxyState.d(order);
            Table table = row.getTable();
            table.F(this.g.j, row.getObjectKey(), ((Row) ((RealmObjectProxy) order).realmGet$proxyState().e).getObjectKey());
        }
    }

    /**
     * Null stores a null cell, which getDiscountCount reads back as null; any other value is
     * stored as its int. Same b and c gating as setOrder, without the excluded-field check.
     */
    @Override
    public final void setDiscountCount(Integer count) {
        ProxyState state = this.h;
        if (!state.b) {
            ((BaseRealm) state.g).checkIfValid();
            if (count == null) {
                ((Row) this.h.e).setNull(this.g.h);
                return;
            }
            ((Row) this.h.e).setLong(this.g.h, count.intValue());
            return;
        }

        if (!state.c) return;

        ProxyState proxyState = this.h;
        Row row = (Row) proxyState.e;

        if (count == null) {
            Table table = row.getTable();
            table.H(this.g.h, row.getObjectKey());
        } else {
            Table table = row.getTable();
            table.G(this.g.h, row.getObjectKey(), count.intValue());
        }
    }

    /**
     * An int cannot be null, so each path only writes the value.
     */
    @Override
    public final void setUsesLeft(int left) {
        ProxyState state = this.h;
        if (!state.b) {
            ((BaseRealm) state.g).checkIfValid();
            ((Row) this.h.e).setLong(this.g.g, left);
            return;
        }

        if (!state.c) return;

        Row row = (Row) state.e;
        Table table = row.getTable();
        table.G(this.g.g, row.getObjectKey(), left);
    }

    /**
     * Mirrors setOrder for column f, and skips the write when variant is an excluded field.
     */
    @Override
    public final void setLocation(Product product) {
        ProxyState state = this.h;
        Realm realm = (Realm) ((BaseRealm) state.g);

        if (!state.b) {
            ((BaseRealm) state.g).checkIfValid();
            if (product == null) {
                ((Row) this.h.e).nullifyLink(this.g.f);
                return;
            }
            this.h.d(product);
            ((Row) this.h.e).setLink(this.g.f, ((Row) ((RealmObjectProxy) product).realmGet$proxyState().e).getObjectKey());
            return;
        }

        if (!state.c) return;

        if (((List) state.h).contains("variant")) return;

        if (product != null && !(product instanceof RealmObjectProxy)) {
            product = (Product) realm.copyToRealm(product);
        }

        ProxyState proxyState = this.h;
        Row row = (Row) proxyState.e;

        if (product == null) {
            row.nullifyLink(this.g.f);
        } else {
            proxyState.d(product);
            Table table = row.getTable();
            table.F(this.g.f, row.getObjectKey(), ((Row) ((RealmObjectProxy) product).realmGet$proxyState().e).getObjectKey());
        }
    }

    @Override
    public final String getCode() {
        ((BaseRealm) h.g).checkIfValid();
        return ((Row) h.e).getString(g.i);
    }

    /**
     * Two proxies are equal only when they hold the same row key in tables of the same name, in
     * realms with the same file path, frozen state and version. Two reads of one row at different
     * versions are therefore not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        Class cls = this.getClass();
        if (obj == null || cls != obj.getClass()) return false;

        InventoryRequestItemRealmProxyImpl other = (InventoryRequestItemRealmProxyImpl) obj;
        BaseRealm myRealm = (BaseRealm) this.h.g;
        BaseRealm otherRealm = (BaseRealm) other.h.g;

        String myPath = myRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (myPath == null ? otherPath != null : !myPath.equals(otherPath)) return false;

        if (myRealm.isFrozen() != otherRealm.isFrozen()) return false;

        if (!myRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String myTable = ((Row) this.h.e).getTable().getName();
        String otherTable = ((Row) other.h.e).getTable().getName();
        if (myTable == null ? otherTable != null : !myTable.equals(otherTable)) return false;

        return ((Row) this.h.e).getObjectKey() == ((Row) other.h.e).getObjectKey();
    }

    @Override
    public final int getVoucherId() {
        ((BaseRealm) h.g).checkIfValid();
        return (int) ((Row) h.e).getLong(g.e);
    }

    /**
     * Combines path, table name and key with the 17/31 scheme. The key is folded as key ^ (key >>>
     * 32) so its high bits count; for example key 2^32 + 1 folds to 2^32, which becomes 0 as an
     * int. Frozen state and version are left out, so proxies that are equal still hash alike.
     */
    @Override
    public final int hashCode() {
        String path = ((BaseRealm) this.h.g).configuration.canonicalPath;
        String tableName = ((Row) this.h.e).getTable().getName();
        long key = ((Row) this.h.e).getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (key ^ (key >>> 32));
        return result;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return h;
    }

    /**
     * The id cannot change on a bound object: when b is set the call is ignored, otherwise the
     * exception that ExceptionFactory builds is thrown.
     */
    @Override
    public final void setVoucherId(int voucherId) {
        ProxyState state = h;
        if (state.b) {
            return;
        }
        throw ExceptionFactory.createRealmException((BaseRealm) state.g, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same two paths as the other setters, with the b branch tested first; null stores a null cell
     * in both.
     */
    @Override
    public final void setCode(String code) {
        ProxyState state = h;
        if (state.b) {
            if (!state.c) {
                return;
            }
            ProxyState proxyState = this.h;
            Row row = (Row) proxyState.e;

            if (code == null) {
                Table table = row.getTable();
                table.H(this.g.i, row.getObjectKey());
            } else {
                Table table = row.getTable();
                table.I(this.g.i, row.getObjectKey(), code);
            }
            return;
        }
        ((BaseRealm) state.g).checkIfValid();

        if (code == null) {
            ((Row) this.h.e).setNull(this.g.i);
            return;
        }
        ((Row) this.h.e).setString(this.g.i, code);
    }

    /**
     * An invalid object prints a fixed text. For a valid one each property label is followed by
     * its value, and the two links print only the target class name or null, never the linked
     * object's contents.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder sb = new StringBuilder("InventoryRequestItem = proxy[");

        sb.append("{");
        sb.append("id");
        sb.append(":");
        sb.append(getVoucherId());
        sb.append("}");
        sb.append(",");

        sb.append("{");
        sb.append("variant");
        sb.append(":");
        sb.append(getLocation() != null ? "Variant" : "null");
        sb.append("}");
        sb.append(",");

        sb.append("{");
        sb.append("qtyRequested");
        sb.append(":");
        sb.append(getUsesLeft());
        sb.append("}");
        sb.append(",");

        sb.append("{");
        sb.append("qtyGiven");
        sb.append(":");
        sb.append(getDiscountCount() != null ? getDiscountCount() : "null");
        sb.append("}");
        sb.append(",");

        sb.append("{");
        sb.append("notes");
        sb.append(":");
        sb.append(getCode() != null ? getCode() : "null");
        sb.append("}");
        sb.append(",");

        sb.append("{");
        sb.append("inventoryRequest");
        sb.append(":");

        // The last value and the closing text are passed to ViewHelpers.appendTwo, whose result is
        // returned.
        return ViewHelpers.appendTwo(sb, getOrder() != null ? "InventoryRequest" : "null", "}]");
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once per instance: a set h means the proxy is already bound, so later calls keep
        // the first realm and row.
        if (this.h != null) {
            return;
        }
        // Reads the thread-local context that b2 fills just before calling new InventoryRequestItemRealmProxyImpl(). A proxy
        // built while no context is set gets no column info and no row.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context's column info to be this class's
        // InventoryRequestItemColumnInfo.
        this.g = (InventoryRequestItemColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.h = state;
        state.g = context.realm;
        state.e = context.row;
        state.c = context.acceptDefaultValue;
        state.h = context.excludeFields;
    }
}
