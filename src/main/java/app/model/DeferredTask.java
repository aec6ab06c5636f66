/*
 * Runnable that dispatches on a variant code; variant 0 posts an order JSON synchronously and
 * hands the response back through a shared reference.
 */
package app.model;

import android.content.Context;

import com.androidnetworking.common.ANResponse;
import kotlin.jvm.internal.Ref;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {

    /**
     * Only 0 is handled; any other value makes run() do nothing.
     */
    public final int variant;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DeferredTask(Object target, Object payload, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    OkHttpClient client = HttpClientHolder.client;
                    // For variant 0, payload must be a JSONObject and target a Context, or the
                    // casts throw ClassCastException.
                    JSONObject order = (JSONObject) payload;
                    // Posts the order JSON to "orders/add" and leaves the response in extra, which
                    // must be an ObjectRef.
                    ANResponse response = AppUtils2.postOrderingJson((Context) target, "orders/add", order).executeForJSONObject();
                    ((Ref.ObjectRef) extra).element = response;
                    break;
                }
        }
    }
}
