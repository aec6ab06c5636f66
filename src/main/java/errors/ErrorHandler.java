/*
 * Every method here has an empty body and returns at once, so its argument, null included, is
 * ignored and no state is kept or changed.
 */
package errors;

import app.model.Order;

import com.androidnetworking.error.ANError;

/**
 * The default bodies of NetworkCallback's callbacks, which screens call from the callbacks they
 * do not handle themselves: they do nothing.
 */
public final class ErrorHandler {
    /**
     * The private constructor keeps the class from being instantiated from outside, and every
     * member is static.
     */
    private ErrorHandler() {
    }

    public static void handleError(ANError error) {
    }

    public static void handleFailure(ANError error) {
    }

    public static void handlePaymentStatus(ANError error) {
    }

    public static void handleConnectionError(ANError error) {
    }

    public static void handleLoadError(ANError error) {
    }

    public static void handleParseError(ANError error) {
    }

    public static void handleRequestError(ANError error) {
    }

    public static void handleServerError(ANError error) {
    }

    public static void handleResponseError(ANError error) {
    }

    public static void handleTimeout(ANError error) {
    }

    /**
     * Takes an Order rather than an ANError, and ignores it the same way.
     */
    public static void handleOrderLoaded(Order order) {
    }

    /**
     * The on-prefixed methods below behave exactly like the handle-prefixed ones above: each does
     * nothing.
     */
    public static void onError(ANError error) {
    }

    public static void onFailure(ANError error) {
    }

    public static void onConnectionError(ANError error) {
    }

    public static void onRequestError(ANError error) {
    }

    public static void onServerError(ANError error) {
    }

    public static void onTimeout(ANError error) {
    }

    public static void onOrderLoaded(Order order) {
    }
}
