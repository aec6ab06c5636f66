/*
 * Flips switches on the settings screen of a signed-in main screen and checks what each one writes
 * to the "preferences" shared preferences and how the app then behaves. The tests cover the screen
 * reading the values again, a confirmation dialog before live order sync changes, auto-lock after
 * idle time, the checkout and payment-method switches deciding what finishing an order does, and
 * silent mode holding the notification volume. toggle opens the settings from the drawer before
 * each click, so it can be called from any screen. newOrderFinished creates a two-item order
 * through OrderToPay, presses finish and idles the main looper so posted work has run before the
 * test checks. A click flips a switch from its current state, so tests that flip one twice depend
 * on that order.
 */
package tormevel.id.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.media.AudioManager;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.model.OrderStatus;
import app.order.OrderUtils;
import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;
import tormevel.id.android.services.FirebaseCloudMessagingService;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import androidx.appcompat.widget.SwitchCompat;
import app.database.SessionCheckTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.shift.ShiftTest;

/** The settings screen's switches, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class SettingTogglesTest {
    @Test
    public void settingSwitchesAreStoredAndShownAgain() throws Exception {
        Activity main = StartApp.signIn();
        // The same preferences object is read after each step, so its values show what the clicks
        // stored.
        SharedPreferences preferences = main.getSharedPreferences("preferences", 0);
        main.findViewById(R.id.settingLayout).performClick();
        // Each click flips its switch from the stored value; the checks below expect silent mode
        // and EDC to start off.
        StartApp.<View>await(() -> main.findViewById(R.id.silent_mode_switch)).performClick();
        main.findViewById(R.id.payment_method_switch).performClick();
        main.findViewById(R.id.edc_switch).performClick();
        // Turning EDC on shows the IP address row, needed before the address can be typed.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ip_address_row).getVisibility());
        ((EditText) main.findViewById(R.id.edc_ip_address_input)).setText("192.168.1.50");
        // After this row's click the silent mode, EDC and address values are all expected in the
        // preferences.
        main.findViewById(R.id.variant_save_layout).performClick();
        assertTrue(preferences.getBoolean("enabledSilentMode", false));
        assertTrue(preferences.getBoolean("EDC", false));
        assertEquals("192.168.1.50", preferences.getString("IPAddress", ""));

        // Away to another screen and back: the screen reads them again.
        main.findViewById(R.id.shiftLayout).performClick();
        // Leaving for the shift screen removes the settings views; waiting for that makes the next
        // open rebuild the screen from stored values.
        StartApp.await(() -> main.findViewById(R.id.silent_mode_switch) == null);
        main.findViewById(R.id.settingLayout).performClick();
        SwitchCompat silent = StartApp.await(() -> main.findViewById(R.id.silent_mode_switch));
        assertTrue(silent.isChecked());
        // The payment switch is compared with whatever value is stored rather than a constant, so
        // the check holds whichever way the click left it.
        assertEquals(preferences.getBoolean("paymentMethod", false), ((SwitchCompat) main.findViewById(R.id.payment_method_switch)).isChecked());
        assertTrue(((SwitchCompat) main.findViewById(R.id.edc_switch)).isChecked());
        assertEquals("192.168.1.50", ((EditText) main.findViewById(R.id.edc_ip_address_input)).getText().toString());
        // The button labelled for it saves the address too, then waits 5 s before it takes another tap.
        ((EditText) main.findViewById(R.id.edc_ip_address_input)).setText("192.168.1.51");
        ArrayList<View> save = new ArrayList<>();
        // The address save button is found by its label, searched across the whole window.
        main.getWindow().getDecorView().findViewsWithText(save, "Save EDC IP Address", View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();
        // The wait ends only once the new address is stored.
        StartApp.await(() -> "192.168.1.51".equals(preferences.getString("IPAddress", "")));
        // Right after a save the button stays disabled, within its 5 s pause.
        assertFalse(save.get(0).isEnabled());

        // Turned off, the address row goes.
        main.findViewById(R.id.edc_switch).performClick();
        // The default passed is true, so a missing key fails the check as much as a stored true.
        assertFalse(preferences.getBoolean("EDC", true));
        assertEquals(View.GONE, main.findViewById(R.id.ip_address_row).getVisibility());
        // Checkout turned off takes the payment method row with it.
        main.findViewById(R.id.checkout_switch).performClick();
        // As with EDC, the true default makes a missing key fail.
        assertFalse(preferences.getBoolean("checkoutIsEnabled", true));
        assertEquals(View.GONE, main.findViewById(R.id.payment_setting_layout).getVisibility());
    }

    @Test
    public void switchTheLiveOrderSyncAfterAConfirmation() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.settingLayout).performClick();
        SwitchCompat live = StartApp.await(() -> main.findViewById(R.id.live_order_switch));
        // The current state is read first, since the stored default may be either way.
        boolean was = live.isChecked();
        live.performClick();
        // The click alone leaves the switch as it was until the dialog is answered.
        assertEquals(was, live.isChecked());
        View asked = StartApp.await(() -> ShiftTest.dialog(main)).requireView();
        // The dialog's title wording follows the direction of the change.
        assertEquals("Sure you want to " + (was ? "disable" : "enable") + " order realtime sync?",
                ((TextView) asked.findViewById(R.id.dialog_title)).getText().toString());
        asked.findViewById(R.id.ok_layout).performClick();
        assertEquals(!was, live.isChecked());
        // The default passed is the old state, so only a stored new value passes.
        assertEquals(!was, main.getSharedPreferences("preferences", 0).getBoolean("isFirestoreOrderEnabled", was));
    }

    @Test
    public void autoLockLocksTheMainScreenAfterFiveIdleMinutes() throws Exception {
        Activity main = StartApp.signIn();
        // Auto-lock is turned on from the drawer's settings screen.
        toggle(main, R.id.auto_lock_switch);
        assertTrue(main.getSharedPreferences("preferences", 0).getBoolean("autoLock", false));

        // One second short of five minutes without a touch; the session check runs every second.
        ((AutoLockActivity) main).idleTime = SessionCheckTask.LOCK_AFTER_SECONDS - 2;
        // Intents other than the lock screen's are taken and ignored, so the wait ends only when
        // the lock screen is started.
        StartApp.await(() -> {
            android.content.Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && LockScreenActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        // Locking clears the signed-in employee's code.
        assertEquals("", main.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
    }

    @Test
    public void theCheckoutSwitchesDecideWhatTheOrderScreensFinishDoes() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // This first flip turns checkout off, which the refusal dialog below confirms.
        toggle(main, R.id.checkout_switch);
        newOrderFinished(main);
        // The finish button shows an AlertDialog instead of going on to payment.
        AlertDialog refused = (AlertDialog) StartApp.await(ShadowDialog::getLatestDialog);
        assertEquals("Checkout is disabled on this device", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // Dismissing it keeps a stale dialog out of later checks.
        refused.dismiss();

        // Checkout on, payment methods off: the order completes without the payment screen.
        toggle(main, R.id.checkout_switch);
        toggle(main, R.id.payment_method_switch);
        assertFalse(main.getSharedPreferences("preferences", 0).getBoolean("paymentMethod", true));
        String number = newOrderFinished(main);
        // Completion is read from the stored order, waiting until its status turns COMPLETED.
        StartApp.await(() -> OrderUtils.findOrderByNumber(number).getOrderStatus() == OrderStatus.COMPLETED);
        // No payment screen was started for the finished order.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void silentModeKeepsAPushMessageFromRaisingTheNotificationVolume() throws Exception {
        Activity main = StartApp.signIn();
        // The service is built and created directly, and messages are handed to onMessageReceived
        // by the test.
        FirebaseCloudMessagingService messages = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        // Notification policy access is granted so the volume may be changed.
        shadowOf(messages.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = messages.getSystemService(AudioManager.class);
        RemoteMessage message = new RemoteMessage.Builder("pos@fcm.googleapis.com").addData("title", "Order BDG01-0001")
                .addData("body", "Paid").build();
        // Volume 1 leaves room to see a raise.
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 1, 0);
        messages.onMessageReceived(message);
        // With silent mode off, a message raises the notification stream to its maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));

        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 1, 0);
        // Silent mode turned on, the same message must leave the volume at 1.
        toggle(main, R.id.silent_mode_switch);
        messages.onMessageReceived(message);
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
    }

    /** The settings screen from the drawer, and one of its switches flipped. */
    private static void toggle(Activity main, int id) throws Exception {
        main.findViewById(R.id.settingLayout).performClick();
        // The switch is waited for, since the settings screen may not yet be built when the drawer
        // click returns.
        StartApp.<View>await(() -> main.findViewById(id)).performClick();
    }

    /** A new order (two items) from the order list, and the order screen's finish button; the order's number. */
    private static String newOrderFinished(MainActivity main) throws Exception {
        main.findViewById(R.id.orderIndexLayout).performClick();
        // The order list must be showing before OrderToPay adds the order.
        StartApp.await(() -> main.findViewById(R.id.add_order_button));
        String number = OrderToPay.newOrder(main);
        main.findViewById(R.id.finishButton).performClick();
        // Idling the main looper runs the work the finish button posted, so callers see its dialog
        // or saved status.
        shadowOf(Looper.getMainLooper()).idle();
        return number;
    }
}
