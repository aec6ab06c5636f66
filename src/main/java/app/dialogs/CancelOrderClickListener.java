/*
 * Handles the two buttons of OrderNotesDialog: one only closes it, the other closes it and asks
 * the server to cancel the order. The cancel path reads the redemption switch and the notes from
 * the dialog's binding. It then shows the loading dialog of the OrderDetailFragment held by
 * responseListener and logs the attempt. Finally it posts a JSON body to the orders/cancel
 * endpoint, with the response handed to an ActionDispatcher that carries the order number.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.callbacks2.OrderHandler;
import app.concurrent.CallbackDispatcher;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.ui.support.ActionDispatcher;
import app.binding.FileUtils;

import tormevel.id.android.order.panels.OrderDetailFragment;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import unnamed.AnalyticsLogger;

public final class CancelOrderClickListener implements View.OnClickListener {
    public final int actionId;
    public final OrderNotesDialog notesDialog;

    public CancelOrderClickListener(OrderNotesDialog orderNotesDialog, int i) {
        this.actionId = i;
        this.notesDialog = orderNotesDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.actionId) {
                case 0:
                    this.notesDialog.dismiss();
                    return;
                default:
                    OrderNotesDialog orderNotesDialog = this.notesDialog;
                    // Dismissing first does not lose the input, because the binding still refers
                    // to the switch and the text field, so their values can be read afterwards.
                    orderNotesDialog.dismiss();
                    CallbackDispatcher callbackDispatcher = orderNotesDialog.responseListener;
                    if (callbackDispatcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                        throw null;
                    }
                    FileUtils fileUtils = orderNotesDialog.binding;
                    if (fileUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean isChecked = ((SwitchCompat) fileUtils.cancelRedemptionsSwitch).isChecked();
                    FileUtils fileUtils2 = orderNotesDialog.binding;
                    if (fileUtils2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String notes = ((EditText) fileUtils2.notesInput).getText().toString();
                    Intrinsics.checkNotNullParameter(notes, "notes");
                    // The dispatcher's target must be an OrderDetailFragment; any other type makes
                    // this cast throw ClassCastException.
                    OrderDetailFragment orderDetailFragment = (OrderDetailFragment) callbackDispatcher.target;
                    Dialog dialog = orderDetailFragment.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.show();
                    OrderHandler orderHandler = orderDetailFragment.orderDetailPresenter;
                    if (orderHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderDetailPresenter");
                        throw null;
                    }
                    String orderNumber = orderDetailFragment.getOrder().requireOrderNumber();
                    Context context = (Context) orderHandler.first;
                    // The employee code comes from the private preferences file; when none is
                    // stored, the empty string is both logged and sent.
                    String string = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("employeeCode", "");
                    StringBuilder s2 = new StringBuilder("trying to cancel order: ").append(orderNumber).append(" ").append(notes).append(" by ");
                    s2.append(string);
                    ((AnalyticsLogger) orderHandler.third).log(s2.toString());
                    // The body holds the order number, the employee code, the cancel_redemptions
                    // switch state and the free-text notes. JSONObject.put can throw the checked
                    // JSONException, which the outer catch passes on.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("order", orderNumber);
                    jSONObject.put("employee", string);
                    jSONObject.put("cancel_redemptions", isChecked);
                    jSONObject.put("notes", notes);
                    OkHttpClient client = HttpClientHolder.client;
                    // The response goes to an ActionDispatcher built with kind 4, the handler, the
                    // order number and false.
                    AppUtils2.postOrderingJson(context, "orders/cancel", jSONObject).getAsJSONObject(new ActionDispatcher(4, orderHandler, orderNumber, false));
                    return;
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, so nothing is swallowed or wrapped here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown without a
        // wrapper.
        throw (T) thrown;
    }
}
