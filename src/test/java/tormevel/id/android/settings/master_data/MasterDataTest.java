package tormevel.id.android.settings.master_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import app.model.Employee;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** Master data sync, from the settings screen's sync row: each kind of data fetched again on its Sync button. */
@RunWith(AppRunner.class)
public class MasterDataTest {
    @Test
    public void eachMasterDataSyncedAgain() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.navigationView).findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.force_sync_layout)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MasterDataStateActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MasterDataStateActivity.class, intent).setup().get();

        BackendServer server = BackendServer.start();
        synchronized (server) {
            server.list("employees").put(new JSONObject().put("id", 9).put("name", "Dewi Barista").put("email", "dewi@kopisenja.test")
                    .put("code", "EMP09").put("pin", "9999").put("token", "tok-emp09").put("type", 2)
                    .put("stores", new JSONArray().put(1).put(2)).put("group_id", 2).put("permissions", new JSONArray().put(101)));
        }
        SharedPreferences preferences = screen.getSharedPreferences("preferences", 0);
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
            int calls = Collections.frequency(new ArrayList<>(server.calls), row[1]);
            long before = preferences.getLong((String) row[2], 0);
            Thread.sleep(5);
            screen.findViewById((Integer) row[0]).performClick();
            StartApp.await(() -> Collections.frequency(new ArrayList<>(server.calls), row[1]) > calls && preferences.getLong((String) row[2], 0) > before);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Realm.getDefaultInstance().where(Employee.class).equalTo("code", "EMP09").findFirst());
    }
}
