package io.realm;

import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Every model class in the default module, fixed once when the class loads.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 61 matches the count of classes added below, but it is only a sizing hint, so adding
        // or removing a class still works without touching it.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(61);
        // The order of these adds carries no meaning: HashSet iteration does not follow it, and
        // adding a class twice is silently ignored.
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
        // Wrapping the only reference in an unmodifiable view means no code can change the set
        // after class init; add or remove on MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    public DefaultRealmModuleMediator() {
    }
}
