/*
 * Builds Realm queries over orders and merges server order JSON into Realm. The query builders
 * select orders by open or closed status group and day, unread orders from today, orders waiting
 * for server sync, orders in a date range, and the newest order for a table. parseOrderJson
 * upserts one order and its dependents: payments, cart items with variants and modifiers,
 * promotions, card, aggregator metadata and delivery info. It then creates a checker record for a
 * paid order that still needs one. Most methods use the default Realm instance, and the two
 * preference helpers both read the "preferences" file.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.content.SharedPreferences;

import app.model.StatusInfo;
import app.model.Setting;
import app.model.CartItem;
import app.model.Checker;
import app.model.CheckerItem;
import app.model.DeliveryChannel;
import app.model.RecordEntry;
import app.model.Employee;
import app.model.PreparationStatus;
import app.model.ItemStatus;
import app.model.Order;
import app.model.OrderChannel;
import app.model.OrderLine;
import app.model.OrderState;
import app.model.OrderStatus;
import app.model.Method2;
import app.model.PaymentStatus;
import app.model.Product;
import app.model.ProductCategory;
import app.model.ProductHelper;
import app.model.Schedule;
import app.model.Promotion;
import app.model.ReadStatus;
import app.model.SelectedModifier;
import app.util.CommonUtils;
import app.report2.AppUtils2;
import app.report2.PromotionScope;
import app.report2.ServerUrls;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmObject;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class is abstract, so it is used only through its static methods
 * and is never instantiated.
 */
public abstract class OrderUtils {
    /**
     * Returns an unexecuted query on the default Realm instance, so the caller chooses findAll,
     * findFirst or further filters. State ordinal 0 selects Order.activeStatuses and ordinal 1
     * selects Order.closedStatuses. Any other ordinal throws NoWhenBranchMatchedException. A null
     * date leaves the query spanning all days.
     */
    public static RealmQuery buildOrderQuery(OrderState state, Date date) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        List statuses;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            statuses = Order.closedStatuses;
        } else {
            statuses = Order.activeStatuses;
        }
        Iterable iterable = (Iterable) statuses;
        // The list is pre-sized to the status list's size, or 10 if the iterable has no known
        // size. Each status adds one code, so duplicate codes are kept and are harmless in an "in"
        // filter.
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OrderStatus status : (Iterable<OrderStatus>) iterable) {
            values.add(Integer.valueOf(status.code));
        }
        // RealmQuery.in takes an array, so the list of boxed codes is turned into an Integer[]
        // first.
        Integer[] integers = (Integer[]) values.toArray(new Integer[0]);
        RealmQuery query = Realm.getDefaultInstance().where(Order.class);
        Intrinsics.checkNotNullParameter(integers, "value");
        query.in("statusValue", integers);
        if (date == null) {
            return query;
        }
        // Both bounds are inclusive and come from the same date, so only orders created between
        // AppUtils2.startOfDay and AppUtils2.endOfDay of that date match.
        query.greaterThanOrEqualTo("created", AppUtils2.startOfDay(date));
        query.lessThanOrEqualTo("created", AppUtils2.endOfDay(date));
        return query;
    }

    /**
     * Matches active-status orders with readStatus 1, created between the start and end of the
     * current day, whose channelValue is not 2. The query is returned unexecuted, so callers can
     * add conditions before running it.
     */
    public static RealmQuery buildUnreadOrderQuery() {
        RealmQuery query = Realm.getDefaultInstance().where(Order.class);
        Iterable activeStatuses = (Iterable) Order.activeStatuses;
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeStatuses, 10));
        for (OrderStatus status : (Iterable<OrderStatus>) activeStatuses) {
            values.add(Integer.valueOf(status.code));
        }
        Integer[] integers = (Integer[]) values.toArray(new Integer[0]);
        Intrinsics.checkNotNullParameter(integers, "value");
        query.in("statusValue", integers);
        ReadStatus[] readStatuses = ReadStatus.values();
        query.equalTo("readStatus", 1);
        query.greaterThanOrEqualTo("created", AppUtils2.startOfDay(new Date()));
        query.lessThanOrEqualTo("created", AppUtils2.endOfDay(new Date()));
        OrderChannel channel = OrderChannel.UNDEFINED;
        query.notEqualTo("channelValue", 2);
        return query;
    }

    /**
     * Unlike the other builders, this one runs the query at once and returns live results. A row
     * must meet both grouped conditions: serverSyncStatusValue 0 or 2, and statusValue 20 or 30.
     */
    public static RealmResults buildPendingSyncQuery() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        RealmQuery query = realm.where(Order.class);
        // The begin/end groups put brackets around each "or", and consecutive groups are joined by
        // an implicit "and". For example, a row with sync value 2 and status 30 matches, while a
        // row with sync value 1 fails the first group whatever its status.
        query.beginGroup();
        OrderStatus pending = OrderStatus.PENDING;
        query.equalTo("serverSyncStatusValue", 0);
        query.or();
        query.equalTo("serverSyncStatusValue", 2);
        query.endGroup();
        query.beginGroup();
        OrderStatus undefined = OrderStatus.UNDEFINED;
        query.equalTo("statusValue", 20);
        query.or();
        query.equalTo("statusValue", 30);
        query.endGroup();
        return query.findAll();
    }

    /**
     * The number is used as the primary key when parseOrderJson creates orders, so at most one row
     * matches. Returns null when none does.
     */
    public static Order findOrderByNumber(String number) {
        return Realm.getDefaultInstance().where( Order.class).equalTo("number", number).findFirst();
    }

    /**
     * Removes the stored temporary number only when it equals the given one. A missing key reads
     * as "", and apply() writes the change asynchronously. For example, if "A12" is stored and
     * "A12" is passed, the key is cleared; passing "A13" leaves it in place.
     */
    public static void clearTemporaryNumber(Context context, String number) {
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String stored = preferences.getString("TEMPORARY_NUMBER", "");
        Intrinsics.checkNotNull(stored);
        if (stored.equals(number)) {
            preferences.edit().remove("TEMPORARY_NUMBER").apply();
        }
    }

    /**
     * Upserts one order from server JSON and returns the managed row. It calls createObject,
     * copyToRealmOrUpdate and deleteFromRealm, so the caller must already hold a write transaction
     * on this realm. Required keys are read with getX and throw JSONException when absent, and
     * rethrow passes that exception to the caller unwrapped. Optional keys go through the
     * AppUtils2 getXOrNull helpers and fall back to 0.0, "", or null.
     */
    public static Order parseOrderJson(Realm realm, JSONObject jsonObject, Context context) {
        try {
            Intrinsics.checkNotNullParameter(realm, "realm");
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            Intrinsics.checkNotNullParameter(context, "context");
            String number = jsonObject.getString("number");
            Intrinsics.checkNotNull(number);
            Order order = realm.where(Order.class).equalTo("number", number).findFirst();
            if (order == null) {
                // Create a managed order keyed by its number
                // The order number doubles as the primary key. This row is only created after the
                // lookup above found no order with that number.
                order = realm.createObject(Order.class, number);
            }
            order.setId(jsonObject.getInt("id"));
            order.setNumber(jsonObject.getString("number"));
            order.setTotal(jsonObject.getDouble("total"));
            order.setDiscountValue(jsonObject.getDouble("discount_value"));
            order.setTax(jsonObject.getDouble("tax"));
            // Rounding, takeaway fee and delivery surcharge are optional and fall back to 0.0. The
            // fees read just before and after them are required keys.
            Double rounding = AppUtils2.getDoubleOrNull(jsonObject, "rounding");
            order.setRounding(rounding != null ? rounding.doubleValue() : 0.0);
            order.setServiceCharge(jsonObject.getDouble("serviceCharge"));
            order.setDeliveryFee(jsonObject.getDouble("delivery_fee"));
            Double takeawayFee = AppUtils2.getDoubleOrNull(jsonObject, "takeaway_fee");
            order.setTakeawayFee(takeawayFee != null ? takeawayFee.doubleValue() : 0.0);
            Double deliverySurcharge = AppUtils2.getDoubleOrNull(jsonObject, "delivery_surcharge");
            order.setDeliverySurcharge(deliverySurcharge != null ? deliverySurcharge.doubleValue() : 0.0);
            String tableNumber = jsonObject.getString("tableNumber");
            Intrinsics.checkNotNullParameter(tableNumber, "<set-?>");
            order.setTableNumber(tableNumber);
            order.setNotes(jsonObject.getString("notes"));
            String statusText = AppUtils2.getStringOrNull(jsonObject, "statusText");
            order.setStatusText(statusText == null ? "" : statusText);
            // The store code comes from local preferences, not from the JSON. A missing preference
            // gives "".
            SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            String storeCode = sharedPreferences.getString("storeCode", "");
            Intrinsics.checkNotNull(storeCode);
            order.setStoreCode(storeCode);
            String employee = AppUtils2.getStringOrNull(jsonObject, "employee");
            order.setEmployeeCode(employee == null ? "" : employee);
            long created = jsonObject.getLong("created");
            // The server sends whole seconds and Date takes milliseconds, so a created value of 90
            // becomes 90000 ms after the epoch.
            order.setCreated(new Date(created * 1000L));
            // isNull is true both for an absent key and for an explicit JSON null, so in either
            // case the stored payment method keeps its previous value.
            if (!jsonObject.isNull("paymentMethod")) {
                order.setPaymentMethod(jsonObject.getInt("paymentMethod"));
            }
            order.setPaymentStatusValue(jsonObject.getInt("paymentStatus"));
            order.setStampsEarned(jsonObject.getInt("stamps_earned"));
            order.setStampsOverride(AppUtils2.getIntOrNull(jsonObject, "stamps_override"));
            order.setSequenceNumber(AppUtils2.getStringOrNull(jsonObject, "sequence_number"));
            order.setPreparationStatusValue(AppUtils2.getIntOrNull(jsonObject, "preparation_status"));
            Number topUpStatus = AppUtils2.getIntOrNull(jsonObject, "top_up_status");
            if (topUpStatus != null) {
                order.setTopUpStatus(topUpStatus.intValue());
            }
            int status = jsonObject.getInt("status");
            double grandTotal = jsonObject.getDouble("grandTotal");
            // The comparison runs before the new values are written. For example, a stored status
            // of 20 with an incoming status of 30 sets the read flag to 1; identical status and
            // grand total leave the flag as it was. Grand totals are compared with exact double
            // equality.
            if (order.getStatusValue() != status || order.getGrandTotal() != grandTotal) {
                ReadStatus[] readStatuses = ReadStatus.values();
                order.setReadStatusValue(1);
            }
            order.setStatusValue(status);
            order.setGrandTotal(grandTotal);
            String revisionNumber = AppUtils2.getStringOrNull(jsonObject, "revision_number");
            if (revisionNumber != null) {
                order.setRevisionNumber(revisionNumber);
            }
            // getLong throws when the key is missing or not numeric. The empty catch turns that
            // into "keep the existing lastUpdated".
            Number lastUpdated = null;
            try {
                lastUpdated = jsonObject.getLong("last_updated");
            } catch (JSONException e) {}
            if (lastUpdated != null) {
                long seconds = lastUpdated.longValue();
                order.setLastUpdated(new Date(seconds * 1000L));
            }
            if (!jsonObject.isNull("channel")) {
                order.setChannelValue(jsonObject.getInt("channel"));
            }
            OrderStatus pending = OrderStatus.PENDING;
            // Every order that passes through here is given sync value 1 at this point; the
            // stored-order block near the end may copy a value back afterwards.
            order.setServerSyncStatusValue(1);
            // Picks a default price mode from the order source ordinal: 8 gives GRAB_FOOD, 9 gives
            // GO_FOOD, and any other gives REGULAR. The enum's ordinal is stored. An explicit
            // price_mode in the JSON then overrides this default.
            int channelOrdinal = order.getOrderSource().ordinal();
            DeliveryChannel priceMode;
            if (channelOrdinal != 8) {
                if (channelOrdinal != 9) {
                    priceMode = DeliveryChannel.REGULAR;
                } else {
                    priceMode = DeliveryChannel.GO_FOOD;
                }
            } else {
                priceMode = DeliveryChannel.GRAB_FOOD;
            }
            Intrinsics.checkNotNullParameter(priceMode, "value");
            order.setPriceModeValue(priceMode.ordinal());
            Number priceModeValue = AppUtils2.getIntOrNull(jsonObject, "price_mode");
            if (priceModeValue != null) {
                order.setPriceModeValue(priceModeValue.intValue());
            }
            if (!jsonObject.isNull("deliveryStatus")) {
                order.setDeliveryStatusValue(jsonObject.getInt("deliveryStatus"));
            }
            if (!jsonObject.isNull("type")) {
                order.setTypeValue(jsonObject.getInt("type"));
            }
            if (!jsonObject.isNull("stamps_remaining")) {
                order.setStampsRemaining(jsonObject.getInt("stamps_remaining"));
            }
            // Customer fields are written only when fb_metadata is present. Inside it, each
            // missing string becomes "", while the people count and lifetime sequence number may
            // be null.
            JSONObject fbMetadata = AppUtils2.getJSONObjectOrNull(jsonObject, "fb_metadata");
            if (fbMetadata != null) {
                order.setNumberOfPeople(AppUtils2.getIntOrNull(fbMetadata, "number_of_people"));
                String customerName = AppUtils2.getStringOrNull(fbMetadata, "customer_name");
                order.setCustomerName(customerName == null ? "" : customerName);
                String customerMobile = AppUtils2.getStringOrNull(fbMetadata, "customer_mobile_number");
                order.setCustomerMobileNumber(customerMobile == null ? "" : customerMobile);
                String customerEmail = AppUtils2.getStringOrNull(fbMetadata, "customer_email");
                order.setCustomerEmail(customerEmail == null ? "" : customerEmail);
                String customerAddress = AppUtils2.getStringOrNull(fbMetadata, "customer_address");
                order.setCustomerAddress(customerAddress == null ? "" : customerAddress);
                order.setLifetimeSequenceNumber(AppUtils2.getStringOrNull(fbMetadata, "lifetime_sequence_number"));
            }
            // The top-level vehicle_number wins. Otherwise metadata.vehicle_number is used, and if
            // neither exists null is written, which clears any earlier value.
            String vehicleNumber = AppUtils2.getStringOrNull(jsonObject, "vehicle_number");
            if (vehicleNumber == null) {
                JSONObject metadata = AppUtils2.getJSONObjectOrNull(jsonObject, "metadata");
                if (metadata != null) {
                    vehicleNumber = AppUtils2.getStringOrNull(metadata, "vehicle_number");
                } else {
                    vehicleNumber = null;
                }
            }
            order.setVehicleNumber(vehicleNumber);
            JSONObject user = AppUtils2.getJSONObjectOrNull(jsonObject, "user");
            if (user != null) {
                order.setUserPhone(AppUtils2.getStringOrNull(user, "phone"));
                order.setUserName(AppUtils2.getStringOrNull(user, "name"));
                order.setUserEmail(AppUtils2.getStringOrNull(user, "email"));
            }
            if (!jsonObject.isNull("expected_tender_amount")) {
                order.setExpectedTenderAmount(jsonObject.getDouble("expected_tender_amount"));
            }
            // When a payments array is present, the payment list is cleared and rebuilt, and
            // paidAt becomes the created date of the last payment that has one. For example, if
            // entries 0 and 2 carry dates, entry 2's date is used. When the array is absent,
            // existing payments stay and paidAt is null.
            JSONArray payments = AppUtils2.getJSONArrayOrNull(jsonObject, "payments");
            Date paidAt;
            if (payments != null) {
                order.getPayments().clear();
                int length = payments.length();
                paidAt = null;
                for (int i = 0; i < length; i++) {
                    JSONObject paymentJson = payments.getJSONObject(i);
                    Intrinsics.checkNotNull(paymentJson);
                    Method2 payment = CommonUtils.findOrCreateVoucher(realm, paymentJson);
                    realm.copyToRealmOrUpdate(payment);
                    order.getPayments().add(payment);
                    Date paymentCreated = AppUtils2.getDateOrNull(paymentJson, "created");
                    if (paymentCreated != null) {
                        paidAt = paymentCreated;
                    }
                }
            } else {
                paidAt = null;
            }
            // paidAt is written only for PAID orders. A paid order with no payments array, or with
            // no dated payment, therefore gets null.
            if (order.getPaymentStatus() == PaymentStatus.PAID) {
                order.setPaidAt(paidAt);
            }
            // A missing or empty items array leaves the current items untouched. Otherwise the
            // item list is replaced by the server's items followed by the existing items flagged
            // as deleted.
            JSONArray items = AppUtils2.getJSONArrayOrNull(jsonObject, "items");
            if (items != null && items.length() != 0) {
                RealmList currentItems = order.getItems();
                ArrayList keptItems = new ArrayList<>();
                for (Object item : currentItems) {
                    if (((CartItem) item).isDeleted()) {
                        keptItems.add(item);
                    }
                }
                RealmList mergedItems = new RealmList();
                RealmList savedItems = new RealmList();
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    JSONObject itemJson = items.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(itemJson, "getJSONObject(...)");
                    String itemId = itemJson.getString("id");
                    Intrinsics.checkNotNull(itemId);
                    // Cart items are matched by id across all orders, so an existing row is
                    // updated in place. An unknown id starts a new unmanaged item.
                    CartItem cartItem = realm.where(CartItem.class)
                            .equalTo("id", itemId).findFirst();
                    if (cartItem == null) {
                        cartItem = new CartItem();
                        cartItem.setId(itemId);
                    }
                    cartItem.setNotes(itemJson.getString("notes"));
                    cartItem.setSubtotal(AppUtils2.getDoubleOrNull(itemJson, "subtotal"));
                    Double itemDiscount = AppUtils2.getDoubleOrNull(itemJson, "item_discount_value");
                    cartItem.setItemDiscountValue(itemDiscount != null ? itemDiscount.doubleValue() : 0.0);
                    int quantity = itemJson.getInt("quantity");
                    // A quantity change moves the item's sync status from 2 back to 1. Any other
                    // sync status is left as it is.
                    if (cartItem.getQuantity() != quantity) {
                        int syncStatus = cartItem.getSyncStatusValue();
                        ItemStatus[] itemStatuses = ItemStatus.values();
                        if (syncStatus == 2) {
                            cartItem.setSyncStatusValue(1);
                        }
                    }
                    cartItem.setQuantity(quantity);
                    Boolean deleted = AppUtils2.getBooleanOrNull(itemJson, "is_deleted");
                    cartItem.setDeleted(deleted != null ? deleted.booleanValue() : false);
                    cartItem.setDeletedBy(AppUtils2.getStringOrNull(itemJson, "deleted_by"));
                    cartItem.setBalanceUpdateId(AppUtils2.getIntOrNull(itemJson, "balance_update_id"));
                    JSONObject variantJson = itemJson.getJSONObject("variant");
                    String variantCode = variantJson.getString("code");
                    Intrinsics.checkNotNullExpressionValue(variantCode, "getString(...)");
                    // Resolves the variant by code. If the code is unknown, the full variant JSON
                    // is parsed; if that throws JSONException, a minimal product is built whose
                    // name, sku and display name all equal its code. Either product is then
                    // upserted so a managed instance is linked.
                    Product variant = ProductHelper.findProductByCode(variantCode);
                    if (variant == null) {
                        Product newVariant;
                        try {
                            JSONObject fullVariantJson = itemJson.getJSONObject("variant");
                            Intrinsics.checkNotNullExpressionValue(fullVariantJson, "getJSONObject(...)");
                            newVariant = ProductHelper.parseProduct(fullVariantJson, itemJson.getDouble("price"));
                        } catch (JSONException e) {
                            newVariant = new Product();
                            newVariant.id = variantJson.getInt("id");
                            newVariant.price = itemJson.getDouble("price");
                            String code = variantJson.getString("code");
                            Intrinsics.checkNotNullParameter(code, "<set-?>");
                            newVariant.code = code;
                            newVariant.name = newVariant.getCode();
                            newVariant.sku = newVariant.getCode();
                            newVariant.displayName = newVariant.getCode();
                        }
                        variant = realm.copyToRealmOrUpdate(newVariant);
                    }
                    cartItem.setVariant(variant);
                    Number promotionId = AppUtils2.getIntOrNull(itemJson, "promotion_id");
                    cartItem.setPromotion(promotionId != null
                            ? realm.where(Promotion.class)
                                    .equalTo("id", promotionId.intValue()).findFirst()
                            : null);
                    // The item's old modifier rows are deleted from Realm before the JSON's
                    // modifiers are recreated, so none from an earlier sync survive. The null
                    // check covers items that have no such results.
                    RealmResults selectedModifiers = cartItem.getSelectedModifiers();
                    if (selectedModifiers != null) {
                        selectedModifiers.deleteAllFromRealm();
                    }
                    JSONArray modifiersJson = itemJson.getJSONArray("modifiers");
                    Intrinsics.checkNotNullExpressionValue(modifiersJson, "getJSONArray(...)");
                    RealmList modifiers = new RealmList();
                    int modifierCount = modifiersJson.length();
                    for (int j = 0; j < modifierCount; j++) {
                        JSONObject modifierJson = modifiersJson.getJSONObject(j);
                        Intrinsics.checkNotNullExpressionValue(modifierJson, "getJSONObject(...)");
                        SelectedModifier selectedModifier = new SelectedModifier();
                        String selectedModifierId = modifierJson.getString("id");
                        Intrinsics.checkNotNullParameter(selectedModifierId, "<set-?>");
                        selectedModifier.id = selectedModifierId;
                        selectedModifier.value = modifierJson.getInt("value");
                        selectedModifier.code = modifierJson.getJSONObject("modifier").getString("code");
                        selectedModifier.name = modifierJson.getJSONObject("modifier").getString("name");
                        selectedModifier.item = cartItem;
                        Class<Schedule> modifierClass = Schedule.class;
                        String modifierCode = selectedModifier.code;
                        // The modifier definition is looked up by code in Schedule, and findFirst
                        // leaves it null when there is no match. This lookup goes through the
                        // default instance rather than the realm passed in.
                        RealmQuery query = Realm.getDefaultInstance().where(modifierClass);
                        query.equalTo("code", modifierCode);
                        selectedModifier.modifier = (Schedule) query.findFirst();
                        realm.copyToRealmOrUpdate(selectedModifier);
                        modifiers.add(selectedModifier);
                    }
                    // copyToRealmOrUpdate returns the managed copy, and only that copy is
                    // collected. Later changes have to go to the managed object to be stored.
                    RealmModel savedItem = realm.copyToRealmOrUpdate(cartItem);
                    Intrinsics.checkNotNullExpressionValue(savedItem, "copyToRealmOrUpdate(...)");
                    savedItems.add((CartItem) savedItem);
                }
                // The order link is set on the managed items after they all exist. They are then
                // upserted again so the link is saved before the merged list is assigned.
                for (CartItem savedItem : (Iterable<CartItem>) savedItems) {
                    savedItem.setOrder(order);
                }
                mergedItems.addAll(realm.copyToRealmOrUpdate(savedItems));
                mergedItems.addAll(keptItems);
                order.setItems(mergedItems);
            }
            // Aggregator fields are mapped onto a new StatusInfo: external_order_id to key,
            // pickup_pin to title, customer_id to subtitle, driver_name to footer, type to code
            // and short_order_number to tag. Missing strings become "".
            JSONObject aggregatorJson = AppUtils2.getJSONObjectOrNull(jsonObject, "aggregator_metadata");
            if (aggregatorJson != null) {
                StatusInfo aggregatorMetadata = new StatusInfo();
                String externalOrderId = AppUtils2.getStringOrNull(aggregatorJson, "external_order_id");
                aggregatorMetadata.key = externalOrderId == null ? "" : externalOrderId;
                String pickupPin = AppUtils2.getStringOrNull(aggregatorJson, "pickup_pin");
                aggregatorMetadata.title = pickupPin == null ? "" : pickupPin;
                String customerId = AppUtils2.getStringOrNull(aggregatorJson, "customer_id");
                aggregatorMetadata.subtitle = customerId == null ? "" : customerId;
                String driverName = AppUtils2.getStringOrNull(aggregatorJson, "driver_name");
                aggregatorMetadata.footer = driverName == null ? "" : driverName;
                aggregatorMetadata.code = AppUtils2.getIntOrNull(aggregatorJson, "type");
                String shortOrderNumber = AppUtils2.getStringOrNull(aggregatorJson, "short_order_number");
                aggregatorMetadata.tag = shortOrderNumber == null ? "" : shortOrderNumber;
                order.setAggregatorMetadata(aggregatorMetadata);
            }
            JSONObject cardJson = AppUtils2.getJSONObjectOrNull(jsonObject, "card");
            Setting card;
            if (cardJson != null) {
                String image = AppUtils2.getStringOrNull(cardJson, "image");
                // An absent or empty image gives an empty icon; otherwise the path is expanded
                // with ServerUrls.buildApiUrl. A missing card object sets the order's card to
                // null.
                String imageUrl = image != null ? image.length() == 0 ? "" : ServerUrls.buildApiUrl(context, image) : "";
                Setting newCard = new Setting();
                String cardNumber = cardJson.getString("number");
                Intrinsics.checkNotNullParameter(cardNumber, "<set-?>");
                newCard.code = cardNumber;
                newCard.label = AppUtils2.getStringOrNull(cardJson, "type");
                newCard.active = cardJson.getBoolean("is_active");
                newCard.icon = imageUrl;
                card = realm.copyToRealmOrUpdate(newCard);
            } else {
                card = null;
            }
            order.setCard(card);
            // Every promotion row of the order is deleted before the JSON is read. If the
            // promotions array is absent, the order therefore ends with none.
            order.getPromotions(PromotionScope.ALL).deleteAllFromRealm();
            JSONArray promotionsJson = AppUtils2.getJSONArrayOrNull(jsonObject, "promotions");
            if (promotionsJson != null) {
                RealmList orderPromotions = new RealmList();
                int length = promotionsJson.length();
                for (int i = 0; i < length; i++) {
                    JSONObject orderPromotionJson = promotionsJson.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(orderPromotionJson, "getJSONObject(...)");
                    JSONObject promotionJson = orderPromotionJson.getJSONObject("promotion");
                    Promotion promotion = realm.where(Promotion.class)
                            .equalTo("id", promotionJson.getInt("id")).findFirst();
                    OrderLine orderPromotion = new OrderLine();
                    String orderPromotionId = orderPromotionJson.getString("order_promotion_id");
                    Intrinsics.checkNotNullParameter(orderPromotionId, "<set-?>");
                    orderPromotion.id = orderPromotionId;
                    orderPromotion.kind = promotionJson.getInt("type");
                    JSONObject extraData = AppUtils2.getJSONObjectOrNull(orderPromotionJson, "extra_data");
                    String appliedBy;
                    // Falls back to "" when extra_data or its applied_by is missing, and that
                    // string is used as the employee code lookup.
                    if (extraData == null || (appliedBy = AppUtils2.getStringOrNull(extraData, "applied_by")) == null) {
                        appliedBy = "";
                    }
                    orderPromotion.employee = realm.where(
                            Employee.class).equalTo("code", appliedBy).findFirst();
                    orderPromotion.quantity = AppUtils2.getIntOrNull(orderPromotionJson, "redemption_id");
                    RealmList promotedItems = new RealmList();
                    // Promoted items combine the ids in the "items" array with the single item_id.
                    // Only the item_id entry has its promotion set here.
                    JSONArray promotedItemsJson = AppUtils2.getJSONArrayOrNull(orderPromotionJson, "items");
                    if (promotedItemsJson != null) {
                        ArrayList itemIds = new ArrayList<>();
                        int itemCount = promotedItemsJson.length();
                        for (int j = 0; j < itemCount; j++) {
                            itemIds.add(promotedItemsJson.getJSONObject(j).getString("id"));
                        }
                        RealmQuery query = realm.where(CartItem.class);
                        query.in("id", (String[]) itemIds.toArray(new String[0]));
                        promotedItems.addAll(query.findAll());
                    }
                    String promotedItemId = AppUtils2.getStringOrNull(orderPromotionJson, "item_id");
                    if (promotedItemId != null) {
                        CartItem promotedItem = realm.where(
                                CartItem.class).equalTo("id", promotedItemId).findFirst();
                        if (promotedItem != null) {
                            promotedItem.setPromotion(promotion);
                            realm.copyToRealmOrUpdate(promotedItem);
                            promotedItems.add(promotedItem);
                        }
                    }
                    orderPromotion.subItems = promotedItems;
                    Double percentage = AppUtils2.getDoubleOrNull(promotionJson, "percentage");
                    orderPromotion.percent = percentage != null ? percentage.doubleValue() : 0.0;
                    Double value = AppUtils2.getDoubleOrNull(orderPromotionJson, "value");
                    orderPromotion.amount = value != null ? value.doubleValue() : 0.0;
                    orderPromotion.item = promotion;
                    orderPromotion.order = order;
                    // Each promotion line keeps a link to this order and is upserted on its own.
                    realm.copyToRealmOrUpdate(orderPromotion);
                    orderPromotions.add(orderPromotion);
                }
            }
            String storedNumber = jsonObject.getString("number");
            Intrinsics.checkNotNullExpressionValue(storedNumber, "getString(...)");
            // Looks the order up by number again after all the changes above. Its sync values are
            // copied back near the end.
            Order storedOrder = realm.where(Order.class).equalTo("number", storedNumber).findFirst();
            // The previous delivery record is deleted before a new one with a random UUID name
            // replaces it. If delivery_info is absent, the existing record stays.
            if (!jsonObject.isNull("delivery_info")) {
                if (storedOrder != null) {
                    RealmObject previousDeliveryInfo = storedOrder.getDeliveryInfo();
                    if (previousDeliveryInfo != null) {
                        previousDeliveryInfo.deleteFromRealm();
                    }
                }
                JSONObject deliveryJson = jsonObject.getJSONObject("delivery_info");
                Intrinsics.checkNotNullExpressionValue(deliveryJson, "getJSONObject(...)");
                RecordEntry deliveryInfo = new RecordEntry();
                String deliveryId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullParameter(deliveryId, "<set-?>");
                deliveryInfo.name = deliveryId;
                deliveryInfo.label = deliveryJson.getString("address");
                deliveryInfo.note = deliveryJson.getString("notes");
                deliveryInfo.score = AppUtils2.getDoubleOrNull(deliveryJson, "latitude");
                deliveryInfo.rating = AppUtils2.getDoubleOrNull(deliveryJson, "longitude");
                if (!deliveryJson.isNull("estimated_arrival_time")) {
                    String estimatedArrival = deliveryJson.getString("estimated_arrival_time");
                    Intrinsics.checkNotNullExpressionValue(estimatedArrival, "getString(...)");
                    // The time arrives as a string of seconds. Long.parseLong throws
                    // NumberFormatException on a non-numeric value, and that exception propagates
                    // out of this method.
                    long seconds = Long.parseLong(estimatedArrival);
                    deliveryInfo.createdAt = new Date(seconds * 1000L);
                }
                if (!deliveryJson.isNull("delivery_time")) {
                    String deliveryTime = deliveryJson.getString("delivery_time");
                    Intrinsics.checkNotNullExpressionValue(deliveryTime, "getString(...)");
                    long seconds = Long.parseLong(deliveryTime);
                    deliveryInfo.updatedAt = new Date(seconds * 1000L);
                }
                RealmModel savedDeliveryInfo = realm.copyToRealmOrUpdate(deliveryInfo);
                Intrinsics.checkNotNullExpressionValue(savedDeliveryInfo, "copyToRealmOrUpdate(...)");
                order.setDeliveryInfo((RecordEntry) savedDeliveryInfo);
            }
            if (storedOrder != null) {
                order.setServerSyncStatusValue(storedOrder.getServerSyncStatusValue());
                order.setMemberSyncStatusValue(storedOrder.getMemberSyncStatusValue());
            }
            // Upserts the order itself. The checker lookup that follows reads through the order's
            // own realm.
            realm.copyToRealmOrUpdate(order);
            List trackedStatuses = Checker.OPEN_STATUSES;
            RealmQuery checkerQuery = order.getRealm().where(Checker.class);
            checkerQuery.equalTo("order.number", order.getNumber());
            // Paid orders without a checker get one unless preparation is already complete
            if (checkerQuery.findAll().isEmpty() && order.getPaymentStatus() == PaymentStatus.PAID) {
                // A missing preparation status counts as 0. The loop finds the PreparationStatus
                // entry with that value, or null if none matches. Because null is not COMPLETE, an
                // unmatched value still lets a checker be created when the order's status is in
                // OPEN_STATUSES.
                Integer preparationStatus = order.getPreparationStatusValue();
                int statusValue = preparationStatus != null ? preparationStatus.intValue() : 0;
                Iterator iterator = PreparationStatus.entries.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((PreparationStatus) match).value != statusValue);
                if ((PreparationStatus) match != PreparationStatus.COMPLETE
                        && Checker.OPEN_STATUSES.contains(order.getStatus())) {
                    // The checker is written through a separately obtained default instance, which
                    // is closed right after the write.
                    Realm checkerRealm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullParameter(checkerRealm, "realm");
                    Checker checker = new Checker();
                    checker.setOrder(order);
                    // The checker name falls back from customer name to user name to "".
                    String name = order.getCustomerName();
                    if (name == null) {
                        name = "";
                    }
                    if (name.length() == 0) {
                        name = order.getUserName() == null ? "" : order.getUserName();
                    }
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    checker.setCustomerName(name);
                    checker.setCreatedAt(order.getCreated());
                    checker.setCustomer(order.getMemberCard());
                    RealmList orderItems = order.getItems();
                    ArrayList checkerItems = new ArrayList<>();
                    // Creates one CheckerItem per unit of quantity, with ids of the form
                    // checkerUuid:itemId:unit. For example, quantity 3 gives units 0, 1 and 2,
                    // while quantity 0 adds nothing.
                    for (CartItem cartItem : (Iterable<CartItem>) orderItems) {
                        ArrayList units = new ArrayList<>();
                        int quantity = cartItem.getQuantity();
                        for (int unit = 0; unit < quantity; unit++) {
                            CheckerItem checkerItem = new CheckerItem();
                            String checkerItemId = checker.getUuid() + ":" + cartItem.getId() + ":" + unit;
                            Intrinsics.checkNotNullParameter(checkerItemId, "<set-?>");
                            checkerItem.setItemName(checkerItemId);
                            checkerItem.setItem(cartItem);
                            units.add(checkerItem);
                        }
                        checkerItems.addAll(units);
                    }
                    RealmList checkerItemList = new RealmList();
                    checkerItemList.addAll(checkerItems);
                    checker.setItems(checkerItemList);
                    checkerRealm.copyToRealmOrUpdate(checker);
                    checkerRealm.close();
                }
                // Both exits return the same managed order, whether or not a checker was created.
                return order;
            }
            return order;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Each element is upserted through parseOrderJson, so the same write-transaction requirement
     * applies. The returned orders are gathered into a local list that the method does not return.
     * The first malformed element throws and stops the loop.
     */
    public static void parseOrderArray(Realm realm, JSONArray array, Context context) throws JSONException {
        RealmList orders = new RealmList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
            orders.add(parseOrderJson(realm, jsonObject, context));
        }
    }

    /**
     * Runs immediately. It matches orders created from the start of startDate through the end of
     * endDate, both inclusive, with statusValue 20, and sorts them oldest first.
     */
    public static RealmResults queryOrdersBetween(Date startDate, Date endDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        RealmQuery query = Realm.getDefaultInstance().where(Order.class);
        query.greaterThanOrEqualTo("created", AppUtils2.startOfDay(startDate));
        query.lessThanOrEqualTo("created", AppUtils2.endOfDay(endDate));
        OrderStatus undefined = OrderStatus.UNDEFINED;
        query.equalTo("statusValue", 20);
        query.sort("created", Sort.ASCENDING);
        return query.findAll();
    }

    /**
     * Matches the table number and, when status is non-null, that status code as well. The results
     * are sorted by id and then by created, both descending, and findFirst returns the first row
     * or null when none match.
     */
    public static Order findOrderByTable(String tableNumber, OrderStatus status) {
        Intrinsics.checkNotNullParameter(tableNumber, "tableNumber");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        RealmQuery query = realm.where(Order.class);
        query.equalTo("tableNumber", tableNumber);
        if (status != null) {
            query.equalTo("statusValue", status.code);
        }
        query.sort("id", Sort.DESCENDING);
        query.sort("created", Sort.DESCENDING);
        return (Order) query.findFirst();
    }

    /**
     * Because of erasure the cast to T is unchecked, so the original throwable, checked or not, is
     * thrown unwrapped without a throws clause. The RuntimeException return type only lets callers
     * write "throw rethrow(e)" so the compiler sees the branch end. For example, a JSONException
     * from getString reaches parseOrderJson's caller unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Appends a short class name, a '{', and the identity hash in hex. Anonymous classes have an
     * empty simple name, so the full name is cut after its last '.' (char 46). For example,
     * app.order.Foo$1 becomes Foo$1. A null object appends "null".
     */
    public static void appendObjectIdentity(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
        } else {
            String simpleName = object.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int lastDot = simpleName.lastIndexOf(46);
                if (lastDot > 0) {
                    lastDot++;
                    simpleName = simpleName.substring(lastDot);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }

    /** The kitchen display's queue route: the queue screen on the checker view model (Hilt's when none is handed in). */
    public static void CheckerScreen(androidx.navigation.NavController navController, app.callbacks.CheckerViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards all four arguments unchanged. The composer and the changed bitmask are passed
        // through so that the queue screen joins the caller's composition.
        app.queue.CallbacksUtils.QueueScreen(navController, viewModel, composer, changed);
    }
}
