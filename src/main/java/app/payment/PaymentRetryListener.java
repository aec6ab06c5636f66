/*
 * A callback with no arguments and no result. Each implementer decides what onRetry repeats.
 */
package app.payment;

public interface PaymentRetryListener {
    void onRetry();
}
