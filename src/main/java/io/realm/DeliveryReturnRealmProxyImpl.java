/*
 * Maps the EventRecord model onto the DeliveryReturn table. The static block builds the schema, c2
 * resolves the column keys, and the static b2, d2, e2, f2, g2 and h2 copy objects into or out of a
 * Realm. An instance takes its realm, row and DeliveryReturnColumnInfo from the thread-local
 * BaseRealm.v context in u0, and its getters and setters reach that row through the keys in g. The
 * getters map to columns as follows: title to code, createdAt to created, status to statusValue,
 * version to originatingStoreId, duration to destinationStoreId and location to
 * originalDeliveryCode.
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
import io.realm.internal.CacheData;
import app.model.EventRecord;
import app.model.Purchase;
import app.dispatch.ObjectSchemaBuilder;
import app.database.ViewHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class DeliveryReturnRealmProxyImpl extends EventRecord implements RealmObjectProxy {
    /**
     * Schema built once in the static block and exposed as DeliveryReturnRealmProxy.schemaInfo.
     */
    public static final OsObjectSchemaInfo j;

    /**
     * Column keys for this row, set by u0 from the thread-local context.
     */
    public DeliveryReturnColumnInfo g;
    /**
     * Realm, row and flags of this managed object; n1 returns it and every accessor goes through
     * it.
     */
    public ProxyState h;
    /**
     * Backlink results that getLinks builds on its first call and reuses afterwards.
     */
    public RealmResults i;

    static {
        // The counts 6 and 1 match the six c(...) properties and the single a(...) entry, and the
        // class name must match the one c2 looks up.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(6, 1, "DeliveryReturn", false);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // code is the primary-key column: b2, e2, f2, g2 and h2 look rows up in it by title, and
        // it alone gets true as the third flag.
        objectSchemaBuilder.c("code", realmFieldType, true, false, false);
        realmFieldType = RealmFieldType.DATE;
        objectSchemaBuilder.c("created", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.INTEGER;
        objectSchemaBuilder.c("statusValue", realmFieldType, false, false, true);
        realmFieldType = RealmFieldType.INTEGER;
        objectSchemaBuilder.c("originatingStoreId", realmFieldType, false, false, true);
        realmFieldType = RealmFieldType.INTEGER;
        objectSchemaBuilder.c("destinationStoreId", realmFieldType, false, false, true);
        realmFieldType = RealmFieldType.STRING;
        objectSchemaBuilder.c("originalDeliveryCode", realmFieldType, false, false, false);
        // Registers mutations as links from Mutation's deliveryReturn field; c2 registers the same
        // triple.
        objectSchemaBuilder.a("mutations", "Mutation", "deliveryReturn");
        j = objectSchemaBuilder.e();
    }

    public DeliveryReturnRealmProxyImpl() {
        this.h.k();
    }

    /**
     * Copies object into realm, or, with update set, writes its values over the row that already
     * has its code. A live proxy from another thread throws. One from a realm with the same path
     * is returned unchanged. A source already in map returns its mapped copy. set is handed to
     * each OsObjectBuilder.
     */
    public static EventRecord b2(Realm realm, DeliveryReturnColumnInfo columnInfo, EventRecord object, boolean update, HashMap map, Set set) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.n1().g != null) {
                BaseRealm realmObjectListRealm = (BaseRealm) realmObjectProxy.n1().g;
                // Differing b values are treated as different threads, as the exception message
                // says.
                if (realmObjectListRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already belongs to a realm at this path, so no
                // copy is made.
                if (realmObjectListRealm.c.c.equals(realm.c.c)) {
                    return (EventRecord) object;
                }
            }
        }

        EventRecord copy = null;
        ThreadLocal threadLocal = BaseRealm.v;
        // u0 takes its realm, row and column info from this thread-local context, so each new DeliveryReturnRealmProxyImpl
        // must be built after the b(...) call that receives them and before a().
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) threadLocal.get();
        // Each source object is copied at most once per map; a repeat returns the earlier copy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (EventRecord) cachedProxy;
        } else {
            // A missing key turns the call into a plain insert: update becomes false and the
            // new-row branch below runs.
            if (update) {
                Table table = realm.w.g(EventRecord.class);
                long pkColumnIndex = columnInfo.e;
                String value = object.getTitle();
                long rowIndex;
                // A null title searches for a row whose code is null rather than doing a string
                // match.
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(table.a, pkColumnIndex);
                } else {
                    rowIndex = table.h(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // The proxy for the existing row is built between b and a, and a sits in
                        // finally so it follows b even if the constructor throws.
                        objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                        copy = new DeliveryReturnRealmProxyImpl();
                        map.put(object, copy);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Reached only when the row exists: all six values, including the unchanged key, go
            // into the builder and are handed to v(), and the proxy made above is returned.
            if (update) {
                Table table = realm.w.g(EventRecord.class);
                OsObjectBuilder objectBuilder = new OsObjectBuilder(table, set);
                objectBuilder.q(columnInfo.e, object.getTitle());
                objectBuilder.d(columnInfo.f, object.getCreatedAt());
                objectBuilder.g(columnInfo.g, object.getStatus());
                objectBuilder.g(columnInfo.h, object.getVersion());
                objectBuilder.g(columnInfo.i, object.getDuration());
                objectBuilder.q(columnInfo.j, object.getLocation());
                objectBuilder.v();
                return copy;
            }
            RealmObjectProxy proxy2 = (RealmObjectProxy) map.get(object);
            if (proxy2 != null) {
                return (EventRecord) proxy2;
            } else {
                Table table = realm.w.g(EventRecord.class);
                // New-row path: the row is built with all six values by r() and wrapped in a fresh
                // proxy whose column info comes from realm.w.c, not from the columnInfo argument.
                OsObjectBuilder objectBuilder = new OsObjectBuilder(table, set);
                objectBuilder.q(columnInfo.e, object.getTitle());
                objectBuilder.d(columnInfo.f, object.getCreatedAt());
                objectBuilder.g(columnInfo.g, object.getStatus());
                objectBuilder.g(columnInfo.h, object.getVersion());
                objectBuilder.g(columnInfo.i, object.getDuration());
                objectBuilder.q(columnInfo.j, object.getLocation());
                UncheckedRow row = objectBuilder.r();
                ShrunkRealmObjectContext object1 = (ShrunkRealmObjectContext) threadLocal.get();
                object1.b(realm, row, realm.w.c(EventRecord.class), false, Collections.emptyList());
                DeliveryReturnRealmProxyImpl proxy = new DeliveryReturnRealmProxyImpl();
                object1.a();
                // Mapping the source to the new proxy lets later references to the same object
                // resolve to it.
                map.put(object, proxy);
                return proxy;
            }
        }
    }

    /**
     * Resolves each column key by its name in the DeliveryReturn schema and stores it in fields e
     * to j in declaration order, matching the 6 passed to the constructor. Every accessor and
     * writer in this class relies on this field-to-column assignment.
     */
    public static DeliveryReturnColumnInfo c2(OsSchemaInfo schema_info) {
        DeliveryReturnColumnInfo column_info = new DeliveryReturnColumnInfo(6, true);
        OsObjectSchemaInfo info = schema_info.a("DeliveryReturn");
        column_info.e = column_info.b("code", "code", info);
        column_info.f = column_info.b("created", "created", info);
        column_info.g = column_info.b("statusValue", "statusValue", info);
        column_info.h = column_info.b("originatingStoreId", "originatingStoreId", info);
        column_info.i = column_info.b("destinationStoreId", "destinationStoreId", info);
        column_info.j = column_info.b("originalDeliveryCode", "originalDeliveryCode", info);
        column_info.a(schema_info, "mutations", "Mutation", "deliveryReturn");
        return column_info;
    }

    /**
     * Builds an unmanaged EventRecord with the six values of object, sharing copies through map.
     * CacheData keeps the depth a and the copy b. A copy made at an equal or shallower depth is
     * returned as is; a deeper one is refilled and its depth lowered. For example, a copy cached
     * at 3 and met again at 1 is copied again and a becomes 1; the same copy met at 5 is returned
     * unchanged.
     */
    public static EventRecord d2(EventRecord object, int i, HashMap map) {
        EventRecord copy;
        // i is an int, so i <= Integer.MAX_VALUE always holds and only a null object leads to
        // null.
        if (i <= Integer.MAX_VALUE && object != null) {
            CacheData value = (CacheData) map.get(object);
            if (value == null) {
                copy = new EventRecord();
                // The entry is stored before the fields are filled, so a repeat visit finds it.
                map.put(object, new CacheData(i, copy));
            } else {
                if (i >= value.a) {
                    return (EventRecord) value.b;
                }
                copy = (EventRecord) value.b;
                value.a = i;
            }

            Realm object1 = (Realm) (BaseRealm) ((RealmObjectProxy) object).n1().g;
            copy.setTitle(object.getTitle());
            copy.setCreatedAt(object.getCreatedAt());
            copy.setStatus(object.getStatus());
            copy.setVersion(object.getVersion());
            copy.setDuration(object.getDuration());
            copy.setLocation(object.getLocation());
            return copy;
        }
        return null;
    }

    /**
     * Inserts object as a new row and returns its row key without building a proxy. A live proxy
     * from a realm at the same path just yields its row key. Otherwise the code must not exist
     * yet, and a match goes to Table.J. A null createdAt or location is not written, so the fresh
     * row keeps its initial values there.
     */
    public static long e2(Realm realm, EventRecord object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.n1().g != null) {
                BaseRealm realmObjectListRealm = (BaseRealm) realmObjectProxy.n1().g;
                if (realmObjectListRealm.c.c.equals(realm.c.c)) {
                    // T() is the row key of the proxy's row, returned without any write.
                    return ((Row) realmObjectProxy.n1().e).T();
                }
            }
        }

        Table table = realm.w.g(EventRecord.class);
        long tableNativePtr = table.a;
        DeliveryReturnColumnInfo column_info = (DeliveryReturnColumnInfo) realm.w.c(EventRecord.class);
        long pkColumnIndex = column_info.e;
        String primaryKeyValue = object.getTitle();
        // -1 means no row has this code; a null title is searched as a null key.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);

        if (rowIndex != -1L) {
            // A row with this primary key already exists
            Table.J(primaryKeyValue);
            throw null;
        } else {
            long rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            // The source is mapped to its new row key before the other columns are set.
            map.put(object, rowIndex1);
            Date createdAt = object.getCreatedAt();
            if (createdAt != null) {
                // Stored as milliseconds since the epoch, from Date.getTime().
                Table.nativeSetTimestamp(tableNativePtr, column_info.f, rowIndex1, createdAt.getTime(), false);
            }
            // The int getters widen to long here; the proxy getters narrow back with a cast.
            Table.nativeSetLong(tableNativePtr, column_info.g, rowIndex1, object.getStatus(), false);
            Table.nativeSetLong(tableNativePtr, column_info.h, rowIndex1, object.getVersion(), false);
            Table.nativeSetLong(tableNativePtr, column_info.i, rowIndex1, object.getDuration(), false);
            String location = object.getLocation();
            if (location != null) {
                Table.nativeSetString(tableNativePtr, column_info.j, rowIndex1, location, false);
            }
            return rowIndex1;
        }
    }

    /**
     * Batch form of e2 over iterator. The table, its pointer and the column info are fetched once.
     * Objects already in map are skipped, so a repeated object is inserted once. Live same-path
     * proxies only record their row key.
     */
    public static void f2(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.w.g(EventRecord.class);
        long tableNativePtr = table.a;
        DeliveryReturnColumnInfo column_info = (DeliveryReturnColumnInfo) realm.w.c(EventRecord.class);
        long pkColumnIndex = column_info.e;
        while (iterator.hasNext()) {
            EventRecord object = (EventRecord) iterator.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) realmObjectProxy.n1().g != null) {
                        BaseRealm realmObjectListRealm = (BaseRealm) realmObjectProxy.n1().g;
                        if (realmObjectListRealm.c.c.equals(realm.c.c)) {
                            map.put(object, ((Row) realmObjectProxy.n1().e).T());
                            continue;
                        }
                    }
                }

                long rowIndex;
                String primaryKeyValue = object.getTitle();
                rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);

                // A duplicate code goes to Table.J, whether it was already stored or appeared
                // earlier in this batch under another object.
                if (rowIndex != -1L) {
                    // A row with this primary key already exists
                    Table.J(primaryKeyValue);
                    throw null;
                }

                long rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                map.put(object, rowIndex1);
                Date createdAt = object.getCreatedAt();
                if (createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, column_info.f, rowIndex1, createdAt.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, column_info.g, rowIndex1, object.getStatus(), false);
                Table.nativeSetLong(tableNativePtr, column_info.h, rowIndex1, object.getVersion(), false);
                Table.nativeSetLong(tableNativePtr, column_info.i, rowIndex1, object.getDuration(), false);
                String location = object.getLocation();
                if (location != null) {
                    Table.nativeSetString(tableNativePtr, column_info.j, rowIndex1, location, false);
                }
            }
        }
    }

    /**
     * Insert-or-update by code: reuses the row with the same code or creates one, records it in
     * map and writes every column. Unlike e2, it writes a null createdAt or location as null,
     * because a reused row may still hold old values. For example, a stored row with created set,
     * given an object with null createdAt, ends with created cleared.
     */
    public static long g2(Realm realm, EventRecord object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.n1().g != null) {
                BaseRealm realmObjectListRealm = (BaseRealm) realmObjectProxy.n1().g;
                if (realmObjectListRealm.c.c.equals(realm.c.c)) {
                    return ((Row) realmObjectProxy.n1().e).T();
                }
            }
        }

        Table table = realm.w.g(EventRecord.class);
        long tableNativePtr = table.a;
        DeliveryReturnColumnInfo column_info = (DeliveryReturnColumnInfo) realm.w.c(EventRecord.class);
        long pkColumnIndex = column_info.e;
        String primaryKeyValue = object.getTitle();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        map.put(object, rowIndex);

        Date createdAt = object.getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, column_info.f, rowIndex, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, column_info.f, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, column_info.g, rowIndex, object.getStatus(), false);
        Table.nativeSetLong(tableNativePtr, column_info.h, rowIndex, object.getVersion(), false);
        Table.nativeSetLong(tableNativePtr, column_info.i, rowIndex, object.getDuration(), false);

        String location = object.getLocation();
        if (location != null) {
            Table.nativeSetString(tableNativePtr, column_info.j, rowIndex, location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, column_info.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of g2 with the lookups done once; already-mapped objects are skipped, and each
     * remaining one updates or creates its row.
     */
    public static void h2(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.w.g(EventRecord.class);
        long tableNativePtr = table.a;
        DeliveryReturnColumnInfo column_info = (DeliveryReturnColumnInfo) realm.w.c(EventRecord.class);
        long pkColumnIndex = column_info.e;
        while (iterator.hasNext()) {
            EventRecord object = (EventRecord) iterator.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) realmObjectProxy.n1().g != null) {
                        BaseRealm realmObjectListRealm = (BaseRealm) realmObjectProxy.n1().g;
                        if (realmObjectListRealm.c.c.equals(realm.c.c)) {
                            map.put(object, ((Row) realmObjectProxy.n1().e).T());
                            continue;
                        }
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.getTitle();
                rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);

                // A missing row is created with the key; an existing one is overwritten in place
                // below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                map.put(object, rowIndex);
                Date createdAt = object.getCreatedAt();
                if (createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, column_info.f, rowIndex, createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, column_info.f, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, column_info.g, rowIndex, object.getStatus(), false);
                Table.nativeSetLong(tableNativePtr, column_info.h, rowIndex, object.getVersion(), false);
                Table.nativeSetLong(tableNativePtr, column_info.i, rowIndex, object.getDuration(), false);
                String location = object.getLocation();
                if (location != null) {
                    Table.nativeSetString(tableNativePtr, column_info.j, rowIndex, location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, column_info.j, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final void setTitle(String value) {
        // The code column is never written here: with h.b clear the call throws, and with h.b set
        // it returns without any write.
        if (!this.h.b) {
            throw ExceptionFactory.g((BaseRealm) this.h.g, "Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * Reads destinationStoreId after calling d() on the realm. The cast to int keeps only the low
     * 32 bits, so a stored 4294967297 reads as 1.
     */
    @Override
    public final int getDuration() {
        ((BaseRealm) h.g).d();
        return (int) ((Row) h.e).o(g.i);
    }

    @Override
    public final RealmResults getLinks() {
        // Calls H() on the row, then builds the Purchase results over the deliveryReturn field
        // once and returns that same cached instance on later calls.
        BaseRealm realm = (BaseRealm) h.g;
        realm.d();
        ((Row) h.e).H();

        if (i == null) {
            i = RealmResults.i(realm, (Row) h.e, Purchase.class, "deliveryReturn");
        }
        return i;
    }

    @Override
    public final String getLocation() {
        ((BaseRealm) h.g).d();
        return ((Row) h.e).M(g.j);
    }

    /**
     * Same narrowing to int as getDuration, applied to originatingStoreId.
     */
    @Override
    public final int getVersion() {
        ((BaseRealm) h.g).d();
        return (int) ((Row) h.e).o(g.h);
    }

    /**
     * With h.b set, the value goes through the row's table e() at row key T() only when h.c is
     * also set; otherwise it is dropped silently. With h.b clear, d() is called on the realm and
     * the row is written directly. The other setters follow the same split.
     */
    @Override
    public final void setDuration(int i) {
        if (h.b) {
            if (!h.c) {
                return;
            }
            Row row = (Row) h.e;
            row.e().G(g.i, row.T(), i);
            return;
        }

        ((BaseRealm) h.g).d();
        ((Row) h.e).s(g.i, i);
    }

    /**
     * A null value clears originalDeliveryCode (H on the table, D on the row) instead of writing a
     * string.
     */
    @Override
    public final void setLocation(String value) {
        if (h.b) {
            if (!h.c) {
                return;
            }
            Row row = (Row) h.e;
            if (value == null) {
                row.e().H(g.j, row.T());
                return;
            }
            row.e().I(g.j, row.T(), value);
            return;
        }

        ((BaseRealm) h.g).d();
        if (value == null) {
            ((Row) h.e).D(g.j);
        } else {
            ((Row) h.e).c(g.j, value);
        }
    }

    /**
     * Same null handling as setLocation, applied to the created column.
     */
    @Override
    public final void setCreatedAt(Date date) {
        if (h.b) {
            if (!h.c) {
                return;
            }
            Row row = (Row) h.e;
            if (date == null) {
                row.e().H(g.f, row.T());
                return;
            }
            row.e().C(g.f, row.T(), date);
            return;
        }

        ((BaseRealm) h.g).d();
        if (date == null) {
            ((Row) h.e).D(g.f);
        } else {
            ((Row) h.e).P(g.f, date);
        }
    }

    @Override
    public final void setVersion(int i) {
        if (h.b) {
            if (!h.c) {
                return;
            }
            Row row = (Row) h.e;
            row.e().G(g.h, row.T(), i);
            return;
        }

        ((BaseRealm) h.g).d();
        ((Row) h.e).s(g.h, i);
    }

    @Override
    public final Date getCreatedAt() {
        ((BaseRealm) h.g).d();
        // When w reports true for created, null is returned without reading the timestamp.
        if (((Row) h.e).w(g.f)) {
            return null;
        }
        return ((Row) h.e).t(g.f);
    }

    /**
     * Two proxies are equal only when path, p(), version ID, table name and row key all match.
     * Because the class must be exactly DeliveryReturnRealmProxyImpl, a plain EventRecord never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> aClass = o.getClass();
            if (DeliveryReturnRealmProxyImpl.class == aClass) {
                DeliveryReturnRealmProxyImpl prev = (DeliveryReturnRealmProxyImpl) o;
                BaseRealm realm = (BaseRealm) h.g;
                BaseRealm otherRealm = (BaseRealm) prev.h.g;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Two null paths count as equal; one null path and one non-null path do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                // Proxies of the same row read at different version IDs are unequal.
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) h.e).e().q();
                String otherTableName = ((Row) prev.h.e).e().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Last, the row keys must be identical.
                return ((Row) h.e).T() == ((Row) prev.h.e).T();
            }
        }
        return false;
    }

    @Override
    public final void setStatus(int i) {
        if (h.b) {
            if (!h.c) {
                return;
            }
            Row row = (Row) h.e;
            row.e().G(g.g, row.T(), i);
            return;
        }

        ((BaseRealm) h.g).d();
        ((Row) h.e).s(g.g, i);
    }

    /**
     * Combines only the path, the table name and the row key, all of which equals also checks, so
     * equal proxies share a hash. 527 is 17 times 31. The key is folded as key ^ (key >>> 32), so
     * a key of 5 adds 5, and a null path or table name adds 0.
     */
    @Override
    public final int hashCode() {
        ProxyState proxy = this.h;
        String path = ((BaseRealm) proxy.g).c.c;
        String tableName = ((Row) proxy.e).e().q();
        long key = ((Row) this.h.e).T();
        return (31 * (31 * (527 + (path != null ? path.hashCode() : 0)) + (tableName != null ? tableName.hashCode() : 0))) + (int) (key ^ (key >>> 32));
    }

    @Override
    public final int getStatus() {
        ((BaseRealm) h.g).d();
        return (int) ((Row) h.e).o(g.g);
    }

    @Override
    public final ProxyState n1() {
        return h;
    }

    @Override
    public final String getTitle() {
        ((BaseRealm) h.g).d();
        return ((Row) h.e).M(g.e);
    }

    @Override
    public final String toString() {
        // An invalid object is reported without touching its row.
        if (!RealmObject.isValid(this)) return "Invalid object";

        // Labels are the stored column names, each followed by the value of its mapped getter; a
        // null string or date prints as "null".
        StringBuilder builder = new StringBuilder("DeliveryReturn = proxy[{code:").append(getTitle() != null ? getTitle() : "null").append("},{created:").append(getCreatedAt() != null ? (Object) getCreatedAt() : "null").append("},{statusValue:").append(getStatus());
        builder.append("},{originatingStoreId:").append(getVersion()).append("},{destinationStoreId:").append(getDuration()).append("},{originalDeliveryCode:");
        return ViewHelpers.appendObject(builder, getLocation() != null ? getLocation() : "null", "}]");
    }

    /**
     * Once h is set, later calls return at once. Context field c becomes the column info in g, and
     * context fields a, b, d and e go to the ProxyState fields g, e, c and h.
     */
    @Override
    public final void u0() {
        if (this.h != null) {
            return;
        }

        ShrunkRealmObjectContext realmObjectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        g = (DeliveryReturnColumnInfo) realmObjectContext.c;
        ProxyState proxy = new ProxyState(this);
        h = proxy;
        proxy.g = realmObjectContext.a;
        proxy.e = realmObjectContext.b;
        proxy.c = realmObjectContext.d;
        proxy.h = realmObjectContext.e;
    }

    /** b2 under the name other proxies call it by. */
    public static EventRecord copyOrUpdate(Realm realm, DeliveryReturnColumnInfo columnInfo, EventRecord object, boolean update, HashMap map, Set set) {
        return b2(realm, columnInfo, object, update, map, set);
    }

    /** d2 under the name other proxies call it by. */
    public static EventRecord createDetachedCopy(EventRecord object, int i, HashMap map) {
        return d2(object, i, map);
    }

    /** e2 under the name other proxies call it by. */
    public static long insert(Realm realm, EventRecord object, HashMap map) {
        return e2(realm, object, map);
    }

    /** g2 under the name other proxies call it by. */
    public static long insertOrUpdate(Realm realm, EventRecord object, HashMap map) {
        return g2(realm, object, map);
    }
}
