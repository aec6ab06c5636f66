/*
 * Builds a two-cup order, opens Split bill from the order's dot menu past the lock screen, and
 * moves one cup to a new order on SplitBillActivity. The order numbers stored in Realm before the
 * split are kept, so the created order can be found as the one number not in that list. Both
 * orders are then checked for quantity, for equal grand totals, and for a line whose stored custom
 * price matches its computed subtotal.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Order;
import app.order.OrderUtils;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** An order of two cups split from its menu: one cup moved to a new order, each order's total its own cup
 * and each line its stored subtotal. */
@RunWith(AppRunner.class)
public class SplitBillTest {
    @Test
    public void oneUnitSplitIntoANewOrder() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> item.findViewById(R.id.dividerView).performClick());

        main.findViewById(R.id.dotMenu).performClick();
        OrderScreens.pick("Split bill");
        Intent split = OrderScreens.passLockScreen(main);
        SplitBillActivity screen = Robolectric.buildActivity(SplitBillActivity.class, split).setup().get();
        RecyclerView left = screen.findViewById(R.id.split_left_list);
        left.measure(0, 0);
        left.layout(0, 0, 540, 1600);
        // Two rows show on the left for the quantity-two line; measuring and laying out first
        // makes the RecyclerView create them.
        assertEquals(2, left.getChildCount());
        java.util.List<String> before = Realm.getDefaultInstance().where(Order.class).findAll().stream()
                .map(Order::getOrderNumber).collect(java.util.stream.Collectors.toList());
        // Tapping the first row's save_layout marks one cup to move before the split button
        // applies it.
        left.getChildAt(0).findViewById(R.id.save_layout).performClick();
        screen.findViewById(R.id.split_bill_button).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Order kept = OrderUtils.findOrderByNumber(number);
        Order created = Realm.getDefaultInstance().where(Order.class).findAll().stream()
                .filter(o -> !before.contains(o.getOrderNumber())).findFirst().get();
        assertEquals(1, kept.getTotalQuantity());
        assertEquals(1, created.getTotalQuantity());
        assertEquals(kept.getGrandTotal(), created.getGrandTotal(), 0.001);
        // Two cups at 18,000 make 36,000, and adding 3,600 tax gives 39,600, so each side holds
        // 19,800.
        assertEquals(39600 / 2, kept.getGrandTotal(), 0.001);
        for (Order order : new Order[] {kept, created}) { // each side's line keeps its subtotal, which the reports read
            assertEquals(order.requireItems().first().calculateSubtotal(), order.requireItems().first().getCustomPrice(), 0.001);
        }
    }
}
