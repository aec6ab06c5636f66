/*
 * Maps the Document model onto a Realm table named "Reward" with eleven columns and id as the
 * primary key. A static block builds that table's schema once; copyOrUpdate, insert and
 * insertOrUpdate write unmanaged or foreign Document objects into a Realm, and createDetachedCopy
 * turns a managed one back into a plain Document. Instances are managed proxies:
 * realm$injectObjectContext takes the realm, row and RewardProxyColumnInfo from the thread's
 * object context, and every getter and setter then reads or writes that row through column keys e
 * to o. copyOrUpdate and the iterator writers consult the caller's cache map first, so an object
 * met earlier is not written again.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.CacheData;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Document;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RewardRealmProxyImpl extends Document implements RealmObjectProxy {

    /**
     * Built once in the static block below and shared by every instance; RewardProxy and
     * RewardRealmProxy expose this same object.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set only by realm$injectObjectContext; every getter and setter indexes the row through it,
     * so it must be set before any of them is called.
     */
    public RewardProxyColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // The first argument, 11, equals the number of addProperty calls below, and the property
        // order here is the order the column keys follow: e is id, f is name, and so on through o
        // for promotionID.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(11, 0, "Reward", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the only property whose third flag is true, and the writers treat it as the
        // primary key, looking rows up by it in column e and creating rows with
        // createRowWithPrimaryKey.
        builder.addProperty("id", integerType, true, false, true);
        RealmFieldType imageUrlType;
        // stringType and imageUrlType both hold STRING; the two names are used interchangeably
        // below.
        RealmFieldType stringType = imageUrlType = RealmFieldType.STRING;
        // The last flag is true for the primitive fields and for description and membership, whose
        // setters reject null, and false for name, imageUrl, startDate and endDate, the four
        // fields whose setters accept null.
        builder.addProperty("name", stringType, false, false, false);
        builder.addProperty("description", stringType, false, false, true);
        builder.addProperty("membership", stringType, false, false, true);
        builder.addProperty("stampsToRedeem", integerType, false, false, true);
        builder.addProperty("imageUrl", imageUrlType, false, false, false);
        RealmFieldType dateType = RealmFieldType.DATE;
        builder.addProperty("startDate", dateType, false, false, false);
        builder.addProperty("endDate", dateType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.addProperty("isActive", booleanType, false, false, true);
        builder.addProperty("redeemable", booleanType, false, false, true);
        builder.addProperty("promotionID", integerType, false, false, true);
        schemaInfo = builder.build();
    }

    public RewardRealmProxyImpl() {
        // proxyState must already be non-null when this body runs; realm$injectObjectContext is
        // the method in this class that sets it, and without it this line throws
        // NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns the same object when it is a live proxy in a Realm with the same canonical path,
     * throws when that Realm runs on another thread, returns the cached proxy when cache already
     * maps the object, and otherwise returns a managed proxy for the row matching its id (update
     * true) or for a newly created row. A frozen object skips the first checks and is copied like
     * an unmanaged one.
     */
    public static Document copyOrUpdate(Realm realm, RewardProxyColumnInfo columnInfo, Document object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((BaseRealm) proxy.realmGet$proxyState().realm) != null) {
                BaseRealm existingRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a live object from another
                // thread throws even when it belongs to the same file.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) threadLocal.get();
        // The cache is consulted before any table access, so an object already copied in this run
        // costs no lookup and returns the same proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (Document) cachedProxy;
        }
        Document copy = null;
        // With update set, the row is looked up by id in column e; -1 means no match, so update
        // falls to false and the object is created below as new. Example: id 42 with no matching
        // row gives -1 and the else branch creates the row.
        if (update) {
            Table table = realm.schema.getTable(Document.class);
            long pkColumnKey = columnInfo.e;
            long primaryKey = object.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnKey, primaryKey);
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The proxy is created between objectContext.b(...) and objectContext.a(); a()
                    // sits in finally so it runs even when creating the proxy throws, and the
                    // proxy is cached before any field is written.
                    objectContext.b(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    RewardRealmProxyImpl newProxy = new RewardRealmProxyImpl();
                    copy = newProxy;
                    cache.put(object, newProxy);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached only when a row with the same id was found; copy already points at that row's
        // proxy, and all eleven values are handed to the builder, whose
        // updateExistingTopLevelObject writes them onto that row.
        if (update) {
            // The row already exists: overwrite its values
            Table table = realm.schema.getTable(Document.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$name());
            builder.addString(columnInfo.g, object.realmGet$description());
            builder.addString(columnInfo.h, object.realmGet$membership());
            builder.addInteger(columnInfo.i, object.realmGet$stampsToRedeem());
            builder.addString(columnInfo.j, object.realmGet$imageUrl());
            builder.addDate(columnInfo.k, object.realmGet$startDate());
            builder.addDate(columnInfo.l, object.realmGet$endDate());
            builder.addBoolean(columnInfo.m, object.realmGet$isActive());
            builder.addBoolean(columnInfo.n, object.realmGet$redeemable());
            builder.addInteger(columnInfo.o, object.realmGet$promotionID());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                copy = (Document) cachedCopy;
            } else {
                Table table = realm.schema.getTable(Document.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, object.realmGet$id());
                builder.addString(columnInfo.f, object.realmGet$name());
                builder.addString(columnInfo.g, object.realmGet$description());
                builder.addString(columnInfo.h, object.realmGet$membership());
                builder.addInteger(columnInfo.i, object.realmGet$stampsToRedeem());
                builder.addString(columnInfo.j, object.realmGet$imageUrl());
                builder.addDate(columnInfo.k, object.realmGet$startDate());
                builder.addDate(columnInfo.l, object.realmGet$endDate());
                builder.addBoolean(columnInfo.m, object.realmGet$isActive());
                builder.addBoolean(columnInfo.n, object.realmGet$redeemable());
                builder.addInteger(columnInfo.o, object.realmGet$promotionID());
                // createNewObject makes the row from the builder's values, id included; the proxy
                // for it is then bound using the schema's column info for Document, not the
                // columnInfo argument.
                UncheckedRow row = builder.createNewObject();
                ShrunkRealmObjectContext rowContext = (ShrunkRealmObjectContext) threadLocal.get();
                rowContext.b(realm, row, realm.schema.getColumnInfo(Document.class), false, Collections.emptyList());
                RewardRealmProxyImpl newProxy = new RewardRealmProxyImpl();
                rowContext.a();
                cache.put(object, newProxy);
                copy = newProxy;
            }
        }
        return copy;
    }

    /**
     * Rebuilds a managed Document as a plain Document, using cache to reuse copies. Example: an
     * object first copied at depth 2 and met again at depth 3 returns the cached copy untouched;
     * met again at depth 1, the same copy is reused, its recorded depth lowered to 1 and its
     * fields written again.
     */
    public static Document createDetachedCopy(Document object, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        Document copy;
        CacheData cacheData = (CacheData) cache.get(object);
        if (cacheData == null) {
            copy = new Document();
            cache.put(object, new CacheData(currentDepth, copy));
        } else {
            int cachedMinDepth = cacheData.a;
            RealmObject cachedObject = cacheData.b;
            if (currentDepth >= cachedMinDepth) {
                return (Document) cachedObject;
            }
            copy = (Document) cachedObject;
            cacheData.a = currentDepth;
        }
        // The cast requires object to be a managed proxy; a plain Document here throws
        // ClassCastException.
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
        copy.realmSet$id(object.realmGet$id());
        copy.realmSet$name(object.realmGet$name());
        copy.realmSet$description(object.realmGet$description());
        copy.realmSet$membership(object.realmGet$membership());
        copy.realmSet$stampsToRedeem(object.realmGet$stampsToRedeem());
        copy.realmSet$imageUrl(object.realmGet$imageUrl());
        copy.realmSet$startDate(object.realmGet$startDate());
        copy.realmSet$endDate(object.realmGet$endDate());
        copy.realmSet$isActive(object.realmGet$isActive());
        copy.realmSet$redeemable(object.realmGet$redeemable());
        copy.realmSet$promotionID(object.realmGet$promotionID());
        return copy;
    }

    /**
     * Writes one Document as a new row and returns its object key. A live object of a Realm with
     * the same canonical path returns its own key with no write and no cache entry; unlike
     * copyOrUpdate there is no thread check.
     */
    public static long insert(Realm realm, Document object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((BaseRealm) proxy.realmGet$proxyState().realm) != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Document.class);
        long nativePtr = table.a;
        RewardProxyColumnInfo columnInfo = (RewardProxyColumnInfo) realm.schema.getColumnInfo(Document.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        // The id is checked before any row is made, so a duplicate id throws with nothing written
        // for this object.
        if (Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$id()) != -1) {
            // always throws
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        // The row key is cached before the field writes, keyed by the source object.
        cache.put(object, rowKey);
        String name = object.realmGet$name();
        // Null strings and dates are skipped, leaving the column as createRowWithPrimaryKey made
        // it; primitive fields are always written.
        if (name != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, rowKey, name, false);
        }
        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowKey, description, false);
        }
        String membership = object.realmGet$membership();
        if (membership != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, rowKey, membership, false);
        }
        // The int is widened to long for the native call; getters narrow it back with an int cast.
        Table.nativeSetLong(nativePtr, columnInfo.i, rowKey, object.realmGet$stampsToRedeem(), false);

        String imageUrl = object.realmGet$imageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowKey, imageUrl, false);
        }
        Date startDate = object.realmGet$startDate();
        if (startDate != null) {
            // Dates are stored as the millisecond value from getTime().
            Table.nativeSetTimestamp(nativePtr, columnInfo.k, rowKey, startDate.getTime(), false);
        }
        Date endDate = object.realmGet$endDate();
        if (endDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.l, rowKey, endDate.getTime(), false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.m, rowKey, object.realmGet$isActive(), false);

        Table.nativeSetBoolean(nativePtr, columnInfo.n, rowKey, object.realmGet$redeemable(), false);

        Table.nativeSetLong(nativePtr, columnInfo.o, rowKey, object.realmGet$promotionID(), false);
        return rowKey;
    }

    /**
     * Looks up the table, column info and key column once, then handles each object as the single
     * insert does. Objects already in cache are skipped, so one repeated in the iterator is
     * written once, and live objects of this Realm are recorded by their existing key. A duplicate
     * id, whether in the table or from an earlier object in this run, throws after earlier objects
     * were already written.
     */
    public static void insert(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(Document.class);
        long nativePtr = table.a;
        RewardProxyColumnInfo columnInfo = (RewardProxyColumnInfo) realm.schema.getColumnInfo(Document.class);
        long pkColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            Document object = (Document) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (((BaseRealm) proxy.realmGet$proxyState().realm) != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                if (Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$id()) != -1) {
                    // always throws
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                // Reached only after the duplicate check, so each created row holds a fresh id.
                long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                cache.put(object, rowKey);

                String name = object.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.f, rowKey, name, false);
                }
                String description = object.realmGet$description();
                if (description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.g, rowKey, description, false);
                }
                String membership = object.realmGet$membership();
                if (membership != null) {
                    Table.nativeSetString(nativePtr, columnInfo.h, rowKey, membership, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.i, rowKey, object.realmGet$stampsToRedeem(), false);

                String imageUrl = object.realmGet$imageUrl();
                if (imageUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowKey, imageUrl, false);
                }
                Date startDate = object.realmGet$startDate();
                if (startDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.k, rowKey, startDate.getTime(), false);
                }
                Date endDate = object.realmGet$endDate();
                if (endDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.l, rowKey, endDate.getTime(), false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.m, rowKey, object.realmGet$isActive(), false);

                Table.nativeSetBoolean(nativePtr, columnInfo.n, rowKey, object.realmGet$redeemable(), false);

                Table.nativeSetLong(nativePtr, columnInfo.o, rowKey, object.realmGet$promotionID(), false);
            }
        }
    }

    /**
     * Same entry check as insert, but a row with the same id is reused instead of throwing, and
     * every nullable column is written, null included, so old values on a reused row are cleared.
     * Example: a row with imageUrl set, updated from an object whose imageUrl is null, ends with
     * imageUrl null.
     */
    public static long insertOrUpdate(Realm realm, Document object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((BaseRealm) proxy.realmGet$proxyState().realm) != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Document.class);
        long nativePtr = table.a;
        RewardProxyColumnInfo columnInfo = (RewardProxyColumnInfo) realm.schema.getColumnInfo(Document.class);
        long pkColumnKey = columnInfo.e;
        object.realmGet$id();
        long existingRowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$id());
        // -1 from the lookup means no row holds this id yet, so a new one is created; otherwise
        // the found key is reused.
        long rowKey = existingRowKey == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()))
                : existingRowKey;
        cache.put(object, rowKey);

        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, rowKey, name, false);
        } else {
            // The explicit null write matters for reused rows, where skipping it would keep the
            // previous value.
            Table.nativeSetNull(nativePtr, columnInfo.f, rowKey, false);
        }

        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowKey, description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, rowKey, false);
        }

        String membership = object.realmGet$membership();
        if (membership != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, rowKey, membership, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, rowKey, false);
        }

        Table.nativeSetLong(nativePtr, columnInfo.i, rowKey, object.realmGet$stampsToRedeem(), false);


        String imageUrl = object.realmGet$imageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowKey, imageUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, rowKey, false);
        }

        Date startDate = object.realmGet$startDate();
        if (startDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.k, rowKey, startDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.k, rowKey, false);
        }

        Date endDate = object.realmGet$endDate();
        if (endDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.l, rowKey, endDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.l, rowKey, false);
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.m, rowKey, object.realmGet$isActive(), false);

        Table.nativeSetBoolean(nativePtr, columnInfo.n, rowKey, object.realmGet$redeemable(), false);

        Table.nativeSetLong(nativePtr, columnInfo.o, rowKey, object.realmGet$promotionID(), false);
        return rowKey;
    }

    /**
     * Iterator form of insertOrUpdate with one table lookup for the whole run; objects already in
     * cache are skipped, and two objects sharing an id update the same row, so the later object's
     * values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(Document.class);
        long nativePtr = table.a;
        RewardProxyColumnInfo columnInfo = (RewardProxyColumnInfo) realm.schema.getColumnInfo(Document.class);
        long pkColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            Document object = (Document) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (((BaseRealm) proxy.realmGet$proxyState().realm) != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                        continue;
                    }
                }
                object.realmGet$id();

                long rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$id());
                // Only when no row has this id is one created; a found key is written over in
                // place.
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowKey);

                String name = object.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.f, rowKey, name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.f, rowKey, false);
                }
                String description = object.realmGet$description();
                if (description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.g, rowKey, description, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.g, rowKey, false);
                }
                String membership = object.realmGet$membership();
                if (membership != null) {
                    Table.nativeSetString(nativePtr, columnInfo.h, rowKey, membership, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.h, rowKey, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.i, rowKey, object.realmGet$stampsToRedeem(), false);

                String imageUrl = object.realmGet$imageUrl();
                if (imageUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowKey, imageUrl, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.j, rowKey, false);
                }

                Date startDate = object.realmGet$startDate();
                if (startDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.k, rowKey, startDate.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.k, rowKey, false);
                }
                Date endDate = object.realmGet$endDate();
                if (endDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.l, rowKey, endDate.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.l, rowKey, false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.m, rowKey, object.realmGet$isActive(), false);

                Table.nativeSetBoolean(nativePtr, columnInfo.n, rowKey, object.realmGet$redeemable(), false);

                Table.nativeSetLong(nativePtr, columnInfo.o, rowKey, object.realmGet$promotionID(), false);
            }
        }
    }

    /**
     * Every getter calls checkIfValid on the proxy's Realm first and then reads its column on the
     * bound row; this one has no null test, so it returns whatever Row.getString gives for column
     * g.
     */
    @Override
    public final String realmGet$description() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.g);
    }

    @Override
    public final Date realmGet$endDate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The isNull test comes before getDate so an empty date column returns null.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.l)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.l);
    }

    @Override
    public final String realmGet$imageUrl() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.j);
    }

    @Override
    public final boolean realmGet$isActive() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.m);
    }

    @Override
    public final String realmGet$membership() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.h);
    }

    @Override
    public final String realmGet$name() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }

    @Override
    public final int realmGet$promotionID() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The stored long is narrowed with an int cast, so only the low 32 bits survive: a stored
        // 4294967297 reads back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    @Override
    public final boolean realmGet$redeemable() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.n);
    }

    @Override
    public final int realmGet$stampsToRedeem() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.i);
    }

    @Override
    public final Date realmGet$startDate() {

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.k)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.k);
    }

    /**
     * While the proxy is under construction the value goes straight to the row's table by object
     * key, and only when acceptDefaultValue is set; after construction it goes through the row
     * once the Realm is checked.
     */
    @Override
    public final void realmSet$description(String value) {

        if (proxyState.underConstruction) {
            // With acceptDefaultValue unset the value is dropped before the null check, so even
            // null returns silently here.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            objectRow.getTable().I(columnInfo.g, objectRow.getObjectKey(), value);
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Null is rejected before the write, so the row keeps its previous description.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.g, value);
    }

    @Override
    public final void realmSet$endDate(Date value) {

        // endDate is nullable: during construction null goes to the table's H call and a date to
        // its C call, both on column l.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            if (value == null) {
                objectRow.getTable().H(columnInfo.l, objectRow.getObjectKey());
            } else {
                objectRow.getTable().C(columnInfo.l, objectRow.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Outside construction null clears the column with setNull rather than throwing.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.l);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.l, value);
        }
    }

    /**
     * Two proxies are equal only when both are exactly this class and share canonical path, frozen
     * state, Realm version, table name and object key. The same row read from two Realm versions
     * therefore compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            if(RewardRealmProxyImpl.class
                            == o.getClass()){
                RewardRealmProxyImpl other = (RewardRealmProxyImpl) o;
                BaseRealm existingRealm = (BaseRealm) this.proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String existingPath = existingRealm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // The comparison counts two null paths as equal and a null against a non-null path
                // as unequal; table names at 730 follow the same rule.
                if (existingPath != null ? !existingPath.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (existingRealm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!existingRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) this.proxyState.row).getTable().getName();
                String otherTableName = ((Row) other.proxyState.row).getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The object key is compared last, after every Realm-level check has passed.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Same rules as realmSet$description, on column h: null throws outside construction and during
     * construction whenever default values are accepted.
     */
    @Override
    public final void realmSet$membership(String value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membership' to null.");
            }
            objectRow.getTable().I(columnInfo.h, objectRow.getObjectKey(), value);
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'membership' to null.");
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.h, value);
    }

    /**
     * imageUrl is nullable, so null clears column j in both paths instead of throwing.
     */
    @Override
    public final void realmSet$imageUrl(String value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            if (value == null) {
                objectRow.getTable().H(columnInfo.j, objectRow.getObjectKey());
            } else {
                objectRow.getTable().I(columnInfo.j, objectRow.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.j);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.j, value);
        }
    }

    @Override
    public final int realmGet$id() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The id is read from column e and narrowed to int like the other integer getters.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.e);
    }

    /**
     * Booleans have no null case, so both paths write the value straight to column m.
     */
    @Override
    public final void realmSet$isActive(boolean value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            objectRow.getTable().B(columnInfo.m, objectRow.getObjectKey(), value);
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setBoolean(this.columnInfo.m, value);
    }

    /**
     * name is nullable: null clears column f in both paths.
     */
    @Override
    public final void realmSet$name(String value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            if (value == null) {
                objectRow.getTable().H(columnInfo.f, objectRow.getObjectKey());
            } else {
                objectRow.getTable().I(columnInfo.f, objectRow.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.f);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.f, value);
        }
    }

    /**
     * Combines only canonical path, table name and object key, all of which equals also compares,
     * so equal proxies get equal hashes. Example: null path, null table name and key 5 give (527 *
     * 31) * 31 + (5 ^ 0) = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.proxyState;
        String existingPath = ((BaseRealm) state.realm).configuration.canonicalPath;
        String tableName = ((Row) state.row).getTable().getName();
        long rowIndex = ((Row) this.proxyState.row).getObjectKey();
        // The key's upper 32 bits are folded into the lower ones with XOR before the int cast,
        // since >>> binds tighter than ^.
        return ((((((527 + (existingPath != null ? existingPath.hashCode() : 0)) * 31)
                + (tableName != null ? tableName.hashCode()
                : 0)) * 31) + (int) (rowIndex >>> 32 ^ rowIndex)));    }

    /**
     * During construction the int goes to the table's G call on column o; afterwards it is written
     * through setLong on the row.
     */
    @Override
    public final void realmSet$promotionID(int value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            objectRow.getTable().G(columnInfo.o, objectRow.getObjectKey(), value);
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.o, value);
    }

    @Override
    public final void realmSet$redeemable(boolean value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            objectRow.getTable().B(columnInfo.n, objectRow.getObjectKey(), value);
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setBoolean(this.columnInfo.n, value);
    }

    /**
     * Same pattern as realmSet$promotionID, on column i.
     */
    @Override
    public final void realmSet$stampsToRedeem(int value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            objectRow.getTable().G(columnInfo.i, objectRow.getObjectKey(), value);
            return;
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.i, value);
    }

    /**
     * startDate is nullable: null clears column k in both paths, a value is written as a date.
     */
    @Override
    public final void realmSet$startDate(Date value) {

        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = (Row) this.proxyState.row;
            if (value == null) {
                objectRow.getTable().H(columnInfo.k, objectRow.getObjectKey());
            } else {
                objectRow.getTable().C(columnInfo.k, objectRow.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.k);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.k, value);
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The id is never written here: rows get their id when created, by createRowWithPrimaryKey in
     * the insert methods or by the builder in copyOrUpdate.
     */
    @Override
    public final void realmSet$id(int value) {

        // The primary key may only be written while the object is being constructed
        if (this.proxyState.underConstruction) {
            return;
        }
        // ExceptionFactory.create returns the exception that is thrown here, built against this
        // proxy's Realm.
        throw ExceptionFactory.create((BaseRealm) this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String toString() {
        // Validity is tested first, so a proxy for which RealmObject.isValid is false prints
        // "Invalid object" instead of reaching a getter's checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Reward = proxy[{id:7},{name:null},{description:Free
        // coffee},...,{promotionID:3}], each field in schema order and nullable fields shown as
        // null when empty.
        StringBuilder sb = new StringBuilder("Reward = proxy[");
        sb.append("{id:");
        sb.append(this.realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(this.realmGet$description());
        sb.append("}");
        sb.append(",");
        sb.append("{membership:");
        sb.append(this.realmGet$membership());
        sb.append("}");
        sb.append(",");
        sb.append("{stampsToRedeem:");
        sb.append(this.realmGet$stampsToRedeem());
        sb.append("}");
        sb.append(",");
        sb.append("{imageUrl:");
        sb.append(this.realmGet$imageUrl() != null ? this.realmGet$imageUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{startDate:");
        sb.append(this.realmGet$startDate() != null ? this.realmGet$startDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{endDate:");
        sb.append(this.realmGet$endDate() != null ? this.realmGet$endDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isActive:");
        sb.append(this.realmGet$isActive());
        sb.append("}");
        sb.append(",");
        sb.append("{redeemable:");
        sb.append(this.realmGet$redeemable());
        sb.append("}");
        sb.append(",");
        sb.append("{promotionID:");
        sb.append(this.realmGet$promotionID());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Fills proxyState and columnInfo from the thread's object context; the early return makes a
     * second call do nothing, and construction is marked finished by the constructor, not here.
     */
    @Override
    public final void realm$injectObjectContext() {

        if (this.proxyState != null) {
            return;
        }
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info must be a RewardProxyColumnInfo, or this cast throws
        // ClassCastException.
        this.columnInfo = (RewardProxyColumnInfo) objectContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.a;
        proxyState.row = objectContext.b;
        proxyState.acceptDefaultValue = objectContext.d;
        proxyState.excludeFields = objectContext.e;
    }

    /** copyOrUpdate under the name other proxies call it by. */
    public static Document n2(Realm realm, RewardProxyColumnInfo columnInfo, Document object, boolean update, HashMap cache, Set flags) {
        return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /** insert under the name other proxies call it by. */
    public static long p2(Realm realm, Document object, HashMap cache) {
        return insert(realm, object, cache);
    }

    /** insertOrUpdate under the name other proxies call it by. */
    public static long r2(Realm realm, Document object, HashMap cache) {
        return insertOrUpdate(realm, object, cache);
    }
}
