/*
 * Mirrors local orders into a Firestore collection when the isFirestoreOrderEnabled preference is
 * true. syncOrder turns one Order into a nested JSON tree and writes it as a map to the document
 * named by the order number. That tree holds totals, customer metadata, the member user, payments,
 * cart items with variants and modifiers, and order-level promotions. cleanupStaleRealtimeData
 * stamps its run time, then queries documents created before today's local midnight and passes
 * them to a success callback. Both methods check the flag first and do nothing when it is off.
 */
package app.report2;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.ActionDispatcher;
import app.callbacks.SupplierLambda;
import app.listeners.SuccessDispatcher;
import app.model.CartItem;
import app.model.Employee;
import app.model.Method2;
import app.model.Order;
import app.model.OrderLine;
import app.model.Product;
import app.model.Promotion;
import app.model.SelectedModifier;

public final class OrderSyncManager {
    public final Context context;
    /**
     * A Kotlin Lazy value that both methods cast to CollectionReference. It is computed on its
     * first getValue call, which happens only after the enabled check has passed.
     */
    public final Lazy firestore;
    public final SharedPrefs preferences;

    /**
     * The context must be non-null. Creating the lazy holder does not run its supplier, so
     * constructing the manager does no Firestore work.
     */
    public OrderSyncManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = new SharedPrefs(context);
        this.firestore = LazyKt.lazy(new SupplierLambda(this, 26));
    }

    /**
     * Defaults to false when the key is absent, so syncing stays off until the preference is set
     * to true.
     */
    public final boolean isSyncEnabled() {
        return this.preferences.sharedPreferences.getBoolean("isFirestoreOrderEnabled", false);
    }

    public final void cleanupStaleRealtimeData() {
        if (!isSyncEnabled()) {
            return;
        }
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The run time is stored in milliseconds in the private "preferences" file, and commit
        // writes it synchronously before the query is issued.
        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
        editor.putLong("realtimeDataSyncCleanup", new Date().getTime());
        editor.commit();
        CollectionReference firestore = (CollectionReference) this.firestore.getValue();
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Clearing hour, minute, second and millisecond yields local midnight. For example,
        // 14:35:20.123 becomes 00:00:00.000 of the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // start of today in epoch seconds
        Long startOfDay = Long.valueOf(time.getTime() / 1000);
        // Dereferences the collection so that a null value fails here with a NullPointerException.
        firestore.getClass();
        // created is compared in seconds, the unit syncOrder writes. A midnight of 86,400,000 ms
        // gives 86,400, so only documents created before today match. What happens to them is up
        // to the success callback.
        firestore.whereLessThan("created", startOfDay).get().addOnSuccessListener(new SuccessDispatcher(new ActionDispatcher(this, 20), 7));
    }

    /**
     * Builds the whole document in memory and writes it with a single set call at the end. An
     * exception from any getter or JSON put therefore leaves the remote document as it was.
     */
    public final void syncOrder(Order order) {
        try {
            Intrinsics.checkNotNullParameter(order, "order");
            if (!isSyncEnabled()) {
                return;
            }
            // The order number is the document id, so syncing the same order again overwrites one
            // document rather than adding another.
            DocumentReference documentReference = ((CollectionReference) this.firestore.getValue()).document(order.requireOrderNumber());
            JSONObject putJson = new JSONObject();
            putJson.put("number", order.requireOrderNumber());
            putJson.put("id", order.getOrderId());
            putJson.put("total", order.getTotalValue());
            putJson.put("discount_value", order.getDiscountValue());
            putJson.put("tax", order.getTaxValue());
            putJson.put("rounding", order.getRounding());
            putJson.put("serviceCharge", order.getServiceChargeValue());
            putJson.put("delivery_fee", order.getDeliveryCharge());
            putJson.put("takeaway_fee", order.getExtraFees());
            putJson.put("grandTotal", order.getGrandTotal());
            putJson.put("tableNumber", order.getTableNumber());
            putJson.put("vehicle_number", order.getVehicleNumber());
            String notes = order.getNotes();
            // A null note becomes an empty string. For other values, org.json's put with null
            // removes the key, so those fields are left out rather than stored as null.
            putJson.put("notes", notes == null ? "" : notes);
            putJson.put("status", order.getOrderStatusCode());
            putJson.put("employee", order.requireEmployeeCode());
            // Integer division truncates to epoch seconds. For example, 1,500,999 ms is stored as
            // 1,500, the unit cleanupStaleRealtimeData queries against.
            putJson.put("created", order.requireCreatedAt().getTime() / 1000L);
            putJson.put("paymentMethod", order.getPaymentMethodCode());
            putJson.put("paymentStatus", order.getPaymentStatusCode());
            putJson.put("stamps_earned", order.getItemCount());
            putJson.put("channel", order.getChannel());
            putJson.put("deliveryStatus", order.getGuestCount());
            putJson.put("type", order.getOrderType());
            putJson.put("stamps_remaining", order.getQueuePosition());
            putJson.put("stamps_override", order.getStamps());
            Date dueDate = order.getDueAt();
            // A null due date throws here, so every order passed in needs one.
            Intrinsics.checkNotNullParameter(dueDate, "<this>");
            putJson.put("last_updated", dueDate.getTime() / 1000L);
            putJson.put("revision_number", order.getOrderUuid());
            putJson.put("expected_tender_amount", order.getExpectedTenderAmount());
            putJson.put("price_mode", order.getOrderMode());
            putJson.put("sequence_number", order.getSequenceNumber());
            putJson.put("top_up_status", order.getDailyIndex());
            // Customer contact details go into a nested fb_metadata object, and member details
            // into a nested user object.
            JSONObject putJson2 = new JSONObject();
            putJson2.put("number_of_people", order.getNumberOfPeople());
            putJson2.put("customer_name", order.getCustomerName());
            putJson2.put("customer_mobile_number", order.getCustomerMobileNumber());
            putJson2.put("customer_email", order.getCustomerEmail());
            putJson2.put("customer_address", order.getCustomerAddress());
            putJson.put("fb_metadata", putJson2);
            JSONObject putJson3 = new JSONObject();
            putJson3.put("phone", order.getCustomerPhone());
            putJson3.put("name", order.getMemberName());
            putJson3.put("email", order.getMemberEmail());
            putJson.put("user", putJson3);
            JSONArray putJson4 = new JSONArray();
            // One JSON object per payment. The payment id is written under both id and number.
            for (Method2 method2 : (Iterable<Method2>) order.getPayments()) {
                method2.getClass();
                JSONObject putJson5 = new JSONObject();
                putJson5.put("id", method2.getId());
                putJson5.put("number", method2.getId());
                putJson5.put("reference_number", method2.getLabel());
                putJson5.put("value", method2.getAmount());
                putJson5.put("status", method2.getFlags());
                putJson5.put("type", method2.getSortOrder());
                putJson5.put("voucher_code", method2.getIconUrl());
                putJson4.put(putJson5);
            }
            putJson.put("payments", putJson4);
            JSONArray putJson6 = new JSONArray();
            for (CartItem cartItem : (Iterable<CartItem>) order.requireItems()) {
                cartItem.getClass();
                JSONObject putJson7 = new JSONObject();
                putJson7.put("id", cartItem.getName());
                putJson7.put("notes", cartItem.getDescription());
                putJson7.put("subtotal", cartItem.getCustomPrice());
                putJson7.put("item_discount_value", cartItem.getDiscountAmount());
                putJson7.put("quantity", cartItem.getQuantity());
                Product product = cartItem.getProduct();
                // price, promotion_id and promotion_code drop out of the item when its product or
                // promotion is null, because put with null removes the key.
                putJson7.put("price", product != null ? Double.valueOf(product.getEffectivePrice()) : null);
                Promotion promotion = cartItem.getPromotion();
                putJson7.put("promotion_id", promotion != null ? Integer.valueOf(promotion.getId()) : null);
                Promotion promotion2 = cartItem.getPromotion();
                putJson7.put("promotion_code", promotion2 != null ? promotion2.requireCode() : null);
                putJson7.put("is_deleted", cartItem.isRedeemed());
                putJson7.put("deleted_by", cartItem.getCouponCode());
                // variant holds the product id and code. Both keys are left out when the item has
                // no product.
                JSONObject putJson8 = new JSONObject();
                Product product2 = cartItem.getProduct();
                putJson8.put("id", product2 != null ? Integer.valueOf(product2.getId()) : null);
                Product product3 = cartItem.getProduct();
                putJson8.put("code", product3 != null ? product3.getNonNullCode() : null);
                putJson7.put("variant", putJson8);
                JSONArray putJson9 = new JSONArray();
                io.realm.RealmResults selectedModifiers = cartItem.getSelectedModifiers();
                // A null modifier collection still yields an empty modifiers array, so the key is
                // always present on each item.
                if (selectedModifiers != null) {
                    io.realm.internal.OsResults.Iterator it = new io.realm.RealmCollectionIterator(selectedModifiers);
                    while (it.hasNext()) {
                        SelectedModifier selectedModifier = (SelectedModifier) it.next();
                        selectedModifier.getClass();
                        JSONObject putJson10 = new JSONObject();
                        putJson10.put("id", selectedModifier.getUuid());
                        putJson10.put("value", selectedModifier.getQuantity());
                        JSONObject putJson11 = new JSONObject();
                        putJson11.put("code", selectedModifier.getLabel());
                        putJson11.put("name", selectedModifier.getCategory());
                        putJson10.put("modifier", putJson11);
                        putJson9.put(putJson10);
                    }
                }
                putJson7.put("modifiers", putJson9);
                putJson6.put(putJson7);
            }
            putJson.put("items", putJson6);
            JSONArray putJson12 = new JSONArray();
            // Order-level promotions come from getPaymentsByLevel with PromotionScope.ALL. Each
            // line carries its amount, the code of whoever applied it, the names of its sub-items
            // and its promotion id, kind and percentage.
            io.realm.RealmResults orderLines = order.getPaymentsByLevel(PromotionScope.ALL);
            io.realm.internal.OsResults.Iterator lineIterator = new io.realm.RealmCollectionIterator(orderLines);
            while (lineIterator.hasNext()) {
                OrderLine orderLine = (OrderLine) lineIterator.next();
                orderLine.getClass();
                JSONObject putJson13 = new JSONObject();
                putJson13.put("order_promotion_id", orderLine.getItemId());
                putJson13.put("redemption_id", orderLine.getQuantity());
                putJson13.put("value", orderLine.getAmount());
                JSONObject putJson14 = new JSONObject();
                Employee employee = orderLine.getEmployee();
                putJson14.put("applied_by", employee != null ? employee.getNonNullCode() : null);
                putJson13.put("extra_data", putJson14);
                JSONArray putJson15 = new JSONArray();
                // Sub-items are reduced to their name, stored under id.
                for (CartItem cartItem2 : (Iterable<CartItem>) orderLine.getSubItems()) {
                    JSONObject putJson16 = new JSONObject();
                    putJson16.put("id", cartItem2.getName());
                    putJson15.put(putJson16);
                }
                putJson13.put("items", putJson15);
                JSONObject putJson17 = new JSONObject();
                Promotion promotion3 = orderLine.getItem();
                putJson17.put("id", promotion3 != null ? Integer.valueOf(promotion3.getId()) : null);
                putJson17.put("type", orderLine.getKind());
                putJson17.put("percentage", orderLine.getPercent());
                putJson13.put("promotion", putJson17);
                putJson12.put(putJson13);
            }
            putJson.put("promotions", putJson12);
            // set replaces the whole document with the converted map, so fields missing from this
            // tree are removed remotely.
            documentReference.set(AppUtils.jsonObjectToMap(putJson));
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, propagates unchanged and
            // unwrapped, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
