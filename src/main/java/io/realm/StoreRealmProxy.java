/*
 * Maps a "Store" row in a Realm database onto the Product2 model. Most instance getters and
 * setters read or write one column of the row held in proxyState, using the column keys in
 * columnInfo. The static helpers work in the other direction and turn plain Product2 objects into
 * rows. copyOrUpdate returns a proxy. insert and insertList fail on an id that already exists.
 * insertOrUpdate and insertOrUpdateList reuse the row that has that id. createDetachedCopy builds
 * a standalone Product2 from a managed one. Every helper passes one cache map through its nested
 * DeliverySource calls for the option labels, so an object reached twice is written only once and
 * link cycles end.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Label;
import app.model.Product2;
import app.dispatch.ObjectSchemaBuilder;
import app.database.ViewHelpers;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Managed view of one Store row, typed as the Product2 model. The Product2 accessors map onto the
 * Store columns: getQuantity reads the id column, and getBrand reads the value that toString
 * prints under "address".
 */
public final class StoreRealmProxy extends Product2 implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the "Store" table. The static block below builds it once, when
     * the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this row's table. Every accessor passes one of these keys to the row, so
     * this field must be set before any getter or setter runs.
     */
    public StoreColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the under-construction flag, acceptDefaultValue and excludeFields
     * for this instance. realm$injectObjectContext fills it in.
     */
    public ProxyState proxyState;
    /**
     * The wrapper around the options link list, created on the first getOptions call and returned
     * on every later call.
     */
    public RealmList photosRealmList;

    static {
        // Thirteen persisted properties are declared below, in the same order toString prints
        // them. photos is the only link property and points at the "Photo" table.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(13, 0, "Store", false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("code", stringType, false, false, false);
        builder.addPersistedProperty("name", stringType, false, false, false);
        builder.addPersistedProperty("address", stringType, false, false, false);
        builder.addPersistedProperty("phone", stringType, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("latitude", doubleType, false, false, false);
        builder.addPersistedProperty("longitude", doubleType, false, false, false);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("area", stringType, false, false, false);
        // setOptions checks excludeFields for "photos", so the options list of the model is this
        // property.
        builder.addPersistedLinkProperty("photos", RealmFieldType.LIST, "Photo");
        builder.addPersistedProperty("pubSubKey", stringType, false, false, false);
        builder.addPersistedProperty("taxPercentage", doubleType, false, false, false);
        builder.addPersistedProperty("serviceChargePercentage", doubleType, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The constructor dereferences proxyState, so proxyState must already be filled in.
     * realm$injectObjectContext fills it from the thread-local context, and copyOrUpdate sets that
     * context just before each construction.
     */
    public StoreRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Product2 for the given object, choosing among four cases. An object
     * already managed by this same Realm file is returned unchanged. An object already handled in
     * this call tree comes back from cache. Otherwise the result is a proxy over a new row. When
     * update is true and a row with the same id exists, the result is a proxy over that existing
     * row after its columns are overwritten. cache maps each source object to its managed
     * counterpart and is shared with the nested label copies.
     */
    public static Product2 copyOrUpdate(Realm realm, StoreColumnInfo columnInfo, Product2 object, boolean update, HashMap cache, Set ignoreFields) {
        // Frozen objects and unmanaged objects skip this check and are always copied below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = proxy.realmGet$proxyState().realm;
                // Live objects cannot move between threads. This check runs before the path check,
                // so an object from the same file but another thread still throws.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this Realm, so no
                // copy is needed. A managed object from a different file on the same thread falls
                // through and is copied.
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.objectContext;
        RealmObjectContext objectContext = (RealmObjectContext) contextHolder.get();
        // A cache hit means this object was already copied earlier in the same operation, for
        // example when the same product is reached through two links.
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (Product2) cachedCopy;
        }
        StoreRealmProxy newObject = null;
        // updateRow starts equal to update and is switched off when the id lookup finds no row. An
        // update request for a new id therefore takes the insert path.
        boolean updateRow = update;
        if (update) {
            Table table = realm.schema.getTable(Product2.class);
            long pkColumnKey = columnInfo.idIndex;
            // Looks up the row whose id column equals getQuantity(). The native lookup returns -1
            // when no row matches.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnKey, object.getQuantity());
            if (rowIndex == -1) {
                updateRow = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed, so that
                    // realm$injectObjectContext can read the found row and columnInfo from it. The
                    // finally block clears the context even if construction throws, so later
                    // constructions on this thread never see a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    newObject = new StoreRealmProxy();
                    // The proxy is cached before its columns are rewritten, so labels that link
                    // back to this product resolve to it instead of starting another copy.
                    cache.put(object, newObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (updateRow) {
            Table table = realm.schema.getTable(Product2.class);
            // All columns, the list included, are collected in the builder and then written to the
            // found row by one updateExistingTopLevelObject call.
            OsObjectBuilder os = new OsObjectBuilder(table, ignoreFields);
            os.addInteger(columnInfo.idIndex, object.getQuantity());
            os.addString(columnInfo.codeIndex, object.getCode());
            os.addString(columnInfo.nameIndex, object.getName());
            os.addString(columnInfo.brandIndex, object.getBrand());
            os.addString(columnInfo.categoryIndex, object.getCategory());
            os.addDouble(columnInfo.weightIndex, object.getWeight());
            os.addDouble(columnInfo.priceIndex, object.getPrice());
            os.addBoolean(columnInfo.taxableIndex, object.isTaxable());
            os.addString(columnInfo.imageUrlIndex, object.getImageUrl());
            // Each label is looked up in cache first. Labels not in cache go to
            // DeliverySource.copyOrUpdate with update forced to true, whatever the caller passed.
            RealmList options = object.getOptions();
            if (options != null) {
                RealmList newOptions = new RealmList();
                for (int i = 0; i < options.size(); i++) {
                    Label label = (Label) options.get(i);
                    Label cachedLabel = (Label) cache.get(label);
                    if (cachedLabel != null) {
                        newOptions.add(cachedLabel);
                    } else {
                        newOptions.add(DeliverySource.copyOrUpdate(realm, (LabelColumnInfo) realm.schema.getColumnInfo(Label.class), label, true, cache, ignoreFields));
                    }
                }
                os.addObjectList(columnInfo.optionsIndex, newOptions);
            } else {
                // A null source list is handed to ExceptionFactory.addNullList for the options
                // column instead of building a RealmList.
                ExceptionFactory.addNullList(os, columnInfo.optionsIndex);
            }
            os.addString(columnInfo.slugIndex, object.getSlug());
            os.addDouble(columnInfo.minPriceIndex, object.getMinPrice());
            os.addDouble(columnInfo.maxPriceIndex, object.getMaxPrice());
            os.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                return (Product2) cachedProxy;
            }
            Table table2 = realm.schema.getTable(Product2.class);
            // The new row is created without the options column. Links can only be added once the
            // row exists, so they are written through the new proxy further down.
            OsObjectBuilder builder2 = new OsObjectBuilder(table2, ignoreFields);
            builder2.addInteger(columnInfo.idIndex, object.getQuantity());
            builder2.addString(columnInfo.codeIndex, object.getCode());
            builder2.addString(columnInfo.nameIndex, object.getName());
            builder2.addString(columnInfo.brandIndex, object.getBrand());
            builder2.addString(columnInfo.categoryIndex, object.getCategory());
            builder2.addDouble(columnInfo.weightIndex, object.getWeight());
            builder2.addDouble(columnInfo.priceIndex, object.getPrice());
            builder2.addBoolean(columnInfo.taxableIndex, object.isTaxable());
            builder2.addString(columnInfo.imageUrlIndex, object.getImageUrl());
            builder2.addString(columnInfo.slugIndex, object.getSlug());
            builder2.addDouble(columnInfo.minPriceIndex, object.getMinPrice());
            builder2.addDouble(columnInfo.maxPriceIndex, object.getMaxPrice());
            // createNewObject returns the fresh row. It is wrapped in a proxy the same way as on
            // the update path, but with column info read back from the schema.
            UncheckedRow r = builder2.createNewObject();
            RealmObjectContext objectContext2 = (RealmObjectContext) contextHolder.get();
            objectContext2.set(realm, r, realm.schema.getColumnInfo(Product2.class), false, Collections.emptyList());
            StoreRealmProxy newObject2 = new StoreRealmProxy();
            newObject = newObject2;
            objectContext2.clear();
            // The new proxy is cached before its options are copied, so a label that leads back to
            // this product resolves to the new proxy.
            cache.put(object, newObject2);
            RealmList options2 = object.getOptions();
            if (options2 != null) {
                // Writes through the managed list of the new row. The list is cleared first and
                // then refilled in source order. Labels not in cache go to
                // DeliverySource.copyOrUpdate with the caller's own update flag.
                RealmList options3 = newObject2.getOptions();
                options3.clear();
                for (int i2 = 0; i2 < options2.size(); i2++) {
                    Label labelItem = (Label) options2.get(i2);
                    Label cachedlabelItem = (Label) cache.get(labelItem);
                    if (cachedlabelItem != null) {
                        options3.add(cachedlabelItem);
                    } else {
                        options3.add(DeliverySource.copyOrUpdate(realm, (LabelColumnInfo) realm.schema.getColumnInfo(Label.class), labelItem, update, cache, ignoreFields));
                    }
                }
            }
        }
        return newObject;
    }

    /**
     * Builds an unmanaged Product2 holding the values of a managed one, copying the option labels
     * one depth level further per step. cache maps each source to a CacheData that holds the copy
     * and the smallest depth it was filled at. Null input returns null. The source is cast to a
     * proxy, so it must be a managed object.
     */
    public static Product2 createDetachedCopy(Product2 object, int currentDepth, HashMap cache) {
        Product2 product2;
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(object);
        // On the first visit the copy is registered before its fields are filled. A cyclic link
        // back to this source then gets this copy instead of recursing again.
        if (cacheData == null) {
            product2 = new Product2();
            cache.put(object, new RealmObjectProxy.CacheData(currentDepth, product2));
        } else {
            int minDepth = cacheData.minDepth;
            RealmObject cachedObject = cacheData.object;
            // When the source is reached again at the same or a greater depth, the existing copy
            // already covers at least as many levels and is returned as it is. For example, a copy
            // made at depth 1 and reached again at depth 3 comes back unchanged.
            if (currentDepth >= minDepth) {
                return (Product2) cachedObject;
            }
            // When the source is reached at a smaller depth, say first at depth 3 and now at depth
            // 1, the same copy is refilled below. minDepth drops to 1, so its deeper links are
            // copied this time.
            product2 = (Product2) cachedObject;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
        product2.setQuantity(object.getQuantity());
        product2.setCode(object.getCode());
        product2.setName(object.getName());
        product2.setBrand(object.getBrand());
        product2.setCategory(object.getCategory());
        product2.setWeight(object.getWeight());
        product2.setPrice(object.getPrice());
        product2.setTaxable(object.isTaxable());
        product2.setImageUrl(object.getImageUrl());
        // At the depth limit the options are set to null instead of being copied, which stops the
        // recursion.
        if (currentDepth == Integer.MAX_VALUE) {
            product2.setOptions(null);
        } else {
            RealmList options = object.getOptions();
            RealmList newOptions = new RealmList();
            product2.setOptions(newOptions);
            // Labels are copied one level deeper than their product. For example, a product at
            // depth 0 gets labels at depth 1. currentDepth is below Integer.MAX_VALUE on this
            // branch, so adding 1 cannot overflow.
            int nextDepth = currentDepth + 1;
            int size = options.size();
            for (int i2 = 0; i2 < size; i2++) {
                newOptions.add(DeliverySource.createDetachedCopy((Label) options.get(i2), nextDepth, cache));
            }
        }
        product2.setSlug(object.getSlug());
        product2.setMinPrice(object.getMinPrice());
        product2.setMaxPrice(object.getMaxPrice());
        return product2;
    }

    /**
     * Writes the object as a new row and returns that row's object key. When the object is already
     * managed by this Realm file, its existing key is returned instead. No proxy is built, and
     * cache maps each source to its row key as a Long. A row that already has the same id raises
     * the duplicate-primary-key exception.
     */
    public static long insert(Realm realm, Product2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.schema.getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.getQuantity();
        // The id is checked before anything is created, so a duplicate leaves no partly written
        // row behind.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getQuantity()) != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row is created with its primary key already set. Its key goes into cache at once, so
        // labels that link back to this product find the row.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getQuantity());
        cache.put(object, Long.valueOf(rowIndex));
        // Null values are skipped rather than written, because a freshly created row has nothing
        // old in the column that would need clearing.
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$brand = object.getBrand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        Double realmGet$weight = object.getWeight();
        if (realmGet$weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight.doubleValue(), false);
        }
        Double realmGet$price = object.getPrice();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price.doubleValue(), false);
        }
        // The boolean is written unconditionally, since isTaxable returns a primitive and has no
        // null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxableIndex, rowIndex, object.isTaxable(), false);
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        RealmList realmGet$options = object.getOptions();
        if (realmGet$options != null) {
            // Each label key is appended to the new row's link list. A key comes from cache when
            // present. Otherwise DeliverySource.insert writes the label and returns its key.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionsIndex);
            Iterator it = realmGet$options.iterator();
            while (it.hasNext()) {
                Label label = (Label) it.next();
                Long cachesraLabel = (Long) cache.get(label);
                if (cachesraLabel == null) {
                    cachesraLabel = Long.valueOf(DeliverySource.insert(realm, label, cache));
                }
                osList.addRow(cachesraLabel.longValue());
            }
        }
        String realmGet$slug = object.getSlug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }
        Double realmGet$minPrice = object.getMinPrice();
        if (realmGet$minPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minPriceIndex, rowIndex, realmGet$minPrice.doubleValue(), false);
        }
        Double realmGet$maxPrice = object.getMaxPrice();
        if (realmGet$maxPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPriceIndex, rowIndex, realmGet$maxPrice.doubleValue(), false);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of insert to every product from the iterator, fetching the table handle
     * and column info once for the whole loop. Products already in cache are skipped, so a product
     * repeated in the iterator, or already written as a linked object, is handled only once. The
     * first product whose id already exists raises the duplicate exception.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.schema.getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.idIndex;
        while (iterator.hasNext()) {
            Product2 object = (Product2) iterator.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from this same file is recorded under its existing key and
                    // is not inserted again.
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
            }
            Integer realmGet$quantity = object.getQuantity();
            // The duplicate check comes before any column is written for this product.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getQuantity()) != -1) {
                Table.throwDuplicatePrimaryKeyException(realmGet$quantity);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getQuantity());
            // The new key is cached straight away, for the same reason as in insert.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$brand = object.getBrand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            }
            String realmGet$category = object.getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
            }
            Double realmGet$weight = object.getWeight();
            if (realmGet$weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight.doubleValue(), false);
            }
            Double realmGet$price = object.getPrice();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price.doubleValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxableIndex, rowIndex, object.isTaxable(), false);
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            }
            RealmList realmGet$options = object.getOptions();
            if (realmGet$options != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionsIndex);
                Iterator it = realmGet$options.iterator();
                while (it.hasNext()) {
                    Label label = (Label) it.next();
                    Long cachesraLabel = (Long) cache.get(label);
                    if (cachesraLabel == null) {
                        cachesraLabel = Long.valueOf(DeliverySource.insert(realm, label, cache));
                    }
                    osList.addRow(cachesraLabel.longValue());
                }
            }
            String realmGet$slug = object.getSlug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
            }
            Double realmGet$minPrice = object.getMinPrice();
            if (realmGet$minPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.minPriceIndex, rowIndex, realmGet$minPrice.doubleValue(), false);
            }
            Double realmGet$maxPrice = object.getMaxPrice();
            if (realmGet$maxPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxPriceIndex, rowIndex, realmGet$maxPrice.doubleValue(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused and overwritten instead of
     * raising an error. Returns the key of the row that was written. A managed object from this
     * same file returns its own key untouched.
     */
    public static long insertOrUpdate(Realm realm, Product2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.schema.getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.idIndex;
        object.getQuantity();
        long nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getQuantity());
        // A result of -1 means no row has this id, so a new row is created with that id. Otherwise
        // the key that was found is reused.
        long row = nativeFindFirstInt != -1 ? nativeFindFirstInt : OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getQuantity()));
        cache.put(object, Long.valueOf(row));
        // Every nullable column is written, and a null value is stored explicitly. A reused row
        // may still hold old values that have to be cleared.
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, row, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, row, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, row, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, row, false);
        }
        String realmGet$brand = object.getBrand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, row, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, row, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, row, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, row, false);
        }
        Double realmGet$weight = object.getWeight();
        if (realmGet$weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, row, realmGet$weight.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, row, false);
        }
        Double realmGet$price = object.getPrice();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, row, realmGet$price.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, row, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxableIndex, row, object.isTaxable(), false);
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, row, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, row, false);
        }
        // The list on the target row is opened before the comparison, because a reused row may
        // already hold links.
        OsList optionsOsList = new OsList(table.getUncheckedRow(row), columnInfo.optionsIndex);
        RealmList realmGet$options = object.getOptions();
        // When the source list is null or its length differs, every stored link is removed and
        // each label is appended again. A null source leaves the list empty.
        if (realmGet$options == null || realmGet$options.size() != optionsOsList.size()) {
            optionsOsList.removeAll();
            if (realmGet$options != null) {
                Iterator it = realmGet$options.iterator();
                while (it.hasNext()) {
                    Label label = (Label) it.next();
                    Long cacheslabel = (Long) cache.get(label);
                    if (cacheslabel == null) {
                        cacheslabel = Long.valueOf(DeliverySource.insertOrUpdate(realm, label, cache));
                    }
                    optionsOsList.addRow(cacheslabel.longValue());
                }
            }
        } else {
            // When the lengths match, each position is overwritten in place and nothing is
            // removed. For example, three stored links and three source labels have positions 0, 1
            // and 2 each replaced.
            int objectCount = realmGet$options.size();
            for (int i = 0; i < objectCount; ) {
                Label label2 = (Label) realmGet$options.get(i);
                Long cachelabel = (Long) cache.get(label2);
                // the helper stores the key at position i and returns the next position
                i = ExceptionFactory.addListItem(cachelabel == null ? Long.valueOf(DeliverySource.insertOrUpdate(realm, label2, cache)) : cachelabel, optionsOsList, i, i, 1);
            }
        }
        String realmGet$slug = object.getSlug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, row, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, row, false);
        }
        Double realmGet$minPrice = object.getMinPrice();
        if (realmGet$minPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minPriceIndex, row, realmGet$minPrice.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minPriceIndex, row, false);
        }
        Double realmGet$maxPrice = object.getMaxPrice();
        if (realmGet$maxPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPriceIndex, row, realmGet$maxPrice.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPriceIndex, row, false);
        }
        return row;
    }

    /**
     * Applies the steps of insertOrUpdate to every product from the iterator, sharing one table
     * handle and one set of column info. Products already in cache are skipped. Managed objects
     * from the same file are recorded by their key and not written.
     */
    public static void insertOrUpdateList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.schema.getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.idIndex;
        while (iterator.hasNext()) {
            Product2 object = (Product2) iterator.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
            }
            object.getQuantity();
            long nativePtr = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getQuantity());
            // Reuses the key that was found, or creates a new row with this id when the lookup
            // returns -1.
            long row = nativePtr != -1 ? nativePtr : OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getQuantity());
            cache.put(object, Long.valueOf(row));
            // Nulls are written explicitly here as well, so that values left on a reused row are
            // cleared.
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, row, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, row, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, row, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, row, false);
            }
            String realmGet$brand = object.getBrand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, row, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, row, false);
            }
            String realmGet$category = object.getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, row, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, row, false);
            }
            Double realmGet$weight = object.getWeight();
            if (realmGet$weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, row, realmGet$weight.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, row, false);
            }
            Double realmGet$price = object.getPrice();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, row, realmGet$price.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, row, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxableIndex, row, object.isTaxable(), false);
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, row, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, row, false);
            }
            OsList optionsOsList = new OsList(table.getUncheckedRow(row), columnInfo.optionsIndex);
            RealmList realmGet$options = object.getOptions();
            // When the length differs or the source is null, the stored list is emptied and
            // rebuilt in source order.
            if (realmGet$options == null || realmGet$options.size() != optionsOsList.size()) {
                optionsOsList.removeAll();
                if (realmGet$options != null) {
                    Iterator it = realmGet$options.iterator();
                    while (it.hasNext()) {
                        Label labelItem = (Label) it.next();
                        Long cacheslabelItem = (Long) cache.get(labelItem);
                        if (cacheslabelItem == null) {
                            cacheslabelItem = Long.valueOf(DeliverySource.insertOrUpdate(realm, labelItem, cache));
                        }
                        optionsOsList.addRow(cacheslabelItem.longValue());
                    }
                }
            } else {
                // When the lengths match, each position is overwritten in turn, and the list keeps
                // its size.
                int objectCount = realmGet$options.size();
                for (int i = 0; i < objectCount; ) {
                    Label label2 = (Label) realmGet$options.get(i);
                    Long cachelabel = (Long) cache.get(label2);
                    // the helper stores the key at position i and returns the next position
                    i = ExceptionFactory.addListItem(cachelabel == null ? Long.valueOf(DeliverySource.insertOrUpdate(realm, label2, cache)) : cachelabel, optionsOsList, i, i, 1);
                }
            }
            String realmGet$slug = object.getSlug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, row, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, row, false);
            }
            Double realmGet$minPrice = object.getMinPrice();
            if (realmGet$minPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.minPriceIndex, row, realmGet$minPrice.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minPriceIndex, row, false);
            }
            Double realmGet$maxPrice = object.getMaxPrice();
            if (realmGet$maxPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxPriceIndex, row, realmGet$maxPrice.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxPriceIndex, row, false);
            }
        }
    }

    /**
     * Handles three cases, chosen by proxyState. After construction, it checks that the realm is
     * valid and writes to the row, where null clears the column. During construction, it writes
     * through the table by object key, but only when acceptDefaultValue is set. In every other
     * case the value is dropped.
     */
    @Override
    public final void setCode(String code) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (code == null) {
                this.proxyState.row.setNull(this.columnInfo.codeIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.codeIndex, code);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (code == null) {
                row.getTable().setNull(this.columnInfo.codeIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.codeIndex, row.getObjectKey(), code);
            }
        }
    }

    /**
     * checkIfValid runs before every read. The value then comes from the column that toString
     * labels "address".
     */
    @Override
    public final String getBrand() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.brandIndex);
    }

    /**
     * Reads a nullable string column. A stored null comes back as null.
     */
    @Override
    public final String getImageUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageUrlIndex);
    }

    /**
     * Returns the stored boolean directly. Unlike the Double getters, there is no null case.
     */
    @Override
    public final boolean isTaxable() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.taxableIndex);
    }

    /**
     * Checks the null flag first, so an empty column returns null instead of a number.
     */
    @Override
    public final Double getWeight() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.weightIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.weightIndex));
    }

    /**
     * Follows the same null-first pattern as getWeight, applied to the price column.
     */
    @Override
    public final Double getPrice() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.priceIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.priceIndex));
    }

    /**
     * Reads the name column of the bound row after the validity check.
     */
    @Override
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * Reads the column that toString labels "phone".
     */
    @Override
    public final String getCategory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.categoryIndex);
    }

    /**
     * The first call wraps the row's link list and stores the wrapper in photosRealmList. Every
     * later call returns that same object, and changes made through it go to the row's list.
     */
    @Override
    public final RealmList getOptions() {
        this.proxyState.realm.checkIfValid();
        RealmList cached = this.photosRealmList;
        if (cached != null) {
            return cached;
        }
        RealmList realmList = new RealmList(this.proxyState.realm, this.proxyState.row.getModelList(this.columnInfo.optionsIndex), Label.class);
        this.photosRealmList = realmList;
        return realmList;
    }

    /**
     * Reads the column that toString prints as "pubSubKey".
     */
    @Override
    public final String getSlug() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.slugIndex);
    }

    /**
     * Returns null when the column holds null, and otherwise the stored double boxed as a Double.
     */
    @Override
    public final Double getMaxPrice() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.maxPriceIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.maxPriceIndex));
    }

    /**
     * Two proxies are equal only when they share a Realm file path, frozen state, version, table
     * name and object key. An object of any other class is never equal, even over the same row.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || StoreRealmProxy.class != other.getClass()) {
            return false;
        }
        StoreRealmProxy otherObj = (StoreRealmProxy) other;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String realmPath = realm.configuration.canonicalPath;
        String otherRealmPath = otherRealm.configuration.canonicalPath;
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) {
            return false;
        }
        // A frozen view and a live view of one row are unequal, and so are two frozen views taken
        // at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = otherObj.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() != otherObj.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the column holds null, and otherwise the stored double boxed as a Double.
     */
    @Override
    public final Double getMinPrice() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.minPriceIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.minPriceIndex));
    }

    /**
     * Reads the id column as a long and narrows it to an int, so a stored id outside the int range
     * wraps around.
     */
    @Override
    public final int getQuantity() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    /**
     * Combines the path, table name and object key, which are the fields equals compares besides
     * version and frozen state, so equal proxies always hash alike. For example, with a null path,
     * a null table name and key 5, the result is (527 × 31) × 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = this.proxyState.realm;
        String realmName = realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half. For key 5
        // the high half is 0, so the result is 5.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (rowIndex >>> 32 ^ rowIndex));
    }

    /**
     * Uses the same three-way logic as setCode, on the column that toString labels "address".
     */
    @Override
    public final void setBrand(String brand) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (brand == null) {
                this.proxyState.row.setNull(this.columnInfo.brandIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.brandIndex, brand);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (brand == null) {
                row.getTable().setNull(this.columnInfo.brandIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.brandIndex, row.getObjectKey(), brand);
            }
        }
    }

    /**
     * After construction, a null value clears the column. During construction the value is written
     * only when acceptDefaultValue is set.
     */
    @Override
    public final void setImageUrl(String imageUrl) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (imageUrl == null) {
                this.proxyState.row.setNull(this.columnInfo.imageUrlIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.imageUrlIndex, imageUrl);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (imageUrl == null) {
                row.getTable().setNull(this.columnInfo.imageUrlIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.imageUrlIndex, row.getObjectKey(), imageUrl);
            }
        }
    }

    /**
     * The boolean has no null case. Because of the else-if, a call made during construction
     * without acceptDefaultValue does nothing.
     */
    @Override
    public final void setTaxable(boolean isTax) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.taxableIndex, isTax);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.taxableIndex, row.getObjectKey(), isTax);
        }
    }

    /**
     * A null value stores null, not 0.0. The primitive value is written only when the argument is
     * non-null.
     */
    @Override
    public final void setWeight(Double weight) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (weight == null) {
                this.proxyState.row.setNull(this.columnInfo.weightIndex);
                return;
            } else {
                this.proxyState.row.setDouble(this.columnInfo.weightIndex, weight.doubleValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (weight == null) {
                row.getTable().setNull(this.columnInfo.weightIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.weightIndex, row.getObjectKey(), weight.doubleValue());
            }
        }
    }

    /**
     * Works like setWeight for the price column. During construction it writes through the table
     * by object key when acceptDefaultValue allows it.
     */
    @Override
    public final void setPrice(Double realmValue) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (realmValue == null) {
                this.proxyState.row.setNull(this.columnInfo.priceIndex);
                return;
            } else {
                this.proxyState.row.setDouble(this.columnInfo.priceIndex, realmValue.doubleValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (realmValue == null) {
                row.getTable().setNull(this.columnInfo.priceIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.priceIndex, row.getObjectKey(), realmValue.doubleValue());
            }
        }
    }

    /**
     * A managed write checks the realm first. A construction-time write goes through the table
     * without that check.
     */
    @Override
    public final void setName(String name) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (name == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, name);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (name == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), name);
            }
        }
    }

    /**
     * Writes the column that toString labels "phone", with the same rules as the other string
     * setters.
     */
    @Override
    public final void setCategory(String category) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (category == null) {
                this.proxyState.row.setNull(this.columnInfo.categoryIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.categoryIndex, category);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (category == null) {
                row.getTable().setNull(this.columnInfo.categoryIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.categoryIndex, row.getObjectKey(), category);
            }
        }
    }

    /**
     * The static helpers read the realm and the row of any managed Product2 through this accessor.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * During construction, this acts only when acceptDefaultValue is set and "photos" is not in
     * excludeFields. An unmanaged list is first rebuilt as a list of managed labels. From there
     * the stored list is rewritten in one of two ways: in place when the lengths match, or by
     * clearing it and appending when they differ.
     */
    @Override
    public final void setOptions(RealmList options) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) this.proxyState.excludeFields).contains("photos")) {
                return;
            }
            // Items that are already proxies are kept as they are, and so are nulls. Only plain
            // Label objects are copied into the Realm with copyToRealm.
            if (options != null && !options.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList objList = new RealmList();
                for (Label objItem : (Iterable<Label>) options) {
                    if (objItem != null && !(objItem instanceof RealmObjectProxy)) {
                        objList.add((Label) realm.copyToRealm(objItem));
                        continue;
                    }
                    objList.add(objItem);
                }
                options = objList;
            }
        }
        // Both paths reach this point. checkValidObject runs for each item before its row is used.
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.optionsIndex);
        // When the lengths match, each position is overwritten and the list keeps its size.
        if (options != null && options.size() == modelList.size()) {
            int objectCount = options.size();
            for (int i = 0; i < objectCount; ) {
                RealmModel realmModel = (Label) options.get(i);
                this.proxyState.checkValidObject(realmModel);
                // the helper stores the row at position i and returns the next position
                i = ExceptionFactory.setValue(((RealmObjectProxy) realmModel).realmGet$proxyState().row, modelList, i, i, 1);
            }
            return;
        }
        // Otherwise every link is removed and the items are appended in order. A null argument
        // leaves the list empty.
        modelList.removeAll();
        if (options != null) {
            int objectCount2 = options.size();
            for (int i2 = 0; i2 < objectCount2; ) {
                RealmModel realmModel2 = (Label) options.get(i2);
                this.proxyState.checkValidObject(realmModel2);
                // the helper appends the row and returns the next position
                i2 = ExceptionFactory.addToList(((RealmObjectProxy) realmModel2).realmGet$proxyState().row, modelList, i2, 1);
            }
        }
    }

    /**
     * Returns the code column, or null if it holds none.
     */
    @Override
    public final String getCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.codeIndex);
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise it lists each column
     * under its schema property name, printing "null" for null values and only the size of the
     * photos list. The last value and the closing text are handed to ViewHelpers.appendObject
     * together with the builder.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return ViewHelpers.appendObject(new StringBuilder("Store = proxy[{id:").append(getQuantity()).append("},{code:")
                .append(getCode() != null ? getCode() : "null").append("},{name:")
                .append(getName() != null ? getName() : "null").append("},{address:")
                .append(getBrand() != null ? getBrand() : "null").append("},{phone:")
                .append(getCategory() != null ? getCategory() : "null").append("},{latitude:")
                .append(getWeight() != null ? (Object) getWeight() : "null").append("},{longitude:")
                .append(getPrice() != null ? (Object) getPrice() : "null").append("},{isActive:").append(isTaxable())
                .append("},{area:").append(getImageUrl() != null ? getImageUrl() : "null")
                .append("},{photos:RealmList<Photo>[").append(getOptions().size()).append("]},{pubSubKey:")
                .append(getSlug() != null ? getSlug() : "null").append("},{taxPercentage:")
                .append(getMinPrice() != null ? (Object) getMinPrice() : "null").append("},{serviceChargePercentage:"),
                getMaxPrice() != null ? getMaxPrice() : "null", "}]");
    }

    /**
     * Copies the realm, row, column info, acceptDefaultValue and excludeFields from the
     * thread-local context into a new ProxyState. The early return keeps the first binding when
     * the method is called twice. The context must hold StoreColumnInfo, or the cast fails.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (StoreColumnInfo) objectContext.columnInfo;
        ProxyState proxyState2 = new ProxyState(this);
        this.proxyState = proxyState2;
        proxyState2.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Both the managed path and the construction path store null for a null argument, and
     * otherwise the double value.
     */
    @Override
    public final void setMaxPrice(Double maxPrice) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (maxPrice == null) {
                this.proxyState.row.setNull(this.columnInfo.maxPriceIndex);
                return;
            } else {
                this.proxyState.row.setDouble(this.columnInfo.maxPriceIndex, maxPrice.doubleValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (maxPrice == null) {
                row.getTable().setNull(this.columnInfo.maxPriceIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.maxPriceIndex, row.getObjectKey(), maxPrice.doubleValue());
            }
        }
    }

    /**
     * Once the object is constructed the id can no longer change, so the call throws the exception
     * that ExceptionFactory.createException builds. During construction the call does nothing,
     * because every row-creating path in this class sets the id when it makes the row.
     */
    @Override
    public final void setQuantity(int quantity) {
        if (!this.proxyState.underConstruction) {
            throw ExceptionFactory.createException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Writes the column printed as "taxPercentage". A null argument stores null on both paths.
     */
    @Override
    public final void setMinPrice(Double minPrice) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (minPrice == null) {
                this.proxyState.row.setNull(this.columnInfo.minPriceIndex);
                return;
            } else {
                this.proxyState.row.setDouble(this.columnInfo.minPriceIndex, minPrice.doubleValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (minPrice == null) {
                row.getTable().setNull(this.columnInfo.minPriceIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.columnInfo.minPriceIndex, row.getObjectKey(), minPrice.doubleValue());
            }
        }
    }

    /**
     * Writes the column printed as "pubSubKey", following the same construction rules as the other
     * setters.
     */
    @Override
    public final void setSlug(String key) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (key == null) {
                this.proxyState.row.setNull(this.columnInfo.slugIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.slugIndex, key);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (key == null) {
                row.getTable().setNull(this.columnInfo.slugIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.slugIndex, row.getObjectKey(), key);
            }
        }
    }
}
