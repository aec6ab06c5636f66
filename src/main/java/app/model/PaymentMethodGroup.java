/*
 * Immutable value grouping a name, a list of payment methods, a flag and a listener, with equals,
 * hashCode and toString over all four.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentMethodListener;

import java.util.ArrayList;

public final class PaymentMethodGroup {
    public final String name;
    public final ArrayList paymentMethods;
    public final boolean showAcquirers;
    public final PaymentMethodListener callback;

    public PaymentMethodGroup(String name, ArrayList paymentMethods, boolean showAcquirers, PaymentMethodListener callback) {
        // A null name, list or callback fails here at construction, which lets equals and hashCode
        // call methods on them without null checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.name = name;
        // The list is kept by reference, not copied. Changing it from outside changes equals and
        // hashCode, so it must not change while the group is a hash set element or map key.
        this.paymentMethods = paymentMethods;
        this.showAcquirers = showAcquirers;
        this.callback = callback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodGroup)) {
            return false;
        }
        PaymentMethodGroup paymentMethodGroup = (PaymentMethodGroup) obj;
        return Intrinsics.areEqual(this.name, paymentMethodGroup.name) && Intrinsics.areEqual(this.paymentMethods, paymentMethodGroup.paymentMethods) && this.showAcquirers == paymentMethodGroup.showAcquirers && Intrinsics.areEqual(this.callback, paymentMethodGroup.callback);
    }

    public final int hashCode() {
        // Folds name, list, flag and callback in that order, multiplying by 31 between each.
        return this.callback.hashCode() + ((this.paymentMethods.hashCode() + (this.name.hashCode() * 31)) * 31 + Boolean.hashCode(this.showAcquirers)) * 31;
    }

    public final String toString() {
        return "PaymentMethodGroup(name=" + this.name + ", paymentMethods=" + this.paymentMethods + ", showAcquirers=" + this.showAcquirers + ", callback=" + this.callback + ')';
    }
}
