/*
 * Realm row for a payment option: an int id, a title and an active flag. The flag is stored as
 * isActive and read through isEnabled and setEnabled.
 */
package app.model;

import io.realm.RealmObject;

import app.report2.PaymentMethod;

public class PaymentOption extends RealmObject {
    public int optionId;
    public String title;
    public boolean isActive;

    public final PaymentMethod resolve(PaymentMethod paymentMethod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        String title = getTitle();
        // A new option's title is "", so the fallback to the method's text applies only when the
        // title has been set to null.
        if (title == null) {
            title = paymentMethod.text;
        }
        return new PaymentMethod(paymentMethod.value, title, this);
    }

    public PaymentOption(){
        setTitle("");
        setEnabled(true);
    }

    public boolean isEnabled() {
        return isActive;
    }

    public String getTitle() {
        return title;
    }

    public void setEnabled(boolean enabled) {
        this.isActive = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

}
