package app.model;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Receives either the parsed JSON response or the request error; a caller that only sends (an
 * empty callback) may leave the error out.
 */
public interface ResponseListener {
    void onSuccess(JSONObject response);

    default void onError(ANError error) {
    }
}
