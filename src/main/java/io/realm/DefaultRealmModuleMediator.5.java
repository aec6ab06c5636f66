package io.realm;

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
import app.model.TaskRecord;
import app.model.Timing;
import app.model.Voucher;
import app.model.Voucher2;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import java.util.HashMap;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Shared by all instances and handed out as is by getModelClasses. It must hold the same
     * classes as the lookups in this mediator.
     */
    public static final Set modelClasses;

    /**
     * Resolves a schema name to its model class by a linear scan of up to 61 string comparisons.
     * The names are distinct, so the order of the checks does not change the result.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // An empty name is rejected the same way as null, with NullPointerException rather than
        // the schema error at the end of the chain.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // The string is the name in the stored schema and often differs from the Java class name.
        // "Voucher" yields Receipt.class, while Voucher.class is listed under
        // "InventoryRequestItem". Each pair here must be the exact inverse of its pair in
        // getSimpleClassNameImpl, or the two lookups will disagree about which class a schema name
        // means.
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
            return TaskRecord.class;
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
            // Names are compared exactly and case-sensitively, so "voucher" or " Voucher" also end
            // up here.
            throw new RealmException(text.StringConcat.concat("'", className, "' is not part of the schema for this Realm."));
        }
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // 61 is the number of classes put below and serves only as a capacity hint. HashMap rounds
        // it up to 64 buckets with a resize threshold of 48, so the map grows once while being
        // filled. A count that drifts from the entries changes sizing only, never content.
        HashMap columnInfoMap = new HashMap(61);
        // Each class takes its schema info from the proxy named after its schema name, not its
        // Java name. Receipt.class, stored as "Voucher", uses VoucherRealmProxy. Pairing a class
        // with the proxy of its Java name would give it another model's columns.
        columnInfoMap.put(Receipt.class, VoucherRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(BasketLine.class, VariantAttributeGroupRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(Basket.class, VariantAttributeProxy.schemaInfo);
        columnInfoMap.put(Product.class, VariantRealmProxy.expectedObjectSchemaInfo);
        columnInfoMap.put(TaskRecord.class, UploadTaskRealmProxy.schemaInfo);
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
        columnInfoMap.put(ProductDetails.class, ProductRealmProxy.expectedObjectSchemaInfo);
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

    @Override
    public final Set getModelClasses() {
        // Returns the static set itself rather than a copy, so every call sees the same instance.
        return modelClasses;
    }

    @Override
    public final String getSimpleClassNameImpl(Class clazz) {

        // Matching uses equals, so only the exact class is found. A subclass of a model falls
        // through to the exception, unlike in hasPrimaryKeyImpl, which accepts subclasses. A null
        // clazz throws NullPointerException on this first comparison.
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
        else if (clazz.equals(TaskRecord.class)) {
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
            // Unknown classes end here, including subclasses of listed models. The exception comes
            // from the base mediator's helper.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {

        // This is true for all 61 classes in this module and for any subclass of one, so every
        // model here is treated as having a primary key. Any other class gives false. A null clazz
        // throws NullPointerException from isAssignableFrom. A model added without a primary key
        // has to stay out of this chain.
        return Receipt.class.isAssignableFrom(clazz)
                || BasketLine.class.isAssignableFrom(clazz)
                || Basket.class.isAssignableFrom(clazz)
                || Product.class.isAssignableFrom(clazz)
                || TaskRecord.class.isAssignableFrom(clazz)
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
                || StatusInfo.class.isAssignableFrom(clazz)
                || Sku.class.isAssignableFrom(clazz)
                || Badge.class.isAssignableFrom(clazz)
                || PaymentOption.class.isAssignableFrom(clazz);
    }
}
