/*
 * Drives the settings screen of a signed-in main screen under Robolectric and checks which
 * activity each row starts, read from the intents the main activity's shadow has recorded. Rows
 * behind the lock screen go through unlock, which builds the lock activity from the captured
 * intent, types a code and PIN, and hands the lock screen's result back to the main screen, which
 * then starts the guarded screen. switchCashier and openGuarded are public helpers built on
 * unlock. Each helper expects the lock-screen intent to be the next start the main screen
 * recorded, so a start intent left unread earlier would fail its class-name check.
 */
package tormevel.id.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.order.OrderUtils;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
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
import tormevel.id.android.shift.ShiftTest;

/** The settings screen's rows that open other screens, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class SettingRowsTest {
    @Test
    public void eachSettingRowOpensItsScreen() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.settingLayout).performClick();
        // Waits until the settings rows are in the view tree before clicking any; the logout row
        // serves as the sign.
        StartApp.await(() -> main.findViewById(R.id.logout_layout));
        // Each pair is a row id and the activity its click must start, taken as they stand: the
        // logout row here starts SecondaryDisplayActivity and the language row starts
        // LogoutConfirmationActivity.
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
            // getNextStartedActivity removes the intent it returns, so each row is checked only
            // against its own start, and a row that starts nothing makes the wait fail.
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
            // Every guarded row is unlocked with the owner's code; the started screen is only read
            // after the lock result reaches the main screen.
            Intent opened = openGuarded(main, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void switchTheCashier() throws Exception {
        Activity main = StartApp.signIn();
        // The lock screen reached from the switch-cashier row takes the second employee's code and
        // PIN.
        switchCashier(main, "EMP02", "5678");
        // The switch is proved by the employee code and name the lock screen leaves in the
        // "preferences" file.
        assertEquals("EMP02", main.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
        assertEquals("Ani Cashier", main.getSharedPreferences("preferences", 0).getString("employeeName", ""));
    }

    @Test
    public void aCashierWithoutTheManagersRightsIsRefused() throws Exception {
        Activity main = StartApp.signIn();
        switchCashier(main, "EMP02", "5678");
        // Adjusting the cash position.
        main.findViewById(R.id.cash_position_layout).performClick();
        // Robolectric records the start but does not launch the screen, so it is built from the
        // captured intent.
        Intent opened = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        Activity screen = Robolectric.buildActivity(EditCashPositionActivity.class, opened).setup().get();
        screen.findViewById(R.id.cash_position_edit).performClick();
        // The refusal comes only as a toast; the check below shows no dialog was opened for the
        // adjustment.
        assertEquals("Employee has no permission to adjust cash position", ShadowToast.getTextOfLatestToast());
        assertNull(ShiftTest.dialog(screen));
        // A row behind the lock screen: the cashier's own code and PIN don't open it.
        main.findViewById(R.id.kds_layout).performClick();
        // The cashier's own credentials are tried on a row that wants a manager.
        Activity lock = unlock(main, "EMP02", "5678");
        assertEquals("Ani Cashier has no permission for this action",
                ((TextView) lock.findViewById(R.id.instructionTextView)).getText().toString());
        // A null next start means the guarded screen was never started after the refusal.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logOutWaitsForTheRunningShiftToEnd() throws Exception {
        Activity main = StartApp.signIn();
        // An open shift is what makes logging out refuse below.
        ShiftTest.startShift(main, "150,000");
        main.findViewById(R.id.settingLayout).performClick();
        // The language row is the one that leads to the logout check here.
        StartApp.<View>await(() -> main.findViewById(R.id.language_layout)).performClick();
        // requireView gives the dialog fragment's content view, whose text is then searched.
        View told = StartApp.await(() -> ShiftTest.dialog(main)).requireView();
        ArrayList<View> found = new ArrayList<>();
        told.findViewsWithText(found, "Please end shift before logging out.", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the message.
        assertEquals(1, found.size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editTheSequenceNumberPrefix() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.settingLayout).performClick();
        // The guarded row must be on screen before openGuarded clicks it.
        StartApp.await(() -> main.findViewById(R.id.account_layout));
        Activity screen = Robolectric.buildActivity(SequenceNumberSettingsActivity.class,
                openGuarded(main, R.id.account_layout)).setup().get();
        ((EditText) screen.findViewById(R.id.prefix_input)).setText("KMG-");
        // Saving shows a toast naming the prefix that was stored.
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Successfully saved KMG- as prefix for sequence number", ShadowToast.getTextOfLatestToast());

        // The next order's sequence number carries it.
        main.findViewById(R.id.orderIndexLayout).performClick();
        // A new order is created from the order list; the title that follows holds its number.
        StartApp.<View>await(() -> main.findViewById(R.id.add_order_button)).performClick();
        String number = StartApp.<TextView>await(() -> main.findViewById(R.id.fragmentTitle)).getText().toString();
        // The order is looked up by that number, so the check sees the stored sequence number
        // rather than what is on screen.
        assertTrue(OrderUtils.findOrderByNumber(number).getSequenceNumber().startsWith("KMG-"));
    }

    /** The settings' switch-cashier row, then the lock screen with the employee's code and PIN. */
    public static void switchCashier(Activity main, String code, String pin) throws Exception {
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.cashiers_layout)).performClick();
        // The settings drawer and row are opened first, so this works from whichever screen is
        // showing.
        unlock(main, code, pin);
    }

    /** A settings row that asks for a manager's code and PIN on the lock screen first: the screen it then opens. */
    public static Intent openGuarded(Activity main, int row) throws Exception {
        main.findViewById(row).performClick();
        // The owner's code and PIN are used for every guarded row.
        unlock(main, "OWNER", "2468");
        // Only after the lock result is received does the main screen start the guarded screen,
        // whose intent is returned.
        return StartApp.await(() -> shadowOf(main).getNextStartedActivity());
    }

    /** The lock screen that the main screen has just opened, given the code and PIN; its result handed back. */
    private static Activity unlock(Activity main, String code, String pin) throws Exception {
        // The lock screen must be the very next start; any other activity fails the assertion
        // below.
        Intent lockIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LockScreenActivity.class.getName(), lockIntent.getComponent().getClassName());
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText(code);
        ((EditText) lock.findViewById(R.id.pinEditText)).setText(pin);
        // The login button sets the lock activity's result code and intent, read by the next line.
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        // receiveResult delivers that result to the main screen as onActivityResult would; without
        // it the main screen never learns of the unlock and starts nothing.
        shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        // The lock activity is returned so callers can read its instruction text.
        return lock;
    }
}
