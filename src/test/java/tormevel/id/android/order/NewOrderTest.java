package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.model.Order;
import app.order.OrderUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** Orders from the main screen: the order list, then a new order through its add button. */
@RunWith(AppRunner.class)
public class NewOrderTest {
    @Test
    public void newOrderFromTheOrderList() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        assertTrue(main.findViewById(R.id.order_tab_layout).isShown());

        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals(number, order.getOrderNumber());
        assertEquals("Dine In", ((TextView) main.findViewById(R.id.orderTypeSelectionTextView)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }
}
