/*
 * A dismiss listener whose action is chosen by kind. Kind 0 restarts a lock screen's camera
 * preview, kind 1 restarts a scan screen's camera, and any other kind clears the stored session
 * for the context.
 */
package app.database;

import android.content.Context;
import android.content.DialogInterface;

import app.report2.StoreSessionHelper;

import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.ScanCodeActivity;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Context context;

    public DialogDismissHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        int defaultMode;
        // For kinds 0 and 1 the context must be the matching activity type, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                defaultMode = LockScreenActivity.DEFAULT_MODE;
                ((LockScreenActivity)context).startCameraPreview();
                return;
            case 1:
                defaultMode = ScanCodeActivity.SCAN_MODE;
                ((ScanCodeActivity)context).startCamera();
                return;
            default:
                StoreSessionHelper.clearSession(((Context)context));
                return;
        }
    }
}
