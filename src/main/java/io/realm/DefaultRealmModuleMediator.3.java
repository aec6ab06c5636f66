package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    public static final Set modelClasses;

    // Builds the column info of a model class from the given schema.
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The null check comes before the equals chain, so a null class fails here with this
        // message rather than somewhere below.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Branches compare with Class.equals, so only the exact listed class matches. A subclass
        // matches only if it is listed itself. The first matching branch returns, so any later
        // branch for the same class would never run.
        if (clazz.equals(RealmModelClasses.Receipt.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VoucherRealmProxy.expectedObjectSchemaInfo;
            // The first argument, 10, equals the number of addColumnDetails calls that follow, and
            // the backlink added after them is not part of it. Every branch keeps the same rule:
            // 59 for Order, 28 for Promotion, 1 for Photo. Adding or removing a column therefore
            // means changing this number alongside it.
            final VoucherColumnInfo2 info = new VoucherColumnInfo2(10, true);
            // The lookup uses this string, not the class compared above. The column details below
            // are read from whatever object schema is stored under "Voucher".
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Voucher");
            // Each call passes the same name twice. The first is the field name and the second is
            // the column name in the object schema. They are equal throughout this method, so
            // renaming a stored property means changing both arguments. The returned column key is
            // kept in the matching field of info.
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
            // The "redemptions" backlink is not a stored column. It is resolved from the "voucher"
            // link on Redemption objects, so the whole schemaInfo is passed here rather than the
            // Voucher object schema. The Redemption branch of this method registers that "voucher"
            // column. Renaming it there without changing this call breaks the backlink.
            info.addBacklinkDetails(schemaInfo, "redemptions", "Redemption", "voucher");
            return info;
        }
        if (clazz.equals(RealmModelClasses.BasketLine.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VariantAttributeGroupRealmProxy.expectedObjectSchemaInfo;
            // 4 columns, the same number as the addColumnDetails calls below. This object schema
            // has no backlinks.
            final MemberCardColumnInfo info = new MemberCardColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("VariantAttributeGroup");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Basket.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VariantAttributeRealmProxy.schemaInfo;
            final ModifierGroupColumnInfo info = new ModifierGroupColumnInfo(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("VariantAttribute");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.groupColumn = info.addColumnDetails("group", "group", realmObjectSchema);
            info.variantsColumn = info.addColumnDetails("variants", "variants", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Product.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.VariantRealmProxy.expectedObjectSchemaInfo;
            // 26 is the count of columns from "id" through "typeValue". The three backlinks added
            // after them are separate from that count.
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
            // Variant gets three backlinks. They come from the "variant" links of
            // InventoryAggregatorSettings, Item and DeliveryItem. The first two of those columns
            // are registered by name in this method. DeliveryItem's comes from
            // DeliveryItemRealmProxy. None of the three is counted in the 26 passed to the
            // constructor.
            info.addBacklinkDetails(schemaInfo, "aggregatorSettings", "InventoryAggregatorSettings", "variant");
            info.addBacklinkDetails(schemaInfo, "items", "Item", "variant");
            info.addBacklinkDetails(schemaInfo, "deliveryItems", "DeliveryItem", "variant");
            return info;
        }
        if (clazz.equals(RealmModelClasses.TaskRecord.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.UploadTaskRealmProxy.schemaInfo;
            // 11 is the count of columns from "uuid" through "created".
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
        if (clazz.equals(RealmModelClasses.Product2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.StoreRealmProxy.expectedObjectSchemaInfo;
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
        if (clazz.equals(RealmModelClasses.Receipt2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.StockTakeItemRealmProxy.expectedObjectSchemaInfo;
            final StockTakeItemColumnInfo info = new StockTakeItemColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("StockTakeItem");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.qtyOnHandColumn = info.addColumnDetails("qtyOnHand", "qtyOnHand", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.StockTake.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.StockTakeRealmProxy.expectedObjectSchemaInfo;
            // 6 is the count of columns from "code" through "createdAt".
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
        if (clazz.equals(RealmModelClasses.Cart.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ShiftRealmProxy.schemaInfo;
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
        if (clazz.equals(RealmModelClasses.Document.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RewardRealmProxy.schemaInfo;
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
        if (clazz.equals(RealmModelClasses.Reminder.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RequestStockItemRealmProxy.expectedObjectSchemaInfo;
            final RequestStockItemColumnInfo info = new RequestStockItemColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("RequestStockItem");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.notesColumn = info.addColumnDetails("notes", "notes", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Note.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RegencyRealmProxy.schemaInfo;
            final RegencyColumnInfo info = new RegencyColumnInfo(2, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Regency");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Item.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.RedemptionRealmProxy.SCHEMA_INFO;
            // 7 is the count of columns from "id" through "order". Of these, "voucher" and "order"
            // are the links that the Voucher and Order backlinks read.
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
        if (clazz.equals(RealmModelClasses.Layout.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionPOSSettingsRealmProxy.expectedObjectSchemaInfo;
            final FourColumnInfo info = new FourColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PromotionPOSSettings");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.canBeAppliedFromValueColumn = info.addColumnDetails("canBeAppliedFromValue", "canBeAppliedFromValue", realmObjectSchema);
            info.perOrderUsageFrequencyValueColumn = info.addColumnDetails("perOrderUsageFrequencyValue", "perOrderUsageFrequencyValue", realmObjectSchema);
            info.requiresEmployeePINColumn = info.addColumnDetails("requiresEmployeePIN", "requiresEmployeePIN", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Task2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionConstraintRealmProxy.schemaInfo;
            // Many of these names also appear in the Promotion branch, for example the validOn*
            // days, minOrderValue and orderTypeValues. Each branch registers against its own
            // object schema, so the same name can resolve to a different column key there.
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
        if (clazz.equals(RealmModelClasses.OrderLine2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionApplicationRealmProxy.expectedObjectSchemaInfo;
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
        if (clazz.equals(RealmModelClasses.Promotion.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PromotionRealmProxy.schemaInfo;
            // 28 is the count of columns from "id" through "settings". This branch has no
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
        if (clazz.equals(RealmModelClasses.ProductDetails.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ProductRealmProxy.expectedObjectSchemaInfo;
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
        if (clazz.equals(RealmModelClasses.Annotation.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PrintingConfigRealmProxy.expectedObjectSchemaInfo;
            final PrintingConfigColumnInfo info = new PrintingConfigColumnInfo(3, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("PrintingConfig");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.printersColumn = info.addColumnDetails("printers", "printers", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Voucher2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PrinterRealmProxy.expectedObjectSchemaInfo;
            final BasicColumnInfo info = new BasicColumnInfo(6, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Printer");
            info.hardwareIDColumn = info.addColumnDetails("hardwareID", "hardwareID", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.typeValueColumn = info.addColumnDetails("typeValue", "typeValue", realmObjectSchema);
            info.statusValueColumn = info.addColumnDetails("statusValue", "statusValue", realmObjectSchema);
            info.paperWidthColumn = info.addColumnDetails("paperWidth", "paperWidth", realmObjectSchema);
            info.ipAddressColumn = info.addColumnDetails("ipAddress", "ipAddress", realmObjectSchema);
            // "jobs" is filled from PrintJob objects through their "printer" link, which the
            // PrintJob branch registers under that exact name.
            info.addBacklinkDetails(schemaInfo, "jobs", "PrintJob", "printer");
            return info;
        }
        if (clazz.equals(RealmModelClasses.Order3.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PrintJobRealmProxy.expectedObjectSchemaInfo;
            // 7 is the count of columns from "uuid" through "items". "printer" is the link read by
            // the Printer backlink "jobs".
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
        if (clazz.equals(RealmModelClasses.Label.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PhotoRealmProxy.expectedObjectSchemaInfo;
            // A single column, so the count passed is 1.
            final PhotoColumnInfo info = new PhotoColumnInfo(1, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Photo");
            info.photoUrlColumn = info.addColumnDetails("photoUrl", "photoUrl", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Method2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.PaymentRealmProxy.expectedObjectSchemaInfo;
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
        if (clazz.equals(RealmModelClasses.Timing.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.OrderModificationRealmProxy.expectedObjectSchemaInfo;
            final OrderModificationColumnInfo info = new OrderModificationColumnInfo(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("OrderModification");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.originalOrderColumn = info.addColumnDetails("originalOrder", "originalOrder", realmObjectSchema);
            info.modifiedOrderColumn = info.addColumnDetails("modifiedOrder", "modifiedOrder", realmObjectSchema);
            info.storeColumn = info.addColumnDetails("store", "store", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Order.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.OrderRealmProxy.expectedObjectSchemaInfo;
            // 59 is the count of addColumnDetails calls from "number" through "revisionNumber".
            // The two backlinks after them are not included.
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
            // The two Order backlinks read the "order" link of Redemption and of BalanceUpdate.
            // Redemption registers "order" in its own branch of this method, and BalanceUpdate
            // comes from BalanceUpdateRealmProxy. The backlink field names must differ from all 59
            // stored column names above.
            info.addBacklinkDetails(schemaInfo, "redemptions", "Redemption", "order");
            info.addBacklinkDetails(schemaInfo, "balanceUpdates", "BalanceUpdate", "order");
            return info;
        }
        if (clazz.equals(RealmModelClasses.CustomerProfile.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.NotificationRealmProxy.expectedObjectSchemaInfo;
            final NotificationColumnInfo info = new NotificationColumnInfo(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Notification");
            info.uuidColumn = info.addColumnDetails("uuid", "uuid", realmObjectSchema);
            info.bodyColumn = info.addColumnDetails("body", "body", realmObjectSchema);
            info.titleColumn = info.addColumnDetails("title", "title", realmObjectSchema);
            info.createdColumn = info.addColumnDetails("created", "created", realmObjectSchema);
            info.isReadColumn = info.addColumnDetails("isRead", "isRead", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.Purchase.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.MutationRealmProxy.schemaInfo;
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
        if (clazz.equals(RealmModelClasses.Style.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ModifierGroupRealmProxy.expectedObjectSchemaInfo;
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
        if (clazz.equals(RealmModelClasses.Schedule.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ModifierRealmProxy.expectedObjectSchemaInfo;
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
        if (clazz.equals(RealmModelClasses.Setting.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.MemberCardRealmProxy.expectedObjectSchemaInfo;
            final ColumnInfoB info = new ColumnInfoB(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("MemberCard");
            info.numberColumn = info.addColumnDetails("number", "number", realmObjectSchema);
            info.typeColumn = info.addColumnDetails("type", "type", realmObjectSchema);
            info.isActiveColumn = info.addColumnDetails("isActive", "isActive", realmObjectSchema);
            info.imageColumn = info.addColumnDetails("image", "image", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.GroupRequirement.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.MaterialRealmProxy.schemaInfo;
            final AppDatabase info = new AppDatabase(5, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Material");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.codeColumn = info.addColumnDetails("code", "code", realmObjectSchema);
            info.nameColumn = info.addColumnDetails("name", "name", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.unitValueColumn = info.addColumnDetails("unitValue", "unitValue", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.SelectedModifier.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemModifierRealmProxy.expectedObjectSchemaInfo;
            // 6 columns. "item" is the link read by the Item backlink "itemModifiers".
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
        if (clazz.equals(RealmModelClasses.ItemCount.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemConstraintRealmProxy.expectedObjectSchemaInfo;
            final ItemConstraintColumnInfo info = new ItemConstraintColumnInfo(3, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ItemConstraint");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.CartLine.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemApplicationRealmProxy.expectedObjectSchemaInfo;
            final ItemApplicationColumnInfo info = new ItemApplicationColumnInfo(4, true);
            final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ItemApplication");
            info.idColumn = info.addColumnDetails("id", "id", realmObjectSchema);
            info.variantColumn = info.addColumnDetails("variant", "variant", realmObjectSchema);
            info.quantityColumn = info.addColumnDetails("quantity", "quantity", realmObjectSchema);
            info.priceColumn = info.addColumnDetails("price", "price", realmObjectSchema);
            return info;
        }
        if (clazz.equals(RealmModelClasses.CartItem.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.ItemRealmProxy.expectedObjectSchemaInfo;
            // 21 is the count of columns from "id" through "checkerPrintingDate". The backlink
            // added after them is not counted. "variant" is the link read by the Variant backlink
            // "items".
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
            // "itemModifiers" is filled from ItemModifier objects through their "item" link, which
            // the ItemModifier branch registers under that exact name.
            info.addBacklinkDetails(schemaInfo, "itemModifiers", "ItemModifier", "item");
            return info;
        }
        if (clazz.equals(RealmModelClasses.InventoryRequestItem.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.InventoryRequestItemRealmProxy.schemaInfo;
            // 6 columns. "inventoryRequest" is the link read by the InventoryRequest backlink
            // "items".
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
        if (clazz.equals(RealmModelClasses.Order2.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.InventoryRequestRealmProxy.expectedObjectSchemaInfo;
            // 10 is the count of columns from "code" through "approvedByEmployeeIds". The backlink
            // "items" is not counted.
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
            // "items" is filled from InventoryRequestItem objects through their "inventoryRequest"
            // link, which the InventoryRequestItem branch registers under that exact name.
            info.addBacklinkDetails(schemaInfo, "items", "InventoryRequestItem", "inventoryRequest");
            return info;
        }
        if (clazz.equals(RealmModelClasses.Fee.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = io.realm.InventoryAggregatorSettingsRealmProxy.expectedObjectSchemaInfo;
            // 6 columns. "variant" here is the link read by the Variant backlink
            // "aggregatorSettings".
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
        // From here on, each model delegates to its proxy's own createColumnInfo with the same
        // schemaInfo. Column counts, names and backlinks for these models are decided there, not
        // in this method.
        if (clazz.equals(RealmModelClasses.StoreRef.class)) {
            return io.realm.GroupConstraintRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.StoreLink.class)) {
            return io.realm.GroupApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Store.class)) {
            return io.realm.GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Tag2.class)) {
            return io.realm.EmployeeGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Employee.class)) {
            return io.realm.EmployeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.OrderLine.class)) {
            return io.realm.DiscountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.ItemDetails.class)) {
            return io.realm.DeliveryTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.EventRecord.class)) {
            return io.realm.DeliveryReturnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.CachedItem.class)) {
            return io.realm.DeliveryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.RecordEntry.class)) {
            return io.realm.DeliveryInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.ResponseRecord.class)) {
            return io.realm.DeliveryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.PaymentOption.class)) {
            return io.realm.CustomLinkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.LoyaltyCard.class)) {
            return io.realm.LoyaltyCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.StatusInfo.class)) {
            return io.realm.CheckerItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Checker.class)) {
            return io.realm.CheckerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.CheckerItem.class)) {
            return io.realm.CashFlowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Label2.class)) {
            return io.realm.BillOfMaterialProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Discount.class)) {
            return io.realm.BalanceUpdateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Slot.class)) {
            return io.realm.BOMItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.StatusInfo2.class)) {
            return io.realm.AggregatorMetadataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Sku.class)) {
            return io.realm.AgeGroupProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Badge.class)) {
            return io.realm.AdditionalPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmModelClasses.Acquirer.class)) {
            return io.realm.AcquirerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class not matched above gets the exception built by
            // getMissingProxyClassException, so this method never returns null.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
