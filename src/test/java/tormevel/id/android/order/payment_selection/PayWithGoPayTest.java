package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.dialogs.GoPayFragment;
import app.model.Method2;
import app.model.Order;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** Paying with GoPay: the QR asked of the wallet's server, its status polled until the wallet pays it; the payment stored paid. */
@RunWith(AppRunner.class)
public class PayWithGoPayTest {
    @Test
    public void payWithGoPay() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        GoPayFragment gopay = OrderToPay.dialog(OrderToPay.pick(pay, "GoPay"), GoPayFragment.class);
        assertEquals("39,600", gopay.binding.totalTextView.getText().toString());
        gopay.binding.payButton.performClick();
        StartApp.await(() -> !gopay.paymentId.isEmpty());
        assertEquals(View.VISIBLE, gopay.binding.qrLayout.getVisibility());
        assertTrue(BackendServer.start().settlePayment(gopay.paymentId, PaymentStatus.PAID.code));
        // The sheet polls the payment's status on a timer.
        StartApp.await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return stored.getPayments().size() == 1;
        });
        Method2 payment = stored.getPayments().get(0);
        assertEquals(PaymentMethod.GO_PAY.value, payment.getSortOrder());
        assertEquals(PaymentStatus.PAID.code, payment.getFlags());
        assertEquals(39600, payment.getAmount(), 0.001);
    }

    /** Pay tapped with the amount cleared: nothing is sent, the loading dialog goes and pay can be tapped again. */
    @Test
    public void payWithTheAmountCleared() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        GoPayFragment gopay = OrderToPay.dialog(OrderToPay.pick(OrderToPay.open(main), "GoPay"), GoPayFragment.class);
        gopay.binding.amountEditText.setText("");
        gopay.binding.payButton.performClick();
        assertTrue(gopay.binding.payButton.isEnabled());
        assertFalse(gopay.loadingDialog.isShowing());
        assertTrue(gopay.paymentId.isEmpty());
    }
}
