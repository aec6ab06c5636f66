/*
 * Maps Timing objects onto a stored "OrderModification" table that has a string primary key, a
 * date and three links to other stored objects, and provides a managed proxy whose getters and
 * setters read and write that row. The static copy and insert methods take a Timing, find or
 * create its row by primary key, and write the date. They then resolve each link through a shared
 * map from source object to proxy or row key, recursing into OrderRealmProxy or StoreRealmProxy
 * for targets not yet handled. A proxy only works after realm$injectObjectContext has read its
 * realm, row and column info from the thread-local object context, so callers set that context
 * just before construction and clear it right after. Proxies are identified by realm file, table
 * name and row key.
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
import app.model.Product2;
import app.model.Timing;
import app.dispatch.ObjectSchemaBuilder;
import util.StringUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for Timing whose accessor names differ from the stored property names: label maps
 * to "id", when to "created", start to "originalOrder", end to "modifiedOrder" and window to
 * "store", as the exclude-field checks and the primary-key message show.
 */
public final class OrderModificationRealmProxy extends Timing
  implements RealmObjectProxy {

    /**
     * Table schema built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys of this object's table, taken from the object context on injection; every
     * accessor addresses the row through these indexes.
     */
    public OrderModificationColmnInfo columnInfo;
    /**
     * Realm, row and construction flags of this object; null until realm$injectObjectContext has
     * run.
     */
    public ProxyState<Timing> proxyState;

    static {
        // Registers the stored properties under their table-side names; each of the three links is
        // typed OBJECT and names its target table.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(5, 0, "OrderModification", false);
        objectSchemaBuilder.addProperty("id", RealmFieldType.STRING, true, false, false);
        objectSchemaBuilder.addProperty("created", RealmFieldType.DATE, false, false, false);
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        objectSchemaBuilder.addLinkProperty("originalOrder", realmFieldType, "Order");
        objectSchemaBuilder.addLinkProperty("modifiedOrder", realmFieldType, "Order");
        objectSchemaBuilder.addLinkProperty("store", realmFieldType, "Store");
        schemaInfo = objectSchemaBuilder.build();
    }

    /**
     * Marking construction finished makes later setter calls take the checked write-through path
     * instead of the construction-time path.
     */
    public OrderModificationRealmProxy() {
        // the proxy state is injected before this constructor body runs
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Timing for the given object. An unfrozen object already managed by a Realm
     * with the same canonical path is returned as is, and one already copied in this call tree
     * comes back from hashMap. With update set and a row found for the label, that row is
     * overwritten in one batch; otherwise a new row is created and its links are set through the
     * new proxy's setters. The source is added to hashMap before links are followed, so cycles end
     * at the proxy already made.
     */
    public static Timing copyOrUpdate(Realm realm, OrderModificationColmnInfo orderModificationColmnInfo, Timing timing, boolean update, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        Timing result;
        // Frozen objects never take this shortcut and are always copied, even when they come from
        // this Realm.
        if ((timing instanceof RealmObjectProxy) && !RealmObject.isFrozen(timing)) {
            BaseRealm baseRealm = ((RealmObjectProxy) timing).realmGet$proxyState().realm;
            // A managed object from another thread is rejected; a null realm or the same thread
            // falls through to the path check.
            if (baseRealm == null || baseRealm.threadId == realm.threadId) {
                // Same thread and same file means the object already lives in this Realm, so no
                // copy is needed.
                if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return timing;
                }
            } else {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = threadLocal.get();
        // hashMap holds the source objects already copied in this operation; returning the cached
        // proxy keeps one copy per object and ends recursion on shared or cyclic links.
        RealmObjectProxy realmObjectProxy = hashMap.get(timing);
        if (realmObjectProxy != null) {
            return (Timing) realmObjectProxy;
        }
        RealmModel realmModel = null;
        boolean updateExisting = false;
        // Primary-key lookup: a null label is matched against a null key cell, any other label by
        // string equality; -1 means no such row.
        if (update) {
            Table table = realm.schema.getTable(Timing.class);
            long objectKey;
            long pkColumnIndex = orderModificationColmnInfo.labelIndex;
            String label = timing.getLabel();
            if (label == null) {
                objectKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
            } else {
                objectKey = table.findFirstString(pkColumnIndex, label);
            }
            if (objectKey != -1) {
                try {
                    // The context must be set before the proxy is constructed because injection
                    // reads it, and clearing it in finally keeps a failed construction from
                    // leaving stale state on the thread.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), orderModificationColmnInfo, false, Collections.emptyList());
                    OrderModificationRealmProxy existingProxy = new OrderModificationRealmProxy();
                    hashMap.put(timing, existingProxy);
                    realmModel = existingProxy;
                } finally {
                    objectContext.clear();
                }
                // updateExisting becomes true only when an update was requested and the row
                // exists; every other case creates a new object below.
                updateExisting = update;
            }
        }
        if (updateExisting) {
            Table updateTable = realm.schema.getTable(Timing.class);
            // The builder collects all values and writes them in one call at
            // updateExistingTopLevelObject, applying the import flags in set.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(updateTable, set);
            osObjectBuilder.addString(orderModificationColmnInfo.labelIndex, timing.getLabel());
            osObjectBuilder.addDate(orderModificationColmnInfo.createdIndex, timing.getWhen());
            Order start = timing.getStart();
            RealmSchema realmSchema = realm.schema;
            if (start == null) {
                osObjectBuilder.addNull(orderModificationColmnInfo.startIndex);
            } else {
                // A link target already copied in this operation is reused; otherwise it is copied
                // with update forced to true, since this branch only runs in update mode.
                Order cachedStart = (Order) hashMap.get(start);
                if (cachedStart != null) {
                    osObjectBuilder.addObject(orderModificationColmnInfo.startIndex, cachedStart);
                } else {
                    osObjectBuilder.addObject(orderModificationColmnInfo.startIndex, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) realmSchema.getColumnInfo(Order.class), start, true, hashMap, set));
                }
            }
            Order end = timing.getEnd();
            if (end == null) {
                osObjectBuilder.addNull(orderModificationColmnInfo.endIndex);
            } else {
                Order cachedEnd = (Order) hashMap.get(end);
                if (cachedEnd != null) {
                    osObjectBuilder.addObject(orderModificationColmnInfo.endIndex, cachedEnd);
                } else {
                    osObjectBuilder.addObject(orderModificationColmnInfo.endIndex, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) realmSchema.getColumnInfo(Order.class), end, true, hashMap, set));
                }
            }
            // The window link targets the "Store" table, so it is copied through the Store proxy
            // with Store column info.
            Product2 window = timing.getWindow();
            if (window == null) {
                osObjectBuilder.addNull(orderModificationColmnInfo.windowIndex);
            } else {
                Product2 cachedWindow = (Product2) hashMap.get(window);
                if (cachedWindow != null) {
                    osObjectBuilder.addObject(orderModificationColmnInfo.windowIndex, cachedWindow);
                } else {
                    osObjectBuilder.addObject(orderModificationColmnInfo.windowIndex, StoreRealmProxy.copyOrUpdate(realm, (StoreColumnInfo) realmSchema.getColumnInfo(Product2.class), window, true, hashMap, set));
                }
            }
            // Writes every collected value to the existing row; the result is the proxy built for
            // that row above.
            osObjectBuilder.updateExistingTopLevelObject();
            result = (Timing) realmModel;
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(timing);
            if (cachedProxy != null) {
                result = (Timing) cachedProxy;
            } else {
                // Only the key and the date go through the builder here; links are set afterwards
                // through setters, because their targets may first need to be copied.
                Table newTable = realm.schema.getTable(Timing.class);
                OsObjectBuilder newObjectBuilder = new OsObjectBuilder(newTable, set);
                newObjectBuilder.addString(orderModificationColmnInfo.labelIndex, timing.getLabel());
                newObjectBuilder.addDate(orderModificationColmnInfo.createdIndex, timing.getWhen());
                UncheckedRow newRow = newObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = threadLocal.get();
                RealmSchema newRealmSchema = realm.schema;
                newObjectContext.set(realm, newRow, newRealmSchema.getColumnInfo(Timing.class), false, Collections.emptyList());
                // Constructed while the context is set, then the context is cleared at once so no
                // later construction on this thread picks it up.
                OrderModificationRealmProxy newProxy = new OrderModificationRealmProxy();
                newObjectContext.clear();
                // Registered before any link is followed, so a link that leads back to this object
                // resolves to newProxy instead of recursing.
                hashMap.put(timing, newProxy);
                Order start = timing.getStart();
                // The proxy is past construction here, so the setters take the checked path;
                // passing null clears the link.
                if (start == null) {
                    newProxy.setStart(null);
                } else {
                    Order cachedStart = (Order) hashMap.get(start);
                    if (cachedStart != null) {
                        newProxy.setStart(cachedStart);
                    } else {
                        // Nested copies keep the caller's update flag, so targets are matched by
                        // their own keys only when an update was requested.
                        newProxy.setStart(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) newRealmSchema.getColumnInfo(Order.class), start, update, hashMap, set));
                    }
                }
                Order end = timing.getEnd();
                if (end == null) {
                    newProxy.setEnd(null);
                } else {
                    Order cachedEnd = (Order) hashMap.get(end);
                    if (cachedEnd != null) {
                        newProxy.setEnd(cachedEnd);
                    } else {
                        newProxy.setEnd(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) newRealmSchema.getColumnInfo(Order.class), end, update, hashMap, set));
                    }
                }
                Product2 window = timing.getWindow();
                if (window == null) {
                    newProxy.setWindow(null);
                } else {
                    Product2 cachedWindow = (Product2) hashMap.get(window);
                    if (cachedWindow != null) {
                        newProxy.setWindow(cachedWindow);
                    } else {
                        newProxy.setWindow(StoreRealmProxy.copyOrUpdate(realm, (StoreColumnInfo) newRealmSchema.getColumnInfo(Product2.class), window, update, hashMap, set));
                    }
                }
                result = newProxy;
            }
        }
        return result;
    }

    /**
     * Writes the object as a new row without building proxies and records source-to-row-key pairs
     * in hashMap. An unfrozen object already managed by this Realm returns without writing
     * anything. A label that already exists as a key is rejected. A null date or null link is
     * simply not written on the new row. Link targets missing from hashMap are inserted first
     * through their own proxies, and their returned keys are linked.
     */
    public static void insert(Realm realm, Timing timing, HashMap<RealmModel, Long> hashMap) {
        long objectKey;
        if ((timing instanceof RealmObjectProxy) && !RealmObject.isFrozen(timing)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) timing;
            BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
            if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ProxyState<? extends RealmModel> proxyState = (ProxyState<? extends RealmModel>) realmObjectProxy.realmGet$proxyState();
                Row row = proxyState.row;
                row.getObjectKey();
                return;
            }
        }
        // The table pointer and column info are looked up once and reused by every native write
        // below.
        Table table = realm.schema.getTable(Timing.class);
        long tablePtr = table.nativeTableRefPtr;
        OrderModificationColmnInfo orderModificationColmnInfo = (OrderModificationColmnInfo) realm.schema.getColumnInfo(Timing.class);
        long pkColumnIndex = orderModificationColmnInfo.labelIndex;
        String label = timing.getLabel();
        if (label == null) {
            objectKey = Table.nativeFindFirstNull(tablePtr, pkColumnIndex);
        } else {
            objectKey = Table.nativeFindFirstString(tablePtr, pkColumnIndex, label);
        }
        if (objectKey != -1) {
            // always throws for an existing primary key
            Table.throwDuplicatePrimaryKeyException(label);
            throw null;
        }
        // The row is created together with its key; the key goes into hashMap before links are
        // followed, so a cycle back to this object finds the key instead of inserting it again.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, label);
        hashMap.put(timing, Long.valueOf(createRowWithPrimaryKey));
        Date when = timing.getWhen();
        if (when != null) {
            // Dates are stored from Date.getTime, milliseconds since the epoch; for example, a
            // Date of 1500 ms is written as 1500.
            Table.nativeSetTimestamp(tablePtr, orderModificationColmnInfo.createdIndex, createRowWithPrimaryKey, when.getTime(), false);
        }
        Order start = timing.getStart();
        if (start != null) {
            // In the insert methods hashMap maps models to row keys rather than to proxies.
            Long startKey = hashMap.get(start);
            if (startKey == null) {
                startKey = Long.valueOf(OrderRealmProxy.insert(realm, start, hashMap));
            }
            Table.nativeSetLink(tablePtr, orderModificationColmnInfo.startIndex, createRowWithPrimaryKey, startKey.longValue(), false);
        }
        Order end = timing.getEnd();
        if (end != null) {
            Long endKey = hashMap.get(end);
            if (endKey == null) {
                endKey = Long.valueOf(OrderRealmProxy.insert(realm, end, hashMap));
            }
            Table.nativeSetLink(tablePtr, orderModificationColmnInfo.endIndex, createRowWithPrimaryKey, endKey.longValue(), false);
        }
        Product2 window = timing.getWindow();
        if (window != null) {
            Long windowKey = hashMap.get(window);
            if (windowKey == null) {
                windowKey = Long.valueOf(StoreRealmProxy.insert(realm, window, hashMap));
            }
            Table.nativeSetLink(tablePtr, orderModificationColmnInfo.windowIndex, createRowWithPrimaryKey, windowKey.longValue(), false);
        }
    }

    /**
     * Applies the insert logic to each element of the iterator, resolving the table, its pointer
     * and the column info once for the whole batch. Elements already in hashMap are skipped, so an
     * object that appears twice, or was written as a link target earlier, is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        long objectKey;
        Table table = realm.schema.getTable(Timing.class);
        long tablePtr = table.nativeTableRefPtr;
        OrderModificationColmnInfo orderModificationColmnInfo = (OrderModificationColmnInfo) realm.schema.getColumnInfo(Timing.class);
        long pkColumnIndex = orderModificationColmnInfo.labelIndex;
        while (it.hasNext()) {
            Timing timing = (Timing) it.next();
            if (!hashMap.containsKey(timing)) {
                if ((timing instanceof RealmObjectProxy) && !RealmObject.isFrozen(timing)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) timing;
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                    if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        ProxyState<? extends RealmModel> proxyState = (ProxyState<? extends RealmModel>) realmObjectProxy.realmGet$proxyState();
                        // Records the existing key so later links to this element reuse it;
                        // continue skips writing a row.
                        hashMap.put(timing, Long.valueOf(proxyState.row.getObjectKey()));
                        continue;
                    }
                }
                // Each element is checked against the key column as it stands at that point, so
                // two elements with the same label in one batch make the second one fail.
                String label = timing.getLabel();
                if (label == null) {
                    objectKey = Table.nativeFindFirstNull(tablePtr, pkColumnIndex);
                } else {
                    objectKey = Table.nativeFindFirstString(tablePtr, pkColumnIndex, label);
                }
                if (objectKey != -1) {
                    // always throws for an existing primary key
                    Table.throwDuplicatePrimaryKeyException(label);
                    throw null;
                }
                long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, label);
                hashMap.put(timing, Long.valueOf(createRowWithPrimaryKey));
                Date when = timing.getWhen();
                if (when != null) {
                    Table.nativeSetTimestamp(tablePtr, orderModificationColmnInfo.createdIndex, createRowWithPrimaryKey, when.getTime(), false);
                }
                Order start = timing.getStart();
                if (start != null) {
                    Long startKey = hashMap.get(start);
                    if (startKey == null) {
                        startKey = Long.valueOf(OrderRealmProxy.insert(realm, start, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, orderModificationColmnInfo.startIndex, createRowWithPrimaryKey, startKey.longValue(), false);
                }
                Order end = timing.getEnd();
                if (end != null) {
                    Long endKey = hashMap.get(end);
                    if (endKey == null) {
                        endKey = Long.valueOf(OrderRealmProxy.insert(realm, end, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, orderModificationColmnInfo.endIndex, createRowWithPrimaryKey, endKey.longValue(), false);
                }
                Product2 window = timing.getWindow();
                if (window != null) {
                    Long windowKey = hashMap.get(window);
                    if (windowKey == null) {
                        windowKey = Long.valueOf(StoreRealmProxy.insert(realm, window, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, orderModificationColmnInfo.windowIndex, createRowWithPrimaryKey, windowKey.longValue(), false);
                }
            }
        }
    }

    /**
     * Upserts the object: it finds the row by label or creates it, then overwrites every field.
     * Unlike insert, a null date or null link is written as null, so an existing row loses its old
     * values. Link targets missing from hashMap also go through insertOrUpdate, so nested objects
     * are upserted by their own keys.
     */
    public static void insertOrUpdate(Realm realm, Timing timing, HashMap<RealmModel, Long> hashMap) {
        long objectKey;
        if ((timing instanceof RealmObjectProxy) && !RealmObject.isFrozen(timing)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) timing;
            BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
            if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ProxyState<? extends RealmModel> proxyState = (ProxyState<? extends RealmModel>) realmObjectProxy.realmGet$proxyState();
                Row row = proxyState.row;
                row.getObjectKey();
                return;
            }
        }
        Table table = realm.schema.getTable(Timing.class);
        long tablePtr = table.nativeTableRefPtr;
        OrderModificationColmnInfo orderModificationColmnInfo = (OrderModificationColmnInfo) realm.schema.getColumnInfo(Timing.class);
        long pkColumnIndex = orderModificationColmnInfo.labelIndex;
        String label = timing.getLabel();
        if (label == null) {
            objectKey = Table.nativeFindFirstNull(tablePtr, pkColumnIndex);
        } else {
            objectKey = Table.nativeFindFirstString(tablePtr, pkColumnIndex, label);
        }
        // Only a missing row is created; a found key is reused and its fields are overwritten
        // below.
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, label);
        }
        hashMap.put(timing, Long.valueOf(objectKey));
        Date when = timing.getWhen();
        if (when != null) {
            Table.nativeSetTimestamp(tablePtr, orderModificationColmnInfo.createdIndex, objectKey, when.getTime(), false);
        } else {
            // Needed for existing rows: without it a stale date would survive the update.
            Table.nativeSetNull(tablePtr, orderModificationColmnInfo.createdIndex, objectKey, false);
        }
        Order start = timing.getStart();
        if (start != null) {
            Long startKey = hashMap.get(start);
            if (startKey == null) {
                startKey = Long.valueOf(OrderRealmProxy.insertOrUpdate(realm, start, hashMap));
            }
            Table.nativeSetLink(tablePtr, orderModificationColmnInfo.startIndex, objectKey, startKey.longValue(), false);
        } else {
            // Clears any link the existing row still holds when the source has none.
            Table.nativeNullifyLink(tablePtr, orderModificationColmnInfo.startIndex, objectKey);
        }
        Order end = timing.getEnd();
        if (end != null) {
            Long endKey = hashMap.get(end);
            if (endKey == null) {
                endKey = Long.valueOf(OrderRealmProxy.insertOrUpdate(realm, end, hashMap));
            }
            Table.nativeSetLink(tablePtr, orderModificationColmnInfo.endIndex, objectKey, endKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, orderModificationColmnInfo.endIndex, objectKey);
        }
        Product2 window = timing.getWindow();
        if (window != null) {
            Long windowKey = hashMap.get(window);
            if (windowKey == null) {
                windowKey = Long.valueOf(StoreRealmProxy.insertOrUpdate(realm, window, hashMap));
            }
            Table.nativeSetLink(tablePtr, orderModificationColmnInfo.windowIndex, objectKey, windowKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, orderModificationColmnInfo.windowIndex, objectKey);
        }
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and column info once and skips elements
     * already in hashMap, so repeated objects are written once. An existing key is updated rather
     * than rejected, so duplicate labels within one batch write to the same row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        long objectKey;
        Table table = realm.schema.getTable(Timing.class);
        long tablePtr = table.nativeTableRefPtr;
        OrderModificationColmnInfo orderModificationColmnInfo = (OrderModificationColmnInfo) realm.schema.getColumnInfo(Timing.class);
        long pkColumnIndex = orderModificationColmnInfo.labelIndex;
        while (it.hasNext()) {
            Timing timing = (Timing) it.next();
            if (!hashMap.containsKey(timing)) {
                if ((timing instanceof RealmObjectProxy) && !RealmObject.isFrozen(timing)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) timing;
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                    if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        ProxyState<? extends RealmModel> proxyState = (ProxyState<? extends RealmModel>) realmObjectProxy.realmGet$proxyState();
                        hashMap.put(timing, Long.valueOf(proxyState.row.getObjectKey()));
                        continue;
                    }
                }
                String label = timing.getLabel();
                if (label == null) {
                    objectKey = Table.nativeFindFirstNull(tablePtr, pkColumnIndex);
                } else {
                    objectKey = Table.nativeFindFirstString(tablePtr, pkColumnIndex, label);
                }
                if (objectKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, label);
                }
                hashMap.put(timing, Long.valueOf(objectKey));
                Date when = timing.getWhen();
                if (when != null) {
                    Table.nativeSetTimestamp(tablePtr, orderModificationColmnInfo.createdIndex, objectKey, when.getTime(), false);
                } else {
                    Table.nativeSetNull(tablePtr, orderModificationColmnInfo.createdIndex, objectKey, false);
                }
                Order start = timing.getStart();
                if (start != null) {
                    Long startKey = hashMap.get(start);
                    if (startKey == null) {
                        startKey = Long.valueOf(OrderRealmProxy.insertOrUpdate(realm, start, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, orderModificationColmnInfo.startIndex, objectKey, startKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, orderModificationColmnInfo.startIndex, objectKey);
                }
                Order end = timing.getEnd();
                if (end != null) {
                    Long endKey = hashMap.get(end);
                    if (endKey == null) {
                        endKey = Long.valueOf(OrderRealmProxy.insertOrUpdate(realm, end, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, orderModificationColmnInfo.endIndex, objectKey, endKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, orderModificationColmnInfo.endIndex, objectKey);
                }
                Product2 window = timing.getWindow();
                if (window != null) {
                    Long windowKey = hashMap.get(window);
                    if (windowKey == null) {
                        windowKey = Long.valueOf(StoreRealmProxy.insertOrUpdate(realm, window, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, orderModificationColmnInfo.windowIndex, objectKey, windowKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, orderModificationColmnInfo.windowIndex, objectKey);
                }
            }
        }
    }

    @Override
    public final Order getEnd() {
        // checkIfValid runs before each read, so access through a Realm that can no longer be used
        // fails before the row is touched.
        this.proxyState.realm.checkIfValid();
        // An empty link returns null; otherwise the target row key is turned back into a managed
        // Order through the realm.
        if (this.proxyState.row.isNullLink(this.columnInfo.endIndex)) {
            return null;
        }
        ProxyState<Timing> proxyState = this.proxyState;
        return (Order) proxyState.realm.get(Order.class, proxyState.row.getLink(this.columnInfo.endIndex), Collections.emptyList());
    }

    @Override
    public final Order getStart() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.startIndex)) {
            return null;
        }
        ProxyState<Timing> proxyState = this.proxyState;
        return (Order) proxyState.realm.get(Order.class, proxyState.row.getLink(this.columnInfo.startIndex), Collections.emptyList());
    }

    @Override
    public final Product2 getWindow() {
        // The window link points into the "Store" table and is returned as a managed Product2.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.windowIndex)) {
            return null;
        }
        ProxyState<Timing> proxyState = this.proxyState;
        return (Product2) proxyState.realm.get(Product2.class, proxyState.row.getLink(this.columnInfo.windowIndex), Collections.emptyList());
    }

    /**
     * Sets the "modifiedOrder" link. During construction it writes only when default values are
     * accepted and the field is not excluded, and copies an unmanaged Order into the Realm first.
     * After construction it checks the Realm, clears the link on null, and otherwise links the
     * target row key once checkValidObject has run on the target.
     */
    @Override
    public final void setEnd(Order order) {
        ProxyState<Timing> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // During construction the row is written through its table with an explicit object key
        // rather than through the row accessor.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("modifiedOrder")) {
                    if (order != null && !(order instanceof RealmObjectProxy)) {
                        order = (Order) realm.copyToRealm(order);
                    }
                    Row row = proxyState.row;
                    if (order == null) {
                        row.nullifyLink(this.columnInfo.endIndex);
                        return;
                    }
                    this.proxyState.checkValidObject(order);
                    row.getTable().setLink(this.columnInfo.endIndex, row.getObjectKey(), ((RealmObjectProxy) order).realmGet$proxyState().row.getObjectKey());
                }
            }
        } else {
            baseRealm.checkIfValid();
            if (order == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.endIndex);
            } else {
                this.proxyState.checkValidObject(order);
                this.proxyState.row.setLink(this.columnInfo.endIndex, ((RealmObjectProxy) order).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Sets the "originalOrder" link. It uses the same construction-time rules as setEnd: a default
     * write happens only when accepted and not excluded, and an unmanaged target is copied first.
     * After construction it checks the Realm and either clears the link on null or links the
     * target's row key.
     */
    @Override
    public final void setStart(Order order) {
        ProxyState<Timing> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("originalOrder")) {
                    if (order != null && !(order instanceof RealmObjectProxy)) {
                        order = (Order) realm.copyToRealm(order);
                    }
                    Row row = proxyState.row;
                    if (order == null) {
                        row.nullifyLink(this.columnInfo.startIndex);
                        return;
                    }
                    this.proxyState.checkValidObject(order);
                    row.getTable().setLink(this.columnInfo.startIndex, row.getObjectKey(), ((RealmObjectProxy) order).realmGet$proxyState().row.getObjectKey());
                }
            }
        } else {
            baseRealm.checkIfValid();
            if (order == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.startIndex);
                return;
            }
            this.proxyState.checkValidObject(order);
            this.proxyState.row.setLink(this.columnInfo.startIndex, ((RealmObjectProxy) order).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Sets the "store" link to a Product2. During construction an unmanaged target is copied with
     * copyToRealm when defaults are accepted and "store" is not excluded. After construction it
     * checks the Realm, and null clears the link.
     */
    @Override
    public final void setWindow(Product2 store) {
        ProxyState<Timing> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("store")) {
                    if (store != null && !(store instanceof RealmObjectProxy)) {
                        store = (Product2) realm.copyToRealm(store);
                    }
                    Row row = proxyState.row;
                    if (store == null) {
                        row.nullifyLink(this.columnInfo.windowIndex);
                        return;
                    }
                    this.proxyState.checkValidObject(store);
                    row.getTable().setLink(this.columnInfo.windowIndex, row.getObjectKey(), ((RealmObjectProxy) store).realmGet$proxyState().row.getObjectKey());
                }
            }
        } else {
            baseRealm.checkIfValid();
            if (store == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.windowIndex);
                return;
            }
            this.proxyState.checkValidObject(store);
            this.proxyState.row.setLink(this.columnInfo.windowIndex, ((RealmObjectProxy) store).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Sets the "created" date, storing a null cell for null. During construction it writes only
     * when acceptDefaultValue is set; this setter does not consult the excluded-field set.
     */
    @Override
    public final void setWhen(Date when) {
        ProxyState<Timing> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (when == null) {
                this.proxyState.row.setNull(this.columnInfo.createdIndex);
                return;
            } else {
                this.proxyState.row.setDate(this.columnInfo.createdIndex, when);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (when == null) {
                row.getTable().setNull(this.columnInfo.createdIndex, row.getObjectKey());
            } else {
                row.getTable().setDate(this.columnInfo.createdIndex, row.getObjectKey(), when);
            }
        }
    }

    /**
     * A null cell reads back as null rather than as a Date.
     */
    @Override
    public final Date getWhen() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.createdIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.createdIndex);
    }

    /**
     * Two proxies are equal only when they share a realm file, the realm version and version id,
     * the table name and the object key. Objects of any other class, including an unmanaged
     * Timing, are never equal to a proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderModificationRealmProxy.class != obj.getClass()) {
            return false;
        }
        OrderModificationRealmProxy realmProxy = (OrderModificationRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = realmProxy.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal, and a null and a non-null path do
        // not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // The version check makes the same row read at two different versions unequal.
        if (baseRealm.getVersion() != otherRealm.getVersion() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = realmProxy.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.row.getObjectKey() == realmProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Reads the "id" primary-key column of this row.
     */
    @Override
    public final String getLabel() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.labelIndex);
    }

    /**
     * Combines realm path, table name and row key, the identity fields of equals except the
     * version, so equal proxies always hash alike. For example, with null path and table name and
     * key 5: (5 >>> 32) ^ 5 is 5, and (527 * 31) * 31 + 5 gives 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<Timing> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The 64-bit key is folded by xoring its upper half into its lower half before the cast to
        // int.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Gives the static copy and insert methods access to this proxy's realm and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid. Otherwise it prints the id
     * and created values and, for each link, only the target type name or "null", never the linked
     * object's contents.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringUtils.concat(new StringBuilder("OrderModification = proxy[{id:").append(getLabel() != null ? getLabel() : "null")
                .append("},{created:").append(getWhen() != null ? (Object) getWhen() : "null").append("},{originalOrder:")
                .append(getStart() != null ? "Order" : "null").append("},{modifiedOrder:")
                .append(getEnd() == null ? "null" : "Order").append("},{store:"), getWindow() != null ? "Store" : "null", "}]");
    }

    /**
     * Reads the thread-local context that the caller filled, so it must run while that context is
     * set; this is why copyOrUpdate sets and clears the context around each construction. It does
     * nothing when proxyState is already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (OrderModificationColmnInfo) objectContext.columnInfo;
        ProxyState<Timing> timingProxyState = new ProxyState<Timing>(this);
        this.proxyState = timingProxyState;
        timingProxyState.realm = objectContext.realm;
        timingProxyState.row = objectContext.row;
        timingProxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        timingProxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * The primary key is written when the row is created, so during construction this call does
     * nothing. Afterwards every call throws, whatever the value passed.
     */
    @Override
    public final void setLabel(String str) {
        ProxyState<Timing> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw ExceptionFactory.create(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /** expectedObjectSchemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = schemaInfo;
}
