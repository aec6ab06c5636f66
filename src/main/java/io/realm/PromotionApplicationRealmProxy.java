/*
 * Maps the persisted type "PromotionApplication" onto the OrderLine2 model, and turns reads and
 * writes of its accessors into reads and writes on a database row. A static schema describes eight
 * columns: an integer primary key "id", two more integers, three doubles, and two link lists to
 * "ItemApplication" and "GroupApplication" rows. The static copy and insert methods walk an object
 * graph. They share a caller-supplied identity map so that each source object is written once and
 * cycles end. Proxy instances take their Realm, row and column info from the thread-local object
 * context, which callers must set before constructing a proxy and clear afterwards.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model.StoreLink;
import app.model.CartLine;
import app.model.OrderLine2;

public final class PromotionApplicationRealmProxy extends OrderLine2 implements RealmObjectProxy
{
    /**
     * Schema that the surrounding Realm code compares against or creates from. It is also exposed
     * below as schemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this type, taken from the object context when the proxy is bound. Every
     * accessor indexes the row through these keys.
     */
    public PromotionApplicationColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields. It stays null until realm$injectObjectContext fills it.
     */
    public ProxyState<OrderLine2> proxyState;
    /**
     * Lazily built wrapper over the "items" link list. getItems creates it once and then returns
     * the same instance.
     */
    public RealmList<CartLine> itemsList;
    /**
     * Lazily built wrapper over the "groupApplications" link list, cached by getSubItems in the
     * same way as itemsList.
     */
    public RealmList<StoreLink> groupApplicationsList;

    static {
        // The counts 8 and 0 match the eight persisted properties added below and the absence of
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionApplication", false, 8, 0);
        // Only "id" sets the primary-key flag. The lookups in copyOrUpdate, insert and
        // insertOrUpdate search this column.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("discountValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        // Link lists name their target types by schema name. "items" points at ItemApplication
        // rows and "groupApplications" at GroupApplication rows.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ItemApplication");
        builder.addPersistedLinkProperty("groupApplications", RealmFieldType.LIST, "GroupApplication");
        builder.addPersistedProperty("filterItemsValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("maxDiscount", RealmFieldType.DOUBLE, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Construction finishes at once, so setters called later take the normal write path instead of
     * the construction path.
     */
    public PromotionApplicationRealmProxy() { proxyState.setConstructionFinished(); }

    /**
     * Returns a managed equivalent of object. It reuses an object already managed at the same
     * path, takes an earlier copy from map, overwrites a row with the same primary key when update
     * is true, or else creates a new row. The map is shared with the nested copies of both link
     * lists, and set is passed to every OsObjectBuilder.
     */
    public static OrderLine2 copyOrUpdate(Realm realm, PromotionApplicationColumnInfo columnInfo, OrderLine2 object, boolean update, Map map, Set set) {
        if ((object instanceof RealmObjectProxy)) {
            RealmObjectProxy existingVal = (RealmObjectProxy)object;
            // A live object bound to a Realm on another thread is rejected. Frozen objects skip
            // both this check and the shortcut below, so they are always copied.
            if ((!RealmObject.isFrozen(object) && existingVal.realmGet$proxyState().getRealm$realm() != null && existingVal.realmGet$proxyState().getRealm$realm().threadId != realm.threadId)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            else if ((!RealmObject.isFrozen(object) && existingVal.realmGet$proxyState().getRealm$realm() != null && existingVal.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                // The object is already managed by a Realm at the same path, so it is returned
                // unchanged and nothing is written.
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied during the current call tree.
        // Returning that copy stops cycles and keeps shared objects shared.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)map.get(object);
        if (cachedRealmObject != null) {
            return (OrderLine2)cachedRealmObject;
        }

        PromotionApplicationRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, an existing row with the same id is searched for first. If none
        // is found, canUpdate turns false and the create path below runs.
        if (canUpdate) {
            Table table = realm.getSchema().getTable(OrderLine2.class);

            long pkColumnKey = columnInfo.idIndex;
            // The primary key comes from getLocalId. For example, id 42 finds the row already
            // holding 42, or NO_MATCH when none does.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnKey, object.getLocalId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // The proxy constructor reads the thread-local context, so the context must be
                    // set before new and cleared in finally even if construction throws.
                    objectContext.set(realm, row, columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PromotionApplicationRealmProxy();
                    // The proxy is registered before the lists are walked, so a child that links
                    // back to this object resolves to it through map.
                    map.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        OrderLine2 result;
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getSchema().getTable(OrderLine2.class);
            // All columns, lists included, are staged in the builder and written in one step by
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);

            builder.addInteger(columnInfo.idIndex, object.getLocalId());
            builder.addInteger(columnInfo.typeIndex, object.getCount());
            builder.addDouble(columnInfo.discountValueIndex, object.getAmount());
            builder.addDouble(columnInfo.discountPercentageIndex, object.getDiscount());

            // Each element is taken from map when it was already copied, or copied with update
            // forced to true, so child rows with matching keys are overwritten as well.
            RealmList<CartLine> itemsList = object.getItems();
            RealmSchema columnInfo_schema = realm.getSchema();

            if (itemsList != null) {
                RealmList<CartLine> cachelistItems = new RealmList<CartLine>();
                for (int u = 0;u < itemsList.size();u++) {
                    CartLine listItems = itemsList.get(u);
                    CartLine itemscache = (CartLine)map.get(listItems);
                    if (itemscache != null) {
                        cachelistItems.add(itemscache);
                    } else {
                        cachelistItems.add(ItemApplicationProxy.copyOrUpdate(realm, (ItemApplicationColumnInfo)columnInfo_schema.getColumnInfo(CartLine.class), listItems, true, map, set));
                    }
                }
                builder.addObjectList(columnInfo.itemsIndex, cachelistItems);
            } else {
                // A null source list is written as an empty list, which clears any links the
                // existing row had.
                builder.addObjectList(columnInfo.itemsIndex, new RealmList());
            }
            RealmList<StoreLink> groupApplicationsList = object.getSubItems();

            if (groupApplicationsList != null) {
                RealmList<StoreLink> cachelistgroupApplications = new RealmList<StoreLink>();
                for (int u = 0;u < groupApplicationsList.size();u++) {
                    StoreLink listgroupApplications = groupApplicationsList.get(u);
                    StoreLink groupApplicationscache = (StoreLink)map.get(listgroupApplications);
                    if (groupApplicationscache != null) {
                        cachelistgroupApplications.add(groupApplicationscache);
                    } else {
                        cachelistgroupApplications.add(GroupApplicationProxy.copyOrUpdate(realm, (GroupApplicationColumnInfo)columnInfo_schema.getColumnInfo(StoreLink.class), listgroupApplications, true, map, set));
                    }
                }
                builder.addObjectList(columnInfo.groupApplicationsIndex, cachelistgroupApplications);
            } else {
                builder.addObjectList(columnInfo.groupApplicationsIndex, new RealmList());
            }
            builder.addInteger(columnInfo.filterItemsValueIndex, object.getTypeCode());
            builder.addDouble(columnInfo.maxDiscountIndex, object.getRate());

            // Only at this point are the staged values applied to the row found by primary key.
            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            // Second lookup in map for the create path. Inside this method, only the branch above
            // adds entries between the first lookup and this one.
            RealmObjectProxy cachedCopy = (RealmObjectProxy)map.get(object);
            if (cachedCopy != null) {
                result = (OrderLine2)cachedCopy;
            } else {
                Table table = realm.getSchema().getTable(OrderLine2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);

                builder.addInteger(columnInfo.idIndex, object.getLocalId());
                builder.addInteger(columnInfo.typeIndex, object.getCount());
                builder.addDouble(columnInfo.discountValueIndex, object.getAmount());
                builder.addDouble(columnInfo.discountPercentageIndex, object.getDiscount());
                // Only scalar columns are staged here. The link lists are filled after the row
                // exists, through the new proxy's managed lists.
                builder.addInteger(columnInfo.filterItemsValueIndex, object.getTypeCode());
                builder.addDouble(columnInfo.maxDiscountIndex, object.getRate());

                // Creates the row, including the primary key staged above. The returned row is
                // then bound to a new proxy.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema columnInfo_schema = realm.getSchema();
                // The context is set without default values and with no excluded fields, so the
                // new proxy's setters would take the normal write path.
                copyContext.set(realm, row, columnInfo_schema.getColumnInfo(OrderLine2.class), false, Collections.<String> emptyList());
                PromotionApplicationRealmProxy realmObjectCopy = new PromotionApplicationRealmProxy();
                result = realmObjectCopy;
                // The context is cleared before any nested copy runs, because nested copies set
                // and clear the same thread-local context themselves.
                copyContext.clear();
                // The copy is registered before recursing, so back-links from children find it.
                map.put(object, realmObjectCopy);

                RealmList<CartLine> itemsList = object.getItems();
                if (itemsList != null) {
                    RealmList<CartLine> itemsManagedList = realmObjectCopy.getItems();
                    // The managed list of a new row is cleared before it is filled, so it ends up
                    // holding exactly the source elements in order.
                    itemsManagedList.clear();
                    for (int u = 0;u < itemsList.size();u++) {
                        CartLine listItems = itemsList.get(u);
                        CartLine itemscache = (CartLine)map.get(listItems);
                        if (itemscache != null) {
                            itemsManagedList.add(itemscache);
                        } else {
                            // Unlike the update branch, children inherit the caller's update flag
                            // here.
                            itemsManagedList.add(ItemApplicationProxy.copyOrUpdate(realm, (ItemApplicationColumnInfo)columnInfo_schema.getColumnInfo(CartLine.class), listItems, update, map, set));
                        }
                    }
                }
                RealmList<StoreLink> groupApplicationsList = object.getSubItems();
                if (groupApplicationsList != null) {
                    RealmList<StoreLink> groupApplicationsManagedList = realmObjectCopy.getSubItems();
                    groupApplicationsManagedList.clear();
                    for (int u = 0;u < groupApplicationsList.size();u++) {
                        StoreLink listgroupApplications = groupApplicationsList.get(u);
                        StoreLink groupApplicationscache = (StoreLink)map.get(listgroupApplications);
                        if (groupApplicationscache != null) {
                            groupApplicationsManagedList.add(groupApplicationscache);
                        } else {
                            groupApplicationsManagedList.add(GroupApplicationProxy.copyOrUpdate(realm, (GroupApplicationColumnInfo)columnInfo_schema.getColumnInfo(StoreLink.class), listgroupApplications, update, map, set));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged OrderLine2 holding the row's values, following links down to maxDepth.
     * The cache maps each managed object to its copy and the smallest depth it was filled at, so
     * shared objects give one copy.
     */
    public static OrderLine2 createDetachedCopy(OrderLine2 realmObject, int currentDepth, int maxDepth, Map cache) {
        // Past maxDepth, or for a null link, the result is null. The caller stores that null in
        // its list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
        OrderLine2 standaloneObject;
        // First visit: a new empty copy is cached with its depth before any field is filled, so a
        // cycle back here finds it.
        if (cachedObject == null) {
            standaloneObject = new OrderLine2();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else {
            // Reuse the cached copy; refill it only when the object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderLine2)cachedObject.object;
            }
            // For example, an object first reached at depth 2 and later at depth 1 is filled again
            // at depth 1, so its links go one level deeper than before.
            standaloneObject = (OrderLine2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        standaloneObject.setLocalId(realmObject.getLocalId());
        standaloneObject.setCount(realmObject.getCount());
        standaloneObject.setAmount(realmObject.getAmount());
        standaloneObject.setDiscount(realmObject.getDiscount());

        int itemsListIndex = 0;

        // At the depth limit, both lists are set to null, not empty. With maxDepth 0, the top
        // object keeps its scalars but has no lists at all.
        if (currentDepth == maxDepth) {
            standaloneObject.setItems(null);
        } else {
            RealmList<CartLine> manageditemsList = realmObject.getItems();
            RealmList<CartLine> standaloneitemsList = new RealmList<CartLine>();
            standaloneObject.setItems(standaloneitemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (; itemsListIndex < size; itemsListIndex++) {
                // A child whose depth is past the limit returns null and is still added, so the
                // list keeps the source's length.
                CartLine item = ItemApplicationProxy.createDetachedCopy(manageditemsList.get(itemsListIndex), nextDepth, maxDepth, cache);
                standaloneitemsList.add(item);
            }
        }

        int groupApplicationsListIndex = 0;

        if (currentDepth == maxDepth) {
            standaloneObject.setSubItems(null);
        } else {
            RealmList<StoreLink> managedgroupApplicationsList = realmObject.getSubItems();
            RealmList<StoreLink> standalonegroupApplicationsList = new RealmList<StoreLink>();
            standaloneObject.setSubItems(standalonegroupApplicationsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupApplicationsList.size();
            for (; groupApplicationsListIndex < size; groupApplicationsListIndex++) {
                StoreLink item = GroupApplicationProxy.createDetachedCopy(managedgroupApplicationsList.get(groupApplicationsListIndex), nextDepth, maxDepth, cache);
                standalonegroupApplicationsList.add(item);
            }
        }

        // The last two scalar columns are copied after the lists. Their order has no effect on the
        // result.
        standaloneObject.setTypeCode(realmObject.getTypeCode());
        standaloneObject.setRate(realmObject.getRate());

        return standaloneObject;
    }

    /**
     * Writes object as a new row without building proxies and returns the row key. It throws when
     * the primary key already exists. The cache maps each written object to its row key so shared
     * children are inserted once.
     */
    public static long insert(Realm realm, OrderLine2 object, Map cache) {
        // An object already managed at the same path is not written again. Its existing key is
        // returned instead.
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getSchema().getTable(OrderLine2.class);
        long tableNativePtr = table.getNativePtr();
        PromotionApplicationColumnInfo columnInfo = (PromotionApplicationColumnInfo)realm.getSchema().getColumnInfo(OrderLine2.class);
        long primaryKeyColumnKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.getLocalId();
        // The primary key must be new. For example, inserting id 7 when a row with 7 exists
        // reaches throwDuplicatePrimaryKeyException.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getLocalId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getLocalId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are walked, so a child that links back gets this row
        // instead of a second insert.
        cache.put(object, rowIndex);
        // The final false marks an explicit value. The setters' construction path passes true for
        // the same kind of write.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountValueIndex, rowIndex, object.getAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.getDiscount(), false);
        RealmList<CartLine> itemsList = object.getItems();
        if (itemsList != null) {
            // A null items list writes no links, which leaves the new row's list empty.
            OsList ItemslistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            for (CartLine itemsItem : itemsList) {
                // An element already in the cache is linked by its stored key. Only unseen
                // elements are inserted through ItemApplicationProxy.
                Long cacheItemIndex = (Long)cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ItemApplicationProxy.insert(realm,  itemsItem, cache);
                }
                ItemslistOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<StoreLink> groupApplicationsList = object.getSubItems();
        if (groupApplicationsList != null) {
            OsList groupApplictionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupApplicationsIndex);
            for (StoreLink groupApplicationsItem : groupApplicationsList) {
                Long cacheItemIndex = (Long)cache.get(groupApplicationsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = GroupApplicationProxy.insert(realm,  groupApplicationsItem, cache);
                }
                groupApplictionsOsList.addRow(cacheItemIndex);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.filterItemsValueIndex, rowIndex, object.getTypeCode(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxDiscountIndex, rowIndex, object.getRate(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as insert does, with one shared cache across the whole
     * batch. A duplicate primary key throws partway through, and rows written before that point
     * are not undone by this method.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(OrderLine2.class);
        long tableNativePtr = table.getNativePtr();
        PromotionApplicationColumnInfo columnInfo = (PromotionApplicationColumnInfo)realm.getSchema().getColumnInfo(OrderLine2.class);
        long primaryKeyColumnKey = columnInfo.idIndex;

        while(objects.hasNext()) {
            OrderLine2 object = (OrderLine2) objects.next();
            // Objects met earlier in the batch, directly or as children, are skipped entirely.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this Realm only get their existing key recorded, so later
                    // links can point to them. No columns are written for them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    Integer primaryKeyValue = object.getLocalId();
                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getLocalId());
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getLocalId());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getCount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountValueIndex, rowIndex, object.getAmount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.getDiscount(), false);
                    RealmList<CartLine> itemsList = object.getItems();
                    if (itemsList != null) {
                        OsList ItemslistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                        for (CartLine itemsItem : itemsList) {
                            Long cacheItemIndex = (Long)cache.get(itemsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ItemApplicationProxy.insert(realm, itemsItem, cache);
                            }
                            ItemslistOsList.addRow(cacheItemIndex);
                        }
                    }
                    RealmList<StoreLink> groupApplicationsList = object.getSubItems();
                    if (groupApplicationsList != null) {
                        OsList groupApplictionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupApplicationsIndex);
                        for (StoreLink groupApplicationsItem : groupApplicationsList) {
                            Long cacheItemIndex = (Long)cache.get(groupApplicationsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = GroupApplicationProxy.insert(realm, groupApplicationsItem, cache);
                            }
                            groupApplictionsOsList.addRow(cacheItemIndex);
                        }
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.filterItemsValueIndex, rowIndex, object.getTypeCode(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxDiscountIndex, rowIndex, object.getRate(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected.
     * Returns the row key. Both link lists are rewritten to match the object, and children go
     * through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, OrderLine2 object, Map cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getSchema().getTable(OrderLine2.class);
        long tableNativePtr = table.getNativePtr();
        PromotionApplicationColumnInfo columnInfo = (PromotionApplicationColumnInfo)realm.getSchema().getColumnInfo(OrderLine2.class);
        long primaryKeyColumnKey = columnInfo.idIndex;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getLocalId());
        // No duplicate check here. When the id exists, every column below overwrites that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getLocalId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountValueIndex, rowIndex, object.getAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.getDiscount(), false);
        // The list is opened even when the object's list is null, because the null case must still
        // clear the stored links.
        OsList ItemslistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<CartLine> itemsList = object.getItems();
        // Equal lengths overwrite links slot by slot with setRow. Otherwise the list is emptied
        // and rebuilt. For example, 3 stored links and 3 source items give three setRow calls,
        // while 2 source items give removeAll and then two addRow calls.
        if (itemsList != null && itemsList.size() == ItemslistOsList.size()) {
            int ObjectCount = itemsList.size();

            for(int i = 0; i < ObjectCount; ++i) {
                CartLine linkedObject = itemsList.get(i);
                Long cacheItemIndexLink = (Long)cache.get(linkedObject);
                if (cacheItemIndexLink == null) {
                    cacheItemIndexLink = ItemApplicationProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                ItemslistOsList.setRow(i, cacheItemIndexLink);
            }
        } else {
            // Reached also when itemsList is null, so a null source leaves the stored list empty.
            ItemslistOsList.removeAll();
            if (itemsList != null) {
                for (CartLine linkedObject : itemsList) {
                    Long cacheItemIndexLink = (Long)cache.get(linkedObject);
                    if (cacheItemIndexLink == null) {
                        cacheItemIndexLink = ItemApplicationProxy.insertOrUpdate(realm, linkedObject, cache);
                    }

                    ItemslistOsList.addRow(cacheItemIndexLink);
                }
            }
        }
        // Same in-place-or-rebuild rule as for items, applied to the groupApplications column.
        OsList groupApplicationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupApplicationsIndex);
        RealmList<StoreLink> groupApplicationsList = object.getSubItems();
        if (groupApplicationsList != null && groupApplicationsList.size() == groupApplicationsOsList.size()) {
            int groupApplicationsCount = groupApplicationsList.size();
            for (int i = 0; i < groupApplicationsCount; i++) {
                StoreLink linkedObject = groupApplicationsList.get(i);
                Long cacheItemIndexLink = (Long)cache.get(linkedObject);
                if (cacheItemIndexLink == null) {
                    cacheItemIndexLink = GroupApplicationProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                groupApplicationsOsList.setRow(i, cacheItemIndexLink);
            }
        } else {
            groupApplicationsOsList.removeAll();
            if (groupApplicationsList != null) {
                for (StoreLink linkedObject : groupApplicationsList) {
                    Long cacheItemIndexLink = (Long)cache.get(linkedObject);
                    if (cacheItemIndexLink == null) {
                        cacheItemIndexLink = GroupApplicationProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    groupApplicationsOsList.addRow(cacheItemIndexLink);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.filterItemsValueIndex, rowIndex, object.getTypeCode(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxDiscountIndex, rowIndex, object.getRate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one shared cache. Objects already cached are skipped, and
     * managed objects from this Realm only have their keys recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(OrderLine2.class);
        long tableNativePtr = table.getNativePtr();
        PromotionApplicationColumnInfo columnInfo = (PromotionApplicationColumnInfo)realm.getSchema().getColumnInfo(OrderLine2.class);
        long primaryKeyColumnKey = columnInfo.idIndex;

        while(objects.hasNext()) {
            OrderLine2 object = (OrderLine2) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // A found row is reused and overwritten. Only a missing id creates a new row.
                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getLocalId());
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getLocalId());
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getCount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountValueIndex, rowIndex, object.getAmount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.getDiscount(), false);
                    OsList ItemslistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                    RealmList<CartLine> itemsList = object.getItems();
                    // Same length rewrites links in place. Any other length, or a null list,
                    // clears the stored list first.
                    if (itemsList != null && itemsList.size() == ItemslistOsList.size()) {
                        int itemsCount = itemsList.size();
                        for (int i = 0; i < itemsCount; i++) {
                            CartLine itemsItem = itemsList.get(i);
                            Long cacheItemIndex = (Long) cache.get(itemsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ItemApplicationProxy.insertOrUpdate(realm, itemsItem, cache);
                            }
                            ItemslistOsList.setRow(i, cacheItemIndex);
                        }
                    } else {
                        ItemslistOsList.removeAll();
                        if (itemsList != null) {
                            for (CartLine itemsItem : itemsList) {
                                Long cacheItemIndex = (Long) cache.get(itemsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = ItemApplicationProxy.insertOrUpdate(realm, itemsItem, cache);
                                }
                                ItemslistOsList.addRow(cacheItemIndex);
                            }
                        }
                    }
                    OsList groupApplicationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupApplicationsIndex);
                    RealmList<StoreLink> groupApplicationsList = object.getSubItems();
                    if (groupApplicationsList != null && groupApplicationsList.size() == groupApplicationsOsList.size()) {
                        int groupApplicationsCount = groupApplicationsList.size();
                        for (int i = 0; i < groupApplicationsCount; i++) {
                            StoreLink linkedObject = groupApplicationsList.get(i);
                            Long cacheItemIndexLink = (Long) cache.get(linkedObject);
                            if (cacheItemIndexLink == null) {
                                cacheItemIndexLink = GroupApplicationProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            groupApplicationsOsList.setRow(i, cacheItemIndexLink);
                        }
                    } else {
                        groupApplicationsOsList.removeAll();
                        if (groupApplicationsList != null) {
                            for (StoreLink linkedObject : groupApplicationsList) {
                                Long cacheItemIndexLink = (Long) cache.get(linkedObject);
                                if (cacheItemIndexLink == null) {
                                    cacheItemIndexLink = GroupApplicationProxy.insertOrUpdate(realm, linkedObject, cache);
                                }
                                groupApplicationsOsList.addRow(cacheItemIndexLink);
                            }
                        }
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.filterItemsValueIndex, rowIndex, object.getTypeCode(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxDiscountIndex, rowIndex, object.getRate(), false);
                }
            }
        }
    }

    @Override
    public final double getAmount() {
        // checkIfValid runs before every read, so reading through a proxy whose Realm is no longer
        // usable fails here instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // getAmount reads the "discountValue" column.
        return proxyState.getRow$realm().getDouble(columnInfo.discountValueIndex);
    }

    @Override
    public final void setAmount(double value) {
        // During construction, the value is written only when default values are accepted, and it
        // is marked as a default with true. Otherwise the call returns without writing anything.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountValueIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the value is written straight to the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountValueIndex, value);
    }

    @Override
    public final double getDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        // getDiscount reads the "discountPercentage" column.
        return proxyState.getRow$realm().getDouble(columnInfo.discountPercentageIndex);
    }

    @Override
    public final int getTypeCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int. Values outside the int range would
        // wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.filterItemsValueIndex);
    }

    @Override
    public final RealmList<StoreLink> getSubItems() {
        proxyState.getRealm$realm().checkIfValid();
        // The list wrapper is built once and reused. It is backed by the row, so later changes to
        // the row show through it.
        if (groupApplicationsList != null) {
            return groupApplicationsList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupApplicationsIndex);
        groupApplicationsList = new RealmList<StoreLink>(StoreLink.class, osList, proxyState.getRealm$realm());
        return groupApplicationsList;
    }

    @Override
    public final double getRate() {
        proxyState.getRealm$realm().checkIfValid();
        // getRate reads the "maxDiscount" column.
        return proxyState.getRow$realm().getDouble(columnInfo.maxDiscountIndex);
    }

    @Override
    public final int getCount() {
        proxyState.getRealm$realm().checkIfValid();
        // getCount reads the "type" column, narrowed from long to int in the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public final void setDiscount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A write made during construction is flagged as a default, just like the other
            // setters.
            row.getTable().setDouble(columnInfo.discountPercentageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountPercentageIndex, value);
    }

    @Override
    public final void setTypeCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // setTypeCode writes the "filterItemsValue" column.
            row.getTable().setLong(columnInfo.filterItemsValueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.filterItemsValueIndex, value);
    }

    @Override
    public final void setSubItems(RealmList<StoreLink> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list field listed among the excluded fields is left untouched while the object is
            // being constructed.
            if (proxyState.getExcludeFields$realm().contains("groupApplications")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<StoreLink> original = value;
                value = new RealmList<StoreLink>();
                for (StoreLink item : original) {
                    // Null elements and elements that are already proxies are added as they are.
                    // Only plain unmanaged objects are copied.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupApplicationsIndex);
        // Equal sizes overwrite each slot in place. Otherwise the stored list is emptied and
        // rebuilt from value.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoreLink linkedObject = value.get(i);
                // checkValidObject is applied before each link is written, so an element that
                // fails it stops the loop, and the slots already written stay changed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty instead of failing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoreLink linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public final void setRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maxDiscountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxDiscountIndex, value);
    }

    @Override
    public final void setCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // setCount writes the "type" column.
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    public final void setItems(RealmList<CartLine> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CartLine> original = value;
                value = new RealmList<CartLine>();
                for (CartLine item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // Same-size lists are rewritten slot by slot. A different size clears the list and appends
        // every element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CartLine linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CartLine linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public final int getLocalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public final RealmList<CartLine> getItems() {
        // The "items" list wrapper is cached in itemsList after the first call.
        proxyState.getRealm$realm().checkIfValid();
        if (itemsList != null) {
            return itemsList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        itemsList = new RealmList<CartLine>(CartLine.class, osList, proxyState.getRealm$realm());
        return itemsList;
    }

    @Override
    public final void setLocalId(int value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so a proxy whose Realm is no longer usable fails
            // there before the primary-key error is raised.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("PromotionApplication = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("id");
            stringBuilder.append(":");
            stringBuilder.append(this.getLocalId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("type");
            stringBuilder.append(":");
            stringBuilder.append(this.getCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("discountValue");
            stringBuilder.append(":");
            stringBuilder.append(this.getAmount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("discountPercentage");
            stringBuilder.append(":");
            stringBuilder.append(this.getDiscount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("items");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<ItemApplication>[").append(this.getItems().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("groupApplications");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<GroupApplication>[").append(this.getSubItems().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("filterItemsValue");
            stringBuilder.append(":");
            stringBuilder.append(this.getTypeCode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("maxDiscount");
            stringBuilder.append(":");
            stringBuilder.append(this.getRate());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PromotionApplicationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderLine2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XORing the high word into the low word keeps both halves of the long key in the int
        // hash.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (PromotionApplicationRealmProxy.class != obj.getClass()) {
            return false;
        } else {
            PromotionApplicationRealmProxy other = (PromotionApplicationRealmProxy)obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // Once the Realm and the table match, the object key alone decides equality.
                return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
    }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
