/*
 * Backs the Sku model with rows of the "AgeGroup" table, whose columns id, name, minAge and maxAge
 * are read and written through getRank, getName, getStock, getTotal and their setters. A proxy
 * gets its realm, row and AgeGroupColumnInfo in u0 from the thread-local context in BaseRealm.v,
 * which copy fills with object.b around each new AgeGroupRealmProxy() and clears with object.a.
 * The static copy, insert and insertOrUpdate methods write plain Sku objects into the table and
 * find rows by the id value in column e. Their cache map records each source object once handled,
 * so an object met again is returned or skipped instead of written twice.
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
import app.model.Sku;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class AgeGroupRealmProxy extends Sku implements RealmObjectProxy {

    /**
     * Built once in the static block; it describes the four-column layout that createColumnInfo
     * looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices e, f, g and h for id, name, minAge and maxAge; set in u0 from the context and
     * used by every getter and setter.
     */
    public AgeGroupColumnInfo columnInfo;
    /**
     * u0 fills this only while it is null; it carries the realm (g), the row (e) and the flags b
     * and c that the setters test.
     */
    public ProxyState proxyState;

    static {
        // Four properties, matching the 4 passed to AgeGroupColumnInfo in createColumnInfo. id is the primary
        // key looked up by insert, copy and setRank.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(4, 0, "AgeGroup", false);
        // type is reused for the three integer columns id, minAge and maxAge.
        RealmFieldType type = RealmFieldType.INTEGER;
        // id is the only property added with the first boolean true, and it is the column that
        // copy and insert search with nativeFindFirstInt.
        builder.addProperty("id", type, true, false, true);
        builder.addProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addProperty("minAge", type, false, false, true);
        builder.addProperty("maxAge", type, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public AgeGroupRealmProxy() {
        proxyState.k();
    }

    /**
     * Returns the managed Sku for newObject. That is newObject itself when it is already a live
     * object in a realm with the same path, or the cached proxy when cache already maps it.
     * Otherwise it is a new proxy over a row found or created by id. With update true and a row
     * whose id equals getRank(), the four columns are written over that row; with update false or
     * no such row, a new row is built by OsObjectBuilder.r. ignoreFields is passed to each builder
     * unchanged.
     */
    public static Sku copy(Realm realm, AgeGroupColumnInfo columnInfo, Sku newObject, boolean update, HashMap cache, Set ignoreFields) {
        // Frozen objects skip this shortcut and are written like unmanaged ones.
        if (((newObject instanceof RealmObjectProxy)) && !RealmObject.isFrozen(newObject)) {
            ProxyState proxyState = (ProxyState) ((RealmObjectProxy) newObject).n1();
            if (((BaseRealm) proxyState.g) != null) {
                BaseRealm baseRealm = (BaseRealm) proxyState.g;
                // A different b value on the two realms means the object comes from a realm on
                // another thread, and the copy is refused.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path in c.c means the object already lives in this realm file, so it is
                // returned without copying.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.v;
        // The context must be filled with object.b before a proxy is constructed and cleared with
        // object.a afterwards, because u0 reads realm, row and column info from it.
        ShrunkRealmObjectContext object = (ShrunkRealmObjectContext) threadLocal.get();
        // cache maps a source object to the proxy already made for it, so an object reached twice
        // in one copy yields one row.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(newObject);
        Sku ageGroupRealmProxy = null;
        if (obj != null) {
            return (Sku) obj;
        }
        if (update) {
            Table table = realm.w.g(Sku.class);
            long columnRank = columnInfo.e;
            int value = newObject.getRank();
            // Searches id column e for getRank(). -1 means no row has that id; for example,
            // getRank() 7 with no row holding 7 turns update off, and the method falls through to
            // the create branch.
            long rowIndex = Table.nativeFindFirstInt(table.a, columnRank, value);
            if (rowIndex == -1) {
                update = false;
            } else {
                // The finally clears the context even if object.b or the constructor throws, so a
                // later u0 on this thread does not bind to this row.
                try {
                    object.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    ageGroupRealmProxy = new AgeGroupRealmProxy();
                    cache.put(newObject, ageGroupRealmProxy);
                } finally {
                    object.a();
                }
            }
        }
        // update is still true only when a row with this id was found; the four values then go out
        // through builder.v against that row.
        if (update) {
            Table table = realm.w.g(Sku.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
            builder.g(columnInfo.e, newObject.getRank());
            builder.q(columnInfo.f, newObject.getName());
            builder.g(columnInfo.g, newObject.getStock());
            builder.g(columnInfo.h, newObject.getTotal());
            builder.v();
        } else {
            obj = (RealmObjectProxy) cache.get(newObject);
            if (obj != null) {
                return (Sku) obj;
            }
            Table table = realm.w.g(Sku.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
            builder.g(columnInfo.e, newObject.getRank());
            builder.q(columnInfo.f, newObject.getName());
            builder.g(columnInfo.g, newObject.getStock());
            builder.g(columnInfo.h, newObject.getTotal());
            // r() builds the new row from the four values, and that row is then bound to the new
            // proxy through the context.
            UncheckedRow row = builder.r();
            object = (ShrunkRealmObjectContext) threadLocal.get();
            // The column info here comes from realm.w.c, not from the columnInfo argument.
            object.b(realm, row, realm.w.c(Sku.class), false, Collections.emptyList());
            ageGroupRealmProxy = new AgeGroupRealmProxy();
            object.a();
            // Cached after the context is cleared; a later copy of the same source returns this
            // proxy.
            cache.put(newObject, ageGroupRealmProxy);
        }
        return ageGroupRealmProxy;
    }

    /**
     * Resolves each property name to its column index in the "AgeGroup" schema and stores the
     * results in e, f, g and h in schema order; the 4 matches the property count in the static
     * block.
     */
    public static AgeGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        AgeGroupColumnInfo columnInfo = new AgeGroupColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AgeGroup");
        columnInfo.e = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.b("name", "name", objectSchemaInfo);
        columnInfo.g = columnInfo.b("minAge", "minAge", objectSchemaInfo);
        columnInfo.h = columnInfo.b("maxAge", "maxAge", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Writes one unmanaged Sku as a new row and records its row index in cache. An object already
     * managed by a realm with the same path is not written. An existing row with the same id is
     * never overwritten: that case calls Table.J(value) and ends in an exception.
     */
    public static void insert(Realm realm, Sku object, HashMap cache) {
        long rowIndex;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState proxyState = (ProxyState) ((RealmObjectProxy) object).n1();
            if (((BaseRealm) proxyState.g) != null && ((BaseRealm) proxyState.g).c.c.equals(realm.c.c)) {
                Row row = (Row) proxyState.e;
                row.T();
                return;
            }
        }
        Table tr = realm.w.g(Sku.class);
        long tableRefPtr = tr.a;
        AgeGroupColumnInfo columnInfo = (AgeGroupColumnInfo) realm.w.c(Sku.class);
        long columnRank = columnInfo.e;
        Integer value = object.getRank();
        if (Table.nativeFindFirstInt(tableRefPtr, columnRank, object.getRank()) == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(tr, columnRank, object.getRank());
        } else {
            Table.J(value);
            throw null;
        }
        // For inserted objects, cache holds the row index (a Long), not a proxy as in copy.
        cache.put(object, rowIndex);
        String name = object.getName();
        // A null name leaves the column as the new row created it, whereas insertOrUpdate writes
        // null explicitly.
        if (name != null) {
            Table.nativeSetString(tableRefPtr, columnInfo.f, rowIndex, name, false);
        }
        // getStock and getTotal go to columns g and h, which are minAge and maxAge in the schema.
        Table.nativeSetLong(tableRefPtr, columnInfo.g, rowIndex, object.getStock(), false);
        Table.nativeSetLong(tableRefPtr, columnInfo.h, rowIndex, object.getTotal(), false);
    }

    /**
     * Applies insert's per-object steps to each element of an iterator, with the table, its
     * pointer and the column info looked up once. Objects already in cache are skipped, so a
     * repeated element is inserted once. Objects managed by this realm are cached with their T()
     * value and not rewritten.
     */
    public static void insertList(Realm realm, Iterator object, HashMap cache) {
        long rowIndex;
        Table table = realm.w.g(Sku.class);
        long tableRefPtr = table.a;
        AgeGroupColumnInfo columnInfo = (AgeGroupColumnInfo) realm.w.c(Sku.class);
        long columnRank = columnInfo.e;
        while (object.hasNext()) {
            Sku ageGroup = (Sku) object.next();
            if (!cache.containsKey(ageGroup)) {
                if ((ageGroup instanceof RealmObjectProxy) && !RealmObject.isFrozen(ageGroup)) {
                    ProxyState proxyState = (ProxyState) ((RealmObjectProxy) ageGroup).n1();
                    if (((BaseRealm) proxyState.g) != null && ((BaseRealm) proxyState.g).c.c.equals(realm.c.c)) {
                        Row row = (Row) proxyState.e;
                        cache.put(ageGroup, row.T());
                        continue;
                    }
                }
                Integer value = ageGroup.getRank();
                if (Table.nativeFindFirstInt(tableRefPtr, columnRank, ageGroup.getRank()) == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnRank, ageGroup.getRank());
                } else {
                    Table.J(value);
                    throw null;
                }
                cache.put(ageGroup, rowIndex);
                String name = ageGroup.getName();
                if (name != null) {
                    Table.nativeSetString(tableRefPtr, columnInfo.f, rowIndex, name, false);
                }
                Table.nativeSetLong(tableRefPtr, columnInfo.g, rowIndex, ageGroup.getStock(), false);
                Table.nativeSetLong(tableRefPtr, columnInfo.h, rowIndex, ageGroup.getTotal(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused and its three non-key columns are
     * overwritten; when no such row exists, one is created. For example, getRank() 3 matching row
     * index 12 puts 12 in cache and rewrites the name, minAge and maxAge of row 12.
     */
    public static void insertOrUpdate(Realm realm, Sku object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState proxyState = (ProxyState) ((RealmObjectProxy) object).n1();
            if (((BaseRealm) proxyState.g) != null && ((BaseRealm) proxyState.g).c.c.equals(realm.c.c)) {
                Row row = (Row) proxyState.e;
                row.T();
                return;
            }
        }
        Table tr = realm.w.g(Sku.class);
        long tableRefPtr = tr.a;
        AgeGroupColumnInfo columnInfo = (AgeGroupColumnInfo) realm.w.c(Sku.class);
        long columnRank = columnInfo.e;
        object.getRank();
        long rowIndex = Table.nativeFindFirstInt(tableRefPtr, columnRank, object.getRank());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(tr, columnRank, object.getRank());
        }
        cache.put(object, rowIndex);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableRefPtr, columnInfo.f, rowIndex, name, false);
        } else {
            // Unlike insert, a null name clears any earlier value in a reused row.
            Table.nativeSetNull(tableRefPtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableRefPtr, columnInfo.g, rowIndex, object.getStock(), false);
        Table.nativeSetLong(tableRefPtr, columnInfo.h, rowIndex, object.getTotal(), false);
    }

    /**
     * Iterator form of insertOrUpdate with insertList's skip rules. Each element's row is found by
     * id or created, and its cache entry stops a repeated element from being written twice.
     */
    public static void insertOrUpdateList(Realm realm, Iterator object, HashMap cache) {
        Table table = realm.w.g(Sku.class);
        long tableRefPtr = table.a;
        AgeGroupColumnInfo columnInfo = (AgeGroupColumnInfo) realm.w.c(Sku.class);
        long columnRank = columnInfo.e;
        while (object.hasNext()) {
            Sku ageGroup = (Sku) object.next();
            if (!cache.containsKey(ageGroup)) {
                if ((ageGroup instanceof RealmObjectProxy) && !RealmObject.isFrozen(ageGroup)) {
                    ProxyState proxyState = (ProxyState) ((RealmObjectProxy) ageGroup).n1();
                    if (((BaseRealm) proxyState.g) != null && ((BaseRealm) proxyState.g).c.c.equals(realm.c.c)) {
                        Row row = (Row) proxyState.e;
                        cache.put(ageGroup, row.T());
                        continue;
                    }
                }
                ageGroup.getRank();
                long rowIndex = Table.nativeFindFirstInt(tableRefPtr, columnRank, ageGroup.getRank());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnRank, ageGroup.getRank());
                }
                cache.put(ageGroup, rowIndex);
                String name = ageGroup.getName();
                if (name != null) {
                    Table.nativeSetString(tableRefPtr, columnInfo.f, rowIndex, name, false);
                } else {
                    Table.nativeSetNull(tableRefPtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetLong(tableRefPtr, columnInfo.g, rowIndex, ageGroup.getStock(), false);
                Table.nativeSetLong(tableRefPtr, columnInfo.h, rowIndex, ageGroup.getTotal(), false);
            }
        }
    }

    /**
     * Each getter calls d() on the owning realm before reading its column, then casts the value
     * from o() to int.
     */
    @Override
    public final int getTotal() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.h);
    }

    @Override
    public final int getStock() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.g);
    }

    @Override
    public final String getName() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.f);
    }

    /**
     * When proxyState.b is set, the write goes through the table using the row's T() index, and it
     * is dropped without error unless c is also set. Otherwise d() is called on the realm and the
     * value is written through the row.
     */
    @Override
    public final void setTotal(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.h, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).d();
        ((Row) this.proxyState.e).s(columnInfo.h, value);
    }

    /**
     * Writes column g, minAge in the schema, by the same two paths as setTotal.
     */
    @Override
    public final void setStock(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.g, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).d();
        ((Row) this.proxyState.e).s(columnInfo.g, value);
    }

    /**
     * Null is refused on both paths before anything is written.
     */
    @Override
    public final void setName(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.e().I(columnInfo.f, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        ((Row) this.proxyState.e).c(columnInfo.f, value);
    }

    /**
     * Two proxies are equal only when both are AgeGroupRealmProxy instances over realms with the
     * same path, the same p() value and the same version ID, and over rows with the same table
     * name and the same T() index; field values are never compared.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class clazz = object.getClass();
            if (AgeGroupRealmProxy.class == clazz) {
                AgeGroupRealmProxy other = (AgeGroupRealmProxy) object;
                BaseRealm thisRealm = (BaseRealm) proxyState.g;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.g;
                String path = thisRealm.c.c;
                String otherPath = otherRealm.c.c;
                // The ternary treats two null paths as equal.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (thisRealm.p() != otherRealm.p()) {
                    return false;
                }
                // Proxies for one row read at two different versions are therefore unequal.
                if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) proxyState.e).e().q();
                String otherTableName = ((Row) other.proxyState.e).e().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                if (((Row) proxyState.e).T() != ((Row) other.proxyState.e).T()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getRank() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.e);
    }

    /**
     * Mixes the path, table name and row index that equals also compares, so equal proxies hash
     * alike. With a null path and a null table name, hash = (0 + 527) * 31 + 0 = 16337, and row
     * index 5 gives 5 + 16337 * 31 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.g).c.c;
        String tableName = ((Row) proxyState.e).e().q();
        long rowIndex = ((Row) this.proxyState.e).T();
        int seed = 527;
        int hash;
        if (path != null) {
            hash = path.hashCode();
        } else {
            hash = 0;
        }
        hash = ((hash + seed) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // (rowIndex >>> 32) ^ rowIndex folds the high 32 bits into the low ones before the int
        // cast.
        return ((int) ((rowIndex >>> 32) ^ rowIndex)) + (hash * 31);
    }

    /**
     * copy and the insert methods call this to reach the realm and row of a managed object.
     */
    @Override
    public final ProxyState n1() {
        return proxyState;
    }

    /**
     * This method never writes the id column: when b is not set it throws, and when b is set it
     * returns without writing.
     */
    @Override
    public final void setRank(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            throw ExceptionFactory.create((BaseRealm) proxyState.g, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        // An object that fails isValid is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels follow the schema names, so getRank, getStock and getTotal print as id,
        // minAge and maxAge.
        return "AgeGroup = proxy[{id:" + this.getRank() + "},{name:" + this.getName() + "},{minAge:" + this.getStock() + "},{maxAge:" + this.getTotal() + "}]";
    }

    /**
     * Binds this proxy on its first call by taking the realm, row, flag c and h from the context
     * that copy fills with object.b; later calls return at once. It must therefore run while that
     * context is filled, between object.b and object.a.
     */
    @Override
    public final void u0() {
        if (proxyState != null) {
            return;
        }
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // The context's c is the column info passed to object.b, and this cast requires it to be
        // an AgeGroupColumnInfo.
        columnInfo = (AgeGroupColumnInfo) objectContext.c;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.g = objectContext.a;
        state.e = objectContext.b;
        state.c = objectContext.d;
        state.h = objectContext.e;
    }
}
