package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.dialogs.OrderAmountDialogFragment;
import app.model.Method2;
import app.model.Order;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;

import standin.EdcTerminal;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Paying by card on the EDC terminal: the amount keyed on the POS is sent to the terminal as a sale, and its approval
 * code comes back as the card payment's reference.
 */
@RunWith(AppRunner.class)
public class PayOnEdcTest {
    @Test
    public void payOnEdcTerminal() throws Exception {
        EdcTerminal terminal = EdcTerminal.start();
        MainActivity main = (MainActivity) StartApp.signIn();
        main.getSharedPreferences("preferences", 0).edit().putBoolean("EDC", true).putString("IPAddress", terminal.host()).commit();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Credit Card");
        OrderAmountDialogFragment tender = OrderToPay.dialog(selection, OrderAmountDialogFragment.class);
        tender.binding.tenderInput.setText("39600");
        ((View) tender.binding.confirmButton).performClick();
        StartApp.await(() -> selection.isFinishing());
        // The sale frame carries the amount as ten digits and two decimals.
        assertEquals("000003960000", new String(terminal.received.get(0), 6, 12));
        Method2 payment = stored.getPayments().get(0);
        assertEquals(PaymentMethod.CREDIT_CARD.value, payment.getSortOrder());
        assertEquals(terminal.approvals.get(0), payment.getLabel());
        assertEquals(39600, payment.getAmount(), 0.001);
        assertTrue(stored.getOutstandingAmount() <= 0);
    }
}
