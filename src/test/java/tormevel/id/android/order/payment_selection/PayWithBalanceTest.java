package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialogs.StampsPaymentFragment;
import app.model.Method2;
import app.model.Order;
import app.order.OrderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Paying from the member's stamps balance: the member picked onto the order, the balance asked of the loyalty back
 * end and shown; more than the balance refused; the amount taken off the member's balance and the payment recorded.
 */
@RunWith(AppRunner.class)
public class PayWithBalanceTest {
    @Test
    public void payWithStampsBalance() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        BackendServer.start().find("members", "phone", "081300000001").put("balance", 50000);
        String number = OrderToPay.newOrder(main);
        OrderToPay.pickMember(main, "08130");
        PaymentActivity pay = OrderToPay.pay(main);

        StampsPaymentFragment balance = OrderToPay.dialog(OrderToPay.pick(pay, "Balance"), StampsPaymentFragment.class);
        // balance stays null until the back end's answer arrives, so the view is checked only
        // after that.
        StartApp.await(() -> balance.balance != null);
        assertEquals("50,000", ((TextView) balance.binding.balanceView).getText().toString());
        ((EditText) balance.binding.amountInput).setText("60000");
        ((View) balance.binding.payLayout).performClick();
        // 60,000 exceeds the 50,000 balance, so after the looper idles no payment exists.
        shadowOf(Looper.getMainLooper()).idle();
        Order stored = OrderUtils.findOrderByNumber(number);
        assertEquals(0, stored.getPayments().size());
        ((EditText) balance.binding.amountInput).setText("30000");
        ((View) balance.binding.payLayout).performClick();
        // The accepted amount goes through the back end, so the test waits for the payment rather
        // than idling once.
        StartApp.await(() -> stored.getPayments().size() == 1);
        Method2 payment = stored.getPayments().get(0);
        assertEquals(30000, payment.getAmount(), 0.001);
        assertEquals(20000, BackendServer.start().find("members", "phone", "081300000001").getDouble("balance"), 0.001);
        assertEquals("9,600", ((TextView) pay.binding.remainingText).getText().toString());
    }
}
