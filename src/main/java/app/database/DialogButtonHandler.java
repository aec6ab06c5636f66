/*
 * A dialog click listener whose action is chosen by kind. It restarts the camera of a lock screen
 * or a scan screen, clears the stored session, or runs a callback, and it casts target to whatever
 * type that kind needs.
 */
package app.database;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import app.report2.StoreSessionHelper;

import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.ScanCodeActivity;

public final class DialogButtonHandler implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogButtonHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        int defaultMode;
        Object target = this.target;
        // Every kind except 2 cancels the dialog before acting, while kind 2 clears the session
        // and leaves the dialog open. If target is not the type its kind expects, the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                defaultMode = LockScreenActivity.DEFAULT_MODE;
                dialog.cancel();
                ((LockScreenActivity)target).startCameraPreview();
                return;
            case 1:
                defaultMode = ScanCodeActivity.SCAN_MODE;
                dialog.cancel();
                ((ScanCodeActivity)target).startCamera();
                return;
            case 2:
                StoreSessionHelper.clearSession(((Context)target));
                return;
            default:
                dialog.cancel();
                ((Function0)target).invoke();
                return;
        }
    }
}
