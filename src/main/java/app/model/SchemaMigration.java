/*
 * Upgrades a stored Realm database's schema to the current model layout, one version step at a
 * time. migrate takes a single RealmSchema from the DynamicRealm and runs a chain of blocks, each
 * guarded by an exact version number. Each block adds, renames or relinks fields on model classes
 * and then advances a local counter, so the next guard matches. A file stored at any version up to
 * 96 therefore passes through every later step in order. Several steps rely on what earlier steps
 * left behind, and equals and hashCode treat all instances as one value.
 */
package app.model;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import java.util.Date;
import migration.ParamSet;
import app.support.AppUtils;

/**
 * Implements Realm's RealmMigration callback and declares no fields, so no instance carries state
 * of its own; equals and hashCode below rely on that.
 */
public final class SchemaMigration implements RealmMigration {
    // Upgrades the schema one version at a time, starting at oldVersion.
    // Field attribute codes: 1 = indexed, 2 = primary key, 3 = required.
    public final void migrate(DynamicRealm realm, long oldVersion) {
        // One schema object is shared by every step, so a change made in one step is already in
        // place when later steps of the same call run.
        RealmSchema schema = realm.getSchema();
        // Working copy of the starting version; each step bumps it as its last statement, which is
        // what makes the following guard match. Leaving the bump out of any step would stop the
        // chain there and leave all later steps unrun.
        long version = oldVersion;
        if (version == 0) {
            // Payment's String id carries codes 2 and 3, so it is both primary key and required;
            // the four other fields are primitives or a plain String with no codes.
            schema.a("Payment").addField("id", String.class, 2, 3).addField("typeValue", Integer.TYPE).addField("statusValue", Integer.TYPE).addField("value", Double.TYPE).addField("referenceNumber", String.class);
            RealmObjectSchema order = schema.b("Order");
            RealmObjectSchema payment = schema.b("Payment");
            // The link is made only after the schemas for both Order and Payment are in local
            // variables, because d takes the Payment schema object as its second argument.
            order.d("payments", payment);
            version++;
        }
        if (version == 1) {
            // CartPayment repeats the five Payment fields from step 0, including the String id
            // with primary-key and required codes.
            schema.a("CartPayment").addField("id", String.class, 2, 3).addField("typeValue", Integer.TYPE).addField("statusValue", Integer.TYPE).addField("value", Double.TYPE).addField("referenceNumber", String.class);
            RealmObjectSchema order = schema.b("Order");
            // The two money fields here use Float.TYPE, while Payment amounts use Double.TYPE.
            // stampsRemaining uses boxed Integer.class, which Realm treats as nullable, unlike the
            // primitive int fields.
            order.addField("cashPaymentAmount", Float.TYPE).addField("change", Float.TYPE).addField("stampsRemaining", Integer.class);
            version++;
        }
        if (version == 2) {
            // Mutation's id is a primitive int with code 2 only. A primitive field cannot hold
            // null, so the required code is not passed.
            schema.a("Mutation").addField("id", Integer.TYPE, 2).addField("delta", Integer.TYPE).addField("typeValue", Integer.TYPE).addField("statusValue", Integer.TYPE).addField("variantId", Integer.TYPE).addField("created", Date.class);
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("quantity", Integer.TYPE);
            version++;
        }
        if (version == 3) {
            // Delivery is keyed by a String code; both store-code fields carry code 3 and are
            // required as well.
            schema.a("Delivery").addField("code", String.class, 2, 3).addField("created", Date.class).addField("statusValue", Integer.TYPE).addField("originatingStoreCode", String.class, 3).addField("destinationStoreCode", String.class, 3);
            RealmObjectSchema mutation = schema.b("Mutation");
            RealmObjectSchema delivery = schema.b("Delivery");
            // The schema returned by the first e call is kept in mutationWithDelivery, so the
            // delivery and variant references both land on Mutation.
            RealmObjectSchema mutationWithDelivery = mutation.e("delivery", delivery);
            RealmObjectSchema variant = schema.b("Variant");
            // Mutation gains a variant reference to Variant, and k is then called on variantId,
            // the int field that step 2 added to Mutation.
            mutationWithDelivery.e("variant", variant).k("variantId");
            version++;
        }
        if (version == 4) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("positionInFavorites", Integer.TYPE);
            version++;
        }
        if (version == 5) {
            RealmObjectSchema cartItem = schema.b("CartItem");
            // itemDiscountValue is added before discountValue is renamed to orderDiscountValue.
            // CartItem ends this step with both names, and step 6 gives Item the same pair.
            cartItem.addField("itemDiscountValue", Double.TYPE).renameField("discountValue", "orderDiscountValue");
            version++;
        }
        if (version == 6) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("itemDiscountValue", Double.TYPE).addField("orderDiscountValue", Double.TYPE);
            version++;
        }
        if (version == 7) {
            RealmObjectSchema cartItem = schema.b("CartItem");
            cartItem.e("promotion", schema.b("Promotion"));
            version++;
        }
        // Step 8 touches the most classes of any step. Fields are added under ModifierGroup,
        // Modifier, ItemModifier, DeliveryReturn, Reward, Voucher, CartItemModifier,
        // OrderModification, InventoryRequest and others, and links are made to existing classes
        // such as Variant, Order and Item. Later steps refer to many of these classes by the names
        // used here.
        if (version == 8) {
            RealmObjectSchema modifierGroup = schema.a("ModifierGroup");
            // o is called with true right after isActive is added. Across this method, o gets
            // false only for tableNumber, qrString and rejectionReason.
            modifierGroup.addField("id", Integer.TYPE, 2).addField("code", String.class).addField("name", String.class).addField("isActive", Boolean.TYPE).o("isActive", true);
            RealmObjectSchema modifier = schema.a("Modifier");
            // Modifier links to ModifierGroup, whose fields are added two lines above, and to
            // Variant. upsizedVersion and type are plain ints alongside those links.
            modifier.addField("id", Integer.TYPE, 2).e("modifierGroup", schema.b("ModifierGroup")).addField("code", String.class).addField("name", String.class).addField("price", Double.TYPE).addField("position", Integer.TYPE).addField("isActive", Boolean.TYPE).e("variant", schema.b("Variant")).addField("upsizedVersion", Integer.TYPE).addField("type", Integer.TYPE);
            RealmObjectSchema itemModifier = schema.a("ItemModifier");
            itemModifier.addField("id", Integer.TYPE, 2).addField("name", String.class).addField("value", Integer.TYPE).e("item", schema.b("Item"));
            RealmObjectSchema variant = schema.b("Variant");
            // Variant gets a plain int id with no attribute codes, unlike the classes in this step
            // whose id carries code 2.
            variant.addField("id", Integer.TYPE).addField("upsizedVersion", Integer.TYPE).o("upsizedVersion", true);
            // DeliveryReturn repeats Delivery's step 3 fields and adds originalDeliveryCode, which
            // is also required.
            schema.a("DeliveryReturn").addField("code", String.class, 2, 3).addField("created", Date.class).addField("statusValue", Integer.TYPE).addField("originatingStoreCode", String.class, 3).addField("destinationStoreCode", String.class, 3).addField("originalDeliveryCode", String.class, 3);
            RealmObjectSchema mutation = schema.b("Mutation");
            RealmObjectSchema deliveryReturn = schema.b("DeliveryReturn");
            // After this call Mutation carries references to both Delivery (from step 3) and
            // DeliveryReturn, plus an int quantityReceived.
            mutation.e("deliveryReturn", deliveryReturn).addField("quantityReceived", Integer.TYPE);
            schema.a("Reward").addField("id", Integer.TYPE, 2).addField("name", String.class, 3).addField("description", String.class, 3).addField("membership", String.class, 3).addField("stampsToRedeem", Integer.TYPE).addField("imageUrl", String.class).addField("startDate", Date.class).addField("endDate", Date.class).addField("isActive", Boolean.TYPE).addField("redeemable", Boolean.TYPE).addField("promotionID", Integer.TYPE);
            schema.a("Voucher").addField("id", Integer.TYPE, 2).addField("name", String.class).addField("type", String.class).addField("quantity", Integer.TYPE).addField("imageURL", String.class).addField("expiresOn", Date.class).addField("promotionID", Integer.TYPE);
            RealmObjectSchema cartItemModifier = schema.a("CartItemModifier");
            cartItemModifier.addField("uuid", String.class, 2, 3).e("item", schema.b("CartItem")).addField("quantity", Integer.TYPE).e("modifier", schema.b("Modifier"));
            RealmObjectSchema cartDiscount = schema.b("CartDiscount");
            // The nested putAndFetch calls run inside out. The innermost receives CartDiscount
            // after redemptionID is added, with the class name Discount, and redemptionID is added
            // to its result. The outer call names Employee, and the permissions c and o calls
            // apply to what that outer call returns.
            AppUtils.putAndFetch(AppUtils.putAndFetch(cartDiscount.addField("redemptionID", Integer.TYPE), "redemptionID", true, schema, "Discount").addField("redemptionID", Integer.TYPE), "redemptionID", true, schema, "Employee").c(Integer.TYPE, "permissions").o("permissions", true);
            RealmObjectSchema orderModification = schema.a("OrderModification");
            // OrderModification links to Order twice, as originalOrder and modifiedOrder; its
            // created date carries code 3 and is required.
            orderModification.addField("id", String.class, 2, 3).e("originalOrder", schema.b("Order")).e("modifiedOrder", schema.b("Order")).addField("created", Date.class, 3).e("store", schema.b("Store"));
            RealmObjectSchema cartItem = schema.b("CartItem");
            // CartItem and, two lines down, CartPayment each get an order reference to Order.
            cartItem.e("order", schema.b("Order"));
            RealmObjectSchema cartPayment = schema.b("CartPayment");
            cartPayment.e("order", schema.b("Order"));
            schema.a("InventoryRequest").addField("code", String.class, 2, 3).addField("created", Date.class).addField("statusValue", Integer.TYPE).addField("requestingStoreName", String.class, 3).addField("requestingStoreCode", String.class, 3).addField("destinationStoreName", String.class, 3).addField("destinationStoreCode", String.class, 3);
            // qtyGiven starts here as a primitive int. Step 9 ends with a boxed Integer field
            // under the same name.
            schema.a("InventoryRequestItem").addField("id", Integer.TYPE, 2).e("variant", schema.b("Variant")).addField("qtyRequested", Integer.TYPE).addField("qtyGiven", Integer.TYPE).addField("notes", String.class).e("inventoryRequest", schema.b("InventoryRequest"));
            RealmObjectSchema promotion = schema.b("Promotion");
            promotion.addField("usageType", Integer.TYPE).addField("minItemQuantity", Integer.TYPE).addField("freeItemQuantity", Integer.TYPE);
            RealmObjectSchema stockTakeItem = schema.a("StockTakeItem");
            // Unlike most notes fields in this method, StockTakeItem's notes is required, and so
            // are the DeliveryItem and RequestStockItem notes below.
            stockTakeItem.addField("uuid", String.class, 2, 3).e("variant", schema.b("Variant")).addField("qtyOnHand", Integer.TYPE).addField("notes", String.class, 3);
            RealmObjectSchema product = schema.b("Product");
            product.addField("inventoryEnabled", Boolean.TYPE);
            RealmObjectSchema deliveryItem = schema.a("DeliveryItem");
            deliveryItem.addField("uuid", String.class, 2, 3).e("variant", schema.b("Variant")).addField("quantity", Integer.TYPE).addField("notes", String.class, 3);
            RealmObjectSchema requestStockItem = schema.a("RequestStockItem");
            requestStockItem.addField("uuid", String.class, 2, 3).e("variant", schema.b("Variant")).addField("quantity", Integer.TYPE).addField("notes", String.class, 3);
            RealmObjectSchema store = schema.b("Store");
            store.addField("pubSubKey", String.class);
            // CartDiscount is taken from b again by name instead of reusing the cartDiscount
            // variable, which was passed into the putAndFetch chain above.
            RealmObjectSchema cartDiscountWithOrder = schema.b("CartDiscount");
            cartDiscountWithOrder.e("order", schema.b("Order"));
            version++;
        }
        if (version == 9) {
            RealmObjectSchema itemModifier = schema.b("ItemModifier");
            // The int id from step 8 is reworked into a String. tempId is added as required, and
            // transform runs its ParamSet over every stored ItemModifier before id is touched.
            // Then k is called on id and b on tempId, and renameField comes last, so the resulting
            // String field carries the name id.
            itemModifier.addField("tempId", String.class, 3).transform(new ParamSet(3)).k("id").b("tempId").renameField("tempId", "id");
            RealmObjectSchema promotionConstraint = schema.a("PromotionConstraint");
            // Here items on PromotionConstraint points at Variant. Step 17 calls k on items and
            // reuses the name for ItemConstraint.
            promotionConstraint.addField("id", Integer.TYPE, 2).addField("usageFrequency", Integer.TYPE).addField("usageType", Integer.TYPE).addField("validOnMonday", Boolean.TYPE).addField("validOnTuesday", Boolean.TYPE).addField("validOnWednesday", Boolean.TYPE).addField("validOnThursday", Boolean.TYPE).addField("validOnFriday", Boolean.TYPE).addField("validOnSaturday", Boolean.TYPE).addField("validOnSunday", Boolean.TYPE).addField("minOrderQuantity", Integer.TYPE).addField("minOrderValue", Double.TYPE).d("items", schema.b("Variant")).addField("minItemQuantity", Integer.TYPE).addField("freeItemQuantity", Integer.TYPE);
            RealmObjectSchema order = schema.b("Order");
            // channel is added as an int here and renamed to channelValue in step 28. A file
            // starting below version 10 ends the run with channelValue only.
            order.addField("channel", Integer.TYPE);
            RealmObjectSchema promotionApplication = schema.a("PromotionApplication");
            promotionApplication.addField("id", Integer.TYPE, 2).addField("type", Integer.TYPE).addField("discountValue", Double.TYPE).addField("discountPercentage", Double.TYPE).d("items", schema.b("Variant"));
            RealmObjectSchema itemModifierWithCode = schema.b("ItemModifier");
            itemModifierWithCode.addField("code", String.class);
            RealmObjectSchema inventoryRequestItem = schema.b("InventoryRequestItem");
            // Same pattern as ItemModifier above. tempQtyGiven is boxed Integer.class and so
            // nullable, and transform visits each stored row. k is called on the int qtyGiven from
            // step 8, and the rename then gives the boxed field the name qtyGiven.
            inventoryRequestItem.addField("tempQtyGiven", Integer.class).transform(new ParamSet(4)).k("qtyGiven").renameField("tempQtyGiven", "qtyGiven");
            RealmObjectSchema delivery = schema.b("Delivery");
            // Delivery gets required int store ids, and k is then called on the two String
            // store-code fields from step 3. Step 10 does the same to DeliveryReturn.
            delivery.addField("originatingStoreId", Integer.TYPE, 3).addField("destinationStoreId", Integer.TYPE, 3).k("originatingStoreCode").k("destinationStoreCode");
            RealmObjectSchema shift = schema.a("Shift");
            shift.addField("code", String.class, 2, 3).addField("startedAt", Date.class, 3).addField("endedAt", Date.class).addField("startedBy", String.class, 3).addField("endedBy", String.class).addField("startingCashPosition", Integer.TYPE).addField("endingCashPosition", Integer.TYPE);
            RealmObjectSchema orderWithMember = schema.b("Order");
            orderWithMember.addField("memberName", String.class);
            RealmObjectSchema uploadTask = schema.a("UploadTask");
            // UploadTask's created carries codes 3 and 1, so it is required and indexed.
            // responseStatusCode is boxed Integer.class, so it is nullable, while the status and
            // type fields are primitive ints.
            uploadTask.addField("uuid", String.class, 2, 3).addField("typeValue", Integer.TYPE).addField("statusValue", Integer.TYPE).addField("endPoint", String.class, 3).addField("payload", String.class, 3).addField("responseStatusCode", Integer.class).addField("responsePayload", String.class).addField("lastAttempt", Date.class).addField("created", Date.class, 3, 1);
            RealmObjectSchema item = schema.b("Item");
            item.e("promotion", schema.b("Promotion"));
            version++;
        }
        if (version == 10) {
            RealmObjectSchema cashFlow = schema.a("CashFlow");
            // CashFlow is keyed by a String number, and its created date is required and indexed
            // like UploadTask's.
            cashFlow.addField("number", String.class, 2, 3).addField("created", Date.class, 3, 1).addField("amount", Integer.TYPE).addField("typeValue", Integer.TYPE).addField("terminalID", String.class, 3).addField("employeeID", String.class, 3).addField("notes", String.class, 3).e("order", schema.b("Order"));
            RealmObjectSchema inventoryRequest = schema.b("InventoryRequest");
            inventoryRequest.e("delivery", schema.b("Delivery"));
            RealmObjectSchema deliveryReturn = schema.b("DeliveryReturn");
            deliveryReturn.addField("originatingStoreId", Integer.TYPE, 3).addField("destinationStoreId", Integer.TYPE, 3).k("originatingStoreCode").k("destinationStoreCode");
            RealmObjectSchema promotion = schema.b("Promotion");
            // Promotion links to PromotionConstraint and PromotionApplication, whose fields were
            // added in step 9. Within one call, step 9 therefore runs before this step for any
            // file starting at 9 or below.
            promotion.e("constraint", schema.b("PromotionConstraint")).e("application", schema.b("PromotionApplication"));
            RealmObjectSchema deliveryInfo = schema.a("DeliveryInfo");
            deliveryInfo.addField("uuid", String.class, 2, 3).addField("address", String.class).addField("notes", String.class).addField("latitude", Double.TYPE).addField("longitude", Double.TYPE).addField("estimatedDeliveryTime", Date.class).addField("deliveryTime", Date.class);
            RealmObjectSchema deliveryTask = schema.a("DeliveryTask");
            deliveryTask.addField("uuid", String.class, 2, 3).addField("statusValue", Integer.TYPE).addField("driverStatusValue", Integer.TYPE).addField("driverTypeValue", Integer.TYPE).addField("driverName", String.class).addField("driverPhone", String.class).addField("driverPictureUrl", String.class).addField("recipientName", String.class).addField("recipientPhone", String.class).addField("recipientLat", Double.TYPE).addField("recipientLong", Double.TYPE).addField("orderID", Integer.TYPE);
            RealmObjectSchema order = schema.b("Order");
            // Order gets its own int id as a plain field with no codes. DeliveryTask's int
            // orderID, added above, is handled again in step 11.
            order.addField("typeValue", Integer.TYPE).addField("id", Integer.TYPE).addField("deliveryStatusValue", Integer.TYPE).e("deliveryInfo", schema.b("DeliveryInfo")).e("deliveryTask", schema.b("DeliveryTask"));
            RealmObjectSchema groupConstraint = schema.a("GroupConstraint");
            groupConstraint.addField("id", Integer.TYPE, 2, 3).e("group", schema.b("Group")).addField("quantity", Integer.TYPE);
            RealmObjectSchema promotionConstraint = schema.b("PromotionConstraint");
            // The schema returned by addField is kept in a variable, so the groupConstraints link
            // is made on PromotionConstraint after canBeCombined is added.
            RealmObjectSchema combinablePromotionConstraint = promotionConstraint.addField("canBeCombined", Boolean.TYPE);
            RealmObjectSchema groupConstraintSchema = schema.b("GroupConstraint");
            combinablePromotionConstraint.d("groupConstraints", groupConstraintSchema);
            RealmObjectSchema groupApplication = schema.a("GroupApplication");
            groupApplication.addField("id", Integer.TYPE, 2, 3).e("group", schema.b("Group")).addField("quantity", Integer.TYPE);
            RealmObjectSchema promotionApplication = schema.b("PromotionApplication");
            RealmObjectSchema groupApplicationSchema = schema.b("GroupApplication");
            // PromotionApplication gets groupApplications pointing at GroupApplication, whose
            // fields are added just above, plus an int filterItemsValue.
            promotionApplication.d("groupApplications", groupApplicationSchema).addField("filterItemsValue", Integer.TYPE);
            RealmObjectSchema employeeGroup = schema.a("EmployeeGroup");
            // Read inside out: EmployeeGroup gets id, name and a c call for permissions, and
            // putAndFetch then names Employee. The group reference to EmployeeGroup is set on
            // whatever that call returns. Step 8 ended a putAndFetch chain naming Employee with a
            // similar permissions c call.
            AppUtils.putAndFetch(employeeGroup.addField("id", Integer.TYPE, 2, 3).addField("name", String.class, 3).c(Integer.TYPE, "permissions"), "permissions", true, schema, "Employee").e("group", schema.b("EmployeeGroup"));
            RealmObjectSchema variant = schema.b("Variant");
            // nextPrice is a primitive Float.TYPE and is followed by o with true.
            variant.addField("priceAdjustmentDate", Date.class).addField("nextPrice", Float.TYPE).o("nextPrice", true);
            version++;
        }
        if (version == 11) {
            RealmObjectSchema deliveryTask = schema.b("DeliveryTask");
            // k on orderID runs only when j returns true for that name. Step 10 added orderID to
            // DeliveryTask, so a file that ran step 10 in this same call reaches this check right
            // after that addField.
            if (deliveryTask.j("orderID")) {
                RealmObjectSchema deliveryTaskToUpdate = schema.b("DeliveryTask");
                deliveryTaskToUpdate.k("orderID");
            }
            version++;
        }
        if (version == 12) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("paymentCompletionTime", Date.class);
            version++;
        }
        if (version == 13) {
            RealmObjectSchema uploadTask = schema.b("UploadTask");
            uploadTask.addField("destinationValue", Integer.TYPE);
            version++;
        }
        if (version == 14) {
            RealmObjectSchema order = schema.b("Order");
            // Both fees are primitive doubles; only expectedTenderAmount is followed by o with
            // true.
            order.addField("deliveryFee", Double.TYPE).addField("expectedTenderAmount", Double.TYPE).o("expectedTenderAmount", true);
            RealmObjectSchema printer = schema.a("Printer");
            // Printer is keyed by a String hardwareID. PrintingConfig in step 16 and PrintJob in
            // step 30 link to it.
            printer.addField("hardwareID", String.class, 2, 3).addField("name", String.class, 3).addField("typeValue", Integer.TYPE).addField("statusValue", Integer.TYPE).addField("ipAddress", String.class, 3);
            version++;
        }
        if (version == 15) {
            RealmObjectSchema deliveryTask = schema.b("DeliveryTask");
            // The three third-party String fields are required; the fee is a primitive double
            // followed by o with true.
            deliveryTask.addField("thirdPartyBookingID", String.class, 3).addField("thirdPartyDeliveryFee", Double.TYPE).o("thirdPartyDeliveryFee", true).addField("thirdPartyLogisticError", String.class, 3).addField("liveTrackingURL", String.class, 3);
            version++;
        }
        if (version == 16) {
            RealmObjectSchema uploadTask = schema.b("UploadTask");
            uploadTask.e("order", schema.b("Order"));
            RealmObjectSchema order = schema.b("Order");
            // stampsOverride is added to Order, putAndFetch then names Payment, and the order
            // reference is set on its result.
            AppUtils.putAndFetch(order.addField("stampsOverride", Integer.TYPE), "stampsOverride", true, schema, "Payment").e("order", schema.b("Order"));
            RealmObjectSchema modifierGroup = schema.b("ModifierGroup");
            modifierGroup.addField("typeValue", Integer.TYPE);
            RealmObjectSchema printingConfig = schema.a("PrintingConfig");
            RealmObjectSchema typedPrintingConfig = printingConfig.addField("uuid", String.class, 2, 3).addField("typeValue", Integer.TYPE);
            RealmObjectSchema printer = schema.b("Printer");
            // printingConfig's chain result is kept, so the printers link to Printer from step 14
            // lands on PrintingConfig after its uuid and typeValue.
            typedPrintingConfig.d("printers", printer);
            RealmObjectSchema variantAttributeGroup = schema.a("VariantAttributeGroup");
            variantAttributeGroup.addField("id", Integer.TYPE, 2).addField("code", String.class, 3).addField("name", String.class, 3).addField("isActive", Boolean.TYPE);
            RealmObjectSchema variantAttribute = schema.a("VariantAttribute");
            // VariantAttribute links to its VariantAttributeGroup, whose fields are added just
            // above, and to Variant through d.
            variantAttribute.addField("id", Integer.TYPE, 2).addField("code", String.class, 3).addField("name", String.class, 3).e("group", schema.b("VariantAttributeGroup")).d("variants", schema.b("Variant"));
            version++;
        }
        if (version == 17) {
            RealmObjectSchema cartItem = schema.b("CartItem");
            cartItem.addField("printedQuantity", Integer.TYPE);
            RealmObjectSchema itemConstraint = schema.a("ItemConstraint");
            itemConstraint.addField("id", Integer.TYPE, 2, 3).e("variant", schema.b("Variant")).addField("quantity", Integer.TYPE);
            RealmObjectSchema itemApplication = schema.a("ItemApplication");
            itemApplication.addField("id", Integer.TYPE, 2, 3).e("variant", schema.b("Variant")).addField("quantity", Integer.TYPE).addField("price", Double.TYPE);
            RealmObjectSchema promotionConstraint = schema.b("PromotionConstraint");
            // ItemConstraint and ItemApplication get their fields first. k on items is then
            // followed by d with the same name, so PromotionConstraint and, on the next line,
            // PromotionApplication reuse the name items for the new class schemas in place of
            // Variant.
            promotionConstraint.k("items").d("items", schema.b("ItemConstraint"));
            RealmObjectSchema promotionApplication = schema.b("PromotionApplication");
            promotionApplication.k("items").d("items", schema.b("ItemApplication"));
            RealmObjectSchema material = schema.a("Material");
            material.addField("id", Integer.TYPE, 2, 3).addField("code", String.class, 3).addField("name", String.class, 3).addField("quantity", Integer.TYPE).addField("unitValue", Integer.TYPE);
            RealmObjectSchema itemModifier = schema.b("ItemModifier");
            itemModifier.e("modifier", schema.b("Modifier"));
            RealmObjectSchema bomItem = schema.a("BOMItem");
            // The order Material, BOMItem, BillOfMaterial, Variant follows the links: each class
            // gets its fields before the next one refers to it by name.
            bomItem.addField("id", Integer.TYPE, 2, 3).addField("quantity", Integer.TYPE).e("material", schema.b("Material")).addField("isActive", Boolean.TYPE);
            RealmObjectSchema billOfMaterial = schema.a("BillOfMaterial");
            billOfMaterial.addField("id", Integer.TYPE, 2, 3).addField("code", String.class, 3).addField("name", String.class, 3).d("items", schema.b("BOMItem"));
            RealmObjectSchema variant = schema.b("Variant");
            variant.d("billOfMaterials", schema.b("BillOfMaterial"));
            version++;
        }
        if (version == 18) {
            RealmObjectSchema variant = schema.b("Variant");
            // transform runs its ParamSet over every stored Variant right after pricingSchemeValue
            // is added, so existing rows are visited with the new field in place.
            variant.addField("pricingSchemeValue", Integer.TYPE).transform(new ParamSet(5));
            RealmObjectSchema cartItem = schema.b("CartItem");
            // pricePerItem is added on CartItem, putAndFetch then names Item, and the second
            // pricePerItem addField and its o call apply to that result.
            AppUtils.putAndFetch(cartItem.addField("pricePerItem", Double.TYPE), "pricePerItem", true, schema, "Item").addField("pricePerItem", Double.TYPE).o("pricePerItem", true);
            version++;
        }
        if (version == 19) {
            RealmObjectSchema discount = schema.b("Discount");
            discount.e("order", schema.b("Order"));
            RealmObjectSchema cartDiscount = schema.b("CartDiscount");
            cartDiscount.d("cartItems", schema.b("CartItem"));
            RealmObjectSchema discountWithCartItems = schema.b("Discount");
            discountWithCartItems.d("cartItems", schema.b("CartItem"));
            RealmObjectSchema order = schema.b("Order");
            // Discount links to Order, and both CartDiscount and Discount get cartItems pointing
            // at CartItem, before k is called on Order's discounts. Step 33 later calls k on
            // Discount's cartItems when j reports true.
            order.k("discounts");
            version++;
        }
        if (version == 20) {
            RealmObjectSchema promotionPOSSettings = schema.a("PromotionPOSSettings");
            promotionPOSSettings.addField("id", Integer.TYPE, 2, 3).addField("canBeAppliedFromValue", Integer.TYPE).addField("perOrderUsageFrequencyValue", Integer.TYPE);
            RealmObjectSchema promotion = schema.b("Promotion");
            promotion.e("settings", schema.b("PromotionPOSSettings"));
            RealmObjectSchema deliveryItem = schema.b("DeliveryItem");
            // qtyRequested and qtyDelivered are each followed by o with true, and DeliveryItem
            // then links back to Delivery.
            deliveryItem.addField("qtyRequested", Integer.TYPE).o("qtyRequested", true).addField("qtyDelivered", Integer.TYPE).o("qtyDelivered", true).e("delivery", schema.b("Delivery"));
            RealmObjectSchema childVariant = schema.a("ChildVariant");
            childVariant.addField("id", Integer.TYPE, 2, 3).e("variant", schema.b("Variant")).addField("quantity", Integer.TYPE);
            RealmObjectSchema variant = schema.b("Variant");
            // children on Variant points at ChildVariant, which itself holds a variant reference
            // and a quantity.
            variant.d("children", schema.b("ChildVariant"));
            version++;
        }
        if (version == 21) {
            RealmObjectSchema cartDiscount = schema.b("CartDiscount");
            cartDiscount.o("id", true);
            RealmObjectSchema cartItem = schema.b("CartItem");
            // Java evaluates the innermost putAndFetch first, on cartItem with uuid and
            // CartItemModifier, and each outer call receives the previous result. The class names
            // therefore run in alphabetical order from CartItemModifier through CartPayment and
            // CashFlow to Variant. Between calls, o chains pass true for more field names on each
            // result, and every boolean in this statement is true.
            AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(AppUtils.putAndFetch(cartItem, "uuid", true, schema, "CartItemModifier"), "uuid", true, schema, "CartPayment"), "id", true, schema, "CashFlow").o("number", true), "created", true, schema, "Delivery"), "code", true, schema, "DeliveryInfo"), "uuid", true, schema, "DeliveryItem"), "uuid", true, schema, "DeliveryReturn").o("code", true), "originalDeliveryCode", true, schema, "DeliveryTask"), "uuid", true, schema, "Employee").o("name", true), "code", true, schema, "Group"), "name", true, schema, "InventoryRequest").o("code", true).o("requestingStoreCode", true).o("requestingStoreName", true).o("destinationStoreName", true), "destinationStoreCode", true, schema, "Order").o("number", true).o("created", true).o("tableNumber", true).o("storeCode", true), "employeeCode", true, schema, "OrderModification").o("id", true), "created", true, schema, "Payment"), "id", true, schema, "Printer"), "hardwareID", true, schema, "PrintingConfig"), "uuid", true, schema, "Product").o("code", true), "name", true, schema, "Promotion").o("code", true).o("name", true).o("description", true).o("startDate", true), "endDate", true, schema, "RequestStockItem"), "uuid", true, schema, "Reward"), "name", true, schema, "Shift").o("code", true).o("startedAt", true), "startedBy", true, schema, "StockTakeItem"), "uuid", true, schema, "Store").o("code", true), "name", true, schema, "UploadTask").o("uuid", true), "created", true, schema, "Variant").o("code", true).o("name", true).o("sku", true).o("displayName", true);
            version++;
        }
        if (version == 22) {
            RealmObjectSchema notification = schema.a("Notification");
            notification.addField("uuid", String.class, 2, 3).addField("body", String.class).addField("title", String.class).addField("created", Date.class).addField("isRead", Boolean.TYPE);
            version++;
        }
        if (version == 23) {
            RealmObjectSchema redemption = schema.a("Redemption");
            // Redemption links to Voucher and Reward from step 8. Its order reference and required
            // code follow in separate steps 24 and 25.
            redemption.addField("id", Integer.TYPE, 2, 3).addField("name", String.class, 3).addField("stamps", Integer.TYPE).e("voucher", schema.b("Voucher")).e("reward", schema.b("Reward"));
            version++;
        }
        if (version == 24) {
            RealmObjectSchema redemption = schema.b("Redemption");
            redemption.e("order", schema.b("Order"));
            version++;
        }
        if (version == 25) {
            RealmObjectSchema redemption = schema.b("Redemption");
            redemption.addField("code", String.class, 3);
            version++;
        }
        if (version == 26) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("labelPrintingEnabled", Boolean.TYPE);
            version++;
        }
        if (version == 27) {
            RealmObjectSchema inventoryAggregatorSettings = schema.a("InventoryAggregatorSettings");
            // discountedPrice is followed by o with true; price and the other fields have no o
            // call.
            inventoryAggregatorSettings.addField("id", Integer.TYPE, 2, 3).e("variant", schema.b("Variant")).addField("isActive", Boolean.TYPE).addField("price", Double.TYPE).addField("discountedPrice", Double.TYPE).o("discountedPrice", true).addField("typeValue", Integer.TYPE);
            version++;
        }
        if (version == 28) {
            RealmObjectSchema order = schema.b("Order");
            // Six Order fields gain a Value suffix, including channel from step 9. Code that reads
            // Order after this step must use the new names, such as statusValue and channelValue.
            order.renameField("status", "statusValue").renameField("channel", "channelValue").renameField("paymentMethod", "paymentMethodValue").renameField("paymentStatus", "paymentStatusValue").renameField("serverSyncStatus", "serverSyncStatusValue").renameField("memberSyncStatus", "memberSyncStatusValue");
            RealmObjectSchema deliveryInfo = schema.b("DeliveryInfo");
            // o is called with true on latitude and longitude, the primitive doubles that step 10
            // added to DeliveryInfo.
            deliveryInfo.o("latitude", true).o("longitude", true);
            version++;
        }
        if (version == 29) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("labelsPrinted", Integer.TYPE);
            RealmObjectSchema order = schema.b("Order");
            order.addField("priceModeOrdinal", Integer.TYPE);
            version++;
        }
        if (version == 30) {
            RealmObjectSchema printJob = schema.a("PrintJob");
            // PrintJob references Printer, Order and a single Item. Step 45 calls k on item and
            // adds an items link instead.
            printJob.addField("uuid", String.class, 2, 3).addField("documentTypeOrdinal", Integer.TYPE).o("documentTypeOrdinal", true).addField("created", Date.class, 3).addField("isFinished", Boolean.TYPE).e("printer", schema.b("Printer")).e("order", schema.b("Order")).e("item", schema.b("Item"));
            RealmObjectSchema item = schema.b("Item");
            item.e("order", schema.b("Order"));
            RealmObjectSchema discount = schema.b("Discount");
            // Item gets an order reference and Discount an items link here; step 33 makes these
            // same two calls again, guarded by j.
            discount.d("items", schema.b("Item"));
            version++;
        }
        if (version == 31) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("taxable", Boolean.TYPE);
            version++;
        }
        if (version == 32) {
            RealmObjectSchema item = schema.b("Item");
            // subtotal is renamed to subtotalWithoutModifiers here and back to subtotal in step
            // 40, so a file starting at 32 ends with subtotal again; step 41 then calls o on it.
            item.renameField("subtotal", "subtotalWithoutModifiers");
            version++;
        }
        if (version == 33) {
            RealmObjectSchema discount = schema.b("Discount");
            // Unlike most steps, every change here is guarded by j. k on cartItems runs only when
            // j is true. The d for items and the e for order run only when j is false, and step 30
            // made those same two calls, so a file that passed step 30 meets these checks after
            // them.
            if (discount.j("cartItems")) {
                discount.k("cartItems");
            }
            if (!discount.j("items")) {
                discount.d("items", schema.b("Item"));
            }
            RealmObjectSchema item = schema.b("Item");
            if (!item.j("order")) {
                item.e("order", schema.b("Order"));
            }
            version++;
        }
        if (version == 34) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("taxed", Boolean.TYPE).o("taxed", true);
            version++;
        }
        if (version == 35) {
            // r is called on the DynamicRealm itself, not on the schema, and before the Voucher
            // changes below.
            realm.r();
            RealmObjectSchema voucher = schema.b("Voucher");
            // Voucher gets a String code with codes 2 and 3 after l is called on its schema. Step
            // 8 had given Voucher an int id with code 2.
            voucher.l().addField("code", String.class, 2, 3);
            version++;
        }
        if (version == 36) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("memberEmail", String.class);
            version++;
        }
        if (version == 37) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("vehicleNumber", String.class);
            version++;
        }
        if (version == 38) {
            RealmObjectSchema modifierGroup = schema.b("ModifierGroup");
            // The four ModifierGroup fields are primitives with no codes and no o calls.
            modifierGroup.addField("minQuantity", Integer.TYPE).addField("maxQuantity", Integer.TYPE).addField("isRequired", Boolean.TYPE).addField("position", Integer.TYPE);
            version++;
        }
        if (version == 39) {
            RealmObjectSchema printer = schema.b("Printer");
            // transform visits every stored Printer after paperWidth is added, as in the other
            // addField-then-transform steps.
            printer.addField("paperWidth", Integer.TYPE).transform(new ParamSet(6));
            version++;
        }
        if (version == 40) {
            RealmObjectSchema item = schema.b("Item");
            item.renameField("subtotalWithoutModifiers", "subtotal");
            version++;
        }
        if (version == 41) {
            RealmObjectSchema item = schema.b("Item");
            // o is called with true on subtotal only after step 40 has renamed the field back to
            // that name.
            item.o("subtotal", true);
            version++;
        }
        if (version == 42) {
            RealmObjectSchema deliveryItem = schema.b("DeliveryItem");
            // qtyReceived joins qtyRequested and qtyDelivered from step 20, again followed by o
            // with true.
            deliveryItem.addField("qtyReceived", Integer.TYPE).o("qtyReceived", true);
            version++;
        }
        if (version == 43) {
            // CustomLink is keyed by an int id with codes 2 and 3; its text, url and imageUrl are
            // required.
            schema.a("CustomLink").addField("id", Integer.TYPE, 2, 3).addField("text", String.class, 3).addField("url", String.class, 3).addField("position", Integer.TYPE).addField("imageUrl", String.class, 3);
            version++;
        }
        if (version == 44) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("checkerPrintingDate", Date.class);
            version++;
        }
        if (version == 45) {
            RealmObjectSchema printJob = schema.b("PrintJob");
            // The schema k returns is kept and used for the items link to Item. PrintJob thus
            // gains items after k is called on the single item reference from step 30.
            RealmObjectSchema printJobWithoutItem = printJob.k("item");
            RealmObjectSchema item = schema.b("Item");
            printJobWithoutItem.d("items", item);
            version++;
        }
        if (version == 46) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("paymentReceiptPhotoPath", String.class);
            version++;
        }
        if (version == 47) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("labelPrintingDate", Date.class);
            version++;
        }
        if (version == 48) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("serviceChargeEnabled", Boolean.TYPE);
            RealmObjectSchema order = schema.b("Order");
            order.addField("pax", Integer.TYPE).o("pax", true);
            version++;
        }
        if (version == 49) {
            // The result of adding id is kept, so name is added to the same
            // AdditionalPaymentMethod schema in a second statement.
            RealmObjectSchema additionalPaymentMethod = schema.a("AdditionalPaymentMethod").addField("id", Integer.TYPE, 2, 3);
            additionalPaymentMethod.addField("name", String.class, 3);
            version++;
        }
        if (version == 50) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("readStatus", Integer.TYPE);
            version++;
        }
        if (version == 51) {
            RealmObjectSchema order = schema.b("Order");
            // Both fields carry code 3, so every Order row must have a lastUpdated date and a
            // revisionNumber.
            order.addField("lastUpdated", Date.class, 3).addField("revisionNumber", String.class, 3);
            version++;
        }
        if (version == 52) {
            RealmObjectSchema employee = schema.b("Employee");
            employee.addField("typeValue", Integer.TYPE).o("typeValue", true);
            version++;
        }
        if (version == 53) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("rounding", Double.TYPE, 3);
            version++;
        }
        if (version == 54) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("isDeleted", Boolean.TYPE).addField("deletedBy", String.class);
            version++;
        }
        if (version == 55) {
            RealmObjectSchema order = schema.b("Order");
            // Step 21 called o with true on tableNumber; here it is called with false.
            order.o("tableNumber", false);
            version++;
        }
        if (version == 56) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("deliverySurcharge", Double.TYPE, 3);
            version++;
        }
        if (version == 57) {
            RealmObjectSchema order = schema.b("Order");
            // All four customer fields on Order are required Strings.
            order.addField("customerName", String.class, 3).addField("customerMobileNumber", String.class, 3).addField("customerEmail", String.class, 3).addField("customerAddress", String.class, 3);
            version++;
        }
        if (version == 58) {
            RealmObjectSchema promotionApplication = schema.b("PromotionApplication");
            promotionApplication.addField("maxDiscount", Double.TYPE);
            version++;
        }
        if (version == 59) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("takeawayFee", Double.TYPE, 3);
            version++;
        }
        if (version == 60) {
            schema.a("AggregatorMetadata").addField("externalOrderID", String.class, 3).addField("pickupPIN", String.class, 3).addField("customerID", String.class, 3).addField("driverName", String.class, 3).addField("shortOrderNumber", String.class, 3).addField("typeValue", Integer.TYPE).o("typeValue", true);
            RealmObjectSchema aggregatorMetadata = schema.b("AggregatorMetadata");
            // None of AggregatorMetadata's addField calls carries code 2, so unlike most classes
            // here it gets no primary-key field. n is called on its schema before Order links to
            // it.
            aggregatorMetadata.n();
            RealmObjectSchema order = schema.b("Order");
            order.e("aggregatorMetadata", aggregatorMetadata);
            version++;
        }
        if (version == 61) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("statusValue", Integer.TYPE);
            version++;
        }
        if (version == 62) {
            RealmObjectSchema store = schema.b("Store");
            // taxPercentage is followed by o with true and by a transform over every Store. The
            // same pattern is used for serviceChargePercentage in step 65 and for Order's
            // readStatus in step 66.
            store.addField("taxPercentage", Double.TYPE).o("taxPercentage", true).transform(new ParamSet(7));
            RealmObjectSchema order = schema.b("Order");
            order.addField("sequenceNumber", String.class);
            version++;
        }
        if (version == 63) {
            RealmObjectSchema payment = schema.b("Payment");
            // qrString is followed by o with false, as rejectionReason is in step 64.
            payment.addField("qrString", String.class).o("qrString", false);
            version++;
        }
        if (version == 64) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("rejectionReason", String.class).o("rejectionReason", false);
            version++;
        }
        if (version == 65) {
            RealmObjectSchema store = schema.b("Store");
            store.addField("serviceChargePercentage", Double.TYPE).o("serviceChargePercentage", true).transform(new ParamSet(8));
            version++;
        }
        if (version == 66) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("readStatus", Integer.TYPE).o("readStatus", true).transform(new ParamSet(9));
            version++;
        }
        if (version == 67) {
            RealmObjectSchema customLink = schema.b("CustomLink");
            customLink.addField("typeValue", Integer.TYPE);
            version++;
        }
        if (version == 68) {
            RealmObjectSchema discount = schema.b("Discount");
            RealmObjectSchema employee = schema.b("Employee");
            // Discount gets appliedBy, a reference to Employee.
            discount.e("appliedBy", employee);
            version++;
        }
        if (version == 69) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("typeValue", Integer.TYPE).o("typeValue", true);
            version++;
        }
        if (version == 70) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("preparationStatusOrdinal", Integer.TYPE);
            version++;
        }
        if (version == 71) {
            RealmObjectSchema product = schema.b("Product");
            // p is called with true on displayName. Across this method, p also gets false for
            // approvedByEmployeeIds and orderTypeValues, and true for BalanceUpdate's code.
            product.addField("displayName", String.class).p("displayName", true);
            version++;
        }
        if (version == 72) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("topUpStatusOrdinal", Integer.TYPE);
            version++;
        }
        if (version == 73) {
            schema.a("MemberCard").addField("number", String.class, 2, 3).addField("type", String.class).addField("isActive", Boolean.TYPE).addField("image", String.class);
            RealmObjectSchema order = schema.b("Order");
            RealmObjectSchema memberCard = schema.b("MemberCard");
            order.e("memberCard", memberCard);
            version++;
        }
        if (version == 74) {
            RealmObjectSchema order = schema.b("Order");
            order.renameField("memberID", "memberPhone");
            version++;
        }
        if (version == 75) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("imageUrl", String.class);
            version++;
        }
        if (version == 76) {
            RealmObjectSchema checkerItem = schema.a("CheckerItem");
            // Codes 2, 1 and 3 make CheckerItem's String id primary key, indexed and required at
            // once.
            RealmObjectSchema checkerItemWithId = checkerItem.addField("id", String.class, 2, 1, 3);
            RealmObjectSchema item = schema.b("Item");
            checkerItemWithId.e("item", item).addField("preparationStatusValue", Integer.TYPE);
            RealmObjectSchema checker = schema.a("Checker");
            RealmObjectSchema checkerWithId = checker.addField("id", String.class, 2, 1, 3);
            RealmObjectSchema order = schema.b("Order");
            RealmObjectSchema checkerWithOrder = checkerWithId.e("order", order).addField("customerName", String.class);
            RealmObjectSchema memberCard = schema.b("MemberCard");
            RealmObjectSchema checkerWithCreated = checkerWithOrder.e("memberCard", memberCard).addField("created", Date.class, 3);
            RealmObjectSchema checkerItemSchema = schema.b("CheckerItem");
            // Checker links to Order, MemberCard and a list of CheckerItem. CheckerItem gets its
            // fields first in this step, so its schema is available here by name.
            checkerWithCreated.d("items", checkerItemSchema);
            version++;
        }
        if (version == 77) {
            RealmObjectSchema ageGroup = schema.a("AgeGroup").addField("id", Integer.TYPE, 2, 3);
            ageGroup.addField("name", String.class, 3).addField("minAge", Integer.TYPE).addField("maxAge", Integer.TYPE);
            version++;
        }
        if (version == 78) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.addField("outOfStockUntil", Date.class);
            version++;
        }
        if (version == 79) {
            RealmObjectSchema regency = schema.a("Regency").addField("id", Integer.TYPE, 2, 3);
            regency.addField("name", String.class, 3);
            version++;
        }
        if (version == 80) {
            RealmObjectSchema checker = schema.b("Checker");
            checker.addField("completedAt", Date.class);
            RealmObjectSchema checkerItem = schema.b("CheckerItem");
            checkerItem.addField("completedAt", Date.class);
            version++;
        }
        if (version == 81) {
            RealmObjectSchema checker = schema.b("Checker");
            checker.addField("queueStatusValue", Integer.TYPE);
            version++;
        }
        if (version == 82) {
            RealmObjectSchema shift = schema.b("Shift");
            RealmObjectSchema cashFlow = schema.b("CashFlow");
            // Shift gets cashFlows pointing at CashFlow from step 10, plus three double totals,
            // each followed by o with true.
            shift.d("cashFlows", cashFlow).addField("totalExpenses", Double.TYPE).o("totalExpenses", true).addField("totalCashPayments", Double.TYPE).o("totalCashPayments", true).addField("expectedEndingCashPosition", Double.TYPE).o("expectedEndingCashPosition", true);
            version++;
        }
        if (version == 83) {
            RealmObjectSchema payment = schema.b("Payment");
            // This is the only putAndFetch call that passes false; it names Voucher, and value is
            // added to its result with o true.
            AppUtils.putAndFetch(payment.addField("voucherCode", String.class), "voucherCode", false, schema, "Voucher").addField("value", Double.TYPE).o("value", true);
            version++;
        }
        if (version == 84) {
            RealmObjectSchema voucher = schema.b("Voucher");
            voucher.addField("isActive", Boolean.TYPE);
            version++;
        }
        if (version == 85) {
            RealmObjectSchema promotionPOSSettings = schema.b("PromotionPOSSettings");
            promotionPOSSettings.addField("requiresEmployeePIN", Boolean.TYPE);
            version++;
        }
        if (version == 86) {
            RealmObjectSchema inventoryRequest = schema.b("InventoryRequest");
            // c takes a type and a field name, here an int type for approvedByEmployeeIds,
            // followed by p with false; step 88 does the same for Variant's orderTypeValues.
            inventoryRequest.c(Integer.TYPE, "approvedByEmployeeIds").p("approvedByEmployeeIds", false).addField("approvalStatusValue", Integer.TYPE);
            version++;
        }
        if (version == 87) {
            RealmObjectSchema order = schema.b("Order");
            order.addField("lifetimeSequenceNumber", String.class);
            version++;
        }
        if (version == 88) {
            RealmObjectSchema variant = schema.b("Variant");
            variant.c(Integer.TYPE, "orderTypeValues").p("orderTypeValues", false);
            version++;
        }
        if (version == 89) {
            RealmObjectSchema item = schema.b("Item");
            // transform visits every stored Item right after balanceUpdateId is added and marked
            // with o true.
            item.addField("balanceUpdateId", Integer.TYPE).o("balanceUpdateId", true).transform(new ParamSet(10));
            version++;
        }
        if (version == 90) {
            RealmObjectSchema balanceUpdate = schema.a("BalanceUpdate").addField("id", Integer.TYPE, 2);
            // BalanceUpdate's id has code 2 only; code is followed by p with true, and the record
            // then links to Order.
            RealmObjectSchema balanceUpdateWithFields = balanceUpdate.addField("amount", Double.TYPE).addField("code", String.class).p("code", true).addField("currentBalance", Double.TYPE);
            RealmObjectSchema order = schema.b("Order");
            balanceUpdateWithFields.e("order", order);
            version++;
        }
        if (version == 91) {
            RealmObjectSchema promotionConstraint = schema.b("PromotionConstraint");
            // orderTypeValues on PromotionConstraint is added through c and followed by o with
            // true, unlike Variant's in step 88, which gets p with false.
            promotionConstraint.addField("membershipRequired", Boolean.TYPE).addField("maxDailyUsagePerPerson", Integer.TYPE).c(Integer.TYPE, "orderTypeValues").o("orderTypeValues", true).o("maxDailyUsagePerPerson", true);
            version++;
        }
        if (version == 92) {
            RealmObjectSchema item = schema.b("Item");
            item.addField("deletionNotes", String.class);
            version++;
        }
        if (version == 93) {
            schema.a("Acquirer").addField("id", Integer.TYPE, 2).addField("name", String.class).addField("isActive", Boolean.TYPE);
            version++;
        }
        if (version == 94) {
            RealmObjectSchema order = schema.b("Order");
            // Trace from 94: Order gets acquirerValue here, step 95 calls k on it, and the same
            // field name then goes on Payment with o true.
            order.addField("acquirerValue", Integer.TYPE).o("acquirerValue", true);
            version++;
        }
        if (version == 95) {
            RealmObjectSchema order = schema.b("Order");
            order.k("acquirerValue");
            RealmObjectSchema payment = schema.b("Payment");
            payment.addField("acquirerValue", Integer.TYPE).o("acquirerValue", true);
            version++;
        }
        if (version == 96) {
            RealmObjectSchema order = schema.b("Order");
            // This is the last step and no increment follows, since version is not read after this
            // block. If another step is appended, this block needs a bump or files passing through
            // 96 would never reach it.
            order.addField("preparationStatusValue", Integer.TYPE).o("preparationStatusValue", true);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any SchemaMigration equals any other and nothing else; the class is final, so no
        // subclass instance can take part.
        return other instanceof SchemaMigration;
    }

    @Override
    public final int hashCode() {
        // Returns the same value for every instance, which keeps hashCode consistent with equals,
        // where all instances compare equal.
        return SchemaMigration.class.hashCode();
    }
}
