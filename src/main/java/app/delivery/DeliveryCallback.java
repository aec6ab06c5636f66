/*
 * Receives the lifecycle events of a delivery attempt: start, retry, cancel, finish, success, and
 * four separate kinds of error.
 */
package app.delivery;

import com.androidnetworking.error.ANError;

public interface DeliveryCallback {
    void onCancelled();

    void onDeliveryError(ANError aNError);

    void onFinished();

    void onNetworkError(ANError aNError);

    void onRetry();

    void onServerError(ANError aNError);

    void onStarted();

    void onSuccess();

    void onUploadError(ANError aNError);
}
