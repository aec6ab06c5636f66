/*
 * Cancels an order while the back end's orders/add route answers every call with a 503 error, so
 * the cancel cannot be recorded there. The route is then restored, and the order list's menu
 * starts OrderSynchronizationActivity, whose result is fed back to the main screen. After that the
 * server must hold the order with its store and one item line, the local order's sync status must
 * be 1, and the list must be on its second tab.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.order.OrderUtils;
import com.google.android.material.tabs.TabLayout;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.OrderSynchronizationActivity;

/**
 * The order list's menu, "Sync orders": an order cancelled while the back end refused it is sent there afterwards,
 * with its lines, and marked synced.
 */
@RunWith(AppRunner.class)
public class SyncOrdersTest {
    @Test
    public void unsyncedOrderSentFromTheListMenu() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });
        BackendServer server = BackendServer.start();
        BackendServer.Route add = server.routes.get("orders/add");
        // The saved route is put back in finally, so later calls and tests reach the normal
        // handler even if the cancel or the wait fails.
        server.routes.put("orders/add", call -> {
            throw new BackendServer.ApiError(503, "unavailable", "The service is down.");
        });
        try {
            OrderScreens.cancel(main, "Customer request", "changed mind");
            // The cancel's refused call comes back on the HTTP client's thread; the order list shows after it.
            StartApp.await(() -> main.findViewById(R.id.dot_menu_button));
        } finally {
            server.routes.put("orders/add", add);
        }

        main.findViewById(R.id.dot_menu_button).performClick();
        OrderScreens.pick("Sync orders");
        Intent sync = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(OrderSynchronizationActivity.class, sync).setup().get();
        // Only the result code is handed back; idling the main looper lets the main screen finish
        // handling it before the checks.
        shadowOf(main).receiveResult(sync, shadowOf(screen).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject kept = server.find("orders", "number", number);
        assertEquals(30, kept.getInt("status"));
        assertEquals("BDG01", kept.getString("store"));
        assertEquals(1, kept.getJSONArray("items").length());
        assertEquals(1, OrderUtils.findOrderByNumber(number).getServerSyncStatusValue());
        assertEquals(1, ((TabLayout) main.findViewById(R.id.order_tab_layout)).getSelectedTabPosition());
    }
}
