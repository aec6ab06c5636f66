/*
 * Callbacks for network requests made with the Android Networking library. There are start,
 * finish, success and cancel hooks, and several error hooks that receive the ANError that caused
 * them. Order-specific hooks cover a loaded Order, fetched orders and a failed order creation.
 */
package adapters;

import app.model.Order;

import com.androidnetworking.error.ANError;

/**
 * Every callback does nothing unless the screen overrides it; screens override the ones they need,
 * some under the other names below.
 */
public interface NetworkCallback {
    default void onStarted() {
    }

    default void onFailure(ANError error) {
    }

    default void onError(ANError error) {
    }

    default void onFinish() {
    }

    default void onSuccess() {
    }

    /**
     * Receives the Order a request produced; the default ignores it.
     */
    default void onOrderLoaded(Order order) {
    }

    default void onRequestError(ANError error) {
    }

    default void onTimeout(ANError error) {
    }

    default void onRetry() {
    }

    default void onRefresh() {
    }

    default void onCompleted() {
    }

    default void onCancelled() {
    }

    default void onConnectionError(ANError error) {
    }

    default void onServerError(ANError error) {
    }

    default void onParseError(ANError error) {
    }

    default void onDone() {
    }

    default void onOrdersFetched() {
    }

    default void onDone2() {
    }

    default void onDismissed() {
    }

    default void onComplete() {
    }

    default void onRequestStarted() {
    }

    default void onLoading() {
    }

    default void onResponseError(ANError error) {
    }

    default void onCreateOrderFailure() {
    }
}
