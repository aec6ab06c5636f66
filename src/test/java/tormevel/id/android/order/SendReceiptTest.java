package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** A completed order's receipt sent to the customer's WhatsApp number from its detail. */
@RunWith(AppRunner.class)
public class SendReceiptTest {
    /** The store's WhatsApp receipts stay as seeded for the next tests. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void receiptSentByWhatsApp() throws Exception {
        // The store offers WhatsApp receipts, off until the cashier turns them on (its pos_settings).
        standin.BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings").put("whatsapp_receipt_settings", 1);
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0001", 901);

        SwitchCompat whatsApp = main.findViewById(R.id.switch_compat3);
        if (!whatsApp.isChecked()) {
            whatsApp.performClick();
        }
        ((EditText) main.findViewById(R.id.dialog_receipt_edit_text_2)).setText("6281234567890");
        main.findViewById(R.id.order_detail_action_button).performClick();

        JSONArray receipts = StartApp.await(() -> {
            JSONArray sent = standin.BackendServer.start().list("receipts");
            return sent.length() > 0 ? sent : null;
        });
        assertEquals("DONE-0001", receipts.getJSONObject(0).getString("order"));
        assertEquals("6281234567890", receipts.getJSONObject(0).getString("whatsapp_number"));
        assertEquals("", receipts.getJSONObject(0).getString("email"));
        StartApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Receipt successfully sent", message.getText().toString());
    }
}
