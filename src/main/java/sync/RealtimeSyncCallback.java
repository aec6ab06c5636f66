package sync;

import android.content.Context;
import app.dialogs.ConfirmListener;

import tormevel.id.android.activities.baseFragment.SettingFragment;

/**
 * Answer to "Sure you want to enable/disable order realtime sync?": a yes stores the asked state
 * and shows it on the switch; a no leaves both as they were.
 */
public final class RealtimeSyncCallback implements ConfirmListener {
    public final SettingFragment fragment;
    public final boolean enable;

    public RealtimeSyncCallback(SettingFragment fragment, boolean enable) {
        this.fragment = fragment;
        this.enable = enable;
    }

    @Override
    public void onConfirm() {
        fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirestoreOrderEnabled", enable).commit();
        fragment.binding.realtimeSyncSwitch.setChecked(enable);
    }

    @Override
    public void onCancel() {
    }
}
