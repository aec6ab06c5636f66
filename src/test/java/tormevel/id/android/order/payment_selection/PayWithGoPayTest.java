package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.GoPayFragment;
import app.model.CartItem;
import app.model.Method2;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.model.Product;
import app.report2.PaymentMethod;

import io.realm.Realm;

import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import tormevel.id.android.AppRunner;

/** Paying with GoPay: the QR asked of the wallet's server, its status polled until the wallet pays it; the payment stored paid. */
@RunWith(AppRunner.class)
public class PayWithGoPayTest {
    @Test
    public void payWithGoPay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.pointAppAt(context);
        Realm realm = Realm.getDefaultInstance();
        Order order = new Order();
        order.setNumber("G1");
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

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(context, PaymentActivity.class).putExtra("number", "G1")).setup().get();
        ((View) pay.binding.a).performClick();
        PaymentMethodSelectionActivity selection = Robolectric.buildActivity(PaymentMethodSelectionActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) selection.binding.paymentMethodList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if ("GoPay".equals(((TextView) card.findViewById(tormevel.id.android.R.id.payment_method_label)).getText().toString())) {
                card.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        GoPayFragment gopay = null;
        for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoPayFragment) gopay = (GoPayFragment) f;
        }
        assertEquals("52,000", gopay.binding.totalTextView.getText().toString());
        gopay.binding.payButton.performClick();
        GoPayFragment sheet = gopay;
        waitFor(() -> !sheet.paymentId.isEmpty());
        assertEquals(View.VISIBLE, sheet.binding.qrLayout.getVisibility());
        assertTrue(server.settlePayment(sheet.paymentId, PaymentStatus.PAID.code));
        Order stored = realm.where(Order.class).equalTo("number", "G1").findFirst();
        waitFor(() -> stored.getPayments().size() == 1);
        Method2 payment = stored.getPayments().get(0);
        assertEquals(PaymentMethod.GO_PAY.value, payment.getSortOrder());
        assertEquals(PaymentStatus.PAID.code, payment.getFlags());
        assertEquals(52000, payment.getAmount(), 0.001);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > until) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
