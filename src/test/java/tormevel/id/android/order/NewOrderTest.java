package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.model.DeliveryChannel;
import app.model.Order;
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

/** Orders from the main screen: the order list, then a new order through its add button; its price mode. */
@RunWith(AppRunner.class)
public class NewOrderTest {
    /** The open order stays off the back end that the next tests sign in to. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void newOrderFromTheOrderList() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        assertTrue(main.findViewById(R.id.order_tab_layout).isShown());

        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals(number, order.getOrderNumber());
        assertEquals("Dine In", ((TextView) main.findViewById(R.id.orderTypeSelectionTextView)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
        // A POS order is finished at the counter: no online order's steps.
        assertEquals(View.VISIBLE, main.findViewById(R.id.finishButton).getVisibility());
        for (int step : new int[] {R.id.acceptButton, R.id.rejectButton, R.id.readyForPickupButton, R.id.checkoutButton}) {
            assertEquals(View.GONE, main.findViewById(step).getVisibility());
        }
    }

    /**
     * An open order of another terminal (an Americano) repriced for GoFood: the picker, a confirmation that its items go,
     * then the product picker's GoFood price (the seed's Americano, Rp 23,000).
     */
    @Test
    public void openOrderRepricedForGoFood() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        long now = System.currentTimeMillis() / 1000L;
        standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "TERM2-0002").put("id", 912)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 20000).put("discount_value", 0).put("tax", 2000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 22000).put("tableNumber", "6").put("notes", "").put("status", 5).put("paymentStatus", 0)
                .put("paymentMethod", 0).put("stamps_earned", 0).put("channel", 2).put("type", 1)
                .put("items", new JSONArray().put(new JSONObject().put("id", "TERM2-0002-1").put("notes", "").put("quantity", 1)
                        .put("price", 20000).put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R")))));
        OrderScreens.refreshAndOpen(main, "TERM2-0002");
        pickPriceMode(main, "GoFood");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GO_FOOD", ((TextView) main.findViewById(R.id.priceModeTextView)).getText().toString());

        OrderScreens.addItem(main, "Americano", item -> { });
        // Its Americano gone, the one added at the GoFood price, with 10 % tax.
        assertEquals("25,300", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }

    /** A new order, still empty, priced for GoFood: its price mode is stored and the line added takes GoFood's price. */
    @Test
    public void newOrderPriceMode() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        Order order = OrderUtils.findOrderByNumber(OrderScreens.newOrder(main));
        pickPriceMode(main, "GoFood");
        assertEquals(DeliveryChannel.GO_FOOD, order.getOrderModeEnum());

        OrderScreens.addItem(main, "Americano", item -> { });
        // An Americano at GoFood's Rp 23,000, with 10 % tax.
        assertEquals("25,300", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }

    /** The order screen's price mode row, once it shows, then the mode in the picker. */
    private static void pickPriceMode(MainActivity main, String mode) throws Exception {
        StartApp.await(() -> main.findViewById(R.id.priceModeSelectionLayout));
        OrderScreens.pickOption(main, R.id.priceModeSelectionLayout, mode);
    }
}
