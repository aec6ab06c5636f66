/*
 * Typed navigation arguments carrying one required order number, read from a Bundle by fromBundle
 * and compared by value.
 */
package app.report;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OrderFragmentArgs implements NavArgs {
    /**
     * Empty until fromBundle fills it, so a default-constructed instance reports a null order
     * number and hashes to 31.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OrderFragmentArgs orderFragmentArgs = (OrderFragmentArgs) obj;
        // Key presence is compared before the value itself.
        if (this.arguments.containsKey("order_number") != orderFragmentArgs.arguments.containsKey("order_number")) {
            return false;
        }
        if (getOrderNumber() == null ? orderFragmentArgs.getOrderNumber() == null : getOrderNumber().equals(orderFragmentArgs.getOrderNumber())) {
            return true;
        }
        return false;
    }

    public final String getOrderNumber() {
        return (String) this.arguments.get("order_number");
    }

    @Override
    public final int hashCode() {
        // A null order number contributes 0, giving 31; otherwise the result is 31 plus the
        // string's hash, so equal numbers hash alike.
        return 31 + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NewOrderFragmentArgs{orderNumber=" + getOrderNumber() + "}";
    }

    public static OrderFragmentArgs fromBundle(Bundle bundle) {
        OrderFragmentArgs orderFragmentArgs = new OrderFragmentArgs();
        // The class loader is set before anything is read from the bundle.
        bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
        // Fails fast: a missing key and a key mapped to null each throw IllegalArgumentException,
        // so a returned instance always holds a non-null order number.
        if (bundle.containsKey("order_number")) {
            String string = bundle.getString("order_number");
            if (string != null) {
                orderFragmentArgs.arguments.put("order_number", string);
                return orderFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue");
    }
}
