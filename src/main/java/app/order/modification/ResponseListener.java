/*
 * Receives the outcome of an order modification request: an ANError on failure or the JSON
 * response on success.
 */
package app.order.modification;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface ResponseListener {
    void onModificationError(ANError error);

    void onSuccess(JSONObject response);
}
