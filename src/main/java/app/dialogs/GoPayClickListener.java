/*
 * Handles clicks in a payment fragment, with the action fixed by the mode given at construction:
 * mode 0 dismisses the fragment, and every other mode starts a payment. The payment path disables
 * the pay button, shows the loading dialog and parses the typed amount into the fragment's
 * sequence field. It then has the presenter turn the shared static order into JSON, adds the
 * amount as gross_amount, logs the attempt and posts the JSON to payments/pay-with-gopay, handing
 * the reply to a CallbackDispatcher built on the presenter. The fragment's binding, loadingDialog
 * and presenter must be set before a payment click.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.concurrent.CallbackDispatcher;
import handlers.OrderHandler;
import app.model.Order;
import app.ui.binding.GoPayBinding;

import unnamed.AnalyticsLogger;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GoPayClickListener
        implements View.OnClickListener {
    /**
     * Fixed at construction: 0 makes clicks dismiss the fragment, and any other value makes them
     * start a payment.
     */
    public final int mode;
    public final GoPayFragment fragment;

    public GoPayClickListener(GoPayFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            GoPayFragment fragment = this.fragment;
            switch (mode) {
                case 0: {
                    fragment.dismiss();
                    return;
                }
                default: {
                    GoPayBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws, but Java cannot
                        // see that, so throw null marks the branch as ending.
                        throw null;
                    }

                    // The pay button is disabled and the loading dialog is shown before the
                    // request is sent. The button is re-enabled here only if the amount cannot be parsed.
                    binding.payButton.setEnabled(false);
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }

                    dialog.show();
                    GoPayBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The amount text goes through a0 with "," and "", and the result is parsed by
                    // Integer.parseInt. An empty, non-numeric or out-of-int-range result throws
                    // NumberFormatException, which re-enables the button and dismisses the dialog.
                    try {
                        // For example, "1,250,000" loses its commas and parses to 1250000, which
                        // is stored in fragment.sequence. "12.50" still fails, because only commas
                        // are stripped. On failure, sequence keeps its earlier value, since the
                        // assignment never completes.
                        fragment.sequence = Integer.parseInt(binding1.amountEditText.getText().toString().replace(",", ""));
                    } catch (NumberFormatException e) {
                        binding1.payButton.setEnabled(true);
                        dialog.dismiss();
                        return;
                    }
                    OrderHandler presenter = fragment.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    // The order is read from a static field on GoPayFragment, shared by all
                    // instances, and must be set before this click; if it is not, checkNotNull
                    // throws NullPointerException.
                    Order order = GoPayFragment.order;
                    Intrinsics.checkNotNull(order);
                    int sequence = fragment.sequence;
                    JSONObject json = presenter.buildOrderJson(order);
                    // JSONObject.put replaces any gross_amount key that buildOrderJson already
                    // produced.
                    json.put("gross_amount", sequence);
                    // For example, "Attempting to pay for order <number> with an amount of
                    // 1250000", with the parsed amount, not the raw text.
                    String message = "Attempting to pay for order " + order.requireOrderNumber() + " with an amount of " + sequence;
                    ((AnalyticsLogger) presenter.tertiary).log(message);
                    OkHttpClient client = HttpClientHolder.client;
                    // Once the request is sent, nothing in this listener dismisses the loading
                    // dialog or re-enables the pay button.
                    AppUtils2.postOrderingJson((Context) presenter.primary, "payments/pay-with-gopay", json).getAsJSONObject(new CallbackDispatcher(presenter, 14));
                    return;
                }
            }
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException; it is rethrown as is through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original Throwable is thrown
        // unchanged; no value is ever returned.
        throw (T) thrown;
    }
}
