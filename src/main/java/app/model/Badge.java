package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Additional payment method (schema AdditionalPaymentMethod): id and name. */
public class Badge extends RealmObject {
    public int code;
    public String label;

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
