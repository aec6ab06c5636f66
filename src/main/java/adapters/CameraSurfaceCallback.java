/*
 * Starts a camera preview once its surface exists, for one of three scanning screens picked by
 * kind. When the surface is created it checks the camera permission: if it is granted it calls the
 * host's startCamera, otherwise it asks for the permission with request code 50 and does not start
 * the camera itself. Surface size changes and destruction are ignored.
 */
package adapters;

import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.ScanCodeActivity;
import tormevel.id.android.order.SearchProductActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
   // 0: SearchProductActivity, 1: LockScreenActivity, otherwise ScanCodeActivity
   public final int kind;
   /**
    * Must be an instance of the class that kind selects; a mismatch fails with ClassCastException
    * on the first surfaceCreated.
    */
   public final AppCompatActivity host;

   public CameraSurfaceCallback(AppCompatActivity host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   /**
    * Nothing happens on a resize; the preview is started only from surfaceCreated.
    */
   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      AppCompatActivity host = this.host;
      // The three branches run the same steps and differ only in which activity class the host is
      // cast to.
      switch (this.kind) {
         case 0:
            {
               SearchProductActivity activity = (SearchProductActivity)host;
               if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                  activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 50);
               } else {
                  activity.startCamera();
               }
               return;
            }
         case 1:
            {
               LockScreenActivity activity = (LockScreenActivity)host;
               if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                  activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 50);
               } else {
                  activity.startCamera();
               }
               return;
            }
         default:
            {
               ScanCodeActivity activity = (ScanCodeActivity)host;
               if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                  activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 50);
               } else {
                  activity.startCamera();
               }
               return;
            }
      }
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
   }
}
