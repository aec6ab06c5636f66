/*
 * Responds to results of activities launched from the settings fragment, with the kind fixed at
 * construction choosing which follow-up screen to open. Every branch does nothing unless the
 * result code equals RESULT_OK. Kind 0 stores "kds" as the app mode in the private "preferences"
 * file, then restarts into KDSActivity as a fresh task. Kinds 1 and 2 and any other value open the
 * sequence-number, print-settings or printing-config screens.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.report2.StoreSessionHelper;

import tormevel.id.android.activities.baseFragment.SettingFragment;
import tormevel.id.android.kds.KDSActivity;
import tormevel.id.android.settings.orders.SequenceNumberSettingsActivity;
import tormevel.id.android.settings.printer.PrintSettingsActivity;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;

/** Opens the screen chosen by kind once the launched activity came back with RESULT_OK (-1). */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Values 0, 1 and 2 pick their own branches; any other value, negatives included, falls to the
     * default branch and opens PrintingConfigIndexActivity.
     */
    public final int kind;
    public final SettingFragment fragment;

    public ActivityResultHandler(SettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        SettingFragment settingFragment = this.fragment;
        int kind = this.kind;
        // The cast throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        ActivityResult activityResult = (ActivityResult) result;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Context d12 = settingFragment.requireContext();
                    StoreSessionHelper.Companion storeSessionHelper = StoreSessionHelper.Companion;
                    SharedPreferences.Editor edit = d12.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    edit.putString("appMode", "kds");
                    // commit writes synchronously, so "appMode" is on disk before the current task
                    // is cleared and KDSActivity is launched.
                    edit.commit();
                    Intent intent = new Intent(d12, KDSActivity.class);
                    // NEW_TASK together with CLEAR_TASK discards every activity in the existing
                    // task, including the one hosting this fragment, so KDSActivity becomes the
                    // root and Back does not return to settings.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    d12.startActivity(intent);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    int i = SequenceNumberSettingsActivity.initialValue;
                    Context d13 = settingFragment.requireContext();
                    d13.startActivity(new Intent(d13, SequenceNumberSettingsActivity.class));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Unlike kinds 0 and 1, which start from the context, these branches use the
                    // fragment's own startActivity, which throws IllegalStateException if the
                    // fragment is not attached to a host.
                    Intent intent2 = new Intent(settingFragment.getContext(), PrintSettingsActivity.class);
                    settingFragment.startActivity(intent2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent3 = new Intent(settingFragment.getContext(), PrintingConfigIndexActivity.class);
                    settingFragment.startActivity(intent3);

                    return;
                }
                return;
        }
    }
}
