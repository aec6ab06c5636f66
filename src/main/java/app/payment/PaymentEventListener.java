package app.payment;

import app.model.OrderStatus;
import app.model.PaymentStatus;

import com.androidnetworking.error.ANError;

/**
 * Hears a wallet or QRIS payment that a screen asked the back end to create: the payment's number
 * and the code to scan, or the request's error. The other events have empty defaults (their bodies
 * are in callbacks.CallbackDefaults).
 */
public interface PaymentEventListener {
    void onPaymentCreated(String number, String qrCode);

    void onPaymentError(ANError anError);

    default void onPaymentPending() {
    }

    /** The payment went through (the stamps balance answer, callbacks.TaskAction 2). */
    default void onPaymentSuccess() {
    }

    /** What a status check (payments/status) found, with the time the check was sent. */
    default void onPaymentStatus(PaymentStatus status, long startTime) {
    }

    default void onPaymentStatus(ANError anError) {
    }

    default void onPaymentStateChanged(OrderStatus status, long timestamp) {
    }

    default void onLoadFailed(ANError error) {
    }

    default void onSaveFailed(ANError error) {
    }

    default void onUpdateFailed(ANError error) {
    }

    default void onFetchFailed(ANError error) {
    }

    default void onSyncFailed(ANError error) {
    }

    default void onSubmitFailed(ANError error) {
    }
}
