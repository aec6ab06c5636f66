/*
 * Opens a completed order's detail after turning chosen receipt channels on in the back end's
 * pos_settings, fills the channel fields and presses the detail's action button. Sent receipts are
 * read back from the server's receipts list, polled because the send finishes later; each receipt
 * carries every channel field, empty for those not used. The settings are written before signIn so
 * the app loads them there, and @After restarts the server because offer edits its live state.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** A completed order's receipt sent from its detail to the customer's WhatsApp number, e-mail or mobile (SMS). */
@RunWith(AppRunner.class)
public class SendReceiptTest {
    /** The store's WhatsApp receipts stay as seeded for the next tests. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void receiptSentByWhatsApp() throws Exception {
        offer("whatsapp_receipt_settings");
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0001", 901);

        // switch_compat3 with dialog_receipt_edit_text_2 is the WhatsApp pair, the only channel
        // offered in this test.
        switchOn(main, R.id.switch_compat3, R.id.dialog_receipt_edit_text_2, "6281234567890");
        main.findViewById(R.id.order_detail_action_button).performClick();

        // Returning null keeps await polling; the first non-empty list ends the wait.
        JSONArray receipts = StartApp.await(() -> {
            JSONArray sent = standin.BackendServer.start().list("receipts");
            return sent.length() > 0 ? sent : null;
        });
        assertEquals("DONE-0001", receipts.getJSONObject(0).getString("order"));
        assertEquals("6281234567890", receipts.getJSONObject(0).getString("whatsapp_number"));
        assertEquals("", receipts.getJSONObject(0).getString("email"));
        // The success dialog is awaited separately, since the receipt can reach the server before
        // the dialog shows.
        StartApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Receipt successfully sent", message.getText().toString());
    }

    @Test
    public void receiptSentByEmailAndSms() throws Exception {
        offer("email_receipt_settings", "sms_receipt_settings");
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0001", 901);

        // With both channels on, the first receipt holds both the e-mail and the mobile number,
        // and its WhatsApp field stays empty.
        switchOn(main, R.id.switch_compat, R.id.employeeEmailInput, "rina@mail.test");
        switchOn(main, R.id.switch_compat2, R.id.dialog_receipt_edit_text, "081355550000");
        main.findViewById(R.id.order_detail_action_button).performClick();

        JSONObject receipt = StartApp.await(() -> {
            JSONArray sent = standin.BackendServer.start().list("receipts");
            return sent.length() > 0 ? sent.getJSONObject(0) : null;
        });
        assertEquals("rina@mail.test", receipt.getString("email"));
        assertEquals("081355550000", receipt.getString("mobile_number"));
        assertEquals("", receipt.getString("whatsapp_number"));
    }

    /** A channel the store has not enabled won't switch on; one switched on needs its address; nothing is sent. */
    @Test
    public void receiptRefusedWithoutItsAddress() throws Exception {
        offer("email_receipt_settings");
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0001", 901);

        SwitchCompat sms = main.findViewById(R.id.switch_compat2);
        // SMS is not among the offered settings, so the click leaves the switch off.
        sms.performClick();
        assertFalse(sms.isChecked());
        // The e-mail switch is on but its field is empty; the action button then shows the error,
        // and the receipts list stays at zero length.
        switchOn(main, R.id.switch_compat, R.id.employeeEmailInput, "");
        main.findViewById(R.id.order_detail_action_button).performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please provide customer's email to send receipt", message.getText().toString());
        assertEquals(0, standin.BackendServer.start().list("receipts").length());
    }

    /** The store offers these receipt channels, off until the cashier turns them on (its pos_settings). */
    private static void offer(String... settings) throws Exception {
        for (String setting : settings) {
            // Each setting is set to 1 in the server's live state; signIn must come after this for
            // the app to see it.
            standin.BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings").put(setting, 1);
        }
    }

    /** The detail's switch of a receipt channel turned on and its address typed. */
    private static void switchOn(MainActivity main, int toggle, int field, String address) {
        SwitchCompat channel = main.findViewById(toggle);
        // Clicking only when the switch is off keeps a switch that is already on from being turned
        // off again.
        if (!channel.isChecked()) {
            channel.performClick();
        }
        ((EditText) main.findViewById(field)).setText(address);
    }
}
