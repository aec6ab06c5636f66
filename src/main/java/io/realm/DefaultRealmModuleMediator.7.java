package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model.Annotation;
import app.model.Badge;
import app.model.Basket;
import app.model.BasketLine;
import app.model.CachedItem;
import app.model.Cart;
import app.model.CartItem;
import app.model.CartLine;
import app.model.Checker;
import app.model.CheckerItem;
import app.model.CustomerProfile;
import app.model.Discount;
import app.model.Document;
import app.model.Employee;
import app.model.EventRecord;
import app.model.Fee;
import app.model.GroupRequirement;
import app.model.Item;
import app.model.ItemCount;
import app.model.ItemDetails;
import app.model.Label;
import app.model.Label2;
import app.model.Layout;
import app.model.LoyaltyCard;
import app.model.MerchantSettings;
import app.model.Method2;
import app.model.Note;
import model.Order;
import app.model.Order2;
import app.model.Order3;
import app.model.OrderLine;
import app.model.OrderLine2;
import app.model.Payment;
import app.model.PaymentOption;
import model.Product;
import app.model.Product2;
import app.model.ProductDetails;
import app.model.Promotion;
import app.model.Purchase;
import app.model.Receipt;
import app.model.Receipt2;
import app.model.RecordEntry;
import app.model.RemoteConfig;
import app.model.Reminder;
import app.model.ResponseRecord;
import app.model.Schedule;
import app.model.SelectedModifier;
import app.model.Setting;
import app.model.Sku;
import app.model.Slot;
import app.model.StatusInfo;
import app.model.StockTake;
import app.model.Store;
import app.model.StoreLink;
import app.model.StoreRef;
import app.model.Style;
import app.model.Tag2;
import app.model.Task2;
import app.model.Timing;
import app.model.Voucher;
import app.model.Voucher2;
import util.OsListRows;

/**
 * Routes each model class to the proxy routine that writes it into its table. Each class needs a
 * branch in both chains of insertOrUpdate: one for the first element and one for the remaining
 * elements.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set modelClasses;

    /**
     * Writes every object in the collection into realm. It creates rows whose primary key is
     * missing and overwrites every field of rows that already exist. Linked objects and list
     * elements are written together with their parents.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection collection) {
        Iterator iterator = collection.iterator();

        // Maps each model object written during this call to its row key. It is passed to every
        // nested write, so an object referenced several times is written once and always linked by
        // the same key.
        Map cache = new HashMap<>(collection.size());
        // Only the first element's class is examined, and every later element goes to the routine
        // for that same class, so the collection must hold a single model class. An empty
        // collection writes nothing and throws nothing.
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();
            Class clazz;
            // A managed object is an instance of a proxy subclass of its model class, so the
            // superclass is the model class the branches below compare against.
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }

            if (clazz.equals(Note.class)) {
                // Delegates the whole object to its proxy, passing the shared cache so that nested
                // links resolve to rows written earlier in this call.
                RegencyProxy.insertOrUpdate(realm, (Note) object, cache);
            } else if (clazz.equals(Item.class)) {
                RedemptionRealmProxy.insert(realm, (Item) object, cache);
            } else if (clazz.equals(Layout.class)) {
                Layout layout = (Layout) object;
                OsObjectSchemaInfo schemaInfo = PromotionPOSSettingsProxy.schemaInfo;
                // An object already managed by this Realm only has its row key read.
                if (layout instanceof RealmObjectProxy && !RealmObject.isFrozen(layout)
                        && ((RealmObjectProxy) layout).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) layout).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) layout).realmGet$proxyState().row.getObjectKey();
                } else {
                    // Objects that are unmanaged, frozen, or managed by a Realm at another
                    // canonical path are written by value into this Realm's table.
                    Table table = realm.schema.getTable(Layout.class);
                    long tablePtr = table.nativeTableRefPtr;
                    LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.schema.getColumnInfo(Layout.class);
                    long pkColumn = columnInfo.idColumn;
                    layout.getId();
                    // A result of -1 means no row has this primary key, and a row is created with
                    // it. An existing row is updated in place, so calling this twice with the same
                    // id leaves one row.
                    long rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, layout.getId());
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, layout.getId());
                    }
                    // The key is cached before any field or link is written. A nested object that
                    // links back to this layout therefore finds its row in the cache instead of
                    // inserting it a second time.
                    cache.put(layout, rowKey);
                    String name = layout.getName();
                    // Null fields are written as null, so updating an existing row clears the old
                    // value instead of keeping it.
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                    String description = layout.getDescription();
                    if (description != null) {
                        // A null description is written as null, clearing any earlier value on an
                        // updated row.
                        Table.nativeSetString(tablePtr, columnInfo.descriptionColumn, rowKey, description, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.descriptionColumn, rowKey, false);
                    }
                    Item item = layout.getItem();
                    if (item != null) {
                        // A linked item already written in this call reuses its cached key.
                        // Otherwise it is inserted first, and the key it returns is linked.
                        Long cachedKey = (Long) cache.get(item);
                        Long itemKey = cachedKey == null
                                ? Long.valueOf(RedemptionRealmProxy.insert(realm, item, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.itemColumn, rowKey, itemKey, false);
                    } else {
                        // A null item clears the link on an existing row.
                        Table.nativeNullifyLink(tablePtr, columnInfo.itemColumn, rowKey);
                    }
                    // The list is bound to the row found or created above, so it reflects what is
                    // already stored for this layout.
                    OsList taskList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tasksColumn);
                    RealmList tasks = layout.getTasks();
                    // When the stored list has as many rows as the incoming one, rows are
                    // overwritten position by position. Otherwise the list is emptied and rebuilt.
                    // For example, 3 incoming tasks over 3 stored rows are replaced in place,
                    // while 2 incoming over 3 stored clear the list and add 2 rows.
                    if (tasks != null && tasks.size() == taskList.size()) {
                        int size = tasks.size();
                        Long taskKey;
                        // The loop's step runs after the body, so taskKey always holds the key
                        // resolved for element i when it reaches OsListRows.setRowAndAdvance. The
                        // value that call returns becomes the next index.
                        for (int i = 0; i < size; i = OsListRows.setRowAndAdvance(taskKey, taskList, i, i, 1)) {
                            Task2 task = (Task2) tasks.get(i);
                            taskKey = (Long) cache.get(task);
                            if (taskKey == null) {
                                taskKey = PromotionConstraintProxy.insertOrUpdate(realm, task, cache);
                            }
                        }
                    } else {
                        // A null task list leaves the stored list empty, not unchanged.
                        taskList.removeAll();
                        if (tasks != null) {
                            for (Task2 task : (Iterable<Task2>) tasks) {
                                Long taskKey = (Long) cache.get(task);
                                if (taskKey == null) {
                                    taskKey = PromotionConstraintProxy.insertOrUpdate(realm, task, cache);
                                }
                                taskList.addRow(taskKey);
                            }
                        }
                    }
                }
            } else if (clazz.equals(Task2.class)) {
                PromotionConstraintProxy.insertOrUpdate(realm, (Task2) object, cache);
            } else if (clazz.equals(OrderLine2.class)) {
                OrderLine2 orderLine = (OrderLine2) object;
                OsObjectSchemaInfo schemaInfo = PromotionApplicationRealmProxy.schemaInfo;
                // Same ownership test as for Layout: only an unfrozen object already managed by a
                // Realm at this canonical path skips the write.
                if (orderLine instanceof RealmObjectProxy && !RealmObject.isFrozen(orderLine)
                        && ((RealmObjectProxy) orderLine).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) orderLine).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) orderLine).realmGet$proxyState().row.getObjectKey();
                } else {
                    Table table = realm.schema.getTable(OrderLine2.class);
                    long tablePtr = table.nativeTableRefPtr;
                    OrderLine2ColumnInfo columnInfo =
                            (OrderLine2ColumnInfo) realm.schema.getColumnInfo(OrderLine2.class);
                    long pkColumn = columnInfo.idColumn;
                    String id = orderLine.getId();
                    long rowKey;
                    // A null id is matched against a row whose primary key is null, so a null key
                    // is upserted like any other value.
                    if (id == null) {
                        rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
                    } else {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    }
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    // Cached before the voucher link is resolved, so a voucher that refers back to
                    // this line reuses this row.
                    cache.put(orderLine, rowKey);
                    // Quantity, position and status are primitives with no null case, so they are
                    // always written and always overwrite the stored value.
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColumn, rowKey, orderLine.getQuantity(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.positionColumn, rowKey, orderLine.getPosition(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.statusColumn, rowKey, orderLine.getStatus(), false);
                    String name = orderLine.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                    String note = orderLine.getNote();
                    if (note != null) {
                        Table.nativeSetString(tablePtr, columnInfo.noteColumn, rowKey, note, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.noteColumn, rowKey, false);
                    }
                    Number referenceId = orderLine.getReferenceId();
                    if (referenceId != null) {
                        // longValue drops any fraction, so a referenceId of 2.7 is stored as 2.
                        Table.nativeSetLong(tablePtr, columnInfo.referenceIdColumn, rowKey, referenceId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.referenceIdColumn, rowKey, false);
                    }
                    String description = orderLine.getDescription();
                    if (description != null) {
                        Table.nativeSetString(tablePtr, columnInfo.descriptionColumn, rowKey, description, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.descriptionColumn, rowKey, false);
                    }
                    Date createdAt = orderLine.getCreatedAt();
                    if (createdAt != null) {
                        // The timestamp is stored as milliseconds since the epoch from getTime. A
                        // Date 1500 ms after the epoch stores 1500.
                        Table.nativeSetTimestamp(tablePtr, columnInfo.createdAtColumn, rowKey, createdAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.createdAtColumn, rowKey, false);
                    }
                    Voucher voucher = orderLine.getVoucher();
                    if (voucher != null) {
                        // A voucher already written in this call reuses its key. Otherwise it is
                        // upserted through its own proxy before the link is set.
                        Long cachedKey = (Long) cache.get(voucher);
                        Long voucherKey = cachedKey == null
                                ? Long.valueOf(InventoryRequestItemProxy.insertOrUpdate(realm, voucher, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.voucherColumn, rowKey, voucherKey, false);
                    } else {
                        // A null voucher clears the link on an existing row.
                        Table.nativeNullifyLink(tablePtr, columnInfo.voucherColumn, rowKey);
                    }
                    Date updatedAt = orderLine.getUpdatedAt();
                    if (updatedAt != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.updatedAtColumn, rowKey, updatedAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.updatedAtColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Promotion.class)) {
                PromotionProxy.insertOrUpdate(realm, (Promotion) object, cache);
            } else if (clazz.equals(ProductDetails.class)) {
                ProductDetails details = (ProductDetails) object;
                OsObjectSchemaInfo schemaInfo = ProductRealmProxy.schemaInfo;
                if (details instanceof RealmObjectProxy && !RealmObject.isFrozen(details)
                        && ((RealmObjectProxy) details).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) details).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) details).realmGet$proxyState().row.getObjectKey();
                } else {
                    Table table = realm.schema.getTable(ProductDetails.class);
                    long tablePtr = table.nativeTableRefPtr;
                    ProductDetailsColumnInfo columnInfo =
                            (ProductDetailsColumnInfo) realm.schema.getColumnInfo(ProductDetails.class);
                    long pkColumn = columnInfo.idColumn;
                    String id = details.getId();
                    long rowKey;
                    if (id == null) {
                        rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
                    } else {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    }
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    // Cached before the task link is written, so a task whose graph leads back to
                    // these details finds this row.
                    cache.put(details, rowKey);
                    // The task is upserted through the same proxy used when Task2 objects are
                    // passed directly, so a task shared with other parents ends up in one row.
                    Task2 task = details.getTask();
                    if (task != null) {
                        Long cachedKey = (Long) cache.get(task);
                        Long taskKey = cachedKey == null
                                ? Long.valueOf(PromotionConstraintProxy.insertOrUpdate(realm, task, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.taskColumn, rowKey, taskKey, false);
                    } else {
                        Table.nativeNullifyLink(tablePtr, columnInfo.taskColumn, rowKey);
                    }
                    // Quantity is a primitive and is always written, overwriting the stored value.
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColumn, rowKey, details.getQuantity(), false);
                    String name = details.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Annotation.class)) {
                Annotation annotation = (Annotation) object;
                OsObjectSchemaInfo schemaInfo = PrintingConfigRealmProxy.schemaInfo;
                if (annotation instanceof RealmObjectProxy && !RealmObject.isFrozen(annotation)
                        && ((RealmObjectProxy) annotation).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) annotation).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) annotation).realmGet$proxyState().row.getObjectKey();
                } else {
                    Table table = realm.schema.getTable(Annotation.class);
                    long tablePtr = table.nativeTableRefPtr;
                    AnnotationColumnInfo columnInfo = (AnnotationColumnInfo) realm.schema.getColumnInfo(Annotation.class);
                    long pkColumn = columnInfo.idColumn;
                    String id = annotation.getId();
                    long rowKey;
                    // With a null id the lookup is skipped and rowKey stays -1, so a row is
                    // created for the null key.
                    if (id != null) {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    } else {
                        rowKey = -1L;
                    }
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    // Cached before the fee list is written, so a fee that leads back to this
                    // annotation reuses this row.
                    cache.put(annotation, rowKey);
                    // Bound to the row found or created above, so its size is the stored fee count
                    // before this write.
                    OsList feeList = new OsList(table.getUncheckedRow(rowKey), columnInfo.feesColumn);
                    RealmList fees = annotation.getFees();
                    // Same rule as the task list: equal sizes overwrite rows in place. Any other
                    // size, including a null fee list, empties the list and then rebuilds it from
                    // the incoming fees.
                    if (fees != null && fees.size() == feeList.size()) {
                        int size = fees.size();
                        Long feeKey;
                        // The step runs after the body, so feeKey is always set for position i
                        // before it is passed on.
                        for (int i = 0; i < size; i = OsListRows.setRowAndAdvance(feeKey, feeList, i, i, 1)) {
                            Fee fee = (Fee) fees.get(i);
                            feeKey = (Long) cache.get(fee);
                            if (feeKey == null) {
                                feeKey = InventoryAggregatorSettingsProxy.insertOrUpdate(realm, fee, cache);
                            }
                        }
                    } else {
                        feeList.removeAll();
                        if (fees != null) {
                            for (Fee fee : (Iterable<Fee>) fees) {
                                Long feeKey = (Long) cache.get(fee);
                                if (feeKey == null) {
                                    feeKey = InventoryAggregatorSettingsProxy.insertOrUpdate(realm, fee, cache);
                                }
                                feeList.addRow(feeKey);
                            }
                        }
                    }
                    Number value = annotation.getValue();
                    if (value != null) {
                        // longValue drops any fraction, so a value of 9.99 is stored as 9.
                        Table.nativeSetLong(tablePtr, columnInfo.valueColumn, rowKey, value.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.valueColumn, rowKey, false);
                    }
                    String name = annotation.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                    String description = annotation.getDescription();
                    if (description != null) {
                        Table.nativeSetString(tablePtr, columnInfo.descriptionColumn, rowKey, description, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.descriptionColumn, rowKey, false);
                    }
                    Date date = annotation.getDate();
                    if (date != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.dateColumn, rowKey, date.getTime(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.dateColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Voucher2.class)) {
                Voucher2 voucher2 = (Voucher2) object;
                OsObjectSchemaInfo schemaInfo = TaskRecord.schemaInfo;
                if (voucher2 instanceof RealmObjectProxy && !RealmObject.isFrozen(voucher2)
                        && ((RealmObjectProxy) voucher2).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) voucher2).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) voucher2).realmGet$proxyState().row.getObjectKey();
                } else {
                    Table table = realm.schema.getTable(Voucher2.class);
                    long tablePtr = table.nativeTableRefPtr;
                    Voucher2ColumnInfo columnInfo = (Voucher2ColumnInfo) realm.schema.getColumnInfo(Voucher2.class);
                    long pkColumn = columnInfo.idColumn;
                    String id = voucher2.getId();
                    long rowKey;
                    if (id == null) {
                        rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
                    } else {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    }
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    // Cached before the document list is written, so a document that leads back to
                    // this voucher reuses this row.
                    cache.put(voucher2, rowKey);
                    Date startDate = voucher2.getStartDate();
                    if (startDate != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.startDateColumn, rowKey, startDate.getTime(), false);
                    } else {
                        // Null start and end dates clear the stored timestamps instead of leaving
                        // old ones.
                        Table.nativeSetNull(tablePtr, columnInfo.startDateColumn, rowKey, false);
                    }
                    Date endDate = voucher2.getEndDate();
                    if (endDate != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.endDateColumn, rowKey, endDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.endDateColumn, rowKey, false);
                    }
                    String name = voucher2.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                    String description = voucher2.getDescription();
                    if (description != null) {
                        Table.nativeSetString(tablePtr, columnInfo.descriptionColumn, rowKey, description, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.descriptionColumn, rowKey, false);
                    }
                    // Count and limit are primitives, so they are always written and always
                    // overwrite the stored values.
                    Table.nativeSetLong(tablePtr, columnInfo.countColumn, rowKey, voucher2.getCount(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.limitColumn, rowKey, voucher2.getLimit(), false);
                    // Bound to the row found or created above, so its size is the stored document
                    // count before this write.
                    OsList documentList = new OsList(table.getUncheckedRow(rowKey), columnInfo.documentsColumn);
                    RealmList documents = voucher2.getDocuments();
                    // Equal sizes overwrite document rows in place. Otherwise the list is cleared
                    // and rebuilt, and a null list leaves it empty.
                    if (documents != null && documents.size() == documentList.size()) {
                        int size = documents.size();
                        Long documentKey;
                        // The step runs after the body, so documentKey is always set for position
                        // i before it is passed on.
                        for (int i = 0; i < size; i = OsListRows.setRowAndAdvance(documentKey, documentList, i, i, 1)) {
                            Document document = (Document) documents.get(i);
                            documentKey = (Long) cache.get(document);
                            if (documentKey == null) {
                                documentKey = RewardProxy.insertOrUpdate(realm, document, cache);
                            }
                        }
                    } else {
                        documentList.removeAll();
                        if (documents != null) {
                            for (Document document : (Iterable<Document>) documents) {
                                Long documentKey = (Long) cache.get(document);
                                if (documentKey == null) {
                                    documentKey = RewardProxy.insertOrUpdate(realm, document, cache);
                                }
                                documentList.addRow(documentKey);
                            }
                        }
                    }
                    Double value = voucher2.getValue();
                    if (value != null) {
                        // The Double is unboxed only on the non-null branch. A null value stores
                        // null, not zero.
                        Table.nativeSetDouble(tablePtr, columnInfo.valueColumn, rowKey, value, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.valueColumn, rowKey, false);
                    }
                    Double minValue = voucher2.getMinValue();
                    if (minValue != null) {
                        Table.nativeSetDouble(tablePtr, columnInfo.minValueColumn, rowKey, minValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.minValueColumn, rowKey, false);
                    }
                    Double maxValue = voucher2.getMaxValue();
                    if (maxValue != null) {
                        // A null maximum stores null, clearing any earlier value.
                        Table.nativeSetDouble(tablePtr, columnInfo.maxValueColumn, rowKey, maxValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.maxValueColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Order3.class)) {
                DeliveryStatus.insertOrUpdate(realm, (Order3) object, cache);
            } else if (clazz.equals(Label.class)) {
                Label label = (Label) object;
                OsObjectSchemaInfo schemaInfo = DeliverySource.schemaInfo;
                if (label instanceof RealmObjectProxy && !RealmObject.isFrozen(label)
                        && ((RealmObjectProxy) label).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) label).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) label).realmGet$proxyState().row.getObjectKey();
                } else {
                    Table table = realm.schema.getTable(Label.class);
                    long tablePtr = table.nativeTableRefPtr;
                    LabelColumnInfo columnInfo = (LabelColumnInfo) realm.schema.getColumnInfo(Label.class);
                    long pkColumn = columnInfo.idColumn;
                    String id = label.getId();
                    long rowKey;
                    if (id == null) {
                        rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
                    } else {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    }
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    // Cached before the task link is written, so a task whose graph leads back to
                    // this label reuses this row.
                    cache.put(label, rowKey);
                    Task2 task = label.getTask();
                    if (task != null) {
                        Long cachedKey = (Long) cache.get(task);
                        Long taskKey = cachedKey == null
                                ? Long.valueOf(PromotionConstraintProxy.insertOrUpdate(realm, task, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.taskColumn, rowKey, taskKey, false);
                    } else {
                        Table.nativeNullifyLink(tablePtr, columnInfo.taskColumn, rowKey);
                    }
                    // Quantity is a primitive and is always written.
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColumn, rowKey, label.getQuantity(), false);
                    String name = label.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Method2.class)) {
                PaymentRealmProxy.insertOrUpdate(realm, (Method2) object, cache);
            } else if (clazz.equals(Timing.class)) {
                OrderModificationRealmProxy.insertOrUpdate(realm, (Timing) object, cache);
            } else if (clazz.equals(Order.class)) {
                OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(CustomerProfile.class)) {
                NotificationRealmProxy.insertOrUpdate(realm, (CustomerProfile) object, cache);
            } else if (clazz.equals(Purchase.class)) {
                MutationRealmProxy.insertOrUpdate(realm, (Purchase) object, cache);
            } else if (clazz.equals(Style.class)) {
                ModifierGroupRealmProxy.insertOrUpdate(realm, (Style) object, cache);
            } else if (clazz.equals(Schedule.class)) {
                ModifierRealmProxy.insertOrUpdate(realm, (Schedule) object, cache);
            } else if (clazz.equals(Setting.class)) {
                MemberCardRealmProxy.insertOrUpdate(realm, (Setting) object, cache);
            } else if (clazz.equals(GroupRequirement.class)) {
                MaterialRealmProxy.insertOrUpdate(realm, (GroupRequirement) object, cache);
            } else if (clazz.equals(SelectedModifier.class)) {
                ItemModifierProxy.insertOrUpdate(realm, (SelectedModifier) object, cache);
            } else if (clazz.equals(ItemCount.class)) {
                ItemConstraintProxy.insertOrUpdate(realm, (ItemCount) object, cache);
            } else if (clazz.equals(CartLine.class)) {
                ItemApplicationProxy.insertOrUpdate(realm, (CartLine) object, cache);
            } else if (clazz.equals(CartItem.class)) {
                ItemRealmProxy.insertOrUpdate(realm, (CartItem) object, cache);
            } else if (clazz.equals(Voucher.class)) {
                InventoryRequestItemProxy.insertOrUpdate(realm, (Voucher) object, cache);
            } else if (clazz.equals(Order2.class)) {
                InventoryRequestProxy.insertOrUpdate(realm, (Order2) object, cache);
            } else if (clazz.equals(Fee.class)) {
                InventoryAggregatorSettingsProxy.insertOrUpdate(realm, (Fee) object, cache);
            } else if (clazz.equals(StoreRef.class)) {
                GroupConstraintRealmProxy.insertOrUpdate(realm, (StoreRef) object, cache);
            } else if (clazz.equals(StoreLink.class)) {
                GroupApplicationProxy.insertOrUpdate(realm, (StoreLink) object, cache);
            } else if (clazz.equals(Store.class)) {
                GroupRealmProxy.insertOrUpdate(realm, (Store) object, cache);
            } else if (clazz.equals(Tag2.class)) {
                EmployeeGroupRealmProxy.insertOrUpdate(realm, (Tag2) object, cache);
            } else if (clazz.equals(Employee.class)) {
                EmployeeRealmProxy.insertOrUpdate(realm, (Employee) object, cache);
            } else if (clazz.equals(OrderLine.class)) {
                DiscountRealmProxy.insertOrUpdate(realm, (OrderLine) object, cache);
            } else if (clazz.equals(ItemDetails.class)) {
                DeliveryTaskRealmProxy.insert(realm, (ItemDetails) object, cache);
            } else if (clazz.equals(EventRecord.class)) {
                DeliveryReturnRealmProxy.insertOrUpdate(realm, (EventRecord) object, cache);
            } else if (clazz.equals(CachedItem.class)) {
                DeliveryItemRealmProxy.insertOrUpdate(realm, (CachedItem) object, cache);
            } else if (clazz.equals(RecordEntry.class)) {
                DeliveryInfoRealmProxy.insertOrUpdate(realm, (RecordEntry) object, cache);
            } else if (clazz.equals(ResponseRecord.class)) {
                DeliveryRealmProxy.insertOrUpdate(realm, (ResponseRecord) object, cache);
            } else if (clazz.equals(MerchantSettings.class)) {
                CustomLinkRealmProxy.insertOrUpdate(realm, (MerchantSettings) object, cache);
            } else if (clazz.equals(LoyaltyCard.class)) {
                LoyaltyCardRealmProxy.insertOrUpdate(realm, (LoyaltyCard) object, cache);
            } else if (clazz.equals(Receipt.class)) {
                VoucherRealmProxy.insertOrUpdate(realm, (Receipt) object, cache);
            } else if (clazz.equals(CheckerItem.class)) {
                CheckerItemProxy.insertOrUpdate(realm, (CheckerItem) object, cache);
            } else if (clazz.equals(Checker.class)) {
                CheckerRealmProxy.insertOrUpdate(realm, (Checker) object, cache);
            } else if (clazz.equals(Payment.class)) {
                CashFlowRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
            } else if (clazz.equals(BasketLine.class)) {
                VariantAttributeGroupRealmProxy.insertOrUpdate(realm, (BasketLine) object, cache);
            } else if (clazz.equals(Label2.class)) {
                BillOfMaterialProxy.insertOrUpdate(realm, (Label2) object, cache);
            } else if (clazz.equals(Discount.class)) {
                BalanceUpdateRealmProxy.insertOrUpdate(realm, (Discount) object, cache);
            } else if (clazz.equals(Slot.class)) {
                BOMItemProxy.insertOrUpdate(realm, (Slot) object, cache);
            } else if (clazz.equals(Sku.class)) {
                AgeGroupProxy.insertOrUpdate(realm, (Sku) object, cache);
            } else if (clazz.equals(Badge.class)) {
                AdditionalPaymentMethodRealmProxy.insertOrUpdate(realm, (Badge) object, cache);
            } else if (clazz.equals(Receipt2.class)) {
                StockTakeItemProxy.insertOrUpdate(realm, (Receipt2) object, cache);
            } else if (clazz.equals(StockTake.class)) {
                StockTakeRealmProxy.insertOrUpdate(realm, (StockTake) object, cache);
            } else if (clazz.equals(RemoteConfig.class)) {
                UploadTaskRealmProxy.insertOrUpdate(realm, (RemoteConfig) object, cache);
            } else if (clazz.equals(Document.class)) {
                RewardProxy.insertOrUpdate(realm, (Document) object, cache);
            } else if (clazz.equals(Reminder.class)) {
                RequestStockItemRealmProxy.insertOrUpdate(realm, (Reminder) object, cache);
            } else if (clazz.equals(Product.class)) {
                VariantRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Basket.class)) {
                VariantAttributeProxy.insertOrUpdate(realm, (Basket) object, cache);
            } else if (clazz.equals(StatusInfo.class)) {
                // Embedded objects have no standalone rows, so a collection whose first element is
                // a StatusInfo throws before anything is written.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(PaymentOption.class)) {
                AcquirerRealmProxy.insertOrUpdate(realm, (PaymentOption) object, cache);
            } else if (clazz.equals(Product2.class)) {
                StoreRealmProxy.insertOrUpdate(realm, (Product2) object, cache);
            } else if (clazz.equals(Cart.class)) {
                ShiftRealmProxy.insertOrUpdate(realm, (Cart) object, cache);
            } else {
                // A class with no branch here throws. Only the first element decides the class, so
                // nothing from the collection has been written at this point.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }

            // The first element was written on its own above. The rest are read from the same
            // iterator, which is already past the first, and share the same cache, so an object
            // reachable from both the first and a later element maps to one row.
            if (iterator.hasNext()) {
                if (clazz.equals(Note.class)) {
                    // Each later branch must name the same proxy as the matching first-element
                    // branch above, or the first element and the rest would be written by
                    // different routines.
                    RegencyProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Item.class)) {
                    RedemptionRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Layout.class)) {
                    PromotionPOSSettingsProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Task2.class)) {
                    PromotionConstraintProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(OrderLine2.class)) {
                    PromotionApplicationRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Promotion.class)) {
                    PromotionProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ProductDetails.class)) {
                    ProductRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Annotation.class)) {
                    PrintingConfigRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Voucher2.class)) {
                    TaskRecord.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Order3.class)) {
                    DeliveryStatus.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Label.class)) {
                    DeliverySource.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Method2.class)) {
                    PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Timing.class)) {
                    OrderModificationRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    OrderRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CustomerProfile.class)) {
                    NotificationRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Purchase.class)) {
                    MutationRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Style.class)) {
                    ModifierGroupRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    ModifierRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Setting.class)) {
                    MemberCardRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(GroupRequirement.class)) {
                    MaterialRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(SelectedModifier.class)) {
                    ItemModifierProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ItemCount.class)) {
                    ItemConstraintProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CartLine.class)) {
                    ItemApplicationProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CartItem.class)) {
                    ItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    InventoryRequestItemProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Order2.class)) {
                    InventoryRequestProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Fee.class)) {
                    InventoryAggregatorSettingsProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(StoreRef.class)) {
                    GroupConstraintRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(StoreLink.class)) {
                    GroupApplicationProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    GroupRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Tag2.class)) {
                    EmployeeGroupRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Employee.class)) {
                    EmployeeRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(OrderLine.class)) {
                    DiscountRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ItemDetails.class)) {
                    DeliveryTaskRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(EventRecord.class)) {
                    DeliveryReturnRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CachedItem.class)) {
                    DeliveryItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(RecordEntry.class)) {
                    DeliveryInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ResponseRecord.class)) {
                    DeliveryRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(MerchantSettings.class)) {
                    CustomLinkRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyCard.class)) {
                    LoyaltyCardRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Receipt.class)) {
                    VoucherRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CheckerItem.class)) {
                    CheckerItemProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Checker.class)) {
                    CheckerRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    CashFlowRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(BasketLine.class)) {
                    VariantAttributeGroupRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Label2.class)) {
                    BillOfMaterialProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    BalanceUpdateRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Slot.class)) {
                    BOMItemProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Sku.class)) {
                    AgeGroupProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Badge.class)) {
                    AdditionalPaymentMethodRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Receipt2.class)) {
                    StockTakeItemProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StockTake.class)) {
                    StockTakeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RemoteConfig.class)) {
                    UploadTaskRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Document.class)) {
                    RewardProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Reminder.class)) {
                    RequestStockItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    VariantRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Basket.class)) {
                    VariantAttributeProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatusInfo.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(PaymentOption.class)) {
                    AcquirerRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    StoreRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Cart.class)) {
                    ShiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
