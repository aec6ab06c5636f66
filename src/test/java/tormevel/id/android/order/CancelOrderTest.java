package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.model.OrderStatus;
import app.order.OrderUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** An order cancelled from its menu with a reason and notes: cancelled here and on the back end. */
@RunWith(AppRunner.class)
public class CancelOrderTest {
    /** The store's settings and the owner's permissions as seeded for the next tests. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void orderCancelledWithAReason() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        OrderScreens.cancel(main, "Customer request", "changed mind");

        JSONObject sent = StartApp.await(() -> {
            JSONObject kept = standin.BackendServer.start().find("orders", "number", number);
            return kept != null && kept.getInt("status") == 30 ? kept : null;
        });
        assertEquals(OrderStatus.CANCELED, OrderUtils.findOrderByNumber(number).getOrderStatus());
        assertEquals("Cancellation notes: changed mind", sent.getString("notes"));
    }

    /** An employee without the cancel permission (the finance clerk) gets no further than the lock screen. */
    @Test
    public void cancelRefusedWithoutThePermission() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        main.findViewById(R.id.dotMenu).performClick();
        OrderScreens.pick("Cancel order");
        Activity lock = OrderScreens.enterPin(main, "FIN01", "1357");

        assertEquals("Rudi Finance has no permission for this action", ((TextView) lock.findViewById(R.id.instructionTextView)).getText().toString());
        assertFalse(lock.isFinishing());
        assertNotEquals(OrderStatus.CANCELED, OrderUtils.findOrderByNumber(number).getOrderStatus());
    }

    /** A completed order voided from its detail's menu: the manager's PIN, the notes, cancelled here and on the back end. */
    @Test
    public void completedOrderCancelledFromItsDetail() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0501", 951);

        main.findViewById(R.id.inventory_icon).performClick();
        OrderScreens.pick("Cancel order");
        OrderScreens.passLockScreen(main);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.notes_input)).setText("paid twice");
        dialog.findViewById(R.id.submit_layout).performClick();

        StartApp.await(() -> OrderUtils.findOrderByNumber("DONE-0501").getOrderStatus() == OrderStatus.CANCELED);
        assertEquals("paid twice", standin.BackendServer.start().find("orders", "number", "DONE-0501").getString("notes"));
        assertEquals("Order DONE-0501 successfully cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** Where the store checks the signed-in employee's permission (no PIN), one without it is refused on the detail. */
    @Test
    public void completedOrderNotCancelledWithoutThePermission() throws Exception {
        standin.BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings")
                .put("auth_settings", new JSONObject().put("cancel_order_auth_type", 1));
        // The owner as a cashier: no permission to cancel a closed order.
        standin.BackendServer.start().find("employees", "code", "OWNER").put("group_id", 2)
                .put("permissions", new org.json.JSONArray("[101, 102, 105, 112, 1000, 2100]"));
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0502", 952);

        main.findViewById(R.id.inventory_icon).performClick();
        OrderScreens.pick("Cancel order");

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You don't have permission to cancel order", message.getText().toString());
        assertEquals(OrderStatus.COMPLETED, OrderUtils.findOrderByNumber("DONE-0502").getOrderStatus());
    }
}
