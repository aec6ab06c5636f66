package callbacks;

import com.androidnetworking.error.ANError;

/**
 * What the order detail and the receipt dialog hear of the order presenter's cancel, receipt and
 * proof-photo upload requests.
 */
public interface OrderCancelCallback {
    default void onRequestStarted() {
    }

    void onOrderCancelled();

    void onCancelFailure(ANError error);

    void onReceiptSent();

    void onSendReceiptError(ANError error);

    default void onProgress(ANError error) {
    }

    default void onLoadError(ANError error) {
    }

    default void onDoneCallback() {
    }

    /** The proof-of-payment photo is uploaded (app.handlers.ResponseHandler 4). */
    default void onUploadSucceeded() {
    }

    default void onUploadFailed(ANError error) {
    }
}
