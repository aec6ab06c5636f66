package tormevel.id.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Iterator;
import tormevel.id.android.activities.MainActivity;
import app.model.ItemDetails;
import app.model.Method2;
import app.model.Order;
import com.google.firebase.messaging.RemoteMessage;
import io.realm.Realm;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.services.FirebaseCloudMessagingService;

/**
 * A remote (kiosk) order of the signed-in store: a push message makes the app fetch it, keep it unread and tell the
 * cashier; a push message carrying an order stores it, one carrying a payment updates that payment, and the first one carrying its delivery task gives it that task; after a reboot the alarm is set again and the unread order is told; an order another terminal writes to
 * the store's realtime collection arrives while the main screen shows.
 */
@RunWith(AppRunner.class)
public class RemoteOrderTest {

    /** A new kiosk order of the signed-in store (the first of the list, BDG01), as the order endpoints answer it. */
    public static JSONObject kioskOrder(String number) throws Exception {
        JSONObject order = new JSONObject().put("id", 900 + number.length()).put("number", number).put("store", "BDG01")
                .put("total", 36000).put("discount_value", 0).put("tax", 0).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("tableNumber", "").put("notes", "").put("created", System.currentTimeMillis() / 1000L)
                .put("paymentStatus", 0).put("stamps_earned", 0).put("status", 10).put("grandTotal", 36000)
                .put("channel", 3).put("type", 1).put("items", new JSONArray()).put("payments", new JSONArray());
        return order;
    }

    /** An order as a document of the store's realtime collection holds it: its fields. */
    public static HashMap<String, Object> document(JSONObject order) throws Exception {
        HashMap<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = order.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, order.get(key));
        }
        return fields;
    }

    static void onServer(JSONObject order) throws Exception {
        BackendServer server = BackendServer.start();
        synchronized (server) {
            server.list("orders").put(order);
        }
    }

    static Order stored(String number) {
        return Realm.getDefaultInstance().where(Order.class).equalTo("number", number).findFirst();
    }

    static Notification notified(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) return notification;
        }
        return null;
    }

    @Test
    public void pushedOrderIsFetchedAndTold() throws Exception {
        StartApp.signIn();
        onServer(kioskOrder("K-PUSH-1"));
        push("title", "New order", "body", "Kiosk order K-PUSH-1", "order_number_to_fetch", "K-PUSH-1");
        Order order = StartApp.await(() -> stored("K-PUSH-1"));
        assertEquals(10, order.getStatusValue());
        assertEquals(1, order.getReadStatusValue());
        assertNotNull(notified("New order"));
        assertTrue(BackendServer.start().calls.contains("orders/fetch"));
    }

    /** A push message with these data pairs, handed to the app's messaging service as the system hands it. */
    static void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("pos@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        Robolectric.buildService(FirebaseCloudMessagingService.class).create().get().onMessageReceived(message.build());
    }

    /** The `order` message carries the order itself; a later `payment` message updates its payment. */
    @Test
    public void pushedOrderAndThenItsPaymentAreStored() throws Exception {
        StartApp.signIn();
        JSONObject payment = new JSONObject().put("number", "PAY-K-ORD-1").put("value", 36000).put("status", 0).put("type", 2);
        push("title", "New order", "body", "Kiosk order K-ORD-1",
                "order", kioskOrder("K-ORD-1").put("payments", new JSONArray().put(payment)).toString());
        Order order = stored("K-ORD-1");
        assertEquals(10, order.getStatusValue());
        assertEquals(0, order.getPayments().get(0).getFlags());

        push("title", "Payment", "body", "Paid", "payment", payment.put("status", 1).put("reference_number", "QR-55").toString());
        Method2 paid = order.getPayments().get(0);
        assertEquals(1, paid.getFlags());
        assertEquals("QR-55", paid.getLabel());
        assertEquals(1, Realm.getDefaultInstance().where(Method2.class).equalTo("id", "PAY-K-ORD-1").count());
        assertNotNull(notified("Payment"));
    }

    /** The first `delivery_task` message of an order gives it its delivery task: the driver and the recipient's place. */
    @Test
    public void firstDeliveryTaskPushIsStored() throws Exception {
        StartApp.signIn();
        push("title", "New order", "body", "Kiosk order K-DLV-1", "order", kioskOrder("K-DLV-1").put("id", 924).toString());
        JSONObject task = new JSONObject().put("order_id", 924).put("driver_type", 1).put("driver_picture_url", "")
                .put("recipient_name", "Dewi").put("recipient_phone", "0812000222").put("third_party_booking_id", "BK-24")
                .put("third_party_logistic_error", "").put("live_tracking_url", "").put("driver_name", "Budi")
                .put("recipient_lat", -6.91).put("recipient_long", 107.61);
        push("title", "Delivery", "body", "Driver found", "delivery_task", task.toString());
        ItemDetails delivery = stored("K-DLV-1").getDeliveryTask();
        assertEquals("Budi", delivery.getName());
        assertEquals(-6.91, delivery.getPrice(), 0);
        assertEquals(107.61, delivery.getCost(), 0);
    }

    @Test
    public void afterBootTheAlarmIsSetAndAnUnreadRemoteOrderTold() throws Exception {
        onServer(kioskOrder("K-BOOT-1"));
        Context context = StartApp.signIn();
        StartApp.await(() -> stored("K-BOOT-1"));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A reboot drops the alarms that the app set.
        alarms.cancel(shadowOf(alarms).getNextScheduledAlarm().operation);
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        // One unread remote order is told: K-BOOT-1, or one that an earlier test of the run left unread.
        String first = ((Order) app.order.OrderUtils.buildUnreadOrderQuery().findFirst()).getNumber();
        StartApp.await(() -> notified("Remote Order " + first + " Requires Your Attention"));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void anOrderOfAnotherTerminalArrivesLive() throws Exception {
        StartApp.signIn();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("preferences", 0);
        // Realtime order sync on (the settings screen's switch); the app started again opens the main screen.
        preferences.edit().putBoolean("isFirestoreOrderEnabled", true).commit();
        assertEquals(MainActivity.class, StartApp.launch().getClass());

        // Another terminal of the store writes an order to the store's realtime collection.
        FirebaseFirestore.getInstance().collection("orders-127.0.0.1-" + preferences.getString("omniMerchantID", "")
                + "-" + preferences.getString("storeCode", "")).document("T2-LIVE-1").set(document(kioskOrder("T2-LIVE-1")));
        Order live = StartApp.await(() -> stored("T2-LIVE-1"));
        assertEquals(36000, live.getGrandTotal(), 0);
    }
}
