/*
 * Builds two new orders, the target with one Kopi Susu Regular and the source with one Kopi Susu
 * Large. The source is merged into the target from its own menu: the order picker dialog, the
 * target's row, submit, then a second dialog's submit. The source ends cancelled and the target
 * holds both lines with its totals worked out again.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Order;
import app.model.OrderStatus;
import app.order.OrderUtils;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** An open order merged into another from its menu: the lines go to the picked order, the merged one is cancelled. */
@RunWith(AppRunner.class)
public class MergeOrderTest {
    @Test
    public void orderMergedIntoAnOpenOne() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String target = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });
        // Back leaves the first order's screen, so the second new order is started from the order
        // list.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The source is the order left open when the menu is used, so it is the one merged away.
        String source = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Large", item -> { });

        main.findViewById(R.id.dotMenu).performClick();
        OrderScreens.pick("Merge order");
        View selection = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView orders = selection.findViewById(R.id.recycler_view_2);
        // Measuring and laying out the picker's list on a 1080 by 1920 area turns its rows into
        // child views, so findViewsWithText can reach them.
        orders.measure(0, 0);
        orders.layout(0, 0, 1080, 1920);
        ArrayList<View> row = new ArrayList<>();
        // Rows show the order number after a "#", so the target's row is found by "#" plus its
        // number.
        orders.findViewsWithText(row, "#" + target, View.FIND_VIEWS_WITH_TEXT);
        // The match is a view inside the row; findContainingItemView climbs to the row itself,
        // which takes the click.
        orders.findContainingItemView(row.get(0)).performClick();
        selection.findViewById(R.id.submit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first submit opens a second dialog, which has its own submit_layout that finishes
        // the merge.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.submit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(OrderStatus.CANCELED, OrderUtils.findOrderByNumber(source).getOrderStatus());
        Order merged = OrderUtils.findOrderByNumber(target);
        assertEquals(2, merged.requireItems().size());
        // Two lines of quantity 1 each give a total quantity of 2.
        assertEquals(2, merged.getTotalQuantity());
        // Its totals worked out again: Rp 18,000 and Rp 22,000 with 10 % tax.
        assertEquals(44000, merged.getGrandTotal(), 0);
    }
}
