/*
 * Closes the dialog on a click, whatever mode the listener was built with.
 */
package app.report;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int mode;

   public DismissClickListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // All three branches call dismiss, so the mode value never changes the outcome.
      switch(this.mode) {
      case 0:
         dialog.dismiss();
         return;
      case 1:
         dialog.dismiss();
         return;
      default:
         dialog.dismiss();
         return;
      }
   }
}
