package app.report;

import kotlin.jvm.internal.Intrinsics;
import app.model.EmployeeType;
import app.database.ViewHelpers;
import app.pos.ServiceFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import tormevel.id.android.activities.baseFragment.SettingFragment;

/**
 * Guards the checkout switch so that only ADMIN and MASTER_ACCOUNT may change it. A missing
 * account goes into the role check as null.
 */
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

        if (!G9.l_2.Y(allowedRoles, (settingFragment.account != null ? settingFragment.account.getEmployeeTypeEnum() : null))) {
            // Revert the switch without re-triggering this listener
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(!isChecked);
            buttonView.setOnCheckedChangeListener(this);

            Context context = settingFragment.d1();
            ServiceFactory supportFactory = new ServiceFactory(6);
            B7.p_2 builder = new B7.p_2(context, 2132082688);

            i.b_2 alertController = (i.b_2) builder.c;
            alertController.f = "You are not authorized to change this settings";
            ViewHelpers.showConfirmDialog(supportFactory, builder, "OK");
        } else {
            SharedPreferences preferences = settingFragment.d1().getSharedPreferences("preferences", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("checkoutIsEnabled", isChecked);
            // commit() writes synchronously, so the flag is stored before updatePaymentSetting
            // runs.
            editor.commit();

            settingFragment.updatePaymentSetting(isChecked);
        }
    }
}
