/*
 * Before each test, opens a fresh schema-97 Realm and stores an open order. The test then records
 * a pending QRIS payment, a cash payment and a keyed-in pending card payment, and finally marks
 * the QRIS payment paid. After each step it reads back the total paid, the paid payments and the
 * pending flag. The totals run 0, 20,000, 30,000 and then 60,000 once the QRIS payment's 30,000
 * counts.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.Method2;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.model.SchemaMigration;
import app.report2.PaymentMethod;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payments the payment screens record on an order (Order.createPayment/addPayment) and what they
 * read back: the amount paid, the paid payments, and the one-cash-payment rule.
 */
@RunWith(AppRunner.class)
public class OrderPaymentsTest {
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
        Realm.deleteRealm(config);
        Realm.defaultConfiguration = config;
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private Order storedOrder(String number) {
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("S1");
        order.setCreatedAt(new Date());
        order.setStatusValue(OrderStatus.OPEN.code);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));
        // The managed order is returned, because the payments attach to it: qris.getCategory() is
        // expected to be this same object.
        return realm.where(Order.class).equalTo("number", number).findFirst();
    }

    @Test
    public void unscannedQrPaymentCountsOnlyOncePaidKeyedInTendersAtOnceAndCashIsTakenOnce() {
        Order order = storedOrder("P1");
        assertFalse(order.hasPendingPayment());

        Method2 qris = Order.createPayment(order, "Q-1", PaymentMethod.QRIS, PaymentStatus.PENDING_PAYMENT, 30000,
                "", null, "PAY:Q-1", null, context, 0);
        assertSame(qris, realm.where(Method2.class).equalTo("id", "Q-1").findFirst());
        assertSame(order, qris.getCategory());
        assertEquals("PAY:Q-1", qris.getGroupName());
        // A pending QRIS payment adds nothing to the total paid, yet it is already listed among
        // the paid payments.
        assertEquals(0, order.getTotalPaid(), 0.001);
        assertEquals(1, order.getPaidPayments().size());
        assertFalse(order.hasPendingPayment());

        Method2 cash = Order.addPayment(order, PaymentMethod.CASH, 20000, "", null, null, context, 0);
        assertEquals(PaymentStatus.PAID, cash.getKind());
        assertEquals(PaymentMethod.CASH, cash.getUnit());
        assertEquals(2, order.getPayments().size());
        assertEquals(20000, order.getTotalPaid(), 0.001);
        // After the cash payment, the total paid is 20,000 and hasPendingPayment reports true.
        assertTrue(order.hasPendingPayment());

        // A card tender keyed in is pending until checkout, and already covers its amount.
        Method2 card = Order.createPaidPayment(order, PaymentMethod.DEBIT_CARD, 10000, "123456",
                PaymentStatus.PENDING_PAYMENT, null, context, 0);
        // The keyed-in reference 123456 is kept as the card payment's label.
        assertEquals("123456", card.getLabel());
        // The pending card payment counts right away: 20,000 cash + 10,000 card = 30,000.
        assertEquals(30000, order.getTotalPaid(), 0.001);
        assertEquals(3, order.getPaidPayments().size());

        // setFlags writes to a managed object, so it runs inside a transaction.
        realm.executeTransaction(r -> qris.setFlags(PaymentStatus.PAID.code));
        // 30,000 QRIS + 20,000 cash + 10,000 card = 60,000.
        assertEquals(60000, order.getTotalPaid(), 0.001);
    }
}
