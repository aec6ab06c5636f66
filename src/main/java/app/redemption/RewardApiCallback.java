/*
 * Callback pair for a reward API call: an ANError failure or a JSONObject response.
 */
package app.redemption;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface RewardApiCallback {
    void onFailure(ANError aNError);

    void onResponse(JSONObject jSONObject);
}
