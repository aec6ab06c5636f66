/*
 * Realm transaction that writes a server JSON reply into an Order, in one of two modes chosen by
 * which constructor was used. Mode 0 copies an optional order number and sets approval status 1.
 * The other mode copies the number, stamps, metadata sequence, remaining stamps and a list of
 * balance updates, and may change the order's error value. Both modes end by passing the order to
 * the stored Realm's C method. The Realm handed to execute is ignored; all writes use the instance
 * given to the constructor, and the balance updates use the default instance.
 */
package app.model;

import actions.ActionLambda;
import app.report2.AppUtils2;
import io.realm.Realm;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderResponseUpdate implements Realm.Transaction {
    public final JSONObject response;
    public final Order order;
    public final Realm realm;
    /**
     * Fixed by the constructor's argument order: (response, order, realm) gives 0, and (order,
     * response, realm) gives 1. These are the only values set.
     */
    public final int mode;

    public OrderResponseUpdate(JSONObject response, Order order, Realm realm) {
        this.mode = 0;
        this.response = response;
        this.order = order;
        this.realm = realm;
    }

    public OrderResponseUpdate(Order order, JSONObject response, Realm realm) {
        this.mode = 1;
        this.order = order;
        this.response = response;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm db) {
        try {
            switch (this.mode) {
                case 0: {
                    // The key is optional here; when it is absent or null the session id is left
                    // unchanged.
                    String value = AppUtils2.getStringOrNull(response, "order_number");
                    if (value != null) {
                        order.setSessionId(value);
                    }

                    order.setApprovalStatus(1);
                    realm.C(order);
                    return;
                }
                default: {
                    order.setApprovalStatus(1);
                    // These keys are read with the strict getters, so a missing "number" or
                    // "stamps_earned" throws a JSONException before anything is saved.
                    order.setSessionId(response.getString("number"));
                    order.setItemCount(response.getInt("stamps_earned"));
                    JSONObject metadata = AppUtils2.getJsonObjectOrNull(response, "fb_metadata");
                    // Null when "fb_metadata" or its "lifetime_sequence_number" is absent.
                    order.setLifetimeSequenceNumber(metadata != null ? AppUtils2.getStringOrNull(metadata, "lifetime_sequence_number") : null);
                    JSONArray balanceUpdate = AppUtils2.getJsonArrayOrNull(response, "balance_updates");
                    // A missing or empty array skips the discount step entirely.
                    if (balanceUpdate != null && balanceUpdate.length() > 0) {
                        RealmList discounts = new RealmList();
                        int count = balanceUpdate.length();

                        for (int i = 0; i < count; ++i) {
                            // Each element must have an object "balance_update" with int id,
                            // double amount and string code, plus "customer.balance". For example,
                            // {balance_update:{id:7, amount:10.0, code:"X"},
                            // customer:{balance:3.5}} becomes a Discount with id 7, threshold
                            // 10.0, code "X" and discount 3.5, linked back to this order.
                            JSONObject responseUpdate = balanceUpdate.getJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(responseUpdate, "getJSONObject(...)");
                            Discount update = new Discount();
                            JSONObject balance = responseUpdate.getJSONObject("balance_update");
                            update.id = balance.getInt("id");
                            update.threshold = balance.getDouble("amount");
                            String code = balance.getString("code");
                            Intrinsics.checkNotNullParameter(code, "<set-?>");
                            update.code = code;
                            update.discount = responseUpdate.getJSONObject("customer").getDouble("balance");
                            update.order = order;
                            discounts.add(update);
                        }

                        // The list is stored through a separate default Realm instance, running
                        // ActionLambda with mode 1, the order and the new list inside a
                        // transaction there.
                        Realm defaultRealm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(defaultRealm, "getDefaultInstance(...)");
                        AppUtils2.runInTransaction(defaultRealm, new ActionLambda(1, order, discounts));
                    }

                    // Key present but null leaves the queue position untouched, whereas a missing
                    // key makes isNull true and is skipped as well.
                    if (!response.isNull("stamps_remaining")) {
                        order.setQueuePosition(response.getInt("stamps_remaining"));
                    }

                    String phone = order.getCustomerPhone();
                    // Changes the error value only for orders that have a non-empty phone and are
                    // still marked NOT_SYNCED.
                    if (phone != null && phone.length() != 0 && order.getOrderError() == OrderError.NOT_SYNCED) {
                        order.setOrderError(1);
                    }

                    realm.C(order);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked JSON errors included, is rethrown unchanged so the
            // transaction fails.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
