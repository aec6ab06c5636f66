package app.dialogs;

import android.app.Dialog;

import app.handlers.OrderHandler;
import app.model.Payment;

/**
 * Mode 0 runs k1(). Any other mode shows the loading dialog and asks for the current status of
 * this fragment's payment.
 */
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
        Payment payment;

        switch (this.mode) {
            case 0:
                this.dialog.k1();
                return;
            default:
                PaymentStatusFragment paymentStatusFragment = this.dialog;
                // For a non-zero mode, loadingDialog, presenter and payment must all be set before
                // the click.
                dialog2 = paymentStatusFragment.loadingDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    presenter = paymentStatusFragment.presenter;
                    if (presenter != null) {
                        payment = paymentStatusFragment.payment;
                        if (payment != null) {
                            presenter.checkPaymentStatus(payment.getId());
                        } else {
                            T9.k.j("payment");
                            throw null;
                        }
                    } else {
                        T9.k.j("presenter");
                        throw null;
                    }
                } else {
                    T9.k.j("loadingDialog");
                    throw null;
                }
        }
    }
}
