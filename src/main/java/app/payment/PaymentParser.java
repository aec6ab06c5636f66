package app.payment;

import app.model.Method2;
import app.report2.AppUtils2;
import io.realm.Realm;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads one payment of an order's JSON into the stored payment of that number (new when there is none). */
public abstract class PaymentParser {

    /**
     * "number", "value", "status" and "type" are required (JSONException otherwise); "reference_number" may be
     * missing, and a missing "voucher_code" becomes an empty string.
     */
    public static Method2 parse(Realm realm, JSONObject json) throws JSONException {
        String number = json.getString("number");
        Method2 payment = realm.where(Method2.class).equalTo("id", number).findFirst();
        if (payment == null) {
            payment = new Method2();
            payment.setMethodId(number);
        }
        payment.setLabel(AppUtils2.getStringOrNull(json, "reference_number"));
        payment.setAmount(json.getDouble("value"));
        payment.setFlags(json.getInt("status"));
        payment.setSortOrder(json.getInt("type"));
        String voucherCode = AppUtils2.getStringOrNull(json, "voucher_code");
        payment.setIconUrl(voucherCode == null ? "" : voucherCode);
        return payment;
    }
}
