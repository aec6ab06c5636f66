package app.report2;

import android.content.Context;
import com.google.android.material.snackbar.Snackbar;

import tormevel.id.android.activities.AutoLockActivity;

/**
 * The re-login snackbar's callback: when the warning shows, the time is stored as warningTime, so
 * the activity warns again only after 24 hours.
 */
public final class AutoLockHolder extends Snackbar.Callback {
    public final AutoLockActivity activity;

    public AutoLockHolder(AutoLockActivity autoLockActivity) {
        this.activity = autoLockActivity;
    }

    @Override
    public final void onShown(Snackbar snackbar) {
        this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putLong("warningTime", System.currentTimeMillis()).apply();
    }
}
