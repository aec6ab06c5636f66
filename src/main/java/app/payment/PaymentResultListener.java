/*
 * Acts as several PaymentActivity callbacks in one class, and the action code given at
 * construction selects the branch. As a Realm transaction, it clears the order's receipt number
 * and upserts the order. As a PaymentMethodListener, action 2 opens the dialog or screen for the
 * chosen method, action 3 goes straight to the payment type dialog, and other codes handle the
 * QRIS options. As an ActivityResultCallback, action 0 handles the camera permission answer,
 * action 5 a finished child screen, and other codes a captured photo. Every path reads the
 * activity's order and public fields, so the activity must be fully set up before any callback
 * fires.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import handlers.OrderHandler;
import app.database.ViewHelpers;
import app.dialogs.AmountFragment;
import app.dialogs.DanaPaymentFragment;
import app.dialogs.GoPayFragment;
import app.dialogs.MessageDialogFragment;
import app.dialogs.OrderPaymentFragment;
import app.dialogs.OrderAmountDialogFragment;
import app.dialogs.StampsPaymentFragment;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.DispatchAdapter;
import app.model.Order;
import app.pos.ServiceFactory;
import app.report2.PaymentMethod;
import app.ui.DialogFactory;

import tormevel.id.android.R;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.order.payment_selection.PaymentVoucherActivity;

import io.realm.Realm;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class PaymentResultListener implements ActivityResultCallback, Realm.Transaction, PaymentMethodListener {
    /**
     * Selects the branch in onPaymentMethodChosen and onActivityResult, while execute ignores it.
     * The same code means different things in the two methods. For example, 0 is the permission
     * result in onActivityResult but falls to the QRIS branch in onPaymentMethodChosen.
     */
    public final int action;
    public final PaymentActivity activity;

    public PaymentResultListener(PaymentActivity paymentActivity, int n) {
        this.action = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void execute(Realm realm) {
        List list = PaymentActivity.defaultPaymentMethods;
        PaymentActivity paymentActivity = this.activity;
        // The receipt number is cleared before the write, so the stored order loses any earlier
        // receipt number. copyToRealmOrUpdate then writes the in-memory order over the stored
        // order that has the same primary key.
        paymentActivity.getOrder().setReceiptNumber(null);
        realm.copyToRealmOrUpdate(paymentActivity.getOrder());
    }

    @Override
    public final void onPaymentMethodChosen(PaymentMethod action) {
        PaymentActivity paymentActivity = this.activity;
        switch (this.action) {
            case 2: {
                List list = PaymentActivity.defaultPaymentMethods;
                int cashValue = PaymentMethod.CASH.value;
                int value = action.value;
                // Methods are told apart by their integer value, checked in order. The first
                // matching branch wins and the rest are skipped.
                if (value == cashValue) {
                    // Only one cash payment is allowed. While the order already has a pending
                    // payment, an error message is shown instead of opening OrderPaymentFragment.
                    if (paymentActivity.getOrder().hasPendingPayment()) {
                        MessageDialogFragment dialog = DialogFactory.createMessageDialog("You can only have 1 cash payment", null, 29);
                        dialog.show(paymentActivity.getSupportFragmentManager(), dialog.getTag());
                    } else {
                        Order order = paymentActivity.getOrder();
                        OrderPaymentFragment orderPaymentFragment = new OrderPaymentFragment();
                        Bundle bundle = new Bundle();
                        // The fragment receives only the order number, under order-number, not the
                        // order object.
                        bundle.putString("order-number", order.requireOrderNumber());
                        orderPaymentFragment.setArguments(bundle);
                        orderPaymentFragment.show(paymentActivity.getSupportFragmentManager(), orderPaymentFragment.getTag());
                        // Setting cancelable to false stops the dialog from being dismissed by the
                        // back button or by tapping outside it.
                        orderPaymentFragment.setCancelable(false);
                        orderPaymentFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    }
                } else if (value == PaymentMethod.DEBIT_CARD.value) {
                    SharedPreferences sp = paymentActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sp.edit();
                    // The EDC preference defaults to false. When it is true, card payments open
                    // OrderAmountDialogFragment. When it is false or was never saved, they go to
                    // the activity's payment type dialog.
                    if (sp.getBoolean("EDC", false)) {
                        Order order2 = paymentActivity.getOrder();
                        OrderAmountDialogFragment paymentTypeDialogFragment = new OrderAmountDialogFragment();
                        // The chosen method and the order are passed through static fields before
                        // show. Every instance therefore shares them, and a later selection
                        // replaces them.
                        OrderAmountDialogFragment.orderUpdater = action;
                        OrderAmountDialogFragment.order = order2;
                        paymentTypeDialogFragment.show(paymentActivity.getSupportFragmentManager(), paymentTypeDialogFragment.getTag());
                        paymentTypeDialogFragment.setCancelable(false);
                        paymentTypeDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    } else {
                        paymentActivity.showPaymentTypeDialog(action);
                    }
                } else if (value == PaymentMethod.CREDIT_CARD.value) {
                    SharedPreferences sp2 = paymentActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sp2.edit();
                    // Credit card follows the same rule as debit card and reads the same EDC flag.
                    if (sp2.getBoolean("EDC", false)) {
                        Order order3 = paymentActivity.getOrder();
                        OrderAmountDialogFragment paymentTypeDialogFragment2 = new OrderAmountDialogFragment();
                        OrderAmountDialogFragment.orderUpdater = action;
                        OrderAmountDialogFragment.order = order3;
                        paymentTypeDialogFragment2.show(paymentActivity.getSupportFragmentManager(), paymentTypeDialogFragment2.getTag());
                        paymentTypeDialogFragment2.setCancelable(false);
                        paymentTypeDialogFragment2.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    } else {
                        paymentActivity.showPaymentTypeDialog(action);
                    }
                } else if (value == PaymentMethod.VOUCHER.value) {
                    Order order4 = paymentActivity.getOrder();
                    AmountFragment amountFragment = new AmountFragment();
                    // Like the card dialog, the voucher dialog receives the order through a static
                    // field set before show.
                    AmountFragment.appSettings = order4;
                    amountFragment.show(paymentActivity.getSupportFragmentManager(), amountFragment.getTag());
                    amountFragment.setCancelable(false);
                    amountFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                } else if (value == PaymentMethod.GO_PAY.value) {
                    Order order5 = paymentActivity.getOrder();
                    GoPayFragment goPayFragment = new GoPayFragment();
                    // GoPay and DANA also receive the order through static fields on their
                    // fragments before show.
                    GoPayFragment.order = order5;
                    goPayFragment.show(paymentActivity.getSupportFragmentManager(), goPayFragment.getTag());
                } else if (value == PaymentMethod.DANA.value) {
                    Order order6 = paymentActivity.getOrder();
                    DanaPaymentFragment danaPaymentFragment = new DanaPaymentFragment();
                    DanaPaymentFragment.currentOrder = order6;
                    danaPaymentFragment.show(paymentActivity.getSupportFragmentManager(), danaPaymentFragment.getTag());
                } else if (value == PaymentMethod.BALANCE.value) {
                    Order order7 = paymentActivity.getOrder();
                    StampsPaymentFragment stampsPaymentFragment = new StampsPaymentFragment();
                    Bundle bundle2 = new Bundle();
                    // Balance payments pass only the order number, under the same order-number key
                    // as the cash dialog.
                    bundle2.putString("order-number", order7.requireOrderNumber());
                    stampsPaymentFragment.setArguments(bundle2);
                    stampsPaymentFragment.show(paymentActivity.getSupportFragmentManager(), stampsPaymentFragment.getTag());
                } else if (value == PaymentActivity.stampsVoucherType.value) {
                    ActivityResultLauncher activityLauncher = paymentActivity.pickPhotoLauncher;
                    // The stamps voucher opens PaymentVoucherActivity with the order number as an
                    // extra. Its result comes back through the launcher's callback.
                    Intent intent = new Intent(paymentActivity, PaymentVoucherActivity.class);
                    intent.putExtra("orderNumber", paymentActivity.getOrder().requireOrderNumber());
                    activityLauncher.launch(intent, null);
                } else {
                    // Any method value not handled above gets a not-available message with an OK
                    // button.
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity, R.style.AlertDialogTheme);
                    builder.setMessage("This payment method is not available yet.");
                    ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                }
                break;
            }
            case 3: {
                List list = PaymentActivity.defaultPaymentMethods;
                // Action 3 skips all the per-method checks and always opens the payment type
                // dialog with the chosen method.
                paymentActivity.showPaymentTypeDialog(action);
                break;
            }
            default: {
                // QRIS options are matched with equals against three fixed types on the activity.
                // A method matching none of them does nothing.
                if (action.equals(PaymentActivity.manualInputType)) {
                    // Manual input is redirected to the payment type dialog as a plain QRIS
                    // payment.
                    paymentActivity.showPaymentTypeDialog(PaymentMethod.QRIS);
                } else if (action.equals(PaymentActivity.displayQrisType)) {
                    // The loading dialog is shown before the presenter submits. The presenter must
                    // already be initialised, or this throws.
                    paymentActivity.getLoadingDialog().show();
                    OrderHandler paymentPresenter = paymentActivity.paymentPresenter;
                    if (paymentPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentPresenter");
                        throw null;
                    }
                    paymentPresenter.submitQrisPayment(paymentActivity.getOrder());
                } else if (action.equals(PaymentActivity.printQrisType)) {
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity, R.style.AlertDialogTheme);
                    builder.setMessage("This feature is currently unavailable");
                    ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                }
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        PaymentActivity paymentActivity = this.activity;
        switch (this.action) {
            case 0: {
                // For this action the result is a Boolean. Unboxing it throws if the result is
                // null.
                boolean granted = (Boolean) object;
                List list = PaymentActivity.defaultPaymentMethods;
                if (granted) {
                    paymentActivity.openCamera();
                } else {
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity, R.style.AlertDialogTheme);
                    builder.setMessage("Please allow camera access to use this feature");
                    ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                }
                break;
            }
            case 5: {
                ActivityResult result = (ActivityResult) object;
                List list = PaymentActivity.defaultPaymentMethods;
                // Only RESULT_OK closes the payment screen. A cancelled child activity leaves it
                // open.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    paymentActivity.finish();
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) object;
                List list = PaymentActivity.defaultPaymentMethods;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The photo path comes from the activity's currentPhotoPath field. new File
                    // throws a NullPointerException if that field is null.
                    File file = new File(paymentActivity.currentPhotoPath);
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The captured file is handed to a DispatchAdapter transaction. The
                        // finally block closes the Realm even if the transaction throws.
                        realm.executeTransaction(new DispatchAdapter(9, paymentActivity, file));
                    } finally {
                        realm.close();
                    }
                    // The display refreshes and the toast appears only after the transaction has
                    // committed.
                    paymentActivity.refreshOrderDisplay();
                    Toast.makeText(paymentActivity, "Image captured", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
