package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import app.database.OrderPresentation;
import app.model.DeliveryChannel;
import app.model.Order;
import app.order.OrderUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;
import tormevel.id.android.settings.display.SecondaryDisplayActivity;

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

    /**
     * A second display chosen on the Second Display screen: an order of two lines shows on it when its screen opens
     * (its lines, its total) and follows a line added then; the screen gone, so is the display's order.
     */
    @Test
    public void orderOnTheCustomersDisplay() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.logout_layout)).performClick();
        Activity screen = Robolectric.buildActivity(SecondaryDisplayActivity.class, StartApp.await(() -> shadowOf(main).getNextStartedActivity())).setup().get();
        RecyclerView displays = screen.findViewById(R.id.recycler_view);
        StartApp.await(() -> displays.getChildCount() == 1);
        displays.getChildAt(0).performClick();
        main.findViewById(R.id.orderIndexLayout).performClick();
        StartApp.await(() -> main.findViewById(R.id.add_order_button));
        String number = OrderToPay.newOrder(main);
        OrderScreens.addItem(main, "Americano", item -> { });
        main.getOnBackPressedDispatcher().onBackPressed();

        OrderScreens.refreshAndOpen(main, number);
        OrderPresentation shown = StartApp.await(() -> (OrderPresentation) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof OrderPresentation && d.isShowing()).findFirst().orElse(null));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OrderPresentation && d.isShowing()).count());
        assertEquals("Kopi Susu Regular|Americano", lines(shown));
        // Two Kopi Susu Regular and an Americano, with the store's 10% tax.
        assertEquals("56,000", ((TextView) shown.findViewById(R.id.customer_display_subtotal_value)).getText().toString());
        assertEquals("61,600", ((TextView) shown.findViewById(R.id.remaining_text)).getText().toString());
        OrderScreens.addItem(main, "Kopi Susu Large", item -> { });
        assertEquals("Kopi Susu Regular|Americano|Kopi Susu Large", lines(shown));
        assertEquals("85,800", ((TextView) shown.findViewById(R.id.remaining_text)).getText().toString());

        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        // Nor is it started any more, so what it observes stops reaching it.
        assertFalse(shown.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }

    /** The names of the lines that the customer's display lists. */
    private static String lines(OrderPresentation shown) {
        RecyclerView lines = shown.findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 800, 480);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            names.add(String.valueOf(((TextView) lines.getChildAt(i).findViewById(R.id.cart_line_name)).getText()));
        }
        return String.join("|", names);
    }

    /** The order screen's price mode row, once it shows, then the mode in the picker. */
    private static void pickPriceMode(MainActivity main, String mode) throws Exception {
        StartApp.await(() -> main.findViewById(R.id.priceModeSelectionLayout));
        OrderScreens.pickOption(main, R.id.priceModeSelectionLayout, mode);
    }
}
