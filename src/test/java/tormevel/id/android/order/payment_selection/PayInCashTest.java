package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.OrderPaymentFragment;
import app.model.CartItem;
import app.model.Order;
import app.model.Product;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.report2.PaymentMethod;

import io.realm.Realm;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import tormevel.id.android.AppRunner;

/**
 * Paying an open order in cash from its payment screen: the method picked, the quick amounts and the
 * change shown, the order checked out, closed and its payment stored and sent.
 */
@RunWith(AppRunner.class)
public class PayInCashTest {
    @Test
    public void payInCash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.pointAppAt(context);
        Realm realm = Realm.getDefaultInstance();
        Order order = new Order();
        order.setNumber("C1");
        order.setStoreCode("S1");
        order.setCreatedAt(new Date());
        order.setStatusValue(OrderStatus.OPEN.code);
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(26000);
        CartItem line = new CartItem();
        line.name = "L1";
        line.setProduct(tea);
        line.setQuantity(2);
        line.setCustomer(order);
        order.requireItems().add(line);
        order.recalculate(context);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));

        // The order screen's pay button (NewOrderFragment.openPayment).
        Intent intent = new Intent(context, PaymentActivity.class).putExtra("number", "C1");
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        ((View) pay.binding.a).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        PaymentMethodSelectionActivity selection =
                Robolectric.buildActivity(PaymentMethodSelectionActivity.class, pick).setup().get();
        RecyclerView methods = (RecyclerView) selection.binding.paymentMethodList;
        click(methods, "Cash");
        shadowOf(Looper.getMainLooper()).idle();
        OrderPaymentFragment cash = null;
        for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderPaymentFragment) cash = (OrderPaymentFragment) f;
        }
        assertNotNull(cash);
        assertEquals("52,000", ((TextView) cash.binding.amountText).getText().toString());
        ((View) cash.binding.secondOptionLayout).performClick(); // + 50,000
        ((View) cash.binding.firstOptionLayout).performClick();  // + 10,000
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selection.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8,000", ((TextView) pay.binding.f).getText().toString());
        ((View) pay.binding.c).performClick();
        Order stored = realm.where(Order.class).equalTo("number", "C1").findFirst();
        assertEquals(PaymentStatus.PAID.code, stored.getPayments().first().getFlags());
        assertEquals(60000, stored.getPayments().first().getAmount(), 0.001);
        assertEquals(PaymentMethod.CASH.value, stored.getPayments().first().getSortOrder());
        long until = System.currentTimeMillis() + 10000;
        // The back end's answer opens the receipt dialog (ReceiptFragment), whose layout is not written yet: not idled here.
        while (server.find("orders", "number", "C1") == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        JSONObject sent = server.find("orders", "number", "C1");
        assertEquals(OrderStatus.COMPLETED, stored.getOrderStatus());
        assertEquals(OrderStatus.COMPLETED.code, sent.getInt("status"));
        assertEquals(52000, sent.getDouble("grandTotal"), 0.001);
        assertEquals(60000, sent.getJSONArray("payments").getJSONObject(0).getDouble("value"), 0.001);
    }

    private static void click(RecyclerView list, String label) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView text = card.findViewById(tormevel.id.android.R.id.payment_method_label);
            if (label.equals(text.getText().toString())) {
                card.performClick();
                return;
            }
        }
        throw new AssertionError("no method " + label);
    }
}
