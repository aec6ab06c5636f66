/*
 * Runs one of several Realm write jobs, chosen by an integer kind that is fixed when the object is
 * built. The constructors pack up to four arguments into untyped fields, and each branch casts
 * them back. Branch 0 records why an order submission failed, and branch 1 cancels an order.
 * Branch 2 stores a JSON response with a fixed timeout, attempt count and expiry, branch 5 saves a
 * loyalty redemption and may add a voucher payment, and branch 6 parses a pushed order. Every
 * other kind replaces the stored store list, saves tax and service-charge settings to shared
 * preferences, and starts an employee sync request.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import app.adapter.CallbackAdapter;
import app.report2.ErrorHandler;
import app.presenter.Handler2;
import app.order.OrderUtils;
import app.report2.AppUtils2;
import app.report2.PaymentMethod;
import app.ui.support.ActionDispatcher;

import tormevel.id.android.services.FirebaseCloudMessagingService;

import com.androidnetworking.error.ANError;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsLogger;

/**
 * As a Realm.Transaction, execute receives a Realm already inside a write transaction. Which field
 * holds what depends on the constructor used, so callers must match each branch's casts.
 */
public final class OrderCallback
        implements Realm.Transaction {
    /**
     * Selects the branch: 0, 1, 2, 5 and 6 have their own cases, and any other value, 3 or 4
     * included, falls to the default store sync.
     */
    public final int kind;
    /**
     * Holds an Order in branches 0, 1 and 5, a JSONObject in branch 2, the messaging service in
     * branch 6 and a Context in the default branch.
     */
    public final Object owner;
    public final Object input;
    public final Object extra;
    public final Object target;

    @Override
    public void execute(Realm realm) {
        // Every Throwable, including the JSONException thrown by getInt or getJSONObject, is
        // rethrown unchanged through sneakyThrow, because execute declares no checked exceptions.
        try {
            switch (this.kind) {
                case 0:
                    {
                        ANError error = (ANError) input;
                        String message;
                        // An error code of 0 is taken to mean no server response at all, so the
                        // body is not parsed.
                        if (error.getErrorCode() == 0) {
                            message = "Unable to reach the server, please check your internet connection";
                        } else {
                            try {
                                String body = error.getErrorBody();
                                JSONObject object = new JSONObject(body);
                                String errors = AppUtils2.getStringOrNull(object, "errors");
                                // "errors" wins over "error_message"; a body of
                                // {"error_message":"Out of stock"} yields "Out of stock", and a
                                // JSON body with neither key leaves message null.
                                message = errors == null ? AppUtils2.getStringOrNull(object, "error_message") : errors;
                            } catch (JSONException parseError) {
                                // A body that is not JSON, such as an HTML error page with code
                                // 500, yields "Response 500".
                                message = "Response " + error.getErrorCode();
                            }
                        }
                        if (message == null) {
                            // Keeps the rejection reason non-null.
                            message = "";
                        }
                        Order order = (Order) owner;
                        order.setRejectionReason(message);
                        // The reason is set before copyToRealmOrUpdate so that the stored copy
                        // carries it; the log reads, for example, "Failed to submit order 1042,
                        // Out of stock".
                        String logMessage = "Failed to submit order " + order.getOrderNumber() + ", " + message;
                        ((AnalyticsLogger) extra).log(logMessage);
                        // An empty flag array means default import behaviour; this branch writes
                        // through the Realm in target, not the execute parameter.
                        ImportFlag[] flags = new ImportFlag[0];
                        ((Realm) target).copyToRealmOrUpdate(order, flags);
                        return;
                    }
                case 1:
                    {
                        Order order = (Order) owner;
                        order.setStatusValue(30);
                        // Reads the store code from the "preferences" file, giving "" if none was
                        // ever saved.
                        order.setStoreCode(((Context) input).getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", ""));
                        order.setEmployeeCode(((Employee) extra).getNonNullCode());
                        String reason = (String) target;
                        // target must be a non-null String; an empty reason leaves the notes
                        // untouched.
                        if (reason.length() > 0) {
                            String notes = order.getNotes();
                            // Notes "Leave at door" plus reason "Customer left" become "Leave at
                            // door\nCancellation notes: Customer left", while null or empty notes
                            // become "Cancellation notes: Customer left".
                            order.setNotes(notes != null && notes.length() != 0
                                    ? order.getNotes() + "\nCancellation notes: " + reason
                                    : "Cancellation notes: ".concat(reason));
                        }
                        // Only an undefined payment status is replaced with code 1; a status that
                        // is already set is kept.
                        if (order.getPaymentStatus() == PaymentStatus.UNDEFINED) {
                            order.setPaymentStatusCode(1);
                        }
                        // Unlike branches 0 and 2, this branch copies nothing into a Realm; it
                        // only edits the order object passed in.
                        return;
                    }
                case 2:
                    {
                        // The whole response JSON is serialized and stored as the token.
                        String response = ((JSONObject) owner).toString();
                        RemoteConfig requestLog = (RemoteConfig) input;
                        requestLog.setToken(response);
                        // Every call sets the same timeout of 200 and attempt count of 2, and only
                        // the expiry comes from the caller.
                        requestLog.setTimeout(200);
                        requestLog.setAttempts(2);
                        requestLog.setExpiry((Date) extra);
                        ImportFlag[] flags = new ImportFlag[0];
                        ((Realm) target).copyToRealmOrUpdate(requestLog, flags);
                        return;
                    }
                case 5:
                    {
                        // input must contain a "redemption" object; a missing key throws a
                        // JSONException that leaves through sneakyThrow.
                        JSONObject jsonObject = ((JSONObject) input).getJSONObject("redemption");
                        Item redemption = new Item();
                        // JSON keys map to fields as id to localId, reward to title, stamps_used
                        // to sequence and code to description.
                        redemption.localId = jsonObject.getInt("id");
                        redemption.title = jsonObject.getString("reward");
                        redemption.sequence = jsonObject.getInt("stamps_used");
                        redemption.description = jsonObject.getString("code");
                        Receipt receipt = (Receipt) extra;
                        // A receipt that was deleted, or whose Realm is closed, is not linked to
                        // the redemption.
                        if (RealmObject.isValid(receipt)) {
                            redemption.status = receipt;
                        }
                        Order order = redemption.owner = (Order) owner;
                        // Written through the execute parameter, unlike branches 0, 2, 6 and
                        // default, which use target.
                        realm.copyToRealmOrUpdate(redemption);
                        Double amount = receipt.getRatio();
                        double doubleValue;
                        if (amount != null) {
                            doubleValue = amount;
                        } else {
                            doubleValue = 0.0;
                        }
                        // A null or zero ratio adds no payment; a ratio of 5.0 adds a voucher
                        // payment of 5.0 that carries the redemption code and the receipt
                        // reference, with the dispatcher's context.
                        if (doubleValue > 0.0) {
                            Order.addPayment(order, PaymentMethod.VOUCHER, doubleValue, redemption.description,
                                    receipt.getReference(), null, (Context) ((ActionDispatcher) target).context, 32);
                        }
                        return;
                    }
                case 6:
                    {
                        // input is a map whose "order" entry holds the order as a JSON string; a
                        // non-String value fails the cast.
                        Object value = ((Map) input).get("order");
                        String orderJson = (String) value;
                        JSONObject object = new JSONObject(orderJson);
                        Realm orderRealm = (Realm) target;
                        FirebaseCloudMessagingService service = (FirebaseCloudMessagingService) owner;
                        // The order is parsed into the target Realm, logged as, for example,
                        // "Incoming Order: 1042", and only then handed to the service.
                        Order order = OrderUtils.parseOrderJson(orderRealm, object, service);
                        String message = "Incoming Order: ".concat(order.getOrderNumber());
                        ((AnalyticsLogger) extra).log(message);
                        service.onOrderLoaded(order);
                        return;
                    }
                default:
                    {
                        JSONObject object = (JSONObject) input;
                        // The "stores" array is required; without it nothing below runs.
                        JSONArray jsonArray = object.getJSONArray("stores");
                        Realm storeRealm = (Realm) target;
                        // Every stored store is flagged inactive before the response is written,
                        // and the sweep further down depends on this.
                        storeRealm.where(Product2.class).findAll().setBoolean("isActive", false);
                        RealmList stores = new RealmList();
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Product2 store = new Product2();
                            // JSON keys map to fields as id to quantity, pubsub_key to slug,
                            // tax_percentage to minPrice and service_charge_percentage to
                            // maxPrice, with address, phone, latitude, longitude and area going to
                            // brand, category, weight, price and imageUrl; the optional keys
                            // become null when absent.
                            store.quantity = jsonObject.getInt("id");
                            store.code = jsonObject.getString("code");
                            store.name = jsonObject.getString("name");
                            store.slug = jsonObject.getString("pubsub_key");
                            store.minPrice = AppUtils2.getDoubleOrNull(jsonObject, "tax_percentage");
                            store.maxPrice = AppUtils2.getDoubleOrNull(jsonObject, "service_charge_percentage");
                            store.brand = AppUtils2.getStringOrNull(jsonObject, "address");
                            store.category = AppUtils2.getStringOrNull(jsonObject, "phone");
                            store.weight = AppUtils2.getDoubleOrNull(jsonObject, "latitude");
                            store.price = AppUtils2.getDoubleOrNull(jsonObject, "longitude");
                            store.imageUrl = AppUtils2.getStringOrNull(jsonObject, "area");
                            store.taxable = true;
                            // Photos are optional; when the key is absent, options is left unset
                            // rather than emptied.
                            JSONArray array = AppUtils2.getJSONArrayOrNull(jsonObject, "photos");
                            if (array != null) {
                                RealmList photos = new RealmList();
                                // An empty array gives last = -1, so the loop is skipped and an
                                // empty list is still assigned; with three URLs, indices 0, 1 and
                                // 2 are saved and the loop breaks after 2.
                                int last = array.length() - 1;
                                if (last >= 0) {
                                    int index = 0;
                                    while (true) {
                                        String url = array.getString(index);
                                        Label photo = new Label();
                                        photo.text = url;
                                        // Each URL is stored as its own Label before being added
                                        // to the list.
                                        storeRealm.copyToRealmOrUpdate(photo);
                                        photos.add(photo);
                                        if (index == last) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                store.options = photos;
                            }
                            storeRealm.copyToRealmOrUpdate(store);
                            stores.add(store);
                        }
                        // Stores missing from the response stay inactive and are removed
                        RealmQuery query = storeRealm.where(Product2.class);
                        query.equalTo("isActive", Boolean.FALSE);
                        query.findAll().deleteAllFromRealm();
                        // These four integers are required; a missing one throws after the
                        // deletion above has already run in this transaction.
                        int taxPercentage = object.getInt("tax_percentage");
                        Context context = (Context) owner;
                        // Each setting is committed synchronously with its own editor. Shared
                        // preferences sit outside Realm, so values already committed stay even if
                        // a later step throws.
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        editor.putInt("taxPercentage", taxPercentage);
                        editor.commit();
                        int serviceChargePercentage = object.getInt("service_charge_percentage");
                        SharedPreferences.Editor editor2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        editor2.putInt("serviceChargePercentage", serviceChargePercentage);
                        editor2.commit();
                        int taxCalculationMethod = object.getInt("tax_calculation_method");
                        SharedPreferences.Editor editor4 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        editor4.putInt("taxCalculationMethod", taxCalculationMethod);
                        editor4.commit();
                        int serviceChargeCalculationMethod = object.getInt("service_charge_calculation_method");
                        SharedPreferences.Editor editor6 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        editor6.putInt("serviceChargeCalculationMethod", serviceChargeCalculationMethod);
                        editor6.commit();
                        // A missing rounding value is saved as 0.
                        Integer rounding = AppUtils2.getIntOrNull(object, "rounding");
                        int intValue;
                        if (rounding != null) {
                            intValue = rounding;
                        } else {
                            intValue = 0;
                        }
                        SharedPreferences.Editor editor8 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        editor8.putInt("rounding", intValue);
                        editor8.commit();
                        String taxDisplay = AppUtils2.getStringOrNull(object, "tax_display");
                        // A missing tax_display is saved as "".
                        String taxDisplayValue = taxDisplay == null ? "" : taxDisplay;
                        SharedPreferences.Editor editor10 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        editor10.putString("taxDisplay", taxDisplayValue);
                        editor10.commit();
                        // Written only when present, so an absent key keeps whatever value was
                        // saved before.
                        if (object.has("service_charge_is_taxed")) {
                            boolean serviceChargeIsTaxed = object.getBoolean("service_charge_is_taxed");
                            SharedPreferences.Editor editor12 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                            editor12.putBoolean("serviceChargeIsTaxed", serviceChargeIsTaxed);
                            editor12.commit();
                        }
                        ErrorHandler listener = (ErrorHandler) extra;
                        CallbackAdapter adapter = new CallbackAdapter(listener, 3);
                        // Requests employees/sync asynchronously; the reply goes through Handler2
                        // and the adapter that wraps the listener passed in extra.
                        AppUtils2.newGetRequest(context, "employees/sync", null).getAsJSONObject(new Handler2(9, context, adapter));
                        SharedPreferences.Editor editor12 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        // Stores the sync time in milliseconds since the epoch, recorded once the
                        // request is queued rather than when it completes.
                        editor12.putLong("syncStore", new Date().getTime());
                        editor12.commit();
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is erased at runtime, so the cast checks nothing and any Throwable, checked or not, is
     * thrown as is; the RuntimeException return type only lets callers write throw sneakyThrow(t),
     * since it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Used for the default branch. Parameters map to realm to target, JSON to input, context to
     * owner and employee to extra, and the default branch casts extra to ErrorHandler.
     */
    public OrderCallback(Realm realm, Object realmJSONObject, Context context, Object employee, int i) {
        this.kind = i;
        this.target = realm;
        this.input = realmJSONObject;
        this.owner = context;
        this.extra = employee;
    }

    /**
     * Maps arguments in order to input, owner, extra and target; for kind 0 these must be an
     * ANError, an Order, an AnalyticsLogger and a Realm.
     */
    public OrderCallback(Object object, Object object2, Object object3, Object object4,
                         int i) {
        this.kind = i;
        this.input = object;
        this.owner = object2;
        this.extra = object3;
        this.target = object4;
    }

    /**
     * Fixes kind 5; the dispatcher supplies the context used for a voucher payment.
     */
    public OrderCallback(JSONObject realmJSONObject, Receipt receipt, Order order, ActionDispatcher dispatcher) {
        this.kind = 5;
        this.input = realmJSONObject;
        this.extra = receipt;
        this.owner = order;
        this.target = dispatcher;
    }

    /**
     * Fixes kind 1; reason must not be null, and an empty string adds no cancellation note.
     */
    public OrderCallback(Order order, Context context, Employee employee, String reason) {
        this.kind = 1;
        this.owner = order;
        this.input = context;
        this.extra = employee;
        this.target = reason;
    }
}
