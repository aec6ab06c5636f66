/*
 * Routes the results of network requests for orders, payments and redemptions by an integer kind
 * chosen at construction. validateCode and cancelRedemption post JSON through AppUtils2 and hand
 * the reply to separate callback objects. For requests where this object is the listener,
 * onResponse and onError send kinds 4 and 10 to onSuccess2 and onFailure, and every other kind to
 * the payment path. What context and payload hold depends on the kind, so each branch casts them
 * to the type that kind expects, and a mismatch throws ClassCastException.
 */
package app.ui.support;



import app.model.Order;
import app.model.OrderCallback;
import app.model.OrderLine;
import app.model.PaymentCallback;


import app.callbacks2.OrderHandler;

import app.database.ViewHelpers;

import app.dispatch.RequestCallback;


import kotlin.jvm.internal.Intrinsics;
import io.realm.BaseRealm;
import io.realm.RealmCache;
import io.realm.internal.OsObjectStore;


import app.payment.OrderDialogTask;

import app.pos.ServiceFactory;

import app.redemption.RedemptionListener;

import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.ErrorHandler;
import app.report2.HttpClients;


import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.order.payment_selection.PaymentActivity;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.Preconditions;


import androidx.fragment.app.Fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



import io.realm.Realm;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import callbacks.OrderCancelCallback;


import unnamed.AnalyticsLogger;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class ActionDispatcher implements JSONObjectRequestListener, PaymentCallback {
    /**
     * Selects the branch taken in onError, onResponse, onFailure and onSuccess2; for example, kind
     * 4 treats context as an OrderHandler and payload as a String.
     */
    public final int kind;
    /**
     * Cast differently per use: a Context for requests, a PaymentActivity on the payment path, an
     * OrderHandler for kind 4 and a RealmCache in ensureRealmTransaction. It is the only non-final
     * field.
     */
    public Object context;
    public final Object payload;

    public ActionDispatcher(int kind, Object payload, Object context) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }


    /**
     * Asks the member (user = the member's phone) to authorize; a new request id each time goes in
     * the body and to MultiRoleHandler kind 6, which hands it to onCodeValidated.
     */
    public void validateCode(String user) {
        try {
            JSONObject body = new JSONObject();
            String requestId = java.util.UUID.randomUUID().toString();
            body.put("user", user);
            body.put("request_id", requestId);
            body.put("timeout", 1);
            AppUtils2.postStampsJson((Context) this.context, "redemptions/authorize", body).getAsJSONObject(new app.callbacks2.MultiRoleHandler(6, this, requestId));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void cancelRedemption(int redemptionId) {
        JSONObject body;
        try {
            body = new JSONObject();
            body.put("id", redemptionId);
            // The Realm is opened only to read the item id and is closed in the finally block
            // before the request is posted, so no instance is held while the request runs; itemId
            // stays null when no local line has this redemption id.
            Realm realm = Realm.getDefaultInstance();
            String itemId = null;
            try {
                OrderLine redemption = (OrderLine) ViewHelpers.findFirstBy(redemptionId, realm.where(OrderLine.class), "redemptionID");
                if (redemption != null) {
                    itemId = redemption.getItemId();
                }
            } finally {
                realm.close();
            }
            OkHttpClient client = HttpClients.client;
            AppUtils2.postStampsJson((Context) this.context, "redemptions/cancel", body).getAsJSONObject(new RequestCallback(this, redemptionId, 7, itemId));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onError(ANError error) {
        // Kinds 4 (order cancel) and 10 (store sync) answer through onFailure and onSuccess2.
        if (kind == 4 || kind == 10) {
            onFailure(error);
            return;
        }
        Intrinsics.checkNotNullParameter(error, "error");
        // Any kind other than 4 and 10 that reaches here needs context to be a PaymentActivity and
        // payload to be the Order being paid.
        PaymentActivity paymentActivity = (PaymentActivity) this.context;
        paymentActivity.getLoadingDialog().dismiss();
        // A 403 reply only dismisses the loading dialog; any other error shows the same order
        // dialog and launches the same OrderDialogTask that onSuccess does, so the user sees the
        // order either way.
        if (error.getErrorCode() != 403) {
            Order order = (Order) this.payload;
            Intrinsics.checkNotNull(order);
            paymentActivity.showOrderDialog(order);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(paymentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderDialogTask(paymentActivity, order, null));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        if (kind == 4 || kind == 10) {
            onSuccess2(response);
        } else {
            onSuccess(response);
        }
    }

    public void onSuccess(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PaymentActivity paymentActivity = (PaymentActivity) this.context;
        paymentActivity.getLoadingDialog().dismiss();
        Order order = (Order) this.payload;
        Intrinsics.checkNotNull(order);
        paymentActivity.showOrderDialog(order);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(paymentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderDialogTask(paymentActivity, order, null));
    }


    public void onFailure(ANError anError) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(anError, "error");
                // For kind 4 the failure is logged through the handler's logger and then reported
                // to its listener, which must implement OrderCancelCallback; a null listener ends
                // the call after logging.
                OrderHandler orderHandler = (OrderHandler) this.context;
                String message = "failed to cancel order: " + anError.getMessage();
                ((AnalyticsLogger) orderHandler.logger).log(message);
                Fragment baseFragment = (Fragment) orderHandler.listener;
                if (baseFragment != null) {
                    ((OrderCancelCallback) baseFragment).onCancelFailure(anError);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(anError, "error");
                Object hostContext = this.context;
                Intrinsics.checkNotNull(hostContext);
                // The error dialog is shown before the ErrorHandler in payload is told, and
                // hostContext must be non-null or checkNotNull throws.
                ErrorDialogs.show((Context) hostContext, anError, new ServiceFactory(6));
                ((ErrorHandler) this.payload).onError(anError);
                return;
        }
    }

    public void onSuccess2(JSONObject response) {
        switch (this.kind) {
            case 4:
                OrderHandler orderHandler = (OrderHandler) this.context;
                // payload is the String appended to the log line; a null payload makes concat
                // throw NullPointerException.
                String message = "success cancel order: ".concat((String) this.payload);
                ((AnalyticsLogger) orderHandler.logger).log(message);
                Fragment baseFragment = (Fragment) orderHandler.listener;
                if (baseFragment != null) {
                    ((OrderCancelCallback) baseFragment).onOrderCancelled();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                try {
                    // OrderCallback, built with tag 8, applies the response inside one Realm
                    // transaction, so an exception inside it cancels the whole write; the instance
                    // is closed even when the transaction throws.
                    realm.executeTransaction(new OrderCallback(realm, response, (Context) this.context, (ErrorHandler) this.payload, 8));
                } finally {
                    realm.close();
                }
                return;
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes context before payload; flag is
     * not stored.
     */
    public ActionDispatcher(int kind, Object context, Object payload, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }


    /**
     * Kind 6 keeps the Context as context and the redemption listener as payload.
     */
    public ActionDispatcher(Context context, RedemptionListener redemptionListener) {
        this.kind = 6;
        this.context = context;
        // The listener must be a Fragment, otherwise construction throws ClassCastException.
        this.payload = (Fragment) redemptionListener;
    }

    /**
     * Kind 11 keeps the image view as context and the recycler view as payload; the layout
     * argument is not kept.
     */
    public ActionDispatcher(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView) {
        this.kind = 11;
        this.context = imageView;
        this.payload = recyclerView;
    }


    /**
     * Runs only for a count of zero or less. Reading configuration throws NullPointerException
     * when the cache has none. The schema version is tested before the write transaction and again
     * inside it, so a version set by another writer between the two checks is left alone, and e is
     * called only when the version is still -1.
     */
    public void ensureRealmTransaction(int count) {
        if (count <= 0) {
            ((RealmCache) this.context).configuration.getClass();
            BaseRealm realm = (io.realm.DynamicRealmCopy) this.payload;
            if (OsObjectStore.getSchemaVersion(realm.sharedRealm) == -1L) {
                realm.sharedRealm.beginTransaction();
                if (OsObjectStore.getSchemaVersion(realm.sharedRealm) == -1L) {
                    OsObjectStore.e(realm.sharedRealm);
                }
                realm.sharedRealm.commitTransaction();
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it: the cast to T is erased, so the
     * compiler treats a checked exception as unchecked. It never returns; the RuntimeException
     * return type only lets callers write throw rethrowUnchecked(...) so the compiler sees that
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
