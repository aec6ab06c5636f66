package callbacks;

import com.androidnetworking.error.ANError;

/** What the order detail hears of its cancel and receipt requests. */
public interface OrderCancelCallback {
    void onRequestStarted();

    void onOrderCancelled();

    void onCancelFailure(ANError error);

    void onReceiptSent();

    void onSendReceiptError(ANError error);

    void onProgress(ANError error);

    void onLoadError(ANError error);

    void onDoneCallback();
}
