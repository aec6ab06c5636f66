/*
 * Unchecked exception (an IllegalStateException), so callers need not declare it; its message is
 * kept in a field and returned by getMessage.
 */
package tormevel.id.android.core;

public final class RedemptionNotEmptyException extends IllegalStateException {
   public final String message;

   public RedemptionNotEmptyException(String message) {
      super(message);
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
