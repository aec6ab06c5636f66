/*
 * Holds the order number needed by the delivery info screen, stored in a map under the key
 * "order_number". fromBundle is the way to get a filled instance; the no-argument constructor
 * leaves the map empty, so getOrderNumber then returns null. equals, hashCode and toString all
 * read the value through getOrderNumber.
 */
package app.delivery;

import android.os.Bundle;

import java.util.HashMap;

public final class DeliveryInfoFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public DeliveryInfoFragmentArgs() {
    }

    public static DeliveryInfoFragmentArgs fromBundle(Bundle bundle) {
        DeliveryInfoFragmentArgs deliveryInfoFragmentArgs = new DeliveryInfoFragmentArgs();
        // Lets values in the bundle be unparcelled with this app's class loader before any of them
        // are read.
        bundle.setClassLoader(DeliveryInfoFragmentArgs.class.getClassLoader());

        // A missing key and a key mapped to null both throw IllegalArgumentException, so any
        // instance this method returns holds a non-null order number.
        if (bundle.containsKey("order_number")) {
            String string = bundle.getString("order_number");
            if (string != null) {
                deliveryInfoFragmentArgs.arguments.put("order_number", string);

                return deliveryInfoFragmentArgs;

            } else {
                throw new IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value.");
            }

        } else {
            throw new IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue");

        }
    }

    public final String getOrderNumber() {
        return (String) this.arguments.get("order_number");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeliveryInfoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DeliveryInfoFragmentArgs deliveryInfoFragmentArgs = (DeliveryInfoFragmentArgs) obj;

        // An empty instance from the constructor has no key at all, so it never equals one built
        // by fromBundle.
        if (this.arguments.containsKey("order_number") != deliveryInfoFragmentArgs.arguments.containsKey("order_number")) {
            return false;
        }

        if (getOrderNumber() != null) {
            if (!getOrderNumber().equals(deliveryInfoFragmentArgs.getOrderNumber())) {
                return false;
            }

        } else {
            if (deliveryInfoFragmentArgs.getOrderNumber() != null) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null order number hashes to 31; otherwise the result is the string's hash plus 31.
        return (getOrderNumber() != null ? getOrderNumber().hashCode() : 0) + 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeliveryInfoFragmentArgs{orderNumber=" + getOrderNumber() + "}";
    }
}
