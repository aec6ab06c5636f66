/*
 * Holds the navigation arguments of one destination, which has a single required string,
 * order_number, kept in the arguments map. fromBundle builds an instance from a Bundle and rejects
 * a missing or null value, while the map constructor copies entries without checks.
 * getOrderNumber, equals, hashCode and toString all read the value back from that map.
 */
package adapters;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AggregatorFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public AggregatorFragmentArgs() {
   }

   public static AggregatorFragmentArgs fromBundle(Bundle bundle) {
      AggregatorFragmentArgs AggregatorFragmentArgs = new AggregatorFragmentArgs();
      // Set before any read so the bundle unparcels its values with this class's loader.
      bundle.setClassLoader(AggregatorFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("order_number")) {
         String orderNumber;
         orderNumber = bundle.getString("order_number");
         // A key that is present but holds null still fails; having the key is not enough.
         if (orderNumber == null) {
            throw new IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value.");
         }

         AggregatorFragmentArgs.arguments.put("order_number", orderNumber);
      } else {
         throw new IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue");
      }

      return AggregatorFragmentArgs;
   }

   public final String getOrderNumber() {
      // Returns null for an instance built from a map without the key; a non-string value under
      // the key makes the cast throw ClassCastException.
      return (String)this.arguments.get("order_number");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         AggregatorFragmentArgs that = (AggregatorFragmentArgs)object;
         if (this.arguments.containsKey("order_number") != that.arguments.containsKey("order_number")) {
            return false;
         } else {
            return this.getOrderNumber() != null ? this.getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Example: order number "A" gives 31 * 1 + 65 = 96, and a null order number gives 31.
      result = 31 * result + (this.getOrderNumber() != null ? this.getOrderNumber().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "AggregatorFragmentArgs{orderNumber=" + this.getOrderNumber() + "}";
   }

   public AggregatorFragmentArgs(HashMap map) {
      this.arguments.putAll(map);
   }
}
