/*
 * A single callback class whose kind field picks which of several roles it plays, with target and
 * extra holding the objects that role casts to. As a Runnable it asks StoreSessionHelper to fetch
 * remote config for an activity, relaying the outcome to a TaskDispatcher. As a JSON request
 * listener, kind 4 stores a fetched order through a Realm transaction and notifies a
 * NetworkCallback, while the other response path saves a login terminal's details to shared
 * preferences and starts an inventory sync. As a ConfirmListener it posts an inventory-request
 * acknowledgement, and checked exceptions leave every path unwrapped through rethrow$.
 */
package app.callbacks2;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import app.report2.AppUtils2;
import app.api.CallbackRelay;
import app.report2.StoreSessionHelper;
import app.ui.binding.CardBinding2;
import app.dialogs.ConfirmListener;
import app.model.Order;
import app.model.Order2;
import app.model.Product2;
import app.model.SyncCallback;
import app.inventory.edit.RequestDraft;
import app.callbacks3.UnifiedCallback;
import adapters.NetworkCallback;
import app.model.ResponseListener;
import app.sync.TaskDispatcher;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.models.room.POSDatabase_Impl;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AnalyticsLogger;


/**
 * One instance serves only the role its kind selects, so target and extra must hold the types that
 * role casts them to, or a ClassCastException follows at the first callback.
 */
public final class DispatchHandler implements ConfirmListener, Runnable, JSONObjectRequestListener {
    /**
     * Chooses the branch in onError, onFailure and onResponse: 4 is the order fetch, any other
     * value takes the login path in those methods, and onError sends only 4 and 8 to onFailure.
     */
    public final int kind;
    public Object target;
    public Object extra;

    /**
     * Leaves target and extra null; they must be assigned before any callback that reads them, or
     * the cast value is null.
     */
    public DispatchHandler(int kind) {
        this.kind = kind;
    }


    /**
     * Expects target to be an AutoLockActivity and extra a TaskDispatcher, which the CallbackRelay
     * forwards results to.
     */
    @Override
    public void run() {
        StoreSessionHelper.fetchRemoteConfig((AutoLockActivity) this.target,
                new CallbackRelay((TaskDispatcher) this.extra, 0));
    }

    @Override
    public void onError(ANError error) {
        // Kinds 4 and 8 have their own failure handling; every other kind hands the error to the
        // TaskDispatcher in extra, so for those kinds extra must be one.
        if (kind == 4 || kind == 8) {
            onFailure(error);
            return;
        }
        Intrinsics.checkNotNullParameter(error, "error");
        ((TaskDispatcher) extra).onError(error);
    }


    /**
     * Kind 4 expects target to be an OrderHandler whose third is an AnalyticsLogger and second an
     * optional NetworkCallback, with extra the string appended to the log message; any other kind
     * expects target to be a DeliveryPresenter whose activity is a LoginActivity.
     */
    public void onFailure(ANError error) {
        switch(kind) {
            case 4:
                Intrinsics.checkNotNullParameter(error, "error");
                OrderHandler orderHandler = (OrderHandler) target;
                ((AnalyticsLogger) orderHandler.third).log("failed fetch order ".concat((String) extra));
                NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;
                // With no callback registered the failure is only logged.
                if (networkCallback != null) {
                    networkCallback.onServerError(error);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "anError");
                ((LoginActivity) ((DeliveryPresenter) target).activity).showLoginError(error);
                return;
        }
    }


    @Override
    public void onCancel() {}

    @Override
    public void onResponse(JSONObject response) {
        try {
            switch (this.kind) {
                case 4:
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Filled in by SyncCallback inside the transaction; Realm runs
                    // executeTransaction synchronously, so the value is readable right after it
                    // returns.
                    Ref.ObjectRef customOrder = new Ref.ObjectRef();

                    OrderHandler orderHandler = (OrderHandler) target;
                    Realm.getDefaultInstance().executeTransaction(new SyncCallback(customOrder, response, orderHandler, 3));
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) orderHandler.third;
                    analyticsLogger.log("Success fetch order ".concat((String) extra));

                    NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;
                    if (networkCallback != null) {
                        Object loadedOrder = customOrder.element;
                        // If the transaction left no order, this throws an
                        // UninitializedPropertyAccessException naming "order"; the check runs only
                        // when a callback is present.
                        if (loadedOrder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        networkCallback.onOrderLoaded((Order) loadedOrder);
                    }
                    return;
                default:
                    // Login path: extra must be the selected store, and the response must contain
                    // a "terminal" object with "name" and "cash_position", or a JSONException is
                    // thrown.
                    Intrinsics.checkNotNullParameter(response, "response");
                    LoginActivity activity = (LoginActivity) ((DeliveryPresenter) target).activity;
                    JSONObject terminal = response.getJSONObject("terminal");
                    Intrinsics.checkNotNullExpressionValue(terminal, "getJSONObject(...)");
                    Context context = (LoginActivity) activity;
                    Product2 store = (Product2) extra;
                    Intrinsics.checkNotNullParameter(store, "store");
                    String terminalName = terminal.getString("name");
                    Intrinsics.checkNotNullExpressionValue(terminalName, "getString(...)");
                    // Each value goes through its own editor with commit, which writes
                    // synchronously, so the preferences hold the terminal name, cash position and
                    // store code before the sync below starts.
                    SharedPreferences.Editor nameEditor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    nameEditor.putString("terminalName", terminalName);
                    nameEditor.commit();
                    int cashPosition = terminal.getInt("cash_position");
                    SharedPreferences.Editor cashEditor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    cashEditor.putInt("cashPosition", cashPosition);
                    cashEditor.commit();
                    String storeCode = store.getRequiredCode();
                    SharedPreferences.Editor storeEditor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    storeEditor.putString("storeCode", storeCode);
                    storeEditor.commit();
                    SharedPreferences pref = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    pref.edit();
                    POSDatabase.pool.getInstance(context).getBannerDao();

                    // The topic subscription happens only when the stored flag is true; a missing
                    // flag counts as false.
                    if (pref.getBoolean("incomingOrderNotificationEnabled", false)) {
                        FirebaseMessaging messaging;
                        synchronized (FirebaseMessaging.class) {
                            messaging = FirebaseMessaging.getInstance();
                        }
                        String topic = store.getNotificationTopic();
                        // A store without a notification topic makes this throw a
                        // NullPointerException, and the inventory sync below is then skipped.
                        Intrinsics.checkNotNull(topic);
                        messaging.subscribeToTopic(topic);
                    }
                    // The UnifiedCallback with kind 25 receives the sync result for the same store
                    // code saved above.
                    StoreSessionHelper.syncInventories(context, new UnifiedCallback(context, 25), store.getRequiredCode());
                    return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Expects target to be an AcknowledgementConfirmationActivity whose binding, loadingDialog,
     * presenter and itemMap are already set, and extra the Order2 being acknowledged; any unset
     * one throws before the request is sent.
     */
    @Override
    public void onConfirm() {
        try {
            AcknowledgementConfirmationActivity act = (AcknowledgementConfirmationActivity) target;
            CardBinding2 binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The layout is disabled and the loading dialog shown before the request goes out, so
            // the user cannot confirm twice while it runs.
            binding.layoutA.setEnabled(false);
            Dialog dialog = act.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            dialog.show();

            MultiRoleHandler presenter = act.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Map map = act.itemMap;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMap");
                throw null;
            }
            Order2 order = (Order2) extra;
            JSONObject json = new JSONObject();
            json.put("inventory_request", order.getCode2());
            JSONArray items = new JSONArray();
            // Map keys are ignored; each value contributes one item with its code and quantity, so
            // an empty map sends an empty "items" array.
            for (Map.Entry v : (Set<Map.Entry>) map.entrySet()) {
                RequestDraft draft = (RequestDraft) v.getValue();
                JSONObject item = new JSONObject();
                item.put("code", draft.code);
                item.put("quantity", draft.quantity);
                items.put(item);
            }
            json.put("items", items);
            // The response is handled by a DeliveryPresenter of kind 15 that holds the order and
            // the presenter.
            AppUtils2.postOrderingJson((AutoLockActivity) presenter.first, "inventory-requests/acknowledge", json)
                    .getAsJSONObject(new DeliveryPresenter(15, order, presenter));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the inferred type T, which resolves to RuntimeException at call sites, lets a
     * checked exception be thrown without declaring it; the method never returns, and callers
     * write throw before it so flow analysis sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
        throw (T)ex;
    }


    /**
     * Sets all three fields at once, which the callback roles that read target or extra rely on.
     */
    public DispatchHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind at 0 and keeps the database as target; extra becomes a WorkSqlStatement built
     * with kind 1 over the same database.
     */
    public DispatchHandler(POSDatabase_Impl poSDatabase) {
        this.kind = 0;
        this.target = poSDatabase;
        new RealmQueryTask(poSDatabase, 1);

        new PrintDeleteAdapter(poSDatabase, 2);

        new PrintDeleteAdapter(poSDatabase, 3);
        this.extra = new WorkSqlStatement(poSDatabase, 1);
    }

}
