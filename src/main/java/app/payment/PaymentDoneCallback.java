/*
 * Refreshes the PaymentActivity's order display whenever the watched Realm data changes. Both
 * switch branches perform the same refresh, so the action code given at construction does not
 * change the result.
 */
package app.payment;

import tormevel.id.android.order.payment_selection.PaymentActivity;

import io.realm.RealmChangeListener;

import java.util.List;

public final class PaymentDoneCallback implements RealmChangeListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentDoneCallback(PaymentActivity paymentActivity, int n) {
        this.action = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void onChange(Object object) {
        PaymentActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                List list = PaymentActivity.defaultPaymentMethods;
                activity.refreshOrderDisplay();
                break;
            }
            default: {
                List list = PaymentActivity.defaultPaymentMethods;
                activity.refreshOrderDisplay();
                break;
            }
        }
    }
}
