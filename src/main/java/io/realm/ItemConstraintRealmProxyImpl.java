/*
 * Backs the ItemCount model with a managed row, stored in a table named ItemConstraint. The static
 * methods move data in and out of the realm: X1 copies objects in, Y1 detaches managed ones into
 * plain objects, Z1 and a2 insert rows, and b2 and c2 insert or update them. The instance getters
 * and setters read and write the row through the column keys in d and the ProxyState in e. Every
 * static path shares a caller-supplied cache keyed by source object, so an object reached twice is
 * written once, and it hands a linked Product to VariantRealmProxyImpl's matching method. u0 is
 * the only place d and e are assigned, so it must run before any accessor.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ItemCount;
import app.model.Product;
import util.ProxyExceptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemConstraintRealmProxyImpl extends ItemCount implements io.realm.internal.RealmObjectProxy {
    /**
     * Schema of the ItemConstraint table, built once in the static block: an integer id, a link
     * named variant and an integer quantity.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this table: e holds id, f holds variant and g holds quantity, as getIndex,
     * getProduct and getCount show by the key each one reads.
     */
    public ItemConstraintProxyColumnInfo d;
    /**
     * Per-object realm, row, acceptDefaultValue and excludeFields; it stays null until u0 runs.
     */
    public ProxyState e;

    static {
        // No property is listed as indexed, so the index array passed alongside the properties is
        // empty.
        long[] indexedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The link property names its target table Variant, while the Java type it holds is
        // Product, as getProduct and setProduct show.
        long[] properties = {Property.nativeCreatePersistedProperty("id", "", Property.a(integerType, true), true, false),
                Property.nativeCreatePersistedLinkProperty("variant", "", Property.a(RealmFieldType.OBJECT, false),
                "Variant"),
                Property.nativeCreatePersistedProperty("quantity", "", Property.a(integerType, true), false, false)};
        // The table is registered as ItemConstraint, not ItemCount, and toString prints the same
        // name.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ItemConstraint", false);
        OsObjectSchemaInfo.a(info.a, properties, indexedProperties);
        f = info;
    }

    public ItemConstraintRealmProxyImpl() {
        e.setConstructionFinished();
    }

    /**
     * Copies realmObject into realm and returns the managed result. A proxy that is not frozen and
     * belongs to a realm at the same path comes back unchanged, and an entry in cache returns the
     * earlier copy. With update true, a row found by id is rewritten through an OsObjectBuilder.
     * Otherwise a new row is built from id and quantity, a proxy wraps it, and the variant link is
     * set afterwards through setProduct.
     */
    public static ItemCount X1(Realm realm, ItemConstraintProxyColumnInfo columnInfo, ItemCount realmObject, boolean update, Map cache, Set flags) {
        // verify that the object belongs to a Realm.
        if (realmObject instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) realmObject;
            if ((BaseRealm) proxy.n1().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.n1().realm;
                // The b fields are compared by reference, and a mismatch throws before the path
                // check, so such a proxy is neither returned nor copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path on both realms means the object already lives in the target, so no
                // copy is made and cache is left untouched.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.v;
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) objectContext.get();
        // A source already copied within this call tree returns its earlier result, so a source
        // reached twice through links is not copied twice.
        io.realm.internal.RealmObjectProxy cacheObject = (io.realm.internal.RealmObjectProxy) cache.get(realmObject);
        if (cacheObject != null) {
            return (ItemCount) cacheObject;
        }
        boolean updateExisting;
        ItemCount result;
        if (update) {
            Table table = realm.w.g(ItemCount.class);
            long pkColumnKey = columnInfo.e;
            long primaryKeyValue = realmObject.getIndex();
            // A result of -1 is treated as no row with this id. For example, copying id 7 with
            // update true when row 7 exists takes the rewrite branch, while a missing 7 sets
            // updateExisting false and builds a new row.
            long rowKey = Table.nativeFindFirstInt(table.a, pkColumnKey, primaryKeyValue);
            if (rowKey != -1L) {
                ItemConstraintRealmProxyImpl existingProxy;
                try {
                    // The finally block makes context.a run even if building the proxy throws, so
                    // the calls on the shared thread-local context stay paired.
                    context.b(realm, table.s(rowKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new ItemConstraintRealmProxyImpl();
                    // The proxy is cached before the rewrite below, so a lookup of realmObject
                    // during the recursive variant copy finds it.
                    cache.put(realmObject, existingProxy);
                } finally {
                    context.a();
                }
                result = existingProxy;
                updateExisting = update;
            } else {
                updateExisting = false;
                result = null;
            }
        } else {
            updateExisting = update;
            result = null;
        }
        // All three columns are handed to the builder in id, variant, quantity order, and a null
        // variant gets its own builder call with only the column key.
        if (updateExisting) {
            Table table = realm.w.g(ItemCount.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.g(columnInfo.e, realmObject.getIndex());
            Product product = realmObject.getProduct();
            if (product == null) {
                builder.l(columnInfo.f);
            } else {
                Product cachedProduct = (Product) cache.get(product);
                if (cachedProduct != null) {
                    builder.o(columnInfo.f, cachedProduct);
                } else {
                    // The nested copy always passes true here, so a linked Product is also copied
                    // in update mode.
                    builder.o(columnInfo.f, VariantRealmProxyImpl.d3(realm, (VariantRealmProxyColumnInfo) realm.w.c(Product.class), product, true, cache, flags));
                }
            }
            builder.g(columnInfo.g, realmObject.getCount());
            builder.v();
        } else {
            // Check for object duplicates
            io.realm.internal.RealmObjectProxy duplicateObject = (io.realm.internal.RealmObjectProxy) cache.get(realmObject);
            if (duplicateObject != null) {
                result = (ItemCount) duplicateObject;
            } else {
                Table table = realm.w.g(ItemCount.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.e, realmObject.getIndex());
                builder.g(columnInfo.g, realmObject.getCount());
                // The row starts with only id and quantity; variant is filled in afterwards
                // through the new proxy's setProduct.
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext copyContext = (ShrunkRealmObjectContext) objectContext.get();
                RealmSchema schema = realm.w;
                copyContext.b(realm, row, schema.c(ItemCount.class), false, Collections.emptyList());
                ItemConstraintRealmProxyImpl managedCopy = new ItemConstraintRealmProxyImpl();
                result = managedCopy;
                copyContext.a();
                // The proxy is cached before the variant copy, so any lookup of realmObject during
                // that recursion finds this proxy instead of creating a second row.
                cache.put(realmObject, result);
                Product product = realmObject.getProduct();
                if (product == null) {
                    managedCopy.setProduct(null);
                } else {
                    Product cachedProduct = (Product) cache.get(product);
                    if (cachedProduct != null) {
                        managedCopy.setProduct(cachedProduct);
                    } else {
                        // update is passed on as given, so in the non-update path the linked
                        // Product is copied without update.
                        managedCopy.setProduct(VariantRealmProxyImpl.d3(realm, (VariantRealmProxyColumnInfo) schema.c(Product.class), product, update, cache, flags));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged ItemCount from a managed one and follows the variant link one level
     * deeper per call. It returns null past maxDepth or for a null input. cache maps each source
     * to a CacheData that holds the copy and the shallowest depth at which the source was reached.
     */
    public static ItemCount Y1(ItemCount realmObject, int currentDepth, int maxDepth, Map cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            io.realm.internal.CacheData cachedObject = (io.realm.internal.CacheData) cache.get(realmObject);
            ItemCount unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ItemCount();
                cache.put(realmObject, new io.realm.internal.CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmObject cached = cachedObject.b;
                // Already processed at a lower depth: return it as is.
                if (currentDepth >= minDepth) {
                    return (ItemCount) cached;
                }
                unmanagedObject = (ItemCount) cached;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) realmObject).n1().realm;
            unmanagedObject.setIndex(realmObject.getIndex());
            // e3 receives currentDepth + 1, so each link followed uses up one level of maxDepth.
            unmanagedObject.setProduct(VariantRealmProxyImpl.e3(realmObject.getProduct(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setCount(realmObject.getCount());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts object as a new row without building proxies and returns its row key. A proxy that
     * is not frozen and is managed at the same path returns its existing row key. An id already in
     * the table goes to Table.J, and the method does not go on to create a row.
     */
    public static long Z1(Realm realm, ItemCount object, Map cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) proxy.n1().row).T();
            }
        }
        Table table = realm.w.g(ItemCount.class);
        long tableNativePtr = table.a;
        ItemConstraintProxyColumnInfo columnInfo = (ItemConstraintProxyColumnInfo) realm.w.c(ItemCount.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKeyValue = object.getIndex();
        // The duplicate check comes before the row is created, so a clashing id leaves no new row
        // behind.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getIndex()) != -1L) {
            // reports the duplicate primary key
            Table.J(primaryKeyValue);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getIndex());
        // Row keys are cached as Long values here, unlike the proxies X1 caches, so the cache
        // given to Z1 cannot also be used with X1, whose casts expect proxies.
        cache.put(object, rowKey);
        Product product = object.getProduct();
        if (product != null) {
            Long cachedProduct = (Long) cache.get(product);
            // An uncached Product is inserted first through f3, and its returned key becomes the
            // link target.
            Long productKey = cachedProduct == null ? Long.valueOf(VariantRealmProxyImpl.f3(realm, product, cache)) : cachedProduct;
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowKey, productKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.getCount(), false);
        return rowKey;
    }

    /**
     * Batch form of Z1 over an iterator. The table, column info and id key are looked up once, and
     * each object gets the same same-realm and duplicate-id checks.
     */
    public static void a2(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(ItemCount.class);
        long tableNativePtr = table.a;
        ItemConstraintProxyColumnInfo columnInfo = (ItemConstraintProxyColumnInfo) realm.w.c(ItemCount.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            ItemCount object = (ItemCount) objects.next();
            // Each inserted object is cached right after its row is created, so an object repeated
            // later in the same iterator is skipped here rather than reported as a duplicate id.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                    // A proxy already managed at this path only records its row key, and nothing
                    // is written.
                    cache.put(object, ((UncheckedRow) proxy.n1().row).T());
                    continue;
                }
            }
            Integer primaryKeyValue = object.getIndex();
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getIndex()) != -1L) {
                // reports the duplicate primary key
                Table.J(primaryKeyValue);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getIndex());
            cache.put(object, rowKey);
            Product product = object.getProduct();
            if (product != null) {
                Long cachedProduct = (Long) cache.get(product);
                if (cachedProduct == null) {
                    cachedProduct = VariantRealmProxyImpl.f3(realm, product, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowKey, cachedProduct, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.getCount(), false);
        }
    }

    /**
     * Insert-or-update form of Z1: an existing row with the same id is reused rather than
     * rejected. A null variant is passed to nativeNullifyLink instead of being skipped as in Z1.
     */
    public static long b2(Realm realm, ItemCount object, Map cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) proxy.n1().row).T();
            }
        }
        Table table = realm.w.g(ItemCount.class);
        long tableNativePtr = table.a;
        ItemConstraintProxyColumnInfo columnInfo = (ItemConstraintProxyColumnInfo) realm.w.c(ItemCount.class);
        long pkColumnKey = columnInfo.e;
        object.getIndex();
        long foundRowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getIndex());
        // For example, an object with id 5 reuses the key of row 5 when that row exists; with no
        // row 5, a new row is created.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getIndex()))
                : foundRowKey;
        cache.put(object, rowKey);
        Product product = object.getProduct();
        if (product != null) {
            Long cachedProduct = (Long) cache.get(product);
            // Uses h3 rather than Z1's f3, matching how c2 handles links.
            Long productKey = cachedProduct == null ? Long.valueOf(VariantRealmProxyImpl.h3(realm, product, cache)) : cachedProduct;
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowKey, productKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.getCount(), false);
        return rowKey;
    }

    /**
     * Batch form of b2: objects already in cache are skipped. Each remaining object reuses or
     * creates the row for its id and has its variant and quantity columns written.
     */
    public static void c2(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(ItemCount.class);
        long tableNativePtr = table.a;
        ItemConstraintProxyColumnInfo columnInfo = (ItemConstraintProxyColumnInfo) realm.w.c(ItemCount.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            ItemCount object = (ItemCount) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                    cache.put(object, ((UncheckedRow) proxy.n1().row).T());
                    continue;
                }
            }
            object.getIndex();
            long rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getIndex());
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getIndex());
            }
            cache.put(object, rowKey);
            Product product = object.getProduct();
            if (product != null) {
                Long cachedProduct = (Long) cache.get(product);
                if (cachedProduct == null) {
                    cachedProduct = VariantRealmProxyImpl.h3(realm, product, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowKey, cachedProduct, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.getCount(), false);
        }
    }

    /**
     * Reads quantity; the stored long is cast to int, so a value outside int range does not come
     * back unchanged.
     */
    @Override
    public final int getCount() {
        ((BaseRealm) e.realm).d();
        return (int) ((UncheckedRow) e.row).o(d.g);
    }

    /**
     * Returns null when the check on the variant column succeeds. Otherwise it asks the realm for
     * a Product built from the link value read from the row, with an empty exclusion list.
     */
    @Override
    public final Product getProduct() {
        ((BaseRealm) e.realm).d();
        if (((UncheckedRow) e.row).C(d.f)) {
            return null;
        }
        ProxyState state = e;
        return (Product) ((BaseRealm) state.realm).f(Product.class, ((UncheckedRow) state.row).J(d.f), Collections.emptyList());
    }

    /**
     * While under construction, the value is written only when acceptDefaultValue is set, and the
     * write goes through the row's table with the row key. After construction it is written to the
     * row directly.
     */
    @Override
    public final void setCount(int count) {
        ProxyState state = e;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().G(d.g, row.T(), count);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) e.row).s(d.g, count);
    }

    /**
     * While under construction, the link is left alone when defaults are not accepted or variant
     * is in excludeFields. In that phase a Product that is not a proxy is first passed to realm.C,
     * and the result is linked by its row key. After construction the argument is not converted,
     * and checkValidObject runs on it before its row key is read.
     */
    @Override
    public final void setProduct(Product product) {
        ProxyState state = e;
        BaseRealm baseRealm = (BaseRealm) state.realm;
        Realm realm = (Realm) baseRealm;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("variant")) {
                return;
            }
            if (product != null && !(product instanceof io.realm.internal.RealmObjectProxy)) {
                product = (Product) realm.C(product);
            }
            ProxyState currentState = e;
            UncheckedRow row = (UncheckedRow) currentState.row;
            if (product == null) {
                row.x(d.f);
                return;
            }
            currentState.checkValidObject(product);
            row.e().F(d.f, row.T(), ((UncheckedRow) ((io.realm.internal.RealmObjectProxy) product).n1().row).T());
            return;
        }
        baseRealm.d();
        if (product == null) {
            ((UncheckedRow) e.row).x(d.f);
            return;
        }
        e.checkValidObject(product);
        ((UncheckedRow) e.row).q(d.f, ((UncheckedRow) ((io.realm.internal.RealmObjectProxy) product).n1().row).T());
    }

    /**
     * Equal only to an instance of exactly this class whose realm has the same path, the same p()
     * result and the same version id, and whose table name and row key match. A plain ItemCount
     * never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (ItemConstraintRealmProxyImpl.class == otherClass) {
                ItemConstraintRealmProxyImpl other = (ItemConstraintRealmProxyImpl) o;
                BaseRealm realm = (BaseRealm) e.realm;
                BaseRealm otherRealm = (BaseRealm) other.e.realm;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Two null paths count as equal, and a null path never equals a non-null one; the
                // table names below follow the same rule.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((UncheckedRow) e.row).e().q();
                String otherTableName = ((UncheckedRow) other.e.row).e().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((UncheckedRow) e.row).T() == ((UncheckedRow) other.e.row).T();
            }
        }
        return false;
    }

    /**
     * Reads id; like getCount, the stored long is cast to int.
     */
    @Override
    public final int getIndex() {
        ((BaseRealm) e.realm).d();
        return (int) ((UncheckedRow) e.row).o(d.e);
    }

    /**
     * Mixes the realm path, the table name and the row key, all of which equals also compares, so
     * equal proxies hash equally. Example: row key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which
     * casts to 0 in the last term.
     */
    @Override
    public final int hashCode() {
        ProxyState state = e;
        String realmName = ((BaseRealm) state.realm).c.c;
        String tableName = ((UncheckedRow) state.row).e().q();
        long rowIndex = ((UncheckedRow) e.row).T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes the ProxyState; the same-realm checks in X1, Y1 and the insert methods read realm
     * and row through it.
     */
    @Override
    public final ProxyState n1() {
        return e;
    }

    /**
     * After construction any call throws. During construction it returns without writing; X1 and
     * the insert methods put id into the row when they create it.
     */
    @Override
    public final void setIndex(int id) {
        ProxyState state = e;
        // Primary key fields can only be set while the object is being created.
        if (!state.underConstruction) {
            throw ProxyExceptions.create((BaseRealm) state.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * An invalid object prints only Invalid object. Otherwise variant prints as the word Variant
     * or null, never its content, e.g. ItemConstraint =
     * proxy[{id:3},{variant:Variant},{quantity:2}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemConstraint = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variant:");
        stringBuilder.append(getProduct() != null ? "Variant" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * A second call returns early because e is already set. It takes the column info, realm, row,
     * acceptDefaultValue and excludeFields from the context in the BaseRealm.v thread-local, so
     * that context must hold this object's values when u0 runs.
     */
    @Override
    public final void u0() {
        if (e != null) {
            return;
        }
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        d = (ItemConstraintProxyColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        e = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }
}
