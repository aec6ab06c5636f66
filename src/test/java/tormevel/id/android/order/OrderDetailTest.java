package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** A completed order of the day, fetched from the back end into the order list's closed tab, opens its detail. */
@RunWith(AppRunner.class)
public class OrderDetailTest {
    @Test
    public void completedOrderShowsItsDetail() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Completed on another terminal of the store.
        long now = System.currentTimeMillis() / 1000L;
        JSONObject item = new JSONObject().put("id", "DONE-0001-1").put("notes", "").put("quantity", 2).put("price", 20000)
                .put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R"));
        standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "DONE-0001").put("id", 901)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 40000).put("discount_value", 0).put("tax", 4000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 44000).put("tableNumber", "7").put("notes", "").put("status", 100).put("paymentStatus", 2)
                .put("paymentMethod", 1).put("stamps_earned", 0).put("stamps_remaining", 0).put("channel", 2)
                .put("deliveryStatus", 0).put("type", 1).put("items", new JSONArray().put(item))
                .put("fb_metadata", new JSONObject().put("customer_name", "Rina").put("number_of_people", 2)));

        ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        ArrayList<View> row = new ArrayList<>();
        StartApp.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewsWithText(row, "#DONE-0001", View.FIND_VIEWS_WITH_TEXT);
            return !row.isEmpty();
        });
        list.findContainingItemView(row.get(0)).performClick();
        StartApp.await(() -> main.findViewById(R.id.order_detail_banner_subtitle_view));

        ArrayList<View> total = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(total, "Rp. 44,000", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, total.size());
    }
}
