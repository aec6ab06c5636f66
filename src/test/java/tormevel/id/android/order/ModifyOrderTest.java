/*
 * A completed order's detail starts the modification screen from its menu. The test builds that
 * screen from the recorded intent, adds a Kopi Susu Regular and saves. It then builds the payment
 * screen the save starts and checks what is left to pay, and checks it again after going back and
 * saving a second time. A second test gives the order status 60 and checks that the modification
 * is refused with a toast and no screen is started.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.payment_selection.PaymentActivity;

/**
 * A completed order modified from its detail's menu: an item added, the difference left to pay on the payment screen;
 * an original already modified (expired, 60) is not modified again.
 */
@RunWith(AppRunner.class)
public class ModifyOrderTest {
    @Test
    public void modifiedOrderLeavesTheDifferenceToPay() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0301", 931);
        View more = main.findViewById(R.id.inventory_icon);
        // Measuring the menu icon and checking for a positive height shows it takes up space on
        // the detail, not just that the view exists.
        more.measure(0, 0);
        assertTrue(more.getMeasuredHeight() > 0);
        more.performClick();
        OrderScreens.pick("Modify order");
        // The modification screen is built from the intent that the menu choice recorded on the
        // main activity.
        OrderModificationActivity modify = Robolectric.buildActivity(OrderModificationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        OrderScreens.addItem(modify, "Kopi Susu Regular", item -> { });
        // Taking away the 19,800 left to pay below leaves 44,000 for the original's lines.
        assertEquals("63,800", ((TextView) modify.findViewById(R.id.totalText)).getText().toString());
        modify.findViewById(R.id.saveButton).performClick();
        // The save starts the payment screen; it is built from the modification screen's recorded
        // intent.
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(modify).getNextStartedActivity()).setup().get();

        // 19,800 is the added Kopi Susu Regular: 18,000 plus 10 % tax of 1,800.
        assertEquals("19,800", ((TextView) pay.binding.remainingText).getText().toString());

        // Back from the payment screen and saved again: the original's total is not booked twice.
        ((View) pay.binding.backButton).performClick();
        modify.findViewById(R.id.saveButton).performClick();
        // The second save records a new intent, which is built into its own payment screen.
        PaymentActivity again = Robolectric.buildActivity(PaymentActivity.class, shadowOf(modify).getNextStartedActivity()).setup().get();
        assertEquals("19,800", ((TextView) again.binding.remainingText).getText().toString());
    }

    @Test
    public void modifiedOriginalNotModifiedAgain() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // The seeded completed order's JSON gets status 60 before the order is opened.
        OrderScreens.openClosedOrder(main, OrderScreens.completedOrder("DONE-0302", 932).put("status", 60));
        main.findViewById(R.id.inventory_icon).performClick();
        OrderScreens.pick("Modify order");

        assertEquals("Cannot modify this order again", ShadowToast.getTextOfLatestToast());
        // Robolectric returns null here, so the refusal started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
