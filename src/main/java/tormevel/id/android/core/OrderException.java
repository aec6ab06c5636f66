/*
 * Checked exception whose message is stored in a field and returned by getMessage.
 */
package tormevel.id.android.core;

public final class OrderException extends Exception {
   public final String message;

   public OrderException(String message) {
      super(message);
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
