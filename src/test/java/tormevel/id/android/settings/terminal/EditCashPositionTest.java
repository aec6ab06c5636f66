/*
 * Opens the terminal's cash-position screen from the settings and enters a new amount through its
 * dialog. It then checks that the amount is shown, saved in the preferences, stored as a
 * manual-adjustment payment in Realm and sent to the backend's terminal record.
 */
package tormevel.id.android.settings.terminal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.model.Payment;
import app.model.PaymentKind;
import io.realm.Realm;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.shift.ShiftTest;

/** The terminal's cash position, opened from the settings screen's row. */
@RunWith(AppRunner.class)
public class EditCashPositionTest {
    @Test
    public void adjustTheTerminalsCashPosition() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.cash_position_layout)).performClick();
        Intent opened = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        Activity screen = Robolectric.buildActivity(EditCashPositionActivity.class, opened).setup().get();
        TextView amount = screen.findViewById(R.id.cash_position_edit);
        // A freshly signed-in terminal starts from a cash position of 0.
        assertEquals("Rp. 0", amount.getText().toString());

        amount.performClick();
        // The dialog is found at any depth of the screen's fragments by the helper in ShiftTest.
        DialogFragment dialog = StartApp.await(() -> ShiftTest.dialog(screen));
        ((EditText) dialog.requireView().findViewById(R.id.cash_position_edit)).setText("250,000");
        dialog.requireView().findViewById(R.id.submit_layout).performClick();

        // The typed "250,000" is read with its grouping commas as 250000 and shown again with the
        // "Rp. " prefix.
        assertEquals("Rp. 250,000", amount.getText().toString());
        assertEquals(250000, screen.getSharedPreferences("preferences", 0).getInt("cashPosition", 0));
        // findFirst().get() throws NoSuchElementException when no manual adjustment was stored,
        // which fails the test.
        Payment adjustment = Realm.getDefaultInstance().where(Payment.class).findAll().stream()
                .filter(p -> p.findKind() == PaymentKind.MANUAL_ADJUSTMENT).findFirst().get();
        assertEquals(250000, adjustment.getQuantity());
        // The adjustment's unit holds the old and new amounts as text, here 0 and 250000.
        assertEquals("from 0 to 250000", adjustment.getUnit());
        JSONObject terminal = StartApp.await(() -> {
            JSONObject sent = BackendServer.start().find("terminals", "hardware_id", "5f1e2d3c4b5a6978");
            // The value stays null until the backend's terminal record carries 250000, so await
            // keeps polling past any earlier state of that record.
            return sent != null && sent.optInt("cash_position") == 250000 ? sent : null;
        });
        assertEquals(250000, terminal.getInt("cash_position"));
    }
}
