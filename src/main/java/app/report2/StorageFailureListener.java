/*
 * Reports a failed Firebase task to the user of a SettingFragment. It shows the exception message
 * in an error dialog, falling back to a fixed apology when the message is null, and logs the raw
 * message under the FireBaseStorageError tag. Mode 0 and every other mode run the same steps.
 */
package app.report2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import tormevel.id.android.activities.baseFragment.SettingFragment;

import com.google.android.gms.tasks.OnFailureListener;

public final class StorageFailureListener implements OnFailureListener {
    public final int mode;
    public final SettingFragment fragment;

    public StorageFailureListener(SettingFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception it) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                String errMsg = it.getMessage();
                if (errMsg == null) errMsg = "Sorry, we had trouble to processing your request";

                this.fragment.showErrorDialog(errMsg);
                String str = it.getMessage();
                // String.valueOf logs "null" when there is no message, while the dialog shows the
                // fallback text instead.
                Log.e("FireBaseStorageError", String.valueOf(str));

                break;
            }
            default: {
                SettingFragment settingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(it, "it");
                String errMsg2 = it.getMessage();
                if (errMsg2 == null) errMsg2 = "Sorry, we had trouble to processing your request";

                settingFragment.showErrorDialog(errMsg2);
                String str2 = it.getMessage();
                Log.e("FireBaseStorageError", String.valueOf(str2));
                break;
            }
        }
    }
}
