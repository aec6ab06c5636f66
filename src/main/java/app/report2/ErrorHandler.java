package app.report2;

import com.androidnetworking.error.ANError;

/**
 * Told how a sync request ended (the store, inventory and promotion syncs of StoreSessionHelper).
 */
public interface ErrorHandler {
    void onSuccess();

    void onError(ANError error);
}
