package app.adapter;

import app.report2.ErrorHandler;

import com.androidnetworking.error.ANError;

/**
 * Hands a result on to the object it wraps, selected by kind. Kind 3: the store sync's listener,
 * told when the employee sync that follows the store sync ends.
 */
public final class CallbackAdapter implements ErrorHandler {
    public final Object delegate;
    public final int kind;

    public CallbackAdapter(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (delegate != null) {
            ((ErrorHandler) delegate).onSuccess();
        }
    }

    @Override
    public void onError(ANError error) {
        if (delegate != null) {
            ((ErrorHandler) delegate).onError(error);
        }
    }
}
