/*
 * Routes network, dialog and list callbacks through one class: each method switches on a kind
 * number fixed at construction and casts the payload to the type that kind expects. onResponse and
 * onError receive request results. onError handles kinds 18, 22 and 24 and any other kind itself,
 * except kinds 3, 7, 10, 12 and 14, which it hands to onNetworkError. onSuccess, onDone, onConfirm
 * and onCancel answer sync, login, list and dialog events. Each event arrives on a separate call,
 * and the payload must match the kind or the cast fails when the callback fires.
 */
package app.callbacks3;

import app.dispatch.AmountBinding;
import app.dispatch.NavigationEvent;

import app.listener.MemberDataImporter;
import app.listener.MemberDetailView;

import app.model.CacheEntry;
import app.model.Order;

import adapters.NetworkCallback;
import adapters.OrderImportTransaction;
import adapters.PrintType;

import app.login.MenuTarget;

import app.handlers.MultiTypeHandler;
import app.handlers.ResponseHandler;
import app.handlers.MemberPresenter;



import app.dialogs.ConfirmListener;
import app.dialogs.ItemCallback;
import app.dialogs.LoadingDialog2;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.report2.ErrorHandler;
import app.report2.HttpClientHolder;
import app.report2.AppUtils2;

import app.callbacks2.OrderHandler;
import app.callbacks2.ApiCallback;

import app.order.modification.ResponseListener;

import app.payment.PaymentEventListener;

import app.redemption.RewardApiCallback;

import app.pos.OrderRepository;

import app.order.util.OrderUtils;

import app.order.ui.FavoritesFragment;

import app.presenter.Handler2;

import app.dispatch2.MultiCallback;

import app.promotion.PromotionHelper;

import app.user.MemberTemplateLoader;


import app.receiver.AppLogger;
import app.receiver.AppMeasurementConfig;





import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.activities.baseFragment.SettingFragment;
import tormevel.id.android.order.PrintItemsActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.inject.Provider;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsLogger;

/**
 * Any kind/payload mismatch shows up as a ClassCastException inside the callback, not at
 * construction, so a new kind needs a matching payload type in every method it can reach.
 */
public final class UnifiedCallback implements JSONObjectRequestListener, ItemCallback, ErrorHandler, ConfirmListener {
    /**
     * Final, so an instance keeps one meaning for its whole life; each method treats any number it
     * does not name as its default case.
     */
    public final int kind;
    /**
     * Holds an activity, fragment, dialog, presenter or handler pair, depending on kind.
     */
    public Object payload;
    public static UnifiedCallback instance;

    /**
     * Argument order is payload first, then kind.
     */
    public UnifiedCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onSuccess() {
        try {
            // Default covers every kind other than 18, 22 and 24, and expects a LoginActivity
            // payload.
            switch (this.kind) {
                case 18:
                    // Sync times are refreshed before the dialog is dismissed, so the screen shows
                    // the new times once the dialog closes.
                    MasterDataStateActivity stateActivity = (MasterDataStateActivity) this.payload;
                    stateActivity.updateSyncTimes();
                    stateActivity.getLoadingDialog().dismissIfShowing();
                    Toast.makeText(stateActivity, "Inventories successfully synced", Toast.LENGTH_SHORT).show();
                    return;

                case 22:
                    ((LoadingDialog2) this.payload).dismissIfShowing();
                    return;

                case 24:
                    // The LoginActivity is reached through the MenuTarget's activity field, not
                    // taken from the payload directly.
                    LoginActivity activity = (LoginActivity) ((MenuTarget) this.payload).activity;
                    activity.proceedToLogin();
                    return;

                default:
                    // Starts a follow-up fetch after login, with a body of the form {"store":
                    // storeCode}.
                    LoginActivity context = (LoginActivity) this.payload;
                    MultiCallback multiCallback = new MultiCallback(context, 27);
                    JSONObject jsonObject = new JSONObject();
                    SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = preferences.edit();
                    // A missing key yields the given default rather than null, so the null check
                    // below passes.
                    String storeCode = preferences.getString("storeCode", "");
                    Intrinsics.checkNotNull(storeCode);
                    jsonObject.put("store", storeCode);

                    OkHttpClient client = HttpClientHolder.client;

                    // The answer goes to MultiTypeHandler mode 2, which also receives a
                    // MultiCallback of kind 27 built on the same activity.
                    AppUtils2.postOrderingRequest(context, "bill-of-materials/fetch", jsonObject)
                            .getAsJSONObject(new MultiTypeHandler(2, context, multiCallback));
                    return;
            }
        } catch (JSONException e) {
            // JSONObject.put declares a checked JSONException; sneakyThrow rethrows it unwrapped,
            // so this method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDone() {
        // Refreshes the parent NewOrderFragment of the FavoritesFragment payload.
        FavoritesFragment fragment = (FavoritesFragment) this.payload;
        NewOrderFragment parent = fragment.parentFragment;
        // A null parent raises an uninitialized-property exception naming "callback"; the throw
        // null after it is never reached.
        if (parent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        parent.onRefresh();
    }

    @Override
    public void onError(ANError error) {
        // The request answers (kinds 3, 7, 10, 12, 14) fail through onNetworkError.
        if (kind == 3 || kind == 7 || kind == 10 || kind == 12 || kind == 14) {
            onNetworkError(error);
            return;
        }
        // Kind 18 dismisses the sync dialog and reports the failure with a toast.
        if (this.kind == 18) {
            Intrinsics.checkNotNullParameter(error, "error");
            MasterDataStateActivity masterDataStateActivity = (MasterDataStateActivity) this.payload;
            masterDataStateActivity.getLoadingDialog().dismissIfShowing();
            Toast.makeText(masterDataStateActivity, "Sync inventories failed", Toast.LENGTH_SHORT).show();
        } else if (this.kind != 22) {
            if (this.kind != 24) {
                Intrinsics.checkNotNullParameter(error, "error");
                ((LoginActivity) this.payload).showLoginError(error);
            } else {
                Intrinsics.checkNotNullParameter(error, "error");
                MenuTarget menuTarget = (MenuTarget) this.payload;
                ((LoginActivity) menuTarget.activity).showLoginError(error);
            }
        } else {
            Intrinsics.checkNotNullParameter(error, "error");
            ((LoadingDialog2) this.payload).dismissIfShowing();
        }
    }

    /**
     * Forwards the error to a listener held inside the payload. Kinds 3 and 7 drop the error
     * silently when that listener is null, while kinds 10, 12 and the default case do not check
     * for null.
     */
    public void onNetworkError(ANError error) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                MemberPresenter memberPresenter = (MemberPresenter) this.payload;
                // A presenter with no attached view ignores the error.
                if (memberPresenter.view != null) {
                    MemberDetailView view = memberPresenter.view;
                    Intrinsics.checkNotNull(view);
                    view.showVoucherError(error);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(error, "error");
                OrderHandler orderHandler = (OrderHandler) this.payload;
                // The second field of the pair is an optional NetworkCallback.
                NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;
                if (networkCallback != null) {
                    NetworkCallback networkCallback2 = (NetworkCallback) orderHandler.second;
                    Intrinsics.checkNotNull(networkCallback2);
                    networkCallback2.onRequestError(error);
                    return;
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(error, "anError");
                ((ResponseListener) ((ApiCallback) this.payload).secondary).onModificationError(error);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(error, "error");
                ((PaymentEventListener) ((handlers.OrderHandler) this.payload).secondary).onPaymentError(error);
                return;
            default:
                // Any kind other than 3, 7, 10 and 12, including 14, lands here.
                Intrinsics.checkNotNullParameter(error, "error");
                ResponseHandler responseHandler = (ResponseHandler) this.payload;
                ((RewardApiCallback) responseHandler.second).onFailure(error);
                return;
        }
    }

    @Override
    public void onCancel() {
        // Only kind 27 acts on cancel; kind 23 and every other kind ignore it.
        switch (this.kind) {
            case 23:
            default:
                return;

            case 27:
                // Cancelling leaves the order screen by popping the fragment's navigation back
                // stack.
                OrderUtils.findNavController((NewOrderFragment) this.payload)
                        .popBackStack();
                return;
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            // Default covers any kind other than 3, 7, 10 and 12.
            switch (this.kind) {
                case 3:
                    Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
                    // With no "membership" object, the view is told there is no membership and
                    // nothing else is parsed.
                    final JSONObject membership = AppUtils2.getJsonObjectOrNull(jSONObject, "membership");
                    final MemberPresenter memberPresenter = (MemberPresenter) this.payload;
                    if (membership == null) {
                        if (memberPresenter.view != null) {
                            MemberDetailView view = memberPresenter.view;
                            Intrinsics.checkNotNull(view);
                            view.showNoMembership();
                            break;
                        }
                        break;
                    } else {
                        // A missing "activities" array is treated as empty. Entries that are not
                        // objects are skipped, so three entries with a bad second one yield two
                        // stamp records.
                        JSONArray orNull = AppUtils2.getJsonArrayOrNull(jSONObject, "activities");
                        if (orNull == null) {
                            orNull = new JSONArray();
                        }
                        final ArrayList elements = new ArrayList();
                        for (int i = 0; i < orNull.length(); i++) {
                            try {
                                final JSONObject jSONObject2 = orNull.getJSONObject(i);
                                Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");

                                elements.add(PromotionHelper.parseStampHistory(jSONObject2));
                            } catch (JSONException ignored) {
                                continue;
                            }
                        }
                        // The member is parsed from the whole response, not from the membership
                        // object.
                        final CacheEntry member = MemberTemplateLoader.parseMember(jSONObject);
                        final ArrayList memberIds = new ArrayList();
                        // Member ids are collected only when both "user" and its "member_ids"
                        // exist; otherwise an empty list is passed. A getString failure here is
                        // not caught by the loop and escapes through the outer catch.
                        final JSONObject userObject = AppUtils2.getJsonObjectOrNull(jSONObject, "user");
                        if (userObject != null) {
                            final JSONArray memberIdsArray = AppUtils2.getJsonArrayOrNull(userObject, "member_ids");
                            if (memberIdsArray != null) {
                                int length2 = memberIdsArray.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    memberIds.add(memberIdsArray.getString(i2));
                                }
                            }
                        }
                        // A detached view discards the parsed results.
                        if (memberPresenter.view != null) {
                            MemberDetailView view2 = memberPresenter.view;
                            Intrinsics.checkNotNull(view2);
                            view2.showMemberData(elements, member, memberIds);
                            break;
                        }
                    }

                    break;
                case 7:
                    Intrinsics.checkNotNullParameter(jSONObject, "response");

                    // The pair holds a Context first and an optional NetworkCallback second.
                    final OrderHandler orderHandler = (OrderHandler) this.payload;
                    // Old orders are purged before the import, so the transaction writes into the
                    // pruned store.
                    new OrderRepository((Context) orderHandler.first)
                            .purgeOldOrders();
                    Realm defaultInstance = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");

                    // OrderImportTransaction mode 1 runs inside one Realm write transaction; the
                    // instance is closed after it returns.
                    defaultInstance.executeTransaction(new OrderImportTransaction(defaultInstance, jSONObject, orderHandler, 1));
                    defaultInstance.close();
                    final Context context = (Context) orderHandler.first;
                    Intrinsics.checkNotNullParameter(context, "context");
                    final SharedPreferences preferences2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences2.edit();
                    // Stores the fetch time in epoch milliseconds under "fetchOpenOrder". commit
                    // writes synchronously, so the time is saved before the callback runs.
                    editor.putLong("fetchOpenOrder", new Date().getTime());
                    editor.commit();

                    final NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;

                    // The callback is notified last, after the import and the timestamp are both
                    // stored.
                    if (networkCallback != null) {
                        NetworkCallback networkCallback2 = (NetworkCallback) orderHandler.second;

                        Intrinsics.checkNotNull(networkCallback2);
                        networkCallback2.onOrdersFetched();
                        break;
                    }
                    break;
                case 10:
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    ((ResponseListener) ((ApiCallback) this.payload).secondary).onSuccess(jSONObject);
                    break;

                case 12:
                    Intrinsics.checkNotNull(jSONObject);

                    // Both payment.number and qr_code must be present. If either is missing, a
                    // JSONException escapes before anything is logged or reported. For example,
                    // number P1 logs "Successfully created payment with number P1."
                    String number = jSONObject.getJSONObject("payment").getString("number");

                    String qrCode = jSONObject.getString("qr_code");
                    handlers.OrderHandler orderHandler2 = (handlers.OrderHandler) this.payload;
                    StringBuilder message = new StringBuilder("Successfully created payment with number ");
                    message.append(number);
                    message.append(".");

                    ((AnalyticsLogger) orderHandler2.tertiary).log(message.toString());
                    Object secondary = orderHandler2.secondary;
                    Intrinsics.checkNotNull(number);
                    Intrinsics.checkNotNull(qrCode);

                    ((PaymentEventListener) secondary).onPaymentCreated(number, qrCode);
                    break;

                default:
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    // Member data is imported in MemberDataImporter mode 2 and the Realm instance
                    // is closed before the reward callback sees the response.
                    final Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");

                    realm.executeTransaction(new MemberDataImporter(jSONObject, 2));
                    realm.close();
                    ((RewardApiCallback) ((ResponseHandler) this.payload).second).onResponse(jSONObject);
                    break;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onConfirm() {
        // Default covers any kind other than 23 and 27, and expects a SettingFragment payload.
        switch (this.kind) {
            case 23:
                // Logout logs and flushes the confirmation before the request, so the entry is
                // sent even if the logout call fails.
                StoreIndexActivity activity3 = (StoreIndexActivity) this.payload;

                ((AnalyticsLogger) activity3.logoutDialog.getValue()).log("Logout confirmed.");
                AnalyticsLogger.flush((AnalyticsLogger) activity3.logoutDialog.getValue());
                // The loading dialog is shown now and handed, with the activity, to Handler2 mode
                // 7, which receives the logout answer.
                Dialog loadingDialog = new LoadingDialog2(activity3);
                loadingDialog.show();
                OkHttpClient client2 = HttpClientHolder.client;

                // The logout request is sent with a null body.
                AppUtils2.postOrderingJson(activity3, "auth/logout", null)
                        .getAsJSONObject(new Handler2(7, loadingDialog, activity3));
                break;

            case 27:
                NewOrderFragment fragment = (NewOrderFragment) this.payload;

                // Prints the checker slip for the fragment's current order; an unset order raises
                // an uninitialized-property exception naming "order".
                Context requireContextOrThrow = fragment.requireContextOrThrow();
                Order order = fragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                OrderUtils.startPrintItemsActivity(requireContextOrThrow, order, PrintType.CHECKER);
                break;

            default:
                // Navigates from the settings fragment to a fixed destination id with no
                // arguments.
                OrderUtils.findNavController((SettingFragment) this.payload)
                        .navigate(2131363136, null);
                break;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and erasure makes the cast
        // unchecked, so the original checked exception is thrown unchanged; the declared return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
