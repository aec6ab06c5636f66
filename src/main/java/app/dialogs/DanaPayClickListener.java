/*
 * Click handler for the DanaPaymentFragment buttons: mode 0 dismisses the fragment and any other
 * mode starts a payment. Starting one disables the pay button, shows the loading dialog and reads
 * the entered amount into payAmount. It then adds that amount as "amount" to the order JSON from
 * the fragment's OrderHandler, logs the attempt and posts the JSON to the "payments/pay-with-dana"
 * path, with a UnifiedCallback taking the reply. The fragment's binding, loadingDialog, presenter
 * and static currentOrder must be set first, as its onActivityCreated does.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import app.callbacks3.UnifiedCallback;
import handlers.OrderHandler;
import app.model.Order;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.ui.binding.GoPayBinding;

import unnamed.AnalyticsLogger;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DanaPayClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final DanaPaymentFragment dialog;

    public DanaPayClickListener(DanaPaymentFragment danaPaymentFragment, int i) {
        this.mode = i;
        this.dialog = danaPaymentFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                int parseInt2;
                DanaPaymentFragment danaPaymentFragment = this.dialog;
                try {
                    GoPayBinding goPayBinding5 = danaPaymentFragment.binding;
                    if (goPayBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button is disabled first so a second tap cannot send a second request.
                    // The parse-failure path and the fragment's onPaymentError enable it again.
                    goPayBinding5.payButton.setEnabled(false);
                    Dialog dialog = danaPaymentFragment.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.show();
                    GoPayBinding goPayBinding6 = danaPaymentFragment.binding;
                    if (goPayBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After a0 with "," and "", the text must parse as an int. Otherwise
                    // the button is re-enabled, the loading dialog dismissed and nothing is sent.
                    try {
                        // For example "150,000" becomes "150000" and then 150000; "150000.5" or an
                        // empty field throws NumberFormatException.
                        danaPaymentFragment.payAmount = Integer.parseInt(goPayBinding6.amountEditText.getText().toString().replace(",", ""));
                    } catch (NumberFormatException e) {
                        goPayBinding6.payButton.setEnabled(true);
                        dialog.dismiss();
                        return;
                    }
                    OrderHandler orderHandler = danaPaymentFragment.presenter;
                    if (orderHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    Order order = DanaPaymentFragment.currentOrder;
                    // currentOrder is static on the fragment and must be set before pay is tapped;
                    // a null order throws here.
                    Intrinsics.checkNotNull(order);
                    int i = danaPaymentFragment.payAmount;
                    // The amount sent is the parsed payAmount, put under the key "amount" in the
                    // JSON from buildOrderJson.
                    JSONObject jSONObject = orderHandler.buildOrderJson(order);
                    jSONObject.put("amount", i);
                    StringBuilder stringBuilder = new StringBuilder("Attempting to pay for order ");
                    stringBuilder.append(order.requireOrderNumber());
                    stringBuilder.append(" with an amount of ");
                    stringBuilder.append(order.getGrandTotal());
                    String str = "payments/pay-with-dana";
                    ((AnalyticsLogger) orderHandler.tertiary).log(stringBuilder.toString());
                    OkHttpClient client = HttpClientHolder.client;
                    parseInt2 = 12;
                    // The OrderHandler's primary field is used as the Context, and UnifiedCallback
                    // with tag 12 receives the JSON reply.
                    AppUtils2.postOrderingJson((Context) orderHandler.primary, str, jSONObject).getAsJSONObject(new UnifiedCallback(orderHandler, parseInt2));
                    return;
                } catch (Throwable th) {
                    // JSONObject.put declares the checked JSONException, so any Throwable is
                    // passed on unchanged through rethrowUnchecked rather than wrapped.
                    throw rethrowUnchecked(th);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable leaves this
        // method. Callers write throw rethrowUnchecked(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
