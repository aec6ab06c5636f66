package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * A completed order of the day, fetched from the back end into the order list's closed tab (parsed back with its
 * payments and promotions), opens its detail.
 */
@RunWith(AppRunner.class)
public class OrderDetailTest {
    @Test
    public void completedOrderShowsItsDetail() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Beside the two Americano, a Kopi Susu Regular at half price (Kopi 50%), 10 % off the order (Hemat 10%),
        // delivered (Rp 5,000), paid in cash; a GoPay payment left pending.
        JSONObject order = OrderScreens.completedOrder("DONE-0401", 941).put("total", 53000).put("discount_value", 5300)
                .put("tax", 4770).put("delivery_fee", 5000).put("grandTotal", 57470);
        order.getJSONArray("items").put(new JSONObject().put("id", "DONE-0401-2").put("notes", "").put("quantity", 1).put("price", 18000)
                .put("subtotal", 18000).put("promotion_id", 4).put("modifiers", new JSONArray())
                .put("variant", new JSONObject().put("id", 11).put("code", "KS-R")));
        order.put("promotions", new JSONArray()
                .put(new JSONObject().put("order_promotion_id", "OP-0401-1").put("value", 5000)
                        .put("promotion", new JSONObject().put("id", 4).put("type", 5)).put("items", new JSONArray().put(new JSONObject().put("id", "DONE-0401-2"))))
                .put(new JSONObject().put("order_promotion_id", "OP-0401-2").put("value", 5300)
                        .put("promotion", new JSONObject().put("id", 1).put("type", 1).put("percentage", 10))));
        order.put("payments", new JSONArray()
                .put(new JSONObject().put("number", "PAY-0401-1").put("value", 57470).put("status", 2).put("type", 1))
                .put(new JSONObject().put("number", "PAY-0401-2").put("value", 10000).put("status", 1).put("type", 2)));
        OrderScreens.openClosedOrder(main, order);

        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 8000);
        assertEquals(1, shown(screen, "Rp. 57,470"));
        assertEquals(1, shown(screen, "4,770"));
        assertEquals(1, shown(screen, "Rina"));
        assertEquals(1, shown(screen, "Cash"));
        assertEquals(0, shown(screen, "GoPay"));
        assertEquals(1, shown(screen, "Hemat 10%"));
        assertEquals(1, shown(screen, "Kopi 50%  -5,000"));
        assertEquals(1, shown(screen, "   1x Kopi Susu Regular"));
        assertEquals(1, shown(screen, "2x Americano"));
        // The charges' rows only where there is one.
        assertEquals(1, shown(screen, "Delivery fee"));
        assertEquals(0, shown(screen, "Service charge"));
        assertEquals(0, shown(screen, "Rounding"));
    }

    /** How many of the screen's views show the text. */
    private static int shown(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
