/*
 * Handles switch toggles, with the kind set at construction choosing the branch and target holding
 * either the SettingFragment (kinds 0 to 3) or another listener (any other kind). Kinds 0 to 2
 * each write the new checked state as a boolean under their own key in the private "preferences"
 * file. Kind 3 does the same for "EDC" and also shows or hides the EDC layout to match. Every
 * write uses commit, so it finishes before the method returns.
 */
package app.report;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.SettingBinding;

import tormevel.id.android.activities.baseFragment.SettingFragment;


/**
 * Shared switch listener: the settings kinds store the new state in the preferences,
 * the last kind forwards the change to a chip's own listener.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; a mismatched pairing fails with
     * ClassCastException at the cast in onCheckedChanged.
     */
    public final Object target;

    public CheckedChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the switch fires.
                SharedPreferences.Editor edit = ((SettingFragment) this.target).requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                edit.putBoolean("autoLock", z);
                edit.commit();
                return;
            case 1:
                SharedPreferences.Editor edit2 = ((SettingFragment) this.target).requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                edit2.putBoolean("paymentMethod", z);
                edit2.commit();
                return;
            case 2:
                SharedPreferences.Editor edit3 = ((SettingFragment) this.target).requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                edit3.putBoolean("enabledSilentMode", z);
                edit3.commit();
                return;
            case 3:
                SettingFragment settingFragment = (SettingFragment) this.target;
                // Both branches write the same key: checked stores true and makes edcLayout
                // VISIBLE, while unchecked stores false and uses GONE, so the layout also gives up
                // its space.
                if (z) {
                    SharedPreferences.Editor edit4 = settingFragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    edit4.putBoolean("EDC", true);
                    edit4.commit();
                    SettingBinding settingBinding = settingFragment.binding;
                    if (settingBinding != null) {
                        settingBinding.edcLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // The preference is committed before binding is checked, so this throw
                        // does not undo the write; the helper always throws, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SharedPreferences.Editor edit5 = settingFragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    edit5.putBoolean("EDC", false);
                    edit5.commit();
                    SettingBinding settingBinding2 = settingFragment.binding;
                    if (settingBinding2 != null) {
                        settingBinding2.edcLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            default:
                // A null target is allowed and the change is then dropped; otherwise the same
                // button and state are passed on unchanged.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) this.target;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
