package app.model;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Receives either the parsed JSON response or the request error.
 */
public interface ResponseListener {
    void onSuccess(JSONObject response);
    void onError(ANError error);
}
