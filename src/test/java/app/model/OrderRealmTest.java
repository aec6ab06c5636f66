/*
 * Builds one order in a fresh default Realm, recalculates it, and checks the totals and the
 * queries that the order screens use. openRealm must run first. It deletes the file of the
 * migrating configuration and makes that configuration the default, so OrderUtils and every
 * where() call here see only this test's rows. newOrder writes a store, a variant, the order, one
 * item and one paid payment in a single transaction.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.order.OrderUtils;
import io.realm.RealmConfiguration;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Date;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;

/** An order with its items and payments, kept in Realm as the order screens keep it. */
@RunWith(AppRunner.class)
public class OrderRealmTest {
    private Context context;
    private Realm realm;

    @Before
    public void openRealm() {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion = 97L;
        builder.migration = new SchemaMigration();
        RealmConfiguration config = builder.build();
        // Deleting the file before use gives each test an empty Realm at schema version 97.
        Realm.deleteRealm(config);
        Realm.defaultConfiguration = config;
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /**
     * The item and the payment each point back at the order, as well as sitting in its lists. The
     * order is re-read by number so the caller gets the managed copy.
     */
    private Order newOrder(String number, double price, int quantity) {
        Product2 store = new Product2();
        store.setQuantity(1);
        store.setCode("S1");
        store.setMinPrice(10.0);
        store.setMaxPrice(5.0);
        Product variant = new Product();
        variant.setCode("V-" + number);
        variant.setPrice(price);
        variant.setTaxable(true);
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("S1");
        order.setCreatedAt(new Date());
        order.setStatusValue(OrderStatus.OPEN.code);
        CartItem item = new CartItem();
        item.name = UUID.randomUUID().toString();
        item.setProduct(variant);
        item.setQuantity(quantity);
        item.setCustomer(order);
        order.requireItems().add(item);
        Method2 payment = new Method2();
        payment.setMethodId(UUID.randomUUID().toString());
        payment.setAmount(20000);
        payment.setFlags(PaymentStatus.PAID.code);
        payment.setCategory(order);
        order.getPayments().add(payment);
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(store);
            r.copyToRealmOrUpdate(order);
        });
        return realm.where(Order.class).equalTo("number", number).findFirst();
    }

    @Test
    public void orderIsSavedTotalledAndListed() {
        Order order = newOrder("A1", 20000, 2);
        // A store that taxes its service charge (stores/sync's service_charge_is_taxed).
        context.getSharedPreferences("preferences", 0).edit().putBoolean("serviceChargeIsTaxed", true).commit();
        order.recalculate(context);

        // The expected values trace as follows. 20000 × 2 = 40000, and 2000 is 5% of that. With
        // the service charge taxed, the tax of 4200 is 10% of 42000. The grand total is 40000 +
        // 2000 + 4200 = 46200, and the outstanding amount is 46200 − 20000 paid = 26200.
        assertEquals(40000, order.getTotalValue(), 0.001);
        assertEquals(2000, order.getServiceChargeValue(), 0.001);
        assertEquals(4200, order.getTaxValue(), 0.001);
        assertEquals(46200, order.getGrandTotal(), 0.001);
        assertEquals(26200, order.getOutstandingAmount(), 0.001);

        // Today's open query lists only this order and the closed query lists none. The item and
        // the payment are found through their order.number link.
        RealmResults<Order> today = OrderUtils.buildOrderQuery(OrderState.OPEN, new Date()).findAll();
        assertEquals(1, today.size());
        assertSame(order, today.first());
        assertEquals(0, OrderUtils.buildOrderQuery(OrderState.CLOSED, new Date()).count());
        assertEquals(1, realm.where(CartItem.class).equalTo("order.number", "A1").count());
        assertEquals(20000, realm.where(Method2.class).equalTo("order.number", "A1").sum("value").doubleValue(), 0.001);
    }
}
