package adapters;

import model.Order;

import com.androidnetworking.error.ANError;

/**
 * Every callback is abstract, so an implementer must define all fifteen, including onFinish,
 * onCompleted and onDone alike.
 */
public interface NetworkCallback {
    void onStart();

    void onFailure(ANError error);

    void onError(ANError error);

    void onFinish();

    void onSuccess();

    void onOrderLoaded(Order order);

    void onRequestError(ANError error);

    void onTimeout(ANError error);

    void onRetry();

    void onCompleted();

    void onCancelled();

    void onConnectionError(ANError error);

    void onServerError(ANError error);

    void onParseError(ANError error);

    void onDone();
}
