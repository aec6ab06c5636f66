package app.report2;

import tormevel.id.android.activities.AutoLockActivity;

/**
 * Only holds an AutoLockActivity reference; this class adds no behavior.
 */
public final class AutoLockHolder {
    public final AutoLockActivity activity;

    public AutoLockHolder(AutoLockActivity autoLockActivity) {
        this.activity = autoLockActivity;
    }
}
