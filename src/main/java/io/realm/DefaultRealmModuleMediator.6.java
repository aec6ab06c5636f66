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
import app.model.Reminder;
import app.model.RemoteConfig;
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

/**
 * Routes each model class to the proxy that writes its rows. The two dispatch chains in the method
 * below must stay in step with each other and with the class set.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator serves. Each class dispatched in the method below is
     * expected to be one of them.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    // Inserts every object of the collection; all of them are taken to share the class of the first one.
    @Override
    public final void l(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps each object written during this call to its new row key. The map is shared with
        // every nested insert, so an object reached twice gets one row and is linked by key the
        // second time. Lookups use the objects' equals and hashCode.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection writes nothing and returns without error.
        if (iterator.hasNext()) {
            RealmModel firstObject = iterator.next();
            // Managed objects are instances of a proxy subclass, so the superclass is taken to get
            // the model class. Without this a managed first object would match no branch and fall
            // through to the error at the end.
            Class clazz = (firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass();
            // Only the first object is dispatched here. The rest go through the second chain
            // below, which must map each class to the same proxy as this chain. Adding a model
            // class means adding it to both chains.
            if (clazz.equals(Receipt.class)) {
                VoucherRealmProxy.insert(realm, (Receipt) firstObject, cache);
            } else if (clazz.equals(BasketLine.class)) {
                VariantAttributeGroupRealmProxy.insert(realm, (BasketLine) firstObject, cache);
            } else if (clazz.equals(Basket.class)) {
                Basket basket = (Basket) firstObject;
                OsObjectSchemaInfo schemaInfo = VariantAttributeProxy.schemaInfo;
                // Only a proxy that passes all three tests is skipped. A plain object that is not
                // a proxy always goes to the else branch and gets a new row.
                if (basket instanceof RealmObjectProxy && !RealmObject.Q1(basket)
                        && ((RealmObjectProxy) basket).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) basket).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) basket).n1().e).T();
                } else {
                    // The table and column keys are resolved by model class, not by proxy class.
                    // This is why clazz is the unproxied class.
                    Table table = realm.w.g(Basket.class);
                    long tablePtr = table.a;
                    BasketColumnInfo columnInfo = (BasketColumnInfo) realm.w.c(Basket.class);
                    long pkColumnKey = columnInfo.idColKey;
                    Integer primaryKey = basket.getId();
                    // A lookup result of -1 means no row holds this id. Any other result means the
                    // id is taken, and the insert stops before a row is created.
                    if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, basket.getId()) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, basket.getId());
                    // The row key is cached before links and lists are filled. A link that leads
                    // back to this basket then resolves to this row instead of inserting it again.
                    cache.put(basket, rowKey);
                    String name = basket.getName();
                    // A null field writes nothing. The new row keeps what a fresh row holds in
                    // that column.
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColKey, rowKey, name, false);
                    }
                    String description = basket.getDescription();
                    if (description != null) {
                        Table.nativeSetString(tablePtr, columnInfo.descriptionColKey, rowKey, description, false);
                    }
                    BasketLine line = basket.getLine();
                    if (line != null) {
                        Long cacheIndex = cache.get(line);
                        // A line already written during this call is linked by its cached key.
                        // Otherwise it is inserted first through the same proxy the dispatch uses
                        // for BasketLine.
                        Long lineKey = cacheIndex == null ? Long.valueOf(VariantAttributeGroupRealmProxy.insert(realm, line, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.lineColKey, rowKey, lineKey, false);
                    }
                    RealmList<Product> products = basket.getProducts();
                    if (products != null) {
                        // Entries are appended in list order. If the same product appears twice,
                        // the cache yields one row key both times. For example, [p, p] writes one
                        // Product row and two list entries that point to it.
                        OsList osList = new OsList(table.s(rowKey), columnInfo.productsColKey);
                        for (Product product : products) {
                            Long cacheIndex = cache.get(product);
                            if (cacheIndex == null) {
                                // Product is written through the same proxy the dispatch above
                                // uses for it, so a product gets the same row whether it comes in
                                // directly or through a basket.
                                cacheIndex = VariantRealmProxy.insert(realm, product, cache);
                            }
                            osList.l(cacheIndex);
                        }
                    }
                }
            } else if (clazz.equals(Product.class)) {
                VariantRealmProxy.insert(realm, (Product) firstObject, cache);
            } else if (clazz.equals(RemoteConfig.class)) {
                RemoteConfig remoteConfig = (RemoteConfig) firstObject;
                OsObjectSchemaInfo schemaInfo = UploadTaskRealmProxy.schemaInfo;
                if (remoteConfig instanceof RealmObjectProxy && !RealmObject.Q1(remoteConfig)
                        && ((RealmObjectProxy) remoteConfig).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) remoteConfig).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) remoteConfig).n1().e).T();
                } else {
                    Table table = realm.w.g(RemoteConfig.class);
                    long tablePtr = table.a;
                    RemoteConfigColumnInfo columnInfo = (RemoteConfigColumnInfo) realm.w.c(RemoteConfig.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = remoteConfig.getId();
                    // A null string id is looked up as a null key. Only one row in this table can
                    // have a null id.
                    if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    // The row is created with its primary key already set, after the duplicate
                    // check has passed.
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(remoteConfig, rowKey);
                    // Primitive fields are always written. There is no null case for them.
                    Table.nativeSetLong(tablePtr, columnInfo.versionColKey, rowKey, remoteConfig.getVersion(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.countColKey, rowKey, remoteConfig.getCount(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.timestampColKey, rowKey, remoteConfig.getTimestamp(), false);
                    String key = remoteConfig.getKey();
                    if (key != null) {
                        Table.nativeSetString(tablePtr, columnInfo.keyColKey, rowKey, key, false);
                    }
                    String value = remoteConfig.getValue();
                    if (value != null) {
                        Table.nativeSetString(tablePtr, columnInfo.valueColKey, rowKey, value, false);
                    }
                    Number maxAge = remoteConfig.getMaxAge();
                    if (maxAge != null) {
                        // Stored as a long, so a fractional Number loses its fraction. For
                        // example, 2.9 is stored as 2.
                        Table.nativeSetLong(tablePtr, columnInfo.maxAgeColKey, rowKey, maxAge.longValue(), false);
                    }
                    String type = remoteConfig.getType();
                    if (type != null) {
                        Table.nativeSetString(tablePtr, columnInfo.typeColKey, rowKey, type, false);
                    }
                    Date updatedAt = remoteConfig.getUpdatedAt();
                    if (updatedAt != null) {
                        // Dates are stored as epoch milliseconds from getTime().
                        Table.nativeSetTimestamp(tablePtr, columnInfo.updatedAtColKey, rowKey, updatedAt.getTime(), false);
                    }
                    Order order = remoteConfig.getOrder();
                    if (order != null) {
                        Long cacheIndex = cache.get(order);
                        // Order is written through the same proxy the dispatch uses for Order. A
                        // cached key avoids a second row for an order that is shared with other
                        // objects.
                        Long orderKey = cacheIndex == null ? Long.valueOf(OrderRealmProxy.insert(realm, order, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.orderColKey, rowKey, orderKey, false);
                    }
                    Date createdAt = remoteConfig.getCreatedAt();
                    if (createdAt != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.createdAtColKey, rowKey, createdAt.getTime(), false);
                    }
                }
            } else if (clazz.equals(Product2.class)) {
                StoreRealmProxy.insert(realm, (Product2) firstObject, cache);
            } else if (clazz.equals(Receipt2.class)) {
                Receipt2 receipt = (Receipt2) firstObject;
                OsObjectSchemaInfo schemaInfo = StockTakeItemProxy.schemaInfo;
                if (receipt instanceof RealmObjectProxy && !RealmObject.Q1(receipt)
                        && ((RealmObjectProxy) receipt).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) receipt).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) receipt).n1().e).T();
                } else {
                    Table table = realm.w.g(Receipt2.class);
                    long tablePtr = table.a;
                    Receipt2ColumnInfo columnInfo = (Receipt2ColumnInfo) realm.w.c(Receipt2.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = receipt.getId();
                    // Same duplicate test as for RemoteConfig: a null id checks for an existing
                    // null-keyed row.
                    if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(receipt, rowKey);
                    // Links are written right after the row is cached. A product that links back
                    // to this receipt therefore finds its key.
                    Product product = receipt.getProduct();
                    if (product != null) {
                        Long cacheIndex = cache.get(product);
                        Long productKey = cacheIndex == null ? Long.valueOf(VariantRealmProxy.insert(realm, product, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.productColKey, rowKey, productKey, false);
                    }
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColKey, rowKey, receipt.getQuantity(), false);
                    String note = receipt.getNote();
                    if (note != null) {
                        Table.nativeSetString(tablePtr, columnInfo.noteColKey, rowKey, note, false);
                    }
                }
            } else if (clazz.equals(StockTake.class)) {
                StockTake stockTake = (StockTake) firstObject;
                OsObjectSchemaInfo schemaInfo = StockTakeRealmProxy.schemaInfo;
                if (stockTake instanceof RealmObjectProxy && !RealmObject.Q1(stockTake)
                        && ((RealmObjectProxy) stockTake).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) stockTake).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) stockTake).n1().e).T();
                } else {
                    Table table = realm.w.g(StockTake.class);
                    long tablePtr = table.a;
                    StockTakeColumnInfo columnInfo = (StockTakeColumnInfo) realm.w.c(StockTake.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = stockTake.getId();
                    // For this class a null id skips the lookup and counts as not found. Only a
                    // non-null id is tested against existing rows.
                    if ((primaryKey != null ? Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey) : -1L) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    // Cached before the purchases list is filled, so a purchase that refers back
                    // here reuses this row.
                    cache.put(stockTake, rowKey);
                    RealmList<Purchase> purchases = stockTake.getPurchases();
                    if (purchases != null) {
                        OsList osList = new OsList(table.s(rowKey), columnInfo.purchasesColKey);
                        for (Purchase purchase : purchases) {
                            Long cacheIndex = cache.get(purchase);
                            if (cacheIndex == null) {
                                // Purchase goes through the same proxy as the Purchase branch of
                                // the dispatch.
                                cacheIndex = MutationRealmProxy.insert(realm, purchase, cache);
                            }
                            osList.l(cacheIndex);
                        }
                    }
                    Number count = stockTake.getCount();
                    if (count != null) {
                        // Truncated to a long the same way as maxAge above. For example, 7.5 is
                        // stored as 7.
                        Table.nativeSetLong(tablePtr, columnInfo.countColKey, rowKey, count.longValue(), false);
                    }
                    String name = stockTake.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColKey, rowKey, name, false);
                    }
                    String status = stockTake.getStatus();
                    if (status != null) {
                        Table.nativeSetString(tablePtr, columnInfo.statusColKey, rowKey, status, false);
                    }
                    Date date = stockTake.getDate();
                    if (date != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.dateColKey, rowKey, date.getTime(), false);
                    }
                }
            } else if (clazz.equals(Cart.class)) {
                Cart cart = (Cart) firstObject;
                OsObjectSchemaInfo schemaInfo = ShiftRealmProxy.schemaInfo;
                if (cart instanceof RealmObjectProxy && !RealmObject.Q1(cart)
                        && ((RealmObjectProxy) cart).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) cart).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) cart).n1().e).T();
                } else {
                    Table table = realm.w.g(Cart.class);
                    long tablePtr = table.a;
                    CartColumnInfo columnInfo = (CartColumnInfo) realm.w.c(Cart.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = cart.getId();
                    if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(cart, rowKey);
                    Date startedAt = cart.getStartedAt();
                    if (startedAt != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.startedAtColKey, rowKey, startedAt.getTime(), false);
                    }
                    Date endedAt = cart.getEndedAt();
                    if (endedAt != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.endedAtColKey, rowKey, endedAt.getTime(), false);
                    }
                    String status = cart.getStatus();
                    if (status != null) {
                        Table.nativeSetString(tablePtr, columnInfo.statusColKey, rowKey, status, false);
                    }
                    String note = cart.getNote();
                    if (note != null) {
                        Table.nativeSetString(tablePtr, columnInfo.noteColKey, rowKey, note, false);
                    }
                    // itemCount and sequence are primitives and are always written, even when
                    // zero.
                    Table.nativeSetLong(tablePtr, columnInfo.itemCountColKey, rowKey, cart.getItemCount(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.sequenceColKey, rowKey, cart.getSequence(), false);
                    RealmList<Payment> payments = cart.getPayments();
                    if (payments != null) {
                        // Payments are appended in list order. Repeated payments share one row
                        // through the cache.
                        OsList osList = new OsList(table.s(rowKey), columnInfo.paymentsColKey);
                        for (Payment payment : payments) {
                            Long cacheIndex = cache.get(payment);
                            if (cacheIndex == null) {
                                // Payment goes through the same proxy as the Payment branch of the
                                // dispatch.
                                cacheIndex = PaymentProxy.insert(realm, payment, cache);
                            }
                            osList.l(cacheIndex);
                        }
                    }
                    Double total = cart.getTotal();
                    if (total != null) {
                        // The Double is unboxed only after the null check. A null total leaves the
                        // column unwritten.
                        Table.nativeSetDouble(tablePtr, columnInfo.totalColKey, rowKey, total, false);
                    }
                    Double tax = cart.getTax();
                    if (tax != null) {
                        Table.nativeSetDouble(tablePtr, columnInfo.taxColKey, rowKey, tax, false);
                    }
                    Double discount = cart.getDiscount();
                    if (discount != null) {
                        Table.nativeSetDouble(tablePtr, columnInfo.discountColKey, rowKey, discount, false);
                    }
                }
            } else if (clazz.equals(Document.class)) {
                RewardProxy.insert(realm, (Document) firstObject, cache);
            } else if (clazz.equals(Reminder.class)) {
                Reminder reminder = (Reminder) firstObject;
                OsObjectSchemaInfo schemaInfo = RequestStockItemRealmProxy.schemaInfo;
                if (reminder instanceof RealmObjectProxy && !RealmObject.Q1(reminder)
                        && ((RealmObjectProxy) reminder).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) reminder).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) reminder).n1().e).T();
                } else {
                    Table table = realm.w.g(Reminder.class);
                    long tablePtr = table.a;
                    ReminderColumnInfo columnInfo = (ReminderColumnInfo) realm.w.c(Reminder.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = reminder.getId();
                    if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(reminder, rowKey);
                    Product product = reminder.getProduct();
                    if (product != null) {
                        Long cacheIndex = cache.get(product);
                        Long productKey = cacheIndex == null ? Long.valueOf(VariantRealmProxy.insert(realm, product, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.productColKey, rowKey, productKey, false);
                    }
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColKey, rowKey, reminder.getQuantity(), false);
                    String note = reminder.getNote();
                    if (note != null) {
                        Table.nativeSetString(tablePtr, columnInfo.noteColKey, rowKey, note, false);
                    }
                }
            } else if (clazz.equals(Note.class)) {
                Note note = (Note) firstObject;
                OsObjectSchemaInfo schemaInfo = RegencyProxy.schemaInfo;
                if (note instanceof RealmObjectProxy && !RealmObject.Q1(note)
                        && ((RealmObjectProxy) note).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) note).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) note).n1().e).T();
                } else {
                    Table table = realm.w.g(Note.class);
                    long tablePtr = table.a;
                    NoteColumnInfo columnInfo = (NoteColumnInfo) realm.w.c(Note.class);
                    long pkColumnKey = columnInfo.idColKey;
                    Integer primaryKey = note.getId();
                    // Int id: the lookup and the row creation both use getId(). The id is read
                    // again rather than taken from primaryKey.
                    if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, note.getId()) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, note.getId());
                    // Cached right after the row exists, like every inline branch here.
                    cache.put(note, rowKey);
                    String text = note.getText();
                    if (text != null) {
                        Table.nativeSetString(tablePtr, columnInfo.textColKey, rowKey, text, false);
                    }
                }
            } else if (clazz.equals(Item.class)) {
                Item item = (Item) firstObject;
                OsObjectSchemaInfo schemaInfo = RedemptionRealmProxy.schemaInfo;
                if (item instanceof RealmObjectProxy && !RealmObject.Q1(item)
                        && ((RealmObjectProxy) item).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) item).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((io.realm.internal.C_2) ((RealmObjectProxy) item).n1().e).T();
                } else {
                    Table table = realm.w.g(Item.class);
                    long tablePtr = table.a;
                    ItemColumnInfo columnInfo = (ItemColumnInfo) realm.w.c(Item.class);
                    long pkColumnKey = columnInfo.idColKey;
                    Integer primaryKey = item.getId();
                    // A duplicate id stops the insert before any field or link of this item is
                    // written.
                    if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, item.getId()) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, item.getId());
                    // The key is cached before the three links below. An object that links back to
                    // this item through the receipt, document or order therefore reuses this row.
                    cache.put(item, rowKey);
                    String name = item.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColKey, rowKey, name, false);
                    }
                    String code = item.getCode();
                    if (code != null) {
                        Table.nativeSetString(tablePtr, columnInfo.codeColKey, rowKey, code, false);
                    }
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColKey, rowKey, item.getQuantity(), false);
                    Receipt receipt = item.getReceipt();
                    if (receipt != null) {
                        Long cacheIndex = cache.get(receipt);
                        // Receipt, Document and Order each go through the proxy their own dispatch
                        // branch uses. An object is written the same way whether it is reached
                        // directly or through a link.
                        Long receiptKey = cacheIndex == null ? Long.valueOf(VoucherRealmProxy.insert(realm, receipt, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.receiptColKey, rowKey, receiptKey, false);
                    }
                    Document document = item.getDocument();
                    if (document != null) {
                        Long cacheIndex = cache.get(document);
                        Long documentKey = cacheIndex == null ? Long.valueOf(RewardProxy.insert(realm, document, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.documentColKey, rowKey, documentKey, false);
                    }
                    Order order = item.getOrder();
                    if (order != null) {
                        Long cacheIndex = cache.get(order);
                        Long orderKey = cacheIndex == null ? Long.valueOf(OrderRealmProxy.insert(realm, order, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.orderColKey, rowKey, orderKey, false);
                    }
                }
            } else if (clazz.equals(Layout.class)) {
                LayoutRealmProxy.insert(realm, (Layout) firstObject, cache);
            } else if (clazz.equals(Task2.class)) {
                PromotionConstraintProxy.insert(realm, (Task2) firstObject, cache);
            } else if (clazz.equals(OrderLine2.class)) {
                PromotionApplicationRealmProxy.insert(realm, (OrderLine2) firstObject, cache);
            } else if (clazz.equals(Promotion.class)) {
                PromotionProxy.insert(realm, (Promotion) firstObject, cache);
            } else if (clazz.equals(ProductDetails.class)) {
                ProductRealmProxy.insert(realm, (ProductDetails) firstObject, cache);
            } else if (clazz.equals(Annotation.class)) {
                PrintingConfigRealmProxy.insert(realm, (Annotation) firstObject, cache);
            } else if (clazz.equals(Voucher2.class)) {
                TaskRecordRealmProxy.insert(realm, (Voucher2) firstObject, cache);
            } else if (clazz.equals(Order3.class)) {
                DeliveryStatusRealmProxy.insert(realm, (Order3) firstObject, cache);
            } else if (clazz.equals(Label.class)) {
                DeliverySourceRealmProxy.insert(realm, (Label) firstObject, cache);
            } else if (clazz.equals(Method2.class)) {
                PaymentRealmProxy.insert(realm, (Method2) firstObject, cache);
            } else if (clazz.equals(Timing.class)) {
                OrderModificationRealmProxy.insert(realm, (Timing) firstObject, cache);
            } else if (clazz.equals(Order.class)) {
                OrderRealmProxy.insert(realm, (Order) firstObject, cache);
            } else if (clazz.equals(CustomerProfile.class)) {
                NotificationRealmProxy.insert(realm, (CustomerProfile) firstObject, cache);
            } else if (clazz.equals(Purchase.class)) {
                MutationRealmProxy.insert(realm, (Purchase) firstObject, cache);
            } else if (clazz.equals(Style.class)) {
                ModifierGroupRealmProxy.insert(realm, (Style) firstObject, cache);
            } else if (clazz.equals(Schedule.class)) {
                ModifierRealmProxy.insert(realm, (Schedule) firstObject, cache);
            } else if (clazz.equals(Setting.class)) {
                MemberCardRealmProxy.insert(realm, (Setting) firstObject, cache);
            } else if (clazz.equals(GroupRequirement.class)) {
                MaterialRealmProxy.insert(realm, (GroupRequirement) firstObject, cache);
            } else if (clazz.equals(SelectedModifier.class)) {
                ItemModifierProxy.insert(realm, (SelectedModifier) firstObject, cache);
            } else if (clazz.equals(ItemCount.class)) {
                ItemConstraintProxy.insert(realm, (ItemCount) firstObject, cache);
            } else if (clazz.equals(CartLine.class)) {
                ItemApplicationProxy.insert(realm, (CartLine) firstObject, cache);
            } else if (clazz.equals(CartItem.class)) {
                ItemRealmProxy.insert(realm, (CartItem) firstObject, cache);
            } else if (clazz.equals(Voucher.class)) {
                InventoryRequestItemProxy.insert(realm, (Voucher) firstObject, cache);
            } else if (clazz.equals(Order2.class)) {
                InventoryRequestProxy.insert(realm, (Order2) firstObject, cache);
            } else if (clazz.equals(Fee.class)) {
                InventoryAggregatorSettingsProxy.insert(realm, (Fee) firstObject, cache);
            } else if (clazz.equals(StoreRef.class)) {
                GroupConstraintRealmProxy.insert(realm, (StoreRef) firstObject, cache);
            } else if (clazz.equals(StoreLink.class)) {
                GroupApplicationProxy.insert(realm, (StoreLink) firstObject, cache);
            } else if (clazz.equals(Store.class)) {
                GroupRealmProxy.insert(realm, (Store) firstObject, cache);
            } else if (clazz.equals(Tag2.class)) {
                EmployeeGroupRealmProxy.insert(realm, (Tag2) firstObject, cache);
            } else if (clazz.equals(Employee.class)) {
                EmployeeRealmProxy.insert(realm, (Employee) firstObject, cache);
            } else if (clazz.equals(OrderLine.class)) {
                DiscountRealmProxy.insert(realm, (OrderLine) firstObject, cache);
            } else if (clazz.equals(ItemDetails.class)) {
                ItemDetailsRealmProxy.insert(realm, (ItemDetails) firstObject, cache);
            } else if (clazz.equals(EventRecord.class)) {
                EventRecordRealmProxy.insert(realm, (EventRecord) firstObject, cache);
            } else if (clazz.equals(CachedItem.class)) {
                CachedItemRealmProxy.insert(realm, (CachedItem) firstObject, cache);
            } else if (clazz.equals(RecordEntry.class)) {
                RecordEntryRealmProxy.insert(realm, (RecordEntry) firstObject, cache);
            } else if (clazz.equals(ResponseRecord.class)) {
                ResponseRecordRealmProxy.insert(realm, (ResponseRecord) firstObject, cache);
            } else if (clazz.equals(MerchantSettings.class)) {
                CustomLinkRealmProxy.insert(realm, (MerchantSettings) firstObject, cache);
            } else if (clazz.equals(LoyaltyCard.class)) {
                LoyaltyCardRealmProxy.insert(realm, (LoyaltyCard) firstObject, cache);
            } else if (clazz.equals(CheckerItem.class)) {
                CheckerItemProxy.insert(realm, (CheckerItem) firstObject, cache);
            } else if (clazz.equals(Checker.class)) {
                CheckerRealmProxy.insert(realm, (Checker) firstObject, cache);
            } else if (clazz.equals(Payment.class)) {
                PaymentProxy.insert(realm, (Payment) firstObject, cache);
            } else if (clazz.equals(Label2.class)) {
                Label2RealmProxy.insert(realm, (Label2) firstObject, cache);
            } else if (clazz.equals(Discount.class)) {
                DiscountProxy.insert(realm, (Discount) firstObject, cache);
            } else if (clazz.equals(Slot.class)) {
                SlotRealmProxy.insert(realm, (Slot) firstObject, cache);
            } else if (clazz.equals(StatusInfo.class)) {
                // An embedded object can only be stored through a parent that holds it. Inserting
                // one on its own throws before anything is written for it.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(Sku.class)) {
                SkuRealmProxy.insert(realm, (Sku) firstObject, cache);
            } else if (clazz.equals(Badge.class)) {
                BadgeRealmProxy.insert(realm, (Badge) firstObject, cache);
            } else if (clazz.equals(PaymentOption.class)) {
                PaymentOptionRealmProxy.insert(realm, (PaymentOption) firstObject, cache);
            } else {
                // A class with no branch above lands here, whether it is unknown to this module or
                // a subclass. No row has been written for it.
                throw RealmProxyMediator.f(clazz);
            }
            // Runs only when the collection holds more than one object. Here the remaining objects
            // are not checked one by one against the first object's class; they all go to the
            // proxy chosen by that class.
            if (iterator.hasNext()) {
                if (clazz.equals(Receipt.class)) {
                    VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasketLine.class)) {
                    VariantAttributeGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Basket.class)) {
                    // The remaining baskets go to the proxy whose schema info the inline branch
                    // above reads. Both paths must agree on this class.
                    VariantAttributeProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    VariantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RemoteConfig.class)) {
                    UploadTaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    StoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Receipt2.class)) {
                    StockTakeItemProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StockTake.class)) {
                    StockTakeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cart.class)) {
                    ShiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Document.class)) {
                    RewardProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reminder.class)) {
                    RequestStockItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Note.class)) {
                    RegencyProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Item.class)) {
                    RedemptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Layout.class)) {
                    LayoutRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Task2.class)) {
                    PromotionConstraintProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderLine2.class)) {
                    PromotionApplicationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Promotion.class)) {
                    PromotionProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductDetails.class)) {
                    ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Annotation.class)) {
                    PrintingConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Voucher2.class)) {
                    TaskRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order3.class)) {
                    DeliveryStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Label.class)) {
                    DeliverySourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Method2.class)) {
                    PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Timing.class)) {
                    OrderModificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerProfile.class)) {
                    NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Purchase.class)) {
                    MutationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Style.class)) {
                    ModifierGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    ModifierRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Setting.class)) {
                    MemberCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupRequirement.class)) {
                    MaterialRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SelectedModifier.class)) {
                    ItemModifierProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemCount.class)) {
                    ItemConstraintProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartLine.class)) {
                    ItemApplicationProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartItem.class)) {
                    ItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    InventoryRequestItemProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order2.class)) {
                    InventoryRequestProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Fee.class)) {
                    InventoryAggregatorSettingsProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreRef.class)) {
                    GroupConstraintRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreLink.class)) {
                    GroupApplicationProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    GroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag2.class)) {
                    EmployeeGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Employee.class)) {
                    EmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderLine.class)) {
                    DiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemDetails.class)) {
                    ItemDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventRecord.class)) {
                    EventRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedItem.class)) {
                    CachedItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordEntry.class)) {
                    RecordEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResponseRecord.class)) {
                    ResponseRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MerchantSettings.class)) {
                    CustomLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyCard.class)) {
                    LoyaltyCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckerItem.class)) {
                    CheckerItemProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Checker.class)) {
                    CheckerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    PaymentProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Label2.class)) {
                    Label2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    DiscountProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Slot.class)) {
                    SlotRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatusInfo.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(Sku.class)) {
                    SkuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Badge.class)) {
                    BadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentOption.class)) {
                    PaymentOptionRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.f(clazz);
                }
            }
        }
    }

}
