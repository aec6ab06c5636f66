/*
 * Guards the checkout switch in settings so that only an account of type ADMIN or MASTER_ACCOUNT
 * can change it. For any other account, or when no account is loaded, the switch is flipped back
 * and a dialog is shown. Otherwise the new value is stored under checkoutIsEnabled and passed to
 * updatePaymentSetting.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;
import app.model.EmployeeType;
import app.database.ViewHelpers;
import app.pos.ServiceFactory;
import androidx.appcompat.app.AlertDialog;
import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.SettingFragment;

public final class SettingCheckoutListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingFragment;

    public SettingCheckoutListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");

        EmployeeType[] allowedRoles = new EmployeeType[] {
                EmployeeType.ADMIN,
                EmployeeType.MASTER_ACCOUNT
        };

        SettingFragment settingFragment = this.settingFragment;

        // A null account yields null, which is not in the array, so the change is refused.
        if (!ArraysKt.contains(allowedRoles, (settingFragment.account != null ? settingFragment.account.getEmployeeTypeEnum() : null))) {
            // Revert the switch without re-triggering this listener
            buttonView.setOnCheckedChangeListener(null);
            // Example: when an account of another type turns the switch on, isChecked arrives as
            // true, so the switch is set back to false.
            buttonView.setChecked(!isChecked);
            // Attached again so that later taps are checked too.
            buttonView.setOnCheckedChangeListener(this);

            Context context = settingFragment.requireContext();
            ServiceFactory supportFactory = new ServiceFactory(6);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

            builder.setMessage("You are not authorized to change this settings");
            ViewHelpers.showConfirmDialog(supportFactory, builder, "OK");
        } else {
            SharedPreferences preferences = settingFragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("checkoutIsEnabled", isChecked);
            // commit writes synchronously, so the value is stored before updatePaymentSetting
            // runs.
            editor.commit();

            settingFragment.updatePaymentSetting(isChecked);
        }
    }
}
