/*
 * Holds the navigation arguments for the order detail screen in a map with one required string
 * entry, order_number. fromBundle validates the bundle before filling the map, and getOrderNumber,
 * equals, hashCode and toString all read that single entry.
 */
package app.order.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class OrderDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static OrderDetailFragmentArgs fromBundle(Bundle bundle) {
        OrderDetailFragmentArgs orderDetailFragmentArgs = new OrderDetailFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so an
        // instance returned by fromBundle always holds a non-null order number.
        if (bundle.containsKey("order_number")) {
            String string = bundle.getString("order_number");
            if (string != null) {
                orderDetailFragmentArgs.arguments.put("order_number", string);
                return orderDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue");
    }

    public String getOrderNumber() {
        return (String) this.arguments.get("order_number");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OrderDetailFragmentArgs.class == obj.getClass()) {
            OrderDetailFragmentArgs orderDetailFragmentArgs = (OrderDetailFragmentArgs) obj;
            // An instance without the key differs from one that has it before the values are
            // compared at all.
            if (this.arguments.containsKey("order_number") != orderDetailFragmentArgs.arguments.containsKey("order_number")) {
                return false;
            }
            return getOrderNumber() == null ? orderDetailFragmentArgs.getOrderNumber() == null : getOrderNumber().equals(orderDetailFragmentArgs.getOrderNumber());
        }
        return false;
    }

    public int hashCode() {
        // Example: a null order number hashes to 31; otherwise the result is 31 plus the string's
        // hash, so two equal instances always hash alike.
        return 31 + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    }

    public String toString() {
        return "OrderDetailFragmentArgs{orderNumber=" + getOrderNumber() + "}";
    }
}
