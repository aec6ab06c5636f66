/*
 * Routes clicks from several PaymentActivity controls through one listener class, picking the
 * behaviour from the action code fixed at construction. Code 0 opens payment selection and code 1
 * opens the camera, asking for the camera permission first if it is missing. Code 2 submits the
 * payment, code 3 rewrites the order in a Realm transaction and refreshes the display, and any
 * other code closes the activity. Every branch reads or writes the activity's public fields
 * directly, so binding, presenters and launchers must be set up before a click arrives.
 */
package app.payment;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.databinding.ActivityPaymentBinding;
import app.dispatch.DispatchAdapter;
import app.model.Order;
import app.order.OrderUtils;
import app.callbacks2.ApiCallback;
import app.ui.DialogFactory;

import tormevel.id.android.order.payment_selection.PaymentActivity;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentActionClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentActionClickListener(PaymentActivity paymentActivity, int n) {
        this.action = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View unused) {
        PaymentActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                List list = PaymentActivity.defaultPaymentMethods;
                activity.openPaymentSelection();
                break;
            }
            case 1: {
                List list = PaymentActivity.defaultPaymentMethods;
                // The camera opens directly only when the permission is already granted. Otherwise
                // permissionLauncher asks for it, and that launcher's callback decides what
                // happens next.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    activity.openCamera();
                    break;
                }
                activity.permissionLauncher.launch("android.permission.CAMERA", null);
                break;
            }
            case 2: {
                List list = PaymentActivity.defaultPaymentMethods;
                // Submission is refused while the amount paid is below the rounded total. For
                // example, 48,000 paid against a rounded total of 50,000 shows the
                // insufficient-payment dialog and submits nothing. An equal or larger amount goes
                // ahead.
                if (activity.getOrder().getTotalPaid() < activity.getRoundedTotal()) {
                    activity.dialog = DialogFactory.createMessageDialog("Insufficient Payment", null, 29);
                    activity.dialog.show(activity.getSupportFragmentManager(), activity.dialog.getTag());
                } else {
                    ActivityPaymentBinding activityPaymentBinding = activity.binding;
                    if (activityPaymentBinding != null) {
                        ((RelativeLayout) activityPaymentBinding.payButton).setEnabled(false);
                        activity.getLoadingDialog().show();
                        Order originalOrder = activity.originalOrder;
                        // When an originalOrder is present, the presenter receives both the
                        // original order and the current one to modify it. Without an
                        // originalOrder, the order is saved through a local Realm transaction.
                        if (originalOrder != null) {
                            ApiCallback orderModifcationPresenter = activity.orderModifcationPresenter;
                            if (orderModifcationPresenter != null) {
                                orderModifcationPresenter.modifyOrder(originalOrder, activity.getOrder());
                            } else {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("orderModifcationPresenter");
                                throw null;
                            }
                        } else {
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new DispatchAdapter(10, activity, realm));
                            List orders = Order.activeStatuses;
                            // The order's temporary number is cleared only after the transaction
                            // has run. requireOrderNumber supplies the key.
                            OrderUtils.clearTemporaryNumber(activity, activity.getOrder().requireOrderNumber());
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
            case 3: {
                List list = PaymentActivity.defaultPaymentMethods;
                Realm realm = Realm.getDefaultInstance();
                try {
                    // This PaymentResultListener is used as a transaction: it clears the order's
                    // receipt number and upserts the order. The finally block releases the Realm
                    // instance even if the transaction throws.
                    realm.executeTransaction(new PaymentResultListener(activity, 1));
                } finally {
                    realm.close();
                }
                // The display refreshes only after the transaction has committed, so it runs
                // against the saved order.
                activity.refreshOrderDisplay();
                break;
            }
            default: {
                List list = PaymentActivity.defaultPaymentMethods;
                activity.finish();
                break;
            }
        }
    }
}
