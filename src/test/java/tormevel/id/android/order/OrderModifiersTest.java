package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import app.model.CartItem;
import app.order.OrderUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * An open order taken at another terminal, an Americano with an Extra Shot (the seed's modifier, Rp 5,000): opened here,
 * its line is priced with the modifier when an item is added, and finishing it sends the line with its modifier.
 */
@RunWith(AppRunner.class)
public class OrderModifiersTest {
    /** The open order stays off the back end that the next tests sign in to. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void pickModifierInItemDialog() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.takeNoPayments(main);
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Americano", item -> {
            assertEquals(1, rows(item.findViewById(R.id.iconImage), "Extra").size());
            assertEquals("1x", ((TextView) tapExtraShot(item, 1).findViewById(R.id.modifier_quantity)).getText());
            assertEquals("25,000", ((TextView) item.findViewById(R.id.actionView)).getText().toString());
        });
        // The order screen's line shows its price with the modifier (its row shows no modifiers); the line carries it.
        assertEquals(1, rows(main.findViewById(R.id.recyclerProduct), "25,000").size());
        CartItem line = OrderUtils.findOrderByNumber(number).requireItems().first();
        assertEquals("Extra Shot", line.getSelectedModifiers().first().getCategory());

        main.findViewById(R.id.finishButton).performClick();
        JSONObject sent = StartApp.await(() -> standin.BackendServer.start().find("orders", "number", number));
        JSONObject americano = sent.getJSONArray("items").getJSONObject(0);
        assertEquals("ES", americano.getJSONArray("modifiers").getJSONObject(0).getJSONObject("modifier").getString("code"));
        assertEquals(25000, sent.getInt("total"));
    }

    /** The group's max (Extra: 2): a third Extra Shot is refused, saying so; the line goes with two. */
    @Test
    public void extraShotBeyondTheGroupsMaxRefused() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Americano", item -> {
            assertEquals("2x", ((TextView) tapExtraShot(item, 3).findViewById(R.id.modifier_quantity)).getText());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Max allowed quantity for EXTRA is 2", message.getText().toString());
            assertEquals("30,000", ((TextView) item.findViewById(R.id.actionView)).getText().toString());
        });
        assertEquals(2, OrderUtils.findOrderByNumber(number).requireItems().first().getSelectedModifiers().first().getQuantity());
    }

    /** A line with a modifier, tapped: its item dialog shows the pick; the minus takes it off and the line is saved without it. */
    @Test
    public void editedLineShowsItsModifierAndSavesItsRemoval() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Americano", item -> tapExtraShot(item, 1));

        View dialog = OrderScreens.openLine(main);
        View extraShot = tapExtraShot(dialog, 0);
        assertEquals("1x", ((TextView) extraShot.findViewById(R.id.modifier_quantity)).getText());
        extraShot.findViewById(R.id.modifier_remove).performClick();
        dialog.findViewById(R.id.headerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(OrderUtils.findOrderByNumber(number).requireItems().first().getSelectedModifiers().isEmpty());
        assertEquals("20,000", ((TextView) OrderScreens.cartLine(main).findViewById(R.id.cart_line_price)).getText().toString());
    }

    /** Extra Shot's row in the item dialog's options list, tapped so many times; returns the row as it shows then. */
    private static View tapExtraShot(View item, int taps) {
        for (int tap = 0; tap < taps; tap++) rows(item.findViewById(R.id.progressView), "Extra Shot").get(0).performClick();
        return rows(item.findViewById(R.id.progressView), "Extra Shot").get(0);
    }

    /** The rows of a list (laid out) that show the text. */
    private static List<View> rows(RecyclerView rows, String text) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        rows.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().map(rows::findContainingItemView).collect(Collectors.toList());
    }

    @Test
    public void orderWithAModifierPricedAndSentWithIt() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.takeNoPayments(main);
        long now = System.currentTimeMillis() / 1000L;
        JSONObject extraShot = new JSONObject().put("id", "TERM2-0001-1-1").put("value", 1)
                .put("modifier", new JSONObject().put("code", "ES").put("name", "Extra Shot"));
        standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "TERM2-0001").put("id", 911)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 25000).put("discount_value", 0).put("tax", 2500).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 27500).put("tableNumber", "4").put("notes", "").put("status", 5).put("paymentStatus", 0)
                .put("paymentMethod", 0).put("stamps_earned", 0).put("channel", 2).put("type", 1)
                .put("items", new JSONArray().put(new JSONObject().put("id", "TERM2-0001-1").put("notes", "").put("quantity", 1)
                        .put("price", 20000).put("modifiers", new JSONArray().put(extraShot))
                        .put("variant", new JSONObject().put("id", 21).put("code", "AM-R")))));
        OrderScreens.refreshAndOpen(main, "TERM2-0001");
        StartApp.await(() -> main.findViewById(R.id.addItemButton));

        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });
        // (20,000 + 5,000 + 18,000) and 10 % tax.
        assertEquals("47,300", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());

        main.findViewById(R.id.finishButton).performClick();
        JSONObject sent = StartApp.await(() -> {
            JSONObject kept = standin.BackendServer.start().find("orders", "number", "TERM2-0001");
            return kept.getJSONArray("items").length() == 2 ? kept : null;
        });
        JSONObject americano = sent.getJSONArray("items").getJSONObject(0);
        JSONObject modifier = americano.getJSONArray("modifiers").getJSONObject(0);
        assertEquals("ES", modifier.getJSONObject("modifier").getString("code"));
        assertEquals(1, modifier.getInt("value"));
        assertEquals(43000, sent.getInt("total"));
    }
}
