/*
 * Checked exception with a message; the two-argument constructor ignores its int.
 */
package tormevel.id.android.core;

public final class InvalidPromo extends Exception {
   public InvalidPromo(String message) {
      super(message);
   }

   public InvalidPromo(String message, int mask) {
      super(message);
   }
}
