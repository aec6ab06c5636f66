package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import app.model.OrderStatus;
import app.order.OrderUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** An open order cancelled from its menu with a reason and notes: cancelled here and on the back end. */
@RunWith(AppRunner.class)
public class CancelOrderTest {
    @Test
    public void orderCancelledWithAReason() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        main.findViewById(R.id.dotMenu).performClick();
        OrderScreens.pick("Cancel order");
        // The store asks for a manager's PIN to cancel (auth_settings' default): the lock screen with the cancel permission.
        OrderScreens.passLockScreen(main);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.reason_selector).performClick();
        OrderScreens.pick("Customer request");
        ((EditText) dialog.findViewById(R.id.notes_input)).setText("changed mind");
        dialog.findViewById(R.id.cancel_order_submit).performClick();

        JSONObject sent = StartApp.await(() -> {
            JSONObject kept = standin.BackendServer.start().find("orders", "number", number);
            return kept != null && kept.getInt("status") == 30 ? kept : null;
        });
        assertEquals(OrderStatus.CANCELED, OrderUtils.findOrderByNumber(number).getOrderStatus());
        assertEquals("Cancellation notes: changed mind", sent.getString("notes"));
    }
}
