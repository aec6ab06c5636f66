/*
 * Handles clicks in OrderOptionsDialog. Code 0 dismisses, reads the notes, shows the
 * NewOrderFragment's loading dialog and logs a line. It then posts the order number, employee and
 * notes to orders/reject, passing the response to a MultiRoleHandler with the order presenter and
 * order. All other codes only dismiss. The NewOrderFragment comes from the static
 * OrderOptionsDialog.responseListener, which must be set first.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.callbacks2.MultiRoleHandler;
import app.callbacks2.OrderHandler;
import app.dispatch.EditCashPositionBinding;
import app.model.Order;
import app.report.OrderCancelResponseHandler;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import unnamed.AnalyticsLogger;

public final class RejectOrderClickListener implements android.view.View.OnClickListener {
  public final int action;

  public final OrderOptionsDialog dialog;

  public RejectOrderClickListener(OrderOptionsDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {

    try {
      switch (action) {
        case 0:
          OrderOptionsDialog orderOptionsDialog = this.dialog;
          // The dialog closes first, but its binding field is still read below for the notes.
          orderOptionsDialog.dismiss();
          OrderCancelResponseHandler orderCancelResponseHandler = OrderOptionsDialog.responseListener;

          if (orderCancelResponseHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("responseListener");
            throw null;
          }

          EditCashPositionBinding editCashPositionBinding = orderOptionsDialog.binding;
          if (editCashPositionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          // The notes are used untrimmed and may be empty.
          String cancellationNotes = ((EditText) editCashPositionBinding.notesInput).getText().toString();
          NewOrderFragment newOrderFragment = orderCancelResponseHandler.fragment;

          Dialog loadingDialog = newOrderFragment.getLoadingDialog();
          loadingDialog.show();

          OrderHandler orderHandler = newOrderFragment.getOrderPresenter();
          Order order = newOrderFragment.order;
          if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
          }

          // The employee is the zoneSelector value cast to String. The same value goes into both
          // the log line and the request body.
          String paramEx = (String) newOrderFragment.zoneSelector.getValue();

          String orderNumber = order.requireOrderNumber();
          // For example, order 1024, employee E1 and notes "no stock" give "Reject 1024 by E1 - no
          // stock".
          String logMessage = new StringBuilder("Reject ").append(orderNumber).append(" by ").append(paramEx).append(" - ").append(cancellationNotes).toString();

          ((AnalyticsLogger) orderHandler.third).log(logMessage);

          JSONObject json = new JSONObject();
          // requireOrderNumber is called again here on the same order, so it yields the same
          // number as in the log line.
          json.put("order", order.requireOrderNumber());
          json.put("employee", paramEx);
          json.put("notes", cancellationNotes);

          OkHttpClient okHttpClient = HttpClientHolder.client;

          // The presenter's first element serves as the request context; its third element is the
          // logger used above.
          Context context = (Context) orderHandler.first;
          AppUtils2.postOrderingJson(context, "orders/reject", json)
                  .getAsJSONObject(new MultiRoleHandler(4, orderHandler, order));
          break;
        // Codes 1 and 2, like any other, only close the dialog.
        case 1:
          dialog.dismiss();
          break;
        default:
          dialog.dismiss();
          break;
      }
    } catch (Throwable throwable) {
      // Lets checked exceptions from JSONObject.put leave onClick without being wrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
