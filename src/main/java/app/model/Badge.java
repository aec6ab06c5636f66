package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Additional payment method (schema AdditionalPaymentMethod): id and name. */
public class Badge extends RealmObject {
    public int code;
    public String label;

    /** This additional method as a payment method: its id and name. */
    public final app.report2.PaymentMethod toSummary() {
        return new app.report2.PaymentMethod(getCode(), getLabel(), null);
    }

    public Badge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int value) {
        this.code = value;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String value) {
        this.label = value;
    }
}
