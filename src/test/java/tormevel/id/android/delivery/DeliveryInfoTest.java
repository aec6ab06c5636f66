/*
 * Seeds an accepted delivery order on the shared BackendServer, pulls it into the order list and
 * opens its delivery info screen through openDeliveryInfo. It then drives the delivery menu:
 * requesting a courier from the fleet, marking the order in delivery, and cancelling. A driver's
 * assignment arrives as a push handled by FirebaseCloudMessagingService, and the screen has to be
 * refreshed to show it. Live tracking is checked through the Intent it starts. The last test
 * switches the fleet off in the server's settings before sign-in, so no courier request is made
 * and the order itself goes in delivery. BackendServer.restart after each test undoes these
 * changes.
 */
package tormevel.id.android.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.dialogs.CancelDeliveryDialog;
import app.order.OrderUtils;
import com.google.firebase.messaging.RemoteMessage;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.LiveTrackingWebViewActivity;
import tormevel.id.android.order.OrderScreens;
import tormevel.id.android.services.FirebaseCloudMessagingService;

/** An accepted delivery order's delivery info: the fleet's courier requested, the driver's news by push, live tracking, cancel. */
@RunWith(AppRunner.class)
public class DeliveryInfoTest {
    /**
     * One test disables the fleet in the server's settings, and all of them add orders, so the
     * seed is restored for the next test.
     */
    @After
    public void seedBackEndAgain() {
        BackendServer.restart();
    }

    @Test
    public void courierRequestedForAnOrder() throws Exception {
        MainActivity main = openDeliveryInfo("DEL-0001", 951);
        assertEquals("Jl. Braga 10", text(main, R.id.delivery_address_text));
        // This is the seeded expected_tender_amount of 50000, which equals grandTotal: 40000
        // total, plus 4000 tax, plus 6000 delivery fee.
        assertEquals("Rp. 50,000", text(main, R.id.tender_text));
        assertEquals("None", text(main, R.id.delivery_status_text));

        menu(main, "Request Delivery");
        // The request goes to the back end, so the status label is polled until it changes. The
        // booking ID and customer name are read only after it has.
        StartApp.await(() -> "Requested".equals(text(main, R.id.delivery_status_text)));
        assertEquals("Booking ID : BK-0001", text(main, R.id.booking_id_text));
        assertEquals("Dewi", text(main, R.id.aggregator_member_name));

        // The courier picked the order up: marked in delivery through the fleet (a delivery order's upload task).
        menu(main, "Mark In Delivery");
        assertEquals("Successful update the delivery status", ShadowToast.getTextOfLatestToast());
        // The server's task for order 951 reaches status 2 later than the toast, so the test waits
        // for it.
        StartApp.await(() -> BackendServer.start().find("delivery_tasks", "order_id", 951).getInt("status") == 2);
    }

    @Test
    public void driverNewsByPushThenLiveTrackingAndCancel() throws Exception {
        MainActivity main = openDeliveryInfo("DEL-0002", 952);
        menu(main, "Request Delivery");
        StartApp.await(() -> "Requested".equals(text(main, R.id.delivery_status_text)));

        // The server's delivery task for order 952 is given driver 7 and their name and phone, and
        // the resulting task JSON is returned. It is then carried as the push's delivery_task
        // data.
        JSONObject task = BackendServer.start().driverUpdate(952, 7, "Budi", "0813000111");
        Robolectric.buildService(FirebaseCloudMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder(
                "pos@fcm.googleapis.com").addData("title", "Delivery").addData("body", "Driver found").addData("delivery_task", task.toString()).build());
        // The push handler has already stored the driver's name on the local order when
        // onMessageReceived returns, so no wait is needed.
        assertEquals("Budi", OrderUtils.findOrderByNumber("DEL-0002").getDeliveryTask().getName());
        // The open screen does not redraw on the push. Only a refresh makes it show the new status
        // and driver.
        refresh(main);
        StartApp.await(() -> "Pickup In Progress".equals(text(main, R.id.delivery_status_text)));
        assertEquals("Budi", text(main, R.id.aggregator_voucher_footer));
        assertTrue(main.findViewById(R.id.aggregator_voucher_footer).isShown());

        main.findViewById(R.id.live_tracking_layout).performClick();
        Intent tracking = shadowOf(main).getNextStartedActivity();
        // The tracking URL is the server's base URL, then /track/, then the booking ID the fleet
        // returned.
        assertEquals(BackendServer.start().url() + "/track/BK-0001", tracking.getStringExtra("url"));
        Robolectric.buildActivity(LiveTrackingWebViewActivity.class, tracking).setup();

        main.findViewById(R.id.top_left_background).performClick();
        // The cancel confirmation is hosted in a child fragment manager, so each top-level
        // fragment's children are searched.
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        StartApp.await(() -> "Successful update the delivery status".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, BackendServer.start().find("delivery_tasks", "order_id", 952).getInt("status"));
    }

    @Test
    public void withoutTheFleetNoCourierIsRequestedAndTheOrderGoesInDelivery() throws Exception {
        // The change goes into the server's settings before openDeliveryInfo signs in, so the app
        // loads the setting with the fleet disabled.
        BackendServer.start().state.getJSONObject("settings").getJSONObject("delivery_settings").put("fleet_is_enabled", false);
        MainActivity main = openDeliveryInfo("DEL-0003", 953);
        menu(main, "Request Delivery");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Integration with 3rd party logistics is not enabled.", message.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        menu(main, "Mark In Delivery");
        // Without the fleet, marking the order in delivery sets the order's own deliveryStatus to
        // 10. The next line checks that no courier request call was ever made.
        StartApp.await(() -> BackendServer.start().order("DEL-0003").optInt("deliveryStatus") == 10);
        assertFalse(BackendServer.start().calls.contains("delivery-tasks/request-delivery"));
    }

    /** An accepted delivery order for Dewi on the back end; the order list pulled, its row, then its delivery button. */
    static MainActivity openDeliveryInfo(String number, int id) throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // The order's times are epoch seconds, so the order is created now.
        long now = System.currentTimeMillis() / 1000L;
        // upsert is keyed by number, so seeding the same order number again replaces the order
        // instead of adding a second one.
        BackendServer.start().upsert("orders", "number", new JSONObject().put("number", number).put("id", id)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 40000).put("discount_value", 0).put("tax", 4000).put("serviceCharge", 0).put("delivery_fee", 6000)
                .put("grandTotal", 50000).put("tableNumber", "").put("notes", "").put("status", 70).put("paymentStatus", 0)
                .put("paymentMethod", 0).put("stamps_earned", 0).put("channel", 2).put("type", 3).put("expected_tender_amount", 50000)
                .put("fb_metadata", new JSONObject().put("customer_name", "Dewi").put("customer_mobile_number", "0812000222"))
                .put("delivery_info", new JSONObject().put("address", "Jl. Braga 10").put("notes", "Pagar hijau")
                        .put("latitude", -6.91).put("longitude", 107.61))
                .put("items", new JSONArray().put(new JSONObject().put("id", number + "-1").put("notes", "").put("quantity", 2)
                        .put("price", 20000).put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R")))));
        // The order exists only on the server until the order list is pulled. Only then can its
        // row be opened.
        OrderScreens.refreshAndOpen(main, number);
        StartApp.<View>await(() -> main.findViewById(R.id.deliveryButton)).performClick();
        StartApp.await(() -> main.findViewById(R.id.delivery_address_text));
        // No courier yet: the fleet has no task for the order, and says so.
        StartApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    private static void menu(MainActivity main, String entry) {
        // The delivery menu is opened first, and then its entry is picked by its title.
        main.findViewById(R.id.delivery_menu_layout).performClick();
        OrderScreens.pick(entry);
    }

    /** The screen pulled down to refresh. */
    private static void refresh(MainActivity main) {
        // The loop climbs from a view on the screen to the enclosing SwipeRefreshLayout. Its
        // private listener is called directly, running what a pull-down gesture would run.
        View view = main.findViewById(R.id.delivery_address_text);
        while (!(view instanceof SwipeRefreshLayout)) view = (View) view.getParent();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(view, "mListener")).onRefresh();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
