/*
 * Backs a CartLine with a row of the ItemApplication table described by g, and holds the static
 * routines that copy, detach or insert CartLine objects for other proxies and the module mediator.
 * Every routine threads an identity map through the work, recording each object already handled,
 * so shared and cyclic references are processed once; variant links go through the matching
 * VariantRealmProxyImpl routine. A proxy instance gets its realm, row and column keys only in u0,
 * from the thread-local ShrunkRealmObjectContext. Creation sites therefore set that context with
 * b() before the constructor and clear it with a() afterwards.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.CartLine;
import app.model.Product;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object backed by a stored row. Accessors read the realm from f.g, the row from f.e and the
 * column indices from e. u0 fills all of these from this thread's ShrunkRealmObjectContext context.
 */
public final class ItemApplicationRealmProxyImpl extends CartLine implements io.realm.internal.RealmObjectProxy {
    /**
     * Schema of the ItemApplication class, built once in the static block; ItemApplicationProxy
     * and ItemApplicationRealmProxy expose this same instance.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys of this proxy's table: e id, f variant, g quantity, h price; null until u0 runs.
     */
    public ItemApplicationProxyColumnInfo e;
    /**
     * Realm (g) and row (e) of this proxy plus its write flags; created by u0, and every accessor
     * reads through it.
     */
    public ProxyState f;

    static {
        // Declares id, variant, quantity and price in that order; variant is an OBJECT link to the
        // Variant class, id and quantity are INTEGER and price is DOUBLE.
        ObjectSchemaBuilder schemaBuilder = new ObjectSchemaBuilder(4, 0, "ItemApplication", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.c("id", integerType, true, false, true);
        schemaBuilder.b("variant", RealmFieldType.OBJECT, "Variant");
        schemaBuilder.c("quantity", integerType, false, false, true);
        schemaBuilder.c("price", RealmFieldType.DOUBLE, false, false, true);
        g = schemaBuilder.e();
    }

    /**
     * f must already have been set by u0 when this body runs; with f still null this line throws
     * NullPointerException.
     */
    public ItemApplicationRealmProxyImpl() {
        f.k();
    }

    /**
     * Returns a managed CartLine for the given one: the object itself if already managed at the
     * same path, an earlier copy from the map, the updated row with the same id when update is
     * true, or a new row. The map links each source object to its managed result.
     */
    public static CartLine Z1(Realm realm, ItemApplicationProxyColumnInfo columnInfo, CartLine object, boolean update, Map map, Set set) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null) {
                BaseRealm objectRealm = (BaseRealm) proxy.n1().g;
                // Managed objects whose realm b differs from this realm's b are refused; the
                // message calls them objects of another thread.
                if (objectRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path (c.c) is returned
                // unchanged, with nothing copied.
                if (objectRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.v;
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) objectContext.get();
        // A source object already copied in this call tree gets its earlier result back.
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (CartLine) cachedProxy;
        }
        boolean updateExisting;
        CartLine result;
        if (update) {
            Table table = realm.w.g(CartLine.class);
            long idColumn = columnInfo.e;
            long id = object.getId();
            // Finds the row whose id column holds the object's id; -1 means none, e.g. an absent
            // id 7 gives -1, so updateExisting becomes false and a new row is created below.
            long rowIndex = Table.nativeFindFirstInt(table.a, idColumn, id);
            if (rowIndex != -1L) {
                ItemApplicationRealmProxyImpl existingProxy;
                try {
                    // The context must be set before the constructor, since u0 reads it from the
                    // thread-local; the finally clears it even if construction throws.
                    context.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new ItemApplicationRealmProxyImpl();
                    map.put(object, existingProxy);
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
        // Update path: every field is written through an OsObjectBuilder with the given flag set,
        // and v() applies them to the row with this id.
        if (updateExisting) {
            Table table = realm.w.g(CartLine.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.g(columnInfo.e, object.getId());
            Product variant = object.getVariant();
            if (variant == null) {
                // A null variant clears the link in the existing row instead of leaving its old
                // value.
                builder.l(columnInfo.f);
            } else {
                Product cachedVariant = (Product) map.get(variant);
                if (cachedVariant != null) {
                    builder.o(columnInfo.f, cachedVariant);
                } else {
                    // A variant not yet in the map is copied or updated recursively with update
                    // fixed to true, since only updates reach this branch.
                    builder.o(columnInfo.f, VariantRealmProxyImpl.d3(realm, (VariantRealmProxyColumnInfo) realm.w.c(Product.class), variant, true, map, set));
                }
            }
            builder.g(columnInfo.g, object.getQuantity());
            builder.e(columnInfo.h, object.getPrice());
            builder.v();
        } else {
            // Insert path, taken when update is false or no row has this id.
            io.realm.internal.RealmObjectProxy copiedProxy = (io.realm.internal.RealmObjectProxy) map.get(object);
            if (copiedProxy != null) {
                result = (CartLine) copiedProxy;
            } else {
                Table table = realm.w.g(CartLine.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.g(columnInfo.e, object.getId());
                builder.g(columnInfo.g, object.getQuantity());
                builder.e(columnInfo.h, object.getPrice());
                // r() creates the row from id, quantity and price; the variant link is set
                // afterwards through the new proxy's setter.
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext newContext = (ShrunkRealmObjectContext) objectContext.get();
                RealmSchema schema = realm.w;
                newContext.b(realm, row, schema.c(CartLine.class), false, Collections.emptyList());
                ItemApplicationRealmProxyImpl newProxy = new ItemApplicationRealmProxyImpl();
                result = newProxy;
                newContext.a();
                // The map entry is stored before the variant is copied, so a variant graph that
                // refers back to this object resolves to this proxy instead of copying it again.
                map.put(object, result);
                Product variant = object.getVariant();
                if (variant == null) {
                    newProxy.setVariant(null);
                } else {
                    Product cachedVariant = (Product) map.get(variant);
                    if (cachedVariant != null) {
                        newProxy.setVariant(cachedVariant);
                    } else {
                        newProxy.setVariant(VariantRealmProxyImpl.d3(realm, (VariantRealmProxyColumnInfo) schema.c(Product.class), variant, update, map, set));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged CartLine holding this object's values, handing the variant to
     * VariantRealmProxyImpl.e3 at currentDepth + 1; returns null when object is null or
     * currentDepth is above maxDepth.
     */
    public static CartLine a2(CartLine object, int currentDepth, int maxDepth, Map map) {
        if (currentDepth <= maxDepth && object != null) {
            io.realm.internal.CacheData cacheData = (io.realm.internal.CacheData) map.get(object);
            CartLine copy;
            if (cacheData == null) {
                copy = new CartLine();
                map.put(object, new io.realm.internal.CacheData(currentDepth, copy));
            } else {
                int cachedDepth = cacheData.a;
                RealmObject cachedObject = cacheData.b;
                // An object met again at the same or a deeper level keeps its earlier copy; met at
                // a shallower level, e.g. cached at depth 2 and now at depth 1, the same copy is
                // refilled with its depth lowered so its links can be followed further.
                if (currentDepth >= cachedDepth) {
                    return (CartLine) cachedObject;
                }
                copy = (CartLine) cachedObject;
                cacheData.a = currentDepth;
            }
            Realm realm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) object).n1().g;
            copy.setId(object.getId());
            copy.setVariant(VariantRealmProxyImpl.e3(object.getVariant(), currentDepth + 1, maxDepth, map));
            copy.setQuantity(object.getQuantity());
            copy.setPrice(object.getPrice());
            return copy;
        }
        return null;
    }

    /**
     * Writes the object as a new row and returns its row key, or returns the existing row key when
     * the object is already managed by a realm at the same path.
     */
    public static long b2(Realm realm, CartLine object, Map map) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) proxy.n1().e).T();
            }
        }
        Table table = realm.w.g(CartLine.class);
        long tablePtr = table.a;
        ItemApplicationProxyColumnInfo columnInfo = (ItemApplicationProxyColumnInfo) realm.w.c(CartLine.class);
        long idColumn = columnInfo.e;
        Integer primaryKey = object.getId();
        // An id that already exists is rejected: Table.J gets the key and no row is created.
        if (Table.nativeFindFirstInt(tablePtr, idColumn, object.getId()) != -1L) {
            // a row with this primary key already exists
            Table.J(primaryKey);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColumn, object.getId());
        // Recorded before the variant is written, so a variant chain that leads back to this
        // object reuses this row key.
        map.put(object, createRowWithPrimaryKey);
        Product variant = object.getVariant();
        // A null variant writes no link, so the new row's link stays unset.
        if (variant != null) {
            Long cachedRow = (Long) map.get(variant);
            // A variant already written in this call reuses its row key; otherwise f3 inserts it
            // and returns its key.
            Long variantRow = cachedRow == null ? Long.valueOf(VariantRealmProxyImpl.f3(realm, variant, map)) : cachedRow;
            Table.nativeSetLink(tablePtr, columnInfo.f, createRowWithPrimaryKey, variantRow, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, createRowWithPrimaryKey, object.getQuantity(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.h, createRowWithPrimaryKey, object.getPrice(), false);
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk form of b2: the table and column keys are looked up once for the whole iterator, and
     * each item follows b2's rules without a key being returned.
     */
    public static void c2(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.w.g(CartLine.class);
        long tablePtr = table.a;
        ItemApplicationProxyColumnInfo columnInfo = (ItemApplicationProxyColumnInfo) realm.w.c(CartLine.class);
        long idColumn = columnInfo.e;
        while (iterator.hasNext()) {
            CartLine object = (CartLine) iterator.next();
            // Items already in the map, from earlier in this batch or reached as a link, are
            // skipped so each is written once.
            if (map.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    map.put(object, ((UncheckedRow) proxy.n1().e).T());
                    continue;
                }
            }
            Integer primaryKey = object.getId();
            if (Table.nativeFindFirstInt(tablePtr, idColumn, object.getId()) != -1L) {
                // a row with this primary key already exists
                Table.J(primaryKey);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColumn, object.getId());
            map.put(object, createRowWithPrimaryKey);
            Product variant = object.getVariant();
            if (variant != null) {
                Long variantRow = (Long) map.get(variant);
                if (variantRow == null) {
                    variantRow = VariantRealmProxyImpl.f3(realm, variant, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.f, createRowWithPrimaryKey, variantRow, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.g, createRowWithPrimaryKey, object.getQuantity(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.h, createRowWithPrimaryKey, object.getPrice(), false);
        }
    }

    /**
     * Like b2, except that a row already holding this id is reused and overwritten instead of
     * rejected; returns that row's key.
     */
    public static long d2(Realm realm, CartLine object, Map map) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) proxy.n1().e).T();
            }
        }
        Table table = realm.w.g(CartLine.class);
        long tablePtr = table.a;
        ItemApplicationProxyColumnInfo columnInfo = (ItemApplicationProxyColumnInfo) realm.w.c(CartLine.class);
        long idColumn = columnInfo.e;
        object.getId();
        long nativeFindFirstInt = Table.nativeFindFirstInt(tablePtr, idColumn, object.getId());
        // E.g. id 7 already at row key 12 gives rowIndex 12, while an absent id gets a freshly
        // created row.
        long rowIndex = nativeFindFirstInt == -1L ? OsObject.createRowWithPrimaryKey(table, idColumn, Integer.valueOf(object.getId()))
                : nativeFindFirstInt;
        map.put(object, rowIndex);
        Product variant = object.getVariant();
        if (variant != null) {
            Long cachedRow = (Long) map.get(variant);
            // h3 is the variant's insert-or-update routine, matching this method's mode.
            Long variantRow = cachedRow == null ? Long.valueOf(VariantRealmProxyImpl.h3(realm, variant, map)) : cachedRow;
            Table.nativeSetLink(tablePtr, columnInfo.f, rowIndex, variantRow, false);
        } else {
            // A reused row may still hold an old link, so a null variant clears it explicitly.
            Table.nativeNullifyLink(tablePtr, columnInfo.f, rowIndex);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowIndex, object.getQuantity(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.h, rowIndex, object.getPrice(), false);
        return rowIndex;
    }

    /**
     * Bulk form of d2, skipping already mapped and same-path managed items as c2 does.
     */
    public static void e2(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.w.g(CartLine.class);
        long tablePtr = table.a;
        ItemApplicationProxyColumnInfo columnInfo = (ItemApplicationProxyColumnInfo) realm.w.c(CartLine.class);
        long idColumn = columnInfo.e;
        while (iterator.hasNext()) {
            CartLine object = (CartLine) iterator.next();
            if (map.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    map.put(object, ((UncheckedRow) proxy.n1().e).T());
                    continue;
                }
            }
            object.getId();
            long nativeFindFirstInt = Table.nativeFindFirstInt(tablePtr, idColumn, object.getId());
            if (nativeFindFirstInt == -1L) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, idColumn, object.getId());
            }
            map.put(object, nativeFindFirstInt);
            Product variant = object.getVariant();
            if (variant != null) {
                Long variantRow = (Long) map.get(variant);
                if (variantRow == null) {
                    variantRow = VariantRealmProxyImpl.h3(realm, variant, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.f, nativeFindFirstInt, variantRow, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.f, nativeFindFirstInt);
            }
            Table.nativeSetLong(tablePtr, columnInfo.g, nativeFindFirstInt, object.getQuantity(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.h, nativeFindFirstInt, object.getPrice(), false);
        }
    }

    /**
     * Each getter first calls d() on the realm in f.g, then reads the column keyed in e from the
     * row in f.e; price is column h.
     */
    @Override
    public final double getPrice() {
        ((BaseRealm) f.g).d();
        return ((UncheckedRow) f.e).I(e.h);
    }

    @Override
    public final int getQuantity() {
        ((BaseRealm) f.g).d();
        // The integer column is read as a long and narrowed to int.
        return (int) ((UncheckedRow) f.e).o(e.g);
    }

    @Override
    public final Product getVariant() {
        ((BaseRealm) this.f.g).d();
        // C reports an empty link; otherwise the linked row key from J is handed to the realm,
        // which builds the Product for it.
        if (((UncheckedRow) this.f.e).C(e.f)) {
            return null;
        }
        ProxyState state = this.f;
        return (Product) ((BaseRealm) state.g).f(Product.class, ((UncheckedRow) state.e).J(e.f), Collections.emptyList());
    }

    /**
     * While state.b is set, a write is dropped when state.c is false and otherwise goes to the
     * row's table by row key; outside that mode d() runs on the realm and the row is written
     * directly.
     */
    @Override
    public final void setPrice(double price) {
        ProxyState state = this.f;
        if (state.b) {
            if (!state.c) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.e;
            row.e().D(e.h, row.T(), price);
            return;
        }
        ((BaseRealm) state.g).d();
        ((UncheckedRow) this.f.e).S(e.h, price);
    }

    @Override
    public final void setQuantity(int quantity) {
        // Same write rule as setPrice, on the quantity column g.
        ProxyState state = this.f;
        if (state.b) {
            if (!state.c) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.e;
            row.e().G(e.g, row.T(), quantity);
            return;
        }
        ((BaseRealm) state.g).d();
        ((UncheckedRow) this.f.e).s(e.g, quantity);
    }

    @Override
    public final void setVariant(Product variant) {
        ProxyState state = this.f;
        BaseRealm baseRealm = (BaseRealm) state.g;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.c) {
                return;
            }
            // In the state.b mode a field named in state.h, the list u0 copies from context.e, is
            // left untouched.
            if (((List) state.h).contains("variant")) {
                return;
            }
            // A plain unmanaged Product is replaced by what realm.C returns, so that n1() below
            // yields a row key for it.
            if (variant != null && !(variant instanceof io.realm.internal.RealmObjectProxy)) {
                variant = (Product) realm.C(variant);
            }
            ProxyState currentState = this.f;
            UncheckedRow row = (UncheckedRow) currentState.e;
            if (variant == null) {
                row.x(e.f);
                return;
            }
            // state.d receives the variant before the link is stored; the link holds the variant's
            // row key T().
            currentState.d(variant);
            row.e().F(e.f, row.T(), ((UncheckedRow) ((io.realm.internal.RealmObjectProxy) variant).n1().e).T());
            return;
        }
        // Outside the state.b mode the realm check runs first, and a null variant removes the
        // link.
        baseRealm.d();
        if (variant == null) {
            ((UncheckedRow) this.f.e).x(e.f);
            return;
        }
        this.f.d(variant);
        ((UncheckedRow) this.f.e).q(e.f, ((UncheckedRow) ((io.realm.internal.RealmObjectProxy) variant).n1().e).T());
    }

    /**
     * Equal only for this exact class with the same realm path, the same p() result, the same
     * version ID, the same table name and the same row key; a plain CartLine never equals a proxy
     * here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (ItemApplicationRealmProxyImpl.class == otherClass) {
                ItemApplicationRealmProxyImpl other = (ItemApplicationRealmProxyImpl) o;
                BaseRealm realm = (BaseRealm) f.g;
                BaseRealm otherRealm = (BaseRealm) other.f.g;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((UncheckedRow) f.e).e().q();
                String otherTableName = ((UncheckedRow) other.f.e).e().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((UncheckedRow) f.e).T() == ((UncheckedRow) other.f.e).T();
            }
        }
        return false;
    }

    @Override
    public final int getId() {
        ((BaseRealm) f.g).d();
        return (int) ((UncheckedRow) f.e).o(e.e);
    }

    /**
     * Combines the same realm path, table name and row key that equals compares, so equal proxies
     * hash alike. Example: null path, null table name and row key 5 give (527 * 31) * 31 + 5 =
     * 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.f;
        String path = ((BaseRealm) state.g).c.c;
        String tableName = ((UncheckedRow) state.e).e().q();
        long rowIndex = ((UncheckedRow) this.f.e).T();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * The static routines read this state's g (realm) and e (row) to tell whether an object is
     * already managed, and by which realm and row.
     */
    @Override
    public final ProxyState n1() {
        return f;
    }

    /**
     * The id is written only when the row is created, by the builder or createRowWithPrimaryKey,
     * so the argument is ignored while state.b is set and any other call throws.
     */
    @Override
    public final void setId(int id) {
        ProxyState state = this.f;
        if (!state.b) {
            throw util.ProxyHelpers.modificationException((BaseRealm) state.g, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        // Fields are read only after RealmObject.isValid passes. The variant is shown by type name only, not by
        // its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ItemApplication = proxy[{id:3},{variant:null},{quantity:2},{price:4.5}].
        StringBuilder stringBuilder = new StringBuilder("ItemApplication = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variant:");
        stringBuilder.append(getVariant() != null ? "Variant" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void u0() {
        // Runs once; later calls return at once. Its values come from the ShrunkRealmObjectContext context that the
        // caller set with b() just before creating the proxy.
        if (f != null) {
            return;
        }
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // context.c becomes the column keys in e, and context.a, b, d and e become the state's
        // realm g, row e, flag c and list h.
        e = (ItemApplicationProxyColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        f = state;
        state.g = context.a;
        state.e = context.b;
        state.c = context.d;
        state.h = context.e;
    }
}
