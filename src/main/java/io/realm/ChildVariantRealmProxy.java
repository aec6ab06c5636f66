/*
 * Maps the LoyaltyCard model onto rows of the ChildVariant table: getLevel and setLevel use the
 * "id" primary key column, getOwner and setOwner use the "variant" link to a Variant row, and
 * getCapacity and setCapacity use the "quantity" column. Every accessor needs proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread-local BaseRealm.objectContext
 * that copy and copyOrUpdate set around each new proxy. copyOrUpdate returns, copies or overwrites
 * by primary key, and copy creates a new row. insert and insertOrUpdate write rows through Table
 * calls without making proxies. All of them recurse into the linked Product through
 * VariantRealmProxyImpl and share one cache map, so an object reached twice is written once;
 * createDetachedCopy goes the other way and builds unmanaged LoyaltyCard objects.
 */
package io.realm;

import app.model.LoyaltyCard;
import app.model.Product;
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
 * The generated proxy of the ChildVariant schema class (app.model.LoyaltyCard): its values live in a row of the ChildVariant table; variant links a Variant row.
 */
public class ChildVariantRealmProxy extends LoyaltyCard implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three persisted properties and no computed ones, matching the three adds below: id is
        // the required primary key, variant is a link to Variant, and quantity is a required
        // integer.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildVariant", false, 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("variant", RealmFieldType.OBJECT, "Variant");
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields are set only by realm$injectObjectContext, and every accessor dereferences them,
     * so that call must come first.
     */
    private ChildVariantColumnInfo columnInfo;
    private ProxyState<LoyaltyCard> proxyState;

    /**
     * setConstructionFinished needs proxyState to exist already; copy and copyOrUpdate set
     * BaseRealm.objectContext before calling new, and realm$injectObjectContext reads that
     * context.
     */
    ChildVariantRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; a later call keeps the row bound first.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChildVariantColumnInfo) context.getColumnInfo();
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
     * The count 3 matches the schema above, and e, f and g receive the keys of id, variant and
     * quantity, the columns the accessors read.
     */
    public static ChildVariantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ChildVariantColumnInfo columnInfo = new ChildVariantColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildVariant");
        columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("variant", "variant", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("quantity", "quantity", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public int getLevel() {
        // The stored 64-bit value is cast to int, so it wraps above Integer.MAX_VALUE; for
        // example, 2147483648 reads as -2147483648.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void setLevel(int value) {
        // During construction the key was already stored with the row, so the call is ignored;
        // afterwards every call throws, so a stored object's id never changes.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Product getOwner() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null instead of a Product proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.f)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Product.class, proxyState.getRow$realm().getLink(columnInfo.f), Collections.<String>emptyList());
    }

    @Override
    public void setOwner(Product value) {
        if (proxyState.isUnderConstruction()) {
            // Field initializers run during construction, so the write happens only when defaults
            // are accepted and "variant" is not excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("variant")) {
                return;
            }
            // An unmanaged Product is copied into this Realm first, because only a managed object
            // has a row key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.f);
                return;
            }
            proxyState.checkValidObject(value);
            // Written through the table by object key, with the default flag set.
            row.getTable().setLink(columnInfo.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the value is used as given; the cast below needs it to be a managed
        // proxy.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.f);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int getCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void setCapacity(int value) {
        if (proxyState.isUnderConstruction()) {
            // Same rule as setOwner: without accepted defaults, the value already stored in the
            // row stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    /** The managed object for object: itself when this Realm holds it, else a copy (updating the row of its primary key when update is set). */
    public static LoyaltyCard copyOrUpdate(Realm realm, ChildVariantColumnInfo columnInfo, LoyaltyCard object, boolean update, Map cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already in a Realm at this path is returned unchanged, and nothing
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to proxies made in this call tree, so an object met again
        // returns the same proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (LoyaltyCard) cached;
        }
        Table table = realm.getTable(LoyaltyCard.class);
        // Looks the row up by id. For example, with id 7 present and update true, that row is
        // overwritten; otherwise copy makes a new row.
        long rowKey = table.findFirstLong(columnInfo.e, object.getLevel());
        if (!update || rowKey == Table.NO_MATCH) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        ChildVariantRealmProxy managed;
        try {
            // The constructor reads this context; finally clears it even if construction throws,
            // so the row cannot bind to the next proxy built on this thread.
            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
            managed = new ChildVariantRealmProxy();
            // Cached before the link is followed, so a Product that leads back to this object gets
            // this proxy rather than a second copy.
            cache.put(object, managed);
        } finally {
            objectContext.clear();
        }
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, object.getLevel());
        Product variantObj = object.getOwner();
        if (variantObj == null) {
            builder.addNull(columnInfo.f);
        } else {
            Product cachedvariant = (Product) cache.get(variantObj);
            // A Product already in the cache is reused; otherwise it is copied or updated with
            // update forced true.
            builder.addObject(columnInfo.f, cachedvariant != null ? cachedvariant : VariantRealmProxyImpl.copyOrUpdate(realm, (VariantRealmProxyColumnInfo) realm.getSchema().getColumnInfo(Product.class), variantObj, true, cache, flags));
        }
        builder.addInteger(columnInfo.g, object.getCapacity());
        // Overwrites id, variant and quantity of the matched row in one step.
        builder.updateExistingTopLevelObject();
        return managed;
    }

    /** A new row with object's values, and the proxy over it. */
    public static LoyaltyCard copy(Realm realm, ChildVariantColumnInfo columnInfo, LoyaltyCard object, boolean update, Map cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (LoyaltyCard) cached;
        }
        // Only the scalar columns go into the new row; the link is set after the proxy exists,
        // because the Product may need its own row first.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LoyaltyCard.class), flags);
        builder.addInteger(columnInfo.e, object.getLevel());
        builder.addInteger(columnInfo.g, object.getCapacity());
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        ChildVariantRealmProxy managed;
        try {
            // Column info here comes from the schema, not from the columnInfo argument.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyCard.class), false, Collections.<String>emptyList());
            managed = new ChildVariantRealmProxy();
        } finally {
            objectContext.clear();
        }
        // Cached before recursion, so a cycle through the Product returns this proxy.
        cache.put(object, managed);

        Product variantObj = object.getOwner();
        if (variantObj == null) {
            // Construction has finished by now, so setOwner takes its checked branch and writes
            // straight to the row.
            managed.setOwner(null);
        } else {
            Product cachedvariant = (Product) cache.get(variantObj);
            managed.setOwner(cachedvariant != null ? cachedvariant : VariantRealmProxyImpl.copyOrUpdate(realm, (VariantRealmProxyColumnInfo) realm.getSchema().getColumnInfo(Product.class), variantObj, update, cache, flags));
        }
        return managed;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insert(Realm realm, LoyaltyCard object, Map cache) {
        // An object already stored in this Realm is not written again; its object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyCard.class);
        long tablePtr = table.getNativePtr();
        ChildVariantColumnInfo columnInfo = (ChildVariantColumnInfo) realm.getSchema().getColumnInfo(LoyaltyCard.class);
        // A duplicate id throws before any row is created.
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.e, object.getLevel());
        if (rowKey != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(object.getLevel());
        }
        rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getLevel());
        // Cache values here are row keys, not proxies; recording the key before recursing lets a
        // back reference find this row.
        cache.put(object, rowKey);
        Product variantObj = object.getOwner();
        // A null Product leaves the new row's link unset.
        if (variantObj != null) {
            // A Product already written in this call is linked by its cached key; otherwise it is
            // inserted first.
            Long variantKey = (Long) cache.get(variantObj);
            if (variantKey == null) {
                variantKey = VariantRealmProxyImpl.insert(realm, variantObj, cache);
            }
            Table.nativeSetLink(tablePtr, columnInfo.f, rowKey, variantKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.getCapacity(), false);
        return rowKey;
    }

    /** Writes object into its table without making a proxy; its row key. */
    public static long insertOrUpdate(Realm realm, LoyaltyCard object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyCard.class);
        long tablePtr = table.getNativePtr();
        ChildVariantColumnInfo columnInfo = (ChildVariantColumnInfo) realm.getSchema().getColumnInfo(LoyaltyCard.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.e, object.getLevel());
        // An existing row with this id is reused, and every column is rewritten.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getLevel());
        }
        cache.put(object, rowKey);
        Product variantObj = object.getOwner();
        if (variantObj != null) {
            Long variantKey = (Long) cache.get(variantObj);
            if (variantKey == null) {
                variantKey = VariantRealmProxyImpl.insertOrUpdate(realm, variantObj, cache);
            }
            Table.nativeSetLink(tablePtr, columnInfo.f, rowKey, variantKey, false);
        } else {
            // The link is cleared explicitly, because a reused row may still hold an old link.
            Table.nativeNullifyLink(tablePtr, columnInfo.f, rowKey);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.getCapacity(), false);
        return rowKey;
    }

    /** An unmanaged copy of realmObject, following links down to maxDepth. */
    public static LoyaltyCard createDetachedCopy(LoyaltyCard realmObject, int currentDepth, int maxDepth, Map cache) {
        // Links beyond maxDepth become null. For example, with maxDepth 0 the Product is fetched
        // at depth 1 and the copy's owner is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LoyaltyCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoyaltyCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth returns the cached copy, so cycles
            // end.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyCard) cachedObject.object;
            }
            unmanagedObject = (LoyaltyCard) cachedObject.object;
            // A shallower visit refills the same copy, so its links can be followed further.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setLevel(realmObject.getLevel());
        unmanagedObject.setOwner(VariantRealmProxyImpl.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCapacity(realmObject.getCapacity());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildVariant = proxy[");
        stringBuilder.append("{id:").append(getLevel()).append("}");
        stringBuilder.append(",");
        // The linked row is not expanded; only "Variant" or "null" is shown.
        stringBuilder.append("{variant:").append(getOwner() != null ? "Variant" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:").append(getCapacity()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for example, key 0x100000002 gives 1 XOR 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChildVariantRealmProxy other = (ChildVariantRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Objects from different Realm paths, or from a frozen and a live Realm, are never equal.
        if (!realm.getPath().equals(otherRealm.getPath()) || realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Same path, frozen state and table, so the object key decides.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
