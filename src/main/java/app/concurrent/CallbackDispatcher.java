/*
 * Receives network responses, network errors, sync results and barcode detections, and sends each
 * to one of several behaviours chosen by the integer kind. Each behaviour casts the shared target
 * field to the type it expects without checking, so kind and target must be paired correctly and
 * target set before any callback arrives. JSON responses enter through onResponse and go to
 * onSuccess2. Errors enter through onError, which splits them between request error handling in
 * onRequestError and the sync-dialog handling kept in onError itself. onDone and receiveDetections
 * ignore kind and always use the target as a fragment or activity.
 */
package app.concurrent;

import app.dispatch.PostRunnable;
import app.listener.MemberDataImporter;
import app.listener.MemberDetailView;
import app.model.Order;
import com.google.android.gms.vision.Detector;
import adapters.SearchProductViews;
import app.login.LoginLaunchBlock;
import app.login.MenuTarget;
import app.payment.PaymentEventListener;
import app.handlers.MemberPresenter;
import handlers.OrderHandler;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.widget.Toast;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.order.SearchProductActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;
import com.androidnetworking.error.ANError;
import app.report2.SharedPrefs;
import io.realm.Realm;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.LoadingDialog2;
import org.json.JSONObject;
import unnamed.AnalyticsLogger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.report2.ErrorHandler;

public final class CallbackDispatcher implements JSONObjectRequestListener, ErrorHandler, Detector.Processor {
    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;
    // The object the selected behaviour works on.
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any callback fires, because every branch
     * dereferences it.
     */
    public CallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        // Kind 20 reports the end of a promotions sync to its activity; every other kind treats
        // target as a LoadingDialog2 and only dismisses it.
        switch (this.kind) {
            case 20: {
                MasterDataStateActivity activity = (MasterDataStateActivity) this.target;
                // Sync times are refreshed before the dialog closes, so the screen is current when
                // the success toast appears.
                activity.updateSyncTimes();
                activity.getLoadingDialog().dismissIfShowing();
                Toast.makeText(activity, "Promotions successfully synced", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                ((LoadingDialog2) this.target).dismissIfShowing();
                return;
        }
    }

    /**
     * Order matters: redemptions are reloaded before the order is recalculated with the checkout
     * context, and the list and details are rebound last so they show the new totals.
     */
    public final void onDone() {
        NewOrderFragment fragment = (NewOrderFragment) this.target;
        fragment.loadRedemptions();
        Order order = fragment.order;
        if (order == null) {
            // The Kotlin intrinsic always throws for an unset order; the throw null after it only
            // satisfies Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        order.recalculate(fragment.getCheckoutContext());
        fragment.rebuildItemList();
        fragment.bindOrderDetails();
    }

    /**
     * Nothing is held between detection batches, so there is nothing to free.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void receiveDetections(Detector.Detections detections) {
        SparseArray sparseArray = detections.getDetectedItems();
        int size = sparseArray.size();
        Object obj = this.target;
        // Empty batches are dropped; otherwise the whole SparseArray is passed on unchanged.
        if (size != 0) {
            SearchProductViews searchProductViews = ((SearchProductActivity) obj).combinedBinding;
            if (searchProductViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("combinedBinding");
                throw null;
            }
            // Posting to the search field queues PostRunnable kind 8 on the thread that owns that
            // view, so the activity handles the detections there rather than on the thread that
            // delivered them.
            searchProductViews.searchProductEditText.post(new PostRunnable(8, (SearchProductActivity) obj, sparseArray));
        }
    }

    @Override
    public final void onError(ANError error) {
        // Kinds 4, 14 and 26 answer requests; the others are told how a sync ended.
        if (kind == 4 || kind == 14 || kind == 26) {
            onRequestError(error);
            return;
        }
        switch (this.kind) {
            case 20: {
                // Throws a NullPointerException naming error when the network layer passes null,
                // before the dialog is touched.
                Intrinsics.checkNotNullParameter(error, "error");
                MasterDataStateActivity activity = (MasterDataStateActivity) this.target;
                activity.getLoadingDialog().dismissIfShowing();
                Toast.makeText(activity, "Sync promotions failed", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                ((LoadingDialog2) this.target).dismissIfShowing();
                return;
        }
    }

    /**
     * Kind 4 reaches the member presenter's view, kind 14 the payment listener held in the
     * OrderHandler's secondary slot, and any other kind the LoginActivity behind a MenuTarget.
     */
    public final void onRequestError(ANError error) {
        switch (this.kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(error, "anError");
                Object view = ((MemberPresenter) this.target).view;
                // A null view means nothing is attached, so the error is dropped without notice.
                if (view != null) {
                    ((MemberDetailView) view).showMemberError(error);
                }
                return;
            }
            case 14:
                Intrinsics.checkNotNullParameter(error, "error");
                ((PaymentEventListener) ((OrderHandler) this.target).secondary).onPaymentError(error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "anError");
                MenuTarget menuTarget = (MenuTarget) this.target;
                LoginActivity loginActivity = (LoginActivity) menuTarget.activity;
                loginActivity.showLoginError(error);
                return;
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        onSuccess2(response);
    }

    public final void onSuccess2(JSONObject jSONObject) {
        try {
            switch (this.kind) {
                case 4: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    MemberPresenter memberPresenter = (MemberPresenter) this.target;
                    Context context = (Context) memberPresenter.context;
                    // Records when areas were last synced, in milliseconds since the epoch; commit
                    // writes synchronously before the import starts.
                    SharedPreferences.Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    editor.putLong("sync-areas", new Date().getTime());
                    editor.commit();
                    // The import runs as one Realm transaction, and the finally block closes the
                    // instance even when the import throws.
                    Realm defaultInstance = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
                    try {
                        defaultInstance.executeTransaction(new MemberDataImporter(jSONObject, 0));
                    } finally {
                        defaultInstance.close();
                    }
                    Object view = memberPresenter.view;
                    if (view != null) {
                        ((MemberDetailView) view).refresh();
                    }
                    return;
                }
                case 14: {
                    Intrinsics.checkNotNull(jSONObject);
                    // Expects a payment object with a number and a top-level qr_code_url; a
                    // missing key throws JSONException, which the catch below rethrows unchecked.
                    String string = jSONObject.getJSONObject("payment").getString("number");
                    OrderHandler orderHandler = (OrderHandler) this.target;
                    String str = "Successfully created payment with number " + string + ".";
                    ((AnalyticsLogger) orderHandler.tertiary).log(str);
                    String string2 = jSONObject.getString("qr_code_url");
                    Object paymentEventListener = orderHandler.secondary;
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNull(string2);
                    ((PaymentEventListener) paymentEventListener).onPaymentCreated(string, string2);
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(jSONObject, "payload");
                    // resend_timeout is read as seconds and turned into an absolute time: 60
                    // seconds with the clock at 1,000,000 ms gives 1,060,000 ms.
                    long resendTimeout = jSONObject.getLong("resend_timeout");
                    MenuTarget menuTarget = (MenuTarget) this.target;
                    long resendAt = resendTimeout * 1000 + new Date().getTime();
                    SharedPreferences.Editor editor = ((SharedPrefs) ((kotlin.Lazy) menuTarget.lazyValue).getValue()).editor;
                    editor.putLong("OTP_RESEND_TIMEOUT", resendAt);
                    editor.commit();
                    // The login flow starts only after the resend deadline is committed, so the
                    // next screen can read it.
                    LoginLaunchBlock.start((LoginActivity) menuTarget.activity);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked JSON errors leave onResponse, which declares none, without wrapping
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used when the target is known at creation, so every callback can use it at once.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into no check, so the original throwable propagates unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
