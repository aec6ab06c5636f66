/*
 * Routes a payment method chosen on the selection screen to the dialog, screen or request that
 * handles it, and closes that screen when an activity result comes back OK. The kind value chosen
 * at construction picks the routing table. Kind 0 covers cash, debit and credit cards, voucher,
 * GoPay, DANA, balance and the stamps voucher. Kind 1 always opens the detail dialog, and any
 * other kind handles the manual, display and print QRIS choices. Branches read the activity's
 * order, presenter or loading dialog, each of which must already be set or an
 * UninitializedPropertyAccessException is thrown. Several branches hand the order to a dialog
 * through a static field before showing it.
 */
package app.payment;

import app.database.ViewHelpers;
import app.dialogs.AmountFragment;
import app.dialogs.DanaPaymentFragment;
import app.dialogs.GoPayFragment;
import app.dialogs.MessageDialogFragment;
import app.dialogs.OrderPaymentFragment;
import app.dialogs.StampsPaymentFragment;
import androidx.appcompat.app.AlertDialog;
import handlers.OrderHandler;
import app.model.Order;
import app.pos.ServiceFactory;
import app.report2.PaymentMethod;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import tormevel.id.android.R;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;
import tormevel.id.android.order.payment_selection.PaymentVoucherActivity;

import app.ui.DialogFactory;
import androidx.fragment.app.DialogFragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionHandler
  implements PaymentMethodListener, ActivityResultCallback
{
  /**
   * Picks the branch in onPaymentMethodChosen: 0, 1, or anything else; onActivityResult ignores
   * it.
   */
  public final int kind;
  public final PaymentMethodSelectionActivity activity;

  public PaymentSelectionHandler(PaymentMethodSelectionActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  /**
   * Only RESULT_OK finishes the activity; a cancelled or other result leaves the user on the
   * selection screen to choose again.
   */
  @Override public void onActivityResult(Object result) {
    final ActivityResult paymentResult = (ActivityResult) result;
    final List defaultPaymentMethods = PaymentMethodSelectionActivity.defaultPaymentMethods;
    // A null result throws here, before its result code is read.
    Intrinsics.checkNotNullParameter(paymentResult, "it");
    if (paymentResult.getResultCode() == Activity.RESULT_OK)
      this.activity.finish();
  }

  @Override
  public void onPaymentMethodChosen(PaymentMethod type) {
    final PaymentMethodSelectionActivity activity = this.activity;
    switch (kind) {
    case 0:
      List _defaultPaymentMethods = PaymentMethodSelectionActivity.defaultPaymentMethods;
      final Order currentOrder;
      final Order orderFragment;
      // Methods are matched on their value field rather than by identity, so any PaymentMethod
      // carrying CASH's value takes this branch.
      if (type.value == PaymentMethod.CASH.value) {
        currentOrder = activity.order;
        if (currentOrder == null) {
          Intrinsics.throwUninitializedPropertyAccessException("order");
          throw null;
        }
        // If the order already has a pending payment, a message dialog is shown and no second cash
        // dialog opens.
        if (currentOrder.hasPendingPayment()) {
          final MessageDialogFragment messageDialog2 = DialogFactory.create("You can only have 1 cash payment", null, 29);
          messageDialog2.show(activity.getSupportFragmentManager(), messageDialog2.getTag());
        } else {
          final Order order = activity.order;
          if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
          }
          final OrderPaymentFragment orderPaymentFragment = new OrderPaymentFragment();
          final Bundle bundle = new Bundle();
          // The cash dialog receives only the order number, under the "order-number" key, which it
          // must read back under that same key.
          bundle.putString("order-number", order.requireOrderNumber());
          orderPaymentFragment.setArguments(bundle);
          orderPaymentFragment.show(activity.getSupportFragmentManager(), orderPaymentFragment.getTag());
          // show only commits a fragment transaction, so these calls still run before the dialog
          // is actually created.
          orderPaymentFragment.setCancelable(false);
          orderPaymentFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        }
      } else {
        if (type.value == PaymentMethod.DEBIT_CARD.value) {
          Context context2 = activity;
          Intrinsics.checkNotNullParameter(context2, "context");
          // If the "EDC" flag is absent it reads as false, so the detail dialog
          // is shown instead of the payment type dialog.
          SharedPreferences preferences2 = context2.getSharedPreferences("preferences", Context.MODE_PRIVATE);
          preferences2.edit();
          if (preferences2.getBoolean("EDC", false))
            activity.showPaymentTypeDialog(type);
          else
            activity.showPaymentDetailDialog(type);
        } else if (type.value == PaymentMethod.CREDIT_CARD.value) {
          Context context = activity;
          Intrinsics.checkNotNullParameter(context, "context");
          // Same switch as the debit branch: a stored true for "EDC" opens the payment type
          // dialog, false or missing opens the detail dialog.
          SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
          preferences.edit();

          if (preferences.getBoolean("EDC", false))
            activity.showPaymentTypeDialog(type);
          else {
            activity.showPaymentDetailDialog(type);
          }
        } else if (type.value == PaymentMethod.VOUCHER.value) {
          orderFragment = activity.order;
          if (orderFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
          }
          final AmountFragment amountDialog = new AmountFragment();
          // The order reaches the amount dialog through a static field rather than arguments, so
          // it is shared by every instance and replaced on the next voucher selection.
          AmountFragment.appSettings = orderFragment;
          amountDialog.show(activity.getSupportFragmentManager(), amountDialog.getTag());
          amountDialog.setCancelable(false);
          amountDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        } else {
          if (type.value == PaymentMethod.GO_PAY.value) {
            orderFragment = activity.order;
            if (orderFragment == null) {
              Intrinsics.throwUninitializedPropertyAccessException("order");
              throw null;
            }
            final GoPayFragment goPayFragment = new GoPayFragment();
            // As with the voucher, the order is handed over through a static field set before
            // show.
            GoPayFragment.order = orderFragment;
            goPayFragment.show(activity.getSupportFragmentManager(), goPayFragment.getTag());
          } else if (type.value == PaymentMethod.DANA.value) {
            orderFragment = activity.order;
            if (orderFragment == null) {
              Intrinsics.throwUninitializedPropertyAccessException("order");
              throw null;
            }
            final DanaPaymentFragment danaPaymentFragment = new DanaPaymentFragment();
            // Same static hand-over as GoPay, into DanaPaymentFragment's own field.
            DanaPaymentFragment.currentOrder = orderFragment;
            danaPaymentFragment.show(activity.getSupportFragmentManager(), danaPaymentFragment.getTag());

          } else if (type.value == PaymentMethod.BALANCE.value) {
            orderFragment = activity.order;
            if (orderFragment == null) {
              Intrinsics.throwUninitializedPropertyAccessException("order");
              throw null;
            }
            final StampsPaymentFragment stampsPaymentFragment = new StampsPaymentFragment();
            final Bundle bundle = new Bundle();
            // Like cash, the balance dialog gets only the order number under "order-number".
            bundle.putString("order-number", orderFragment.requireOrderNumber());
            stampsPaymentFragment.setArguments(bundle);
            stampsPaymentFragment.show(activity.getSupportFragmentManager(), stampsPaymentFragment.getTag());
          } else if (type.value == PaymentMethodSelectionActivity.stampsVoucherType.value) {
            final ActivityResultLauncher paymentLauncher = activity.paymentLauncher;
            orderFragment = activity.order;
            if (orderFragment == null) {
              Intrinsics.throwUninitializedPropertyAccessException("order");
              throw null;
            }
            final Intent paymentVoucher2 = new Intent((Context)activity, PaymentVoucherActivity.class);

            // This screen reads the number under "orderNumber", a different key from the
            // "order-number" used by the dialogs.
            paymentVoucher2.putExtra("orderNumber", orderFragment.requireOrderNumber());
            paymentLauncher.launch(paymentVoucher2, null);
          } else {
            // Any value not matched above shows a one-button "not available yet" dialog instead of
            // failing.
            final ServiceFactory serviceFactory = new ServiceFactory(6);
            final Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage("This payment method is not available yet.");
            ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
          }
        }
      }
      break;
    case 1:
      List _defaultPaymentMethods2 = PaymentMethodSelectionActivity.defaultPaymentMethods;
      // Kind 1 skips all per-method routing and always opens the detail dialog for the chosen
      // type.
      activity.showPaymentDetailDialog(type);
      break;
    default:
      // These checks use equals instead of value fields; a type matching none of the three does
      // nothing. Manual input is shown as a QRIS detail dialog.
      if (type.equals(PaymentMethodSelectionActivity.manualInputType)) {
        activity.showPaymentDetailDialog(PaymentMethod.QRIS);
      } else if (type.equals(PaymentMethodSelectionActivity.displayQrisType)) {
        // The loading dialog is checked and shown first, so if presenter or order is unset the
        // exception is thrown with the dialog already visible; it is not dismissed here.
        final Dialog paymentDialog = activity.loadingDialog;
        if (paymentDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
          throw null;
        }
        paymentDialog.show();

        final OrderHandler orderHandler = activity.presenter;
        if(orderHandler == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }

        final Order paymentOrder = activity.order;
        if(paymentOrder == null) {
          Intrinsics.throwUninitializedPropertyAccessException("order");
          throw null;
        }

        orderHandler.submitQrisPayment(paymentOrder);
      } else if (type.equals(PaymentMethodSelectionActivity.printQrisType)) {
        final ServiceFactory serviceFactory = new ServiceFactory(6);
        final Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage("This feature is currently unavailable");
        ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
      }
      break;
    }
  }
}
