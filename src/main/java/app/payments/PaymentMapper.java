package app.payments;

import app.model.Method2;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payment of the back end's answers ("payment": number, type, value, status, reference_number) as
 * the order's Method2, stored the way Order.createPayment stores one.
 */
public final class PaymentMapper {
    private PaymentMapper() {
    }

    /** An unmanaged Method2; the caller copies it into the realm. */
    public static Method2 fromJson(Realm realm, JSONObject json) throws JSONException {
        Method2 payment = new Method2();
        payment.setMethodId(json.getString("number"));
        payment.setSortOrder(json.getInt("type"));
        payment.setFlags(json.getInt("status"));
        payment.setAmount(json.getDouble("value"));
        payment.setLabel(json.isNull("reference_number") ? null : json.getString("reference_number"));
        return payment;
    }
}
