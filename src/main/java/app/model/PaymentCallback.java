/*
 * Receives a request's JSON response on success, or its ANError on failure.
 */
package app.model;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface PaymentCallback {
    void onSuccess(JSONObject response);
    void onError(ANError error);
}
