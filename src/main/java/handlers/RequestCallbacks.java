package handlers;

import adapters.NetworkCallback;

import app.handlers.RequestHandler;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Kind 7: the answer to "delivery-tasks/cancel-delivery"; target is the delivery task presenter, whose
 * payload is the delivery screen, told that the delivery was cancelled or that the request failed.
 */
public final class RequestCallbacks implements JSONObjectRequestListener {
    public final Object target;
    public final int kind;

    public RequestCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        ((NetworkCallback) ((RequestHandler) target).payload).onCancelled();
    }

    @Override
    public void onError(ANError error) {
        ((NetworkCallback) ((RequestHandler) target).payload).onRequestError(error);
    }
}
