/*
 * Reports a failed EDC connection to a PaymentResultCallback, with kind choosing the message.
 * EdcTransactionCoroutine posts one of these to the main looper from each of its connection catch
 * blocks.
 */
package app.report2;

import app.dialogs.PaymentResultCallback;

public final class ConnectErrorRunnable implements Runnable {
    public final PaymentResultCallback callback;
    public final int kind;

    public ConnectErrorRunnable(PaymentResultCallback paymentResultCallback, int i) {
        this.kind = i;
        this.callback = paymentResultCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.onError("Not Connected, No Route To Host");
                return;
            case 1:
                this.callback.onError("Not Connected, Connection Time Out");
                return;
            // Any kind other than 0 or 1 lands here; EdcTransactionCoroutine passes 2 for a
            // ConnectException.
            default:
                this.callback.onError("Not Connected, Failed To Connect");
                return;
        }
    }
}
