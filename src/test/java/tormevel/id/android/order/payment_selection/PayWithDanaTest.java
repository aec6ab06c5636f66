package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.dialogs.DanaPaymentFragment;
import app.model.Method2;
import app.model.Order;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** Paying with DANA: the QR asked of the wallet's server, the countdown shown while its status is polled, the payment stored paid. */
@RunWith(AppRunner.class)
public class PayWithDanaTest {
    @Test
    public void payWithDana() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        DanaPaymentFragment dana = OrderToPay.dialog(OrderToPay.pick(pay, "DANA"), DanaPaymentFragment.class);
        assertEquals("39,600", dana.binding.totalTextView.getText().toString());
        dana.binding.payButton.performClick();
        // paymentId starts empty and is filled when the QR request returns, so the QR layout is
        // checked only after that.
        StartApp.await(() -> !dana.paymentId.isEmpty());
        assertEquals(View.VISIBLE, dana.binding.qrLayout.getVisibility());
        StartApp.await(() -> dana.binding.timerTextView.getText().toString().startsWith("Complete Payment In"));
        assertTrue(BackendServer.start().settlePayment(dana.paymentId, PaymentStatus.PAID.code));
        StartApp.await(() -> {
            // Each check moves the main looper's clock 500 ms so that delayed tasks, such as a
            // status poll, get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return stored.getPayments().size() == 1;
        });
        Method2 payment = stored.getPayments().get(0);
        assertEquals(PaymentMethod.DANA.value, payment.getSortOrder());
        assertEquals(PaymentStatus.PAID.code, payment.getFlags());
        // Nothing changed the amount, so the whole 39,600 total is paid.
        assertEquals(39600, payment.getAmount(), 0.001);
    }
}
