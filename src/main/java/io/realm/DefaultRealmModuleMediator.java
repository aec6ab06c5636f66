/*
 * Routes Realm's model-level operations for the default module to per-class code. The operations
 * are copying objects in (copyOrUpdate), building column info from a schema, making unmanaged
 * detached copies (c), mapping between Java classes and internal schema names, bulk insert (l),
 * insert-or-update, creating proxy instances and handling embedded objects. Every method branches
 * on the model class, taken from the superclass when the object is a generated RealmObjectProxy,
 * and then either hands off to that class's proxy helper or does the work inline. The inline copy
 * and insert paths share one cache per call, keyed by source object, so an object reached through
 * several links is written once. newInstance and the copy paths bind proxies through the
 * thread-local BaseRealm.objectContext, which each path sets just before constructing a proxy and
 * clears afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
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
import app.model.Order2;
import app.model.Order3;
import app.model.OrderLine;
import app.model.OrderLine2;
import app.model.Payment;
import app.model.PaymentOption;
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
import app.model.Timing;
import app.model.Voucher;
import app.model.Voucher2;
import util.RealmBuilders;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import java.util.Set;
import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmProxyMediator;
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
import app.model.Order;
import app.model.Order2;
import app.model.Order3;
import app.model.OrderLine;
import app.model.OrderLine2;
import app.model.Payment;
import app.model.PaymentOption;
import app.model.Product;
import app.model.Product2;
import app.model.ProductDetails;
import app.model.Promotion;
import app.model.Purchase;
import app.model.Receipt;
import app.model.Receipt2;
import app.model.RecordEntry;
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
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import java.util.HashMap;
import java.util.Set;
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
import app.model.Order2;
import app.model.Order3;
import app.model.OrderLine;
import app.model.OrderLine2;
import app.model.Payment;
import app.model.PaymentOption;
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
import app.model.Order2;
import app.model.Order3;
import app.model.OrderLine;
import app.model.OrderLine2;
import app.model.Payment;
import app.model.PaymentOption;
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
import io.realm.annotations.RealmModule;
import java.util.HashMap;
import java.util.List;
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
import app.model.Order2;
import app.model.Order3;
import app.model.OrderLine;
import app.model.OrderLine2;
import app.model.Payment;
import app.model.PaymentOption;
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
 * Holds no instance state. The only shared data is the static MODEL_CLASSES set, and each method
 * works only on the Realm, cache, rows and objects passed in, so one instance can serve every
 * caller.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Every model class in the default module, fixed once when the class loads.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Built once when the class loads. Its 61 entries are the classes the dispatchers below
        // branch on, StatusInfo included, which isEmbedded reports as embedded. The initial
        // capacity of 61 equals the number of add calls that follow.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(61);
        // The order of the add calls has no effect, since a HashSet keeps no insertion order; each
        // dispatcher tests classes in its own sequence instead.
        set.add(app.model.Receipt.class);
        set.add(app.model.BasketLine.class);
        set.add(app.model.Basket.class);
        set.add(app.model.Product.class);
        set.add(app.model.RemoteConfig.class);
        set.add(app.model.Product2.class);
        set.add(app.model.Receipt2.class);
        set.add(app.model.StockTake.class);
        set.add(app.model.Cart.class);
        set.add(app.model.Document.class);
        set.add(app.model.Reminder.class);
        set.add(app.model.Note.class);
        set.add(app.model.Item.class);
        set.add(app.model.Layout.class);
        set.add(app.model.Task2.class);
        set.add(app.model.OrderLine2.class);
        set.add(app.model.Promotion.class);
        set.add(app.model.ProductDetails.class);
        set.add(app.model.Annotation.class);
        set.add(app.model.Voucher2.class);
        set.add(app.model.Order3.class);
        set.add(app.model.Label.class);
        set.add(app.model.Method2.class);
        set.add(app.model.Timing.class);
        set.add(app.model.Order.class);
        set.add(app.model.CustomerProfile.class);
        set.add(app.model.Purchase.class);
        set.add(app.model.Style.class);
        set.add(app.model.Schedule.class);
        set.add(app.model.Setting.class);
        set.add(app.model.GroupRequirement.class);
        set.add(app.model.SelectedModifier.class);
        set.add(app.model.ItemCount.class);
        set.add(app.model.CartLine.class);
        set.add(app.model.CartItem.class);
        set.add(app.model.Voucher.class);
        set.add(app.model.Order2.class);
        set.add(app.model.Fee.class);
        set.add(app.model.StoreRef.class);
        set.add(app.model.StoreLink.class);
        set.add(app.model.Store.class);
        set.add(app.model.Tag2.class);
        set.add(app.model.Employee.class);
        set.add(app.model.OrderLine.class);
        set.add(app.model.ItemDetails.class);
        set.add(app.model.EventRecord.class);
        set.add(app.model.CachedItem.class);
        set.add(app.model.RecordEntry.class);
        set.add(app.model.ResponseRecord.class);
        set.add(app.model.MerchantSettings.class);
        set.add(app.model.LoyaltyCard.class);
        set.add(app.model.CheckerItem.class);
        set.add(app.model.Checker.class);
        set.add(app.model.Payment.class);
        set.add(app.model.Label2.class);
        set.add(app.model.Discount.class);
        set.add(app.model.Slot.class);
        set.add(app.model.StatusInfo.class);
        set.add(app.model.Sku.class);
        set.add(app.model.Badge.class);
        set.add(app.model.PaymentOption.class);
        // Only the unmodifiable view is published, and the mutable set stays local to the static
        // block, so the set cannot change after class loading. getModelClasses hands out this same
        // view.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Does nothing, because the mediator has no fields to set up; all behaviour lives in the
     * overriding methods.
     */
    public DefaultRealmModuleMediator() {
    }



    /**
     * Copies an object graph into realm or, when update is true and a row with the same primary
     * key exists, overwrites that row. cache maps each source object already handled in this call
     * to its managed result and is passed to every nested call; this stops repeated or cyclic
     * links from being copied twice. flags is passed unchanged to each OsObjectBuilder and nested
     * call. Basket, RemoteConfig, Receipt2 and StockTake are handled inline below; the other
     * classes go to their proxy's own copyOrUpdate.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // The object is either a generated proxy or the original model class
        Class clazz;
        // A generated proxy subclasses its model class, so for a managed object the superclass is
        // the class to test. For example, a managed Basket's runtime class is its proxy, whose
        // superclass is Basket.class. An unmanaged object is matched on its own class.
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        // Classes are matched with equals, not instanceof. An instance of a subclass of a model
        // class therefore finds no branch and falls through to the exception at the end of the
        // method.
        if (clazz.equals(Receipt.class)) {
            // Column info is read from realm.schema on each call. The column keys used are
            // therefore those of the Realm being written to, not of the Realm the source object
            // came from.
            return (RealmModel) clazz.cast(ReceiptRealmProxy.copyOrUpdate(realm, (ReceiptColumnInfo) realm.schema.getColumnInfo(Receipt.class), (Receipt) object, update, cache, flags));
        }
        if (clazz.equals(BasketLine.class)) {
            return (RealmModel) clazz.cast(BasketLineRealmProxy.copyOrUpdate(realm, (BasketLineColumnInfo) realm.schema.getColumnInfo(BasketLine.class), (BasketLine) object, update, cache, flags));
        }
        // updateExisting is declared outside the Basket branch because the RemoteConfig and
        // Receipt2 branches also use it. Only one branch runs per call, so the flag is still false
        // when either of those branches reaches its row lookup. That initial false is what sends a
        // primary key that was not found to the create path.
        boolean equals = clazz.equals(Basket.class);
        boolean updateExisting = false;
        // Inline Basket path. After the ownership checks below come a cache lookup, a primary-key
        // lookup when update is set, and then either a rewrite of the found row or the creation of
        // a new one. Both outcomes return a managed proxy cast back to Basket.
        if (equals) {
            BasketColumnInfo columnInfo = (BasketColumnInfo) realm.schema.getColumnInfo(Basket.class);
            Basket basket = (Basket) object;
            OsObjectSchemaInfo schemaInfo = BasketRealmProxy.expectedObjectSchemaInfo;
            // Only a proxy bound to a Realm, and for which RealmObject.isFrozen is false, gets the
            // ownership checks below. Every other object goes on to be copied.
            if (basket instanceof RealmObjectProxy && !RealmObject.isFrozen(basket)) {
                RealmObjectProxy proxy = (RealmObjectProxy) basket;
                // A proxy whose state holds no Realm is tied to none, so it skips both checks and
                // is copied like an unmanaged object.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // The thread check runs before the path comparison. An object from another
                    // thread therefore fails with IllegalArgumentException even when its Realm is
                    // the same file as this one.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // The object is returned as it is, with no row written and no cache entry
                        // made.
                        return (RealmModel) clazz.cast(basket);
                    }
                }
            }
            // The thread-local object context is fetched here for binding a proxy to a found row.
            // The create path reads the same thread's context again into newContext.
            ThreadLocal objectContext = BaseRealm.objectContext;
            RealmObjectContext context = (RealmObjectContext) objectContext.get();
            // A source object already handled earlier in this call, for instance one reached
            // through another object's link, maps to its managed result. That result is returned
            // with no second write.
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(basket);
            if (cached != null) {
                basket = (Basket) cached;
            } else {
                RealmSchema schema = realm.schema;
                boolean updateRow;
                Basket existing;
                // The table is searched for the primary key only when update is set. With update
                // false, a Basket not in the cache goes straight to the create path.
                if (update) {
                    Table table = schema.getTable(Basket.class);
                    long idColumn = columnInfo.idColKey;
                    long id = basket.getId();
                    // The id column holds integers and is searched with the id directly; -1 means
                    // no row has that id. Example: copying a Basket with id 7 while a row with id
                    // 7 exists returns that row's index and sends the call down the update path.
                    long rowIndex = Table.nativeFindFirstInt(table.a, idColumn, id);
                    if (rowIndex != -1L) {
                        // The found row is bound to a new proxy through the thread-local context.
                        // The finally block clears the context even if construction throws, so the
                        // row is not left there for the next proxy made on this thread.
                        try {
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new BasketRealmProxy();
                            // The cache entry is made before any link is followed. A link leading
                            // back to this Basket therefore resolves to existing instead of
                            // starting another copy.
                            cache.put(basket, existing);
                        } finally {
                            context.clear();
                        }
                        // update is known to be true here, since the lookup only runs under it, so
                        // updateRow becomes true.
                        updateRow = update;
                    } else {
                        // No row holds the id, so the call creates a new row even though update
                        // was requested.
                        updateRow = false;
                        existing = null;
                    }
                } else {
                    updateRow = update;
                    existing = null;
                }
                // Update path: every field, the line link and the products list included, goes
                // into one OsObjectBuilder for the Basket table. The result returned is the proxy
                // that was bound to the found row.
                if (updateRow) {
                    Table table = schema.getTable(Basket.class);
                    // flags is handed to the builder here and to every nested copy below, so one
                    // setting governs the whole graph written by this call.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(columnInfo.idColKey, basket.getId());
                    builder.addString(columnInfo.nameColKey, basket.getName());
                    builder.addString(columnInfo.codeColKey, basket.getCode());
                    BasketLine line = basket.getLine();
                    // A null line is written with addNull, so a link the found row held before is
                    // cleared rather than kept.
                    if (line == null) {
                        builder.addNull(columnInfo.lineColKey);
                    } else {
                        // A BasketLine already handled in this call is reused. Otherwise it is
                        // copied with update forced to true, so it too overwrites its own row when
                        // one with its key exists.
                        BasketLine cachedLine = (BasketLine) cache.get(line);
                        if (cachedLine != null) {
                            builder.addObject(columnInfo.lineColKey, cachedLine);
                        } else {
                            builder.addObject(columnInfo.lineColKey, BasketLineRealmProxy.copyOrUpdate(realm, (BasketLineColumnInfo) schema.getColumnInfo(BasketLine.class), line, true, cache, flags));
                        }
                    }
                    // The products list is rebuilt as a new RealmList of managed Products, each
                    // taken from the cache or copied with update true. Source order is kept, and
                    // so are duplicates.
                    RealmList products = basket.getProducts();
                    if (products != null) {
                        RealmList managedProducts = new RealmList();
                        for (int i = 0; i < products.size(); i++) {
                            Product product = (Product) products.get(i);
                            Product cachedProduct = (Product) cache.get(product);
                            if (cachedProduct != null) {
                                managedProducts.add(cachedProduct);
                            } else {
                                managedProducts.add(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) schema.getColumnInfo(Product.class), product, true, cache, flags));
                            }
                        }
                        builder.p(columnInfo.productsColKey, managedProducts);
                    } else {
                        // A null source list goes to RealmBuilders.addEmptyList for the products
                        // column instead of being skipped.
                        RealmBuilders.addEmptyList(builder, columnInfo.productsColKey);
                    }
                    builder.v();
                    // existing was bound to the found row before the builder wrote, so it is the
                    // managed result handed back.
                    basket = existing;
                } else {
                    // Create path, taken with update false and also when update was set but no row
                    // matched. The cache is checked once more before a row is made.
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(basket);
                    if (cachedProxy != null) {
                        basket = (Basket) cachedProxy;
                    } else {
                        Table table = schema.getTable(Basket.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // Only id, name and code go into the builder. The line link and products
                        // list are set through the new proxy once it is in the cache.
                        builder.g(columnInfo.idColKey, basket.getId());
                        builder.addString(columnInfo.nameColKey, basket.getName());
                        builder.addString(columnInfo.codeColKey, basket.getCode());
                        UncheckedRow row = builder.r();
                        RealmObjectContext newContext = (RealmObjectContext) objectContext.get();
                        // The new row is bound to a proxy through the thread's object context,
                        // which is cleared right after the proxy is constructed.
                        newContext.set(realm, row, schema.getColumnInfo(Basket.class), false, Collections.emptyList());
                        BasketRealmProxy basketProxy = new BasketRealmProxy();
                        newContext.clear();
                        // Caching the new proxy before the links are followed lets a cycle back to
                        // this Basket end at this proxy instead of creating a second row.
                        cache.put(basket, basketProxy);
                        BasketLine line = basket.getLine();
                        if (line == null) {
                            basketProxy.setLine(null);
                        } else {
                            BasketLine cachedLine = (BasketLine) cache.get(line);
                            if (cachedLine != null) {
                                basketProxy.setLine(cachedLine);
                            } else {
                                // On this path nested copies receive the caller's update flag, not
                                // the true used on the update path.
                                basketProxy.setLine(BasketLineRealmProxy.copyOrUpdate(realm, (BasketLineColumnInfo) schema.getColumnInfo(BasketLine.class), line, update, cache, flags));
                            }
                        }
                        RealmList products = basket.getProducts();
                        if (products != null) {
                            // The proxy's managed list is cleared and then filled from the source
                            // in order. Cached elements are added as they are; the rest are copied
                            // first.
                            RealmList managedProducts = basketProxy.getProducts();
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
            // The cast cannot fail: clazz is Basket.class on this branch, and basket is either the
            // original object or a Basket proxy.
            return (RealmModel) clazz.cast(basket);
        }
        // Product goes to its proxy's copyOrUpdate. The Basket and Receipt2 branches call the same
        // helper for their product links, passing this call's cache.
        if (clazz.equals(Product.class)) {
            return (RealmModel) clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) realm.schema.getColumnInfo(Product.class), (Product) object, update, cache, flags));
        }
        // Inline RemoteConfig path. It follows the same steps as Basket, but the primary key is a
        // nullable String key and the only link is to an Order.
        if (clazz.equals(RemoteConfig.class)) {
            RemoteConfigColumnInfo columnInfo = (RemoteConfigColumnInfo) realm.schema.getColumnInfo(RemoteConfig.class);
            RemoteConfig remoteConfig = (RemoteConfig) object;
            OsObjectSchemaInfo schemaInfo = RemoteConfigRealmProxy.expectedObjectSchemaInfo;
            if (remoteConfig instanceof RealmObjectProxy && !RealmObject.isFrozen(remoteConfig)) {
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
                    // A null key is looked up with nativeFindFirstNull, so it can match an
                    // existing row whose key is null. Any other key uses findFirstString.
                    if (key == null) {
                        rowIndex = Table.nativeFindFirstNull(table.a, keyColumn);
                    } else {
                        rowIndex = table.findFirstString(keyColumn, key);
                    }
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new RemoteConfigRealmProxy();
                            cache.put(remoteConfig, existing);
                        } finally {
                            context.clear();
                        }
                        // update is true on this path, so updateExisting becomes true and the
                        // found row is rewritten below.
                        updateExisting = update;
                    } else {
                        // Only existing is reset here. updateExisting keeps its initial false,
                        // which sends the call to the create path.
                        existing = null;
                    }
                } else {
                    updateExisting = update;
                    existing = null;
                }
                // Update path: every scalar column and the order link go into one builder for the
                // found row, and the proxy bound to that row is returned.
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
                    Order order = remoteConfig.getOrder();
                    // A null order is written with addNull, clearing any link the found row held.
                    if (order == null) {
                        builder.addNull(columnInfo.orderColKey);
                    } else {
                        Order cachedOrder = (Order) cache.get(order);
                        if (cachedOrder != null) {
                            builder.addObject(columnInfo.orderColKey, cachedOrder);
                        } else {
                            // An Order not yet handled in this call is copied with update true, so
                            // it overwrites its own row when one with its key exists.
                            builder.addObject(columnInfo.orderColKey, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.getColumnInfo(Order.class), order, true, cache, flags));
                        }
                    }
                    builder.d(columnInfo.activeColKey, remoteConfig.isActive());
                    builder.v();
                    remoteConfig = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(remoteConfig);
                    if (cachedProxy != null) {
                        remoteConfig = (RemoteConfig) cachedProxy;
                    } else {
                        // Create path. The builder gets the same scalar columns as the update
                        // path, enabled and active included, while the order link waits until the
                        // new proxy is cached.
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
                        // The cache entry for the new proxy is made before the order link is
                        // copied, so an Order that leads back to this RemoteConfig reuses it.
                        cache.put(remoteConfig, remoteConfigProxy);
                        Order order = remoteConfig.getOrder();
                        if (order == null) {
                            remoteConfigProxy.setOrder(null);
                        } else {
                            Order cachedOrder = (Order) cache.get(order);
                            if (cachedOrder != null) {
                                remoteConfigProxy.setOrder(cachedOrder);
                            } else {
                                // The nested Order copy takes the caller's update flag on this
                                // path.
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
        // Inline Receipt2 path: a nullable String id as primary key and one Product link, with
        // quantity and note as the other columns.
        if (clazz.equals(Receipt2.class)) {
            Receipt2ColumnInfo columnInfo = (Receipt2ColumnInfo) realm.schema.getColumnInfo(Receipt2.class);
            Receipt2 receipt = (Receipt2) object;
            OsObjectSchemaInfo schemaInfo = Receipt2RealmProxy.expectedObjectSchemaInfo;
            if (receipt instanceof RealmObjectProxy && !RealmObject.isFrozen(receipt)) {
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
                    // As for RemoteConfig, a null id is searched with nativeFindFirstNull and can
                    // match a row whose id is null.
                    if (id == null) {
                        rowIndex = Table.nativeFindFirstNull(table.a, idColumn);
                    } else {
                        rowIndex = table.findFirstString(idColumn, id);
                    }
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new Receipt2RealmProxy();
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
                    // On the update path a null product is written with addNull, so the found row
                    // loses its old product link.
                    Product product = receipt.getProduct();
                    if (product == null) {
                        builder.addNull(columnInfo.productColKey);
                    } else {
                        Product cachedProduct = (Product) cache.get(product);
                        if (cachedProduct != null) {
                            builder.addObject(columnInfo.productColKey, cachedProduct);
                        } else {
                            // An uncached Product is copied with update true, through the same
                            // Product helper the Product branch uses.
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
                        // Create path: id, quantity and note go into the builder. The product link
                        // is set on the proxy after it is cached.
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
                        cache.put(receipt, receiptProxy);
                        Product product = receipt.getProduct();
                        if (product == null) {
                            receiptProxy.setProduct(null);
                        } else {
                            Product cachedProduct = (Product) cache.get(product);
                            if (cachedProduct != null) {
                                receiptProxy.setProduct(cachedProduct);
                            } else {
                                // The nested Product copy receives the caller's update flag on
                                // this path.
                                receiptProxy.setProduct(ProductRealmProxy.copyOrUpdate(realm, (ProductColumnInfo) schema.getColumnInfo(Product.class), product, update, cache, flags));
                            }
                        }
                        receipt = receiptProxy;
                    }
                }
            }
            return (RealmModel) clazz.cast(receipt);
        }
        // Inline StockTake path: a String id, a list of Purchases and four scalar columns.
        if (clazz.equals(StockTake.class)) {
            StockTakeColumnInfo columnInfo = (StockTakeColumnInfo) realm.schema.getColumnInfo(StockTake.class);
            StockTake stockTake = (StockTake) object;
            OsObjectSchemaInfo schemaInfo = StockTakeRealmProxy.expectedObjectSchemaInfo;
            if (stockTake instanceof RealmObjectProxy && !RealmObject.isFrozen(stockTake)) {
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
                    // The String id is passed to findFirstString exactly as the getter returns it.
                    // Unlike the RemoteConfig and Receipt2 paths, there is no separate branch for
                    // a null id.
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
                    // On the update path the purchases list is rebuilt as a new RealmList, each
                    // element taken from the cache or copied with update true. A null source list
                    // goes to RealmBuilders.addEmptyList.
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
                        RealmBuilders.addEmptyList(builder, columnInfo.purchasesColKey);
                    }
                    // The scalar columns follow the list in the update builder; in the create
                    // builder they come straight after the id.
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
                        // Create path: id, createdAt, name, status and closed go into the builder.
                        // Purchases are added through the proxy's managed list once the proxy is
                        // cached.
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
                        cache.put(stockTake, stockTakeProxy);
                        RealmList purchases = stockTake.getPurchases();
                        if (purchases != null) {
                            // The proxy's list is cleared before filling, and each element not yet
                            // in the cache is copied with the caller's update flag.
                            RealmList managedPurchases = stockTakeProxy.getPurchases();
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
        // Each remaining class goes to its own proxy helper with the column info from
        // realm.schema, the source object, update, cache and flags.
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
        // The RemoteConfig branch calls Order's helper for its order link. An Order reached both
        // ways in one call is therefore copied once, through the shared cache.
        if (clazz.equals(Order.class)) {
            return (RealmModel) clazz.cast(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) realm.schema.getColumnInfo(Order.class), (Order) object, update, cache, flags));
        }
        if (clazz.equals(CustomerProfile.class)) {
            return (RealmModel) clazz.cast(CustomerProfileRealmProxy.copyOrUpdate(realm, (CustomerProfileColumnInfo) realm.schema.getColumnInfo(CustomerProfile.class), (CustomerProfile) object, update, cache, flags));
        }
        // The StockTake branch above also uses Purchase's helper, to copy the elements of its
        // purchases list.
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
        // StatusInfo's helper is called without the update flag: only realm, column info, the
        // object, cache and flags are passed.
        if (clazz.equals(StatusInfo.class)) {
            return (RealmModel) clazz.cast(StatusInfoRealmProxy.copyOrUpdate(realm, (StatusInfoColumnInfo) realm.schema.getColumnInfo(StatusInfo.class), (StatusInfo) object, cache, flags));
        }
        // Any class not matched by this point ends here with the exception from
        // getMissingProxyClassException.
        throw getMissingProxyClassException(clazz);
    }


    /**
     * A second public name for MODEL_CLASSES. Both point at the same unmodifiable set, which
     * getModelClasses returns.
     */
    public static final Set modelClasses = MODEL_CLASSES;

    // Builds the column info of a model class from the given schema.
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class is refused before any branch, since each branch calls equals on clazz.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each inline branch creates its column info and fetches the class's object schema under
        // its internal name: "Voucher" for Receipt here, the same name getSimpleClassNameImpl
        // gives. It then records each column, with identical field and column names. In every
        // inline branch the number passed to the constructor equals the count of addColumnDetails
        // calls that follow, 10 here; backlinks come on top of that count.
        if (clazz.equals(Receipt.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VoucherRealmProxy.expectedObjectSchemaInfo;
            final VoucherColumnInfo2 info = new VoucherColumnInfo2(10, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Voucher");
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.typeColumn = info.addColumnDetails("type", "type", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.imageURLColumn = info.addColumnDetails("imageURL", "imageURL", realmObjectSchema);
            info.expiresOnColumn = info.addColumnDetails("expiresOn", "expiresOn", realmObjectSchema);
            info.valueColumn = info.addColumnDetails("value", "value", realmObjectSchema);
            info.promotionIDColumn = info.addColumnDetails("promotionID", "promotionID", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            // The backlink is resolved against the whole schemaInfo because the linking field
            // belongs to another class: the voucher field of "Redemption" objects, seen from here
            // as redemptions. Redemption's own column info, in the Item branch, records that
            // voucher column.
            info.addBacklinkDetails(schemaInfo, "redemptions", "Redemption", "voucher");
            return info;
        }
        if (clazz.equals(BasketLine.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VariantAttributeGroupRealmProxy.expectedObjectSchemaInfo;
            // 4 columns read from "VariantAttributeGroup", the internal name getClazzImpl maps to
            // BasketLine; no backlinks.
            final MemberCardColumnInfo info = new MemberCardColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("VariantAttributeGroup");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Basket.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VariantAttributeRealmProxy.schemaInfo;
            // 5 columns from "VariantAttribute", the internal name of Basket, among them a group
            // column and a variants column.
            final ModifierGroupColumnInfo info = new ModifierGroupColumnInfo(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("VariantAttribute");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.groupColumn = info.addColumnDetails("group", "group", realmObjectSchema);
            info.variantsColumn = info.addColumnDetails("variants", "variants", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Product.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VariantRealmProxy.expectedObjectSchemaInfo;
            // 26 columns from "Variant", the internal name of Product, plus three backlinks that
            // the constructor count leaves out.
            final CheckerItemColumnInfo info = new CheckerItemColumnInfo(26, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Variant");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.skuColumn = info.addColumnDetails("sku", "sku", realmObjectSchema);
            info.displayNameColumn = info.addColumnDetails("displayName", "displayName", realmObjectSchema);
            info.priceColumn = info.addColumnDetails("price", "price", realmObjectSchema);
            info.outOfStockColumn = info.addColumnDetails("outOfStock", "outOfStock", realmObjectSchema);
            info.outOfStockUntilColumn = info.addColumnDetails("outOfStockUntil", "outOfStockUntil", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.groupsColumn = info.addColumnDetails("groups", "groups", realmObjectSchema);
            info.productColumn = info.addColumnDetails("product", "product", realmObjectSchema);
            info.modifiersColumn = info.addColumnDetails("modifiers", "modifiers", realmObjectSchema);
            info.positionInFavoritesColumn = info.addColumnDetails("positionInFavorites", "positionInFavorites", realmObjectSchema);
            info.upsizedVersionColumn = info.addColumnDetails("upsizedVersion", "upsizedVersion", realmObjectSchema);
            info.nextPriceColumn = info.addColumnDetails("nextPrice", "nextPrice", realmObjectSchema);
            info.priceAdjustmentDateColumn = info.addColumnDetails("priceAdjustmentDate", "priceAdjustmentDate", realmObjectSchema);
            info.billOfMaterialsColumn = info.addColumnDetails("billOfMaterials", "billOfMaterials", realmObjectSchema);
            info.pricingSchemeValueColumn = info.addColumnDetails("pricingSchemeValue", "pricingSchemeValue", realmObjectSchema);
            info.labelPrintingEnabledColumn = info.addColumnDetails("labelPrintingEnabled", "labelPrintingEnabled", realmObjectSchema);
            info.childrenColumn = info.addColumnDetails("children", "children", realmObjectSchema);
            info.taxableColumn = info.addColumnDetails("taxable", "taxable", realmObjectSchema);
            info.serviceChargeEnabledColumn = info.addColumnDetails("serviceChargeEnabled", "serviceChargeEnabled", realmObjectSchema);
            info.imageUrlColumn = info.addColumnDetails("imageUrl", "imageUrl", realmObjectSchema);
            info.orderTypeValuesColumn = info.addColumnDetails("orderTypeValues", "orderTypeValues", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            // Three backlinks, each from the variant field of another class:
            // "InventoryAggregatorSettings", "Item" and "DeliveryItem". The Fee and CartItem
            // branches below show the first two classes recording a variant column in their own
            // column info.
            info.addBacklinkDetails(schemaInfo, "aggregatorSettings", "InventoryAggregatorSettings", "variant");
            info.addBacklinkDetails(schemaInfo, "items", "Item", "variant");
            info.addBacklinkDetails(schemaInfo, "deliveryItems", "DeliveryItem", "variant");
            return info;
        }
        if (clazz.equals(RemoteConfig.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.UploadTaskRealmProxy.schemaInfo;
            // 11 columns from "UploadTask", the internal name of RemoteConfig, among them an order
            // column; no backlinks.
            final UploadTaskColumnInfo info = new UploadTaskColumnInfo(11, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("UploadTask");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.destinationValueColumn = info.addColumnDetails("destinationValue", "destinationValue", realmObjectSchema);
            info.endPointColumn = info.addColumnDetails("endPoint", "endPoint", realmObjectSchema);
            info.payloadColumn = info.addColumnDetails("payload", "payload", realmObjectSchema);
            info.responseStatusCodeColumn = info.addColumnDetails("responseStatusCode", "responseStatusCode", realmObjectSchema);
            info.responsePayloadColumn = info.addColumnDetails("responsePayload", "responsePayload", realmObjectSchema);
            info.lastAttemptColumn = info.addColumnDetails("lastAttempt", "lastAttempt", realmObjectSchema);
            info.orderColumn = info.addColumnDetails("order", "order", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Product2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.StoreRealmProxy.expectedObjectSchemaInfo;
            // 13 columns from "Store", the internal name getClazzImpl maps to Product2.
            final StoreColumnInfo info = new StoreColumnInfo(13, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Store");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.addressColumn = info.addColumnDetails("address", "address", realmObjectSchema);
            info.phoneColumn = info.addColumnDetails("phone", "phone", realmObjectSchema);
            info.latitudeColumn = info.addColumnDetails("latitude", "latitude", realmObjectSchema);
            info.longitudeColumn = info.addColumnDetails("longitude", "longitude", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.areaColumn = info.addColumnDetails("area", "area", realmObjectSchema);
            info.photosColumn = info.addColumnDetails("photos", "photos", realmObjectSchema);
            info.pubSubKeyColumn = info.addColumnDetails("pubSubKey", "pubSubKey", realmObjectSchema);
            info.taxPercentageColumn = info.addColumnDetails("taxPercentage", "taxPercentage", realmObjectSchema);
            info.serviceChargePercentageColumn = info.addColumnDetails("serviceChargePercentage", "serviceChargePercentage", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Receipt2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.StockTakeItemRealmProxy.expectedObjectSchemaInfo;
            // 4 columns from "StockTakeItem", the internal name of Receipt2.
            final StockTakeItemColumnInfo info = new StockTakeItemColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("StockTakeItem");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.qtyOnHandColumn = info.addColumnDetails("qtyOnHand", "qtyOnHand", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            return info;
        }
        if (clazz.equals(StockTake.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.StockTakeRealmProxy.expectedObjectSchemaInfo;
            // 6 columns from "StockTake". The Java class and internal name are the same here, as
            // they are for Promotion and Order further down.
            final ItemModifierColumnInfo info = new ItemModifierColumnInfo(6, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("StockTake");
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.mutationsColumn = info.addColumnDetails("mutations", "mutations", realmObjectSchema);
            info.createdByIdColumn = info.addColumnDetails("createdById", "createdById", realmObjectSchema);
            info.createdByNameColumn = info.addColumnDetails("createdByName", "createdByName", realmObjectSchema);
            info.createdByPhoneNumberColumn = info.addColumnDetails("createdByPhoneNumber", "createdByPhoneNumber", realmObjectSchema);
            info.createdAtColumn = info.addColumnDetails("createdAt", "createdAt", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Cart.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ShiftRealmProxy.schemaInfo;
            // 11 columns from "Shift", the internal name getClazzImpl maps to Cart.
            final ShiftColumnInfo info = new ShiftColumnInfo(11, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Shift");
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.startedAtColumn = info.addColumnDetails("startedAt", "startedAt", realmObjectSchema);
            info.endedAtColumn = info.addColumnDetails("endedAt", "endedAt", realmObjectSchema);
            info.startedByColumn = info.addColumnDetails("startedBy", "startedBy", realmObjectSchema);
            info.endedByColumn = info.addColumnDetails("endedBy", "endedBy", realmObjectSchema);
            info.startingCashPositionColumn = info.addColumnDetails("startingCashPosition", "startingCashPosition", realmObjectSchema);
            info.endingCashPositionColumn = info.addColumnDetails("endingCashPosition", "endingCashPosition", realmObjectSchema);
            info.cashFlowsColumn = info.addColumnDetails("cashFlows", "cashFlows", realmObjectSchema);
            info.totalExpensesColumn = info.addColumnDetails("totalExpenses", "totalExpenses", realmObjectSchema);
            info.totalCashPaymentsColumn = info.addColumnDetails("totalCashPayments", "totalCashPayments", realmObjectSchema);
            info.expectedEndingCashPositionColumn = info.addColumnDetails("expectedEndingCashPosition", "expectedEndingCashPosition", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Document.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RewardRealmProxy.schemaInfo;
            // 11 columns from "Reward", the internal name of Document.
            final RewardColumnInfo info = new RewardColumnInfo(11, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Reward");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.descriptionColumn = info.addColumnDetails("description", "description", realmObjectSchema);
            info.membershipColumn = info.addColumnDetails("membership", "membership", realmObjectSchema);
            info.stampsToRedeemColumn = info.addColumnDetails("stampsToRedeem", "stampsToRedeem", realmObjectSchema);
            info.imageUrlColumn = info.addColumnDetails("imageUrl", "imageUrl", realmObjectSchema);
            info.startDateColumn = info.addColumnDetails("startDate", "startDate", realmObjectSchema);
            info.endDateColumn = info.addColumnDetails("endDate", "endDate", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.redeemableColumn = info.addColumnDetails("redeemable", "redeemable", realmObjectSchema);
            info.promotionIDColumn = info.addColumnDetails("promotionID", "promotionID", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Reminder.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RequestStockItemRealmProxy.expectedObjectSchemaInfo;
            // 4 columns from "RequestStockItem", the internal name of Reminder.
            final RequestStockItemColumnInfo info = new RequestStockItemColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("RequestStockItem");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Note.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RegencyRealmProxy.schemaInfo;
            // 2 columns, id and name, from "Regency", the internal name of Note.
            final RegencyColumnInfo info = new RegencyColumnInfo(2, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Regency");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Item.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RedemptionRealmProxy.SCHEMA_INFO;
            // 7 columns from "Redemption", the internal name of Item. Its voucher and order
            // columns are the link fields named in the backlinks of the Receipt and Order
            // branches.
            final RedemptionColumnInfo info = new RedemptionColumnInfo(7, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Redemption");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.stampsColumn = info.addColumnDetails("stamps", "stamps", realmObjectSchema);
            info.voucherColumn = info.addColumnDetails("voucher", "voucher", realmObjectSchema);
            info.rewardColumn = info.addColumnDetails("reward", "reward", realmObjectSchema);
            info.orderColumn = info.addColumnDetails("order", "order", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Layout.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionPOSSettingsRealmProxy.expectedObjectSchemaInfo;
            // 4 columns from "PromotionPOSSettings", the internal name of Layout.
            final FourColumnInfo info = new FourColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PromotionPOSSettings");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.canBeAppliedFromValueColumn = info.addColumnDetails("canBeAppliedFromValue", "canBeAppliedFromValue", realmObjectSchema);
            info.perOrderUsageFrequencyValueColumn = info.addColumnDetails("perOrderUsageFrequencyValue", "perOrderUsageFrequencyValue", realmObjectSchema);
            info.requiresEmployeePINColumn = info.addColumnDetails("requiresEmployeePIN", "requiresEmployeePIN", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Task2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionConstraintRealmProxy.schemaInfo;
            // 20 columns from "PromotionConstraint", the internal name of Task2: seven day-of-week
            // flags plus usage, quantity, value, item, group and combination columns.
            final PromotionConstraintColumnInfo info = new PromotionConstraintColumnInfo(20, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PromotionConstraint");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.usageFrequencyColumn = info.addColumnDetails("usageFrequency", "usageFrequency", realmObjectSchema);
            info.usageTypeColumn = info.addColumnDetails("usageType", "usageType", realmObjectSchema);
            info.validOnMondayColumn = info.addColumnDetails("validOnMonday", "validOnMonday", realmObjectSchema);
            info.validOnTuesdayColumn = info.addColumnDetails("validOnTuesday", "validOnTuesday", realmObjectSchema);
            info.validOnWednesdayColumn = info.addColumnDetails("validOnWednesday", "validOnWednesday", realmObjectSchema);
            info.validOnThursdayColumn = info.addColumnDetails("validOnThursday", "validOnThursday", realmObjectSchema);
            info.validOnFridayColumn = info.addColumnDetails("validOnFriday", "validOnFriday", realmObjectSchema);
            info.validOnSaturdayColumn = info.addColumnDetails("validOnSaturday", "validOnSaturday", realmObjectSchema);
            info.validOnSundayColumn = info.addColumnDetails("validOnSunday", "validOnSunday", realmObjectSchema);
            info.minOrderQuantityColumn = info.addColumnDetails("minOrderQuantity", "minOrderQuantity", realmObjectSchema);
            info.minOrderValueColumn = info.addColumnDetails("minOrderValue", "minOrderValue", realmObjectSchema);
            info.itemsColumn = info.addColumnDetails("items", "items", realmObjectSchema);
            info.groupConstraintsColumn = info.addColumnDetails("groupConstraints", "groupConstraints", realmObjectSchema);
            info.minItemQuantityColumn = info.addColumnDetails("minItemQuantity", "minItemQuantity", realmObjectSchema);
            info.freeItemQuantityColumn = info.addColumnDetails("freeItemQuantity", "freeItemQuantity", realmObjectSchema);
            info.canBeCombinedColumn = info.addColumnDetails("canBeCombined", "canBeCombined", realmObjectSchema);
            info.membershipRequiredColumn = info.addColumnDetails("membershipRequired", "membershipRequired", realmObjectSchema);
            info.maxDailyUsagePerPersonColumn = info.addColumnDetails("maxDailyUsagePerPerson", "maxDailyUsagePerPerson", realmObjectSchema);
            info.orderTypeValuesColumn = info.addColumnDetails("orderTypeValues", "orderTypeValues", realmObjectSchema);
            return info;
        }
        if (clazz.equals(OrderLine2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionApplicationRealmProxy.expectedObjectSchemaInfo;
            // 8 columns from "PromotionApplication", the internal name of OrderLine2.
            final PromotionApplicationColumnInfo info = new PromotionApplicationColumnInfo(8, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PromotionApplication");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.typeColumn = info.addColumnDetails("type", "type", realmObjectSchema);
            info.discountValueColumn = info.addColumnDetails("discountValue", "discountValue", realmObjectSchema);
            info.discountPercentageColumn = info.addColumnDetails("discountPercentage", "discountPercentage", realmObjectSchema);
            info.itemsColumn = info.addColumnDetails("items", "items", realmObjectSchema);
            info.groupApplicationsColumn = info.addColumnDetails("groupApplications", "groupApplications", realmObjectSchema);
            info.filterItemsValueColumn = info.addColumnDetails("filterItemsValue", "filterItemsValue", realmObjectSchema);
            info.maxDiscountColumn = info.addColumnDetails("maxDiscount", "maxDiscount", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Promotion.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionRealmProxy.schemaInfo;
            // 28 columns from "Promotion", the second largest inline count after Order's 59; no
            // backlinks.
            final PromotionColumnInfo info = new PromotionColumnInfo(28, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Promotion");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.descriptionColumn = info.addColumnDetails("description", "description", realmObjectSchema);
            info.typeColumn = info.addColumnDetails("type", "type", realmObjectSchema);
            info.usageFrequencyColumn = info.addColumnDetails("usageFrequency", "usageFrequency", realmObjectSchema);
            info.usageTypeColumn = info.addColumnDetails("usageType", "usageType", realmObjectSchema);
            info.startDateColumn = info.addColumnDetails("startDate", "startDate", realmObjectSchema);
            info.endDateColumn = info.addColumnDetails("endDate", "endDate", realmObjectSchema);
            info.discountValueColumn = info.addColumnDetails("discountValue", "discountValue", realmObjectSchema);
            info.discountPercentageColumn = info.addColumnDetails("discountPercentage", "discountPercentage", realmObjectSchema);
            info.validOnMondayColumn = info.addColumnDetails("validOnMonday", "validOnMonday", realmObjectSchema);
            info.validOnTuesdayColumn = info.addColumnDetails("validOnTuesday", "validOnTuesday", realmObjectSchema);
            info.validOnWednesdayColumn = info.addColumnDetails("validOnWednesday", "validOnWednesday", realmObjectSchema);
            info.validOnThursdayColumn = info.addColumnDetails("validOnThursday", "validOnThursday", realmObjectSchema);
            info.validOnFridayColumn = info.addColumnDetails("validOnFriday", "validOnFriday", realmObjectSchema);
            info.validOnSaturdayColumn = info.addColumnDetails("validOnSaturday", "validOnSaturday", realmObjectSchema);
            info.validOnSundayColumn = info.addColumnDetails("validOnSunday", "validOnSunday", realmObjectSchema);
            info.minOrderQuantityColumn = info.addColumnDetails("minOrderQuantity", "minOrderQuantity", realmObjectSchema);
            info.minOrderValueColumn = info.addColumnDetails("minOrderValue", "minOrderValue", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.itemsColumn = info.addColumnDetails("items", "items", realmObjectSchema);
            info.promotedVariantsColumn = info.addColumnDetails("promotedVariants", "promotedVariants", realmObjectSchema);
            info.minItemQuantityColumn = info.addColumnDetails("minItemQuantity", "minItemQuantity", realmObjectSchema);
            info.freeItemQuantityColumn = info.addColumnDetails("freeItemQuantity", "freeItemQuantity", realmObjectSchema);
            info.constraintColumn = info.addColumnDetails("constraint", "constraint", realmObjectSchema);
            info.applicationColumn = info.addColumnDetails("application", "application", realmObjectSchema);
            info.settingsColumn = info.addColumnDetails("settings", "settings", realmObjectSchema);
            return info;
        }
        if (clazz.equals(ProductDetails.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ProductSchemaRealmProxy.expectedObjectSchemaInfo;
            // 11 columns from "Product", which getClazzImpl maps to ProductDetails, not to the
            // Product class. The Product class itself is reached through "Variant".
            final LargeColumnInfo info = new LargeColumnInfo(11, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Product");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.displayNameColumn = info.addColumnDetails("displayName", "displayName", realmObjectSchema);
            info.imageColumn = info.addColumnDetails("image", "image", realmObjectSchema);
            info.thumbnailColumn = info.addColumnDetails("thumbnail", "thumbnail", realmObjectSchema);
            info.descriptionColumn = info.addColumnDetails("description", "description", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.minPriceColumn = info.addColumnDetails("minPrice", "minPrice", realmObjectSchema);
            info.maxPriceColumn = info.addColumnDetails("maxPrice", "maxPrice", realmObjectSchema);
            info.inventoryEnabledColumn = info.addColumnDetails("inventoryEnabled", "inventoryEnabled", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Annotation.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PrintingConfigRealmProxy.expectedObjectSchemaInfo;
            // 3 columns from "PrintingConfig", the internal name of Annotation.
            final PrintingConfigColumnInfo info = new PrintingConfigColumnInfo(3, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PrintingConfig");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.printersColumn = info.addColumnDetails("printers", "printers", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Voucher2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PrinterRealmProxy.expectedObjectSchemaInfo;
            // 6 columns from "Printer", the internal name of Voucher2, plus one backlink.
            final BasicColumnInfo info = new BasicColumnInfo(6, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Printer");
            info.hardwareIDColumn = info.addColumnDetails("hardwareID", "hardwareID", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.paperWidthColumn = info.addColumnDetails("paperWidth", "paperWidth", realmObjectSchema);
            info.ipAddressColumn = info.addColumnDetails("ipAddress", "ipAddress", realmObjectSchema);
            // Backlink jobs comes from the printer field of "PrintJob" objects. The Order3 branch,
            // which reads "PrintJob", records that printer column.
            info.addBacklinkDetails(schemaInfo, "jobs", "PrintJob", "printer");
            return info;
        }
        if (clazz.equals(Order3.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PrintJobRealmProxy.expectedObjectSchemaInfo;
            // 7 columns from "PrintJob", the internal name of Order3.
            final ResolveContext info = new ResolveContext(7, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PrintJob");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.documentTypeOrdinalColumn = info.addColumnDetails("documentTypeOrdinal", "documentTypeOrdinal", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.isFinishedColumn = info.addColumnDetails("isFinished", "isFinished", realmObjectSchema);
            info.printerColumn = info.addColumnDetails("printer", "printer", realmObjectSchema);
            info.orderColumn = info.addColumnDetails("order", "order", realmObjectSchema);
            info.itemsColumn = info.addColumnDetails("items", "items", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Label.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PhotoRealmProxy.expectedObjectSchemaInfo;
            // A single column, photoUrl, from "Photo", the internal name of Label.
            final PhotoColumnInfo info = new PhotoColumnInfo(1, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Photo");
            info.photoUrlColumn = info.addColumnDetails("photoUrl", "photoUrl", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Method2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PaymentRealmProxy.expectedObjectSchemaInfo;
            // 9 columns from "Payment", which getClazzImpl maps to Method2. The Payment class
            // itself is reached through "CashFlow".
            final PaymentColumnInfo info = new PaymentColumnInfo(9, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Payment");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.valueColumn = info.addColumnDetails("value", "value", realmObjectSchema);
            info.referenceNumberColumn = info.addColumnDetails("referenceNumber", "referenceNumber", realmObjectSchema);
            info.orderColumn = info.addColumnDetails("order", "order", realmObjectSchema);
            info.qrStringColumn = info.addColumnDetails("qrString", "qrString", realmObjectSchema);
            info.voucherCodeColumn = info.addColumnDetails("voucherCode", "voucherCode", realmObjectSchema);
            info.acquirerValueColumn = info.addColumnDetails("acquirerValue", "acquirerValue", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Timing.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.OrderModificationRealmProxy.expectedObjectSchemaInfo;
            // 5 columns from "OrderModification", the internal name of Timing.
            final OrderModificationColumnInfo info = new OrderModificationColumnInfo(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("OrderModification");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.originalOrderColumn = info.addColumnDetails("originalOrder", "originalOrder", realmObjectSchema);
            info.modifiedOrderColumn = info.addColumnDetails("modifiedOrder", "modifiedOrder", realmObjectSchema);
            info.storeColumn = info.addColumnDetails("store", "store", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Order.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.OrderRealmProxy.expectedObjectSchemaInfo;
            // 59 columns from "Order", the largest count in this method, plus two backlinks.
            final AppColumnInfo info = new AppColumnInfo(59, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Order");
            info.numberColumn = info.addColumnDetails("number", "number", realmObjectSchema);
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.serverIdColumn = info.addColumnDetails("serverId", "serverId", realmObjectSchema);
            info.totalColumn = info.addColumnDetails("total", "total", realmObjectSchema);
            info.taxColumn = info.addColumnDetails("tax", "tax", realmObjectSchema);
            info.roundingColumn = info.addColumnDetails("rounding", "rounding", realmObjectSchema);
            info.deliveryFeeColumn = info.addColumnDetails("deliveryFee", "deliveryFee", realmObjectSchema);
            info.deliverySurchargeColumn = info.addColumnDetails("deliverySurcharge", "deliverySurcharge", realmObjectSchema);
            info.serviceChargeColumn = info.addColumnDetails("serviceCharge", "serviceCharge", realmObjectSchema);
            info.discountValueColumn = info.addColumnDetails("discountValue", "discountValue", realmObjectSchema);
            info.takeawayFeeColumn = info.addColumnDetails("takeawayFee", "takeawayFee", realmObjectSchema);
            info.grandTotalColumn = info.addColumnDetails("grandTotal", "grandTotal", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            info.statusTextColumn = info.addColumnDetails("statusText", "statusText", realmObjectSchema);
            info.stampsEarnedColumn = info.addColumnDetails("stampsEarned", "stampsEarned", realmObjectSchema);
            info.stampsRemainingColumn = info.addColumnDetails("stampsRemaining", "stampsRemaining", realmObjectSchema);
            info.memberPhoneColumn = info.addColumnDetails("memberPhone", "memberPhone", realmObjectSchema);
            info.memberNameColumn = info.addColumnDetails("memberName", "memberName", realmObjectSchema);
            info.memberEmailColumn = info.addColumnDetails("memberEmail", "memberEmail", realmObjectSchema);
            info.paxColumn = info.addColumnDetails("pax", "pax", realmObjectSchema);
            info.sequenceNumberColumn = info.addColumnDetails("sequenceNumber", "sequenceNumber", realmObjectSchema);
            info.lifetimeSequenceNumberColumn = info.addColumnDetails("lifetimeSequenceNumber", "lifetimeSequenceNumber", realmObjectSchema);
            info.paymentMethodValueColumn = info.addColumnDetails("paymentMethodValue", "paymentMethodValue", realmObjectSchema);
            info.paymentStatusValueColumn = info.addColumnDetails("paymentStatusValue", "paymentStatusValue", realmObjectSchema);
            info.serverSyncStatusValueColumn = info.addColumnDetails("serverSyncStatusValue", "serverSyncStatusValue", realmObjectSchema);
            info.memberSyncStatusValueColumn = info.addColumnDetails("memberSyncStatusValue", "memberSyncStatusValue", realmObjectSchema);
            info.topUpStatusOrdinalColumn = info.addColumnDetails("topUpStatusOrdinal", "topUpStatusOrdinal", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.channelValueColumn = info.addColumnDetails("channelValue", "channelValue", realmObjectSchema);
            info.deliveryStatusValueColumn = info.addColumnDetails("deliveryStatusValue", "deliveryStatusValue", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.preparationStatusValueColumn = info.addColumnDetails("preparationStatusValue", "preparationStatusValue", realmObjectSchema);
            info.priceModeOrdinalColumn = info.addColumnDetails("priceModeOrdinal", "priceModeOrdinal", realmObjectSchema);
            info.promotionColumn = info.addColumnDetails("promotion", "promotion", realmObjectSchema);
            info.paymentsColumn = info.addColumnDetails("payments", "payments", realmObjectSchema);
            info.cashPaymentAmountColumn = info.addColumnDetails("cashPaymentAmount", "cashPaymentAmount", realmObjectSchema);
            info.changeColumn = info.addColumnDetails("change", "change", realmObjectSchema);
            info.expectedTenderAmountColumn = info.addColumnDetails("expectedTenderAmount", "expectedTenderAmount", realmObjectSchema);
            info.deliveryInfoColumn = info.addColumnDetails("deliveryInfo", "deliveryInfo", realmObjectSchema);
            info.deliveryTaskColumn = info.addColumnDetails("deliveryTask", "deliveryTask", realmObjectSchema);
            info.paymentCompletionTimeColumn = info.addColumnDetails("paymentCompletionTime", "paymentCompletionTime", realmObjectSchema);
            info.stampsOverrideColumn = info.addColumnDetails("stampsOverride", "stampsOverride", realmObjectSchema);
            info.vehicleNumberColumn = info.addColumnDetails("vehicleNumber", "vehicleNumber", realmObjectSchema);
            info.customerNameColumn = info.addColumnDetails("customerName", "customerName", realmObjectSchema);
            info.customerMobileNumberColumn = info.addColumnDetails("customerMobileNumber", "customerMobileNumber", realmObjectSchema);
            info.customerEmailColumn = info.addColumnDetails("customerEmail", "customerEmail", realmObjectSchema);
            info.customerAddressColumn = info.addColumnDetails("customerAddress", "customerAddress", realmObjectSchema);
            info.rejectionReasonColumn = info.addColumnDetails("rejectionReason", "rejectionReason", realmObjectSchema);
            info.paymentReceiptPhotoPathColumn = info.addColumnDetails("paymentReceiptPhotoPath", "paymentReceiptPhotoPath", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.tableNumberColumn = info.addColumnDetails("tableNumber", "tableNumber", realmObjectSchema);
            info.storeCodeColumn = info.addColumnDetails("storeCode", "storeCode", realmObjectSchema);
            info.employeeCodeColumn = info.addColumnDetails("employeeCode", "employeeCode", realmObjectSchema);
            info.itemsColumn = info.addColumnDetails("items", "items", realmObjectSchema);
            info.aggregatorMetadataColumn = info.addColumnDetails("aggregatorMetadata", "aggregatorMetadata", realmObjectSchema);
            info.memberCardColumn = info.addColumnDetails("memberCard", "memberCard", realmObjectSchema);
            info.readStatusColumn = info.addColumnDetails("readStatus", "readStatus", realmObjectSchema);
            info.lastUpdatedColumn = info.addColumnDetails("lastUpdated", "lastUpdated", realmObjectSchema);
            info.revisionNumberColumn = info.addColumnDetails("revisionNumber", "revisionNumber", realmObjectSchema);
            // Two backlinks, from the order field of "Redemption" and of "BalanceUpdate". The Item
            // branch above records Redemption's order column.
            info.addBacklinkDetails(schemaInfo, "redemptions", "Redemption", "order");
            info.addBacklinkDetails(schemaInfo, "balanceUpdates", "BalanceUpdate", "order");
            return info;
        }
        if (clazz.equals(CustomerProfile.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.NotificationRealmProxy.expectedObjectSchemaInfo;
            // 5 columns from "Notification", the internal name of CustomerProfile.
            final NotificationColumnInfo info = new NotificationColumnInfo(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Notification");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.bodyColumn = info.addColumnDetails("body", "body", realmObjectSchema);
            info.titleColumn = info.addColumnDetails("title", "title", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.isReadColumn = info.addColumnDetails("isRead", "isRead", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Purchase.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.MutationRealmProxy.schemaInfo;
            // 9 columns from "Mutation", the internal name of Purchase.
            final MutationColumnInfo info = new MutationColumnInfo(9, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Mutation");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.deltaColumn = info.addColumnDetails("delta", "delta", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.deliveryColumn = info.addColumnDetails("delivery", "delivery", realmObjectSchema);
            info.deliveryReturnColumn = info.addColumnDetails("deliveryReturn", "deliveryReturn", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityReceivedColumn = info.addColumnDetails("quantityReceived", "quantityReceived", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Style.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ModifierGroupRealmProxy.expectedObjectSchemaInfo;
            // 9 columns from "ModifierGroup", the internal name of Style.
            final ObjectColumnInfo info = new ObjectColumnInfo(9, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ModifierGroup");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.minQuantityColumn = info.addColumnDetails("minQuantity", "minQuantity", realmObjectSchema);
            info.maxQuantityColumn = info.addColumnDetails("maxQuantity", "maxQuantity", realmObjectSchema);
            info.positionColumn = info.addColumnDetails("position", "position", realmObjectSchema);
            info.isRequiredColumn = info.addColumnDetails("isRequired", "isRequired", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Schedule.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ModifierRealmProxy.expectedObjectSchemaInfo;
            // 10 columns from "Modifier", the internal name of Schedule.
            final LargeColumnInfo3 info = new LargeColumnInfo3(10, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Modifier");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.modifierGroupColumn = info.addColumnDetails("modifierGroup", "modifierGroup", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.priceColumn = info.addColumnDetails("price", "price", realmObjectSchema);
            info.positionColumn = info.addColumnDetails("position", "position", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.upsizedVersionColumn = info.addColumnDetails("upsizedVersion", "upsizedVersion", realmObjectSchema);
            info.typeColumn = info.addColumnDetails("type", "type", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Setting.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.MemberCardRealmProxy.expectedObjectSchemaInfo;
            // 4 columns from "MemberCard", the internal name of Setting.
            final ColumnInfoB info = new ColumnInfoB(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("MemberCard");
            info.numberColumn = info.addColumnDetails("number", "number", realmObjectSchema);
            info.typeColumn = info.addColumnDetails("type", "type", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.imageColumn = info.addColumnDetails("image", "image", realmObjectSchema);
            return info;
        }
        if (clazz.equals(GroupRequirement.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.MaterialRealmProxy.schemaInfo;
            // 5 columns from "Material", the internal name of GroupRequirement.
            final AppDatabase info = new AppDatabase(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Material");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.unitValueColumn = info.addColumnDetails("unitValue", "unitValue", realmObjectSchema);
            return info;
        }
        if (clazz.equals(SelectedModifier.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemModifierRealmProxy.expectedObjectSchemaInfo;
            // 6 columns from "ItemModifier", the internal name of SelectedModifier. Its item
            // column is the source of the itemModifiers backlink in the CartItem branch.
            final ItemOtherColumnInfo info = new ItemOtherColumnInfo(6, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ItemModifier");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.valueColumn = info.addColumnDetails("value", "value", realmObjectSchema);
            info.itemColumn = info.addColumnDetails("item", "item", realmObjectSchema);
            info.modifierColumn = info.addColumnDetails("modifier", "modifier", realmObjectSchema);
            return info;
        }
        if (clazz.equals(ItemCount.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemConstraintRealmProxy.expectedObjectSchemaInfo;
            // 3 columns from "ItemConstraint", the internal name of ItemCount.
            final ItemConstraintColumnInfo info = new ItemConstraintColumnInfo(3, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ItemConstraint");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            return info;
        }
        if (clazz.equals(CartLine.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemApplicationRealmProxy.expectedObjectSchemaInfo;
            // 4 columns from "ItemApplication", the internal name of CartLine.
            final ItemApplicationColumnInfo info = new ItemApplicationColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ItemApplication");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.priceColumn = info.addColumnDetails("price", "price", realmObjectSchema);
            return info;
        }
        if (clazz.equals(CartItem.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemRealmProxy.expectedObjectSchemaInfo;
            // 21 columns from "Item", which getClazzImpl maps to CartItem. The Item class itself
            // is reached through "Redemption".
            final ColumnInfoProvider info = new ColumnInfoProvider(21, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Item");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            info.subtotalColumn = info.addColumnDetails("subtotal", "subtotal", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.orderDiscountValueColumn = info.addColumnDetails("orderDiscountValue", "orderDiscountValue", realmObjectSchema);
            info.itemDiscountValueColumn = info.addColumnDetails("itemDiscountValue", "itemDiscountValue", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.promotionColumn = info.addColumnDetails("promotion", "promotion", realmObjectSchema);
            info.pricePerItemColumn = info.addColumnDetails("pricePerItem", "pricePerItem", realmObjectSchema);
            info.orderColumn = info.addColumnDetails("order", "order", realmObjectSchema);
            info.taxedColumn = info.addColumnDetails("taxed", "taxed", realmObjectSchema);
            info.balanceUpdateIdColumn = info.addColumnDetails("balanceUpdateId", "balanceUpdateId", realmObjectSchema);
            info.preparationStatusOrdinalColumn = info.addColumnDetails("preparationStatusOrdinal", "preparationStatusOrdinal", realmObjectSchema);
            info.isDeletedColumn = info.addColumnDetails("isDeleted", "isDeleted", realmObjectSchema);
            info.deletedByColumn = info.addColumnDetails("deletedBy", "deletedBy", realmObjectSchema);
            info.deletionNotesColumn = info.addColumnDetails("deletionNotes", "deletionNotes", realmObjectSchema);
            info.readStatusColumn = info.addColumnDetails("readStatus", "readStatus", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.labelsPrintedColumn = info.addColumnDetails("labelsPrinted", "labelsPrinted", realmObjectSchema);
            info.labelPrintingDateColumn = info.addColumnDetails("labelPrintingDate", "labelPrintingDate", realmObjectSchema);
            info.checkerPrintingDateColumn = info.addColumnDetails("checkerPrintingDate", "checkerPrintingDate", realmObjectSchema);
            // Backlink itemModifiers is built from the item column of "ItemModifier" objects,
            // recorded in the SelectedModifier branch above.
            info.addBacklinkDetails(schemaInfo, "itemModifiers", "ItemModifier", "item");
            return info;
        }
        if (clazz.equals(Voucher.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.InventoryRequestItemRealmProxy.schemaInfo;
            // 6 columns from "InventoryRequestItem", the internal name of Voucher. Its
            // inventoryRequest column is the source of the backlink in the Order2 branch.
            final InventoryAggregatorSettingsColumnInfo info = new InventoryAggregatorSettingsColumnInfo(6, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("InventoryRequestItem");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.qtyRequestedColumn = info.addColumnDetails("qtyRequested", "qtyRequested", realmObjectSchema);
            info.qtyGivenColumn = info.addColumnDetails("qtyGiven", "qtyGiven", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            info.inventoryRequestColumn = info.addColumnDetails("inventoryRequest", "inventoryRequest", realmObjectSchema);
            return info;
        }
        if (clazz.equals(Order2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.InventoryRequestRealmProxy.expectedObjectSchemaInfo;
            // 10 columns from "InventoryRequest", the internal name of Order2, plus one backlink.
            final ExtendedColumnInfo2 info = new ExtendedColumnInfo2(10, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("InventoryRequest");
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.approvalStatusValueColumn = info.addColumnDetails("approvalStatusValue", "approvalStatusValue", realmObjectSchema);
            info.requestingStoreNameColumn = info.addColumnDetails("requestingStoreName", "requestingStoreName", realmObjectSchema);
            info.requestingStoreCodeColumn = info.addColumnDetails("requestingStoreCode", "requestingStoreCode", realmObjectSchema);
            info.destinationStoreNameColumn = info.addColumnDetails("destinationStoreName", "destinationStoreName", realmObjectSchema);
            info.destinationStoreCodeColumn = info.addColumnDetails("destinationStoreCode", "destinationStoreCode", realmObjectSchema);
            info.deliveryColumn = info.addColumnDetails("delivery", "delivery", realmObjectSchema);
            info.approvedByEmployeeIdsColumn = info.addColumnDetails("approvedByEmployeeIds", "approvedByEmployeeIds", realmObjectSchema);
            // Backlink items collects "InventoryRequestItem" objects through their
            // inventoryRequest field.
            info.addBacklinkDetails(schemaInfo, "items", "InventoryRequestItem", "inventoryRequest");
            return info;
        }
        if (clazz.equals(Fee.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.InventoryAggregatorSettingsRealmProxy.expectedObjectSchemaInfo;
            // 6 columns from "InventoryAggregatorSettings", the internal name of Fee. Its variant
            // column feeds the aggregatorSettings backlink of the Product branch.
            final ColumnInfoSix info = new ColumnInfoSix(6, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("InventoryAggregatorSettings");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.priceColumn = info.addColumnDetails("price", "price", realmObjectSchema);
            info.discountedPriceColumn = info.addColumnDetails("discountedPrice", "discountedPrice", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            return info;
        }
        // The last 23 classes, StoreRef through PaymentOption, build their column info in their
        // proxy helper's createColumnInfo, passed the same schemaInfo.
        if (clazz.equals(StoreRef.class)) {
            return io.realm.GroupConstraintRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreLink.class)) {
            return io.realm.GroupApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Store.class)) {
            return io.realm.GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tag2.class)) {
            return io.realm.EmployeeGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Employee.class)) {
            return io.realm.EmployeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderLine.class)) {
            return io.realm.DiscountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemDetails.class)) {
            return io.realm.DeliveryTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventRecord.class)) {
            return io.realm.DeliveryReturnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedItem.class)) {
            return io.realm.DeliveryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordEntry.class)) {
            return io.realm.DeliveryInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResponseRecord.class)) {
            return io.realm.DeliveryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MerchantSettings.class)) {
            return io.realm.CustomLinkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoyaltyCard.class)) {
            return io.realm.LoyaltyCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CheckerItem.class)) {
            return io.realm.CheckerItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Checker.class)) {
            return io.realm.CheckerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            return io.realm.CashFlowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Label2.class)) {
            return io.realm.BillOfMaterialProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Discount.class)) {
            return io.realm.BalanceUpdateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Slot.class)) {
            return io.realm.BOMItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StatusInfo.class)) {
            return io.realm.AggregatorMetadataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sku.class)) {
            return io.realm.AgeGroupProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Badge.class)) {
            return io.realm.AdditionalPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentOption.class)) {
            return io.realm.AcquirerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class in neither the inline branches nor this chain fails here.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    // Makes an unmanaged copy of a managed object, one branch per model type.
    @Override
    public final RealmModel c(RealmModel obj, HashMap cache) {
        // The class is taken only from the superclass, so obj must be a managed proxy; the inline
        // branches also cast it to RealmObjectProxy. cache maps each managed source to a CacheData
        // holding its unmanaged copy and a depth.
        Class clazz = obj.getClass().getSuperclass();
        if (clazz.equals(Receipt.class)) {
            // Classes without an inline branch hand the copy to a proxy helper at depth 0. Some
            // helpers take an extra Integer.MAX_VALUE argument; others take only the object, the
            // depth and the cache.
            return (RealmModel) clazz.cast(VoucherRealmProxy.createDetachedCopy((Receipt) obj, 0, cache));
        } else if (clazz.equals(BasketLine.class)) {
            return (RealmModel) clazz.cast(VariantAttributeGroupRealmProxy.createDetachedCopy((BasketLine) obj, 0, cache));
        } else if (clazz.equals(Basket.class)) {
            // Inline Basket copy: the root is filled at depth 0 and its links are copied at depth
            // 1.
            Basket object = (Basket) obj;
            OsObjectSchemaInfo schemaInfo = VariantAttributeProxy.schemaInfo;
            CacheData<Basket> cachedObj = (CacheData) cache.get(object);
            Basket unmanagedObject;
            // First sight of this source: a fresh Basket is cached at depth 0 before any link is
            // followed. A cycle back here then finds the entry instead of recursing.
            if (cachedObj == null) {
                unmanagedObject = new Basket();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                // An entry at depth 0 or less is already a full root copy and is returned as it
                // is. Example: a Basket first reached as a link at depth 1 has minDepth 1, so here
                // its cached object is refilled and marked 0.
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Basket) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setQuantity(object.getQuantity());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setCode(object.getCode());
            // The shipping link is detached one level down, at depth 1, through the BasketLine
            // helper.
            BasketLine shipping = VariantAttributeGroupRealmProxy.createDetachedCopy(object.getShipping(), 1, cache);
            unmanagedObject.setShipping(shipping);
            RealmList sourceList = object.getItems();
            // The copy gets a new unmanaged RealmList, attached before it is filled; each element
            // is a detached Product at depth 1.
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            // The size is read once, so the loop copies exactly the elements present at that
            // moment.
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        VariantRealmProxy.createDetachedCopy((Product) sourceList.get(i), 1, Integer.MAX_VALUE, cache));
            }

            // The cast cannot fail, since unmanagedObject is a plain Basket and clazz is
            // Basket.class.
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Product.class)) {
            return (RealmModel) clazz.cast(VariantRealmProxy.createDetachedCopy((Product) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(RemoteConfig.class)) {
            // Inline RemoteConfig copy: ten scalar fields are set directly, and the session link
            // is detached at depth 1 through the Order helper.
            RemoteConfig object = (RemoteConfig) obj;
            OsObjectSchemaInfo schemaInfo = UploadTaskRealmProxy.schemaInfo;
            CacheData<RemoteConfig> cachedObj = (CacheData) cache.get(object);
            RemoteConfig unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new RemoteConfig();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (RemoteConfig) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUuid(object.getUuid());
            unmanagedObject.setRetries(object.getRetries());
            unmanagedObject.setAttempts(object.getAttempts());
            unmanagedObject.setMode(object.getMode());
            unmanagedObject.setEndpoint(object.getEndpoint());
            unmanagedObject.setConfig(object.getConfig());
            unmanagedObject.setTimeout(object.getTimeout());
            unmanagedObject.setToken(object.getToken());
            unmanagedObject.setExpiry(object.getExpiry());
            // The Order helper takes the four-argument form, with Integer.MAX_VALUE after the
            // depth.
            Order session = OrderRealmProxy.createDetachedCopy(object.getSession(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setSession(session);
            unmanagedObject.setFetchedAt(object.getFetchedAt());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Product2.class)) {
            return (RealmModel) clazz.cast(StoreRealmProxy.createDetachedCopy((Product2) obj, 0, cache));
        } else if (clazz.equals(Receipt2.class)) {
            // Inline Receipt2 copy: barcode, line count and memo are set directly, and the
            // terminal link is detached as a Product at depth 1.
            Receipt2 object = (Receipt2) obj;
            OsObjectSchemaInfo schemaInfo = StockTakeItemProxy.SCHEMA_INFO;
            CacheData<Receipt2> cachedObj = (CacheData) cache.get(object);
            Receipt2 unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Receipt2();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Receipt2) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setBarcode(object.getBarcode());
            Product terminal = VariantRealmProxy.createDetachedCopy(object.getTerminal(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setTerminal(terminal);
            unmanagedObject.setLineCount(object.getLineCount());
            unmanagedObject.setMemo(object.getMemo());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(StockTake.class)) {
            // Inline StockTake copy: the lines list is rebuilt from detached Purchase copies at
            // depth 1, and the other fields are copied as they are.
            StockTake object = (StockTake) obj;
            OsObjectSchemaInfo schemaInfo = StockTakeRealmProxy.expectedObjectSchemaInfo;
            CacheData<StockTake> cachedObj = (CacheData) cache.get(object);
            StockTake unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new StockTake();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (StockTake) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCode(object.getCode());
            RealmList sourceList = object.getLines();
            RealmList copiedList = new RealmList();
            unmanagedObject.setLines(copiedList);
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        MutationRealmProxy.createDetachedCopy((Purchase) sourceList.get(i), 1, cache));
            }

            unmanagedObject.setQuantity(object.getQuantity());
            unmanagedObject.setBatch(object.getBatch());
            unmanagedObject.setLocation(object.getLocation());
            unmanagedObject.setCountedAt(object.getCountedAt());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Cart.class)) {
            // Inline Cart copy: ten scalar fields plus an items list of detached Payment copies at
            // depth 1.
            Cart object = (Cart) obj;
            OsObjectSchemaInfo schemaInfo = ShiftRealmProxy.schemaInfo;
            CacheData<Cart> cachedObj = (CacheData) cache.get(object);
            Cart unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Cart();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Cart) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCode(object.getCode());
            unmanagedObject.setStartedAt(object.getStartedAt());
            unmanagedObject.setModifiedAt(object.getModifiedAt());
            unmanagedObject.setNote(object.getNote());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setVersion(object.getVersion());
            unmanagedObject.setStampsEarned(object.getStampsEarned());
            RealmList sourceList = object.getItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        CashFlowRealmProxy.createDetachedCopy((Payment) sourceList.get(i), 1, cache));
            }

            unmanagedObject.setFee(object.getFee());
            unmanagedObject.setTip(object.getTip());
            unmanagedObject.setTotal(object.getTotal());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Document.class)) {
            return (RealmModel) clazz.cast(RewardProxy.createDetachedCopy((Document) obj, 0, cache));
        } else if (clazz.equals(Reminder.class)) {
            // Inline Reminder copy: the timeUnit link is a Product, detached at depth 1; name,
            // amount and note are copied directly.
            Reminder object = (Reminder) obj;
            OsObjectSchemaInfo schemaInfo = RequestStockItemRealmProxy.expectedObjectSchemaInfo;
            CacheData<Reminder> cachedObj = (CacheData) cache.get(object);
            Reminder unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Reminder();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Reminder) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setName(object.getName());
            Product timeUnit = VariantRealmProxy.createDetachedCopy(object.getTimeUnit(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setTimeUnit(timeUnit);
            unmanagedObject.setAmount(object.getAmount());
            unmanagedObject.setNote(object.getNote());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Note.class)) {
            // Inline Note copy. Here the two fields are set inside each arm of the cache check
            // instead of after it. An entry returned early at depth 0 or less is still not
            // refilled.
            Note object = (Note) obj;
            OsObjectSchemaInfo schemaInfo = RegencyProxy.schemaInfo;
            CacheData<Note> cachedObj = (CacheData) cache.get(object);
            Note unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Note();
                cache.put(object, new CacheData(0, unmanagedObject));
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setLocalId(object.getLocalId());
                unmanagedObject.setDescription(object.getDescription());
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }

                unmanagedObject = (Note) cachedObj.object;
                cachedObj.minDepth = 0;
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setLocalId(object.getLocalId());
                unmanagedObject.setDescription(object.getDescription());
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Item.class)) {
            // Inline Item copy: three links, status, detail and owner, each detached at depth 1
            // through its own helper, plus four scalar fields.
            Item object = (Item) obj;
            OsObjectSchemaInfo schemaInfo = RedemptionRealmProxy.SCHEMA_INFO;
            CacheData<Item> cachedObj = (CacheData) cache.get(object);
            Item unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Item();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Item) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setLocalId(object.getLocalId());
            unmanagedObject.setTitle(object.getTitle());
            unmanagedObject.setDescription(object.getDescription());
            unmanagedObject.setSequence(object.getSequence());
            Receipt status = VoucherRealmProxy.createDetachedCopy(object.getStatus(), 1, cache);
            unmanagedObject.setStatus(status);
            Document detail = RewardProxy.createDetachedCopy(object.getDetail(), 1, cache);
            unmanagedObject.setDetail(detail);
            Order owner = OrderRealmProxy.createDetachedCopy(object.getOwner(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOwner(owner);
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Layout.class)) {
            return (RealmModel) clazz.cast(PromotionPOSSettingsProxy.createDetachedCopy((Layout) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Task2.class)) {
            return (RealmModel) clazz.cast(PromotionConstraintProxy.createDetachedCopy((Task2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(OrderLine2.class)) {
            return (RealmModel) clazz.cast(PromotionApplicationRealmProxy.createDetachedCopy((OrderLine2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Promotion.class)) {
            return (RealmModel) clazz.cast(PromotionProxy.createDetachedCopy((Promotion) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ProductDetails.class)) {
            return (RealmModel) clazz.cast(ProductRealmProxy.createDetachedCopy((ProductDetails) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Annotation.class)) {
            // Inline Annotation copy: note and count are copied, and history is rebuilt from
            // detached Voucher2 copies at depth 1.
            Annotation object = (Annotation) obj;
            OsObjectSchemaInfo schemaInfo = PrintingConfigRealmProxy.expectedObjectSchemaInfo;
            CacheData<Annotation> cachedObj = (CacheData) cache.get(object);
            Annotation unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Annotation();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Annotation) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setNote(object.getNote());
            unmanagedObject.setCount(object.getCount());
            RealmList sourceList = object.getHistory();
            RealmList copiedList = new RealmList();
            unmanagedObject.setHistory(copiedList);
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(TaskRecord.createDetachedCopy((Voucher2) sourceList.get(i), 1, cache));
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Voucher2.class)) {
            return (RealmModel) clazz.cast(TaskRecord.createDetachedCopy((Voucher2) obj, 0, cache));
        } else if (clazz.equals(Order3.class)) {
            // Inline Order3 copy: the payment and customer links are detached at depth 1, and
            // items is rebuilt from detached CartItem copies.
            Order3 object = (Order3) obj;
            OsObjectSchemaInfo schemaInfo = DeliveryStatus.schemaInfo;
            CacheData<Order3> cachedObj = (CacheData) cache.get(object);
            Order3 unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Order3();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Order3) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setReference(object.getReference());
            unmanagedObject.setNumber(object.getNumber());
            unmanagedObject.setCreatedAt(object.getCreatedAt());
            unmanagedObject.setPaid(object.isPaid());
            Voucher2 payment = TaskRecord.createDetachedCopy(object.getPayment(), 1, cache);
            unmanagedObject.setPayment(payment);
            Order customer = OrderRealmProxy.createDetachedCopy(object.getCustomer(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setCustomer(customer);
            RealmList sourceList = object.getItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        ItemRealmProxy.createDetachedCopy((CartItem) sourceList.get(i), 1, Integer.MAX_VALUE, cache));
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Label.class)) {
            return (RealmModel) clazz.cast(DeliverySource.createDetachedCopy((Label) obj, 0, cache));
        } else if (clazz.equals(Method2.class)) {
            return (RealmModel) clazz.cast(PaymentRealmProxy.createDetachedCopy((Method2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Timing.class)) {
            // Inline Timing copy: two Order links, start and end, and a window link, each detached
            // at depth 1.
            Timing object = (Timing) obj;
            OsObjectSchemaInfo schemaInfo = OrderModificationRealmProxy.schemaInfo;
            CacheData<Timing> cachedObj = (CacheData) cache.get(object);
            Timing unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Timing();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Timing) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setWhen(object.getWhen());
            Order start = OrderRealmProxy.createDetachedCopy(object.getStart(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setStart(start);
            Order end = OrderRealmProxy.createDetachedCopy(object.getEnd(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setEnd(end);
            unmanagedObject.setWindow(StoreRealmProxy.createDetachedCopy(object.getWindow(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Order.class)) {
            return (RealmModel) clazz.cast(OrderRealmProxy.createDetachedCopy((Order) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(CustomerProfile.class)) {
            // Inline CustomerProfile copy: five scalar fields, no links.
            CustomerProfile object = (CustomerProfile) obj;
            OsObjectSchemaInfo schemaInfo = NotificationRealmProxy.expectedObjectSchemaInfo;
            CacheData<CustomerProfile> cachedObj = (CacheData) cache.get(object);
            CustomerProfile unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new CustomerProfile();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (CustomerProfile) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setEmail(object.getEmail());
            unmanagedObject.setPhone(object.getPhone());
            unmanagedObject.setName(object.getName());
            unmanagedObject.setBirthday(object.getBirthday());
            unmanagedObject.setVerified(object.isVerified());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Purchase.class)) {
            return (RealmModel) clazz.cast(MutationRealmProxy.createDetachedCopy((Purchase) obj, 0, cache));
        } else if (clazz.equals(Style.class)) {
            return (RealmModel) clazz.cast(ModifierGroupRealmProxy.createDetachedCopy((Style) obj, 0, cache));
        } else if (clazz.equals(Schedule.class)) {
            return (RealmModel) clazz.cast(ModifierRealmProxy.createDetachedCopy((Schedule) obj, 0, cache));
        } else if (clazz.equals(Setting.class)) {
            return (RealmModel) clazz.cast(MemberCardRealmProxy.createDetachedCopy((Setting) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(GroupRequirement.class)) {
            return (RealmModel) clazz.cast(MaterialRealmProxy.createDetachedCopy((GroupRequirement) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(SelectedModifier.class)) {
            // Inline SelectedModifier copy: the item and modifier links are detached at depth 1,
            // and four scalar fields are copied.
            SelectedModifier object = (SelectedModifier) obj;
            OsObjectSchemaInfo schemaInfo = ItemModifierProxy.SCHEMA_INFO;
            CacheData<SelectedModifier> cachedObj = (CacheData) cache.get(object);
            SelectedModifier unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new SelectedModifier();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (SelectedModifier) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUuid(object.getUuid());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setCategory(object.getCategory());
            unmanagedObject.setQuantity(object.getQuantity());
            CartItem item = ItemRealmProxy.createDetachedCopy(object.getItem(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setItem(item);
            Schedule modifier = ModifierRealmProxy.createDetachedCopy(object.getModifier(), 1, cache);
            unmanagedObject.setModifier(modifier);
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ItemCount.class)) {
            return (RealmModel) clazz.cast(ItemConstraintProxy.createDetachedCopy((ItemCount) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(CartLine.class)) {
            return (RealmModel) clazz.cast(ItemApplicationProxy.createDetachedCopy((CartLine) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(CartItem.class)) {
            return (RealmModel) clazz.cast(ItemRealmProxy.createDetachedCopy((CartItem) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Voucher.class)) {
            // Inline Voucher copy: the location link is detached as a Product and the order link
            // through InventoryRequestProxy, both at depth 1.
            Voucher object = (Voucher) obj;
            OsObjectSchemaInfo schemaInfo = InventoryRequestItemProxy.schemaInfo;
            CacheData<Voucher> cachedObj = (CacheData) cache.get(object);
            Voucher unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Voucher();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Voucher) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setVoucherId(object.getVoucherId());
            Product location = VariantRealmProxy.createDetachedCopy(object.getLocation(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setLocation(location);
            unmanagedObject.setUsesLeft(object.getUsesLeft());
            unmanagedObject.setDiscountCount(object.getDiscountCount());
            unmanagedObject.setCode(object.getCode());
            unmanagedObject.setOrder(InventoryRequestProxy.createDetachedCopy(object.getOrder(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Order2.class)) {
            return (RealmModel) clazz.cast(InventoryRequestProxy.createDetachedCopy((Order2) obj, 0, cache));
        } else if (clazz.equals(Fee.class)) {
            // Inline Fee copy: location is detached as a Product at depth 1, and the other fields
            // are set from their getters.
            Fee object = (Fee) obj;
            OsObjectSchemaInfo schemaInfo = InventoryAggregatorSettingsProxy.expectedObjectSchemaInfo;
            CacheData<Fee> cachedObj = (CacheData) cache.get(object);
            Fee unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Fee();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Fee) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setFeeId(object.getFeeId());
            Product location = VariantRealmProxy.createDetachedCopy(object.getLocation(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setLocation(location);
            unmanagedObject.setTaxable(object.isTaxable());
            unmanagedObject.setRate(object.getRate());
            unmanagedObject.setAmount(object.getAmount());
            unmanagedObject.setOrder(object.getOrder());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(StoreRef.class)) {
            return (RealmModel) clazz.cast(GroupConstraintRealmProxy.createDetachedCopy((StoreRef) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(StoreLink.class)) {
            return (RealmModel) clazz.cast(GroupApplicationRealmProxy.createDetachedCopy((StoreLink) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Store.class)) {
            return (RealmModel) clazz.cast(GroupRealmProxy.createDetachedCopy((Store) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Tag2.class)) {
            return (RealmModel) clazz.cast(EmployeeGroupRealmProxy.createDetachedCopy((Tag2) obj, 0, cache));
        } else if (clazz.equals(Employee.class)) {
            return (RealmModel) clazz.cast(EmployeeRealmProxy.createDetachedCopy((Employee) obj, 0, cache));
        } else if (clazz.equals(OrderLine.class)) {
            // Inline OrderLine copy: the item, order and employee links are detached at depth 1,
            // and subItems is rebuilt from detached CartItem copies.
            OrderLine object = (OrderLine) obj;
            OsObjectSchemaInfo schemaInfo = DiscountRealmProxy.expectedObjectSchemaInfo;
            CacheData<OrderLine> cachedObj = (CacheData) cache.get(object);
            OrderLine unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new OrderLine();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (OrderLine) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setItemId(object.getItemId());
            unmanagedObject.setKind(object.getKind());
            unmanagedObject.setAmount(object.getAmount());
            unmanagedObject.setPercent(object.getPercent());
            Promotion item = PromotionProxy.createDetachedCopy(object.getItem(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setItem(item);
            unmanagedObject.setQuantity(object.getQuantity());
            Order order = OrderRealmProxy.createDetachedCopy(object.getOrder(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOrder(order);
            RealmList sourceList = object.getSubItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setSubItems(copiedList);
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        ItemRealmProxy.createDetachedCopy((CartItem) sourceList.get(i), 1, Integer.MAX_VALUE, cache));
            }

            unmanagedObject.setEmployee(EmployeeRealmProxy.createDetachedCopy(object.getEmployee(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ItemDetails.class)) {
            return (RealmModel) clazz.cast(DeliveryTaskRealmProxy.createDetachedCopy((ItemDetails) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(EventRecord.class)) {
            return (RealmModel) clazz.cast(DeliveryReturnRealmProxy.createDetachedCopy((EventRecord) obj, 0, cache));
        } else if (clazz.equals(CachedItem.class)) {
            // Inline CachedItem copy: the owner and parent links are detached at depth 1, and five
            // scalar fields are copied.
            CachedItem object = (CachedItem) obj;
            OsObjectSchemaInfo schemaInfo = DeliveryItemRealmProxy.schemaInfo;
            CacheData<CachedItem> cachedObj = (CacheData) cache.get(object);
            CachedItem unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new CachedItem();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }

                unmanagedObject = (CachedItem) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUuid(object.getUuid());
            Product owner = VariantRealmProxy.createDetachedCopy(object.getOwner(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOwner(owner);
            unmanagedObject.setCount(object.getCount());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setPriority(object.getPriority());
            unmanagedObject.setWeight(object.getWeight());
            unmanagedObject.setScore(object.getScore());
            unmanagedObject.setParent(DeliveryRealmProxy.createDetachedCopy(object.getParent(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(RecordEntry.class)) {
            return (RealmModel) clazz.cast(DeliveryInfoRealmProxy.createDetachedCopy((RecordEntry) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ResponseRecord.class)) {
            return (RealmModel) clazz.cast(DeliveryRealmProxy.createDetachedCopy((ResponseRecord) obj, 0, cache));
        } else if (clazz.equals(MerchantSettings.class)) {
            // Inline MerchantSettings copy: six scalar fields, no links.
            MerchantSettings object = (MerchantSettings) obj;
            OsObjectSchemaInfo schemaInfo = CustomLinkRealmProxy.schemaInfo;
            CacheData<MerchantSettings> cachedObj = (CacheData) cache.get(object);
            MerchantSettings unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new MerchantSettings();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (MerchantSettings) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setMerchantId(object.getMerchantId());
            unmanagedObject.setMerchantName(object.getMerchantName());
            unmanagedObject.setMerchantCode(object.getMerchantCode());
            unmanagedObject.setMaxStamps(object.getMaxStamps());
            unmanagedObject.setCurrency(object.getCurrency());
            unmanagedObject.setStampGoal(object.getStampGoal());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LoyaltyCard.class)) {
            return (RealmModel) clazz.cast(LoyaltyCardRealmProxy.createDetachedCopy((LoyaltyCard) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(CheckerItem.class)) {
            return (RealmModel) clazz.cast(CheckerItemProxy.createDetachedCopy((CheckerItem) obj, 0, cache));
        } else if (clazz.equals(Checker.class)) {
            // Inline Checker copy: the order and memberCard links are detached at depth 1, items
            // is rebuilt from detached CheckerItem copies, and queueStatusValue is copied last.
            Checker object = (Checker) obj;
            OsObjectSchemaInfo schemaInfo = CheckerRealmProxy.expectedObjectSchemaInfo;
            CacheData<Checker> cachedObj = (CacheData) cache.get(object);
            Checker unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Checker();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Checker) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setId(object.getId());
            Order order = OrderRealmProxy.createDetachedCopy(object.getOrder(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOrder(order);
            unmanagedObject.setCustomerName(object.getCustomerName());
            unmanagedObject.setMemberCard(MemberCardRealmProxy.createDetachedCopy(object.getMemberCard(), 1, Integer.MAX_VALUE, cache));
            unmanagedObject.setCreated(object.getCreated());
            unmanagedObject.setCompletedAt(object.getCompletedAt());
            RealmList sourceList = object.getItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                copiedList.add(CheckerItemProxy.createDetachedCopy((CheckerItem) sourceList.get(i), 1, cache));
            }

            unmanagedObject.setQueueStatusValue(object.getQueueStatusValue());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Payment.class)) {
            return (RealmModel) clazz.cast(CashFlowRealmProxy.createDetachedCopy((Payment) obj, 0, cache));
        } else if (clazz.equals(Label2.class)) {
            return (RealmModel) clazz.cast(BillOfMaterialProxy.createDetachedCopy((Label2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Discount.class)) {
            // Inline Discount copy: four scalar fields and an order link detached at depth 1.
            Discount object = (Discount) obj;
            OsObjectSchemaInfo schemaInfo = BalanceUpdateRealmProxy.schemaInfo;
            CacheData<Discount> cachedObj = (CacheData) cache.get(object);
            Discount unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Discount();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Discount) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setId(object.getId());
            unmanagedObject.setThreshold(object.getThreshold());
            unmanagedObject.setCode(object.getCode());
            unmanagedObject.setDiscount(object.getDiscount());
            Order order = OrderRealmProxy.createDetachedCopy(object.getOrder(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOrder(order);
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Slot.class)) {
            return (RealmModel) clazz.cast(BOMItemProxy.createDetachedCopy((Slot) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(StatusInfo.class)) {
            return (RealmModel) clazz.cast(AggregatorMetadataProxy.createDetachedCopy((StatusInfo) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(Sku.class)) {
            // Inline Sku copy: four scalar fields, no links.
            Sku object = (Sku) obj;
            OsObjectSchemaInfo schemaInfo = AgeGroupProxy.expectedObjectSchemaInfo;
            CacheData<Sku> cachedObj = (CacheData) cache.get(object);
            Sku unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Sku();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (Sku) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setRank(object.getRank());
            unmanagedObject.setName(object.getName());
            unmanagedObject.setStock(object.getStock());
            unmanagedObject.setTotal(object.getTotal());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Badge.class)) {
            // Inline Badge copy: as for Note, code and label are set in each arm of the cache
            // check.
            Badge object = (Badge) obj;
            OsObjectSchemaInfo schemaInfo = AdditionalPaymentMethodRealmProxy.schemaInfo;
            CacheData<Badge> cachedObj = (CacheData) cache.get(object);
            Badge unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new Badge();
                cache.put(object, new CacheData(0, unmanagedObject));
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setCode(object.getCode());
                unmanagedObject.setLabel(object.getLabel());
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }

                unmanagedObject = (Badge) cachedObj.object;
                cachedObj.minDepth = 0;
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setCode(object.getCode());
                unmanagedObject.setLabel(object.getLabel());
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(PaymentOption.class)) {
            // Inline PaymentOption copy: three scalar fields, no links.
            PaymentOption object = (PaymentOption) obj;
            OsObjectSchemaInfo schemaInfo = AcquirerRealmProxy.expectedObjectSchemaInfo;
            CacheData<PaymentOption> cachedObj = (CacheData) cache.get(object);
            PaymentOption unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new PaymentOption();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (PaymentOption) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setOptionId(object.getOptionId());
            unmanagedObject.setTitle(object.getTitle());
            unmanagedObject.setEnabled(object.isEnabled());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else {
            // A class outside the module, or an obj whose superclass is not one of these model
            // classes, ends here.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    /**
     * Maps an internal schema name to its model class. It is the inverse of
     * getSimpleClassNameImpl, so a name added to one needs the matching entry in the other.
     * Internal names often differ from the Java names: "Voucher" yields Receipt.class, while the
     * Voucher class is reached through "InventoryRequestItem".
     */
    @Override
    public final Class getClazzImpl(String className) {
        // Null and empty names both raise NullPointerException, with the same message the
        // class-based methods use.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Names are tested in a fixed order and the first equal one returns. The names are
        // distinct, so the order does not change the result.
        if (className.equals("Voucher")) {
            return Receipt.class;
        }
        else if (className.equals("VariantAttributeGroup")) {
            return BasketLine.class;
        }
        else if (className.equals("VariantAttribute")) {
            return Basket.class;
        }
        else if (className.equals("Variant")) {
            return Product.class;
        }
        else if (className.equals("UploadTask")) {
            return RemoteConfig.class;
        }
        else if (className.equals("Store")) {
            return Product2.class;
        }
        else if (className.equals("StockTakeItem")) {
            return Receipt2.class;
        }
        else if (className.equals("StockTake")) {
            return StockTake.class;
        }
        else if (className.equals("Shift")) {
            return Cart.class;
        }
        else if (className.equals("Reward")) {
            return Document.class;
        }
        else if (className.equals("RequestStockItem")) {
            return Reminder.class;
        }
        else if (className.equals("Regency")) {
            return Note.class;
        }
        else if (className.equals("Redemption")) {
            return Item.class;
        }
        else if (className.equals("PromotionPOSSettings")) {
            return Layout.class;
        }
        else if (className.equals("PromotionConstraint")) {
            return Task2.class;
        }
        else if (className.equals("PromotionApplication")) {
            return OrderLine2.class;
        }
        else if (className.equals("Promotion")) {
            return Promotion.class;
        }
        else if (className.equals("Product")) {
            return ProductDetails.class;
        }
        else if (className.equals("PrintingConfig")) {
            return Annotation.class;
        }
        else if (className.equals("Printer")) {
            return Voucher2.class;
        }
        else if (className.equals("PrintJob")) {
            return Order3.class;
        }
        else if (className.equals("Photo")) {
            return Label.class;
        }
        else if (className.equals("Payment")) {
            return Method2.class;
        }
        else if (className.equals("OrderModification")) {
            return Timing.class;
        }
        else if (className.equals("Order")) {
            // Order keeps the same Java and internal name, as do StockTake, Promotion, Employee,
            // CheckerItem and Checker.
            return Order.class;
        }
        else if (className.equals("Notification")) {
            return CustomerProfile.class;
        }
        else if (className.equals("Mutation")) {
            return Purchase.class;
        }
        else if (className.equals("ModifierGroup")) {
            return Style.class;
        }
        else if (className.equals("Modifier")) {
            return Schedule.class;
        }
        else if (className.equals("MemberCard")) {
            return Setting.class;
        }
        else if (className.equals("Material")) {
            return GroupRequirement.class;
        }
        else if (className.equals("ItemModifier")) {
            return SelectedModifier.class;
        }
        else if (className.equals("ItemConstraint")) {
            return ItemCount.class;
        }
        else if (className.equals("ItemApplication")) {
            return CartLine.class;
        }
        else if (className.equals("Item")) {
            return CartItem.class;
        }
        else if (className.equals("InventoryRequestItem")) {
            return Voucher.class;
        }
        else if (className.equals("InventoryRequest")) {
            return Order2.class;
        }
        else if (className.equals("InventoryAggregatorSettings")) {
            return Fee.class;
        }
        else if (className.equals("GroupConstraint")) {
            return StoreRef.class;
        }
        else if (className.equals("GroupApplication")) {
            return StoreLink.class;
        }
        else if (className.equals("Group")) {
            return Store.class;
        }
        else if (className.equals("EmployeeGroup")) {
            return Tag2.class;
        }
        else if (className.equals("Employee")) {
            return Employee.class;
        }
        else if (className.equals("Discount")) {
            return OrderLine.class;
        }
        else if (className.equals("DeliveryTask")) {
            return ItemDetails.class;
        }
        else if (className.equals("DeliveryReturn")) {
            return EventRecord.class;
        }
        else if (className.equals("DeliveryItem")) {
            return CachedItem.class;
        }
        else if (className.equals("DeliveryInfo")) {
            return RecordEntry.class;
        }
        else if (className.equals("Delivery")) {
            return ResponseRecord.class;
        }
        else if (className.equals("CustomLink")) {
            return MerchantSettings.class;
        }
        else if (className.equals("ChildVariant")) {
            return LoyaltyCard.class;
        }
        else if (className.equals("CheckerItem")) {
            return CheckerItem.class;
        }
        else if (className.equals("Checker")) {
            return Checker.class;
        }
        else if (className.equals("CashFlow")) {
            return Payment.class;
        }
        else if (className.equals("BillOfMaterial")) {
            return Label2.class;
        }
        else if (className.equals("BalanceUpdate")) {
            return Discount.class;
        }
        else if (className.equals("BOMItem")) {
            return Slot.class;
        }
        else if (className.equals("AggregatorMetadata")) {
            return StatusInfo.class;
        }
        else if (className.equals("AgeGroup")) {
            return Sku.class;
        }
        else if (className.equals("AdditionalPaymentMethod")) {
            return Badge.class;
        }
        else if (className.equals("Acquirer")) {
            return PaymentOption.class;
        }
        else {
            // Any other name, including one that differs only in case such as "voucher", ends in a
            // RealmException that quotes it.
            throw new RealmException(text.StringConcat.concat("'", className, "' is not part of the schema for this Realm."));
        }
    }

    /**
     * Returns a new map on each call, keyed by model class, with each class's expected object
     * schema taken from its proxy helper. Its 61 entries cover the same classes as MODEL_CLASSES.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // Sized for the 61 puts that follow. Callers get their own map, so changing it does not
        // affect later calls.
        HashMap columnInfoMap = new HashMap(61);
        columnInfoMap.put(Receipt.class, VoucherRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(BasketLine.class, VariantAttributeGroupRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Basket.class, VariantAttributeProxy.schemaInfo);
        columnInfoMap.put(Product.class, VariantRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(RemoteConfig.class, UploadTaskRealmProxy.schemaInfo);
        columnInfoMap.put(Product2.class, StoreRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Receipt2.class, StockTakeItemProxy.SCHEMA_INFO);
        columnInfoMap.put(StockTake.class, StockTakeRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Cart.class, ShiftRealmProxy.schemaInfo);
        columnInfoMap.put(Document.class, RewardProxy.schemaInfo);
        columnInfoMap.put(Reminder.class, RequestStockItemRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Note.class, RegencyProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Item.class, RedemptionRealmProxy.SCHEMA_INFO);
        columnInfoMap.put(Layout.class, PromotionPOSSettingsProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Task2.class, PromotionConstraintProxy.schemaInfo);
        columnInfoMap.put(OrderLine2.class, PromotionApplicationRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Promotion.class, PromotionProxy.schemaInfo);
        columnInfoMap.put(ProductDetails.class, ProductSchemaRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Annotation.class, PrintingConfigRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Voucher2.class, PrinterRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Order3.class, PrintJobRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Label.class, PhotoRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Method2.class, PaymentRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Timing.class, OrderModificationRealmProxy.schemaInfo);
        columnInfoMap.put(Order.class, OrderRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(CustomerProfile.class, NotificationRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Purchase.class, MutationRealmProxy.schemaInfo);
        columnInfoMap.put(Style.class, ModifierGroupRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Schedule.class, ModifierRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Setting.class, MemberCardRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(GroupRequirement.class, MaterialRealmProxy.schemaInfo);
        columnInfoMap.put(SelectedModifier.class, ItemModifierProxy.SCHEMA_INFO);
        columnInfoMap.put(ItemCount.class, ItemConstraintProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(CartLine.class, ItemApplicationProxy.schemaInfo);
        columnInfoMap.put(CartItem.class, ItemRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Voucher.class, InventoryRequestItemProxy.schemaInfo);
        columnInfoMap.put(Order2.class, InventoryRequestProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Fee.class, InventoryAggregatorSettingsProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(StoreRef.class, GroupConstraintRealmProxy.schemaInfo);
        columnInfoMap.put(StoreLink.class, GroupApplicationProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Store.class, GroupRealmProxy.schemaInfo);
        columnInfoMap.put(Tag2.class, EmployeeGroupRealmProxy.SCHEMA_INFO);
        columnInfoMap.put(Employee.class, EmployeeRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(OrderLine.class, DiscountRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(ItemDetails.class, DeliveryTaskRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(EventRecord.class, DeliveryReturnRealmProxy.schemaInfo);
        columnInfoMap.put(CachedItem.class, DeliveryItemRealmProxy.schemaInfo);
        columnInfoMap.put(RecordEntry.class, DeliveryInfoRealmProxy.schemaInfo);
        columnInfoMap.put(ResponseRecord.class, DeliveryRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(MerchantSettings.class, CustomLinkRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(LoyaltyCard.class, ChildVariantProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(CheckerItem.class, CheckerItemProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Checker.class, CheckerRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Payment.class, CashFlowRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Label2.class, BillOfMaterialProxy.expectedSchemaInfo);
        columnInfoMap.put(Discount.class, BalanceUpdateRealmProxy.schemaInfo);
        columnInfoMap.put(Slot.class, BOMItemProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(StatusInfo.class, AggregatorMetadataProxy.schemaInfo);
        columnInfoMap.put(Sku.class, AgeGroupProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Badge.class, AdditionalPaymentMethodRealmProxy.schemaInfo);
        columnInfoMap.put(PaymentOption.class, AcquirerRealmProxy.expectedObjectSchemaInfo);
        return columnInfoMap;
    }

    /**
     * Returns the shared unmodifiable set, not a copy, so repeated calls give the same instance.
     */
    @Override
    public final Set getModelClasses() {
        return modelClasses;
    }

    /**
     * Gives the internal schema name for a model class, the inverse of getClazzImpl.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {

        // A null clazz throws NullPointerException from this first equals call. An unknown class
        // falls to the missing-proxy exception at the end.
        if (clazz.equals(Receipt.class)) {
            return "Voucher";
        }
        else if (clazz.equals(BasketLine.class)) {
            return "VariantAttributeGroup";
        }
        else if (clazz.equals(Basket.class)) {
            return "VariantAttribute";
        }
        else if (clazz.equals(Product.class)) {
            return "Variant";
        }
        else if (clazz.equals(RemoteConfig.class)) {
            return "UploadTask";
        }
        else if (clazz.equals(Product2.class)) {
            return "Store";
        }
        else if (clazz.equals(Receipt2.class)) {
            return "StockTakeItem";
        }
        else if (clazz.equals(StockTake.class)) {
            return "StockTake";
        }
        else if (clazz.equals(Cart.class)) {
            return "Shift";
        }
        else if (clazz.equals(Document.class)) {
            return "Reward";
        }
        else if (clazz.equals(Reminder.class)) {
            return "RequestStockItem";
        }
        else if (clazz.equals(Note.class)) {
            return "Regency";
        }
        else if (clazz.equals(Item.class)) {
            return "Redemption";
        }
        else if (clazz.equals(Layout.class)) {
            return "PromotionPOSSettings";
        }
        else if (clazz.equals(Task2.class)) {
            return "PromotionConstraint";
        }
        else if (clazz.equals(OrderLine2.class)) {
            return "PromotionApplication";
        }
        else if (clazz.equals(Promotion.class)) {
            return "Promotion";
        }
        else if (clazz.equals(ProductDetails.class)) {
            return "Product";
        }
        else if (clazz.equals(Annotation.class)) {
            return "PrintingConfig";
        }
        else if (clazz.equals(Voucher2.class)) {
            return "Printer";
        }
        else if (clazz.equals(Order3.class)) {
            return "PrintJob";
        }
        else if (clazz.equals(Label.class)) {
            return "Photo";
        }
        else if (clazz.equals(Method2.class)) {
            return "Payment";
        }
        else if (clazz.equals(Timing.class)) {
            return "OrderModification";
        }
        else if (clazz.equals(Order.class)) {
            return "Order";
        }
        else if (clazz.equals(CustomerProfile.class)) {
            return "Notification";
        }
        else if (clazz.equals(Purchase.class)) {
            return "Mutation";
        }
        else if (clazz.equals(Style.class)) {
            return "ModifierGroup";
        }
        else if (clazz.equals(Schedule.class)) {
            return "Modifier";
        }
        else if (clazz.equals(Setting.class)) {
            return "MemberCard";
        }
        else if (clazz.equals(GroupRequirement.class)) {
            return "Material";
        }
        else if (clazz.equals(SelectedModifier.class)) {
            return "ItemModifier";
        }
        else if (clazz.equals(ItemCount.class)) {
            return "ItemConstraint";
        }
        else if (clazz.equals(CartLine.class)) {
            return "ItemApplication";
        }
        else if (clazz.equals(CartItem.class)) {
            return "Item";
        }
        else if (clazz.equals(Voucher.class)) {
            return "InventoryRequestItem";
        }
        else if (clazz.equals(Order2.class)) {
            return "InventoryRequest";
        }
        else if (clazz.equals(Fee.class)) {
            return "InventoryAggregatorSettings";
        }
        else if (clazz.equals(StoreRef.class)) {
            return "GroupConstraint";
        }
        else if (clazz.equals(StoreLink.class)) {
            return "GroupApplication";
        }
        else if (clazz.equals(Store.class)) {
            return "Group";
        }
        else if (clazz.equals(Tag2.class)) {
            return "EmployeeGroup";
        }
        else if (clazz.equals(Employee.class)) {
            return "Employee";
        }
        else if (clazz.equals(OrderLine.class)) {
            return "Discount";
        }
        else if (clazz.equals(ItemDetails.class)) {
            return "DeliveryTask";
        }
        else if (clazz.equals(EventRecord.class)) {
            return "DeliveryReturn";
        }
        else if (clazz.equals(CachedItem.class)) {
            return "DeliveryItem";
        }
        else if (clazz.equals(RecordEntry.class)) {
            return "DeliveryInfo";
        }
        else if (clazz.equals(ResponseRecord.class)) {
            return "Delivery";
        }
        else if (clazz.equals(MerchantSettings.class)) {
            return "CustomLink";
        }
        else if (clazz.equals(LoyaltyCard.class)) {
            return "ChildVariant";
        }
        else if (clazz.equals(CheckerItem.class)) {
            return "CheckerItem";
        }
        else if (clazz.equals(Checker.class)) {
            return "Checker";
        }
        else if (clazz.equals(Payment.class)) {
            return "CashFlow";
        }
        else if (clazz.equals(Label2.class)) {
            return "BillOfMaterial";
        }
        else if (clazz.equals(Discount.class)) {
            return "BalanceUpdate";
        }
        else if (clazz.equals(Slot.class)) {
            return "BOMItem";
        }
        else if (clazz.equals(StatusInfo.class)) {
            return "AggregatorMetadata";
        }
        else if (clazz.equals(Sku.class)) {
            return "AgeGroup";
        }
        else if (clazz.equals(Badge.class)) {
            return "AdditionalPaymentMethod";
        }
        else if (clazz.equals(PaymentOption.class)) {
            return "Acquirer";
        }
        else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {

        // This is true for the 60 non-embedded classes in this module and for any subclass of one,
        // so each of those models is treated as having a primary key. Any other class gives false. A null clazz
        // throws NullPointerException from isAssignableFrom. A model added without a primary key
        // has to stay out of this chain.
        return Receipt.class.isAssignableFrom(clazz)
                || BasketLine.class.isAssignableFrom(clazz)
                || Basket.class.isAssignableFrom(clazz)
                || Product.class.isAssignableFrom(clazz)
                || RemoteConfig.class.isAssignableFrom(clazz)
                || Product2.class.isAssignableFrom(clazz)
                || Receipt2.class.isAssignableFrom(clazz)
                || StockTake.class.isAssignableFrom(clazz)
                || Cart.class.isAssignableFrom(clazz)
                || Document.class.isAssignableFrom(clazz)
                || Reminder.class.isAssignableFrom(clazz)
                || Note.class.isAssignableFrom(clazz)
                || Item.class.isAssignableFrom(clazz)
                || Layout.class.isAssignableFrom(clazz)
                || Task2.class.isAssignableFrom(clazz)
                || OrderLine2.class.isAssignableFrom(clazz)
                || Promotion.class.isAssignableFrom(clazz)
                || ProductDetails.class.isAssignableFrom(clazz)
                || Annotation.class.isAssignableFrom(clazz)
                || Voucher2.class.isAssignableFrom(clazz)
                || Order3.class.isAssignableFrom(clazz)
                || Label.class.isAssignableFrom(clazz)
                || Method2.class.isAssignableFrom(clazz)
                || Timing.class.isAssignableFrom(clazz)
                || Order.class.isAssignableFrom(clazz)
                || CustomerProfile.class.isAssignableFrom(clazz)
                || Purchase.class.isAssignableFrom(clazz)
                || Style.class.isAssignableFrom(clazz)
                || Schedule.class.isAssignableFrom(clazz)
                || Setting.class.isAssignableFrom(clazz)
                || GroupRequirement.class.isAssignableFrom(clazz)
                || SelectedModifier.class.isAssignableFrom(clazz)
                || ItemCount.class.isAssignableFrom(clazz)
                || CartLine.class.isAssignableFrom(clazz)
                || CartItem.class.isAssignableFrom(clazz)
                || Voucher.class.isAssignableFrom(clazz)
                || Order2.class.isAssignableFrom(clazz)
                || Fee.class.isAssignableFrom(clazz)
                || StoreRef.class.isAssignableFrom(clazz)
                || StoreLink.class.isAssignableFrom(clazz)
                || Store.class.isAssignableFrom(clazz)
                || Tag2.class.isAssignableFrom(clazz)
                || Employee.class.isAssignableFrom(clazz)
                || OrderLine.class.isAssignableFrom(clazz)
                || ItemDetails.class.isAssignableFrom(clazz)
                || EventRecord.class.isAssignableFrom(clazz)
                || CachedItem.class.isAssignableFrom(clazz)
                || RecordEntry.class.isAssignableFrom(clazz)
                || ResponseRecord.class.isAssignableFrom(clazz)
                || MerchantSettings.class.isAssignableFrom(clazz)
                || LoyaltyCard.class.isAssignableFrom(clazz)
                || CheckerItem.class.isAssignableFrom(clazz)
                || Checker.class.isAssignableFrom(clazz)
                || Payment.class.isAssignableFrom(clazz)
                || Label2.class.isAssignableFrom(clazz)
                || Discount.class.isAssignableFrom(clazz)
                || Slot.class.isAssignableFrom(clazz)
                || Sku.class.isAssignableFrom(clazz)
                || Badge.class.isAssignableFrom(clazz)
                || PaymentOption.class.isAssignableFrom(clazz);
    }



    // Inserts every object of the collection; all of them are taken to share the class of the first one.
    @Override
    public final void l(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection does nothing: no class is resolved and nothing is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // cache maps each written source object to its new row key. It starts sized to the
        // collection and is shared with every nested insert, so a link to an object already
        // written reuses its key.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            RealmModel firstObject = iterator.next();
            // Resolved as in copyOrUpdate: the superclass for a proxy, the class itself otherwise.
            Class clazz = (firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass();
            if (clazz.equals(Receipt.class)) {
                VoucherRealmProxy.insert(realm, (Receipt) firstObject, cache);
            } else if (clazz.equals(BasketLine.class)) {
                VariantAttributeGroupRealmProxy.insert(realm, (BasketLine) firstObject, cache);
            } else if (clazz.equals(Basket.class)) {
                Basket basket = (Basket) firstObject;
                OsObjectSchemaInfo schemaInfo = VariantAttributeProxy.schemaInfo;
                // The frozen check comes first, so a frozen proxy fails this condition and is
                // inserted as a new object below.
                if (basket instanceof RealmObjectProxy && !RealmObject.isFrozen(basket)
                        && ((RealmObjectProxy) basket).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) basket).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) basket).n1().e).T();
                } else {
                    // Insert path for a Basket not managed here. The primary key is checked for a
                    // clash, the row is created with that key, and each non-null field is written
                    // straight to the table.
                    Table table = realm.w.g(Basket.class);
                    long tablePtr = table.a;
                    BasketColumnInfo columnInfo = (BasketColumnInfo) realm.w.c(Basket.class);
                    long pkColumnKey = columnInfo.idColKey;
                    Integer primaryKey = basket.getId();
                    // An integer id already present stops the insert. On these inline paths an
                    // insert never overwrites a row, unlike insertOrUpdate.
                    if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, basket.getId()) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, basket.getId());
                    // The row key is cached before links are written, so a cycle back to this
                    // Basket gets the key instead of a second insert.
                    cache.put(basket, rowKey);
                    // Null strings are skipped rather than written, which leaves the new row's
                    // column as it was created.
                    String name = basket.getName();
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
                        // A linked BasketLine already inserted in this call reuses its cached key;
                        // otherwise it is inserted through its helper first.
                        Long lineKey = cacheIndex == null ? Long.valueOf(VariantAttributeGroupRealmProxy.insert(realm, line, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.lineColKey, rowKey, lineKey, false);
                    }
                    RealmList<Product> products = basket.getProducts();
                    if (products != null) {
                        // The list column is reached through the new row. Each product's key comes
                        // from the cache or from inserting it, so a product listed twice is
                        // inserted once and linked twice.
                        OsList osList = new OsList(table.s(rowKey), columnInfo.productsColKey);
                        for (Product product : products) {
                            Long cacheIndex = cache.get(product);
                            if (cacheIndex == null) {
                                cacheIndex = VariantRealmProxy.insert(realm, product, cache);
                            }
                            osList.l(cacheIndex);
                        }
                    }
                }
            } else if (clazz.equals(Product.class)) {
                // Product goes to its helper's single-object insert with the shared cache.
                VariantRealmProxy.insert(realm, (Product) firstObject, cache);
            } else if (clazz.equals(RemoteConfig.class)) {
                // Inline RemoteConfig insert: a nullable String id as primary key, three long
                // columns, four nullable columns, two dates and an order link.
                RemoteConfig remoteConfig = (RemoteConfig) firstObject;
                OsObjectSchemaInfo schemaInfo = UploadTaskRealmProxy.schemaInfo;
                if (remoteConfig instanceof RealmObjectProxy && !RealmObject.isFrozen(remoteConfig)
                        && ((RealmObjectProxy) remoteConfig).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) remoteConfig).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) remoteConfig).n1().e).T();
                } else {
                    Table table = realm.w.g(RemoteConfig.class);
                    long tablePtr = table.a;
                    RemoteConfigColumnInfo columnInfo = (RemoteConfigColumnInfo) realm.w.c(RemoteConfig.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = remoteConfig.getId();
                    // A null id is searched as null, so two RemoteConfigs with null ids in one
                    // call clash: the second finds the first one's row.
                    if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(remoteConfig, rowKey);
                    // Primitive longs are written for every inserted row; only the nullable fields
                    // below are guarded.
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
                    // maxAge is a Number stored through longValue, so a fractional value loses its
                    // fraction; 2.9, for example, is stored as 2.
                    Number maxAge = remoteConfig.getMaxAge();
                    if (maxAge != null) {
                        Table.nativeSetLong(tablePtr, columnInfo.maxAgeColKey, rowKey, maxAge.longValue(), false);
                    }
                    String type = remoteConfig.getType();
                    if (type != null) {
                        Table.nativeSetString(tablePtr, columnInfo.typeColKey, rowKey, type, false);
                    }
                    Date updatedAt = remoteConfig.getUpdatedAt();
                    if (updatedAt != null) {
                        // Dates are stored as their getTime milliseconds.
                        Table.nativeSetTimestamp(tablePtr, columnInfo.updatedAtColKey, rowKey, updatedAt.getTime(), false);
                    }
                    // The Order link reuses a cached key when this call has already written the
                    // Order, and otherwise inserts it through OrderRealmProxy.
                    Order order = remoteConfig.getOrder();
                    if (order != null) {
                        Long cacheIndex = cache.get(order);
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
                // Inline Receipt2 insert: a nullable String id, a Product link, a quantity and a
                // note.
                Receipt2 receipt = (Receipt2) firstObject;
                OsObjectSchemaInfo schemaInfo = StockTakeItemProxy.schemaInfo;
                if (receipt instanceof RealmObjectProxy && !RealmObject.isFrozen(receipt)
                        && ((RealmObjectProxy) receipt).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) receipt).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) receipt).n1().e).T();
                } else {
                    Table table = realm.w.g(Receipt2.class);
                    long tablePtr = table.a;
                    Receipt2ColumnInfo columnInfo = (Receipt2ColumnInfo) realm.w.c(Receipt2.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = receipt.getId();
                    if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(receipt, rowKey);
                    Product product = receipt.getProduct();
                    if (product != null) {
                        Long cacheIndex = cache.get(product);
                        Long productKey = cacheIndex == null ? Long.valueOf(VariantRealmProxy.insert(realm, product, cache)) : cacheIndex;
                        Table.nativeSetLink(tablePtr, columnInfo.productColKey, rowKey, productKey, false);
                    }
                    // quantity is a primitive, so it is written for every inserted Receipt2, zero
                    // included.
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColKey, rowKey, receipt.getQuantity(), false);
                    String note = receipt.getNote();
                    if (note != null) {
                        Table.nativeSetString(tablePtr, columnInfo.noteColKey, rowKey, note, false);
                    }
                }
            } else if (clazz.equals(StockTake.class)) {
                // Inline StockTake insert: a String id, a purchases list, and count, name, status
                // and date when present.
                StockTake stockTake = (StockTake) firstObject;
                OsObjectSchemaInfo schemaInfo = StockTakeRealmProxy.schemaInfo;
                if (stockTake instanceof RealmObjectProxy && !RealmObject.isFrozen(stockTake)
                        && ((RealmObjectProxy) stockTake).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) stockTake).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) stockTake).n1().e).T();
                } else {
                    Table table = realm.w.g(StockTake.class);
                    long tablePtr = table.a;
                    StockTakeColumnInfo columnInfo = (StockTakeColumnInfo) realm.w.c(StockTake.class);
                    long pkColumnKey = columnInfo.idColKey;
                    String primaryKey = stockTake.getId();
                    // A null id skips the lookup and goes straight to row creation.
                    if ((primaryKey != null ? Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey) : -1L) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
                    cache.put(stockTake, rowKey);
                    // Each purchase's key is taken from the cache or from inserting it through
                    // MutationRealmProxy, then added to the list in source order.
                    RealmList<Purchase> purchases = stockTake.getPurchases();
                    if (purchases != null) {
                        OsList osList = new OsList(table.s(rowKey), columnInfo.purchasesColKey);
                        for (Purchase purchase : purchases) {
                            Long cacheIndex = cache.get(purchase);
                            if (cacheIndex == null) {
                                cacheIndex = MutationRealmProxy.insert(realm, purchase, cache);
                            }
                            osList.l(cacheIndex);
                        }
                    }
                    // count is a Number written through longValue, so a fractional value loses its
                    // fraction.
                    Number count = stockTake.getCount();
                    if (count != null) {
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
                // Inline Cart insert: a nullable String id, two dates, two strings, two longs, a
                // payments list and three Double columns.
                Cart cart = (Cart) firstObject;
                OsObjectSchemaInfo schemaInfo = ShiftRealmProxy.schemaInfo;
                if (cart instanceof RealmObjectProxy && !RealmObject.isFrozen(cart)
                        && ((RealmObjectProxy) cart).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) cart).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) cart).n1().e).T();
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
                    // itemCount and sequence are primitives and are written unconditionally.
                    Table.nativeSetLong(tablePtr, columnInfo.itemCountColKey, rowKey, cart.getItemCount(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.sequenceColKey, rowKey, cart.getSequence(), false);
                    RealmList<Payment> payments = cart.getPayments();
                    if (payments != null) {
                        OsList osList = new OsList(table.s(rowKey), columnInfo.paymentsColKey);
                        for (Payment payment : payments) {
                            Long cacheIndex = cache.get(payment);
                            if (cacheIndex == null) {
                                cacheIndex = PaymentProxy.insert(realm, payment, cache);
                            }
                            osList.l(cacheIndex);
                        }
                    }
                    // Each Double is unboxed for the write only after its null check.
                    Double total = cart.getTotal();
                    if (total != null) {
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
                // Inline Reminder insert: a nullable String id, a Product link, a quantity and a
                // note.
                Reminder reminder = (Reminder) firstObject;
                OsObjectSchemaInfo schemaInfo = RequestStockItemRealmProxy.schemaInfo;
                if (reminder instanceof RealmObjectProxy && !RealmObject.isFrozen(reminder)
                        && ((RealmObjectProxy) reminder).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) reminder).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) reminder).n1().e).T();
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
                // Inline Note insert: an integer id and a text column.
                Note note = (Note) firstObject;
                OsObjectSchemaInfo schemaInfo = RegencyProxy.schemaInfo;
                if (note instanceof RealmObjectProxy && !RealmObject.isFrozen(note)
                        && ((RealmObjectProxy) note).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) note).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) note).n1().e).T();
                } else {
                    Table table = realm.w.g(Note.class);
                    long tablePtr = table.a;
                    NoteColumnInfo columnInfo = (NoteColumnInfo) realm.w.c(Note.class);
                    long pkColumnKey = columnInfo.idColKey;
                    Integer primaryKey = note.getId();
                    // The integer id is searched directly; a hit stops the insert as for Basket.
                    if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, note.getId()) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, note.getId());
                    cache.put(note, rowKey);
                    String text = note.getText();
                    if (text != null) {
                        Table.nativeSetString(tablePtr, columnInfo.textColKey, rowKey, text, false);
                    }
                }
            } else if (clazz.equals(Item.class)) {
                // Inline Item insert: an integer id, name, code, quantity and three links, to a
                // Receipt, a Document and an Order.
                Item item = (Item) firstObject;
                OsObjectSchemaInfo schemaInfo = RedemptionRealmProxy.schemaInfo;
                if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)
                        && ((RealmObjectProxy) item).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) item).n1().g).c.c.equals(realm.c.c)) {
                    // Already managed by this Realm: nothing is inserted
                    ((UncheckedRow) ((RealmObjectProxy) item).n1().e).T();
                } else {
                    Table table = realm.w.g(Item.class);
                    long tablePtr = table.a;
                    ItemColumnInfo columnInfo = (ItemColumnInfo) realm.w.c(Item.class);
                    long pkColumnKey = columnInfo.idColKey;
                    Integer primaryKey = item.getId();
                    if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, item.getId()) != -1L) {
                        // A row with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }
                    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, item.getId());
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
                    // Each of the three links reuses a cached key or inserts the target through
                    // its own helper before linking.
                    Receipt receipt = item.getReceipt();
                    if (receipt != null) {
                        Long cacheIndex = cache.get(receipt);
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
                // The remaining classes hand their first object to their helper's single-object
                // insert.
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
                // StatusInfo is embedded, so inserting it on its own is refused with
                // IllegalArgumentException before anything is written.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(Sku.class)) {
                SkuRealmProxy.insert(realm, (Sku) firstObject, cache);
            } else if (clazz.equals(Badge.class)) {
                BadgeRealmProxy.insert(realm, (Badge) firstObject, cache);
            } else if (clazz.equals(PaymentOption.class)) {
                PaymentOptionRealmProxy.insert(realm, (PaymentOption) firstObject, cache);
            } else {
                // A class outside the module ends in a thrown exception here, before any further
                // element is read.
                throw RealmProxyMediator.f(clazz);
            }
            // The remaining elements go through the same iterator, already past the first one,
            // with the same cache. Keys written for the first object and its links are therefore
            // reused.
            if (iterator.hasNext()) {
                if (clazz.equals(Receipt.class)) {
                    VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasketLine.class)) {
                    VariantAttributeGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Basket.class)) {
                    // For Basket, the remaining elements go to VariantAttributeProxy's batch
                    // insert, though the first was written inline above.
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




    /**
     * Writes each object to the row with its primary key, creating the row when none exists.
     * Unlike l, null fields are written as null and links and lists are replaced, so the row ends
     * up matching the object. Only the first element's class picks the handlers, as in l.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection collection) {
        Iterator iterator = collection.iterator();

        // The cache maps each written object to its row key and is shared with nested upserts, so
        // an object reached twice is written once.
        Map cache = new HashMap<>(collection.size());
        if (iterator.hasNext()) {
            // The first element is read on its own to resolve the class; the rest stay in the
            // iterator for the batch call at the end.
            RealmModel object = (RealmModel) iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }

            // Branch order differs from the other dispatchers, but each class appears once and is
            // matched with equals, so the order does not change which handler runs.
            if (clazz.equals(Note.class)) {
                RegencyProxy.insertOrUpdate(realm, (Note) object, cache);
            } else if (clazz.equals(Item.class)) {
                RedemptionRealmProxy.insertOrUpdate(realm, (Item) object, cache);
            } else if (clazz.equals(Layout.class)) {
                // Inline Layout upsert: an integer id, name, description, an Item link and a list
                // of Task2.
                Layout layout = (Layout) object;
                OsObjectSchemaInfo schemaInfo = PromotionPOSSettingsProxy.schemaInfo;
                // An object already managed by this Realm only has its row key read.
                if (layout instanceof RealmObjectProxy && !RealmObject.isFrozen(layout)
                        && ((RealmObjectProxy) layout).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) layout).realmGet$proxyState().realm.configuration.canonicalPath
                                .equals(realm.configuration.canonicalPath)) {
                    ((RealmObjectProxy) layout).realmGet$proxyState().row.getObjectKey();
                } else {
                    // Upsert path for a Layout not managed here.
                    Table table = realm.schema.getTable(Layout.class);
                    long tablePtr = table.nativeTableRefPtr;
                    LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.schema.getColumnInfo(Layout.class);
                    long pkColumn = columnInfo.idColumn;
                    layout.getId();
                    // Lookup-or-create: the integer id finds the existing row, and on -1 a new row
                    // is created with that id. Example: id 12 with a row already at id 12 reuses
                    // that row, and every field below overwrites it.
                    long rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, layout.getId());
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, layout.getId());
                    }
                    // Caching the row key before links are written lets a cycle back to this
                    // Layout reuse it.
                    cache.put(layout, rowKey);
                    String name = layout.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        // A null name is written as null, clearing a value stored earlier; l skips
                        // such fields instead.
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                    String description = layout.getDescription();
                    if (description != null) {
                        Table.nativeSetString(tablePtr, columnInfo.descriptionColumn, rowKey, description, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.descriptionColumn, rowKey, false);
                    }
                    Item item = layout.getItem();
                    if (item != null) {
                        // A linked item already written in this call reuses its cached key.
                        // Otherwise it is upserted first, and the key it returns is linked.
                        Long cachedKey = (Long) cache.get(item);
                        Long itemKey = cachedKey == null
                                ? Long.valueOf(RedemptionRealmProxy.insertOrUpdate(realm, item, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.itemColumn, rowKey, itemKey, false);
                    } else {
                        // A null item removes any link the row held.
                        Table.nativeNullifyLink(tablePtr, columnInfo.itemColumn, rowKey);
                    }
                    // The source list is compared by size with the stored list. Equal sizes are
                    // rewritten position by position; otherwise the stored list is emptied and
                    // rebuilt.
                    OsList taskList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tasksColumn);
                    RealmList tasks = layout.getTasks();
                    if (tasks != null && tasks.size() == taskList.size()) {
                        int size = tasks.size();
                        Long taskKey;
                        // The loop's step passes the key just resolved, the list and the index to
                        // OsListRows.setRowAndAdvance, whose return value becomes the next index.
                        // The body only resolves the key, from the cache or by upserting the task.
                        for (int i = 0; i < size; i = OsListRows.setRowAndAdvance(taskKey, taskList, i, i, 1)) {
                            Task2 task = (Task2) tasks.get(i);
                            taskKey = (Long) cache.get(task);
                            if (taskKey == null) {
                                taskKey = PromotionConstraintProxy.insertOrUpdate(realm, task, cache);
                            }
                        }
                    } else {
                        // Different size or a null source list: the stored list is emptied first,
                        // and a null source leaves it empty. Example: a stored list of 3 tasks and
                        // a source of 2 takes this path and ends with exactly those 2.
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
                // Inline OrderLine2 upsert: a nullable String id, three longs, nullable strings, a
                // Number, two dates and a Voucher link.
                OrderLine2 orderLine = (OrderLine2) object;
                OsObjectSchemaInfo schemaInfo = PromotionApplicationRealmProxy.schemaInfo;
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
                    // A null id is searched with nativeFindFirstNull, so it can reuse a row whose
                    // id is null.
                    if (id == null) {
                        rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
                    } else {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    }
                    // No row found: one is created with the id, null included.
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    cache.put(orderLine, rowKey);
                    // quantity, position and status are primitives and are written
                    // unconditionally.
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
                    // referenceId is stored through longValue, or as null when absent.
                    Number referenceId = orderLine.getReferenceId();
                    if (referenceId != null) {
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
                    // Dates are stored as getTime milliseconds, or as null when absent, so an
                    // earlier value is cleared.
                    Date createdAt = orderLine.getCreatedAt();
                    if (createdAt != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.createdAtColumn, rowKey, createdAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.createdAtColumn, rowKey, false);
                    }
                    // The voucher link reuses a cached key or upserts the Voucher through
                    // InventoryRequestItemProxy first.
                    Voucher voucher = orderLine.getVoucher();
                    if (voucher != null) {
                        Long cachedKey = (Long) cache.get(voucher);
                        Long voucherKey = cachedKey == null
                                ? Long.valueOf(InventoryRequestItemProxy.insertOrUpdate(realm, voucher, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.voucherColumn, rowKey, voucherKey, false);
                    } else {
                        // A null voucher clears the link on the row.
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
                // Inline ProductDetails upsert: a nullable String id, a Task2 link, a quantity and
                // a name.
                ProductDetails details = (ProductDetails) object;
                OsObjectSchemaInfo schemaInfo = ProductSchemaRealmProxy.expectedObjectSchemaInfo;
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
                    cache.put(details, rowKey);
                    // The task link reuses a cached key or upserts the Task2 first; a null task
                    // clears the link.
                    Task2 task = details.getTask();
                    if (task != null) {
                        Long cachedKey = (Long) cache.get(task);
                        Long taskKey = cachedKey == null
                                ? Long.valueOf(PromotionConstraintProxy.insertOrUpdate(realm, task, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.taskColumn, rowKey, taskKey, false);
                    } else {
                        Table.nativeNullifyLink(tablePtr, columnInfo.taskColumn, rowKey);
                    }
                    // quantity is a primitive and is written every time.
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColumn, rowKey, details.getQuantity(), false);
                    String name = details.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Annotation.class)) {
                // Inline Annotation upsert: a String id, a list of Fee, a Number value, two
                // strings and a date.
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
                    // A null id skips the lookup and goes straight to row creation with a null
                    // key.
                    if (id != null) {
                        rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
                    } else {
                        rowKey = -1L;
                    }
                    if (rowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
                    }
                    cache.put(annotation, rowKey);
                    // The fees list follows the same size rule as the Layout tasks list: equal
                    // sizes are rewritten in place, anything else empties and rebuilds.
                    OsList feeList = new OsList(table.getUncheckedRow(rowKey), columnInfo.feesColumn);
                    RealmList fees = annotation.getFees();
                    if (fees != null && fees.size() == feeList.size()) {
                        int size = fees.size();
                        Long feeKey;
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
                    // value is stored through longValue, or as null when absent.
                    Number value = annotation.getValue();
                    if (value != null) {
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
                // Inline Voucher2 upsert: a nullable String id, two dates, two strings, two longs,
                // a Document list and three Double columns.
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
                    cache.put(voucher2, rowKey);
                    Date startDate = voucher2.getStartDate();
                    if (startDate != null) {
                        Table.nativeSetTimestamp(tablePtr, columnInfo.startDateColumn, rowKey, startDate.getTime(), false);
                    } else {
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
                    // count and limit are primitives and are written every time.
                    Table.nativeSetLong(tablePtr, columnInfo.countColumn, rowKey, voucher2.getCount(), false);
                    Table.nativeSetLong(tablePtr, columnInfo.limitColumn, rowKey, voucher2.getLimit(), false);
                    // The documents list follows the same size rule as the other lists: each
                    // element's key comes from the cache or from RewardProxy.insertOrUpdate.
                    OsList documentList = new OsList(table.getUncheckedRow(rowKey), columnInfo.documentsColumn);
                    RealmList documents = voucher2.getDocuments();
                    if (documents != null && documents.size() == documentList.size()) {
                        int size = documents.size();
                        Long documentKey;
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
                    // Each Double is written after its null check, or set to null so an earlier
                    // value is cleared.
                    Double value = voucher2.getValue();
                    if (value != null) {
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
                        Table.nativeSetDouble(tablePtr, columnInfo.maxValueColumn, rowKey, maxValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.maxValueColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Order3.class)) {
                DeliveryStatus.insertOrUpdate(realm, (Order3) object, cache);
            } else if (clazz.equals(Label.class)) {
                // Inline Label upsert: a nullable String id, a Task2 link, a quantity and a name.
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
                    cache.put(label, rowKey);
                    // The task link reuses a cached key or upserts the Task2 first; a null task
                    // clears the link.
                    Task2 task = label.getTask();
                    if (task != null) {
                        Long cachedKey = (Long) cache.get(task);
                        Long taskKey = cachedKey == null
                                ? Long.valueOf(PromotionConstraintProxy.insertOrUpdate(realm, task, cache)) : cachedKey;
                        Table.nativeSetLink(tablePtr, columnInfo.taskColumn, rowKey, taskKey, false);
                    } else {
                        Table.nativeNullifyLink(tablePtr, columnInfo.taskColumn, rowKey);
                    }
                    Table.nativeSetLong(tablePtr, columnInfo.quantityColumn, rowKey, label.getQuantity(), false);
                    String name = label.getName();
                    if (name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
                    }
                }
            } else if (clazz.equals(Method2.class)) {
                // The remaining classes hand their first object to their helper's single-object
                // insertOrUpdate.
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
                DeliveryTaskRealmProxy.insertOrUpdate(realm, (ItemDetails) object, cache);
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
                // StatusInfo is embedded, so a standalone upsert is refused with
                // IllegalArgumentException before anything is written.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(PaymentOption.class)) {
                AcquirerRealmProxy.insertOrUpdate(realm, (PaymentOption) object, cache);
            } else if (clazz.equals(Product2.class)) {
                StoreRealmProxy.insertOrUpdate(realm, (Product2) object, cache);
            } else if (clazz.equals(Cart.class)) {
                ShiftRealmProxy.insertOrUpdate(realm, (Cart) object, cache);
            } else {
                // A class outside the module ends here, before the rest of the collection is read.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }

            // The remaining elements go to each class's batch method with the same iterator and
            // cache. The method is named insertOrUpdateAll, insertOrUpdateList or an
            // insertOrUpdate overload taking the iterator, depending on the helper.
            if (iterator.hasNext()) {
                if (clazz.equals(Note.class)) {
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
                    DeliveryTaskRealmProxy.insertOrUpdateAll(realm, iterator, cache);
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



    /**
     * Creates the proxy for clazz bound to objectRow. The thread-local context is loaded with the
     * realm, row, column info, default-value flag and excluded fields, and the proxy is
     * constructed while it holds them. The finally block then clears the context, whether a proxy
     * was returned or an exception thrown.
     */
    @Override
    public final RealmModel newInstance(Class clazz, BaseRealm baseRealm, io.realm.internal.Row objectRow, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is per thread, so proxies created at the same time on different threads do
        // not see each other's rows.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set(baseRealm, objectRow, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context is set, but the finally block still clears
            // it, so a null class leaves no state behind.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            // Each class maps to one proxy type, and the cast back to clazz returns it typed as
            // the model class.
            if (clazz.equals(Receipt.class)) {
                return (RealmModel) clazz.cast(new VoucherRealmProxy());
            } else if (clazz.equals(BasketLine.class)) {
                return (RealmModel) clazz.cast(new VariantAttributeGroupRealmProxyImpl());
            } else if (clazz.equals(Basket.class)) {
                return (RealmModel) clazz.cast(new VariantAttributeRealmProxyImpl());
            } else if (clazz.equals(Product.class)) {
                return (RealmModel) clazz.cast(new VariantRealmProxyImpl());
            } else if (clazz.equals(RemoteConfig.class)) {
                return (RealmModel) clazz.cast(new UploadTaskRealmProxy());
            } else if (clazz.equals(Product2.class)) {
                return (RealmModel) clazz.cast(new StoreRealmProxy());
            } else if (clazz.equals(Receipt2.class)) {
                return (RealmModel) clazz.cast(new StockTakeItemRealmProxyImpl());
            } else if (clazz.equals(StockTake.class)) {
                return (RealmModel) clazz.cast(new StockTakeRealmProxyImpl());
            } else if (clazz.equals(Cart.class)) {
                return (RealmModel) clazz.cast(new ShiftRealmProxy());
            } else if (clazz.equals(Document.class)) {
                return (RealmModel) clazz.cast(new RewardRealmProxyImpl());
            } else if (clazz.equals(Reminder.class)) {
                return (RealmModel) clazz.cast(new RequestStockItemRealmProxy());
            } else if (clazz.equals(Note.class)) {
                return (RealmModel) clazz.cast(new RegencyRealmProxyImpl());
            } else if (clazz.equals(Item.class)) {
                return (RealmModel) clazz.cast(new RedemptionRealmProxyImpl());
            } else if (clazz.equals(Layout.class)) {
                return (RealmModel) clazz.cast(new PromotionPOSSettingsProxy());
            } else if (clazz.equals(Task2.class)) {
                return (RealmModel) clazz.cast(new PromotionConstraintRealmProxyImpl());
            } else if (clazz.equals(OrderLine2.class)) {
                return (RealmModel) clazz.cast(new PromotionApplicationRealmProxy());
            } else if (clazz.equals(Promotion.class)) {
                return (RealmModel) clazz.cast(new PromotionProxy());
            } else if (clazz.equals(ProductDetails.class)) {
                return (RealmModel) clazz.cast(new ProductSchemaRealmProxy());
            } else if (clazz.equals(Annotation.class)) {
                return (RealmModel) clazz.cast(new PrintingConfigRealmProxy());
            } else if (clazz.equals(Voucher2.class)) {
                return (RealmModel) clazz.cast(new PrinterRealmProxyImpl());
            } else if (clazz.equals(Order3.class)) {
                return (RealmModel) clazz.cast(new PrintJobRealmProxyImpl());
            } else if (clazz.equals(Label.class)) {
                return (RealmModel) clazz.cast(new PhotoRealmProxyImpl());
            } else if (clazz.equals(Method2.class)) {
                return (RealmModel) clazz.cast(new PaymentRealmProxyImpl());
            } else if (clazz.equals(Timing.class)) {
                return (RealmModel) clazz.cast(new OrderModificationRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return (RealmModel) clazz.cast(new OrderRealmProxyImpl());
            } else if (clazz.equals(CustomerProfile.class)) {
                return (RealmModel) clazz.cast(new NotificationRealmProxyImpl());
            } else if (clazz.equals(Purchase.class)) {
                return (RealmModel) clazz.cast(new MutationRealmProxyImpl());
            } else if (clazz.equals(Style.class)) {
                return (RealmModel) clazz.cast(new ModifierGroupRealmProxyImpl());
            } else if (clazz.equals(Schedule.class)) {
                return (RealmModel) clazz.cast(new ModifierRealmProxy());
            } else if (clazz.equals(Setting.class)) {
                return (RealmModel) clazz.cast(new MemberCardRealmProxy());
            } else if (clazz.equals(GroupRequirement.class)) {
                return (RealmModel) clazz.cast(new MaterialRealmProxyImpl());
            } else if (clazz.equals(SelectedModifier.class)) {
                return (RealmModel) clazz.cast(new ItemModifierRealmProxyImpl());
            } else if (clazz.equals(ItemCount.class)) {
                return (RealmModel) clazz.cast(new ItemConstraintRealmProxyImpl());
            } else if (clazz.equals(CartLine.class)) {
                return (RealmModel) clazz.cast(new ItemApplicationRealmProxyImpl());
            } else if (clazz.equals(CartItem.class)) {
                return (RealmModel) clazz.cast(new ItemRealmProxy());
            } else if (clazz.equals(Voucher.class)) {
                return (RealmModel) clazz.cast(new InventoryRequestItemRealmProxyImpl());
            } else if (clazz.equals(Order2.class)) {
                return (RealmModel) clazz.cast(new InventoryRequestProxy());
            } else if (clazz.equals(Fee.class)) {
                return (RealmModel) clazz.cast(new InventoryAggregatorSettingsProxy());
            } else if (clazz.equals(StoreRef.class)) {
                return (RealmModel) clazz.cast(new GroupConstraintRealmProxy());
            } else if (clazz.equals(StoreLink.class)) {
                return (RealmModel) clazz.cast(new GroupApplicationProxy());
            } else if (clazz.equals(Store.class)) {
                return (RealmModel) clazz.cast(new GroupRealmProxy());
            } else if (clazz.equals(Tag2.class)) {
                return (RealmModel) clazz.cast(new EmployeeGroupRealmProxyImpl());
            } else if (clazz.equals(Employee.class)) {
                return (RealmModel) clazz.cast(new EmployeeRealmProxy());
            } else if (clazz.equals(OrderLine.class)) {
                return (RealmModel) clazz.cast(new DiscountRealmProxyImpl());
            } else if (clazz.equals(ItemDetails.class)) {
                return (RealmModel) clazz.cast(new DeliveryTaskRealmProxy());
            } else if (clazz.equals(EventRecord.class)) {
                return (RealmModel) clazz.cast(new DeliveryReturnRealmProxyImpl());
            } else if (clazz.equals(CachedItem.class)) {
                return (RealmModel) clazz.cast(new DeliveryItemRealmProxy());
            } else if (clazz.equals(RecordEntry.class)) {
                return (RealmModel) clazz.cast(new DeliveryInfoRealmProxy());
            } else if (clazz.equals(ResponseRecord.class)) {
                return (RealmModel) clazz.cast(new DeliveryRealmProxyImpl());
            } else if (clazz.equals(MerchantSettings.class)) {
                return (RealmModel) clazz.cast(new CustomLinkRealmProxy());
            } else if (clazz.equals(LoyaltyCard.class)) {
                return (RealmModel) clazz.cast(new ChildVariantRealmProxy());
            } else if (clazz.equals(CheckerItem.class)) {
                return (RealmModel) clazz.cast(new CheckerItemRealmProxyImpl());
            } else if (clazz.equals(Checker.class)) {
                return (RealmModel) clazz.cast(new CheckerRealmProxyImpl());
            } else if (clazz.equals(Payment.class)) {
                return (RealmModel) clazz.cast(new CashFlowRealmProxy());
            } else if (clazz.equals(Label2.class)) {
                return (RealmModel) clazz.cast(new BillOfMaterialProxy());
            } else if (clazz.equals(Discount.class)) {
                return (RealmModel) clazz.cast(new BalanceUpdateRealmProxy());
            } else if (clazz.equals(Slot.class)) {
                return (RealmModel) clazz.cast(new BOMItemRealmProxy());
            } else if (clazz.equals(StatusInfo.class)) {
                // StatusInfo gets a proxy here like any other class; it is l and insertOrUpdate
                // that refuse it as a standalone object.
                return (RealmModel) clazz.cast(new AggregatorMetadataRealmProxyImpl());
            } else if (clazz.equals(Sku.class)) {
                return (RealmModel) clazz.cast(new AgeGroupRealmProxy());
            } else if (clazz.equals(Badge.class)) {
                return (RealmModel) clazz.cast(new AdditionalPaymentMethodRealmProxy());
            } else if (clazz.equals(PaymentOption.class)) {
                return (RealmModel) clazz.cast(new AcquirerRealmProxyImpl());
            } else {
                // A class outside the module throws here, and the context is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, exception paths included, so the thread's context does not keep
            // this row after the call.
            objectContext.clear();
        }
    }

    /**
     * Returns true unconditionally; no argument or state is consulted.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    // Only StatusInfo is an embedded model class.
    @Override
    public final boolean isEmbedded(Class modelClass) {
        // An unknown class throws instead of returning false, and a null modelClass throws
        // NullPointerException from this first equals call.
        if (modelClass.equals(Receipt.class)) {
            return false;
        } else if (modelClass.equals(BasketLine.class)) {
            return false;
        } else if (modelClass.equals(Basket.class)) {
            return false;
        } else if (modelClass.equals(Product.class)) {
            return false;
        } else if (modelClass.equals(RemoteConfig.class)) {
            return false;
        } else if (modelClass.equals(Product2.class)) {
            return false;
        } else if (modelClass.equals(Receipt2.class)) {
            return false;
        } else if (modelClass.equals(StockTake.class)) {
            return false;
        } else if (modelClass.equals(Cart.class)) {
            return false;
        } else if (modelClass.equals(Document.class)) {
            return false;
        } else if (modelClass.equals(Reminder.class)) {
            return false;
        } else if (modelClass.equals(Note.class)) {
            return false;
        } else if (modelClass.equals(Item.class)) {
            return false;
        } else if (modelClass.equals(Layout.class)) {
            return false;
        } else if (modelClass.equals(Task2.class)) {
            return false;
        } else if (modelClass.equals(OrderLine2.class)) {
            return false;
        } else if (modelClass.equals(Promotion.class)) {
            return false;
        } else if (modelClass.equals(ProductDetails.class)) {
            return false;
        } else if (modelClass.equals(Annotation.class)) {
            return false;
        } else if (modelClass.equals(Voucher2.class)) {
            return false;
        } else if (modelClass.equals(Order3.class)) {
            return false;
        } else if (modelClass.equals(Label.class)) {
            return false;
        } else if (modelClass.equals(Method2.class)) {
            return false;
        } else if (modelClass.equals(Timing.class)) {
            return false;
        } else if (modelClass.equals(Order.class)) {
            return false;
        } else if (modelClass.equals(CustomerProfile.class)) {
            return false;
        } else if (modelClass.equals(Purchase.class)) {
            return false;
        } else if (modelClass.equals(Style.class)) {
            return false;
        } else if (modelClass.equals(Schedule.class)) {
            return false;
        } else if (modelClass.equals(Setting.class)) {
            return false;
        } else if (modelClass.equals(GroupRequirement.class)) {
            return false;
        } else if (modelClass.equals(SelectedModifier.class)) {
            return false;
        } else if (modelClass.equals(ItemCount.class)) {
            return false;
        } else if (modelClass.equals(CartLine.class)) {
            return false;
        } else if (modelClass.equals(CartItem.class)) {
            return false;
        } else if (modelClass.equals(Voucher.class)) {
            return false;
        } else if (modelClass.equals(Order2.class)) {
            return false;
        } else if (modelClass.equals(Fee.class)) {
            return false;
        } else if (modelClass.equals(StoreRef.class)) {
            return false;
        } else if (modelClass.equals(StoreLink.class)) {
            return false;
        } else if (modelClass.equals(Store.class)) {
            return false;
        } else if (modelClass.equals(Tag2.class)) {
            return false;
        } else if (modelClass.equals(Employee.class)) {
            return false;
        } else if (modelClass.equals(OrderLine.class)) {
            return false;
        } else if (modelClass.equals(ItemDetails.class)) {
            return false;
        } else if (modelClass.equals(EventRecord.class)) {
            return false;
        } else if (modelClass.equals(CachedItem.class)) {
            return false;
        } else if (modelClass.equals(RecordEntry.class)) {
            return false;
        } else if (modelClass.equals(ResponseRecord.class)) {
            return false;
        } else if (modelClass.equals(MerchantSettings.class)) {
            return false;
        } else if (modelClass.equals(LoyaltyCard.class)) {
            return false;
        } else if (modelClass.equals(CheckerItem.class)) {
            return false;
        } else if (modelClass.equals(Checker.class)) {
            return false;
        } else if (modelClass.equals(Payment.class)) {
            return false;
        } else if (modelClass.equals(Label2.class)) {
            return false;
        } else if (modelClass.equals(Discount.class)) {
            return false;
        } else if (modelClass.equals(Slot.class)) {
            return false;
        } else if (modelClass.equals(StatusInfo.class)) {
            return true;
        } else if (modelClass.equals(Sku.class)) {
            return false;
        } else if (modelClass.equals(Badge.class)) {
            return false;
        } else if (modelClass.equals(PaymentOption.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(modelClass);
        }
    }

    /**
     * Replaces the contents of an embedded object. Only StatusInfo is handled, by its helper.
     * Every other module class throws getNotEmbeddedClassException, and a class outside the module
     * throws the missing-proxy exception.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel obj, RealmModel newObject, HashMap cache, Set embeddedObjectsSet) {
        // The class comes from newObject's superclass, so newObject is expected to be a proxy. A
        // plain model object matches no branch unless its superclass is itself one of these model
        // classes.
        Class clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(Receipt.class)) {
            // Each non-embedded class throws getNotEmbeddedClassException with its fully qualified
            // model name, whose last segment is the internal name getSimpleClassNameImpl gives,
            // "Voucher" for Receipt here.
            throw getNotEmbeddedClassException("tormevel.id.android.models.Voucher");
        } else if (clazz.equals(BasketLine.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.VariantAttributeGroup");
        } else if (clazz.equals(Basket.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.VariantAttribute");
        } else if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Variant");
        } else if (clazz.equals(RemoteConfig.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.UploadTask");
        } else if (clazz.equals(Product2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Store");
        } else if (clazz.equals(Receipt2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.StockTakeItem");
        } else if (clazz.equals(StockTake.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.StockTake");
        } else if (clazz.equals(Cart.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Shift");
        } else if (clazz.equals(Document.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Reward");
        } else if (clazz.equals(Reminder.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.RequestStockItem");
        } else if (clazz.equals(Note.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Regency");
        } else if (clazz.equals(Item.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Redemption");
        } else if (clazz.equals(Layout.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.PromotionPOSSettings");
        } else if (clazz.equals(Task2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.PromotionConstraint");
        } else if (clazz.equals(OrderLine2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.PromotionApplication");
        } else if (clazz.equals(Promotion.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Promotion");
        } else if (clazz.equals(ProductDetails.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Product");
        } else if (clazz.equals(Annotation.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.PrintingConfig");
        } else if (clazz.equals(Voucher2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Printer");
        } else if (clazz.equals(Order3.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.PrintJob");
        } else if (clazz.equals(Label.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Photo");
        } else if (clazz.equals(Method2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Payment");
        } else if (clazz.equals(Timing.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.OrderModification");
        } else if (clazz.equals(Order.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Order");
        } else if (clazz.equals(CustomerProfile.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Notification");
        } else if (clazz.equals(Purchase.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Mutation");
        } else if (clazz.equals(Style.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.ModifierGroup");
        } else if (clazz.equals(Schedule.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Modifier");
        } else if (clazz.equals(Setting.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.MemberCard");
        } else if (clazz.equals(GroupRequirement.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Material");
        } else if (clazz.equals(SelectedModifier.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.ItemModifier");
        } else if (clazz.equals(ItemCount.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.ItemConstraint");
        } else if (clazz.equals(CartLine.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.ItemApplication");
        } else if (clazz.equals(CartItem.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Item");
        } else if (clazz.equals(Voucher.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.InventoryRequestItem");
        } else if (clazz.equals(Order2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.InventoryRequest");
        } else if (clazz.equals(Fee.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.InventoryAggregatorSettings");
        } else if (clazz.equals(StoreRef.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.GroupConstraint");
        } else if (clazz.equals(StoreLink.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.GroupApplication");
        } else if (clazz.equals(Store.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Group");
        } else if (clazz.equals(Tag2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.EmployeeGroup");
        } else if (clazz.equals(Employee.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Employee");
        } else if (clazz.equals(OrderLine.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Discount");
        } else if (clazz.equals(ItemDetails.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.DeliveryTask");
        } else if (clazz.equals(EventRecord.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.DeliveryReturn");
        } else if (clazz.equals(CachedItem.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.DeliveryItem");
        } else if (clazz.equals(RecordEntry.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.DeliveryInfo");
        } else if (clazz.equals(ResponseRecord.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Delivery");
        } else if (clazz.equals(MerchantSettings.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.CustomLink");
        } else if (clazz.equals(LoyaltyCard.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.ChildVariant");
        } else if (clazz.equals(CheckerItem.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.CheckerItem");
        } else if (clazz.equals(Checker.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Checker");
        } else if (clazz.equals(Payment.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.CashFlow");
        } else if (clazz.equals(Label2.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.BillOfMaterial");
        } else if (clazz.equals(Discount.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.BalanceUpdate");
        } else if (clazz.equals(Slot.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.BOMItem");
        } else if (clazz.equals(StatusInfo.class)) {
            // The update goes through only for StatusInfo: the old and new objects and
            // embeddedObjectsSet are handed to its helper, while cache is not passed on.
            AggregatorMetadataRealmProxy.updateEmbeddedObject(realm, (StatusInfo) obj, (StatusInfo) newObject, embeddedObjectsSet);
        } else if (clazz.equals(Sku.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.AgeGroup");
        } else if (clazz.equals(Badge.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.AdditionalPaymentMethod");
        } else if (clazz.equals(PaymentOption.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Acquirer");
        } else {
            // A class outside the module fails with the missing-proxy exception, as in the other
            // dispatchers.
            throw getMissingProxyClassException(clazz);
        }
    }

}
