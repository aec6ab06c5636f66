/*
 * A multi-purpose network and dialog callback. An integer kind, fixed at construction, chooses how
 * JSON responses and errors are handled, and two untyped slots, primary and secondary, carry the
 * objects that kind needs and are cast at each use. Kind 6 turns a voucher response into a Receipt
 * for a redemption listener reached through an ActionDispatcher's payload. Every other kind passes
 * the response to StoreSessionHelper.saveSettings with a Context and reports to an ErrorHandler.
 * The same instance can also post an order modification or, on dialog confirmation, an inventory
 * request, so the constructor arguments must match the types the later-called method casts to.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.model.Order;
import app.model.ProductCategory;
import app.model.Product;
import app.model.Receipt;
import app.model.Reminder;

import com.androidnetworking.interfaces.JSONObjectRequestListener;


import app.dialogs.ConfirmListener;
import app.ui.support.ActionDispatcher;
import app.redemption.RedemptionListener;
import androidx.appcompat.app.AppCompatActivity;
import app.order.modification.ResponseListener;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.report2.ErrorHandler;
import app.report2.ErrorDialogs;
import app.report2.StoreSessionHelper;
import app.callbacks3.UnifiedCallback;
import app.cache.disk.TaggedDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.models.room.POSDatabase_Impl;

import com.androidnetworking.error.ANError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiCallback implements JSONObjectRequestListener, ConfirmListener {
    /**
     * Holds a Context, activity, ActionDispatcher or database depending on kind; every method
     * casts it unchecked, so a mismatched type fails with ClassCastException.
     */
    public Object primary;
    /**
     * Only value 6 gets its own branch in onError and onResponse; all other values share the
     * default branch.
     */
    public final int kind;
    /**
     * Holds the ErrorHandler for the default branches, the voucher reference string for kind 6, or
     * the destination store code for onConfirm.
     */
    public Object secondary;

    /**
     * The caller must pass primary and secondary objects of the types the chosen kind later casts
     * them to.
     */
    public ApiCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Posts modifiedOrder to orders/modify as a replacement for originalOrder, and sends the reply
     * to a UnifiedCallback tagged 10 that wraps this instance; primary must be an
     * AppCompatActivity.
     */
    public void modifyOrder(Order originalOrder, Order modifiedOrder) {
        try {
            Intrinsics.checkNotNullParameter(originalOrder, "originalOrder");
            AppCompatActivity continuation = (AppCompatActivity) this.primary;
            List activeStatuses = Order.activeStatuses;
            JSONObject payload = modifiedOrder.toJson(continuation, Boolean.TRUE);
            ProductCategory category = ProductCategory.UNDEFINED;
            // JSONObject.put replaces an existing key, so status 20 and the original order's
            // session id override whatever toJson wrote under these names.
            payload.put("status", 20);
            payload.put("original_order", originalOrder.getSessionId());
            OkHttpClient client = HttpClientHolder.client;
            AppUtils2.postOrderingJson(continuation, "orders/modify", payload).getAsJSONObject(new UnifiedCallback(this, 10));
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException pass through unwrapped, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(ANError e) {
        switch (this.kind) {
            case 6:
                // Kind 6 sends validation failures only to the redemption fragment and shows no
                // dialog.
                Intrinsics.checkNotNullParameter(e, "anError");
                ((RedemptionListener) ((Fragment) ((ActionDispatcher) this.primary).payload)).onValidationError(e);
                break;
            default:
                // The dialog on the primary Context is shown before the secondary ErrorHandler
                // runs.
                Intrinsics.checkNotNullParameter(e, "error");
                ErrorDialogs.showError((Context) this.primary, e);
                ((ErrorHandler) this.secondary).onError(e);
                break;
        }
    }

    /**
     * Cancellation is ignored for every kind, and neither listener is notified.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            switch (this.kind) {
                case 6:
                    Intrinsics.checkNotNullParameter(response, "response");
                    // A missing voucher key throws JSONException, which is rethrown here rather
                    // than reaching onError.
                    JSONObject voucher = response.getJSONObject("voucher");
                    Fragment fragment = (Fragment) ((ActionDispatcher) this.primary).payload;
                    Receipt receipt = new Receipt();
                    receipt.cashier = voucher.getString("name");
                    String reference = (String) this.secondary;
                    // The reference comes from secondary; a null reference fails this check before
                    // any receipt is delivered.
                    Intrinsics.checkNotNullParameter(reference, "<set-?>");
                    receipt.reference = reference;
                    String endDate = AppUtils2.getStringOrNull(voucher, "end_date");
                    Date date;
                    if (endDate != null) {
                        // parse reads from the start of the text in yyyy-MM-dd form; text that
                        // does not match throws ParseException, which propagates.
                        date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(endDate);
                        Intrinsics.checkNotNull(date);
                    } else {
                        date = null;
                    }
                    receipt.issuedAt = date;
                    JSONObject extraData = AppUtils2.getJsonObjectOrNull(voucher, "extra_data");
                    int intValue;
                    JSONObject orderingSystem;
                    Integer promotionId;
                    // Walks extra_data, then ordering_system, then promotion_id and stops at the
                    // first missing level; for example, extra_data without ordering_system yields
                    // 0.
                    if (extraData != null && (orderingSystem = AppUtils2.getJsonObjectOrNull(extraData, "ordering_system")) != null && (promotionId = AppUtils2.getIntOrNull(orderingSystem, "promotion_id")) != null) {
                        intValue = promotionId;
                    } else {
                        intValue = 0;
                    }
                    // The promotion id, or 0, is stored in the receipt's taxes field.
                    receipt.taxes = intValue;
                    ((RedemptionListener)fragment).onOrderLoaded(receipt);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The response is handed to saveSettings before onSuccess, so the handler runs
                    // after that call has finished.
                    StoreSessionHelper.saveSettings((Context) this.primary, response);
                    ((ErrorHandler) this.secondary).onSuccess();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * After confirmation, shows the activity's loading dialog, then builds and posts the stock
     * request through the activity's presenter, with the reply going to a TaggedDispatcher tagged
     * 16. A missing dialog or presenter raises Kotlin's uninitialized-property exception instead.
     */
    @Override
    public void onConfirm() {
        try {
            InventoryRequestPreviewActivity activity = (InventoryRequestPreviewActivity) this.primary;
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.show();
                MultiRoleHandler presenter = activity.inventoryRequestPresenter;
                if (presenter != null) {
                    ArrayList list = activity.items;
                    String destinationStoreCode = (String) this.secondary;
                    Intrinsics.checkNotNullParameter(list, "requestStockItems");
                    JSONObject body = new JSONObject();
                    // The presenter's first field supplies the Context used for the preferences
                    // and for the request.
                    Context context = (AutoLockActivity) presenter.first;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    // If storeCode was never saved, the requesting store code is sent as an empty
                    // string.
                    String string = sharedPreferences.getString("storeCode", "");
                    Intrinsics.checkNotNull(string);
                    body.put("requesting_store_code", string);
                    body.put("destination_store_code", destinationStoreCode);
                    JSONArray array = new JSONArray();
                    // Each Reminder becomes one item in list order; an empty list sends an empty
                    // items array.
                    Iterator iterator = list.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                        Reminder reminder = (Reminder) element;
                        JSONObject item = new JSONObject();
                        Product product = reminder.getTimeUnit();
                        // A reminder without a product aborts the whole request here, after the
                        // loading dialog is already showing.
                        Intrinsics.checkNotNull(product);
                        item.put("code", product.getNonNullCode());
                        item.put("quantity", reminder.getAmount());
                        item.put("notes", reminder.getNote());
                        array.put(item);
                    }
                    body.put("items", array);
                    OkHttpClient client = HttpClientHolder.client;
                    AppUtils2.postOrderingJson(context, "inventory-requests/add", body).getAsJSONObject(new TaggedDispatcher(presenter, 16));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    // This throw is unreachable because the call above always throws; it only
                    // satisfies the compiler.
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 5 uses the activity as both primary and secondary, so it must implement
     * ResponseListener or this cast throws.
     */
    public ApiCallback(AppCompatActivity continuation) {
        this.kind = 5;
        this.primary = continuation;
        this.secondary = (ResponseListener) continuation;
    }

    public ApiCallback(Context context) {
        // Kind 7 stores a Context and no secondary object.
        this.kind = 7;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 0 keeps the database as primary and a RealmQueryTask built on it as secondary.
     */
    public ApiCallback(POSDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new RealmQueryTask(database, 5);
        new PrintDeleteAdapter(database, 14);
        new PrintDeleteAdapter(database, 15);
    }

    /**
     * Kind 11 keeps only the frame layout and the surface view.
     */
    public ApiCallback(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, SurfaceView surfaceView, RelativeLayout relativeLayout, RecyclerView recyclerView, EditText editText) {
        this.kind = 11;
        this.primary = frameLayout;
        this.secondary = surfaceView;
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable propagates.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) without
        // declaring checked exceptions.
        throw (T) thrown;
    }
}
