/*
 * Routes network and dialog callbacks to one of several behaviours chosen by the int kind, with
 * primary and secondary holding the objects that behaviour casts and uses. The onResponse and
 * onError methods switch on kind: 3 finishes a placed order, 7 ends a store session behind a
 * loading dialog, and any other value takes the default path, which imports the JSON into Realm
 * and reports to an ErrorHandler. The submit method applies a typed note to a delivery item row.
 * postStockAvailability posts a stock flag and passes the reply to a StockAvailabilityCallback
 * that holds this handler. Each kind needs primary and secondary of the types its branch casts to,
 * or a ClassCastException is thrown.
 */
package app.presenter;

import app.model.OrderChannel;
import app.model.Product;
import app.model.Order;
import app.model.OrderStateTransition;
import app.model.DataImporter;
import app.model.PaymentKind;

import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;
import adapters.PrintTestJob;

import app.callbacks.ActionDispatcher;

import app.report2.HttpClientHolder;
import app.report2.ErrorHandler;
import app.report2.PaymentMethod;
import app.report2.AppUtils2;
import app.report2.StoreSessionHelper;
import app.report2.ErrorDialogs;

import app.delivery.DeliveryItemUpdate;
import app.delivery.DeliveryItemViewHolder2;
import app.delivery.DeliveryItemAdapter;

import app.dialogs.LoadingDialog2;
import app.dialogs.NoteSubmitListener;

import com.androidnetworking.interfaces.JSONObjectRequestListener;


import kotlin.collections.CollectionsKt;

import app.inventory.StockAvailabilityCallback;

import app.cashflow.CashFlowsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import io.realm.Realm;

import com.androidnetworking.error.ANError;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.StoreIndexActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Handler2 implements JSONObjectRequestListener, NoteSubmitListener {
    /**
     * Only 3 and 7 have their own switch cases; every other value takes the default branch.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * The caller must pass primary and secondary objects that match the casts of the branch that
     * this kind selects.
     */
    public Handler2(int n, Object primary, Object secondary) {
        kind = n;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void submit(final String text) {
        // Here primary must be the row's view holder and secondary its adapter, whose displayMode
        // is cast to ActionDispatcher.
        final DeliveryItemViewHolder2 deliveryItemViewHolder2 = (DeliveryItemViewHolder2)this.primary;
        deliveryItemViewHolder2.binding.notesText.setText((CharSequence)text);
        // The empty state is toggled after the text is set so that it reflects the new note. The
        // dispatched update then reparses the quantity field, and Integer.parseInt throws
        // NumberFormatException if that field is empty or not an integer.
        DeliveryItemViewHolder2.toggleEmptyState(deliveryItemViewHolder2.binding);
        ((ActionDispatcher)((DeliveryItemAdapter)this.secondary).displayMode).invoke(new DeliveryItemUpdate(deliveryItemViewHolder2.getDeliveryItem().item, Integer.parseInt(deliveryItemViewHolder2.binding.quantityInput.getText().toString()), text, deliveryItemViewHolder2.getDeliveryItem().status));
    }

    /**
     * The flag b marks the product out of stock, date is when that ends, list holds OrderChannel
     * objects and str is the note. Primary must be an AutoLockActivity.
     */
    public void postStockAvailability(final Product product, final boolean b, final Date date, final List list, final String str) {
        try {
            final JSONObject jsonObject = new JSONObject();
            final Context context = (AutoLockActivity)this.primary;
            final SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // A missing key yields the empty-string default, so the employee and store codes are
            // sent as "" rather than failing.
            jsonObject.put("employee", (Object)Objects.requireNonNull(sharedPreferences.getString("employeeCode", "")));
            final SharedPreferences sharedPreferences2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPreferences2.edit();
            jsonObject.put("store", (Object)Objects.requireNonNull(sharedPreferences2.getString("storeCode", "")));
            jsonObject.put("variant", (Object)product.getNonNullCode());
            jsonObject.put("out_of_stock", b);
            jsonObject.put("notes", (Object)str);
            Long value;
            // The date is converted from milliseconds to whole seconds, so 1700000000999 ms
            // becomes 1700000000. A null date puts null, which makes org.json drop the
            // out_of_stock_until key.
            if (date != null) {
                value = date.getTime() / 1000;
            }
            else {
                value = null;
            }
            jsonObject.put("out_of_stock_until", (Object)value);
            final Iterable iterable = list;
            // The initial capacity is the list size when it is a Collection, and 10 otherwise.
            final ArrayList<Integer> list2 = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each element is cast to OrderChannel, and only its code is sent.
            for (final Object channel : iterable) {
                list2.add(((OrderChannel)channel).code);
            }
            jsonObject.put("publish_to_channels", (Object)new JSONArray(list2));
            final OkHttpClient client = HttpClientHolder.client;
            // The reply is handled by StockAvailabilityCallback, which gets this handler along
            // with the product, flag and date.
            AppUtils2.post(context, "inventories/set-stock-availability", jsonObject).getAsJSONObject(new StockAvailabilityCallback(this, product, b, date));
        }
        catch (final Throwable throwable) {
            // Any throwable, including a checked JSONException, leaves this method unchecked.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(final ANError anError) {
        switch (this.kind) {
            case 3: {
                // Secondary is an OrderHandler whose second field may be null, in which case the
                // failure is not reported further.
                final NetworkCallback callback = (NetworkCallback)((OrderHandler)this.secondary).second;
                if (callback != null) {
                    callback.onFailure(anError);
                }
                break;
            }
            case 7: {
                // For kind 7, secondary is the Context and primary the dialog. The error is shown
                // before the dialog is dismissed.
                ErrorDialogs.show((Context)this.secondary, anError);
                ((LoadingDialog2)this.primary).dismissIfShowing();
                break;
            }
            default: {
                ErrorDialogs.show((Context)this.primary, anError);
                ((ErrorHandler)this.secondary).onError(anError);
                break;
            }
        }
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        switch (this.kind) {
            default: {
                // The Realm instance is closed in finally, so it is released even when the import
                // transaction throws.
                final Realm r = Realm.getDefaultInstance();
                try {
                    r.executeTransaction(new DataImporter(r, jsonObject, 1));
                }
                finally {
                    r.close();
                }
                // The sync time is stored in milliseconds. commit writes it synchronously before
                // the handler is told of success.
                final SharedPreferences.Editor edit = ((Context)this.primary).getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                edit.putLong("syncEmployee", new Date().getTime());
                edit.commit();
                ((ErrorHandler)this.secondary).onSuccess();
                break;
            }
            case 7: {
                ((LoadingDialog2)this.primary).dismissIfShowing();
                // The dialog is dismissed first, and then the stored session is cleared.
                StoreSessionHelper.clearSession((Context)this.secondary);
                break;
            }
            // The receipt is printed; a cash order is also recorded as a cash sale. The state transition and the callback
            // follow in every case.
            case 3: {
                final OrderHandler orderHandler = (OrderHandler)this.secondary;
                final Order order = (Order)this.primary;
                // Printing runs in a GlobalScope coroutine, so this method carries on without
                // waiting for it and the job is not bound to any lifecycle.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PrintTestJob(orderHandler, order).execute(continuation));
                if (order.getPaymentMethod().equals(PaymentMethod.CASH)) {
                    // The grand total is narrowed to int by the cast before it is recorded.
                    CashFlowsKt.recordCashFlow((Context)orderHandler.first, PaymentKind.SALE, (int)order.getGrandTotal(), "", order);
                }
                final Realm r2 = Realm.getDefaultInstance();
                try {
                    // The order is moved to state 8 inside a transaction, and the instance is
                    // closed even on failure.
                    r2.executeTransaction(new OrderStateTransition(order, r2, 8));
                }
                finally {
                    r2.close();
                }
                // The callback runs last, after the state change has been written, and is skipped
                // when null.
                final NetworkCallback callback = (NetworkCallback)orderHandler.second;
                if (callback != null) {
                    callback.onComplete();
                }
                break;
            }
        }
    }

    /**
     * Both objects are activities, and kind 14 takes the default branches.
     */
    public Handler2(AutoLockActivity activity, AutoLockActivity host) {
        kind = 14;
        primary = activity;
        secondary = host;
    }

    /**
     * Kind 12 stores the image view as primary and the recycler view as secondary.
     */
    public Handler2(FrameLayout layout, AppCompatImageView imageView, RecyclerView recyclerView) {
        kind = 12;
        primary = imageView;
        secondary = recyclerView;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
