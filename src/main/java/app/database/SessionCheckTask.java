package app.database;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.TimerTask;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.LockScreenActivity;

/**
 * Runs every second while an AutoLockActivity is in front. With autoLock on, five minutes without
 * a touch lock the session: the employee is signed off and the lock screen asks for a PIN.
 */
public final class SessionCheckTask extends TimerTask {
    public static final long LOCK_AFTER_SECONDS = 300L;
    public final AutoLockActivity activity;

    public SessionCheckTask(AutoLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AutoLockActivity activity = this.activity;
        SharedPreferences preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("autoLock", false) || ++activity.idleTime < LOCK_AFTER_SECONDS) {
            return;
        }
        cancel();
        activity.runOnUiThread(() -> {
            preferences.edit().remove("employeeCode").apply();
            activity.startActivityForResult(new Intent(activity, LockScreenActivity.class), LockScreenActivity.REQUEST_CODE);
        });
    }
}
