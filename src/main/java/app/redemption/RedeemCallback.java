/*
 * Adapts a RedeemFragment to a one-argument Kotlin function, so that the voucher list adapter and
 * the code search watcher can both call back into the same fragment. The int given at construction
 * picks the branch in invoke. A picked voucher goes straight to the fragment's applyPromotion. A
 * typed code longer than three characters shows the spinner, hides the result card and error text,
 * and posts a validation request built from the fragment's order and the stored store code. A
 * shorter code resets those three views. Any exception, checked or not, leaves invoke unchecked.
 */
package app.redemption;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.ApiCallback;

import app.encoding.RedeemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import app.model.OrderChannel;
import app.model.Receipt;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import prefs.ExceptionFactory;

import app.report2.AppUtils2;
import app.report2.HttpClients;

import app.ui.support.ActionDispatcher;

// 0: a voucher was picked from the list; otherwise: the code typed into the search field changed.
public final class RedeemCallback implements Function1 {
    /**
     * RedeemFragment creates one instance with 0 for its RecyclerAdapter and one with 1 for its
     * SearchTextWatcher; any value other than 0 takes the code branch.
     */
    public final int callbackId;
    public final RedeemFragment fragment;

    public RedeemCallback(RedeemFragment fragment, int i) {
        this.callbackId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return Unit.INSTANCE, because Function1 must return a value even when
        // there is nothing to report.
        try {
            Unit unit = Unit.INSTANCE;
            RedeemFragment fragment = this.fragment;
            switch (this.callbackId) {
                case 0: {
                    Receipt voucher = (Receipt) obj;
                    // A null argument fails here, and a non-Receipt argument fails at the cast
                    // above, before the fragment is touched.
                    Intrinsics.checkNotNullParameter(voucher, "voucher");
                    fragment.applyPromotion(voucher);
                    return unit;
                }
                default: {
                    String code = (String) obj;
                    Intrinsics.checkNotNullParameter(code, "it");
                    // Example: "abc" (length 3) only hides the views, while "abcd" (length 4)
                    // sends a request; an empty string also hides them.
                    if (code.length() > 3) {
                        // The fragment's binding is read again before each view change, and each
                        // read throws if onCreateView has not set it yet.
                        RedeemBinding redeemBinding = fragment.binding;
                        if (redeemBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProgressBar) redeemBinding.pregeneratedProgressBar).setVisibility(View.VISIBLE);
                        RedeemBinding redeemBinding2 = fragment.binding;
                        if (redeemBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) redeemBinding2.pregeneratedVoucherLayout).setVisibility(View.GONE);
                        RedeemBinding redeemBinding3 = fragment.binding;
                        if (redeemBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) redeemBinding3.pregeneratedErrorTextView).setVisibility(View.GONE);
                        // redemptionPresenter and order are assigned in the fragment's
                        // onViewCreated, so this branch throws if text changes before that.
                        ActionDispatcher actionDispatcher = fragment.redemptionPresenter;
                        if (actionDispatcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("redemptionPresenter");
                            throw null;
                        }
                        Order order = fragment.order;
                        if (order == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        OkHttpClient client = HttpClients.client;
                        JSONObject jSONObject = new JSONObject();
                        OrderChannel channel = OrderChannel.UNDEFINED;
                        // The channel field is the literal 2 on every request; it is not taken
                        // from the order.
                        jSONObject.put("channel", 2);
                        jSONObject.put("voucher_code", code);
                        Context context = (Context) actionDispatcher.context;
                        // The store code is read through the presenter's context from the
                        // "preferences" store under "storeCode", with an empty string as the
                        // default.
                        jSONObject.put("store", ExceptionFactory.getPreferenceString(context, "preferences", 0, "storeCode", ""));
                        jSONObject.put("transaction_value", order.getTransactionValue());
                        jSONObject.put("user", order.getUser());
                        // The call returns at once and the response goes to ApiCallback; in the
                        // fragment, onOrderLoaded(Receipt) and onValidationError are the methods
                        // that hide the spinner shown above.
                        AppUtils2.post(context, "vouchers/validate", jSONObject).getAsJSONObject(new ApiCallback(6, actionDispatcher, code));
                    } else {
                        // Clearing or shortening the code hides a voucher card or error left from
                        // an earlier validation.
                        fragment.hidePregeneratedViews();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // JSONObject.put declares JSONException; passing it through rethrow lets invoke keep
            // the Function1 signature without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
