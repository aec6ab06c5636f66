/*
 * Realm write transaction that imports orders from a JSON response. When run, it takes the
 * "orders" array out of the stored JSON object and passes it to OrderUtils.parseOrderArray on the
 * stored realm, together with the Context held in source.first. Both branches of the kind switch
 * run the same steps.
 */
package adapters;

import android.content.Context;

import app.callbacks2.OrderHandler;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import app.order.OrderUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderImportTransaction implements Realm.Transaction {
    /**
     * Chooses the switch branch in execute; any value other than 0 goes to the default branch.
     */
    public final int kind;
    public final Realm realm;
    public final JSONObject orderJson;
    public final OrderHandler source;

    public OrderImportTransaction(Realm realm, JSONObject orderJson, OrderHandler source, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.orderJson = orderJson;
        this.source = source;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        try {
            switch (kind) {
                case 0:
                    {
                        // getJSONArray throws JSONException when the key is missing or its value
                        // is not an array, so execute ends through the catch below.
                        JSONArray orders = orderJson.getJSONArray("orders");
                        Intrinsics.checkNotNullExpressionValue(orders, "getJSONArray(...)");
                        // Writes go through the realm given to the constructor, not the
                        // transactionRealm argument. The cast throws ClassCastException if
                        // source.first is not a Context.
                        OrderUtils.parseOrderArray(realm, orders, (Context) source.first);
                        return;
                    }
                default:
                    {
                        JSONArray orders = orderJson.getJSONArray("orders");
                        Intrinsics.checkNotNullExpressionValue(orders, "getJSONArray(...)");
                        OrderUtils.parseOrderArray(realm, orders, (Context) source.first);
                        return;
                    }
            }
        } catch (JSONException e) {
            // The JSONException leaves execute as it is, so whatever runs this transaction sees
            // the original exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
