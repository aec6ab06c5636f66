package tormevel.id.android.order;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.model.Employee;
import app.model.Product2;
import app.report2.StoreSessionHelper;
import com.androidnetworking.error.ANError;
import app.report2.ErrorHandler;
import io.realm.Realm;
import io.realm.RealmList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * The signed-in start (until StartApp.signIn lands): the session, store and employee kept as the sign-in,
 * store pick and lock screens keep them, a catalogue on the stand-in synced through the app's own inventory
 * sync, then the launcher, which lands on MainActivity.
 */
final class SignedIn {
    static BackendServer server;

    static MainActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Firebase sessions' bound service has no binder under Robolectric: its coroutine's failure would
        // reach Crashlytics' handler, which ends the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        server = BackendServer.start();
        server.pointAppAt(context);
        String key = BackendServer.newKey();
        server.list("sessions").put(new JSONObject().put("session_key", key).put("user_id", 1));
        context.getSharedPreferences("preferences", 0).edit().putString("sessionKey", key)
                .putString("storeCode", "JKT01").putString("employeeCode", "EMP01").commit();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            Product2 store = new Product2();
            store.quantity = 1;
            store.code = "JKT01";
            store.name = "Kopi Senja Kemang";
            Employee employee = new Employee();
            employee.setId(1);
            employee.setCode("EMP01");
            employee.setName("Budi Manager");
            try {
                org.json.JSONArray permissions = server.find("employees", "code", "EMP01").getJSONArray("permissions");
                for (int i = 0; i < permissions.length(); i++) {
                    employee.getExtraPermissions().add(permissions.getInt(i));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            employee.setStores(new RealmList<>(realm.copyToRealmOrUpdate(store)));
            realm.copyToRealmOrUpdate(employee);
        });
        if (server.list("variants").length() == 0) {
            server.list("groups").put(new JSONObject("{id:1,name:'Coffee',position:1,level:0,isActive:true,parentID:null}"));
            server.list("products").put(new JSONObject("{id:1,name:'Latte',displayName:'Latte',code:'LAT',minPrice:25000,"
                    + "maxPrice:25000,description:null,inventory_enabled:false}"));
            server.list("variants").put(new JSONObject("{id:11,productID:1,name:'Latte',displayName:'Latte',code:'LAT-R',"
                    + "sku:'LAT-R',type:0,price:25000,position_in_favorites:1,pricing_scheme:0,label_printing_enabled:false,"
                    + "taxable:true,service_charge_enabled:true,groups:[1],modifiers:[],child_variants:[]}"));
        }
        AtomicBoolean synced = new AtomicBoolean();
        StoreSessionHelper.syncInventories(context, new ErrorHandler() {
            @Override public void onSuccess() { synced.set(true); }
            @Override public void onError(ANError error) { throw new AssertionError(error.getErrorBody()); }
        }, "JKT01");
        waitFor(synced::get);
        return (MainActivity) StartApp.launch();
    }

    /** Runs the main looper until the condition holds (background requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
