/*
 * Edits a new order's table number, pax and vehicle number through one helper. The helper taps
 * each row on the order screen, fills the single-input dialog that opens and saves it. The test
 * then checks the three values on the stored order and the table and pax rows' texts on the
 * screen.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.model.Order;
import app.order.OrderUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** An open order's table, pax and vehicle number, each edited in its dialog from the order screen. */
@RunWith(AppRunner.class)
public class EditOrderInfoTest {
    @Test
    public void tablePaxAndVehicleNumberEdited() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        // Each call idles until its dialog is saved before the next row is tapped, so the latest
        // dialog is the one for the row just tapped.
        enter(main, R.id.tableNumberEditLayout, "12");
        enter(main, R.id.paxEditLayout, "4");
        enter(main, R.id.vehicleNumberLayout, "D 1234 AB");

        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals("12", order.getTableNumber());
        // Pax is stored as an Integer, so the typed "4" is compared as the number 4, not as text.
        assertEquals(Integer.valueOf(4), order.getPax());
        assertEquals("D 1234 AB", order.getVehicleNumber());
        assertEquals("12", ((TextView) main.findViewById(R.id.tableNumberEditTextView)).getText().toString());
        assertEquals("4", ((TextView) main.findViewById(R.id.paxEditTextView)).getText().toString());
    }

    /** Taps the order screen's row, types the value in its dialog and saves. */
    private static void enter(MainActivity main, int row, String value) {
        main.findViewById(row).performClick();
        // Idle so the row's dialog is showing before getLatestDialog reads it; otherwise the
        // lookup could find an earlier row's dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.single_input_field)).setText(value);
        dialog.findViewById(R.id.single_input_save).performClick();
        // Idle again so the save reaches the order before the next row is tapped or the asserts
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
