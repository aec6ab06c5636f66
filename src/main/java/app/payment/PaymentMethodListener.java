/*
 * Receives the PaymentMethod the user chose. PaymentResultListener implements it and branches on
 * the method's value.
 */
package app.payment;

import app.report2.PaymentMethod;

public interface PaymentMethodListener {
    void onPaymentMethodChosen(PaymentMethod paymentMethod);
}
