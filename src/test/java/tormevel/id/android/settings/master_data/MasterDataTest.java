/*
 * Checks the master data screen, which opens from the settings menu's sync row. The openScreen
 * helper signs in, follows that row and builds the started activity. The first test taps each Sync
 * button in turn against a local backend, and each tap must produce a new backend call and a newer
 * stored timestamp. The second test turns on realtime orders, seeds two order documents and checks
 * that cleanup removes only the older one.
 */
package tormevel.id.android.settings.master_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import app.model.Employee;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.core.RemoteOrderTest;

/** Master data sync, from the settings screen's sync row: each kind of data fetched again on its Sync button; the realtime order cleanup. */
@RunWith(AppRunner.class)
public class MasterDataTest {
    /** Signed in, the settings screen's sync row opens the master data screen. */
    static Activity openScreen() throws Exception {
        // openScreen is shared by both tests, and each test gets a freshly built screen from it.
        Activity main = StartApp.signIn();
        main.findViewById(R.id.navigationView).findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.force_sync_layout)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // This fails early if the sync row starts some other activity than the master data screen.
        assertEquals(MasterDataStateActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MasterDataStateActivity.class, intent).setup().get();
    }

    @Test
    public void eachMasterDataSyncedAgain() throws Exception {
        Activity screen = openScreen();

        BackendServer server = BackendServer.start();
        // The server's monitor is held while its employees list is changed, so that change is made
        // under the same lock object as any other access that synchronizes on the server.
        synchronized (server) {
            server.list("employees").put(new JSONObject().put("id", 9).put("name", "Dewi Barista").put("email", "dewi@kopisenja.test")
                    .put("code", "EMP09").put("pin", "9999").put("token", "tok-emp09").put("type", 2)
                    .put("stores", new JSONArray().put(1).put(2)).put("group_id", 2).put("permissions", new JSONArray().put(101)));
        }
        SharedPreferences preferences = screen.getSharedPreferences("preferences", 0);
        // Each row holds three values: the button id, the backend path its tap must call, and the
        // preferences key whose long value must grow.
        Object[][] rows = {
            {R.id.storeSyncButton, "stores/sync", "syncStore"},
            {R.id.employeeSyncButton, "employees/sync", "syncEmployee"},
            {R.id.inventorySyncButton, "inventories/sync", "syncInventory"},
            {R.id.promotionSyncButton, "promotions/sync", "syncPromotion"},
            {R.id.bomSyncButton, "bill-of-materials/fetch", "syncBom"},
            {R.id.ordersSyncButton, "orders/open", "fetchOpenOrder"},
            {R.id.settingsSyncButton, "settings/fetch", "syncSettings"},
        };
        for (Object[] row : rows) {
            // The call log is copied before counting, so the count is taken over a snapshot. This
            // baseline lets the wait further down see a new call even if the path was already
            // called during sign-in.
            int calls = Collections.frequency(new ArrayList<>(server.calls), row[1]);
            long before = preferences.getLong((String) row[2], 0);
            // The short pause lets a clock-based value written in this step be greater than the
            // one read just before.
            Thread.sleep(5);
            screen.findViewById((Integer) row[0]).performClick();
            // A step finishes only when both things hold: the path appears more often than before,
            // and the stored value exceeds the earlier one (or exceeds 0 if it was never set).
            StartApp.await(() -> Collections.frequency(new ArrayList<>(server.calls), row[1]) > calls && preferences.getLong((String) row[2], 0) > before);
        }
        // Pending main-thread work is run so the employee sync has written to Realm before the
        // query.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Realm.getDefaultInstance().where(Employee.class).equalTo("code", "EMP09").findFirst());
    }

    /** The realtime cleanup row (order realtime sync on): the store's order documents of earlier days are deleted, today's stay. */
    @Test
    public void realtimeCleanupDeletesTheOrdersOfEarlierDays() throws Exception {
        Activity screen = openScreen();
        SharedPreferences preferences = screen.getSharedPreferences("preferences", 0);
        // commit is used rather than apply, so the flag is written before the cleanup reads it.
        preferences.edit().putBoolean("isFirestoreOrderEnabled", true).commit();
        // The collection name is built from the fixed prefix plus the merchant ID and store code
        // from preferences. Each falls back to an empty string when missing, so it must match the
        // name the cleanup uses.
        CollectionReference orders = FirebaseFirestore.getInstance().collection("orders-127.0.0.1-"
                + preferences.getString("omniMerchantID", "") + "-" + preferences.getString("storeCode", ""));
        // Order timestamps are in seconds. OLD-24 is dated two days earlier (now minus 172800
        // seconds), while NEW-24 keeps the current time from kioskOrder.
        long now = System.currentTimeMillis() / 1000L;
        orders.document("OLD-24").set(RemoteOrderTest.document(RemoteOrderTest.kioskOrder("OLD-24").put("created", now - 2 * 86400)));
        orders.document("NEW-24").set(RemoteOrderTest.document(RemoteOrderTest.kioskOrder("NEW-24")));

        screen.findViewById(R.id.cleanupSyncButton).performClick();
        // Running the main looper lets the cleanup's callbacks finish before the toast and the
        // documents are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cleanup success", ShadowToast.getTextOfLatestToast());
        assertFalse(orders.document("OLD-24").get().getResult().exists());
        assertTrue(orders.document("NEW-24").get().getResult().exists());
    }
}
