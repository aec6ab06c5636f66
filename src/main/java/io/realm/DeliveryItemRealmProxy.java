/*
 * Binds CachedItem objects to rows of the "DeliveryItem" table, which has eight columns: a string
 * primary key "uuid", a link "variant" to Variant, an integer "quantity", a string "notes", three
 * nullable integers, and a link "delivery" to Delivery. Each instance reads and writes one row
 * through a ProxyState that realm$injectObjectContext fills from the per-thread
 * BaseRealm.objectContext, using column keys from DeliveryItemColumnInfo built by
 * createColumnInfo. Setters take one path while proxyState.underConstruction is set and a live-row
 * path afterwards. The static copyOrUpdate, insert and insertOrUpdate methods move objects into a
 * Realm and share a caller-supplied cache, so a linked Product or ResponseRecord already present
 * in it is reused rather than copied again. equals and hashCode identify an object by Realm path,
 * table name and object key.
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
import app.model.CachedItem;
import app.model.Product;
import app.model.ResponseRecord;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class DeliveryItemRealmProxy extends CachedItem
        implements RealmObjectProxy {

    /**
     * Table schema built once in the static block below; createColumnInfo later resolves column
     * keys against the live schema by the same property names.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext; every getter and setter indexes the row through these keys.
     */
    public DeliveryItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, the construction flag, acceptDefaultValue and excludeFields;
     * it stays null until realm$injectObjectContext runs, so no accessor works before then.
     */
    public ProxyState proxyState;

    // Schema of the "DeliveryItem" table
    static {
        // The first argument is 8, matching the eight properties added below and the 8 passed in
        // createColumnInfo; adding or removing a property means keeping all three in step.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(8, 0, "DeliveryItem", false);
        // "uuid" is the column that copyOrUpdate, insert and insertOrUpdate search to find an
        // existing row, and setUuid refuses to change it once construction is over.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, false);
        // The link property "variant" targets the "Variant" schema class; getOwner and setOwner
        // read and write it as a Product.
        builder.addPersistedLinkProperty("variant", RealmFieldType.OBJECT, "Variant");
        // "quantity" and "notes" are the only two properties whose last flag is set; setLabel
        // rejects null for "notes", and getCount returns a primitive int.
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qtyRequested", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("qtyDelivered", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("qtyReceived", RealmFieldType.INTEGER, false, false, false);
        // The "delivery" link targets the "Delivery" schema class; getParent and setParent read
        // and write it as a ResponseRecord.
        builder.addPersistedLinkProperty("delivery", RealmFieldType.OBJECT, "Delivery");
        schemaInfo = builder.build();
    }

    /**
     * Marks construction as finished on proxyState; every setter branches on
     * proxyState.underConstruction, so from here on they write to the bound row instead of taking
     * the construction path.
     */
    public DeliveryItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when a state already exists keeps a second call from rebinding the proxy
        // to whatever row the thread context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The caller must set the per-thread context before creating the proxy, as copyOrUpdate
        // does with objectContext.set just before each new DeliveryItemRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DeliveryItemColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getUuid() {
        // Each getter checks that the Realm is still usable before touching the row, so reads on a
        // closed or wrong-thread Realm fail here rather than in native code.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.uuidColumnKey);
    }

    @Override
    public void setUuid(String value) {
        // While the object is being built, any assignment to the key is dropped; after that the
        // call always throws, so a primary key can only be set when the row is created.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        throw ExceptionFactory.createPrimaryKeyException(proxyState.realm, "Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public Product getOwner() {
        proxyState.realm.checkIfValid();
        // An empty link yields null instead of a proxy around a missing row.
        if (proxyState.row.isNullLink(columnInfo.variantColumnKey)) {
            return null;
        }
        // Builds a Product proxy for the linked row's object key, with no excluded fields.
        return proxyState.realm.get(Product.class, proxyState.row.getLink(columnInfo.variantColumnKey), Collections.<String>emptyList());
    }

    @Override
    public void setOwner(Product value) {
        // Construction path: honors acceptDefaultValue and excludeFields before writing the
        // "variant" link.
        if (proxyState.underConstruction) {
            // With acceptDefaultValue off, assignments made during construction are ignored, and
            // the row keeps what the copy or insert code wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("variant")) {
                return;
            }
            // An unmanaged Product is copied into the Realm first so it has a row whose object key
            // the link can point at; this cast assumes the proxy's Realm is a Realm instance.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.variantColumnKey);
            } else {
                // Rejects values that belong to another Realm or are no longer valid before their
                // object key is used.
                proxyState.checkValidObject(value);
                row.getTable().F(columnInfo.variantColumnKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        // Live path: requires a valid Realm; a null value clears the link, otherwise the link is
        // set to the target row's object key.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.variantColumnKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.variantColumnKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public int getCount() {
        proxyState.realm.checkIfValid();
        // The column holds a long and is narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.quantityColumnKey);
    }

    @Override
    public void setCount(int value) {
        if (proxyState.underConstruction) {
            // Unlike the link setters, this one does not consult excludeFields during
            // construction.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().G(columnInfo.quantityColumnKey, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        // The int is widened to long, so every int value round-trips through getCount unchanged.
        proxyState.row.setLong(columnInfo.quantityColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.notesColumnKey);
    }

    @Override
    public void setLabel(String value) {
        // Null is rejected on both paths, but only after the acceptDefaultValue check, so during
        // construction with defaults off a null is silently dropped rather than thrown.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            }
            row.getTable().I(columnInfo.notesColumnKey, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
        }
        proxyState.row.setString(columnInfo.notesColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getPriority() {
        proxyState.realm.checkIfValid();
        // The null test lets callers tell an empty column from a stored 0.
        if (proxyState.row.isNull(columnInfo.qtyRequestedColumnKey)) {
            return null;
        }
        // Narrowed from long to int as in getCount.
        return (int) proxyState.row.getLong(columnInfo.qtyRequestedColumnKey);
    }

    @Override
    public void setPriority(Integer value) {
        // Construction path: a null value clears the column, any other value is stored as its int.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.qtyRequestedColumnKey, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.qtyRequestedColumnKey, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Live path: null clears the column, otherwise the int is widened to long and stored.
        if (value == null) {
            proxyState.row.setNull(columnInfo.qtyRequestedColumnKey);
        } else {
            proxyState.row.setLong(columnInfo.qtyRequestedColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getWeight() {
        proxyState.realm.checkIfValid();
        // Same null handling and int narrowing as getPriority, for the "qtyDelivered" column.
        if (proxyState.row.isNull(columnInfo.qtyDeliveredColumnKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.qtyDeliveredColumnKey);
    }

    @Override
    public void setWeight(Integer value) {
        // Mirrors setPriority for the "qtyDelivered" column, including clearing on null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.qtyDeliveredColumnKey, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.qtyDeliveredColumnKey, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.qtyDeliveredColumnKey);
        } else {
            proxyState.row.setLong(columnInfo.qtyDeliveredColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getScore() {
        proxyState.realm.checkIfValid();
        // Same null handling and int narrowing as getPriority, for the "qtyReceived" column.
        if (proxyState.row.isNull(columnInfo.qtyReceivedColumnKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.qtyReceivedColumnKey);
    }

    @Override
    public void setScore(Integer value) {
        // Mirrors setPriority for the "qtyReceived" column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.qtyReceivedColumnKey, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.qtyReceivedColumnKey, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.qtyReceivedColumnKey);
        } else {
            proxyState.row.setLong(columnInfo.qtyReceivedColumnKey, value);
        }
    }

    @Override
    public ResponseRecord getParent() {
        proxyState.realm.checkIfValid();
        // An empty "delivery" link returns null.
        if (proxyState.row.isNullLink(columnInfo.deliveryColumnKey)) {
            return null;
        }
        // Builds a ResponseRecord proxy for the linked row, with no excluded fields.
        return proxyState.realm.get(ResponseRecord.class, proxyState.row.getLink(columnInfo.deliveryColumnKey), Collections.<String>emptyList());
    }

    @Override
    public void setParent(ResponseRecord value) {
        // Follows the same rules as setOwner, with "delivery" as the excludeFields name and
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("delivery")) {
                return;
            }
            // An unmanaged ResponseRecord is copied into the Realm first so the link has a real
            // row to point at.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.deliveryColumnKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().F(columnInfo.deliveryColumnKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.deliveryColumnKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.deliveryColumnKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Resolves each property's column key by name in the live schema; every property here uses the
     * same Java and column name, and the schema must contain "DeliveryItem".
     */
    public static DeliveryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        DeliveryItemColumnInfo columnInfo = new DeliveryItemColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryItem");
        columnInfo.uuidColumnKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.variantColumnKey = columnInfo.addColumnDetails("variant", "variant", objectSchemaInfo);
        columnInfo.quantityColumnKey = columnInfo.addColumnDetails("quantity", "quantity", objectSchemaInfo);
        columnInfo.notesColumnKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.qtyRequestedColumnKey = columnInfo.addColumnDetails("qtyRequested", "qtyRequested", objectSchemaInfo);
        columnInfo.qtyDeliveredColumnKey = columnInfo.addColumnDetails("qtyDelivered", "qtyDelivered", objectSchemaInfo);
        columnInfo.qtyReceivedColumnKey = columnInfo.addColumnDetails("qtyReceived", "qtyReceived", objectSchemaInfo);
        columnInfo.deliveryColumnKey = columnInfo.addColumnDetails("delivery", "delivery", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed CachedItem for the given object: either the object itself, a cached
     * result, a proxy on an existing row updated from the object (when update is true and the uuid
     * exists), or a proxy on a newly created row.
     */
    public static CachedItem copyOrUpdate(Realm realm, DeliveryItemColumnInfo columnInfo, CachedItem object, boolean update, HashMap cache, Set flags) {
        // A live managed object is never copied: an object from a Realm on another thread is
        // rejected, and one from a Realm with the same canonical path is returned unchanged.
        // Frozen objects and objects from a different Realm file on this thread fall through and
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results; a hit means this object was
        // already handled during the current operation, for example when two items share a parent.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CachedItem) cachedRealmObject;
        }

        CachedItem realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row carries this uuid,
        // which sends the object down the create path instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(CachedItem.class);
            final long pkColumnKey = columnInfo.uuidColumnKey;
            String value = object.getUuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched for with the native null lookup, since findFirstString needs
            // a value.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context tells the proxy constructor which row to bind; the finally block
                    // clears it even if construction throws, so a stale context is not left on the
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DeliveryItemRealmProxy();
                    // Caching before the fields are written lets a recursive copy that leads back
                    // to this object reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Update the existing row with the values of the given object
            Table table = realm.schema.getTable(CachedItem.class);
            // Update path: every column is written through one builder, including the unchanged
            // uuid, and the links are resolved to managed objects first.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColumnKey, object.getUuid());
            Product ownerObj = object.getOwner();
            if (ownerObj == null) {
                builder.addNull(columnInfo.variantColumnKey);
            } else {
                Product cacheVariant = (Product) cache.get(ownerObj);
                if (cacheVariant != null) {
                    builder.addObject(columnInfo.variantColumnKey, cacheVariant);
                } else {
                    // A linked Product not yet in the cache is copied or updated recursively with
                    // update forced to true.
                    builder.addObject(columnInfo.variantColumnKey, VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) realm.schema.getColumnInfo(Product.class), ownerObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.quantityColumnKey, object.getCount());
            builder.addString(columnInfo.notesColumnKey, object.getLabel());
            builder.addInteger(columnInfo.qtyRequestedColumnKey, object.getPriority());
            builder.addInteger(columnInfo.qtyDeliveredColumnKey, object.getWeight());
            builder.addInteger(columnInfo.qtyReceivedColumnKey, object.getScore());
            ResponseRecord parentObj = object.getParent();
            if (parentObj == null) {
                builder.addNull(columnInfo.deliveryColumnKey);
            } else {
                ResponseRecord cacheDelivery = (ResponseRecord) cache.get(parentObj);
                if (cacheDelivery != null) {
                    builder.addObject(columnInfo.deliveryColumnKey, cacheDelivery);
                } else {
                    // A linked ResponseRecord not yet in the cache is copied or updated
                    // recursively with update forced to true.
                    builder.addObject(columnInfo.deliveryColumnKey, DeliveryRealmProxy.copyOrUpdate(realm, (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class), parentObj, true, cache, flags));
                }
            }

            // Applies the gathered values to the row found above; realmObject is that row's proxy
            // created earlier.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        // Copy the given object into a new row
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (CachedItem) cachedCopy;
        }

        Table table = realm.schema.getTable(CachedItem.class);
        // Create path: scalar columns go into the builder first, and the links are set through the
        // new proxy's setters after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumnKey, object.getUuid());
        builder.addInteger(columnInfo.quantityColumnKey, object.getCount());
        builder.addString(columnInfo.notesColumnKey, object.getLabel());
        builder.addInteger(columnInfo.qtyRequestedColumnKey, object.getPriority());
        builder.addInteger(columnInfo.qtyDeliveredColumnKey, object.getWeight());
        builder.addInteger(columnInfo.qtyReceivedColumnKey, object.getScore());

        // Creates the row with the builder's values; a uuid that already exists in the table is
        // expected to fail here rather than overwrite.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // This context uses the column info from the Realm's schema rather than the columnInfo
        // parameter.
        copyContext.set(realm, row, realm.schema.getColumnInfo(CachedItem.class), false, Collections.<String> emptyList());
        DeliveryItemRealmProxy realmObjectCopy = new DeliveryItemRealmProxy();

        // The context is cleared right after construction, so the setters below work purely
        // through the proxy's own state.
        copyContext.clear();
        // The new proxy is cached before its links are resolved, so a cycle back to this object
        // links to this row instead of copying again.
        cache.put(object, realmObjectCopy);

        Product ownerObj = object.getOwner();
        if (ownerObj == null) {
            // Construction is already finished, so these setter calls take the live-row path and
            // need the Realm to be valid and in a write state.
            realmObjectCopy.setOwner(null);
        } else {
            Product cacheVariant = (Product) cache.get(ownerObj);
            if (cacheVariant != null) {
                realmObjectCopy.setOwner(cacheVariant);
            } else {
                // Unlike the update path, linked objects are copied with the caller's original
                // update flag.
                realmObjectCopy.setOwner(VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) realm.schema.getColumnInfo(Product.class), ownerObj, update, cache, flags));
            }
        }

        ResponseRecord parentObj = object.getParent();
        if (parentObj == null) {
            realmObjectCopy.setParent(null);
        } else {
            ResponseRecord cacheDelivery = (ResponseRecord) cache.get(parentObj);
            if (cacheDelivery != null) {
                realmObjectCopy.setParent(cacheDelivery);
            } else {
                realmObjectCopy.setParent(DeliveryRealmProxy.copyOrUpdate(realm, (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class), parentObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native calls and no proxy; here the cache
     * maps objects to row keys (Long), not to proxies as in copyOrUpdate.
     */
    public static void insert(Realm realm, CachedItem object, HashMap cache) {
        // An object already managed by a Realm with the same path is not written again.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            return;
        }
        Table table = realm.schema.getTable(CachedItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeliveryItemColumnInfo columnInfo = (DeliveryItemColumnInfo) realm.schema.getColumnInfo(CachedItem.class);
        long pkColumnKey = columnInfo.uuidColumnKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getUuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created with the key; an existing row with the same uuid makes the insert
        // throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a cycle back to this object reuses
        // the row.
        cache.put(object, rowIndex);

        // Insert object reference link fields.
        Product ownerObj = object.getOwner();
        if (ownerObj != null) {
            // Cache values are cast to Long, so the same cache must not hold proxies from
            // copyOrUpdate.
            Long cacheVariant = (Long) cache.get(ownerObj);
            if (cacheVariant == null) {
                cacheVariant = VariantRealmProxy.insert(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.variantColumnKey, rowIndex, cacheVariant, false);
        }
        // "quantity" is always written; the nullable columns below are written only when non-null,
        // so a null leaves the new row's value as created.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getCount(), false);
        String realmGetter000 = object.getLabel();
        if (realmGetter000 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColumnKey, rowIndex, realmGetter000, false);
        }
        Number realmGetter001 = object.getPriority();
        if (realmGetter001 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyRequestedColumnKey, rowIndex, realmGetter001.longValue(), false);
        }
        Number realmGetter002 = object.getWeight();
        if (realmGetter002 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyDeliveredColumnKey, rowIndex, realmGetter002.longValue(), false);
        }
        Number realmGetter003 = object.getScore();
        if (realmGetter003 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyReceivedColumnKey, rowIndex, realmGetter003.longValue(), false);
        }
        ResponseRecord parentObj = object.getParent();
        // A missing parent leaves the link empty; a parent not yet cached is inserted first to get
        // its row key.
        if (parentObj != null) {
            Long cacheDelivery = (Long) cache.get(parentObj);
            if (cacheDelivery == null) {
                cacheDelivery = DeliveryRealmProxy.insert(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColumnKey, rowIndex, cacheDelivery, false);
        }
    }

    /**
     * Batch form of insert: the table, column info and key column are looked up once, then each
     * object goes through the same steps.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(CachedItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeliveryItemColumnInfo columnInfo = (DeliveryItemColumnInfo) realm.schema.getColumnInfo(CachedItem.class);
        long pkColumnKey = columnInfo.uuidColumnKey;
        CachedItem object = null;
        while (objects.hasNext()) {
            object = (CachedItem) objects.next();
            // Objects already in the cache, whether from this batch or from a recursive link
            // insert, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // Managed objects from the same Realm path are only recorded by their object key
                // so links to them resolve, without rewriting their row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.getUuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A uuid that already has a row stops the whole batch by throwing; rows written
                // before it stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // Insert object reference link fields.
            Product ownerObj = object.getOwner();
            if (ownerObj != null) {
                Long cacheVariant = (Long) cache.get(ownerObj);
                if (cacheVariant == null) {
                    cacheVariant = VariantRealmProxy.insert(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.variantColumnKey, rowIndex, cacheVariant, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getCount(), false);
            String realmGetter000 = object.getLabel();
            if (realmGetter000 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColumnKey, rowIndex, realmGetter000, false);
            }
            Number realmGetter001 = object.getPriority();
            if (realmGetter001 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qtyRequestedColumnKey, rowIndex, realmGetter001.longValue(), false);
            }
            Number realmGetter002 = object.getWeight();
            if (realmGetter002 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qtyDeliveredColumnKey, rowIndex, realmGetter002.longValue(), false);
            }
            Number realmGetter003 = object.getScore();
            if (realmGetter003 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qtyReceivedColumnKey, rowIndex, realmGetter003.longValue(), false);
            }
            ResponseRecord parentObj = object.getParent();
            if (parentObj != null) {
                Long cacheDelivery = (Long) cache.get(parentObj);
                if (cacheDelivery == null) {
                    cacheDelivery = DeliveryRealmProxy.insert(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColumnKey, rowIndex, cacheDelivery, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * causing an error.
     */
    public static void insertOrUpdate(Realm realm, CachedItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            return;
        }
        Table table = realm.schema.getTable(CachedItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeliveryItemColumnInfo columnInfo = (DeliveryItemColumnInfo) realm.schema.getColumnInfo(CachedItem.class);
        long pkColumnKey = columnInfo.uuidColumnKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getUuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing key creates a row; there is no duplicate check on this path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Insert object reference link fields.
        Product ownerObj = object.getOwner();
        // Every column is written, and null values clear links and columns, so stale data from an
        // earlier version of the row is removed.
        if (ownerObj != null) {
            Long cacheVariant = (Long) cache.get(ownerObj);
            if (cacheVariant == null) {
                // Linked objects use the insertOrUpdate path too, so a linked Variant with an
                // existing key is overwritten as well.
                cacheVariant = VariantRealmProxy.insertOrUpdate(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.variantColumnKey, rowIndex, cacheVariant, false);
        } else {
            // A null owner clears the "variant" link rather than leaving the old one in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.variantColumnKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getCount(), false);
        String realmGetter000 = object.getLabel();
        if (realmGetter000 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColumnKey, rowIndex, realmGetter000, false);
        } else {
            // A null label is written as null here without the IllegalArgumentException that
            // setLabel raises.
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColumnKey, rowIndex, false);
        }
        Number realmGetter001 = object.getPriority();
        if (realmGetter001 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyRequestedColumnKey, rowIndex, realmGetter001.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtyRequestedColumnKey, rowIndex, false);
        }
        Number realmGetter002 = object.getWeight();
        if (realmGetter002 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyDeliveredColumnKey, rowIndex, realmGetter002.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtyDeliveredColumnKey, rowIndex, false);
        }
        Number realmGetter003 = object.getScore();
        if (realmGetter003 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyReceivedColumnKey, rowIndex, realmGetter003.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtyReceivedColumnKey, rowIndex, false);
        }
        ResponseRecord parentObj = object.getParent();
        if (parentObj != null) {
            Long cacheDelivery = (Long) cache.get(parentObj);
            if (cacheDelivery == null) {
                cacheDelivery = DeliveryRealmProxy.insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColumnKey, rowIndex, cacheDelivery, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryColumnKey, rowIndex);
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(CachedItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeliveryItemColumnInfo columnInfo = (DeliveryItemColumnInfo) realm.schema.getColumnInfo(CachedItem.class);
        long pkColumnKey = columnInfo.uuidColumnKey;
        CachedItem object = null;
        while (objects.hasNext()) {
            object = (CachedItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // Managed objects from the same path are recorded by object key only; their row is
                // not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.getUuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // An existing row is reused and every column below is overwritten for it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // Insert object reference link fields.
            Product ownerObj = object.getOwner();
            if (ownerObj != null) {
                Long cacheVariant = (Long) cache.get(ownerObj);
                if (cacheVariant == null) {
                    cacheVariant = VariantRealmProxy.insertOrUpdate(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.variantColumnKey, rowIndex, cacheVariant, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.variantColumnKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnKey, rowIndex, object.getCount(), false);
            String realmGetter000 = object.getLabel();
            if (realmGetter000 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColumnKey, rowIndex, realmGetter000, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColumnKey, rowIndex, false);
            }
            Number realmGetter001 = object.getPriority();
            if (realmGetter001 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qtyRequestedColumnKey, rowIndex, realmGetter001.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qtyRequestedColumnKey, rowIndex, false);
            }
            Number realmGetter002 = object.getWeight();
            if (realmGetter002 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qtyDeliveredColumnKey, rowIndex, realmGetter002.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qtyDeliveredColumnKey, rowIndex, false);
            }
            Number realmGetter003 = object.getScore();
            if (realmGetter003 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qtyReceivedColumnKey, rowIndex, realmGetter003.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qtyReceivedColumnKey, rowIndex, false);
            }
            ResponseRecord parentObj = object.getParent();
            if (parentObj != null) {
                Long cacheDelivery = (Long) cache.get(parentObj);
                if (cacheDelivery == null) {
                    cacheDelivery = DeliveryRealmProxy.insertOrUpdate(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColumnKey, rowIndex, cacheDelivery, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryColumnKey, rowIndex);
            }
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Gives code holding a RealmObjectProxy access to this object's Realm and row.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading a row that may be gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryItem = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(getUuid() != null ? getUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variant:");
        // Linked objects are shown only by their class name, which keeps the text short and avoids
        // walking the link graph.
        stringBuilder.append(getOwner() != null ? "Variant" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        // "notes" is appended without a null check; StringBuilder prints a null string as "null".
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qtyRequested:");
        stringBuilder.append(getPriority() != null ? getPriority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qtyDelivered:");
        stringBuilder.append(getWeight() != null ? getWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qtyReceived:");
        stringBuilder.append(getScore() != null ? getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery:");
        stringBuilder.append(getParent() != null ? "Delivery" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, table name and object key, the same inputs equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();

        // Uses the usual 17 and 31 mixing; the object key is folded to 32 bits, so key 5
        // contributes 5 and key 4294967297 (high word 1, low word 1) contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they share class, Realm path, closed state, Realm version,
        // table name and object key.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        io.realm.DeliveryItemRealmProxy aDeliveryItem = (io.realm.DeliveryItemRealmProxy)o;

        final BaseRealm currentRealm = proxyState.realm;
        final BaseRealm otherRealm = aDeliveryItem.proxyState.realm;
        String path1 = currentRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        // Null paths are compared as well, so two proxies with null paths pass this step.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A closed and an open Realm never count as equal, even for the same row.
        if (currentRealm.isClosed() != otherRealm.isClosed()) return false;
        // The Realm version must match, so proxies for the same row read at different versions are
        // not equal.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDeliveryItem.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With everything else equal, the object key decides whether both proxies refer to the
        // same row.
        if (proxyState.row.getObjectKey() != aDeliveryItem.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
