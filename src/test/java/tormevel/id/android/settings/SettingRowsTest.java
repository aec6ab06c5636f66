package tormevel.id.android.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.LogoutConfirmationActivity;
import tormevel.id.android.kds.KDSActivity;
import tormevel.id.android.settings.display.SecondaryDisplayActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;
import tormevel.id.android.settings.orders.SequenceNumberSettingsActivity;
import tormevel.id.android.settings.printer.PrintSettingsActivity;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;
import tormevel.id.android.settings.terminal.EditCashPositionActivity;

/** The settings screen's rows that open other screens, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class SettingRowsTest {
    @Test
    public void eachSettingRowOpensItsScreen() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.await(() -> main.findViewById(R.id.logout_layout));
        Object[][] rows = {
            {R.id.cashiers_layout, LockScreenActivity.class},
            {R.id.logout_layout, SecondaryDisplayActivity.class},
            {R.id.force_sync_layout, MasterDataStateActivity.class},
            {R.id.printer_discovery_layout, PrinterDiscoveryActivity.class},
            {R.id.language_layout, LogoutConfirmationActivity.class},
            {R.id.cash_position_layout, EditCashPositionActivity.class},
        };
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent opened = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
        }

        // These ask for a manager's code and PIN on the lock screen first.
        Object[][] guarded = {
            {R.id.printer_settings_layout, PrintSettingsActivity.class},
            {R.id.printing_config_layout, PrintingConfigIndexActivity.class},
            {R.id.account_layout, SequenceNumberSettingsActivity.class},
            {R.id.kds_layout, KDSActivity.class},
        };
        for (Object[] row : guarded) {
            main.findViewById((Integer) row[0]).performClick();
            Intent lockIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(LockScreenActivity.class.getName(), lockIntent.getComponent().getClassName());
            Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
            ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
            ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
            lock.findViewById(R.id.buttonLoginEmployee).performClick();
            shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
            Intent opened = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
        }
    }
}
