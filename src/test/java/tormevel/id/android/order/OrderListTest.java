package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** The order list: an order paid on another terminal comes in with a pull to refresh, and a search finds it by number. */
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
        main.getOnBackPressedDispatcher().onBackPressed();
        // Paid at the counter of another terminal, with no customer or member named.
        long now = System.currentTimeMillis() / 1000L;
        standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "PAID-0002").put("id", 902)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 20000).put("discount_value", 0).put("tax", 2000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 22000).put("tableNumber", "3").put("notes", "").put("status", 20).put("paymentStatus", 2)
                .put("paymentMethod", 1).put("stamps_earned", 0).put("channel", 2).put("type", 1)
                .put("items", new JSONArray().put(new JSONObject().put("id", "PAID-0002-1").put("notes", "").put("quantity", 1)
                        .put("price", 20000).put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R")))));

        SwipeRefreshLayout pull = main.findViewById(R.id.swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        StartApp.await(() -> rows(list, "#PAID-0002").size() == 1);
        assertEquals(1, rows(list, "#" + mine).size());

        main.findViewById(R.id.search_icon).performClick();
        ((EditText) main.findViewById(R.id.search_edit_text)).setText("paid-00");
        StartApp.await(() -> rows(list, "#" + mine).isEmpty());
        assertEquals(1, rows(list, "#PAID-0002").size());
    }

    private static ArrayList<View> rows(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
