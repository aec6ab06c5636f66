package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.model.OrderStatus;
import app.order.OrderUtils;
import app.report2.DocType;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.services.SocketPrinter;

/**
 * A GrabFood order fetched into the order list and opened: its online detail, rejected with a reason, or taken
 * on by its screen's buttons: accepted, ready for pickup, completed.
 */
@RunWith(AppRunner.class)
public class OnlineOrderTest {
    /** The online order stays off the back end that the next tests sign in to; the next test opens its own Room database. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    @Test
    public void onlineOrderDetailShown() throws Exception {
        MainActivity main = openOnlineOrder(10);

        StartApp.<View>await(() -> main.findViewById(R.id.deliveryButton)).performClick();

        TextView status = StartApp.await(() -> main.findViewById(R.id.order_detail_date_view));
        assertEquals("NEW", status.getText().toString());
        assertEquals("-", ((TextView) main.findViewById(R.id.aggregator_member_name)).getText().toString());
        // The platform's booking: its order id, the pickup PIN and the driver.
        View screen = main.getWindow().getDecorView();
        for (String shown : new String[] {"GF-20261217-0007", "4321", "Agus"}) {
            ArrayList<View> found = new ArrayList<>();
            screen.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(shown, 1, found.size());
        }
    }

    @Test
    public void onlineOrderRejectedWithAReason() throws Exception {
        MainActivity main = openOnlineOrder(10);
        StartApp.<View>await(() -> main.findViewById(R.id.rejectButton)).performClick();

        OrderScreens.passLockScreen(main);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.notes_input)).setText("kitchen closed");
        ArrayList<View> reject = new ArrayList<>();
        dialog.findViewsWithText(reject, "Reject", View.FIND_VIEWS_WITH_TEXT);
        ((View) reject.get(0).getParent()).performClick();

        JSONObject sent = StartApp.await(() -> {
            JSONObject kept = standin.BackendServer.start().find("orders", "number", "GRAB-0007");
            return kept.getInt("status") == 80 ? kept : null;
        });
        assertEquals("kitchen closed", sent.getString("notes"));
        StartApp.await(() -> OrderUtils.findOrderByNumber("GRAB-0007").getOrderStatus() == OrderStatus.REJECTED);
    }

    @Test
    public void onlineOrderAccepted() throws Exception {
        MainActivity main = openOnlineOrder(10);
        assertShown(main, R.id.acceptButton, R.id.rejectButton);
        takeStep(main, R.id.acceptButton, OrderStatus.ACCEPTED);
        assertEquals("Accepted", ((TextView) main.findViewById(R.id.statusText)).getText().toString());
        assertShown(main, R.id.readyForPickupButton);
    }

    @Test
    public void acceptedOnlineOrderReadyForPickup() throws Exception {
        MainActivity main = openOnlineOrder(70);
        takeStep(main, R.id.readyForPickupButton, OrderStatus.READY_FOR_PICKUP);
        assertEquals("Ready for Pickup", ((TextView) main.findViewById(R.id.statusText)).getText().toString());
        assertShown(main, R.id.checkoutButton);
    }

    /** Paid on the platform, the order completes without the payment screen: its receipt printed, its screen closed. */
    @Test
    public void pickedUpOnlineOrderCompleted() throws Exception {
        MainActivity main = openOnlineOrder(75);
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            takeStep(main, R.id.checkoutButton, OrderStatus.COMPLETED);
            String printed = printer.await("Americano");
            assertTrue(printed, printed.contains("Grand Total" + " ".repeat(27) + "Rp. 22,000\n"));
            // Paid in cash on the platform, none tendered here: the cash payment's amount.
            assertTrue(printed, printed.contains("Cash" + " ".repeat(34) + "Rp. 22,000\n"));
        }
        StartApp.await(() -> "Order has been closed".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Part paid on the platform, the checkout opens the payment screen for the rest; the order is not completed. */
    @Test
    public void partPaidOnlineOrderGoesToPayment() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        putOnlineOrder(75).getJSONArray("payments").getJSONObject(0).put("value", 10000);
        OrderScreens.refreshAndOpen(main, "GRAB-0007");
        StartApp.<View>await(() -> main.findViewById(R.id.checkoutButton)).performClick();

        assertEquals(PaymentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(OrderStatus.READY_FOR_PICKUP, OrderUtils.findOrderByNumber("GRAB-0007").getOrderStatus());
    }

    /** The platform withdrew the order from the back end: the acceptance is refused, its error shown, the order still new. */
    @Test
    public void withdrawnOnlineOrderNotAccepted() throws Exception {
        MainActivity main = openOnlineOrder(10);
        JSONArray orders = standin.BackendServer.start().list("orders");
        for (int i = orders.length() - 1; i >= 0; i--) if ("GRAB-0007".equals(orders.getJSONObject(i).optString("number"))) orders.remove(i);
        StartApp.<View>await(() -> main.findViewById(R.id.acceptButton)).performClick();

        TextView message = StartApp.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        assertEquals("Order GRAB-0007 not found.", message.getText().toString());
        assertEquals(OrderStatus.NEW, OrderUtils.findOrderByNumber("GRAB-0007").getOrderStatus());
    }

    /** Of the order screen's steps (and a POS order's finish), just these show. */
    private static void assertShown(MainActivity main, int... shown) throws Exception {
        StartApp.await(() -> main.findViewById(R.id.finishButton));
        for (int step : new int[] {R.id.acceptButton, R.id.rejectButton, R.id.readyForPickupButton, R.id.checkoutButton, R.id.finishButton}) {
            assertEquals(java.util.Arrays.stream(shown).anyMatch(s -> s == step) ? View.VISIBLE : View.GONE, main.findViewById(step).getVisibility());
        }
    }

    /** A button of the order's screen: the order takes the status here and on the back end. */
    private static void takeStep(MainActivity main, int button, OrderStatus status) throws Exception {
        StartApp.<View>await(() -> main.findViewById(button)).performClick();
        StartApp.await(() -> standin.BackendServer.start().order("GRAB-0007").getInt("status") == status.code);
        StartApp.await(() -> OrderUtils.findOrderByNumber("GRAB-0007").getOrderStatus() == status);
    }

    /** A new online order fetched today is counted on the open tab's badge until it is read. */
    @Test
    public void newOnlineOrderCountedOnTheOpenTab() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        putOnlineOrder(10);
        OrderScreens.refresh(main, "GRAB-0007");

        TextView badge = ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(0).getCustomView().findViewById(R.id.order_tab_badge);
        assertEquals("1 new", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    /** The order list pulled to refresh with a GrabFood order of that status on the back end; its row opens its screen. */
    private static MainActivity openOnlineOrder(int status) throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        putOnlineOrder(status);
        OrderScreens.refreshAndOpen(main, "GRAB-0007");
        return main;
    }

    /** A GrabFood order of today, an Americano paid on the platform, on the back end, with the platform's booking. */
    private static JSONObject putOnlineOrder(int status) throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        return standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "GRAB-0007").put("id", 907)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 20000).put("discount_value", 0).put("tax", 2000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 22000).put("tableNumber", "").put("notes", "").put("status", status).put("paymentStatus", 0)
                .put("paymentMethod", 0).put("stamps_earned", 0).put("channel", 4).put("type", 1)
                .put("aggregator_metadata", new JSONObject().put("external_order_id", "GF-20261217-0007").put("pickup_pin", "4321")
                        .put("customer_id", "GC-88").put("driver_name", "Agus").put("short_order_number", "GF-7"))
                .put("items", new JSONArray().put(new JSONObject().put("id", "GRAB-0007-1").put("notes", "").put("quantity", 1)
                        .put("price", 20000).put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R"))))
                .put("payments", new JSONArray().put(new JSONObject().put("number", "GRAB-0007-P").put("value", 22000).put("status", 2).put("type", 1))));
    }
}
