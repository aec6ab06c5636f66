/*
 * Signs in, opens a new order and taps its customer row, which starts the customer screen.
 * Robolectric builds that screen from the intent recorded on the main activity. The test fills in
 * the name, mobile and address and submits them. It then checks the screen is finishing, the
 * stored order holds all three values, and the order screen's customer row shows the name.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.model.Order;
import app.order.OrderUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** An open order's customer, entered on the customer screen from the order screen's customer row. */
@RunWith(AppRunner.class)
public class CustomerDetailTest {
    @Test
    public void customerSavedOnTheOrder() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        main.findViewById(R.id.customerDetailLayout).performClick();
        // Robolectric does not start the customer screen by itself, so it is built from the intent
        // that the row's click recorded on the main activity; this has to come after the click, or
        // there is no intent to build from.
        CustomerDetailActivity screen = Robolectric.buildActivity(CustomerDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.variant_name)).setText("Rina");
        ((EditText) screen.findViewById(R.id.customer_mobile_input)).setText("081234567890");
        ((EditText) screen.findViewById(R.id.customer_address_input)).setText("Jl. Braga 12");
        screen.findViewById(R.id.submit_layout).performClick();
        // Idling the main looper runs the work the submit posted, so the finish and the saved
        // fields are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals("Rina", order.getCustomerName());
        assertEquals("081234567890", order.getCustomerMobileNumber());
        assertEquals("Jl. Braga 12", order.getCustomerAddress());
        // The row's text is the name alone; the mobile and address are checked on the stored order
        // only.
        assertEquals("Rina", ((TextView) main.findViewById(R.id.customerDetailTextView)).getText().toString());
    }
}
