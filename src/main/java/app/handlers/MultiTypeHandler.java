/*
 * Receives network responses and errors for several unrelated flows and also builds a Hilt
 * view-model component, choosing its behaviour from the integer kind. Kinds 3, 2 and 5 each have
 * their own success and error branch. Any other kind falls into the login branch. The untyped
 * payload and extra fields hold whatever objects that branch casts them to, so the kind and the
 * arguments must match when the object is constructed. syncDeliveries sends a request whose reply
 * goes to a separate ResponseHandler that wraps this object with code 9.
 */
package app.handlers;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.report2.AppComponent;
import app.report2.AppScope;
import app.report2.ViewModelScope;
import app.callbacks.TaskAction;

import unnamed.AnalyticsLogger;

import app.callbacks2.OrderHandler;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import app.login.MenuTarget;

import app.model.CartItem;
import app.model.DataImporter;
import app.model.Order;
import app.model.OrderStateTransition;

import adapters.NetworkCallback;
import adapters.PrintAllJob;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.payment.PaymentEventListener;

import reflection.DispatchHolder;

import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.ErrorHandler;
import app.report2.HttpClientHolder;
import app.report2.StoreSessionHelper;



import tormevel.id.android.activities.auth.LoginActivity;

import com.androidnetworking.error.ANError;

import io.realm.RealmList;
import io.realm.Realm;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class MultiTypeHandler implements JSONObjectRequestListener, ViewModelComponentBuilder {
    public final int kind;
    public Object payload;
    public Object extra;

    /**
     * The caller must pass a payload and an extra of the types the chosen kind's branches cast to;
     * a mismatch fails with ClassCastException only when a callback arrives.
     */
    public MultiTypeHandler(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Keeps the recycler view as payload and the label as extra under kind 11; the container is
     * not stored.
     */
    public MultiTypeHandler(LinearLayout container, RecyclerView recyclerView, TextView label) {
        this.kind = 11;
        this.payload = recyclerView;
        this.extra = label;
    }

    @Override
    public void onError(ANError error) {
        // Kinds 3, 2 and 5 are handled explicitly; every other value, including 9 and 11, takes
        // the default login branch.
        switch (kind) {
            case 3: {
                // The callback is optional here, so the failure is forwarded only when one is set.
                NetworkCallback token = (NetworkCallback) ((OrderHandler) extra).callback;
                if (token != null) {
                    token.onFailure(error);
                }
                break;
            }
            case 2: {
                Context ctx = (Context) payload;
                // The error dialog is shown before the handler is notified.
                ErrorDialogs.showError(ctx, error);
                ErrorHandler handler = (ErrorHandler) extra;
                handler.onError(error);
                break;
            }
            case 5: {
                PaymentEventListener listener = (PaymentEventListener) ((app.handlers.OrderHandler) extra).secondary;
                listener.onPaymentError(error);
                break;
            }
            default: {
                MenuTarget target = (MenuTarget) payload;
                LoginActivity activity = (LoginActivity) target.activity;
                activity.showLoginError(error);
                break;
            }
        }
    }

    @Override
    public void onResponse(JSONObject data) {
        switch (kind) {
            case 3: {
                // Changes the order's state inside its own Realm transaction, with 7 passed to the
                // transition, and closes the instance once the transaction finishes.
                Realm realm = Realm.getDefaultInstance();
                Order order = (Order) payload;
                OrderStateTransition tx = new OrderStateTransition(order, realm, 7);
                realm.executeTransaction(tx);
                realm.close();

                Order order2 = (Order) payload;
                RealmList cartItems = order2.requireItems();
                ArrayList filtered = new ArrayList();
                // Keeps only items without an expiry. For example, with three items of which one
                // has an expiry, two are passed on for printing.
                for (Object elem : cartItems) {
                    CartItem item = (CartItem) elem;
                    boolean hasExpiry = item.hasExpiry();
                    if (!hasExpiry) {
                        filtered.add(elem);
                    }
                }

                OrderHandler handler = (OrderHandler) extra;
                Context callbackContext = (Context) handler.context;
                SharedPreferences prefs = callbackContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                boolean printOnAccepted = prefs.getBoolean("printCheckerOnOrderAccepted", false);
                // Printing happens only when the preference is true (it defaults to false) and at
                // least one item survived the filter.
                if (printOnAccepted) {
                    if (!filtered.isEmpty()) {
                        PrintAllJob printJob = new PrintAllJob(handler, order2, filtered);
                        // The print job runs in GlobalScope and launch returns at once, so
                        // onFinish below does not wait for printing to complete.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> printJob.execute(continuation));
                    }
                }

                NetworkCallback callback = (NetworkCallback) handler.callback;
                if (callback != null) {
                    callback.onFinish();
                }
                break;
            }
            case 2: {
                Realm realm = Realm.getDefaultInstance();
                // Imports the response body into Realm with 0 as the importer's extra argument,
                // then records the sync time, and only after that reports success.
                realm.executeTransaction(new DataImporter(realm, data, 0));
                realm.close();

                Context ctx = (Context) payload;
                SharedPreferences prefs = ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                long ts = new Date().getTime();
                editor.putLong("syncBom", ts);
                // commit writes synchronously, so the syncBom timestamp (epoch milliseconds) is
                // stored before onSuccess runs.
                editor.commit();

                ErrorHandler handler = (ErrorHandler) extra;
                handler.onSuccess();
                break;
            }
            case 5: {
                Realm realm = Realm.getDefaultInstance();
                Order order = (Order) payload;
                handlers.OrderHandler handler = (handlers.OrderHandler) extra;
                // Hands the open Realm instance, the response, the order and the handler to
                // TaskAction with code 2, and runs it through the AppUtils2 transaction helper.
                TaskAction tx = new TaskAction(realm, data, order, handler, 2);
                AppUtils2.runInTransaction(realm, tx);
                break;
            }
            default: {
                MenuTarget target = (MenuTarget) payload;
                // In the login branch, extra is the phone number string and is used only in the
                // logged message.
                String phone = (String) extra;
                String msg = "OTP to " + phone + " verified";
                AnalyticsLogger logger = (AnalyticsLogger) target.logger;
                logger.log(msg);
                LoginActivity activity = (LoginActivity) target.activity;
                DispatchHolder completion = new DispatchHolder(target, 27);
                // Saves the session from the response and passes a DispatchHolder built from the
                // target with code 27 as the completion.
                StoreSessionHelper.saveLoginSession(activity, data, completion);
                break;
            }
        }
    }

    // Kind 9: the kitchen display's view model component builder; payload is the app scope, extra
    // the activity-retained component.
    public SavedStateHandle savedStateHandle;

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Kept for build(); if this setter is never called, the component receives null.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Builds the scope from payload and extra as given, so payload must be an AppScope and
        // extra an AppComponent.
        return new ViewModelScope((AppScope) this.payload, (AppComponent) this.extra, this.savedStateHandle);
    }

    public void syncDeliveries() {
        try {
            JSONObject body = new JSONObject();

            // Here payload must be a Context. A missing storeCode preference becomes an empty
            // string in the request body.
            Context context = (Context) payload;
            String preferencesName = "preferences";
            String fieldName = "storeCode";
            String storeCode = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(fieldName, "");
            body.put("store", storeCode);

            OkHttpClient client = HttpClientHolder.client;
            String endpoint = "deliveries/";
            // Posts the body to "deliveries/" and sends the JSON reply to a ResponseHandler that
            // wraps this object with code 9.
            AppUtils2.createRequest(context, endpoint, body).getAsJSONObject(new ResponseHandler(this, 9));
        } catch (Throwable e) {
            // Any throwable, including a checked JSONException from put, is rethrown without being
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased and never checked, so the original throwable propagates as
        // is; the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
