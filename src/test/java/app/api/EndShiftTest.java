package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import app.model.Cart;

import io.realm.Realm;

import java.util.Date;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** Ending the open shift with the counted cash, here and on the back end. */
@RunWith(AppRunner.class)
public class EndShiftTest {
    private Context context;
    private BackendServer server;

    @Before
    public void openShift() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        server = BackendServer.restart();
        server.pointAppAt(context);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "TERM-1");
        server.list("terminals").put(new JSONObject().put("hardware_id", "TERM-1").put("cash_position", 1000));
        server.list("shifts").put(new JSONObject().put("code", "SH-1").put("ended_at", JSONObject.NULL));
        Realm.getDefaultInstance().executeTransaction(realm -> {
            Cart shift = new Cart();
            shift.setCode("SH-1");
            shift.setStartedAt(new Date());
            shift.setNote("E1");
            shift.setVersion(1000);
            realm.insertOrUpdate(shift);
        });
        context.getSharedPreferences("preferences", 0).edit()
                .putString("CurrentShift", "SH-1").putInt("cashPosition", 1000).commit();
    }

    @Test
    public void theCountedCashClosesTheShiftAndBecomesTheCashPosition() throws Exception {
        boolean[] answered = {false};
        ApiHelper.endShift(context, "E2", 2500, () -> {
            answered[0] = true;
            return Unit.INSTANCE;
        });

        Cart shift = Realm.getDefaultInstance().where(Cart.class).equalTo("code", "SH-1").findFirst();
        assertNotNull(shift.getModifiedAt());
        assertEquals("E2", shift.getLabel());
        assertEquals(2500, shift.getStampsEarned());
        SharedPreferences preferences = context.getSharedPreferences("preferences", 0);
        assertFalse(preferences.contains("CurrentShift"));
        assertEquals(2500, preferences.getInt("cashPosition", 0));

        for (int i = 0; i < 100 && !answered[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(answered[0]);
        JSONObject ended = server.find("shifts", "code", "SH-1");
        assertEquals("E2", ended.getString("ended_by"));
        assertEquals(2500, ended.getInt("ending_cash_position"));
        assertEquals(2500, server.find("terminals", "hardware_id", "TERM-1").getInt("cash_position"));
    }
}
