/*
 * Runs one master-data action for each button of the master-data screen, chosen by the action code
 * given at construction. Most actions show the activity's loading dialog and then start a network
 * request or a session-helper sync. Each of these passes a callback that holds the activity, which
 * is how the dialog is later hidden and the result reported. Action 2 cleans up realtime order
 * data locally, actions 1 and the default only navigate, and a JSONException from building a
 * request body is rethrown unchecked.
 */
package app.masterdata;

import app.callbacks2.ApiCallback;
import app.callbacks3.UnifiedCallback;
import app.concurrent.CallbackDispatcher;
import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.handlers.MultiTypeHandler;
import app.pos.ServiceFactory;
import app.presenter.Handler2;
import app.report2.AppUtils2;
import app.report2.StoreSessionHelper;
import reflection.DispatchHolder;
import app.ui.support.ActionDispatcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import tormevel.id.android.R;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;
import tormevel.id.android.settings.master_data.UploadTaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

/*   Typed listener for Master-Data actions                          */
public final class MasterDataClickListener implements View.OnClickListener {

    public final MasterDataStateActivity activity;
    /**
     * Action codes: 0 stores, 8 settings, 3 employees, 9 remote config, 4 inventories, 5
     * promotions, 7 bill of materials, 6 orders, 2 cleanup, 1 upload, and any other value goes
     * back.
     */
    public final int                    action;

    public MasterDataClickListener(MasterDataStateActivity activity, int action) {
        this.activity = activity;
        this.action   = action;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (action) {
                /* ---------- Store ---------- */
                case 0 -> {
                    activity.getLoadingDialog().show();
                    StoreSettingsSyncCallback callback =
                            new StoreSettingsSyncCallback(activity, 0);
                    JSONObject body = new JSONObject();

                    ContentResolver cr = activity.getContentResolver();
                    // The device's Android ID is sent as "hardware_id" together with a fixed
                    // version string, so the store sync identifies both the device and the app
                    // build.
                    String androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
                    body.put("hardware_id", androidId);
                    body.put("version", "1.8.25 (227)");

                    // StoreSettingsSyncCallback type 0 reports this request as "Stores", and the
                    // settings fetch below uses type 1 so it reports as "Settings".
                    AppUtils2.postOrderingRequest(activity, "stores/sync", body)
                            .getAsJSONObject(new ActionDispatcher(10, activity, callback, false));
                }

                case 8 -> {
                    activity.getLoadingDialog().show();
                    StoreSettingsSyncCallback callback =
                            new StoreSettingsSyncCallback(activity, 1);
                    AppUtils2.postOrderingRequest(activity, "settings/fetch", null)
                            .getAsJSONObject(new ApiCallback(10, activity, callback));
                }

                /* ---------- Employee ---------- */
                case 3 -> {
                    activity.getLoadingDialog().show();
                    EmployeeSyncCallback callback = new EmployeeSyncCallback(activity, 0);
                    AppUtils2.postOrderingRequest(activity, "employees/sync", null)
                            .getAsJSONObject(new Handler2(9, activity, callback));
                }

                // Unlike the other syncs, this branch does not show the loading dialog here; the
                // callback's type 1 reports it as remote config.
                case 9 ->
                        StoreSessionHelper.fetchRemoteConfig(activity, new EmployeeSyncCallback(activity, 1));

                /* ---------- Inventory / promotion / bill of materials ---------- */
                case 4 -> {
                    activity.getLoadingDialog().show();
                    // The third argument is passed as null and the helper receives the
                    // UnifiedCallback with code 18.
                    StoreSessionHelper.syncInventories(activity, new UnifiedCallback(activity, 18), null);
                }

                case 5 -> {
                    activity.getLoadingDialog().show();
                    StoreSessionHelper.syncPromotions(activity, new CallbackDispatcher(activity, 20));
                }

                case 7 -> {
                    activity.getLoadingDialog().show();
                    DispatchHolder callback = new DispatchHolder(activity, 20);
                    JSONObject body = new JSONObject();
                    SharedPreferences sp = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sp.edit();
                    // If no store code was saved, an empty string is sent as "store".
                    body.put("store", sp.getString("storeCode", ""));
                    AppUtils2.postOrderingRequest(activity, "bill-of-materials/fetch", body)
                            .getAsJSONObject(new MultiTypeHandler(2, activity, callback));
                }

                /* ---------- Orders ---------- */
                case 6 -> {
                    activity.getLoadingDialog().show();
                    // The two fetches are only started here and the presenter does not hide the
                    // dialog in this method.
                    activity.presenter.fetchOrders();
                    activity.presenter.fetchLastWeek();
                }

                case 2 -> {
                    // Cleanup runs only while realtime sync is enabled; otherwise an alert titled
                    // "Order realtime sync is disabled" with an "OK" button explains why nothing
                    // happened.
                    if (activity.dataHelper.isSyncEnabled()) {
                        activity.dataHelper.cleanupStaleRealtimeData();
                        Toast.makeText(activity, "Cleanup success", Toast.LENGTH_SHORT).show();
                    } else {
                        ServiceFactory i = new ServiceFactory(6);
                        AlertDialog.Builder x = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                        x.setTitle("Order realtime sync is disabled");
                        ViewHelpers.showAlert(i, x, "OK");
                    }
                    // This runs on both branches, so the shown sync times are refreshed even when
                    // cleanup was refused.
                    activity.updateSyncTimes();
                }

                /* ---------- Upload ---------- */
                case 1 -> activity.startActivity(
                        new Intent(activity, UploadTaskActivity.class));

                /* ---------- Back ---------- */
                default -> activity.finish();
            }
        } catch (JSONException e) {
            // The throw keyword satisfies the compiler's flow analysis, but sneakyThrow never
            // returns, so the original JSONException propagates unchanged.
            throw sneakyThrow(e);
        }
    }

    /* Rethrows a checked exception without wrapping it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and T is inferred as an unchecked type at the
        // call site, which lets a checked exception leave onClick without being declared.
        throw (T) thrown;
    }

}
