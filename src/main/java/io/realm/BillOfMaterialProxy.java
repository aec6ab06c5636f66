/*
 * Maps BillOfMaterial records (an int id, two strings and a list of links to BOMItem objects)
 * between Label2 Java objects and rows of a Realm table. The static methods copy an object into a
 * Realm through a proxy (copyOrUpdate), write it straight to native tables (insert, insertOrUpdate
 * and their list forms), or build an unmanaged copy down to a depth limit (createDetachedCopy).
 * Each of them passes one identity map down through the matching BOMItemProxy calls, so an object
 * reached twice resolves to one row or one copy. A proxy instance wraps a single row: u0 fills
 * proxyState and columnInfo from the thread-local ShrunkRealmObjectContext, and the
 * realmGet$/realmSet$ accessors read and write through the column keys that createColumnInfo
 * resolved. The title accessors use the "name" column and the description accessors use the "code"
 * column.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.CacheData;
import app.model.Slot;
import app.model.Label2;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillOfMaterialProxy extends Label2 implements RealmObjectProxy {
    /**
     * Built once in the static block from four properties. createColumnInfo looks up the same four
     * names under "BillOfMaterial" and also passes 4, so a property added here has to be added
     * there as well.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Assigned in u0 from the context's c field. Every accessor reads its column keys from here,
     * so it must be set before any realmGet$ or realmSet$ call.
     */
    public BillOfMaterialColumnInfo columnInfo;
    /**
     * Caches the RealmList wrapper that realmGet$items builds on its first call. It stays null
     * until then.
     */
    public RealmList items;
    /**
     * Assigned only in u0, which returns early once this is non-null, so each instance keeps the
     * first realm, row, trusted flag and ignoreFields it was given.
     */
    public ProxyState proxyState;

    static {
        // The "items" property is a LIST link to the "BOMItem" class. In Java those elements are
        // handled as Slot objects through BOMItemProxy.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(4, 0, "BillOfMaterial", false);
        objectSchemaBuilder.addProperty("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        objectSchemaBuilder.addProperty("name", realmFieldType, false, false, true);
        objectSchemaBuilder.addProperty("code", realmFieldType, false, false, true);
        objectSchemaBuilder.addLinkProperty("items", RealmFieldType.LIST, "BOMItem");
        expectedSchemaInfo = objectSchemaBuilder.build();
    }

    public BillOfMaterialProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a proxy over a row in realm holding bOMBill's data. The map goes from each source
     * object to the proxy made for it, and it is shared with the BOMItemProxy calls so that shared
     * or cyclic items are copied once. With update set, a row already holding the same id is
     * reused and overwritten. Otherwise a new row is created.
     */
    public static Label2 copyOrUpdate(Realm realm, BillOfMaterialColumnInfo columnInfo, Label2 bOMBill, boolean update, Map map, Set set) {
        // Frozen objects and objects that are not proxies skip the ownership checks below and are
        // always copied.
        if ((bOMBill instanceof RealmObjectProxy) && !RealmObject.isFrozen(bOMBill)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bOMBill;
            if (((BaseRealm) realmObjectProxy.n1().realm) != null) {
                BaseRealm objectRealm = (BaseRealm) realmObjectProxy.n1().realm;
                // A proxy whose realm has a different b value from the target is rejected before
                // anything is written.
                if (objectRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching c.c values mean the object already lives in this Realm, so it is
                // returned as is with no write.
                if (objectRealm.c.c.equals(realm.c.c)) {
                    return bOMBill;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.v;
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) threadLocal.get();
        // A hit means this source was already copied earlier in the same operation, and the
        // earlier proxy is reused.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(bOMBill);
        if (cachedProxy != null) {
            return (Label2) cachedProxy;
        }
        Label2 label2 = null;
        boolean updateExisting = update;
        // Looks the id up in the primary key column. For example, if id 42 is found at row key k,
        // a proxy over row k is made and then overwritten below. A result of -1 clears
        // updateExisting, so a new row is created instead.
        if (update) {
            Table table = realm.w.g(Label2.class);
            long pkColumnKey = columnInfo.idColumnKey;
            long localId = bOMBill.realmGet$id();
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.a, pkColumnKey, localId);
            if (nativeFindFirstInt == -1) {
                updateExisting = false;
            } else {
                // b is called on the thread-local context before the proxy is constructed, and a
                // is called afterwards on both the normal and the throwing path, so the context is
                // never left holding this row after an exception.
                try {
                    objectContext.b(realm, table.s(nativeFindFirstInt), columnInfo, false, Collections.emptyList());
                    BillOfMaterialProxy billOfMaterialProxy = new BillOfMaterialProxy();
                    // The map is filled before any column or item is written, so a nested item
                    // that points back at this bill resolves to this proxy rather than recursing.
                    map.put(bOMBill, billOfMaterialProxy);
                    objectContext.a();
                    label2 = billOfMaterialProxy;
                } catch (Throwable th) {
                    objectContext.a();
                    throw th;
                }
            }
        }
        // Queues every column of the existing row in one OsObjectBuilder, and v is called only
        // after all of them are queued. The proxy assigned above is what gets returned.
        if (updateExisting) {
            Table table2 = realm.w.g(Label2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table2, set);
            builder.g(columnInfo.idColumnKey, Integer.valueOf(bOMBill.realmGet$id()));
            builder.q(columnInfo.nameColumnKey, bOMBill.realmGet$title());
            builder.q(columnInfo.codeColumnKey, bOMBill.realmGet$description());
            RealmList tags = bOMBill.realmGet$items();
            // Each item is taken from the map when it was already copied. Otherwise it is copied
            // with update forced to true, and the results keep source order.
            if (tags != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < tags.size(); i++) {
                    Slot slot = (Slot) tags.get(i);
                    Slot cachedSlot = (Slot) map.get(slot);
                    if (cachedSlot != null) {
                        realmList.add(cachedSlot);
                    } else {
                        realmList.add(BOMItemProxy.copyOrUpdate(realm, (MutationColumnInfo) realm.w.c(Slot.class), slot, true, map, set));
                    }
                }
                builder.p(columnInfo.itemsColumnKey, realmList);
            } else {
                // A null source list leads to ExceptionFactory.addEmptyList for the items column
                // rather than leaving it out of the builder.
                ExceptionFactory.addEmptyList(builder, columnInfo.itemsColumnKey);
            }
            builder.v();
        } else {
            // The map is checked again here, because the update lookup above may have added this
            // source.
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(bOMBill);
            if (realmObjectProxy2 != null) {
                label2 = (Label2) realmObjectProxy2;
            } else {
                Table table3 = realm.w.g(Label2.class);
                OsObjectBuilder builder2 = new OsObjectBuilder(table3, set);
                builder2.g(columnInfo.idColumnKey, Integer.valueOf(bOMBill.realmGet$id()));
                builder2.q(columnInfo.nameColumnKey, bOMBill.realmGet$title());
                builder2.q(columnInfo.codeColumnKey, bOMBill.realmGet$description());
                // The builder carries only id, name and code. The link list is filled afterwards
                // through the new proxy, once the row exists and is registered in the map.
                UncheckedRow row = builder2.r();
                ShrunkRealmObjectContext objectContext2 = (ShrunkRealmObjectContext) threadLocal.get();
                RealmSchema realmSchema = realm.w;
                objectContext2.b(realm, row, realmSchema.c(Label2.class), false, Collections.emptyList());
                BillOfMaterialProxy billOfMaterialProxy2 = new BillOfMaterialProxy();
                label2 = billOfMaterialProxy2;
                objectContext2.a();
                // Registered before the items are copied so that cycles back to this bill end at
                // the new proxy.
                map.put(bOMBill, label2);
                RealmList tags2 = bOMBill.realmGet$items();
                if (tags2 != null) {
                    // The proxy's list is cleared, and then each source item is added in order.
                    // Nested items use the caller's update flag, unlike the update branch above.
                    RealmList tags3 = billOfMaterialProxy2.realmGet$items();
                    tags3.clear();
                    for (int i2 = 0; i2 < tags2.size(); i2++) {
                        Slot slot2 = (Slot) tags2.get(i2);
                        Slot slot3 = (Slot) map.get(slot2);
                        if (slot3 != null) {
                            tags3.add(slot3);
                        } else {
                            tags3.add(BOMItemProxy.copyOrUpdate(realm, (MutationColumnInfo) realmSchema.c(Slot.class), slot2, update, map, set));
                        }
                    }
                }
            }
        }
        return label2;
    }

    /**
     * Builds an unmanaged Label2 copy whose links are followed at most maxDepth levels deep. The
     * map holds a CacheData for each source, with field a as the depth it was reached at and field
     * b as the copy, so an object shared by several items is copied once.
     */
    public static Label2 createDetachedCopy(Label2 bOMBill, int currentDepth, int maxDepth, Map map) {
        Label2 bOMBill2;
        // Null sources and calls deeper than maxDepth yield null.
        if (currentDepth > maxDepth || bOMBill == null) {
            return null;
        }
        CacheData cacheData = (CacheData) map.get(bOMBill);
        if (cacheData == null) {
            bOMBill2 = new Label2();
            map.put(bOMBill, new CacheData(currentDepth, bOMBill2));
        } else if (currentDepth >= cacheData.a) {
            return (Label2) cacheData.b;
        } else {
            // The object is now reached at a shallower depth than before, so its copy is refilled
            // and its recorded depth lowered. For example, a copy made at depth 2 and then met at
            // depth 1 is updated to 1, and its items are rebuilt one level deeper.
            Label2 bOMBill3 = (Label2) cacheData.b;
            cacheData.a = currentDepth;
            bOMBill2 = bOMBill3;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) bOMBill).n1().realm;
        bOMBill2.realmSet$id(bOMBill.realmGet$id());
        bOMBill2.realmSet$title(bOMBill.realmGet$title());
        bOMBill2.realmSet$description(bOMBill.realmGet$description());
        // At the depth limit the items list is set to null, not to an empty list. For example,
        // with maxDepth 0 only id, title and description are copied.
        if (currentDepth == maxDepth) {
            bOMBill2.realmSet$items(null);
        } else {
            RealmList tags = bOMBill.realmGet$items();
            RealmList realmList = new RealmList();
            bOMBill2.realmSet$items(realmList);
            // Each item is copied one level deeper. With maxDepth 1 and currentDepth 0, the items
            // are copied at depth 1 and get null item lists of their own where they have any.
            int nextDepth = currentDepth + 1;
            int size = tags.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(BOMItemProxy.createDetachedCopy((Slot) tags.get(i4), nextDepth, maxDepth, map));
            }
        }
        return bOMBill2;
    }

    /**
     * Writes bOMBill and its items straight to native tables without making proxies, and returns
     * the row key. The map goes from each object to its row key, so items shared across the graph
     * are inserted once.
     */
    public static long insert(Realm realm, Label2 bOMBill, Map map) {
        if ((bOMBill instanceof RealmObjectProxy) && !RealmObject.isFrozen(bOMBill)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bOMBill;
            // A proxy already in this Realm is not written again. Only its row key T is returned.
            if (((BaseRealm) realmObjectProxy.n1().realm) != null && ((BaseRealm) realmObjectProxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) realmObjectProxy.n1().row).T();
            }
        }
        Table table = realm.w.g(Label2.class);
        long tableNativePtr = table.a;
        BillOfMaterialColumnInfo columnInfo = (BillOfMaterialColumnInfo) realm.w.c(Label2.class);
        long pkColumnKey = columnInfo.idColumnKey;
        Label2 label2 = bOMBill;
        Integer valueOf = Integer.valueOf(label2.realmGet$id());
        // A row that already holds this id leads to Table.J with the id, and the insert does not
        // go past this point.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, label2.realmGet$id()) != -1) {
            Table.J(valueOf);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(label2.realmGet$id()));
        // The row key is recorded before the items are inserted, so any later lookup of this bill
        // in the same map finds the new row.
        map.put(bOMBill, Long.valueOf(createRowWithPrimaryKey));
        String title = label2.realmGet$title();
        // Null strings are skipped, so the name and code columns keep whatever the new row was
        // created with.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, createRowWithPrimaryKey, title, false);
        }
        String description = label2.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumnKey, createRowWithPrimaryKey, description, false);
        }
        RealmList tags = label2.realmGet$items();
        // A null list leaves the link list untouched. Otherwise each item's row key is taken from
        // the map or from BOMItemProxy.insert, then passed to list.l in list order.
        if (tags != null) {
            OsList list = new OsList(table.s(createRowWithPrimaryKey), columnInfo.itemsColumnKey);
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                Slot slot = (Slot) it.next();
                Long l = (Long) map.get(slot);
                if (l == null) {
                    l = Long.valueOf(BOMItemProxy.insert(realm, slot, map));
                }
                list.l(l.longValue());
            }
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Does the same work as insert for every object the iterator yields. The table, column info
     * and primary key column are resolved once for the whole run, and the row keys go into the
     * shared hashMap.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.w.g(Label2.class);
        long tableNativePtr = table.a;
        BillOfMaterialColumnInfo columnInfo = (BillOfMaterialColumnInfo) realm.w.c(Label2.class);
        long pkColumnKey = columnInfo.idColumnKey;
        while (it.hasNext()) {
            Label2 bOMBill = (Label2) it.next();
            // Objects already in the map, such as a bill listed twice or one inserted while
            // handling an earlier item, are skipped, so each object is written only once.
            if (hashMap.containsKey(bOMBill)) {
                continue;
            }
            if ((bOMBill instanceof RealmObjectProxy) && !RealmObject.isFrozen(bOMBill)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bOMBill;
                if (((BaseRealm) realmObjectProxy.n1().realm) != null && ((BaseRealm) realmObjectProxy.n1().realm).c.c.equals(realm.c.c)) {
                    // A proxy already in this Realm has only its row key recorded, and its columns
                    // are not rewritten.
                    hashMap.put(bOMBill, Long.valueOf(((UncheckedRow) realmObjectProxy.n1().row).T()));
                    continue;
                }
            }
            Integer valueOf = Integer.valueOf(bOMBill.realmGet$id());
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, bOMBill.realmGet$id()) != -1) {
                Table.J(valueOf);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(bOMBill.realmGet$id()));
            hashMap.put(bOMBill, Long.valueOf(createRowWithPrimaryKey));
            String title = bOMBill.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, createRowWithPrimaryKey, title, false);
            }
            String description = bOMBill.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColumnKey, createRowWithPrimaryKey, description, false);
            }
            RealmList tags = bOMBill.realmGet$items();
            if (tags != null) {
                OsList list = new OsList(table.s(createRowWithPrimaryKey), columnInfo.itemsColumnKey);
                Iterator it2 = tags.iterator();
                while (it2.hasNext()) {
                    Slot slot = (Slot) it2.next();
                    Long l = (Long) hashMap.get(slot);
                    if (l == null) {
                        l = Long.valueOf(BOMItemProxy.insert(realm, slot, hashMap));
                    }
                    list.l(l.longValue());
                }
            }
        }
    }

    /**
     * Upserts by id and returns the row key. Unlike insert, an existing id is reused instead of
     * stopping, and null strings are written as null so that old values do not survive.
     */
    public static long insertOrUpdate(Realm realm, Label2 bOMBill, Map map) {
        if ((bOMBill instanceof RealmObjectProxy) && !RealmObject.isFrozen(bOMBill)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bOMBill;
            if (((BaseRealm) realmObjectProxy.n1().realm) != null && ((BaseRealm) realmObjectProxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) realmObjectProxy.n1().row).T();
            }
        }
        Table table = realm.w.g(Label2.class);
        long tableNativePtr = table.a;
        BillOfMaterialColumnInfo columnInfo = (BillOfMaterialColumnInfo) realm.w.c(Label2.class);
        long pkColumnKey = columnInfo.idColumnKey;
        Label2 label2 = bOMBill;
        Integer.valueOf(label2.realmGet$id());
        long nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, label2.realmGet$id());
        // -1 means no row holds this id yet, so a row is created with it. Otherwise the found row
        // is overwritten in place.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(label2.realmGet$id()));
        }
        map.put(bOMBill, Long.valueOf(nativeFindFirstInt));
        String title = label2.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, nativeFindFirstInt, title, false);
        } else {
            // Writes an explicit null so that a value stored by an earlier write does not survive
            // this update.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, nativeFindFirstInt, false);
        }
        String description = label2.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumnKey, nativeFindFirstInt, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColumnKey, nativeFindFirstInt, false);
        }
        OsList list = new OsList(table.s(nativeFindFirstInt), columnInfo.itemsColumnKey);
        RealmList tags = label2.realmGet$items();
        // When the source list is null or its size differs from a0 of the native list, L is called
        // on the native list and every key is then passed to l. A null source list stops after L.
        if (tags == null || tags.size() != list.a0()) {
            list.L();
            if (tags != null) {
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    Slot slot = (Slot) it.next();
                    Long l = (Long) map.get(slot);
                    if (l == null) {
                        l = Long.valueOf(BOMItemProxy.insertOrUpdate(realm, slot, map));
                    }
                    list.l(l.longValue());
                }
            }
        } else {
            int size = tags.size();
            // The loop has no increment. i advances only through the value that
            // ExceptionFactory.setRowKey returns, which handles position i with the key l2.
            for (int i = 0; i < size; ) {
                Slot slot2 = (Slot) tags.get(i);
                Long l2 = (Long) map.get(slot2);
                if (l2 == null) {
                    l2 = Long.valueOf(BOMItemProxy.insertOrUpdate(realm, slot2, map));
                }
                i = ExceptionFactory.setRowKey(l2, list, i, i, 1);
            }
        }
        return nativeFindFirstInt;
    }

    /**
     * Does the same work as insertOrUpdate for every object the iterator yields. Lookups are
     * shared once for the run, and all row keys go into hashMap.
     */
    public static void insertOrUpdateList(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.w.g(Label2.class);
        long tableNativePtr = table.a;
        BillOfMaterialColumnInfo columnInfo = (BillOfMaterialColumnInfo) realm.w.c(Label2.class);
        long pkColumnKey = columnInfo.idColumnKey;
        while (it.hasNext()) {
            Label2 bOMBill = (Label2) it.next();
            // Objects already handled in this run, either directly or as an item of an earlier
            // object, are skipped.
            if (hashMap.containsKey(bOMBill)) {
                continue;
            }
            if ((bOMBill instanceof RealmObjectProxy) && !RealmObject.isFrozen(bOMBill)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bOMBill;
                if (((BaseRealm) realmObjectProxy.n1().realm) != null && ((BaseRealm) realmObjectProxy.n1().realm).c.c.equals(realm.c.c)) {
                    hashMap.put(bOMBill, Long.valueOf(((UncheckedRow) realmObjectProxy.n1().row).T()));
                    continue;
                }
            }
            Integer.valueOf(bOMBill.realmGet$id());
            long nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, bOMBill.realmGet$id());
            if (nativeFindFirstInt == -1) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(bOMBill.realmGet$id()));
            }
            hashMap.put(bOMBill, Long.valueOf(nativeFindFirstInt));
            String title = bOMBill.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, nativeFindFirstInt, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, nativeFindFirstInt, false);
            }
            String description = bOMBill.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColumnKey, nativeFindFirstInt, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColumnKey, nativeFindFirstInt, false);
            }
            OsList list = new OsList(table.s(nativeFindFirstInt), columnInfo.itemsColumnKey);
            RealmList tags = bOMBill.realmGet$items();
            if (tags == null || tags.size() != list.a0()) {
                list.L();
                if (tags != null) {
                    Iterator it2 = tags.iterator();
                    while (it2.hasNext()) {
                        Slot slot = (Slot) it2.next();
                        Long l = (Long) hashMap.get(slot);
                        if (l == null) {
                            l = Long.valueOf(BOMItemProxy.insertOrUpdate(realm, slot, hashMap));
                        }
                        list.l(l.longValue());
                    }
                }
            } else {
                int size = tags.size();
                for (int i = 0; i < size; ) {
                    Slot slot2 = (Slot) tags.get(i);
                    Long l2 = (Long) hashMap.get(slot2);
                    if (l2 == null) {
                        l2 = Long.valueOf(BOMItemProxy.insertOrUpdate(realm, slot2, hashMap));
                    }
                    i = ExceptionFactory.setRowKey(l2, list, i, i, 1);
                }
            }
        }
    }

    /**
     * Resolves the four column keys of "BillOfMaterial" from the Realm's schema. The count 4 and
     * the names must match the static schema above, or the accessors will read the wrong keys.
     */
    public static BillOfMaterialColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        BillOfMaterialColumnInfo columnInfo = new BillOfMaterialColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("BillOfMaterial");
        columnInfo.idColumnKey = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.nameColumnKey = columnInfo.b("name", "name", objectSchemaInfo);
        columnInfo.codeColumnKey = columnInfo.b("code", "code", objectSchemaInfo);
        columnInfo.itemsColumnKey = columnInfo.b("items", "items", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Reads the "code" column of this proxy's row. d is called on the realm before the read.
     */
    @Override
    public final String realmGet$description() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((UncheckedRow) this.proxyState.row).M(this.columnInfo.codeColumnKey);
    }

    /**
     * Writes the "code" column, and a null value throws IllegalArgumentException in both branches.
     * When managed is true and trusted is false, the call returns without writing.
     */
    @Override
    public final void realmSet$description(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.managed) {
            ((BaseRealm) proxyState.realm).d();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            ((UncheckedRow) this.proxyState.row).c(this.columnInfo.codeColumnKey, str);
        } else if (proxyState.trusted) {
            UncheckedRow objectRow = (UncheckedRow) proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            // This goes through the row's table e using the row key T, not through the row object
            // as the other branch does.
            objectRow.e().I(this.columnInfo.codeColumnKey, objectRow.T(), str);
        }
    }

    /**
     * The column value is read as a long and cast to int, so only ids within int range round-trip.
     * Every write path here stores the id through Integer.
     */
    @Override
    public final int realmGet$id() {
        ((BaseRealm) this.proxyState.realm).d();
        return (int) ((UncheckedRow) this.proxyState.row).o(this.columnInfo.idColumnKey);
    }

    /**
     * When managed is false this throws through ExceptionFactory.create. When it is true the call
     * returns without writing, so the id column never changes through this setter.
     */
    @Override
    public final void realmSet$id(int i) {
        if (!this.proxyState.managed) {
            throw ExceptionFactory.create((BaseRealm) this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the live link list for "items". The first call wraps the row's native list in a
     * RealmList of Slot, and later calls return that same cached wrapper.
     */
    @Override
    public final RealmList realmGet$items() {
        ((BaseRealm) this.proxyState.realm).d();
        RealmList realmList = this.items;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = ((UncheckedRow) this.proxyState.row).r(this.columnInfo.itemsColumnKey);
        RealmList realmList2 = new RealmList((BaseRealm) this.proxyState.realm, osList, Slot.class);
        this.items = realmList2;
        return realmList2;
    }

    /**
     * Replaces the contents of the "items" link list. When managed is set, the call does nothing
     * unless trusted is set and "items" is absent from ignoreFields.
     */
    @Override
    public final void realmSet$items(RealmList realmList) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            if (((List) proxyState.ignoreFields).contains("items")) {
                return;
            }
            // For an unmanaged list, nulls and proxies are kept as they are, and every other Slot
            // is replaced by what realm.C returns for it, so the loops below receive
            // RealmObjectProxy items.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList realmList2 = new RealmList();
                Iterator it = realmList.iterator();
                while (it.hasNext()) {
                    Slot next = (Slot) it.next();
                    if (next == null || (next instanceof RealmObjectProxy)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add((Slot) realm.C(next));
                    }
                }
                realmList = realmList2;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        OsList r = ((UncheckedRow) this.proxyState.row).r(this.columnInfo.itemsColumnKey);
        // When the counts differ or the new list is null, L is called on the native list. A null
        // list stops there, and otherwise every item's row goes through ExceptionFactory.addRow.
        if (realmList == null || realmList.size() != r.a0()) {
            r.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; ) {
                Slot item = (Slot) realmList.get(i);
                // Each item is passed to checkValidObject before its row is used.
                this.proxyState.checkValidObject(item);
                // i advances only through the value ExceptionFactory.addRow returns, so that
                // return value controls when the loop ends.
                i = ExceptionFactory.addRow((UncheckedRow) ((RealmObjectProxy) item).n1().row, r, i, 1);
            }
            return;
        }
        // With equal counts, each position is handled through ExceptionFactory.setRow in place
        // instead of calling L first.
        int size = realmList.size();
        for (int i = 0; i < size; ) {
            Slot item = (Slot) realmList.get(i);
            this.proxyState.checkValidObject(item);
            i = ExceptionFactory.setRow((UncheckedRow) ((RealmObjectProxy) item).n1().row, r, i, i, 1);
        }
    }

    /**
     * Reads the "name" column of this proxy's row after calling d on the realm.
     */
    @Override
    public final String realmGet$title() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((UncheckedRow) this.proxyState.row).M(this.columnInfo.nameColumnKey);
    }

    /**
     * Writes the "name" column with the same null rule and the same two branches as
     * realmSet$description.
     */
    @Override
    public final void realmSet$title(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.managed) {
            ((BaseRealm) proxyState.realm).d();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            ((UncheckedRow) this.proxyState.row).c(this.columnInfo.nameColumnKey, str);
        } else if (proxyState.trusted) {
            UncheckedRow objectRow = (UncheckedRow) proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            objectRow.e().I(this.columnInfo.nameColumnKey, objectRow.T(), str);
        }
    }

    /**
     * The static copy and insert methods read realm and row from the state returned here when they
     * check whether an object already belongs to a Realm.
     */
    @Override
    public final ProxyState n1() {
        return this.proxyState;
    }

    /**
     * Sets up proxyState and columnInfo from the thread-local context. Because of the early
     * return, later calls do not replace state that is already present.
     */
    @Override
    public final void u0() {
        if (this.proxyState != null) {
            return;
        }
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // The context's c field becomes the column info. Its a, b, d and e fields become the
        // realm, the row, the trusted flag and ignoreFields.
        this.columnInfo = (BillOfMaterialColumnInfo) objectContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.a;
        proxyState.row = objectContext.b;
        proxyState.trusted = objectContext.d;
        proxyState.ignoreFields = objectContext.e;
    }

    @Override
    public final String toString() {
        // For a proxy that fails RealmObject.isValid this fixed text is returned without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Shows only the number of items, not their contents. For example: BillOfMaterial =
        // proxy[{id:7},{name:Frame},{code:F-1},{items:RealmList<BOMItem>[2]}].
        return "BillOfMaterial = proxy[{id:" + realmGet$id() + "},{name:" + realmGet$title() + "},{code:" + realmGet$description() + "},{items:RealmList<BOMItem>[" + realmGet$items().size() + "]}]";
    }

    /**
     * Two proxies are equal when they point at the same row under the same conditions: the same
     * realm c.c path, the same p result, the same version ID, the same table name and the same row
     * key. Column values are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BillOfMaterialProxy billOfMaterialProxy = (BillOfMaterialProxy) obj;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm realm2 = (BaseRealm) billOfMaterialProxy.proxyState.realm;
        String str = realm.c.c;
        String str2 = realm2.c.c;
        // A null-safe comparison: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        // Proxies over the same row are still unequal when their realms differ in p or in version
        // ID.
        if (realm.p() != realm2.p() || !realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        String tableName = ((UncheckedRow) this.proxyState.row).e().q();
        String tableName2 = ((UncheckedRow) billOfMaterialProxy.proxyState.row).e().q();
        if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
            return ((UncheckedRow) this.proxyState.row).T() == ((UncheckedRow) billOfMaterialProxy.proxyState.row).T();
        }
        return false;
    }

    /**
     * Hashes the path, the table name and the row key, which equals also compares, so equal
     * proxies get equal hashes. The row's version is left out.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).c.c;
        String tableName = ((UncheckedRow) proxyState.row).e().q();
        long objectKey = ((UncheckedRow) this.proxyState.row).T();
        // Each null part adds 0, and the long key is folded into an int. For example, a null path,
        // a null table name and key 5 give (527 * 31 + 0) * 31 + 5 = 506452.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }
}
