package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderStatus;
import app.model.Product;
import app.model.SchemaMigration;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import io.realm.J_2;
import io.realm.K_2;
import io.realm.Realm;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** An order synced from the terminal reaches the back end with the server's status codes. */
@RunWith(AppRunner.class)
public class OrderSyncTest {
    private Context context;
    private Realm realm;
    private BackendServer server;

    @Before
    public void openRealm() {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        J_2 builder = new J_2();
        builder.c = 97L;
        builder.d = new SchemaMigration();
        K_2 config = builder.a();
        Realm.L(config);
        Realm.y = config;
        realm = Realm.getDefaultInstance();
        server = BackendServer.restart();
        server.pointAppAt(context);
        context.getSharedPreferences("preferences", 0).edit().putString("storeCode", "S1").commit();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private Order synced(String number, OrderStatus status) {
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(8000);
        Order order = new Order();
        order.setNumber(number);
        order.setCreatedAt(new Date());
        order.setStatusValue(status.code);
        CartItem item = new CartItem();
        item.name = number + "-1";
        item.setProduct(tea);
        item.setQuantity(2);
        item.setCustomer(order);
        order.requireItems().add(item);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));
        Order stored = realm.where(Order.class).equalTo("number", number).findFirst();
        JSONObject[] answer = new JSONObject[1];
        stored.synchronize(context, new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                answer[0] = response;
            }

            @Override
            public void onError(ANError error) {
                throw new AssertionError(error.getErrorBody(), error);
            }
        });
        assertNotNull(answer[0]);
        return stored;
    }

    @Test
    public void aSyncedOrderIsKeptWithItsStatusAndMarkedSynced() throws Exception {
        Order order = synced("N1", OrderStatus.CONFIRMED);

        JSONObject kept = server.find("orders", "number", "N1");
        assertEquals(15, kept.getInt("status"));
        assertEquals("S1", kept.getString("store"));
        assertEquals(1, kept.getJSONArray("items").length());
        assertEquals(1, order.getServerSyncStatusValue());
    }

    @Test
    public void aCanceledOrderLeavesTheOpenOrders() throws Exception {
        synced("N1", OrderStatus.OPEN);
        synced("N2", OrderStatus.CANCELED);

        JSONObject store = new JSONObject().put("store", "S1");
        com.androidnetworking.common.ANResponse[] answer = new com.androidnetworking.common.ANResponse[1];
        Thread request = new Thread(() -> answer[0] = app.report2.AppUtils2
                .postOrderingJson(context, "orders/open", store).executeForJSONObject());
        request.start();
        request.join();

        JSONArray open = ((JSONObject) answer[0].getResult()).getJSONArray("orders");
        assertEquals(1, open.length());
        assertEquals("N1", open.getJSONObject(0).getString("number"));
        assertEquals(30, server.find("orders", "number", "N2").getInt("status"));
    }
}
