package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import app.model.Annotation;
import app.model.Badge;
import app.model.Basket;
import app.model.BasketLine;
import app.model.CachedItem;
import app.model.Cart;
import app.model.CartItem;
import app.model.CartLine;
import model.Category;
import app.model.Checker;
import app.model.CheckerItem;
import model.Currency;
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
import app.model.Style;
import app.model.Tag2;
import app.model.Task2;
import model.TaxRate;
import app.model.Timing;
import app.model.Voucher;
import app.model.Voucher2;
import util.RealmBuilders;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set MODEL_CLASSES;

    /**
     * Copies a model object into realm, or updates the stored row with the same primary key when
     * update is true, and returns the managed result. The cache maps each source object to its
     * managed copy and is passed to every nested copyOrUpdate, so one source object is copied at
     * most once in a call tree. flags go to every OsObjectBuilder made here.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // The object is either a generated proxy or the original model class
        Class clazz;
        // A proxy's superclass is the model class, so managed and unmanaged instances of one model
        // reach the same branch.
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            // Matching below uses equals on the exact class. A non-proxy subclass of a model class
            // matches no branch and ends in the exception at the end.
            clazz = object.getClass();
        }
        if (clazz.equals(Receipt.class)) {
            // Most classes delegate to their proxy's own copyOrUpdate with that class's column
            // info from this realm's schema. Basket, RemoteConfig, Receipt2 and StockTake are
            // copied inline below, under the same rules.
            return (RealmModel) clazz.cast(ReceiptRealmProxy.copyOrUpdate(realm, (ReceiptColumnInfo) realm.schema.getColumnInfo(Receipt.class), (Receipt) object, update, cache, flags));
        }
        if (clazz.equals(BasketLine.class)) {
            return (RealmModel) clazz.cast(BasketLineRealmProxy.copyOrUpdate(realm, (BasketLineColumnInfo) realm.schema.getColumnInfo(BasketLine.class), (BasketLine) object, update, cache, flags));
        }
        // updateExisting is shared by the RemoteConfig and Receipt2 branches, and only one branch
        // runs per call. It becomes true only when update was set and a row with the same key was
        // found. A miss leaves it false, so the object is inserted.
        boolean equals = clazz.equals(Basket.class);
        boolean updateExisting = false;
        if (equals) {
            BasketColumnInfo columnInfo = (BasketColumnInfo) realm.schema.getColumnInfo(Basket.class);
            Basket basket = (Basket) object;
            OsObjectSchemaInfo schemaInfo = BasketRealmProxy.expectedObjectSchemaInfo;
            // Only a proxy bound to a Realm, and for which RealmObject.Q1 is false, gets the
            // ownership checks below. Every other object goes on to be copied.
            if (basket instanceof RealmObjectProxy && !RealmObject.Q1(basket)) {
                RealmObjectProxy proxy = (RealmObjectProxy) basket;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // Copying from a Realm instance on another thread is refused with
                    // IllegalArgumentException before the cache is consulted.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // On the same thread and the same file the object is returned as is, and
                        // nothing is written. On the same thread but a different file, control
                        // falls through and the object is copied into this realm.
                        return (RealmModel) clazz.cast(basket);
                    }
                }
            }
            // One context instance per thread serves both the update lookup and the insert path
            // below.
            ThreadLocal objectContext = BaseRealm.objectContext;
            RealmObjectContext context = (RealmObjectContext) objectContext.get();
            // A source object already copied during this call, directly or through a relationship,
            // returns its earlier managed copy, and nothing is written again.
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(basket);
            if (cached != null) {
                basket = (Basket) cached;
            } else {
                RealmSchema schema = realm.schema;
                boolean updateRow;
                Basket existing;
                if (update) {
                    Table table = schema.getTable(Basket.class);
                    long idColumn = columnInfo.idColKey;
                    long id = basket.getId();
                    // Looks up the row whose id column equals the source id. A result of -1 means
                    // no row has that id.
                    long rowIndex = Table.nativeFindFirstInt(table.a, idColumn, id);
                    if (rowIndex != -1L) {
                        try {
                            // The proxy is built with no arguments while the thread-local context
                            // holds the found row, the realm and the column info, so set must come
                            // before the constructor. clear runs in finally so a failing
                            // constructor cannot leave this row in the context for the next proxy
                            // built on this thread.
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new BasketRealmProxy();
                            // The proxy for the found row is cached before any relationship is
                            // copied. A nested object that points back to this basket then gets
                            // this proxy instead of starting a second copy.
                            cache.put(basket, existing);
                        } finally {
                            context.clear();
                        }
                        // updateRow is true only when update was requested and a matching row
                        // exists. A miss falls through to the insert path.
                        updateRow = update;
                    } else {
                        updateRow = false;
                        existing = null;
                    }
                } else {
                    updateRow = update;
                    existing = null;
                }
                if (updateRow) {
                    Table table = schema.getTable(Basket.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // On the update path every column, including the id and both relationships, is
                    // collected in one builder from the source before builder.v().
                    builder.g(columnInfo.idColKey, basket.getId());
                    builder.addString(columnInfo.nameColKey, basket.getName());
                    builder.addString(columnInfo.codeColKey, basket.getCode());
                    BasketLine line = basket.getLine();
                    if (line == null) {
                        builder.addNull(columnInfo.lineColKey);
                    } else {
                        BasketLine cachedLine = (BasketLine) cache.get(line);
                        if (cachedLine != null) {
                            builder.addObject(columnInfo.lineColKey, cachedLine);
                        } else {
                            // On the update path nested objects are always copied with update set
                            // to true, whatever flags the caller passed for them.
                            builder.addObject(columnInfo.lineColKey, BasketLineRealmProxy.copyOrUpdate(realm, (BasketLineColumnInfo) schema.getColumnInfo(BasketLine.class), line, true, cache, flags));
                        }
                    }
                    RealmList products = basket.getProducts();
                    if (products != null) {
                        // A fresh list collects the managed elements, and the source list is left
                        // unchanged.
                        RealmList managedProducts = new RealmList();
                        for (int i = 0; i < products.size(); i++) {
                            Product product = (Product) products.get(i);
                            // Each element is looked up in the cache first. An object that appears
                            // twice in the list, or was already copied elsewhere in this call,
                            // maps to one managed copy.
                            Product cachedProduct = (Product) cache.get(product);
                            if (cachedProduct != null) {
                                managedProducts.add(cachedProduct);
                            } else {
                                managedProducts.add(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) schema.getColumnInfo(Product.class), product, true, cache, flags));
                            }
                        }
                        builder.p(columnInfo.productsColKey, managedProducts);
                    } else {
                        // A null source list writes an empty list. Updating with a null products
                        // list therefore empties the stored list instead of leaving it as it was.
                        RealmBuilders.addEmptyList(builder, columnInfo.productsColKey);
                    }
                    builder.v();
                    // The result is the proxy for the found row, which was cached above.
                    basket = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(basket);
                    if (cachedProxy != null) {
                        basket = (Basket) cachedProxy;
                    } else {
                        Table table = schema.getTable(Basket.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // On the insert path only scalar columns go into the builder.
                        // Relationships are set through the proxy afterwards, once it is in the
                        // cache.
                        builder.g(columnInfo.idColKey, basket.getId());
                        builder.addString(columnInfo.nameColKey, basket.getName());
                        builder.addString(columnInfo.codeColKey, basket.getCode());
                        UncheckedRow row = builder.r();
                        // This is the same thread-local context as above. The order is set, then
                        // the no-argument constructor, then clear.
                        RealmObjectContext newContext = (RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(Basket.class), false, Collections.emptyList());
                        BasketRealmProxy basketProxy = new BasketRealmProxy();
                        newContext.clear();
                        // The new proxy is cached before the line and the products are copied. A
                        // relationship cycle that leads back to this basket finds it here, and the
                        // recursion stops.
                        cache.put(basket, basketProxy);
                        BasketLine line = basket.getLine();
                        if (line == null) {
                            // A null line is stored as a null link on the new object.
                            basketProxy.setLine(null);
                        } else {
                            BasketLine cachedLine = (BasketLine) cache.get(line);
                            if (cachedLine != null) {
                                basketProxy.setLine(cachedLine);
                            } else {
                                // If update was requested but no row matched the id, this insert
                                // path still runs with update true. Nested objects are then copied
                                // with update enabled even though this basket is inserted.
                                basketProxy.setLine(BasketLineRealmProxy.copyOrUpdate(realm, (BasketLineColumnInfo) schema.getColumnInfo(BasketLine.class), line, update, cache, flags));
                            }
                        }
                        RealmList products = basket.getProducts();
                        // A null source list skips this block, and the new object's list is not
                        // touched. Unlike the update path, no empty list is written here.
                        if (products != null) {
                            RealmList managedProducts = basketProxy.getProducts();
                            // The list is cleared first so it ends up holding exactly the source
                            // elements, in source order.
                            managedProducts.clear();
                            for (int i = 0; i < products.size(); i++) {
                                Product product = (Product) products.get(i);
                                Product cachedProduct = (Product) cache.get(product);
                                if (cachedProduct != null) {
                                    managedProducts.add(cachedProduct);
                                } else {
                                    managedProducts.add(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) schema.getColumnInfo(Product.class), product, update, cache, flags));
                                }
                            }
                        }
                        basket = basketProxy;
                    }
                }
            }
            // The result is the input itself when it is already managed here, an earlier cached
            // copy, the proxy of an updated row, or the proxy of a new row.
            return (RealmModel) clazz.cast(basket);
        }
        if (clazz.equals(Product.class)) {
            return (RealmModel) clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) realm.schema.getColumnInfo(Product.class), (Product) object, update, cache, flags));
        }
        if (clazz.equals(RemoteConfig.class)) {
            RemoteConfigColumnInfo columnInfo = (RemoteConfigColumnInfo) realm.schema.getColumnInfo(RemoteConfig.class);
            RemoteConfig remoteConfig = (RemoteConfig) object;
            OsObjectSchemaInfo schemaInfo = RemoteConfigRealmProxy.expectedObjectSchemaInfo;
            if (remoteConfig instanceof RealmObjectProxy && !RealmObject.Q1(remoteConfig)) {
                RealmObjectProxy proxy = (RealmObjectProxy) remoteConfig;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(remoteConfig);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            RealmObjectContext context = (RealmObjectContext) objectContext.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(remoteConfig);
            if (cached != null) {
                remoteConfig = (RemoteConfig) cached;
            } else {
                RealmSchema schema = realm.schema;
                RemoteConfig existing;
                if (update) {
                    Table table = schema.getTable(RemoteConfig.class);
                    long keyColumn = columnInfo.keyColKey;
                    String key = remoteConfig.getKey();
                    long rowIndex;
                    // A null key is searched with the null lookup, so a stored row whose key is
                    // null can still be matched and updated.
                    if (key == null) {
                        rowIndex = Table.nativeFindFirstNull(table.a, keyColumn);
                    } else {
                        rowIndex = table.findFirstString(keyColumn, key);
                    }
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new RemoteConfigRealmProxy();
                            // Cached before the order relationship is copied, so a cycle back to
                            // this object ends here.
                            cache.put(remoteConfig, existing);
                        } finally {
                            context.clear();
                        }
                        updateExisting = update;
                    } else {
                        existing = null;
                    }
                } else {
                    updateExisting = update;
                    existing = null;
                }
                if (updateExisting) {
                    Table table = schema.getTable(RemoteConfig.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.keyColKey, remoteConfig.getKey());
                    builder.g(columnInfo.versionColKey, remoteConfig.getVersion());
                    builder.g(columnInfo.createdAtColKey, remoteConfig.getCreatedAt());
                    builder.g(columnInfo.updatedAtColKey, remoteConfig.getUpdatedAt());
                    builder.addString(columnInfo.titleColKey, remoteConfig.getTitle());
                    builder.addString(columnInfo.valueColKey, remoteConfig.getValue());
                    builder.g(columnInfo.priorityColKey, remoteConfig.getPriority());
                    builder.addString(columnInfo.typeColKey, remoteConfig.getType());
                    builder.d(columnInfo.enabledColKey, remoteConfig.isEnabled());
                    // A null order is written as a null link. A non-null one uses its cached copy
                    // or is copied with update true, as on every update path.
                    Order order = remoteConfig.getOrder();
                    if (order == null) {
                        builder.addNull(columnInfo.orderColKey);
                    } else {
                        Order cachedOrder = (Order) cache.get(order);
                        if (cachedOrder != null) {
                            builder.addObject(columnInfo.orderColKey, cachedOrder);
                        } else {
                            builder.addObject(columnInfo.orderColKey, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.getColumnInfo(Order.class), order, true, cache, flags));
                        }
                    }
                    builder.d(columnInfo.activeColKey, remoteConfig.isActive());
                    builder.v();
                    remoteConfig = existing;
                } else {
                    // When update was set but no row had this key, control arrives here with
                    // update still true, and the order below is copied with update enabled.
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(remoteConfig);
                    if (cachedProxy != null) {
                        remoteConfig = (RemoteConfig) cachedProxy;
                    } else {
                        Table table = schema.getTable(RemoteConfig.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.keyColKey, remoteConfig.getKey());
                        builder.g(columnInfo.versionColKey, remoteConfig.getVersion());
                        builder.g(columnInfo.createdAtColKey, remoteConfig.getCreatedAt());
                        builder.g(columnInfo.updatedAtColKey, remoteConfig.getUpdatedAt());
                        builder.addString(columnInfo.titleColKey, remoteConfig.getTitle());
                        builder.addString(columnInfo.valueColKey, remoteConfig.getValue());
                        builder.g(columnInfo.priorityColKey, remoteConfig.getPriority());
                        builder.addString(columnInfo.typeColKey, remoteConfig.getType());
                        builder.d(columnInfo.enabledColKey, remoteConfig.isEnabled());
                        builder.d(columnInfo.activeColKey, remoteConfig.isActive());
                        UncheckedRow row = builder.r();
                        RealmObjectContext newContext = (RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(RemoteConfig.class), false, Collections.emptyList());
                        RemoteConfigRealmProxy remoteConfigProxy = new RemoteConfigRealmProxy();
                        newContext.clear();
                        // Cached before the order is resolved, for the same cycle reason as
                        // Basket.
                        cache.put(remoteConfig, remoteConfigProxy);
                        Order order = remoteConfig.getOrder();
                        if (order == null) {
                            remoteConfigProxy.setOrder(null);
                        } else {
                            Order cachedOrder = (Order) cache.get(order);
                            if (cachedOrder != null) {
                                remoteConfigProxy.setOrder(cachedOrder);
                            } else {
                                // Nested copies on the insert path carry the caller's update flag.
                                remoteConfigProxy.setOrder(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.getColumnInfo(Order.class), order, update, cache, flags));
                            }
                        }
                        remoteConfig = remoteConfigProxy;
                    }
                }
            }
            return (RealmModel) clazz.cast(remoteConfig);
        }
        if (clazz.equals(Product2.class)) {
            return (RealmModel) clazz.cast(Product2RealmProxy.copyOrUpdate(realm, (Product2ColumnInfo) realm.schema.getColumnInfo(Product2.class), (Product2) object, update, cache, flags));
        }
        if (clazz.equals(Receipt2.class)) {
            Receipt2ColumnInfo columnInfo = (Receipt2ColumnInfo) realm.schema.getColumnInfo(Receipt2.class);
            Receipt2 receipt = (Receipt2) object;
            OsObjectSchemaInfo schemaInfo = Receipt2RealmProxy.expectedObjectSchemaInfo;
            if (receipt instanceof RealmObjectProxy && !RealmObject.Q1(receipt)) {
                RealmObjectProxy proxy = (RealmObjectProxy) receipt;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(receipt);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            RealmObjectContext context = (RealmObjectContext) objectContext.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(receipt);
            if (cached != null) {
                receipt = (Receipt2) cached;
            } else {
                RealmSchema schema = realm.schema;
                Receipt2 existing;
                if (update) {
                    Table table = schema.getTable(Receipt2.class);
                    long idColumn = columnInfo.idColKey;
                    String id = receipt.getId();
                    long rowIndex;
                    // As for RemoteConfig, a null id is matched with the null lookup instead of a
                    // string search.
                    if (id == null) {
                        rowIndex = Table.nativeFindFirstNull(table.a, idColumn);
                    } else {
                        rowIndex = table.findFirstString(idColumn, id);
                    }
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new Receipt2RealmProxy();
                            // Cached before the product relationship is copied, so a product
                            // leading back here resolves to this proxy.
                            cache.put(receipt, existing);
                        } finally {
                            context.clear();
                        }
                        updateExisting = update;
                    } else {
                        existing = null;
                    }
                } else {
                    updateExisting = update;
                    existing = null;
                }
                if (updateExisting) {
                    Table table = schema.getTable(Receipt2.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, receipt.getId());
                    // A null product is written as a null link. Otherwise the cached copy is used
                    // or the product is copied with update true.
                    Product product = receipt.getProduct();
                    if (product == null) {
                        builder.addNull(columnInfo.productColKey);
                    } else {
                        Product cachedProduct = (Product) cache.get(product);
                        if (cachedProduct != null) {
                            builder.addObject(columnInfo.productColKey, cachedProduct);
                        } else {
                            builder.addObject(columnInfo.productColKey, ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) schema.getColumnInfo(Product.class), product, true, cache, flags));
                        }
                    }
                    builder.g(columnInfo.quantityColKey, receipt.getQuantity());
                    builder.addString(columnInfo.noteColKey, receipt.getNote());
                    builder.v();
                    receipt = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(receipt);
                    if (cachedProxy != null) {
                        receipt = (Receipt2) cachedProxy;
                    } else {
                        Table table = schema.getTable(Receipt2.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, receipt.getId());
                        builder.g(columnInfo.quantityColKey, receipt.getQuantity());
                        builder.addString(columnInfo.noteColKey, receipt.getNote());
                        UncheckedRow row = builder.r();
                        RealmObjectContext newContext = (RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(Receipt2.class), false, Collections.emptyList());
                        Receipt2RealmProxy receiptProxy = new Receipt2RealmProxy();
                        newContext.clear();
                        // Cached before the product is set, matching the order used for Basket.
                        cache.put(receipt, receiptProxy);
                        Product product = receipt.getProduct();
                        if (product == null) {
                            receiptProxy.setProduct(null);
                        } else {
                            Product cachedProduct = (Product) cache.get(product);
                            if (cachedProduct != null) {
                                receiptProxy.setProduct(cachedProduct);
                            } else {
                                receiptProxy.setProduct(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) schema.getColumnInfo(Product.class), product, update, cache, flags));
                            }
                        }
                        receipt = receiptProxy;
                    }
                }
            }
            return (RealmModel) clazz.cast(receipt);
        }
        if (clazz.equals(StockTake.class)) {
            StockTakeColumnInfo columnInfo = (StockTakeColumnInfo) realm.schema.getColumnInfo(StockTake.class);
            StockTake stockTake = (StockTake) object;
            OsObjectSchemaInfo schemaInfo = StockTakeRealmProxy.expectedObjectSchemaInfo;
            if (stockTake instanceof RealmObjectProxy && !RealmObject.Q1(stockTake)) {
                RealmObjectProxy proxy = (RealmObjectProxy) stockTake;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(stockTake);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            RealmObjectContext context = (RealmObjectContext) objectContext.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(stockTake);
            if (cached != null) {
                stockTake = (StockTake) cached;
            } else {
                RealmSchema schema = realm.schema;
                boolean updateRow;
                StockTake existing;
                if (update) {
                    Table table = schema.getTable(StockTake.class);
                    // StockTake finds its existing row by its string id.
                    long rowIndex = table.findFirstString(columnInfo.idColKey, stockTake.getId());
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new StockTakeRealmProxy();
                            cache.put(stockTake, existing);
                        } finally {
                            context.clear();
                        }
                        updateRow = update;
                    } else {
                        // No row with this id means insert, even when update was requested.
                        updateRow = false;
                        existing = null;
                    }
                } else {
                    updateRow = update;
                    existing = null;
                }
                if (updateRow) {
                    Table table = schema.getTable(StockTake.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, stockTake.getId());
                    // The purchases list follows the same rules as Basket's products. Elements
                    // resolve through the cache, and nested copies use update true.
                    RealmList purchases = stockTake.getPurchases();
                    if (purchases != null) {
                        RealmList managedPurchases = new RealmList();
                        for (int i = 0; i < purchases.size(); i++) {
                            Purchase purchase = (Purchase) purchases.get(i);
                            Purchase cachedPurchase = (Purchase) cache.get(purchase);
                            if (cachedPurchase != null) {
                                managedPurchases.add(cachedPurchase);
                            } else {
                                managedPurchases.add(PurchaseRealmProxy.copyOrUpdate(realm, (PurchaseColumnInfo) schema.getColumnInfo(Purchase.class), purchase, true, cache, flags));
                            }
                        }
                        builder.p(columnInfo.purchasesColKey, managedPurchases);
                    } else {
                        // A null purchases list writes an empty list, so the stored list is
                        // emptied on update.
                        RealmBuilders.addEmptyList(builder, columnInfo.purchasesColKey);
                    }
                    builder.g(columnInfo.createdAtColKey, stockTake.getCreatedAt());
                    builder.addString(columnInfo.nameColKey, stockTake.getName());
                    builder.addString(columnInfo.statusColKey, stockTake.getStatus());
                    builder.d(columnInfo.closedColKey, stockTake.isClosed());
                    builder.v();
                    stockTake = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(stockTake);
                    if (cachedProxy != null) {
                        stockTake = (StockTake) cachedProxy;
                    } else {
                        Table table = schema.getTable(StockTake.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, stockTake.getId());
                        builder.g(columnInfo.createdAtColKey, stockTake.getCreatedAt());
                        builder.addString(columnInfo.nameColKey, stockTake.getName());
                        builder.addString(columnInfo.statusColKey, stockTake.getStatus());
                        builder.d(columnInfo.closedColKey, stockTake.isClosed());
                        UncheckedRow row = builder.r();
                        RealmObjectContext newContext = (RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(StockTake.class), false, Collections.emptyList());
                        StockTakeRealmProxy stockTakeProxy = new StockTakeRealmProxy();
                        newContext.clear();
                        // Cached before the purchases are copied, so cycles through a purchase end
                        // at this proxy.
                        cache.put(stockTake, stockTakeProxy);
                        RealmList purchases = stockTake.getPurchases();
                        if (purchases != null) {
                            RealmList managedPurchases = stockTakeProxy.getPurchases();
                            // Cleared so the managed list mirrors the source list exactly, in
                            // source order.
                            managedPurchases.clear();
                            for (int i = 0; i < purchases.size(); i++) {
                                Purchase purchase = (Purchase) purchases.get(i);
                                Purchase cachedPurchase = (Purchase) cache.get(purchase);
                                if (cachedPurchase != null) {
                                    managedPurchases.add(cachedPurchase);
                                } else {
                                    managedPurchases.add(PurchaseRealmProxy.copyOrUpdate(realm, (PurchaseColumnInfo) schema.getColumnInfo(Purchase.class), purchase, update, cache, flags));
                                }
                            }
                        }
                        stockTake = stockTakeProxy;
                    }
                }
            }
            return (RealmModel) clazz.cast(stockTake);
        }
        if (clazz.equals(Cart.class)) {
            return (RealmModel) clazz.cast(CartRealmProxy.copyOrUpdate(realm, (CartColumnInfo) realm.schema.getColumnInfo(Cart.class), (Cart) object, update, cache, flags));
        }
        if (clazz.equals(Document.class)) {
            return (RealmModel) clazz.cast(DocumentRealmProxy.copyOrUpdate(realm, (DocumentColumnInfo) realm.schema.getColumnInfo(Document.class), (Document) object, update, cache, flags));
        }
        if (clazz.equals(Reminder.class)) {
            return (RealmModel) clazz.cast(ReminderRealmProxy.copyOrUpdate(realm, (ReminderColumnInfo) realm.schema.getColumnInfo(Reminder.class), (Reminder) object, update, cache, flags));
        }
        if (clazz.equals(Note.class)) {
            return (RealmModel) clazz.cast(NoteRealmProxy.copyOrUpdate(realm, (NoteColumnInfo) realm.schema.getColumnInfo(Note.class), (Note) object, update, cache, flags));
        }
        if (clazz.equals(Item.class)) {
            return (RealmModel) clazz.cast(ItemRealmProxy.copyOrUpdate(realm, (ItemColumnInfo) realm.schema.getColumnInfo(Item.class), (Item) object, update, cache, flags));
        }
        if (clazz.equals(Layout.class)) {
            return (RealmModel) clazz.cast(LayoutRealmProxy.copyOrUpdate(realm, (LayoutColumnInfo) realm.schema.getColumnInfo(Layout.class), (Layout) object, update, cache, flags));
        }
        if (clazz.equals(Task2.class)) {
            return (RealmModel) clazz.cast(Task2RealmProxy.copyOrUpdate(realm, (Task2ColumnInfo) realm.schema.getColumnInfo(Task2.class), (Task2) object, update, cache, flags));
        }
        if (clazz.equals(OrderLine2.class)) {
            return (RealmModel) clazz.cast(OrderLine2RealmProxy.copyOrUpdate(realm, (OrderLine2ColumnInfo) realm.schema.getColumnInfo(OrderLine2.class), (OrderLine2) object, update, cache, flags));
        }
        if (clazz.equals(Promotion.class)) {
            return (RealmModel) clazz.cast(PromotionRealmProxy.copyOrUpdate(realm, (PromotionColumnInfo) realm.schema.getColumnInfo(Promotion.class), (Promotion) object, update, cache, flags));
        }
        if (clazz.equals(ProductDetails.class)) {
            return (RealmModel) clazz.cast(ProductDetailsRealmProxy.copyOrUpdate(realm, (ProductDetailsColumnInfo) realm.schema.getColumnInfo(ProductDetails.class), (ProductDetails) object, update, cache, flags));
        }
        if (clazz.equals(Annotation.class)) {
            return (RealmModel) clazz.cast(AnnotationRealmProxy.copyOrUpdate(realm, (AnnotationColumnInfo) realm.schema.getColumnInfo(Annotation.class), (Annotation) object, update, cache, flags));
        }
        if (clazz.equals(Voucher2.class)) {
            return (RealmModel) clazz.cast(Voucher2RealmProxy.copyOrUpdate(realm, (Voucher2ColumnInfo) realm.schema.getColumnInfo(Voucher2.class), (Voucher2) object, update, cache, flags));
        }
        if (clazz.equals(Order3.class)) {
            return (RealmModel) clazz.cast(Order3RealmProxy.copyOrUpdate(realm, (Order3ColumnInfo) realm.schema.getColumnInfo(Order3.class), (Order3) object, update, cache, flags));
        }
        if (clazz.equals(Label.class)) {
            return (RealmModel) clazz.cast(LabelRealmProxy.copyOrUpdate(realm, (LabelColumnInfo) realm.schema.getColumnInfo(Label.class), (Label) object, update, cache, flags));
        }
        if (clazz.equals(Method2.class)) {
            return (RealmModel) clazz.cast(Method2RealmProxy.copyOrUpdate(realm, (Method2ColumnInfo) realm.schema.getColumnInfo(Method2.class), (Method2) object, update, cache, flags));
        }
        if (clazz.equals(Timing.class)) {
            return (RealmModel) clazz.cast(TimingRealmProxy.copyOrUpdate(realm, (TimingColumnInfo) realm.schema.getColumnInfo(Timing.class), (Timing) object, update, cache, flags));
        }
        if (clazz.equals(Order.class)) {
            return (RealmModel) clazz.cast(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) realm.schema.getColumnInfo(Order.class), (Order) object, update, cache, flags));
        }
        if (clazz.equals(CustomerProfile.class)) {
            return (RealmModel) clazz.cast(CustomerProfileRealmProxy.copyOrUpdate(realm, (CustomerProfileColumnInfo) realm.schema.getColumnInfo(CustomerProfile.class), (CustomerProfile) object, update, cache, flags));
        }
        if (clazz.equals(Purchase.class)) {
            return (RealmModel) clazz.cast(PurchaseRealmProxy.copyOrUpdate(realm, (PurchaseColumnInfo) realm.schema.getColumnInfo(Purchase.class), (Purchase) object, update, cache, flags));
        }
        if (clazz.equals(Style.class)) {
            return (RealmModel) clazz.cast(StyleRealmProxy.copyOrUpdate(realm, (StyleColumnInfo) realm.schema.getColumnInfo(Style.class), (Style) object, update, cache, flags));
        }
        if (clazz.equals(Schedule.class)) {
            return (RealmModel) clazz.cast(ScheduleRealmProxy.copyOrUpdate(realm, (ScheduleColumnInfo) realm.schema.getColumnInfo(Schedule.class), (Schedule) object, update, cache, flags));
        }
        if (clazz.equals(Setting.class)) {
            return (RealmModel) clazz.cast(SettingRealmProxy.copyOrUpdate(realm, (SettingColumnInfo) realm.schema.getColumnInfo(Setting.class), (Setting) object, update, cache, flags));
        }
        if (clazz.equals(GroupRequirement.class)) {
            return (RealmModel) clazz.cast(GroupRequirementRealmProxy.copyOrUpdate(realm, (GroupRequirementColumnInfo) realm.schema.getColumnInfo(GroupRequirement.class), (GroupRequirement) object, update, cache, flags));
        }
        if (clazz.equals(SelectedModifier.class)) {
            return (RealmModel) clazz.cast(SelectedModifierRealmProxy.copyOrUpdate(realm, (SelectedModifierColumnInfo) realm.schema.getColumnInfo(SelectedModifier.class), (SelectedModifier) object, update, cache, flags));
        }
        if (clazz.equals(Slot.class)) {
            return (RealmModel) clazz.cast(SlotRealmProxy.copyOrUpdate(realm, (SlotColumnInfo) realm.schema.getColumnInfo(Slot.class), (Slot) object, update, cache, flags));
        }
        if (clazz.equals(Label2.class)) {
            return (RealmModel) clazz.cast(Label2RealmProxy.copyOrUpdate(realm, (Label2ColumnInfo) realm.schema.getColumnInfo(Label2.class), (Label2) object, update, cache, flags));
        }
        if (clazz.equals(Discount.class)) {
            return (RealmModel) clazz.cast(DiscountRealmProxy.copyOrUpdate(realm, (DiscountColumnInfo) realm.schema.getColumnInfo(Discount.class), (Discount) object, update, cache, flags));
        }
        if (clazz.equals(Tag2.class)) {
            return (RealmModel) clazz.cast(Tag2RealmProxy.copyOrUpdate(realm, (Tag2ColumnInfo) realm.schema.getColumnInfo(Tag2.class), (Tag2) object, update, cache, flags));
        }
        if (clazz.equals(Employee.class)) {
            return (RealmModel) clazz.cast(EmployeeRealmProxy.copyOrUpdate(realm, (EmployeeColumnInfo) realm.schema.getColumnInfo(Employee.class), (Employee) object, update, cache, flags));
        }
        if (clazz.equals(OrderLine.class)) {
            return (RealmModel) clazz.cast(OrderLineRealmProxy.copyOrUpdate(realm, (OrderLineColumnInfo) realm.schema.getColumnInfo(OrderLine.class), (OrderLine) object, update, cache, flags));
        }
        if (clazz.equals(ItemDetails.class)) {
            return (RealmModel) clazz.cast(ItemDetailsRealmProxy.copyOrUpdate(realm, (ItemDetailsColumnInfo) realm.schema.getColumnInfo(ItemDetails.class), (ItemDetails) object, update, cache, flags));
        }
        if (clazz.equals(EventRecord.class)) {
            return (RealmModel) clazz.cast(EventRecordRealmProxy.copyOrUpdate(realm, (EventRecordColumnInfo) realm.schema.getColumnInfo(EventRecord.class), (EventRecord) object, update, cache, flags));
        }
        if (clazz.equals(ResponseRecord.class)) {
            return (RealmModel) clazz.cast(ResponseRecordRealmProxy.copyOrUpdate(realm, (ResponseRecordColumnInfo) realm.schema.getColumnInfo(ResponseRecord.class), (ResponseRecord) object, update, cache, flags));
        }
        if (clazz.equals(RecordEntry.class)) {
            return (RealmModel) clazz.cast(RecordEntryRealmProxy.copyOrUpdate(realm, (RecordEntryColumnInfo) realm.schema.getColumnInfo(RecordEntry.class), (RecordEntry) object, update, cache, flags));
        }
        if (clazz.equals(CachedItem.class)) {
            return (RealmModel) clazz.cast(CachedItemRealmProxy.copyOrUpdate(realm, (CachedItemColumnInfo) realm.schema.getColumnInfo(CachedItem.class), (CachedItem) object, update, cache, flags));
        }
        if (clazz.equals(MerchantSettings.class)) {
            return (RealmModel) clazz.cast(MerchantSettingsRealmProxy.copyOrUpdate(realm, (MerchantSettingsColumnInfo) realm.schema.getColumnInfo(MerchantSettings.class), (MerchantSettings) object, update, cache, flags));
        }
        if (clazz.equals(LoyaltyCard.class)) {
            return (RealmModel) clazz.cast(LoyaltyCardRealmProxy.copyOrUpdate(realm, (LoyaltyCardColumnInfo) realm.schema.getColumnInfo(LoyaltyCard.class), (LoyaltyCard) object, update, cache, flags));
        }
        if (clazz.equals(CheckerItem.class)) {
            return (RealmModel) clazz.cast(CheckerItemRealmProxy.copyOrUpdate(realm, (CheckerItemColumnInfo) realm.schema.getColumnInfo(CheckerItem.class), (CheckerItem) object, update, cache, flags));
        }
        if (clazz.equals(Checker.class)) {
            return (RealmModel) clazz.cast(CheckerRealmProxy.copyOrUpdate(realm, (CheckerColumnInfo) realm.schema.getColumnInfo(Checker.class), (Checker) object, update, cache, flags));
        }
        if (clazz.equals(Payment.class)) {
            return (RealmModel) clazz.cast(PaymentRealmProxy.copyOrUpdate(realm, (PaymentColumnInfo) realm.schema.getColumnInfo(Payment.class), (Payment) object, update, cache, flags));
        }
        if (clazz.equals(Sku.class)) {
            return (RealmModel) clazz.cast(SkuRealmProxy.copyOrUpdate(realm, (SkuColumnInfo) realm.schema.getColumnInfo(Sku.class), (Sku) object, update, cache, flags));
        }
        if (clazz.equals(Badge.class)) {
            return (RealmModel) clazz.cast(BadgeRealmProxy.copyOrUpdate(realm, (BadgeColumnInfo) realm.schema.getColumnInfo(Badge.class), (Badge) object, update, cache, flags));
        }
        if (clazz.equals(CartItem.class)) {
            return (RealmModel) clazz.cast(CartItemRealmProxy.copyOrUpdate(realm, (CartItemColumnInfo) realm.schema.getColumnInfo(CartItem.class), (CartItem) object, update, cache, flags));
        }
        if (clazz.equals(CartLine.class)) {
            return (RealmModel) clazz.cast(CartLineRealmProxy.copyOrUpdate(realm, (CartLineColumnInfo) realm.schema.getColumnInfo(CartLine.class), (CartLine) object, update, cache, flags));
        }
        if (clazz.equals(ItemCount.class)) {
            return (RealmModel) clazz.cast(ItemCountRealmProxy.copyOrUpdate(realm, (ItemCountColumnInfo) realm.schema.getColumnInfo(ItemCount.class), (ItemCount) object, update, cache, flags));
        }
        if (clazz.equals(Fee.class)) {
            return (RealmModel) clazz.cast(FeeRealmProxy.copyOrUpdate(realm, (FeeColumnInfo) realm.schema.getColumnInfo(Fee.class), (Fee) object, update, cache, flags));
        }
        if (clazz.equals(Order2.class)) {
            return (RealmModel) clazz.cast(Order2RealmProxy.copyOrUpdate(realm, (Order2ColumnInfo) realm.schema.getColumnInfo(Order2.class), (Order2) object, update, cache, flags));
        }
        if (clazz.equals(Voucher.class)) {
            return (RealmModel) clazz.cast(VoucherRealmProxy.copyOrUpdate(realm, (VoucherColumnInfo) realm.schema.getColumnInfo(Voucher.class), (Voucher) object, update, cache, flags));
        }
        if (clazz.equals(PaymentOption.class)) {
            return (RealmModel) clazz.cast(PaymentOptionRealmProxy.copyOrUpdate(realm, (PaymentOptionColumnInfo) realm.schema.getColumnInfo(PaymentOption.class), (PaymentOption) object, update, cache, flags));
        }
        if (clazz.equals(StatusInfo.class)) {
            return (RealmModel) clazz.cast(StatusInfoRealmProxy.copyOrUpdate(realm, (StatusInfoColumnInfo) realm.schema.getColumnInfo(StatusInfo.class), (StatusInfo) object, cache, flags));
        }
        if (clazz.equals(Category.class)) {
            return (RealmModel) clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo) realm.schema.getColumnInfo(Category.class), (Category) object, update, cache, flags));
        }
        if (clazz.equals(Currency.class)) {
            return (RealmModel) clazz.cast(CurrencyRealmProxy.copyOrUpdate(realm, (CurrencyColumnInfo) realm.schema.getColumnInfo(Currency.class), (Currency) object, update, cache, flags));
        }
        // Any class not matched by this point ends here with the exception from
        // getMissingProxyClassException. TaxRate is the last class handled.
        if (!clazz.equals(TaxRate.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return (RealmModel) clazz.cast(TaxRateRealmProxy.copyOrUpdate(realm, (TaxRateColumnInfo) realm.schema.getColumnInfo(TaxRate.class), (TaxRate) object, update, cache, flags));
    }
}
