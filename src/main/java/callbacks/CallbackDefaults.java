package callbacks;

import app.model.Order;

import com.androidnetworking.error.ANError;

/** The default bodies of the payment screen's request callbacks (app.payment.PaymentEventListener): they do nothing. */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void onLoadFailed(ANError error) {
    }

    public static void onSaveFailed(ANError error) {
    }

    public static void onUpdateFailed(ANError error) {
    }

    public static void onFetchFailed(ANError error) {
    }

    public static void onSyncFailed(ANError error) {
    }

    public static void onSubmitFailed(ANError error) {
    }

    public static void onOrderLoaded(Order order) {
    }
}
