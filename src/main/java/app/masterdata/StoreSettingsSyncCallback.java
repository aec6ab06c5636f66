/*
 * Reports the result of a store or settings sync back to the master-data activity: type 0 means
 * stores and any other type means settings. Success refreshes the sync times, hides the loading
 * dialog and shows a success toast. Failure only hides the dialog and shows a failure toast.
 */
package app.masterdata;

import app.report2.ErrorHandler;

import android.content.Context;
import android.widget.Toast;

import tormevel.id.android.settings.master_data.MasterDataStateActivity;

import com.androidnetworking.error.ANError;

public final class StoreSettingsSyncCallback implements ErrorHandler {
    public final MasterDataStateActivity activity;
    public final int type;


    public StoreSettingsSyncCallback(MasterDataStateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // Only success updates the sync times, so after a failure the screen keeps showing the
        // last successful sync.
        switch (this.type) {
            case 0:
                final MasterDataStateActivity activity = this.activity;
                activity.updateSyncTimes();
                activity.getLoadingDialog().hide();
                Toast.makeText((Context) activity, "Stores successfully synced", Toast.LENGTH_SHORT).show();
                break;
            default:
                final MasterDataStateActivity activity2 = this.activity;
                activity2.updateSyncTimes();
                activity2.getLoadingDialog().hide();
                Toast.makeText((Context) activity2, "Settings successfully synced", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onError(ANError error) {
        // The error object is ignored, so every failure shows the same message for its type.
        switch (this.type) {
            case 0:
                final MasterDataStateActivity activity = this.activity;
                activity.getLoadingDialog().hide();
                Toast.makeText((Context) activity, "Sync stores failed", Toast.LENGTH_SHORT).show();
                break;
            default:
                final MasterDataStateActivity activity2 = this.activity;
                activity2.getLoadingDialog().hide();
                Toast.makeText((Context) activity2, "Sync settings failed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
