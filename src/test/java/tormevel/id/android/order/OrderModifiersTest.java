package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
