/*
 * Static helpers for the order screens: opening the print screen for an order, finding the
 * NavController for any fragment, importing order and delivery JSON from the stock back end into
 * Realm, and opening the messaging preferences. Both import methods follow one pattern. Each reads
 * the top-level fields and turns the seconds-based "created" string into a Date. Each then saves
 * the child mutation rows as Purchase objects linked to the parent, writing through the caller's
 * Realm, so the caller must already hold a write transaction on it.
 */
package app.order.util;

import app.model.CachedItem;
import app.model.EventRecord;
import app.model.Order;
import app.model.Product;
import app.model.Purchase;
import app.model.ResponseRecord;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import adapters.PrintType;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import androidx.navigation.fragment.NavHostFragment;

import tormevel.id.android.order.PrintItemsActivity;

import io.realm.Realm;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.report2.ErrorDialogs;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public abstract class OrderUtils {
    /**
     * The order travels by its number and the print type by its ordinal. The receiving activity
     * must map the int back using the same PrintType order, so reordering the enum changes what
     * gets printed.
     */
    public static void startPrintItemsActivity(Context context, Order order, PrintType printType) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intent intent = new Intent(context, PrintItemsActivity.class);
        intent.putExtra("order_number", order.requireOrderNumber());
        intent.putExtra("type", printType.ordinal());
        context.startActivity(intent);
    }


    /**
     * Walks from the fragment up through its parents. At each level it returns the controller of
     * the fragment itself if that is a NavHostFragment, or else of its parent manager's primary
     * navigation fragment if that is one. Only after passing the top does it fall back to the
     * fragment's own view, then to a dialog fragment's window decor view. It throws
     * IllegalStateException when neither is available.
     */
    public static final NavController findNavController(Fragment fragment) {
        DialogFragment dialogFragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Fragment current = fragment;
        while (true) {
            if (current == null) {
                View view = fragment.getView();
                if (view != null) {
                    return Navigation.findNavController(view);
                }
                // A dialog fragment's content sits in its dialog window rather than in getView, so
                // the decor view is the second place a controller can be found.
                View decorView = null;
                if (fragment instanceof DialogFragment) {
                    dialogFragment = (DialogFragment) fragment;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            decorView = window.getDecorView();
                        }
                    }
                }
                if (decorView != null) {
                    return Navigation.findNavController(decorView);
                }
                throw new IllegalStateException(ErrorDialogs.concat("Fragment ", fragment, " does not have a NavController set"));
            }
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            // Every fragment on the chain must be attached, because getParentFragmentManager
            // throws otherwise.
            Fragment primaryFragment = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryFragment).getNavController();
            }
            current = current.getParentFragment();
        }
    }

    /**
     * Builds an EventRecord from an order JSON object and stores it together with its stock
     * mutations. A missing code, created, store id or original_delivery_code throws JSONException.
     * A null status leaves that field unset. The event itself is saved last, after every mutation
     * that points to it.
     */
    public static EventRecord parseOrderFromJson(final Realm realm, final JSONObject jsonObject) throws JSONException {
        final EventRecord event = new EventRecord();
        final String code = jsonObject.getString("code");
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        event.title = code;
        final String created = jsonObject.getString("created");
        Intrinsics.checkNotNullExpressionValue(created, "getString(...)");
        // created holds seconds as a string, and multiplying by 1000 gives the milliseconds Date
        // expects; for example "60" becomes 60000 ms. A non-numeric string throws
        // NumberFormatException.
        event.createdAt = new Date(Long.parseLong(created) * 1000L);
        event.version = jsonObject.getInt("originating_store_id");
        event.duration = jsonObject.getInt("destination_store_id");
        final String deliveryCode = jsonObject.getString("original_delivery_code");
        Intrinsics.checkNotNullParameter(deliveryCode, "<set-?>");
        event.location = deliveryCode;
        if (!jsonObject.isNull("status")) {
            event.status = jsonObject.getInt("status");
        }
        if (jsonObject.getJSONArray("mutations") != null) {
            final JSONArray jsonArray = jsonObject.getJSONArray("mutations");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
            final Realm defaultInstance = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
            // Indexes every stored product by its non-null code, so each mutation's variant_code
            // needs one map lookup instead of a query. If two products share a code, the later one
            // overwrites the earlier one in the map.
            final io.realm.RealmResults products = defaultInstance.where(Product.class).findAll();
            final HashMap<String, Product> hashMap = new HashMap<String, Product>();
            final io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(products);
            while (iterator.hasNext()) {
                final Product next = (Product) iterator.next();
                hashMap.put(next.getNonNullCode(), next);
            }
            final io.realm.RealmList list = new io.realm.RealmList();
            int i = 0;
            int length;
            // length holds the last index, and the loop runs from 0 up to it inclusive. An empty
            // array skips the loop entirely; three mutations give length 2 and i = 0, 1, 2.
            if (0 <= (length = jsonArray.length() - 1)) {
                while (true) {
                    final String variantCode = jsonArray.getJSONObject(i).getString("variant_code");
                    Product product;
                    // An unknown variant code gets a new active product whose code, sku, name and
                    // display name all equal that code.
                    if ((product = hashMap.get(variantCode)) == null) {
                        Intrinsics.checkNotNull(variantCode);
                        final Realm defaultInstance2 = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(defaultInstance2, "getDefaultInstance(...)");
                        product = new Product();
                        product.code = variantCode;
                        product.sku = variantCode;
                        product.name = variantCode;
                        product.displayName = variantCode;
                        product.active = true;
                        defaultInstance2.C(product);
                    }
                    final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject2, "getJSONObject(...)");
                    // Each mutation links back to the event through store and to its product
                    // through payment. The JSON keys map to fields with different names: delta
                    // goes to itemCount, type to points and status to discount.
                    final Purchase purchase = new Purchase();
                    purchase.purchaseId = jsonObject2.getInt("id");
                    purchase.itemCount = jsonObject2.getInt("delta");
                    purchase.points = jsonObject2.getInt("type");
                    purchase.payment = product;
                    final String mutationCreated = jsonObject2.getString("created");
                    Intrinsics.checkNotNullExpressionValue(mutationCreated, "getString(...)");
                    purchase.purchasedAt = new Date(Long.parseLong(mutationCreated) * 1000L);
                    purchase.store = event;
                    if (!jsonObject2.isNull("status")) {
                        purchase.discount = jsonObject2.getInt("status");
                    }
                    // Saved with copyToRealmOrUpdate, so a row that already has the same primary
                    // key is updated instead of duplicated.
                    realm.copyToRealmOrUpdate(purchase);
                    list.add(purchase);
                    if (i == length) {
                        break;
                    }
                    ++i;
                }
            }
        }
        realm.copyToRealmOrUpdate(event);
        return event;
    }

    /**
     * A delivery of the stock back end (the delivery-return fields above, plus its items) into the
     * stored delivery: its items by variant code, each in its own row, and its stock mutations.
     */
    public static ResponseRecord importDelivery(final Realm realm, final JSONObject jsonObject) throws JSONException {
        ResponseRecord delivery = new ResponseRecord();
        delivery.code = jsonObject.getString("code");
        // Uses the same seconds-to-milliseconds conversion as parseOrderFromJson.
        delivery.date = new Date(Long.parseLong(jsonObject.getString("created")) * 1000L);
        delivery.attempts = jsonObject.getInt("originating_store_id");
        delivery.retries = jsonObject.getInt("destination_store_id");
        if (!jsonObject.isNull("status")) {
            delivery.status = jsonObject.getInt("status");
        }
        // Stored before its items and mutations, each of which points back to it through parent or
        // customer.
        realm.copyToRealmOrUpdate(delivery);
        // optJSONArray returns null for a missing key, and the loop condition treats that as an
        // empty list instead of throwing.
        JSONArray items = jsonObject.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject itemJson = items.getJSONObject(i);
            CachedItem item = new CachedItem();
            item.uuid = itemJson.getString("uuid");
            // The product comes straight from findProductByCode; unlike parseOrderFromJson, this
            // method creates no placeholder product itself.
            item.owner = app.model.ProductHelper.findProductByCode(itemJson.getString("variant_code"));
            item.count = itemJson.getInt("quantity");
            item.label = itemJson.optString("notes", "");
            // isNull is also true for a missing key, so absent and null quantities both become
            // null, which keeps "not given" apart from zero.
            item.priority = itemJson.isNull("qty_requested") ? null : itemJson.getInt("qty_requested");
            item.weight = itemJson.isNull("qty_delivered") ? null : itemJson.getInt("qty_delivered");
            item.score = itemJson.isNull("qty_received") ? null : itemJson.getInt("qty_received");
            item.parent = delivery;
            realm.copyToRealmOrUpdate(item);
        }
        // The stock moved by the delivery (the sender's, once it is sent).
        JSONArray mutations = jsonObject.optJSONArray("mutations");
        for (int i = 0; mutations != null && i < mutations.length(); i++) {
            JSONObject json = mutations.getJSONObject(i);
            Purchase mutation = new Purchase();
            mutation.purchaseId = json.getInt("id");
            mutation.itemCount = json.getInt("delta");
            mutation.points = json.getInt("type");
            if (!json.isNull("status")) {
                mutation.discount = json.getInt("status");
            }
            mutation.purchasedAt = new Date(Long.parseLong(json.getString("created")) * 1000L);
            mutation.payment = app.model.ProductHelper.findProductByCode(json.getString("variant_code"));
            // Here the mutation links to the delivery through customer, whereas parseOrderFromJson
            // uses store.
            mutation.customer = delivery;
            realm.copyToRealmOrUpdate(mutation);
        }
        return delivery;
    }

    /**
     * Prefers the application context, so the preferences are not tied to a short-lived activity,
     * and falls back to the given context when that is null. Opens the private preferences file
     * named for Firebase messaging.
     */
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /**
     * Returns an immutable one-element list. A null element is accepted, and any add or remove
     * throws UnsupportedOperationException.
     */
    public static final List<Object> singletonListOf(Object value) {
        List<Object> list = Collections.singletonList(value);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

}
