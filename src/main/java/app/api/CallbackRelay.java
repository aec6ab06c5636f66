package app.api;

import app.report2.ErrorHandler;
import app.sync.TaskDispatcher;

import com.androidnetworking.error.ANError;

/**
 * Hands the end of a sync (the remote config fetch of DispatchHandler) on to the TaskDispatcher that
 * waits for it. kind 0 is the only role the app builds.
 */
public final class CallbackRelay implements ErrorHandler {
    public final TaskDispatcher dispatcher;
    public final int kind;

    public CallbackRelay(TaskDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        dispatcher.onSuccess();
    }

    @Override
    public void onError(ANError error) {
        dispatcher.onError(error);
    }
}
