/*
 * Handles taps on a row in the payment editing list. Action 0 belongs to the delete button and
 * deletes the payment unless its method forbids that. Any other action, used for the whole row,
 * opens the status view for an unpaid QRIS payment. Both paths read the payment from the shared
 * PaymentViewHolder at click time. Both reach PaymentActivity through the adapter's extra field,
 * which must hold that activity.
 */
package app.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.dialogs.MessageDialogFragment;
import app.dialogs.PaymentStatusFragment;
import app.dispatch.NavigationEvent;
import app.dispatch2.MultiCallback;
import app.listener.RecyclerAdapter;
import app.model.Method2;
import app.model.PaymentStatus;
import app.report2.PaymentMethod;
import app.report2.DialogType;

import tormevel.id.android.order.payment_selection.PaymentActivity;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerAdapter holder;
    public final PaymentViewHolder viewHolder;

    public PaymentItemClickListener(RecyclerAdapter recyclerAdapter, PaymentViewHolder paymentViewHolder, int n) {
        this.action = n;
        this.holder = recyclerAdapter;
        this.viewHolder = paymentViewHolder;
    }

    @Override
    public final void onClick(View unused) {
        switch (this.action) {
            case 0: {
                PaymentActivity paymentActivity = (PaymentActivity) this.holder.extra;
                // The payment is read at click time, not when the listener is built, so a recycled
                // holder acts on the payment assigned to it last. If none has been assigned yet,
                // this throws.
                Method2 payment = this.viewHolder.payment;
                if (payment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payment");
                    throw null;
                }
                PaymentMethod report = payment.getUnit();
                // Payments carried over from a previous order are never deleted. A short toast
                // naming the method is shown instead.
                if (report.equals(PaymentMethod.PREVIOUS_ORDER)) {
                    Toast.makeText(paymentActivity, "Payment with type " + payment.getUnit().text + " cannot be deleted", Toast.LENGTH_SHORT).show();
                } else if (report.equals(PaymentMethod.QRIS)) {
                    DialogType status = DialogType.SUCCESS;
                    MultiCallback multiCallback = new MultiCallback(paymentActivity, 13);
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.helper = multiCallback;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "ERROR");
                    bundle.putString("body", "Online payment cannot be deleted.\nYou can add another payment instead.");
                    bundle.putString("button_text", "Add Another Payment");
                    bundle.putInt("type", 2);
                    messageDialogFragment.setArguments(bundle);
                    messageDialogFragment.show(paymentActivity.getSupportFragmentManager(), messageDialogFragment.getTag());
                } else {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // Payments of any other method are deleted inside a Realm transaction. The
                        // finally block closes the Realm even if the transaction throws.
                        realm.executeTransaction(new NavigationEvent(payment, 3));
                    } finally {
                        realm.close();
                    }
                }
                break;
            }
            default: {
                PaymentActivity paymentActivity = (PaymentActivity) this.holder.extra;
                Method2 payment = this.viewHolder.payment;
                if (payment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payment");
                    throw null;
                }
                // The status view opens only for a QRIS payment that is not PAID and has a
                // non-empty group name. For example, tapping a PAID QRIS payment, or one with an
                // empty group name, does nothing.
                if (payment.getUnit().equals(PaymentMethod.QRIS) && payment.getKind() != PaymentStatus.PAID && payment.getGroupName().length() > 0) {
                    // Only the payment id is handed over, under the payment_number key, not the
                    // payment object.
                    String paymentNumber = payment.getId();
                    PaymentStatusFragment paymentStatusFragment = new PaymentStatusFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("payment_number", paymentNumber);
                    paymentStatusFragment.setArguments(bundle);
                    paymentStatusFragment.show(paymentActivity.getSupportFragmentManager(), paymentStatusFragment.getTag());
                }
                break;
            }
        }
    }
}
