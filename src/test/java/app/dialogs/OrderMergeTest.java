package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderStatus;
import app.model.Product;
import app.model.Product2;
import app.model.SchemaMigration;

import io.realm.J_2;
import io.realm.K_2;
import io.realm.Realm;

import java.util.Date;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

import tormevel.id.android.core.OrderException;

/** The order merge dialog's rule (Order.mergeWith): the lines go to the picked order and the merged one is cancelled. */
@RunWith(AppRunner.class)
public class OrderMergeTest {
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
        Product2 store = new Product2();
        store.setQuantity(1);
        store.setCode("S1");
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(store));
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private Order newOrder(String number, double price, int status) {
        Product variant = new Product();
        variant.setCode("V-" + number);
        variant.setPrice(price);
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("S1");
        order.setCreatedAt(new Date());
        order.setStatusValue(status);
        CartItem item = new CartItem();
        item.name = UUID.randomUUID().toString();
        item.setProduct(variant);
        item.setQuantity(1);
        item.setCustomer(order);
        order.requireItems().add(item);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));
        return realm.where(Order.class).equalTo("number", number).findFirst();
    }

    @Test
    public void linesMoveToTheTargetAndTheSourceIsCancelled() throws Exception {
        Order source = newOrder("M1", 10000, OrderStatus.OPEN.code);
        Order target = newOrder("M2", 5000, OrderStatus.OPEN.code);

        source.mergeWith(context, target);

        assertEquals(0, source.requireItems().size());
        assertEquals(OrderStatus.CANCELED, source.getOrderStatus());
        assertEquals(2, target.requireItems().size());
        assertEquals(2, realm.where(CartItem.class).equalTo("order.number", "M2").count());
        assertEquals(15000, target.getTotalValue(), 0.001);
    }

    @Test
    public void aCancelledOrderIsNotMerged() {
        Order source = newOrder("M3", 10000, OrderStatus.CANCELED.code);
        Order target = newOrder("M4", 5000, OrderStatus.OPEN.code);
        try {
            source.mergeWith(context, target);
            fail("a cancelled order was merged");
        } catch (OrderException expected) {
            // already cancelled
        }
        assertEquals(1, source.requireItems().size());
        assertEquals(1, target.requireItems().size());
    }
}
