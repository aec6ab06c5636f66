package app.payment;

import com.androidnetworking.error.ANError;

/**
 * Hears a wallet or QRIS payment that a screen asked the back end to create: the payment's number
 * and the code to scan, or the request's error.
 */
public interface PaymentEventListener {
    void onPaymentCreated(String number, String qrCode);

    void onPaymentError(ANError anError);
}
