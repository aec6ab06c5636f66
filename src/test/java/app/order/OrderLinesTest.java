package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderStatus;
import app.model.Product;
import app.model.SchemaMigration;

import io.realm.J_2;
import io.realm.K_2;
import io.realm.Realm;

import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

import tormevel.id.android.core.OrderException;

/** The order's lines as the new-order screen and the order sync leave them: merging, the order JSON, cancelling. */
@RunWith(AppRunner.class)
public class OrderLinesTest {
    private Context context;
    private Realm realm;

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
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private static CartItem line(Order order, Product variant, int quantity, String notes) {
        CartItem item = new CartItem();
        item.name = UUID.randomUUID().toString();
        item.setProduct(variant);
        item.setQuantity(quantity);
        item.setDescription(notes);
        item.setCustomer(order);
        order.requireItems().add(item);
        return item;
    }

    private Order order(int status) {
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(8000);
        Product cake = new Product();
        cake.setCode("CAKE");
        cake.setPrice(15000);
        Order order = new Order();
        order.setNumber("N1");
        order.setCreatedAt(new Date(1_700_000_000_000L));
        order.setStatusValue(status);
        line(order, tea, 2, "");
        line(order, cake, 1, "");
        line(order, tea, 3, "");
        line(order, tea, 1, "no sugar");
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));
        return realm.where(Order.class).equalTo("number", "N1").findFirst();
    }

    @Test
    public void identicalLinesMergeIntoTheFirst() {
        Order order = order(OrderStatus.OPEN.code);

        order.deductInventory();

        assertEquals(3, order.requireItems().size());
        assertEquals(5, order.requireItems().get(0).getQuantity());
        assertEquals("TEA", order.requireItems().get(0).getProduct().getCode());
        assertEquals(1, order.requireItems().get(1).getQuantity());
        assertEquals("no sugar", order.requireItems().get(2).getDescription());
        assertEquals(7, order.getTotalQuantity());
    }

    @Test
    public void orderJsonCarriesTheServerCodesAndLines() throws Exception {
        Order order = order(OrderStatus.CANCELED.code);
        context.getSharedPreferences("preferences", 0).edit().putString("storeCode", "S1").commit();

        JSONObject json = order.toJson(context, Boolean.TRUE);

        assertEquals("N1", json.getString("number"));
        assertEquals(30, json.getInt("status"));
        assertEquals("S1", json.getString("store"));
        assertEquals(1_700_000_000L, json.getLong("created"));
        assertEquals(4, json.getJSONArray("items").length());
        assertEquals("CAKE", json.getJSONArray("items").getJSONObject(1).getJSONObject("variant").getString("code"));
        assertTrue(order.toJson(context, Boolean.FALSE).isNull("items"));
    }

    @Test
    public void aCancelledOrderCannotBeCancelledAgain() throws Exception {
        assertTrue(order(OrderStatus.OPEN.code).canBeCancelled());
        try {
            order(OrderStatus.CANCELED.code).canBeCancelled();
            fail();
        } catch (OrderException e) {
            assertEquals("Order N1 is already canceled", e.getMessage());
        }
    }

    @Test
    public void theMemberPutOnTheOrderIsReadBackFromIt() {
        Order order = order(OrderStatus.OPEN.code);
        app.model.CacheEntry member = new app.model.CacheEntry();
        member.label = "Ana";
        member.summary = "ana@example.com";
        member.notes = "081234567890";

        order.setMember(context, member);

        app.model.CacheEntry read = app.model.CacheEntry.forOrder(order);
        assertEquals("Ana", read.label);
        assertEquals("ana@example.com", read.summary);
        assertEquals("081234567890", read.notes);
        assertEquals(0, order.getMemberSyncStatusValue());
    }
}
