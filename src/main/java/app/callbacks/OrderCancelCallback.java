package app.callbacks;

import com.androidnetworking.error.ANError;

/** What the receipt screen hears of its presenter's requests: the receipt sent, its photo uploaded, or their errors. */
public interface OrderCancelCallback {
    void onCancel();

    void onRequestError(ANError error);

    void onReceiptSent();

    void onRequestFailed(ANError error);

    void onPhotoUploaded();

    void onUploadError(ANError error);
}
