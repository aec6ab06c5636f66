/*
 * Maps the ProductDetails model onto rows of the store's "Product" table through eleven columns
 * keyed by ProductSchemaColumnInfo. Each managed instance reads its row through proxyState and
 * columnInfo, which realm$injectObjectContext takes from the thread's object context. copy and
 * copyOrUpdate fill that context with a row just before constructing a proxy and clear it
 * afterwards. copyOrUpdate finds a row by the integer primary key and either rewrites it or hands
 * on to copy, while insert and insertOrUpdate write straight to the native table and return row
 * keys instead of proxies. createDetachedCopy turns a managed proxy back into a plain
 * ProductDetails.
 */
package io.realm;

import app.model.ProductDetails;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of the Product schema class (app.model.ProductDetails): its values live in a row of the Product
 * table. The entity has getters for some of its fields only; the others are read from the row.
 */
public class ProductSchemaRealmProxy extends ProductDetails implements RealmObjectProxy {
    /**
     * Schema this class expects the "Product" table to have, built once when the class loads;
     * createColumnInfo later looks up the same eleven property names in the live schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Table "Product", not embedded, sized for 11 persisted and 0 computed properties; the 11
        // matches the adds below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product", false, 11, 0);
        // Only "id" is the primary key; it and the boolean and double columns are required, while
        // the six string columns may hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("minPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("maxPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("inventoryEnabled", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this instance's table, taken from the context that built it; each getter
     * reads the row through one of them.
     */
    private ProductSchemaColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which is the only place in this class that
     * assigns it.
     */
    private ProxyState<ProductDetails> proxyState;

    ProductSchemaRealmProxy() {
        // Needs proxyState already set by realm$injectObjectContext, or this throws
        // NullPointerException; copy and copyOrUpdate fill the thread's object context just before
        // calling this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the row and realm bound the first time are not
        // replaced.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so it holds the realm, row and column keys that the caller
        // set on this thread right before construction.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ProductSchemaColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Resolves each property name in the live schema to its column key and stores it in the field
     * of the same order: e for id through o for inventoryEnabled.
     */
    public static ProductSchemaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ProductSchemaColumnInfo columnInfo = new ProductSchemaColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product");
        columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("displayName", "displayName", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("image", "image", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("isActive", "isActive", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("minPrice", "minPrice", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("maxPrice", "maxPrice", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("inventoryEnabled", "inventoryEnabled", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public int getIndex() {
        // Each getter first checks that the realm is still valid, so a read after it is closed
        // throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The id column holds a long; the cast keeps only its low 32 bits, so 4294967297 (2^32 +
        // 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public String getCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public String getDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    @Override
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.l);
    }

    @Override
    public boolean isTaxable() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column o, the one the schema names "inventoryEnabled".
        return proxyState.getRow$realm().getBoolean(columnInfo.o);
    }

    /** The managed object for object: itself when this Realm holds it, else a copy (updating the row of its primary key when update is set). */
    public static ProductDetails copyOrUpdate(Realm realm, ProductSchemaColumnInfo columnInfo, ProductDetails object, boolean update, Map cache, Set<ImportFlag> flags) {
        // A proxy already bound to a realm is reused only when that realm is on the same thread
        // and has the same file path; frozen objects skip this check and go on to the copying path
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Proxies from another thread's realm are rejected outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means object is already managed here, so it is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // cache maps source objects to the proxies already made during this call, so an object
        // reached twice yields one managed object.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (ProductDetails) cached;
        }
        Table table = realm.getTable(ProductDetails.class);
        // Looks up the row by primary key even when update is false; the key is the int from
        // getIndex, widened to long.
        long rowKey = table.findFirstLong(columnInfo.e, object.getIndex());
        // Without update, or when no row has this id, a fresh row is created through copy.
        if (!update || rowKey == Table.NO_MATCH) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        ProductSchemaRealmProxy managed;
        try {
            // Binds the found row into the thread's context so the constructor's
            // realm$injectObjectContext picks it up; the finally clears it so a failing
            // constructor leaves no row behind for the next proxy.
            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
            managed = new ProductSchemaRealmProxy();
            cache.put(object, managed);
        } finally {
            objectContext.clear();
        }
        // Collects every column's new value and applies them all to the found row in the single
        // updateExistingTopLevelObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, object.getIndex());
        builder.addString(columnInfo.f, object.getCode());
        builder.addString(columnInfo.g, object.getName());
        builder.addString(columnInfo.h, object.getDisplayName());
        // Columns i, j and k take the fields description, link and imageUrl, and m and n take
        // weight and price; these are read as fields, not through getters.
        builder.addString(columnInfo.i, object.description);
        builder.addString(columnInfo.j, object.link);
        builder.addString(columnInfo.k, object.imageUrl);
        builder.addBoolean(columnInfo.l, object.isActive());
        builder.addDouble(columnInfo.m, object.weight);
        builder.addDouble(columnInfo.n, object.price);
        builder.addBoolean(columnInfo.o, object.isTaxable());
        // Overwrites the row whose key matched the id with the values gathered above, and the
        // proxy made over that row is returned.
        builder.updateExistingTopLevelObject();
        return managed;
    }

    /** A new row with object's values, and the proxy over it. */
    public static ProductDetails copy(Realm realm, ProductSchemaColumnInfo columnInfo, ProductDetails object, boolean update, Map cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for object in this call, so a second copy of the same
        // object creates no second row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (ProductDetails) cached;
        }
        // Values are gathered in the builder first and the row is created with all of them at once
        // by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProductDetails.class), flags);
        builder.addInteger(columnInfo.e, object.getIndex());
        builder.addString(columnInfo.f, object.getCode());
        builder.addString(columnInfo.g, object.getName());
        builder.addString(columnInfo.h, object.getDisplayName());
        builder.addString(columnInfo.i, object.description);
        builder.addString(columnInfo.j, object.link);
        builder.addString(columnInfo.k, object.imageUrl);
        builder.addBoolean(columnInfo.l, object.isActive());
        builder.addDouble(columnInfo.m, object.weight);
        builder.addDouble(columnInfo.n, object.price);
        builder.addBoolean(columnInfo.o, object.isTaxable());
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        ProductSchemaRealmProxy managed;
        try {
            // Unlike copyOrUpdate, this takes the column keys from the realm's schema rather than
            // the columnInfo argument, which here only fills the builder.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductDetails.class), false, Collections.<String>emptyList());
            managed = new ProductSchemaRealmProxy();
        } finally {
            objectContext.clear();
        }
        // Cached only after construction succeeds; a throw above leaves no entry.
        cache.put(object, managed);

        return managed;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insert(Realm realm, ProductDetails object, Map cache) {
        // Objects already managed by a realm at this path are not written again; their existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductDetails.class);
        long tablePtr = table.getNativePtr();
        ProductSchemaColumnInfo columnInfo = (ProductSchemaColumnInfo) realm.getSchema().getColumnInfo(ProductDetails.class);
        // Searches the id column through the native table pointer; a match means the id is already
        // taken.
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.e, object.getIndex());
        // A duplicate id throws instead of overwriting, which is what separates this from
        // insertOrUpdate.
        if (rowKey != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(object.getIndex());
        }
        // Creates the row carrying only the primary key; the other columns are then set one at a
        // time.
        rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getIndex());
        // Unlike copy, the cache here records the row key, not a proxy.
        cache.put(object, rowKey);
        String codeValue = object.getCode();
        // A null string is skipped, leaving that nullable column as the new row was created.
        if (codeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, codeValue, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, nameValue, false);
        }
        String displayNameValue = object.getDisplayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, displayNameValue, false);
        }
        String imageValue = object.description;
        if (imageValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, rowKey, imageValue, false);
        }
        String thumbnailValue = object.link;
        if (thumbnailValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, rowKey, thumbnailValue, false);
        }
        String descriptionValue = object.imageUrl;
        if (descriptionValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, rowKey, descriptionValue, false);
        }
        // Primitive columns are written without a null check, since boolean and double values
        // cannot be null.
        Table.nativeSetBoolean(tablePtr, columnInfo.l, rowKey, object.isActive(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, object.weight, false);
        Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, object.price, false);
        Table.nativeSetBoolean(tablePtr, columnInfo.o, rowKey, object.isTaxable(), false);
        return rowKey;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insertOrUpdate(Realm realm, ProductDetails object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductDetails.class);
        long tablePtr = table.getNativePtr();
        ProductSchemaColumnInfo columnInfo = (ProductSchemaColumnInfo) realm.getSchema().getColumnInfo(ProductDetails.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.e, object.getIndex());
        // An existing id is reused instead of rejected, so repeated calls with the same id update
        // one row.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getIndex());
        }
        // Records the row key in the cache, as insert does.
        cache.put(object, rowKey);
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, codeValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, nameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        String displayNameValue = object.getDisplayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        String imageValue = object.description;
        if (imageValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, rowKey, imageValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
        }
        String thumbnailValue = object.link;
        if (thumbnailValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, rowKey, thumbnailValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
        }
        String descriptionValue = object.imageUrl;
        if (descriptionValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, rowKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
        }
        Table.nativeSetBoolean(tablePtr, columnInfo.l, rowKey, object.isActive(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, object.weight, false);
        Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, object.price, false);
        Table.nativeSetBoolean(tablePtr, columnInfo.o, rowKey, object.isTaxable(), false);
        return rowKey;
    }

    /** An unmanaged copy of realmObject, following links down to maxDepth. */
    public static ProductDetails createDetachedCopy(ProductDetails realmObject, int currentDepth, int maxDepth, Map cache) {
        // Past maxDepth, or on null, the copy stops and yields null; with maxDepth 0 only the top
        // object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to the copy made for it, together with the smallest depth
        // at which it was reached.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ProductDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reached again no shallower than before, the existing copy is reused untouched; for
            // example, copied at depth 1 and met again at depth 2, it is returned at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductDetails) cachedObject.object;
            }
            // Reached shallower than before, say at depth 0 after depth 2, the same copy is
            // refilled below and its recorded depth lowered to the current one.
            unmanagedObject = (ProductDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The first four values come through getters: id, code, name and displayName fill the
        // fields index, name, sku and brand, in that order.
        unmanagedObject.index = realmObject.getIndex();
        unmanagedObject.name = realmObject.getCode();
        unmanagedObject.sku = realmObject.getName();
        unmanagedObject.brand = realmObject.getDisplayName();
        // Needs realmObject to be a ProductSchemaRealmProxy; any other ProductDetails throws
        // ClassCastException here, after the getters above have run.
        Row row = ((ProductSchemaRealmProxy) realmObject).proxyState.getRow$realm();
        ProductSchemaColumnInfo keys = ((ProductSchemaRealmProxy) realmObject).columnInfo;
        // The remaining string and double columns are read straight from the row with the proxy's
        // own column keys.
        unmanagedObject.description = row.getString(keys.i);
        unmanagedObject.link = row.getString(keys.j);
        unmanagedObject.imageUrl = row.getString(keys.k);
        unmanagedObject.available = realmObject.isActive();
        unmanagedObject.weight = row.getDouble(keys.m);
        unmanagedObject.price = row.getDouble(keys.n);
        unmanagedObject.taxable = realmObject.isTaxable();
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
        stringBuilder.append("{id:").append(getIndex()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:").append(getCode()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:").append(getDisplayName()).append("}");
        stringBuilder.append(",");
        // Columns without getters are read straight from the row through getValue rather than a
        // typed getter.
        stringBuilder.append("{image:").append(proxyState.getRow$realm().getValue(columnInfo.i)).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:").append(proxyState.getRow$realm().getValue(columnInfo.j)).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:").append(proxyState.getRow$realm().getValue(columnInfo.k)).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:").append(isActive()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minPrice:").append(proxyState.getRow$realm().getValue(columnInfo.m)).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPrice:").append(proxyState.getRow$realm().getValue(columnInfo.n)).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventoryEnabled:").append(isTaxable()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Combines realm path, table name and object key in the usual multiply-by-31 way, matching
        // the three values that equals compares.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves; key 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an instance of this exact proxy class can compare equal, never a plain
        // ProductDetails with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductSchemaRealmProxy other = (ProductSchemaRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Different files, or a frozen and a live view of the same row, count as different
        // objects.
        if (!realm.getPath().equals(otherRealm.getPath()) || realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in a null-safe way, so two null names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // With realm and table matching, the row's object key decides identity.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
