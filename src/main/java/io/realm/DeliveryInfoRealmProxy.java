/*
 * Maps a RecordEntry model onto the seven columns of the "DeliveryInfo" table. A live proxy reads
 * and writes its own row through column keys held in DeliveryInfoColumnInfo. Those keys are filled
 * by createColumnInfo from the schema described in the static block. Static helpers copy an
 * unmanaged RecordEntry into a Realm: copyOrUpdate builds proxies through OsObjectBuilder, while
 * insert, insertOrUpdate and their list forms write cells directly through Table native calls and
 * report row keys in a caller-supplied map. Proxy creation depends on the thread-local object
 * context in BaseRealm.v being set just before the constructor runs and cleared afterwards.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import errors.ExceptionFactory;
import app.model.RecordEntry;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each getter and setter overrides RecordEntry so that reads and writes go to the row held in
 * proxyState.e. The model's property names differ from the column names: name is uuid, label is
 * address, score is latitude, rating is longitude, note is notes, createdAt is
 * estimatedDeliveryTime and updatedAt is deliveryTime.
 */
public final class DeliveryInfoRealmProxy extends RecordEntry implements RealmObjectProxy {

    /**
     * The schema this proxy expects, built once when the class loads; schemaInfo at the end of the
     * class is set to this same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares seven properties in a fixed order, and the first argument, 7, matches that
        // count. createColumnInfo resolves the same seven names in the same order, so a property
        // added here needs a matching addColumnDetails call and a new column key field.
        ObjectSchemaBuilder createNewObjectSchemaBuilder = new ObjectSchemaBuilder(7, 0, "DeliveryInfo", false);
        // uuid is the only property passed true as the third flag, and it is the column that
        // insert and copyOrUpdate use with createRowWithPrimaryKey and the primary-key lookup.
        createNewObjectSchemaBuilder.addProperty("uuid", RealmFieldType.STRING, true, false, false);
        createNewObjectSchemaBuilder.addProperty("address", RealmFieldType.STRING, false, false, false);
        createNewObjectSchemaBuilder.addProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        createNewObjectSchemaBuilder.addProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        createNewObjectSchemaBuilder.addProperty("notes", RealmFieldType.STRING, false, false, false);
        createNewObjectSchemaBuilder.addProperty("estimatedDeliveryTime", RealmFieldType.DATE, false, false, false);
        createNewObjectSchemaBuilder.addProperty("deliveryTime", RealmFieldType.DATE, false, false, false);

        // Java runs static initializers in source order, so this assignment is done before the
        // schemaInfo field at the bottom copies the reference.
        expectedObjectSchemaInfo = createNewObjectSchemaBuilder.build();
    }

    /**
     * Column keys for this table. realm$injectObjectContext sets them from the thread-local
     * context, and every accessor indexes the row with them.
     */
    public DeliveryInfoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext creates it. Its g field holds the realm, e the
     * row, c the acceptDefaultValue flag and h the excluded fields, all copied from the context.
     */
    public ProxyState proxyState;

    public DeliveryInfoRealmProxy() {
        proxyState.k();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns at once, so a proxy stays bound to the first row and realm it was
        // given.
        if (proxyState != null) return;
        // The context must already be set on this thread; copyOrUpdate calls objectContext.set
        // before constructing a proxy for exactly this reason.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
        columnInfo = (DeliveryInfoColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.g = context.realm;
        proxyState.e = context.row;
        proxyState.c = context.acceptDefaultValue;
        proxyState.h = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the address column. Every getter first calls d() on the realm in proxyState.g and only
     * then touches the row.
     */
    @Override
    public final String getLabel() {
        ((BaseRealm) proxyState.g).d();
        // No null check is made here, unlike the Date and Double getters; whatever M returns for
        // the column is passed on as is.
        return ((Row) proxyState.e).M(columnInfo.columnIndex02);
    }

    /**
     * Reads the deliveryTime column.
     */
    @Override
    public final Date getUpdatedAt() {
        ((BaseRealm) proxyState.g).d();
        // When w reports true for the column, the getter returns null and never calls getDate; the
        // nullable Double getters follow the same pattern.
        if (((Row) proxyState.e).w(columnInfo.columnIndex07)) {
            return null;
        }

        return ((Row) proxyState.e).getDate(columnInfo.columnIndex07);
    }

    /**
     * Reads the estimatedDeliveryTime column, using the same w check as getUpdatedAt.
     */
    @Override
    public final Date getCreatedAt() {
        ((BaseRealm) proxyState.g).d();
        if (((Row) proxyState.e).w(columnInfo.columnIndex06)) {
            return null;
        }

        return ((Row) proxyState.e).getDate(columnInfo.columnIndex06);
    }

    /**
     * Reads the latitude column and returns a boxed Double, so null can be returned when w reports
     * true.
     */
    @Override
    public final Double getScore() {
        ((BaseRealm) proxyState.g).d();
        if (((Row) proxyState.e).w(columnInfo.columnIndex03)) {
            return null;
        }

        return ((Row) proxyState.e).getDouble(columnInfo.columnIndex03);
    }

    /**
     * Reads the longitude column, using the same null handling as getScore.
     */
    @Override
    public final Double getRating() {
        ((BaseRealm) proxyState.g).d();
        if (((Row) proxyState.e).w(columnInfo.columnIndex04)) {
            return null;
        }

        return ((Row) proxyState.e).getDouble(columnInfo.columnIndex04);
    }

    /**
     * Reads the uuid column, which insert, insertOrUpdate and copyOrUpdate use as the row's lookup
     * key.
     */
    @Override
    public final String getName() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.columnIndex01);
    }

    /**
     * Writes the address column and picks one of three paths from proxyState.b and proxyState.c.
     */
    @Override
    public final void setLabel(String str) {
        // When b is false, the setter calls d() and writes straight to the row: D clears the cell
        // for null, otherwise setString stores the value.
        if (!proxyState.b) {
            ((BaseRealm) proxyState.g).d();
            if (str == null) {
                ((Row) proxyState.e).D(columnInfo.columnIndex02);
                return;
            }
            ((Row) proxyState.e).setString(columnInfo.columnIndex02, str);
            return;
        }
        // Under construction: only default values may be written
        if (!proxyState.c) {
            return;
        }
        Row row$realm = (Row) proxyState.e;
        if (str == null) {
            row$realm.getTable().H(columnInfo.columnIndex02, row$realm.T());
        } else {
            row$realm.getTable().I(columnInfo.columnIndex02, row$realm.T(), str);
        }
    }

    /**
     * Writes the deliveryTime column. It follows the same three paths as setLabel, but uses
     * setDate on the row and C on the table for a non-null date.
     */
    @Override
    public final void setUpdatedAt(Date date) {
        if (!proxyState.b) {
            ((BaseRealm) proxyState.g).d();
            if (date == null) {
                ((Row) proxyState.e).D(columnInfo.columnIndex07);
                return;
            }
            ((Row) proxyState.e).setDate(columnInfo.columnIndex07, date);
            return;
        }
        if (!proxyState.c) {
            return;
        }
        Row row$realm = (Row) proxyState.e;
        if (date == null) {
            row$realm.getTable().H(columnInfo.columnIndex07, row$realm.T());
        } else {
            row$realm.getTable().C(columnInfo.columnIndex07, row$realm.T(), date);
        }
    }

    /**
     * Reads the notes column, with no null check, like getLabel.
     */
    @Override
    public final String getNote() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.columnIndex05);
    }

    /**
     * Writes the estimatedDeliveryTime column through the same three-path logic as setUpdatedAt.
     */
    @Override
    public final void setCreatedAt(Date date) {
        if (!proxyState.b) {
            ((BaseRealm) proxyState.g).d();
            if (date == null) {
                ((Row) proxyState.e).D(columnInfo.columnIndex06);
                return;
            }
            ((Row) proxyState.e).setDate(columnInfo.columnIndex06, date);
            return;
        }
        if (!proxyState.c) {
            return;
        }
        Row row$realm = (Row) proxyState.e;
        if (date == null) {
            row$realm.getTable().H(columnInfo.columnIndex06, row$realm.T());
        } else {
            row$realm.getTable().C(columnInfo.columnIndex06, row$realm.T(), date);
        }
    }

    /**
     * Writes the latitude column. A non-null value goes through setDouble on the row, or through D
     * on the table when b is true, and is unboxed at that point.
     */
    @Override
    public final void setScore(Double value) {
        if (!proxyState.b) {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.columnIndex03);
                return;
            }
            ((Row) proxyState.e).setDouble(columnInfo.columnIndex03, value);
            return;
        }
        if (!proxyState.c) {
            return;
        }
        Row row$realm = (Row) proxyState.e;
        if (value == null) {
            row$realm.getTable().H(columnInfo.columnIndex03, row$realm.T());
        } else {
            row$realm.getTable().D(columnInfo.columnIndex03, row$realm.T(), value);
        }
    }

    /**
     * Writes the longitude column with the same logic as setScore.
     */
    @Override
    public final void setRating(Double value) {
        if (!proxyState.b) {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.columnIndex04);
                return;
            }
            ((Row) proxyState.e).setDouble(columnInfo.columnIndex04, value);
            return;
        }
        if (!proxyState.c) {
            return;
        }
        Row row$realm = (Row) proxyState.e;
        if (value == null) {
            row$realm.getTable().H(columnInfo.columnIndex04, row$realm.T());
        } else {
            row$realm.getTable().D(columnInfo.columnIndex04, row$realm.T(), value);
        }
    }

    /**
     * The uuid column is never written by this setter. When b is true it returns without writing,
     * and when b is false it always throws the primary-key change exception built from the realm
     * in g.
     */
    @Override
    public final void setName(String str) {
        if (proxyState.b) {
            return;
        }
        throw ExceptionFactory.createPrimaryKeyChangeException(
                (BaseRealm) proxyState.g,
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Writes the notes column with the same three paths and calls as setLabel.
     */
    @Override
    public final void setNote(String str) {
        if (!proxyState.b) {
            ((BaseRealm) proxyState.g).d();
            if (str == null) {
                ((Row) proxyState.e).D(columnInfo.columnIndex05);
                return;
            }
            ((Row) proxyState.e).setString(columnInfo.columnIndex05, str);
            return;
        }
        if (!proxyState.c) {
            return;
        }
        Row row$realm = (Row) proxyState.e;
        if (str == null) {
            row$realm.getTable().H(columnInfo.columnIndex05, row$realm.T());
        } else {
            row$realm.getTable().I(columnInfo.columnIndex05, row$realm.T(), str);
        }
    }

    /**
     * Resolves the "DeliveryInfo" table from the supplied schema and stores one column key per
     * property. The 7 passed to the constructor is the column count, which matches the seven
     * addColumnDetails calls.
     */
    public static DeliveryInfoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        DeliveryInfoColumnInfo columnInfo = new DeliveryInfoColumnInfo(7, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DeliveryInfo");
        // The field numbering follows the schema order: 01 uuid, 02 address, 03 latitude, 04
        // longitude, 05 notes, 06 estimatedDeliveryTime, 07 deliveryTime.
        columnInfo.columnIndex01 = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.columnIndex02 = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
        columnInfo.columnIndex03 = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.columnIndex04 = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.columnIndex05 = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.columnIndex06 = columnInfo.addColumnDetails(
                "estimatedDeliveryTime", "estimatedDeliveryTime", objectSchemaInfo);
        columnInfo.columnIndex07 = columnInfo.addColumnDetails("deliveryTime", "deliveryTime", objectSchemaInfo);

        return columnInfo;
    }

    /**
     * Returns a proxy for recordEntry in this realm. The map holds objects already copied during
     * one operation, keyed by source object, so an object reached twice yields the same proxy.
     * When update is true, an existing row with the same uuid is overwritten; otherwise a new row
     * is created.
     */
    public static RecordEntry copyOrUpdate(Realm realm, DeliveryInfoColumnInfo columnInfo, RecordEntry recordEntry, boolean update, Map map, Set set) {
        // Only live, non-frozen proxies can skip the copy. Frozen objects and plain RecordEntry
        // instances always go through the copy path.
        if ((recordEntry instanceof RealmObjectProxy) && !RealmObject.isFrozen(recordEntry)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recordEntry;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().g != null) {
                final BaseRealm realm$realm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
                // A source whose realm has a different b value from the target is refused with
                // IllegalArgumentException instead of being copied.
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the source realm's c.c path equals the target's, the object already belongs
                // here and is returned unchanged, with no write.
                if (realm$realm.c.c.equals(realm.c.c)) {
                    return recordEntry;
                }
            }
        }
        final ThreadLocal threadLocalContext = BaseRealm.v;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
        // An earlier copy of this same object in the current operation is reused, which stops
        // cyclic or repeated references from being copied twice.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(recordEntry);
        if (realmObjectProxy2 != null) {
            return (RecordEntry) realmObjectProxy2;
        }
        RecordEntry result = null;
        // The lookup key is the uuid value. A null uuid is searched with nativeFindFirstNull and
        // any other value with h on the table.
        if (update) {
            // Look for an existing row with the same primary key
            final Table table = realm.w.g(RecordEntry.class);
            long columnIndex = columnInfo.columnIndex01;
            final String name = recordEntry.getName();
            long findFirstNull;
            if (name == null) {
                findFirstNull = Table.nativeFindFirstNull(table.a, columnIndex);
            } else {
                findFirstNull = table.h(columnIndex, name);
            }
            // A result of -1 means no row matched. Setting update to false then sends control to
            // the insert branch below, so a missing row is created rather than reported as an
            // error.
            if (findFirstNull == -1L) {
                update = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed so that
                    // realm$injectObjectContext can bind it to the found row. The finally block
                    // clears it even if construction throws, so a stale row never leaks to the
                    // next proxy on this thread.
                    objectContext.set(realm, table.s(findFirstNull), columnInfo, false, Collections.emptyList());
                    result = new DeliveryInfoRealmProxy();
                    map.put(recordEntry, result);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The found row gets all seven values written through the builder and v(), and result
        // stays the proxy made above for that row. Null values are passed on as is.
        if (update) {
            final Table table = realm.w.g(RecordEntry.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.q(columnInfo.columnIndex01, recordEntry.getName());
            osObjectBuilder.q(columnInfo.columnIndex02, recordEntry.getLabel());
            osObjectBuilder.e(columnInfo.columnIndex03, recordEntry.getScore());
            osObjectBuilder.e(columnInfo.columnIndex04, recordEntry.getRating());
            osObjectBuilder.q(columnInfo.columnIndex05, recordEntry.getNote());
            osObjectBuilder.d(columnInfo.columnIndex06, recordEntry.getCreatedAt());
            osObjectBuilder.d(columnInfo.columnIndex07, recordEntry.getUpdatedAt());
            osObjectBuilder.v();
        } else {
            // Checks the map again so that an object cached while this call ran is not inserted a
            // second time.
            realmObjectProxy2 = (RealmObjectProxy) map.get(recordEntry);
            if (realmObjectProxy2 != null) {
                result = (RecordEntry) realmObjectProxy2;
            } else {
                final Table table2 = realm.w.g(RecordEntry.class);
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
                osObjectBuilder.q(columnInfo.columnIndex01, recordEntry.getName());
                osObjectBuilder.q(columnInfo.columnIndex02, recordEntry.getLabel());
                osObjectBuilder.e(columnInfo.columnIndex03, recordEntry.getScore());
                osObjectBuilder.e(columnInfo.columnIndex04, recordEntry.getRating());
                osObjectBuilder.q(columnInfo.columnIndex05, recordEntry.getNote());
                osObjectBuilder.d(columnInfo.columnIndex06, recordEntry.getCreatedAt());
                osObjectBuilder.d(columnInfo.columnIndex07, recordEntry.getUpdatedAt());
                // r() gives the new row, which is then bound to a fresh proxy through the
                // thread-local context in the same set, construct, clear order used above.
                final UncheckedRow row = osObjectBuilder.r();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
                newObjectContext.set(realm, row, realm.w.c(RecordEntry.class), false, Collections.emptyList());
                final DeliveryInfoRealmProxy proxy = new DeliveryInfoRealmProxy();
                // Unlike the update branch, clearing here is not in a finally block, so it runs
                // only when construction succeeds.
                newObjectContext.clear();
                map.put(recordEntry, proxy);
                result = proxy;
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged RecordEntry holding the source's seven values. Objects deeper than
     * maxDepth, and a null source, give null. The map holds CacheData so that an object is copied
     * once per depth level.
     */
    public static RecordEntry createDetachedCopy(RecordEntry recordEntry, int currentDepth, int maxDepth, Map map) {
        if (currentDepth <= maxDepth && recordEntry != null) {
            final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(recordEntry);
            RecordEntry recordEntry2;
            // On the first visit, the copy is registered in the map before its fields are filled,
            // together with the depth it was reached at.
            if (cacheData == null) {
                recordEntry2 = new RecordEntry();
                map.put(recordEntry, new RealmObjectProxy.CacheData(currentDepth, recordEntry2));
            } else {
                // If the object was cached at depth 2 and is now reached at depth 3, the cached
                // copy is returned as is. If it is reached at depth 1, the copy is refilled and
                // its depth lowered to 1.
                if (currentDepth >= cacheData.a) {
                    return (RecordEntry) cacheData.object;
                }
                recordEntry2 = (RecordEntry) cacheData.object;
                cacheData.a = currentDepth;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) recordEntry).realmGet$proxyState().g;
            // Each value goes through the source's getters, so the source must be a readable
            // proxy. The cast in the line above requires it to be a RealmObjectProxy.
            recordEntry2.setName(recordEntry.getName());
            recordEntry2.setLabel(recordEntry.getLabel());
            recordEntry2.setScore(recordEntry.getScore());
            recordEntry2.setRating(recordEntry.getRating());
            recordEntry2.setNote(recordEntry.getNote());
            recordEntry2.setCreatedAt(recordEntry.getCreatedAt());
            recordEntry2.setUpdatedAt(recordEntry.getUpdatedAt());
            return recordEntry2;
        }
        return null;
    }

    /**
     * Writes object as a new row and returns its row key. A live, non-frozen proxy already in a
     * realm with the same c.c path returns its existing key from T() without writing anything.
     */
    public static long insert(Realm realm, RecordEntry object, Map map) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm realm$realm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
            if (realm$realm != null && realm$realm.c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().e).T();
            }
        }
        final io.realm.internal.Table table = realm.w.g(RecordEntry.class);
        final long tableNativePtr = table.a;
        final DeliveryInfoColumnInfo columnInfo = (DeliveryInfoColumnInfo) realm.w.c(RecordEntry.class);
        final long columnIndex = columnInfo.columnIndex01;
        final String name = object.getName();
        long rowKey;
        // Searches the uuid column for an existing row, using the null search for a null uuid, to
        // detect a duplicate before any row is created.
        if (name == null) {
            rowKey = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, columnIndex);
        } else {
            rowKey = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, columnIndex, name);
        }
        // Duplicate primary key
        if (rowKey != -1L) {
            Table.J(name);
            throw null;
        }
        // The row is created with its uuid already set. The map gets the new key before the other
        // columns are written, so callers can look up the key even if a later write fails.
        final long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, columnIndex, name);
        map.put(object, createRowWithPrimaryKey);
        final String label = object.getLabel();
        // Null values are skipped, so those columns keep whatever the new row was created with.
        // Dates are stored as Date.getTime() milliseconds.
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex02, createRowWithPrimaryKey, label, false);
        }
        final Double score = object.getScore();
        if (score != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex03, createRowWithPrimaryKey, score, false);
        }
        final Double rating = object.getRating();
        if (rating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex04, createRowWithPrimaryKey, rating, false);
        }
        final String note = object.getNote();
        if (note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex05, createRowWithPrimaryKey, note, false);
        }
        final Date createdAt = object.getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex06, createRowWithPrimaryKey, createdAt.getTime(), false);
        }
        final Date updatedAt = object.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex07, createRowWithPrimaryKey, updatedAt.getTime(), false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Inserts every RecordEntry from the iterator with the same per-object steps as insert. The
     * table, its native pointer and the column keys are looked up once, before the loop.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap map) {
        final Table table = realm.w.g(RecordEntry.class);
        final long tableNativePtr = table.a;
        final DeliveryInfoColumnInfo columnInfo = (DeliveryInfoColumnInfo) realm.w.c(RecordEntry.class);
        final long columnIndex = columnInfo.columnIndex01;
        while (iterator.hasNext()) {
            final RecordEntry recordEntry = (RecordEntry) iterator.next();
            // An object already present in the map is skipped, so an entry repeated in the
            // iterator, or one handled by an earlier call sharing the map, is written only once.
            if (!map.containsKey(recordEntry)) {
                if ((recordEntry instanceof RealmObjectProxy)
                        && !RealmObject.isFrozen(recordEntry)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recordEntry;
                    final BaseRealm realm$realm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
                    if (realm$realm != null && realm$realm.c.c
                            .equals(realm.c.c)) {
                        // A live proxy from a realm with the same path is recorded with its
                        // existing row key and no new row is made.
                        map.put(recordEntry, ((Row) realmObjectProxy.realmGet$proxyState().e).T());
                        continue;
                    }
                }
                // Each remaining object gets the same duplicate check on uuid and the same
                // create-then-fill steps as insert.
                final String name = recordEntry.getName();
                long rowKey;
                if (name == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, name);
                }
                // Duplicate primary key
                if (rowKey != -1L) {
                    Table.J(name);
                    throw null;
                }
                final long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, columnIndex, name);
                map.put(recordEntry, createRowWithPrimaryKey);
                final String label = recordEntry.getLabel();
                if (label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex02, createRowWithPrimaryKey, label, false);
                }
                final Double score = recordEntry.getScore();
                if (score != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex03, createRowWithPrimaryKey, score, false);
                }
                final Double rating = recordEntry.getRating();
                if (rating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex04, createRowWithPrimaryKey, rating, false);
                }
                final String note = recordEntry.getNote();
                if (note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex05, createRowWithPrimaryKey, note, false);
                }
                final Date createdAt = recordEntry.getCreatedAt();
                if (createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex06, createRowWithPrimaryKey, createdAt.getTime(), false);
                }
                final Date updatedAt = recordEntry.getUpdatedAt();
                if (updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex07, createRowWithPrimaryKey, updatedAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Writes object into the row whose uuid matches, creating that row when none exists, and
     * returns the row key. Unlike insert, a matching uuid is not an error.
     */
    public static long insertOrUpdate(Realm realm, RecordEntry object, Map map) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm realm$realm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
            if (realm$realm != null && realm$realm.c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().e).T();
            }
        }
        final Table table = realm.w.g(RecordEntry.class);
        final long tableNativePtr = table.a;
        final DeliveryInfoColumnInfo columnInfo = (DeliveryInfoColumnInfo) realm.w.c(RecordEntry.class);
        final long columnIndex = columnInfo.columnIndex01;
        final String name = object.getName();
        long rowKey;
        if (name == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, name);
        }
        // -1 means no row has this uuid, so a row is created with it. Otherwise the found row is
        // overwritten in place.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnIndex, name);
        }
        map.put(object, rowKey);
        // Every column is written, and a null value calls nativeSetNull, so a value left over from
        // the row's earlier contents is cleared rather than kept.
        final String label = object.getLabel();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex02, rowKey, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex02, rowKey, false);
        }
        final Double score = object.getScore();
        if (score != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex03, rowKey, score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex03, rowKey, false);
        }
        final Double rating = object.getRating();
        if (rating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex04, rowKey, rating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex04, rowKey, false);
        }
        final String note = object.getNote();
        if (note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex05, rowKey, note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex05, rowKey, false);
        }
        final Date createdAt = object.getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex06, rowKey, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex06, rowKey, false);
        }
        final Date updatedAt = object.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex07, rowKey, updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex07, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the insertOrUpdate steps to each RecordEntry from the iterator. The table and column
     * keys are fetched once, and the map is used to skip objects already handled.
     */
    public static void insertOrUpdateList(Realm realm, Iterator iterator, HashMap map) {
        final Table table = realm.w.g(RecordEntry.class);
        final long tableNativePtr = table.a;
        final DeliveryInfoColumnInfo columnInfo = (DeliveryInfoColumnInfo) realm.w.c(RecordEntry.class);
        final long columnIndex = columnInfo.columnIndex01;
        while (iterator.hasNext()) {
            final RecordEntry recordEntry = (RecordEntry) iterator.next();
            if (!map.containsKey(recordEntry)) {
                if ((recordEntry instanceof RealmObjectProxy)
                        && !RealmObject.isFrozen(recordEntry)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) recordEntry;
                    final BaseRealm realm$realm = (BaseRealm) realmObjectProxy.realmGet$proxyState().g;
                    if (realm$realm != null && realm$realm.c.c
                            .equals(realm.c.c)) {
                        map.put(recordEntry, ((Row) realmObjectProxy.realmGet$proxyState().e).T());
                        continue;
                    }
                }
                final String name = recordEntry.getName();
                long rowKey;
                if (name == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, name);
                }
                // When a uuid from the iterator is already in the table, that row is reused and
                // fully overwritten, including nulls, instead of raising a duplicate error.
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, columnIndex, name);
                }
                map.put(recordEntry, rowKey);
                final String label = recordEntry.getLabel();
                if (label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex02, rowKey, label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex02, rowKey, false);
                }
                final Double score = recordEntry.getScore();
                if (score != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex03, rowKey, score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex03, rowKey, false);
                }
                final Double rating = recordEntry.getRating();
                if (rating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex04, rowKey, rating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex04, rowKey, false);
                }
                final String note = recordEntry.getNote();
                if (note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex05, rowKey, note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex05, rowKey, false);
                }
                final Date createdAt = recordEntry.getCreatedAt();
                if (createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex06, rowKey, createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex06, rowKey, false);
                }
                final Date updatedAt = recordEntry.getUpdatedAt();
                if (updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndex07, rowKey, updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex07, rowKey, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal when their realms have equal c.c paths, matching p() results and equal
     * version IDs of e, and their rows come from same-named tables with the same row key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final DeliveryInfoRealmProxy deliveryInfoRealmProxy = (DeliveryInfoRealmProxy) obj;
        final BaseRealm realm$realm = (BaseRealm) this.proxyState.g;
        final BaseRealm realm$realm2 = (BaseRealm) deliveryInfoRealmProxy.proxyState.g;
        final String path = realm$realm.c.c;
        final String path2 = realm$realm2.c.c;
        // The path comparison is null-safe: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        // p() is compared before the version IDs, so proxies on realms whose p() results differ
        // are unequal even if they point at the same row key.
        if (realm$realm.p() != realm$realm2.p()) {
            return false;
        }
        if (!realm$realm.e.getVersionID()
                .equals(realm$realm2.e.getVersionID())) {
            return false;
        }
        final String tableName = ((Row) this.proxyState.e).getTable().q();
        final String otherTableName = ((Row) deliveryInfoRealmProxy.proxyState.e)
                .getTable()
                .q();
        // The table name comparison uses the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Last check is the row key from T() on each row, which only identifies the row once the
        // realm and table already match.
        return ((Row) this.proxyState.e).T() == ((Row) deliveryInfoRealmProxy.proxyState.e).T();
    }

    /**
     * Builds a text dump with each column under its schema name rather than its Java property
     * name.
     */
    @Override
    public final String toString() {
        // When isValid is false the text is fixed and no getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a row with uuid "a1" and only latitude set to 1.5, the text begins "DeliveryInfo =
        // proxy[{uuid:a1},{address:null},{latitude:1.5}," and ends with "]". Each getter runs
        // twice, once for the null test and once for the value.
        final StringBuilder sb = new StringBuilder("DeliveryInfo = proxy[");
        sb.append("{uuid:");
        sb.append((getName() != null) ? getName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{address:");
        sb.append((getLabel() != null) ? getLabel() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{latitude:");
        sb.append((getScore() != null) ? getScore() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{longitude:");
        sb.append((getRating() != null) ? getRating() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{notes:");
        sb.append((getNote() != null) ? getNote() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{estimatedDeliveryTime:");
        sb.append((getCreatedAt() != null) ? getCreatedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{deliveryTime:");
        sb.append((getUpdatedAt() != null) ? getUpdatedAt() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Uses the same path, table name and row key that equals compares. It leaves out p() and the
     * version ID, which equals also checks, so equal proxies still get equal hash codes.
     */
    @Override
    public final int hashCode() {
        final String path = ((BaseRealm) proxyState.g).c.c;
        final String tableName = ((Row) proxyState.e)
                .getTable()
                .q();
        final long index = ((Row) proxyState.e).T();
        // With a null path, a null table name and row key 5, the result is ((527 + 0) * 31 + 0) *
        // 31 + 5 = 506452. The XOR with index >>> 32 folds the high half of the long key into the
        // int.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (index ^ (index >>> 32));
    }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
