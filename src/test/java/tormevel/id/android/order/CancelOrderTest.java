package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;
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
}
