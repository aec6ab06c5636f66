package sync;

import android.content.Context;

import app.order.OrderUtils;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * One order's sync answer (Order.synchronize): the order the server keeps is stored back, and result
 * holds the HTTP status, 200 when the server took it, else the error's status (0 when no answer came).
 */
public final class SyncResultCallback implements JSONObjectRequestListener {
    public final Ref.ObjectRef result;
    public final Context context;

    public SyncResultCallback(Ref.ObjectRef result, Context context) {
        this.result = result;
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject response) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm -> OrderUtils.parseOrderJson(realm, response.optJSONObject("order"), this.context));
        }
        this.result.element = 200;
    }

    @Override
    public void onError(ANError error) {
        this.result.element = error.getErrorCode();
    }
}
