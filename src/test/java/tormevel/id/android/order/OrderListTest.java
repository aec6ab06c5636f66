/*
 * Checks the order list against the back end server in two ways. The first test starts an order on
 * this terminal and seeds a paid order from elsewhere, then refreshes and searches the list by
 * part of a number. The second seeds a completed order dated a day back and pages the closed tab's
 * date back and forth. Both tests find rows through the rows helper, which lays the list out
 * before matching text. The After hook restarts the server after each test.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** The order list: an order paid on another terminal comes in with a pull to refresh, a search finds it by number; closed orders by day. */
@RunWith(AppRunner.class)
public class OrderListTest {
    /** The open paid order stays off the back end that the next tests sign in to (the kitchen display lists it). */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void refreshedOpenOrderFoundBySearch() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String mine = OrderScreens.newOrder(main);
        // Back from the new order's screen to the list, where the refresh and the search take
        // place.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Paid at the counter of another terminal, with no customer or member named.
        long now = System.currentTimeMillis() / 1000L;
        // Upserted by "number", so a record with the same number is replaced, not added twice.
        standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "PAID-0002").put("id", 902)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 20000).put("discount_value", 0).put("tax", 2000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 22000).put("tableNumber", "3").put("notes", "").put("status", 5).put("paymentStatus", 2)
                .put("paymentMethod", 1).put("stamps_earned", 0).put("channel", 2).put("type", 1)
                .put("items", new JSONArray().put(new JSONObject().put("id", "PAID-0002-1").put("notes", "").put("quantity", 1)
                        .put("price", 20000).put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R")))));

        // Waits until PAID-0002's row shows, so the check on this terminal's order runs against
        // the refreshed list.
        OrderScreens.refresh(main, "PAID-0002");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Rows are matched by "#" plus the number, the form in which the list shows order numbers.
        assertEquals(1, rows(list, "#" + mine).size());

        main.findViewById(R.id.search_icon).performClick();
        ((EditText) main.findViewById(R.id.search_edit_text)).setText("paid-00");
        // The lowercase "paid-00" has to match "PAID-0002", so the search ignores case and takes
        // partial numbers. The check polls because the filtering may finish after setText returns.
        StartApp.await(() -> rows(list, "#" + mine).isEmpty());
        assertEquals(1, rows(list, "#PAID-0002").size());
    }

    /** The closed tab lists a day's orders: the previous arrow goes back a day and its refresh fetches that day's; no paging past today. */
    @Test
    public void closedOrdersPagedByDay() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // 24 * 3600 = 86,400 seconds back, so the order is created on the day the previous arrow
        // moves to.
        long yesterday = System.currentTimeMillis() / 1000L - 24 * 3600;
        standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "DONE-0003").put("id", 903)
                .put("store", "BDG01").put("employee", "OWNER").put("created", yesterday).put("last_updated", yesterday)
                .put("total", 20000).put("discount_value", 0).put("tax", 2000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 22000).put("tableNumber", "5").put("notes", "").put("status", 20).put("paymentStatus", 2)
                .put("paymentMethod", 1).put("stamps_earned", 0).put("channel", 2).put("type", 1)
                .put("fb_metadata", new JSONObject().put("customer_name", "Budi")).put("items", new JSONArray()));
        ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(1).select();
        TextView day = main.findViewById(R.id.date_text);
        String today = day.getText().toString();

        main.findViewById(R.id.previous_arrow).performClick();
        // In the pattern, '' gives one literal apostrophe before the two-digit year.
        assertEquals(new SimpleDateFormat("dd MMM ''yy", Locale.getDefault()).format(new Date(yesterday * 1000L)), day.getText().toString());
        // Refreshing while the earlier day is shown fetches that day's orders.
        OrderScreens.refresh(main, "DONE-0003");
        main.findViewById(R.id.next_arrow).performClick();
        assertEquals(today, day.getText().toString());
        // Back on today, the earlier day's order has no row, so the list holds only the shown
        // day's orders.
        assertTrue(rows(main.findViewById(R.id.recycler_view), "#DONE-0003").isEmpty());
        // A second tap of next while today is shown leaves the label unchanged.
        main.findViewById(R.id.next_arrow).performClick();
        assertEquals(today, day.getText().toString());
    }

    private static ArrayList<View> rows(RecyclerView list, String text) {
        // Measures with an unspecified spec (0), then lays out at 1080 by 1920 so the list binds
        // its visible rows. Without a layout, findViewsWithText would have no rows to search.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
