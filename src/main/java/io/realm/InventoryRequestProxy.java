/*
 * Maps Order2 objects to rows of the "InventoryRequest" table in a Realm database, using a schema
 * description, static routines that write plain objects into a realm and per-instance accessors
 * that read and write one bound row. The copyOrUpdate, insert and insertOrUpdate routines find or
 * create a row by its string primary key code. They then write the scalar columns, hand the
 * delivery link to DeliveryRealmProxy and rebuild the approvedByEmployeeIds integer list, using a
 * shared HashMap cache so each source object is written once per call chain. An instance gets its
 * realm, row and column keys from the thread-local BaseRealm.objectContext in
 * realm$injectObjectContext, so that context is set before a proxy is built and cleared
 * afterwards. createDetachedCopy goes the other way and turns a managed row back into an unmanaged
 * Order2.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.CacheData;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ResponseRecord;
import app.model.Order2;
import app.model.Voucher;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends Order2 so a managed row can stand wherever an Order2 is expected; the realmGet$ and
 * realmSet$ overrides send field access to the row held in proxyState.
 */
public final class InventoryRequestProxy extends Order2
    implements RealmObjectProxy {

  /**
   * Table layout this class expects: ten persisted columns and one computed backlink, built once
   * in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys of this table as set from the object context in realm$injectObjectContext; the
   * instance getters and setters use it to address columns, while the static routines take or look
   * up their own copy.
   */
  public InventoryRequestColumnInfo columnInfo;
  /**
   * Realm, row, construction flags and excluded field names for this instance; it stays null until
   * realm$injectObjectContext runs, and that method leaves it unchanged on any later call.
   */
  public ProxyState proxyState;
  /**
   * Created on the first call to realmGet$approvedByEmployeeIds and kept, so repeated calls return
   * the same RealmList instance.
   */
  public RealmList<Integer> approvedByEmployeeIdsRealmList;
  /**
   * Created on the first call to realmGet$items and kept, so the backlink query is built only once
   * per proxy.
   */
  public RealmResults<Voucher> itemsBacklinks;

  static {
    // The 10 and 1 equal the numbers of persisted and computed properties added below; code is the
    // only property added with its first flag set, and it is the column every lookup in this class
    // uses as primary key.
    ObjectSchemaBuilder builder = new ObjectSchemaBuilder(10, 1, "InventoryRequest", false);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.addPersistedProperty("code", stringType, true, false, false);
    builder.addPersistedProperty("created", RealmFieldType.DATE, false, false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    builder.addPersistedProperty("statusValue", integerType, false, false, true);
    builder.addPersistedProperty("approvalStatusValue", integerType, false, false, true);
    builder.addPersistedProperty("requestingStoreName", stringType, false, false, false);
    builder.addPersistedProperty("requestingStoreCode", stringType, false, false, false);
    builder.addPersistedProperty("destinationStoreName", stringType, false, false, false);
    builder.addPersistedProperty("destinationStoreCode", stringType, false, false, false);
    // delivery holds a link to one row of the Delivery table, whose copy and insert routines are
    // in DeliveryRealmProxy.
    builder.addPersistedLinkProperty("delivery", RealmFieldType.OBJECT, "Delivery");
    builder.addPersistedValueListProperty("approvedByEmployeeIds", RealmFieldType.INTEGER_LIST);
    // items is not stored; it is derived from InventoryRequestItem rows whose inventoryRequest
    // link points at this row, the same backlink realmGet$items queries.
    builder.addComputedLinkProperty("items", "InventoryRequestItem", "inventoryRequest");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Relies on proxyState being set by the time this body runs, so copyOrUpdate sets the
   * thread-local object context before each construction; once construction is finished the
   * setters take their checked, non-construction branch.
   */
  public InventoryRequestProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed Order2 for object: the object itself, a result cached earlier in this call
   * chain, an existing row overwritten with its values, or a new row. With update true the code is
   * looked up first; a hit overwrites every column and a miss falls through to creation. With
   * update false a new row is created unless the object is cached. cache is shared with the nested
   * DeliveryRealmProxy calls so a delivery met twice maps to one row.
   */
  public static Order2 copyOrUpdate(Realm realm, InventoryRequestColumnInfo columnInfo, Order2 object, boolean update, HashMap cache, Set flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // A live object from a realm of another thread is rejected before any of its fields is
        // read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object already lives in this realm file, so it is
        // returned without copying.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.objectContext;
    RealmObjectContext objectContext = (RealmObjectContext) objectContextHolder.get();
    // An object already handled in this call chain returns its earlier result instead of being
    // written again.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Order2) cachedRealmObject;
    }
    // canUpdate ends true only when update was requested and a row with this code exists; for
    // example update true with an unknown code sets it false and takes the creation branch.
    boolean canUpdate;
    Order2 realmObject;
    if (update) {
      Table table = realm.schema.getTable(Order2.class);
      long pkColumnKey = columnInfo.codeColKey;
      String value = object.realmGet$code();
      long objectKey;
      // A null code is searched with the null-specific finder; -1 from either finder means no row
      // holds this code.
      if (value == null) {
        objectKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
      } else {
        objectKey = table.findFirstString(pkColumnKey, value);
      }
      if (objectKey != -1L) {
        InventoryRequestProxy existingProxy;
        try {
          // The context must be in place before the constructor runs so the new proxy binds to the
          // found row; the finally block clears it even if construction throws, so the next proxy
          // built on this thread does not pick up this row.
          objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
          existingProxy = new InventoryRequestProxy();
          // Cached before any field is written, so a nested copy that reaches this object again
          // reuses the existing row.
          cache.put(object, existingProxy);
        } finally {
          objectContext.clear();
        }
        realmObject = existingProxy;
        canUpdate = update;
      } else {
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }
    if (canUpdate) {
      // Overwrite every field of the existing row with the values of the given object.
      Table table = realm.schema.getTable(Order2.class);
      // Values are gathered in the builder and applied together by updateExistingTopLevelObject;
      // flags are passed through unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.codeColKey, object.realmGet$code());
      builder.addDate(columnInfo.createdColKey, object.realmGet$created());
      builder.addInteger(columnInfo.statusValueColKey, object.realmGet$statusValue());
      builder.addInteger(columnInfo.approvalStatusValueColKey, object.realmGet$approvalStatusValue());
      builder.addString(columnInfo.requestingStoreNameColKey, object.realmGet$requestingStoreName());
      builder.addString(columnInfo.requestingStoreCodeColKey, object.realmGet$requestingStoreCode());
      builder.addString(columnInfo.destinationStoreNameColKey, object.realmGet$destinationStoreName());
      builder.addString(columnInfo.destinationStoreCodeColKey, object.realmGet$destinationStoreCode());
      ResponseRecord deliveryObj = object.realmGet$delivery();
      if (deliveryObj == null) {
        builder.addNull(columnInfo.deliveryColKey);
      } else {
        // A delivery already handled in this call chain is linked directly; otherwise it is copied
        // with update forced to true, since this branch runs only in update mode.
        ResponseRecord cachedDeliveryObj = (ResponseRecord) cache.get(deliveryObj);
        if (cachedDeliveryObj != null) {
          builder.addObject(columnInfo.deliveryColKey, cachedDeliveryObj);
        } else {
          builder.addObject(columnInfo.deliveryColKey, DeliveryRealmProxy.copyOrUpdate(realm, (DeliveryColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class), deliveryObj, true, cache, flags));
        }
      }
      builder.addIntegerList(columnInfo.approvedByEmployeeIdsColKey, object.realmGet$approvedByEmployeeIds());
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
      if (cachedProxy != null) {
        realmObject = (Order2) cachedProxy;
      } else {
        Table table = realm.schema.getTable(Order2.class);
        // The new row gets its scalar columns and the integer list in one step; delivery is not
        // part of the builder and is set through the proxy once it exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.codeColKey, object.realmGet$code());
        builder.addDate(columnInfo.createdColKey, object.realmGet$created());
        builder.addInteger(columnInfo.statusValueColKey, object.realmGet$statusValue());
        builder.addInteger(columnInfo.approvalStatusValueColKey, object.realmGet$approvalStatusValue());
        builder.addString(columnInfo.requestingStoreNameColKey, object.realmGet$requestingStoreName());
        builder.addString(columnInfo.requestingStoreCodeColKey, object.realmGet$requestingStoreCode());
        builder.addString(columnInfo.destinationStoreNameColKey, object.realmGet$destinationStoreName());
        builder.addString(columnInfo.destinationStoreCodeColKey, object.realmGet$destinationStoreCode());
        builder.addIntegerList(columnInfo.approvedByEmployeeIdsColKey, object.realmGet$approvedByEmployeeIds());
        UncheckedRow row = builder.createNewObject();
        // The context is set again for the new row, this time with column info taken from the
        // schema rather than the columnInfo argument.
        RealmObjectContext newObjectContext = (RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.schema;
        newObjectContext.set(realm, row, schema.getColumnInfo(Order2.class), false, Collections.emptyList());
        InventoryRequestProxy newProxy = new InventoryRequestProxy();
        realmObject = newProxy;
        // Cleared right after construction so the context is not left bound to this row while the
        // nested delivery copy runs.
        newObjectContext.clear();
        // Cached before the delivery is copied, so a path from the delivery back to this object
        // reuses this proxy instead of creating a second row.
        cache.put(object, realmObject);
        ResponseRecord deliveryObj = object.realmGet$delivery();
        if (deliveryObj == null) {
          // The constructor has already finished here, so realmSet$delivery takes its
          // post-construction branch.
          newProxy.realmSet$delivery(null);
        } else {
          ResponseRecord cachedDeliveryObj = (ResponseRecord) cache.get(deliveryObj);
          if (cachedDeliveryObj != null) {
            newProxy.realmSet$delivery(cachedDeliveryObj);
          } else {
            // The caller's update flag is passed on here, whereas the update branch above always
            // passes true.
            newProxy.realmSet$delivery(DeliveryRealmProxy.copyOrUpdate(realm, (DeliveryColumnInfo) schema.getColumnInfo(ResponseRecord.class), deliveryObj, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged Order2 from the current column values of a managed one; currentDepth grows
   * by one across the delivery link. cache maps each managed object to a CacheData holding its
   * copy and the shallowest depth it was filled at. For example, an object first copied at depth 2
   * and met again at depth 1 is filled again at depth 1, while meeting it at depth 3 returns the
   * copy unchanged. A null input returns null.
   */
  public static Order2 createDetachedCopy(Order2 realmObject, int currentDepth, HashMap cache) {
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      CacheData cachedObject = (CacheData) cache.get(realmObject);
      Order2 unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new Order2();
        // The copy is registered before its fields are filled, so a link leading back to this
        // object returns this same instance.
        cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
      } else {
        // Reuse the cached copy unless it was made at a deeper level.
        int minDepth = cachedObject.minDepth;
        if (currentDepth >= minDepth) {
          return (Order2) cachedObject.object;
        }
        unmanagedObject = (Order2) cachedObject.object;
        // Lowering minDepth records that the copy is now being filled from the shallower level.
        cachedObject.minDepth = currentDepth;
      }
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
      unmanagedObject.realmSet$code(realmObject.realmGet$code());
      unmanagedObject.realmSet$created(realmObject.realmGet$created());
      unmanagedObject.realmSet$statusValue(realmObject.realmGet$statusValue());
      unmanagedObject.realmSet$approvalStatusValue(realmObject.realmGet$approvalStatusValue());
      unmanagedObject.realmSet$requestingStoreName(realmObject.realmGet$requestingStoreName());
      unmanagedObject.realmSet$requestingStoreCode(realmObject.realmGet$requestingStoreCode());
      unmanagedObject.realmSet$destinationStoreName(realmObject.realmGet$destinationStoreName());
      unmanagedObject.realmSet$destinationStoreCode(realmObject.realmGet$destinationStoreCode());
      // Deep copy of delivery
      unmanagedObject.realmSet$delivery(DeliveryRealmProxy.createDetachedCopy(realmObject.realmGet$delivery(), currentDepth + 1, cache));
      // Deep copy of approvedByEmployeeIds
      unmanagedObject.realmSet$approvedByEmployeeIds(new RealmList<Integer>());
      // addAll puts the integer values into the fresh unmanaged list created just above, so the
      // copy gets its own list rather than the managed one.
      unmanagedObject.realmGet$approvedByEmployeeIds().addAll(realmObject.realmGet$approvedByEmployeeIds());
      return unmanagedObject;
    }
    return null;
  }

  /**
   * Writes object as a new row without building a proxy and returns its object key; an object
   * already managed by this realm file returns its existing key. Null dates and strings are left
   * unwritten on the new row, and a null list adds nothing. A code that already exists in the
   * table raises the duplicate primary key exception before any row is created.
   */
  public static long insert(Realm realm, Order2 object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return objectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.schema.getTable(Order2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryRequestColumnInfo columnInfo = (InventoryRequestColumnInfo) realm.schema.getColumnInfo(Order2.class);
    long pkColumnKey = columnInfo.codeColKey;
    String primaryKeyValue = object.realmGet$code();
    // A plain insert must not reuse an existing primary key.
    if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    // In the insert routines the cache holds Long row keys, and lookups are cast back to Long;
    // copyOrUpdate stores proxies in its cache instead.
    cache.put(object, objectKey);
    Date createdDate = object.realmGet$created();
    if (createdDate != null) {
      // The date is stored as its getTime value, milliseconds since the epoch.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdColKey, objectKey, createdDate.getTime(), false);
    }
    // The two int fields are written without a null check, since an int always has a value.
    Table.nativeSetLong(tableNativePtr, columnInfo.statusValueColKey, objectKey, object.realmGet$statusValue(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.approvalStatusValueColKey, objectKey, object.realmGet$approvalStatusValue(), false);
    String requestingStoreName = object.realmGet$requestingStoreName();
    if (requestingStoreName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreNameColKey, objectKey, requestingStoreName, false);
    }
    String requestingStoreCode = object.realmGet$requestingStoreCode();
    if (requestingStoreCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreCodeColKey, objectKey, requestingStoreCode, false);
    }
    String destinationStoreName = object.realmGet$destinationStoreName();
    if (destinationStoreName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreNameColKey, objectKey, destinationStoreName, false);
    }
    String destinationStoreCode = object.realmGet$destinationStoreCode();
    if (destinationStoreCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreCodeColKey, objectKey, destinationStoreCode, false);
    }

    ResponseRecord deliveryObj = object.realmGet$delivery();
    if (deliveryObj != null) {
      Long cachedDeliveryKey = (Long) cache.get(deliveryObj);
      // A delivery already inserted in this call chain reuses its cached key; otherwise
      // DeliveryRealmProxy.insert writes it and returns the new key.
      Long deliveryKey = cachedDeliveryKey == null ? Long.valueOf(DeliveryRealmProxy.insert(realm, deliveryObj, cache)) : cachedDeliveryKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColKey, objectKey, deliveryKey, false);
    }

    RealmList<Integer> approvedByEmployeeIdsList = object.realmGet$approvedByEmployeeIds();
    if (approvedByEmployeeIdsList != null) {
      // The list is wrapped on the new row and filled one element at a time; null elements become
      // null entries.
      OsList approvedByEmployeeIdsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.approvedByEmployeeIdsColKey);
      for (Integer approvedByEmployeeIdsItem : approvedByEmployeeIdsList) {
        if (approvedByEmployeeIdsItem == null) {
          approvedByEmployeeIdsOsList.addNull();
          continue;
        }
        approvedByEmployeeIdsOsList.addLong(approvedByEmployeeIdsItem.longValue());
      }
    }
    return objectKey;
  }

  /**
   * Performs the single-object insert steps for each object from the iterator, resolving the table
   * and column info once for all of them. Objects already in cache are skipped, so an object that
   * appears twice is written once, and a managed object of this realm file only records its
   * existing key. A code that already exists throws and ends the loop after the earlier objects of
   * the iterator have been written.
   */
  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.schema.getTable(Order2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryRequestColumnInfo columnInfo = (InventoryRequestColumnInfo) realm.schema.getColumnInfo(Order2.class);
    long pkColumnKey = columnInfo.codeColKey;
    while (objects.hasNext()) {
      Order2 object = (Order2) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$code();
      // A plain insert must not reuse an existing primary key.
      if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      cache.put(object, objectKey);
      Date createdDate = object.realmGet$created();
      if (createdDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdColKey, objectKey, createdDate.getTime(), false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.statusValueColKey, objectKey, object.realmGet$statusValue(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.approvalStatusValueColKey, objectKey, object.realmGet$approvalStatusValue(), false);
      String requestingStoreName = object.realmGet$requestingStoreName();
      if (requestingStoreName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreNameColKey, objectKey, requestingStoreName, false);
      }
      String requestingStoreCode = object.realmGet$requestingStoreCode();
      if (requestingStoreCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreCodeColKey, objectKey, requestingStoreCode, false);
      }
      String destinationStoreName = object.realmGet$destinationStoreName();
      if (destinationStoreName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreNameColKey, objectKey, destinationStoreName, false);
      }
      String destinationStoreCode = object.realmGet$destinationStoreCode();
      if (destinationStoreCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreCodeColKey, objectKey, destinationStoreCode, false);
      }

      ResponseRecord deliveryObj = object.realmGet$delivery();
      if (deliveryObj != null) {
        Long deliveryKey = (Long) cache.get(deliveryObj);
        if (deliveryKey == null) {
          deliveryKey = DeliveryRealmProxy.insert(realm, deliveryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColKey, objectKey, deliveryKey, false);
      }

      RealmList<Integer> approvedByEmployeeIdsList = object.realmGet$approvedByEmployeeIds();
      if (approvedByEmployeeIdsList != null) {
        OsList approvedByEmployeeIdsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.approvedByEmployeeIdsColKey);
        for (Integer approvedByEmployeeIdsItem : approvedByEmployeeIdsList) {
          if (approvedByEmployeeIdsItem == null) {
            approvedByEmployeeIdsOsList.addNull();
            continue;
          }
          approvedByEmployeeIdsOsList.addLong(approvedByEmployeeIdsItem.longValue());
        }
      }
    }
  }

  /**
   * Writes object to the row with the same code, creating it when none exists, and returns the row
   * key. Unlike insert, every column is written: null dates and strings set the column to null, a
   * null delivery clears the link and the list is emptied before refilling. The row therefore
   * matches the object even when it held other values; for example, an existing row with a
   * requestingStoreName and an object whose name is null ends with a null name.
   */
  public static long insertOrUpdate(Realm realm, Order2 object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return objectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.schema.getTable(Order2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryRequestColumnInfo columnInfo = (InventoryRequestColumnInfo) realm.schema.getColumnInfo(Order2.class);
    long pkColumnKey = columnInfo.codeColKey;
    String primaryKeyValue = object.realmGet$code();
    long foundKey;
    if (primaryKeyValue == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // -1 means no row holds this code, so one is created; otherwise the found row is overwritten
    // in place.
    long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
    cache.put(object, objectKey);
    Date createdDate = object.realmGet$created();
    if (createdDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdColKey, objectKey, createdDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objectKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.statusValueColKey, objectKey, object.realmGet$statusValue(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.approvalStatusValueColKey, objectKey, object.realmGet$approvalStatusValue(), false);
    String requestingStoreName = object.realmGet$requestingStoreName();
    if (requestingStoreName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreNameColKey, objectKey, requestingStoreName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.requestingStoreNameColKey, objectKey, false);
    }
    String requestingStoreCode = object.realmGet$requestingStoreCode();
    if (requestingStoreCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreCodeColKey, objectKey, requestingStoreCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.requestingStoreCodeColKey, objectKey, false);
    }
    String destinationStoreName = object.realmGet$destinationStoreName();
    if (destinationStoreName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreNameColKey, objectKey, destinationStoreName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.destinationStoreNameColKey, objectKey, false);
    }
    String destinationStoreCode = object.realmGet$destinationStoreCode();
    if (destinationStoreCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreCodeColKey, objectKey, destinationStoreCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.destinationStoreCodeColKey, objectKey, false);
    }

    ResponseRecord deliveryObj = object.realmGet$delivery();
    if (deliveryObj != null) {
      Long cachedDeliveryKey = (Long) cache.get(deliveryObj);
      // The nested delivery goes through DeliveryRealmProxy.insertOrUpdate, matching this method's
      // update behaviour, unless it was already handled in this call chain.
      Long deliveryKey = cachedDeliveryKey == null ? Long.valueOf(DeliveryRealmProxy.insertOrUpdate(realm, deliveryObj, cache)) : cachedDeliveryKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColKey, objectKey, deliveryKey, false);
    } else {
      // Clearing the link matters for an existing row, where an earlier delivery link would
      // otherwise stay.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryColKey, objectKey);
    }

    // The list wrapper is built on the row whether it was just created or found.
    OsList approvedByEmployeeIdsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.approvedByEmployeeIdsColKey);
    // Emptying first makes the stored list equal the object's list; a null source list leaves the
    // stored list empty.
    approvedByEmployeeIdsOsList.removeAll();
    RealmList<Integer> approvedByEmployeeIdsList = object.realmGet$approvedByEmployeeIds();
    if (approvedByEmployeeIdsList != null) {
      for (Integer approvedByEmployeeIdsItem : approvedByEmployeeIdsList) {
        if (approvedByEmployeeIdsItem == null) {
          approvedByEmployeeIdsOsList.addNull();
          continue;
        }
        approvedByEmployeeIdsOsList.addLong(approvedByEmployeeIdsItem.longValue());
      }
    }
    return objectKey;
  }

  /**
   * Applies the single-object insertOrUpdate steps to each object from the iterator, resolving the
   * table and column info once. Objects already in cache are skipped and managed objects of this
   * realm file only record their existing key, so neither is written again.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.schema.getTable(Order2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryRequestColumnInfo columnInfo = (InventoryRequestColumnInfo) realm.schema.getColumnInfo(Order2.class);
    long pkColumnKey = columnInfo.codeColKey;
    while (objects.hasNext()) {
      Order2 object = (Order2) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$code();
      long objectKey;
      if (primaryKeyValue == null) {
        objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objectKey == -1L) {
        objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objectKey);
      Date createdDate = object.realmGet$created();
      if (createdDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdColKey, objectKey, createdDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objectKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.statusValueColKey, objectKey, object.realmGet$statusValue(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.approvalStatusValueColKey, objectKey, object.realmGet$approvalStatusValue(), false);
      String requestingStoreName = object.realmGet$requestingStoreName();
      if (requestingStoreName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreNameColKey, objectKey, requestingStoreName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.requestingStoreNameColKey, objectKey, false);
      }
      String requestingStoreCode = object.realmGet$requestingStoreCode();
      if (requestingStoreCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.requestingStoreCodeColKey, objectKey, requestingStoreCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.requestingStoreCodeColKey, objectKey, false);
      }
      String destinationStoreName = object.realmGet$destinationStoreName();
      if (destinationStoreName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreNameColKey, objectKey, destinationStoreName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.destinationStoreNameColKey, objectKey, false);
      }
      String destinationStoreCode = object.realmGet$destinationStoreCode();
      if (destinationStoreCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destinationStoreCodeColKey, objectKey, destinationStoreCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.destinationStoreCodeColKey, objectKey, false);
      }

      ResponseRecord deliveryObj = object.realmGet$delivery();
      if (deliveryObj != null) {
        Long deliveryKey = (Long) cache.get(deliveryObj);
        if (deliveryKey == null) {
          deliveryKey = DeliveryRealmProxy.insertOrUpdate(realm, deliveryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.deliveryColKey, objectKey, deliveryKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryColKey, objectKey);
      }

      OsList approvedByEmployeeIdsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.approvedByEmployeeIdsColKey);
      approvedByEmployeeIdsOsList.removeAll();
      RealmList<Integer> approvedByEmployeeIdsList = object.realmGet$approvedByEmployeeIds();
      if (approvedByEmployeeIdsList != null) {
        for (Integer approvedByEmployeeIdsItem : approvedByEmployeeIdsList) {
          if (approvedByEmployeeIdsItem == null) {
            approvedByEmployeeIdsOsList.addNull();
            continue;
          }
          approvedByEmployeeIdsOsList.addLong(approvedByEmployeeIdsItem.longValue());
        }
      }
    }
  }

  /**
   * While under construction the value is written straight to the table only when
   * acceptDefaultValue is set and is dropped otherwise; after construction the realm is checked
   * and the row written directly. In both paths a null value sets the column to null.
   */
  @Override
  public final void realmSet$requestingStoreCode(String value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.requestingStoreCodeColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.requestingStoreCodeColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.requestingStoreCodeColKey);
      return;
    }
    proxyState.row.setString(columnInfo.requestingStoreCodeColKey, value);
  }

  /**
   * Links this row to value's row, or clears the link for null. During construction the setter
   * does nothing when defaults are not accepted or delivery is among the excluded fields, and an
   * unmanaged value is first copied in with copyToRealm. In both paths checkValidObject runs on
   * the value before its row key is linked.
   */
  @Override
  public final void realmSet$delivery(ResponseRecord value) {
    ProxyState state = proxyState;
    BaseRealm baseRealm = state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("delivery")) {
        return;
      }
      // Only this construction branch copies an unmanaged value into the realm; the branch after
      // construction does no copy.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (ResponseRecord) realm.copyToRealm(value);
      }
      ProxyState currentState = proxyState;
      Row row = currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.deliveryColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable().setLink(columnInfo.deliveryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.deliveryColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.deliveryColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public final String realmGet$requestingStoreName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.requestingStoreNameColKey);
  }

  /**
   * Throws the exception built by ExceptionFactory for this realm once construction has finished;
   * while under construction it writes nothing, since the copy and insert routines create the row
   * with its code already set.
   */
  @Override
  public final void realmSet$code(String value) {
    ProxyState state = proxyState;
    // The primary key can only be set while the object is being created.
    if (!state.underConstruction) {
      throw ExceptionFactory.create(state.realm, "Primary key field 'code' cannot be changed after object was created.");
    }
  }

  /**
   * The realm is checked on every call and the row must still be attached; the backlink results
   * are built on the first call and then returned from itemsBacklinks.
   */
  @Override
  public final RealmResults<Voucher> realmGet$items() {
    BaseRealm realm = proxyState.realm;
    realm.checkIfValid();
    proxyState.row.checkIfAttached();
    if (itemsBacklinks == null) {
      itemsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.row, Voucher.class, "inventoryRequest");
    }
    return itemsBacklinks;
  }

  /**
   * The int is widened to long for storage; as with the other setters, nothing is written during
   * construction unless defaults are accepted.
   */
  @Override
  public final void realmSet$approvalStatusValue(int value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      row.getTable().setLong(columnInfo.approvalStatusValueColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.approvalStatusValueColKey, value);
  }

  @Override
  public final String realmGet$destinationStoreCode() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.destinationStoreCodeColKey);
  }

  /**
   * Same two-path pattern as the string setters, with null clearing the date column.
   */
  @Override
  public final void realmSet$created(Date value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setDate(columnInfo.createdColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdColKey);
      return;
    }
    proxyState.row.setDate(columnInfo.createdColKey, value);
  }

  @Override
  public final Date realmGet$created() {
    proxyState.realm.checkIfValid();
    // isNull is checked first so a null column returns null instead of going through getDate.
    if (proxyState.row.isNull(columnInfo.createdColKey)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.createdColKey);
  }

  @Override
  public final void realmSet$requestingStoreName(String value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.requestingStoreNameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.requestingStoreNameColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.requestingStoreNameColKey);
      return;
    }
    proxyState.row.setString(columnInfo.requestingStoreNameColKey, value);
  }

  /**
   * Two proxies are equal only when they share realm path, frozen state, realm version, table name
   * and object key. The same row seen from a frozen and a live realm, or at two versions, compares
   * unequal. An object of any other class, including a plain Order2, is unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (InventoryRequestProxy.class == otherClass) {
        InventoryRequestProxy other = (InventoryRequestProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
      }
    }
    return false;
  }

  /**
   * Replaces the stored list with value's elements: the list is emptied first, so null leaves it
   * empty, and null elements become null entries. During construction it returns early when
   * defaults are not accepted or the field is excluded; otherwise it falls through to the same
   * write path used after construction.
   */
  @Override
  public final void realmSet$approvedByEmployeeIds(RealmList<Integer> value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("approvedByEmployeeIds")) {
        return;
      }
    }
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.approvedByEmployeeIdsColKey, RealmFieldType.INTEGER_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (Integer approvedByEmployeeIdsItem : value) {
      if (approvedByEmployeeIdsItem == null) {
        osList.addNull();
        continue;
      }
      osList.addLong(approvedByEmployeeIdsItem.longValue());
    }
  }

  @Override
  public final void realmSet$statusValue(int value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      row.getTable().setLong(columnInfo.statusValueColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.statusValueColKey, value);
  }

  /**
   * Combines realm path, table name and object key with multiplier 31, starting from 527, which is
   * 17 times 31. With both names null and key 5 the result is 527*31*31 + 5 = 506452. The key is
   * folded to 32 bits by XOR of its high and low halves: key 0x100000002 gives 1 ^ 0x100000002,
   * which casts to 3. Objects that compare equal share all three inputs, so they hash alike.
   */
  @Override
  public final int hashCode() {
    ProxyState state = proxyState;
    String realmName = state.realm.configuration.canonicalPath;
    String tableName = state.row.getTable().getName();
    long objectKey = proxyState.row.getObjectKey();
    return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  /**
   * The column holds a long and the cast narrows it back to int; each writer in this class passes
   * an int, so stored values fit.
   */
  @Override
  public final int realmGet$statusValue() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.statusValueColKey);
  }

  @Override
  public final int realmGet$approvalStatusValue() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.approvalStatusValueColKey);
  }

  @Override
  public final String realmGet$destinationStoreName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.destinationStoreNameColKey);
  }

  @Override
  public final void realmSet$destinationStoreName(String value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.destinationStoreNameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.destinationStoreNameColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.destinationStoreNameColKey);
      return;
    }
    proxyState.row.setString(columnInfo.destinationStoreNameColKey, value);
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final String realmGet$code() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.codeColKey);
  }

  /**
   * The realm is checked on every call, but the row's list is wrapped only once; later calls
   * return the kept approvedByEmployeeIdsRealmList.
   */
  @Override
  public final RealmList<Integer> realmGet$approvedByEmployeeIds() {
    proxyState.realm.checkIfValid();
    RealmList<Integer> approvedByEmployeeIdsList = this.approvedByEmployeeIdsRealmList;
    if (approvedByEmployeeIdsList != null) {
      return approvedByEmployeeIdsList;
    }
    OsList osList = proxyState.row.getValueList(columnInfo.approvedByEmployeeIdsColKey, RealmFieldType.INTEGER_LIST);
    return this.approvedByEmployeeIdsRealmList = new RealmList<Integer>(proxyState.realm, osList, Integer.class);
  }

  /**
   * Returns "Invalid object" for a proxy that is no longer valid, before any getter could reject
   * the access. Delivery is shown only as the word Delivery or null and the list only by its size,
   * so linked rows are not printed.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return new StringBuilder("InventoryRequest = proxy[{code:").append(realmGet$code() != null ? realmGet$code() : "null")
        .append("},{created:").append(realmGet$created() != null ? (Object) realmGet$created() : "null").append("},{statusValue:").append(realmGet$statusValue())
        .append("},{approvalStatusValue:").append(realmGet$approvalStatusValue()).append("},{requestingStoreName:")
        .append(realmGet$requestingStoreName() != null ? realmGet$requestingStoreName() : "null").append("},{requestingStoreCode:")
        .append(realmGet$requestingStoreCode() != null ? realmGet$requestingStoreCode() : "null").append("},{destinationStoreName:")
        .append(realmGet$destinationStoreName() != null ? realmGet$destinationStoreName() : "null").append("},{destinationStoreCode:")
        .append(realmGet$destinationStoreCode() != null ? realmGet$destinationStoreCode() : "null").append("},{delivery:").append(realmGet$delivery() != null ? "Delivery" : "null")
        .append("},{approvedByEmployeeIds:RealmList<Integer>[").append(realmGet$approvedByEmployeeIds().size()).append("]}]").toString();
  }

  /**
   * Binds this instance to the realm, row, column info and flags held in BaseRealm.objectContext;
   * a non-null proxyState returns at once, so binding happens only once. The context is expected
   * to have been set on this thread beforehand, as copyOrUpdate does around each constructor call.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (InventoryRequestColumnInfo) objectContext.columnInfo;
    ProxyState state = new ProxyState(this);
    proxyState = state;
    state.realm = objectContext.realm;
    state.row = objectContext.row;
    state.acceptDefaultValue = objectContext.acceptDefaultValue;
    state.excludeFields = objectContext.excludeFields;
  }

  @Override
  public final void realmSet$destinationStoreCode(String value) {
    ProxyState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.destinationStoreCodeColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.destinationStoreCodeColKey, row.getObjectKey(), value);
      return;
    }
    state.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.destinationStoreCodeColKey);
      return;
    }
    proxyState.row.setString(columnInfo.destinationStoreCodeColKey, value);
  }

  @Override
  public final String realmGet$requestingStoreCode() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.requestingStoreCodeColKey);
  }

  /**
   * A null link returns null; otherwise the linked row is fetched through realm.get as a
   * ResponseRecord on each call, with no instance kept on this proxy.
   */
  @Override
  public final ResponseRecord realmGet$delivery() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.deliveryColKey)) {
      return null;
    }
    ProxyState state = proxyState;
    return (ResponseRecord) state.realm.get(ResponseRecord.class, state.row.getLink(columnInfo.deliveryColKey), Collections.emptyList());
  }
}
