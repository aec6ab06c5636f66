package io.realm;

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
 * Routes each of the 61 model classes in this module to its proxy. newInstance builds proxies,
 * isEmbedded says which class is embedded, and updateEmbeddedObject updates embedded objects. All
 * three list the same classes in the same order and end with the same exception for an unknown
 * class.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns a new, empty proxy object for clazz. The realm, row and column info reach the proxy
     * only through the thread's object context, never through constructor arguments. A null clazz
     * raises a NullPointerException, and a class outside this module raises the missing-proxy
     * exception.
     */
    @Override
    public final RealmModel newInstance(Class clazz, BaseRealm baseRealm, io.realm.internal.Row objectRow, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // One context is fetched per thread and reused for each call. Two proxies being built at
        // once on the same thread would therefore share it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The per-thread object context is filled before anything else, even before the null
            // check, so that the finally block below always has something to clear. Each proxy
            // built in this chain is created while the context holds this realm, row and column
            // info, so the context must be set before any proxy constructor runs.
            objectContext.set(baseRealm, objectRow, columnInfo, acceptDefaultValue, excludeFields);
            // This check comes after the context is set, so a null clazz still goes through the
            // finally block that clears the context.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            // Matching uses equals on the exact Class, not assignability. A subclass of a model
            // class, or a proxy class passed in directly, matches no branch and ends in
            // getMissingProxyClassException. Each class appears once in the chain, so branch order
            // does not change the result. A new model class needs a branch in all three methods,
            // in the same position, to keep them aligned.
            if (clazz.equals(Receipt.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of the requested
                // class. If a proxy here does not extend the model class it is paired with, the
                // caller gets a ClassCastException, not a wrong object. Each model class must map
                // to the same proxy here as the proxy whose name ends the not-embedded message in
                // updateEmbeddedObject. For example, Receipt maps to VoucherRealmProxy here and to
                // a message ending in Voucher there.
                return (RealmModel) clazz.cast(new VoucherRealmProxy());
            } else if (clazz.equals(BasketLine.class)) {
                return (RealmModel) clazz.cast(new VariantAttributeGroupRealmProxy());
            } else if (clazz.equals(Basket.class)) {
                return (RealmModel) clazz.cast(new VariantAttributeRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return (RealmModel) clazz.cast(new VariantRealmProxy());
            } else if (clazz.equals(RemoteConfig.class)) {
                return (RealmModel) clazz.cast(new UploadTaskRealmProxy());
            } else if (clazz.equals(Product2.class)) {
                return (RealmModel) clazz.cast(new StoreRealmProxy());
            } else if (clazz.equals(Receipt2.class)) {
                return (RealmModel) clazz.cast(new StockTakeItemRealmProxy());
            } else if (clazz.equals(StockTake.class)) {
                return (RealmModel) clazz.cast(new StockTakeRealmProxy());
            } else if (clazz.equals(Cart.class)) {
                return (RealmModel) clazz.cast(new ShiftRealmProxy());
            } else if (clazz.equals(Document.class)) {
                return (RealmModel) clazz.cast(new RewardRealmProxy());
            } else if (clazz.equals(Reminder.class)) {
                return (RealmModel) clazz.cast(new RequestStockItemRealmProxy());
            } else if (clazz.equals(Note.class)) {
                return (RealmModel) clazz.cast(new RegencyRealmProxy());
            } else if (clazz.equals(Item.class)) {
                return (RealmModel) clazz.cast(new RedemptionRealmProxy());
            } else if (clazz.equals(Layout.class)) {
                return (RealmModel) clazz.cast(new PromotionPOSSettingsRealmProxy());
            } else if (clazz.equals(Task2.class)) {
                return (RealmModel) clazz.cast(new PromotionConstraintRealmProxy());
            } else if (clazz.equals(OrderLine2.class)) {
                return (RealmModel) clazz.cast(new PromotionApplicationRealmProxy());
            } else if (clazz.equals(Promotion.class)) {
                return (RealmModel) clazz.cast(new PromotionRealmProxy());
            } else if (clazz.equals(ProductDetails.class)) {
                return (RealmModel) clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(Annotation.class)) {
                return (RealmModel) clazz.cast(new PrintingConfigRealmProxy());
            } else if (clazz.equals(Voucher2.class)) {
                return (RealmModel) clazz.cast(new PrinterRealmProxy());
            } else if (clazz.equals(Order3.class)) {
                return (RealmModel) clazz.cast(new PrintJobRealmProxy());
            } else if (clazz.equals(Label.class)) {
                return (RealmModel) clazz.cast(new PhotoRealmProxy());
            } else if (clazz.equals(Method2.class)) {
                return (RealmModel) clazz.cast(new PaymentRealmProxy());
            } else if (clazz.equals(Timing.class)) {
                return (RealmModel) clazz.cast(new OrderModificationRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return (RealmModel) clazz.cast(new OrderRealmProxy());
            } else if (clazz.equals(CustomerProfile.class)) {
                return (RealmModel) clazz.cast(new NotificationRealmProxy());
            } else if (clazz.equals(Purchase.class)) {
                return (RealmModel) clazz.cast(new MutationRealmProxy());
            } else if (clazz.equals(Style.class)) {
                return (RealmModel) clazz.cast(new ModifierGroupRealmProxy());
            } else if (clazz.equals(Schedule.class)) {
                return (RealmModel) clazz.cast(new ModifierRealmProxy());
            } else if (clazz.equals(Setting.class)) {
                return (RealmModel) clazz.cast(new MemberCardRealmProxy());
            } else if (clazz.equals(GroupRequirement.class)) {
                return (RealmModel) clazz.cast(new MaterialRealmProxy());
            } else if (clazz.equals(SelectedModifier.class)) {
                return (RealmModel) clazz.cast(new ItemModifierRealmProxy());
            } else if (clazz.equals(ItemCount.class)) {
                return (RealmModel) clazz.cast(new ItemConstraintRealmProxy());
            } else if (clazz.equals(CartLine.class)) {
                return (RealmModel) clazz.cast(new ItemApplicationRealmProxy());
            } else if (clazz.equals(CartItem.class)) {
                return (RealmModel) clazz.cast(new ItemRealmProxy());
            } else if (clazz.equals(Voucher.class)) {
                return (RealmModel) clazz.cast(new InventoryRequestItemRealmProxy());
            } else if (clazz.equals(Order2.class)) {
                return (RealmModel) clazz.cast(new InventoryRequestRealmProxy());
            } else if (clazz.equals(Fee.class)) {
                return (RealmModel) clazz.cast(new InventoryAggregatorSettingsRealmProxy());
            } else if (clazz.equals(StoreRef.class)) {
                return (RealmModel) clazz.cast(new GroupConstraintRealmProxy());
            } else if (clazz.equals(StoreLink.class)) {
                return (RealmModel) clazz.cast(new GroupApplicationRealmProxy());
            } else if (clazz.equals(Store.class)) {
                return (RealmModel) clazz.cast(new GroupRealmProxy());
            } else if (clazz.equals(Tag2.class)) {
                return (RealmModel) clazz.cast(new EmployeeGroupRealmProxy());
            } else if (clazz.equals(Employee.class)) {
                return (RealmModel) clazz.cast(new EmployeeRealmProxy());
            } else if (clazz.equals(OrderLine.class)) {
                return (RealmModel) clazz.cast(new DiscountRealmProxy());
            } else if (clazz.equals(ItemDetails.class)) {
                return (RealmModel) clazz.cast(new DeliveryTaskRealmProxy());
            } else if (clazz.equals(EventRecord.class)) {
                return (RealmModel) clazz.cast(new DeliveryReturnRealmProxy());
            } else if (clazz.equals(CachedItem.class)) {
                return (RealmModel) clazz.cast(new DeliveryItemRealmProxy());
            } else if (clazz.equals(RecordEntry.class)) {
                return (RealmModel) clazz.cast(new DeliveryInfoRealmProxy());
            } else if (clazz.equals(ResponseRecord.class)) {
                return (RealmModel) clazz.cast(new DeliveryRealmProxy());
            } else if (clazz.equals(MerchantSettings.class)) {
                return (RealmModel) clazz.cast(new CustomLinkRealmProxy());
            } else if (clazz.equals(LoyaltyCard.class)) {
                return (RealmModel) clazz.cast(new ChildVariantRealmProxy());
            } else if (clazz.equals(CheckerItem.class)) {
                return (RealmModel) clazz.cast(new CheckerItemRealmProxy());
            } else if (clazz.equals(Checker.class)) {
                return (RealmModel) clazz.cast(new CheckerRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return (RealmModel) clazz.cast(new CashFlowRealmProxy());
            } else if (clazz.equals(Label2.class)) {
                return (RealmModel) clazz.cast(new BillOfMaterialRealmProxy());
            } else if (clazz.equals(Discount.class)) {
                return (RealmModel) clazz.cast(new BalanceUpdateRealmProxy());
            } else if (clazz.equals(Slot.class)) {
                return (RealmModel) clazz.cast(new BOMItemRealmProxy());
            } else if (clazz.equals(StatusInfo.class)) {
                return (RealmModel) clazz.cast(new AggregatorMetadataRealmProxy());
            } else if (clazz.equals(Sku.class)) {
                return (RealmModel) clazz.cast(new AgeGroupRealmProxy());
            } else if (clazz.equals(Badge.class)) {
                return (RealmModel) clazz.cast(new AdditionalPaymentMethodRealmProxy());
            } else if (clazz.equals(PaymentOption.class)) {
                return (RealmModel) clazz.cast(new AcquirerRealmProxy());
            } else {
                // getMissingProxyClassException only builds the exception. The throw here is what
                // stops the call, and the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means a null class, an unknown class or a failing proxy
            // constructor cannot leave this thread's context pointing at a realm and row that
            // belong to an earlier call.
            objectContext.clear();
        }
    }

    /**
     * The fixed true result applies to every model class in this module at once, not to each class
     * separately.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    // Only StatusInfo is an embedded model class.
    @Override
    public final boolean isEmbedded(Class modelClass) {
        // No null check is made here, so a null modelClass fails on this first equals call with a
        // NullPointerException, not with the missing-proxy exception.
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
            // This is the only true result in the chain. Changing any other branch to true without
            // a matching update branch in updateEmbeddedObject would make that class reach a
            // not-embedded exception during an embedded update.
            return true;
        } else if (modelClass.equals(Sku.class)) {
            return false;
        } else if (modelClass.equals(Badge.class)) {
            return false;
        } else if (modelClass.equals(PaymentOption.class)) {
            return false;
        } else {
            // An unknown class throws rather than returning false. Callers can never take a class
            // outside this module for a stored class that is not embedded.
            throw getMissingProxyClassException(modelClass);
        }
    }

    /**
     * Copies the fields of newObject into the embedded object obj. The call only succeeds when
     * newObject's superclass is StatusInfo, and every other class in the module throws.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel obj, RealmModel newObject, HashMap cache, Set embeddedObjectsSet) {
        // The object is expected to be a proxy, whose direct superclass is the model class, so the
        // chain matches on that superclass. A plain model instance passed in gives its own
        // superclass and falls through to the final else. A null newObject fails here with a
        // NullPointerException before any branch is tried.
        Class clazz = newObject.getClass().getSuperclass();
        // Every class that is not embedded throws. The name in the message is a fixed string kept
        // beside the branch, not read from clazz. Renaming or moving a model class therefore does
        // not change the message text.
        if (clazz.equals(Receipt.class)) {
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
            // This is the only branch that does not throw, and it must agree with isEmbedded
            // returning true only for StatusInfo. obj is cast without a check, so an obj that is
            // not a StatusInfo fails with a ClassCastException even when newObject matches. Of the
            // collections passed in, only embeddedObjectsSet reaches the proxy.
            AggregatorMetadataRealmProxy.updateEmbeddedObject(realm, (StatusInfo) obj, (StatusInfo) newObject, embeddedObjectsSet);
        } else if (clazz.equals(Sku.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.AgeGroup");
        } else if (clazz.equals(Badge.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.AdditionalPaymentMethod");
        } else if (clazz.equals(PaymentOption.class)) {
            throw getNotEmbeddedClassException("tormevel.id.android.models.Acquirer");
        } else {
            // A class with no branch at all is reported as a missing proxy, not as a class that is
            // not embedded. This keeps the two failure cases apart for callers.
            throw getMissingProxyClassException(clazz);
        }
    }

}
