/*
 * Reports the result of a master-data sync back to the activity that started it. Type 0 handles
 * the employee sync and every other type handles the remote-config sync. On success the activity's
 * sync times are refreshed, its loading dialog is hidden and a toast names the sync. On error only
 * the dialog is hidden before a failure toast. After an employee sync, if the session no longer
 * resolves an employee, the stored employee code is removed and the lock screen is opened for a
 * result.
 */
package app.masterdata;

import app.model.Employee;
import app.report2.ErrorHandler;
import app.report2.StoreSessionHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;

import com.androidnetworking.error.ANError;

public final class EmployeeSyncCallback implements ErrorHandler {
    public final MasterDataStateActivity activity;
    /**
     * Selects the branch in both callbacks: 0 means employees and any other value means remote
     * config, so type 1 and type 7 behave alike.
     */
    public final int type;


    public EmployeeSyncCallback(MasterDataStateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // The sync times are updated before the dialog is hidden, and only on success, so a failed
        // sync leaves the previous times shown.
        switch (this.type) {
            case 0:
                final MasterDataStateActivity activity = this.activity;
                activity.updateSyncTimes();
                activity.getLoadingDialog().hide();
                Employee value = StoreSessionHelper.getEmployee(activity);
                // The employee is read again after the sync, so a null here means the freshly
                // synced data no longer contains the session's employee.
                if (value == null) {
                    // The long duration keeps this longer message readable.
                    Toast.makeText((Context) activity, (CharSequence) "Your employee is no longer valid, please log in with another employee", Toast.LENGTH_LONG).show();
                    Context baseContext = activity.getBaseContext();
                                    SharedPreferences sharedPreferences = baseContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    // Removing "employeeCode" from the private "preferences" file stores the
                    // change asynchronously through apply.
                    sharedPreferences.edit().remove("employeeCode").apply();
                    // The activity is started for a result with the lock screen's own request
                    // code, so the master-data activity can tell this return apart from others.
                    activity.startActivityForResult(new Intent((Context) activity, (Class<?>) LockScreenActivity.class), LockScreenActivity.REQUEST_CODE);
                    break;
                } else {
                    Toast.makeText((Context) activity, "Employees successfully synced", Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                final MasterDataStateActivity activity2 = this.activity;
                activity2.updateSyncTimes();
                activity2.getLoadingDialog().hide();
                Toast.makeText((Context) activity2, "Remote config successfully synced", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onError(ANError error) {
        // The error itself is not inspected, so every failure of the same type shows the same
        // toast.
        switch (this.type) {
            case 0:
                final MasterDataStateActivity activity = this.activity;
                activity.getLoadingDialog().hide();
                Toast.makeText((Context) activity, "Sync employees failed", Toast.LENGTH_SHORT).show();
                break;
            default:
                final MasterDataStateActivity activity2 = this.activity;
                activity2.getLoadingDialog().hide();
                Toast.makeText((Context) activity2, "Sync remote config failed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
