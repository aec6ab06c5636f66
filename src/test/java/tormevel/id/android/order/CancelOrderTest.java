package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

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
}
