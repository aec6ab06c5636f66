/*
 * Click handler for PaymentStatusFragment. Mode 0 dismisses the fragment; any other mode shows its
 * loading dialog and asks its OrderHandler to check the status of its payment by id.
 */
package app.dialogs;

import android.app.Dialog;

import handlers.OrderHandler;
import app.model.Method2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialogClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final PaymentStatusFragment dialog;

    public PaymentDialogClickListener(PaymentStatusFragment paymentStatusFragment, int i) {
        this.mode = i;
        this.dialog = paymentStatusFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        Dialog dialog2;
        OrderHandler presenter;
        Method2 payment;

        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            // Every mode except 0 takes this path.
            default:
                PaymentStatusFragment paymentStatusFragment = this.dialog;
                dialog2 = paymentStatusFragment.loadingDialog;
                if (dialog2 != null) {
                    // The loading dialog is shown first, so it is already up if presenter or
                    // payment is unset and the call throws.
                    dialog2.show();
                    presenter = paymentStatusFragment.orderHandler;
                    if (presenter != null) {
                        payment = paymentStatusFragment.payment;
                        if (payment != null) {
                            // Only the payment's id is sent, and each tap issues a new status
                            // check.
                            presenter.checkPaymentStatus(payment.getId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("payment");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
        }
    }
}
