package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.dialogs.OrderAmountDialogFragment;
import app.model.Method2;
import app.model.Order;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;

import standin.EdcTerminal;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.promotion.ManualDiscountTest;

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

    /** A total of 38,494.5 on a device set to Indonesian: the amount prefilled in the dialog goes to the terminal as it is. */
    @Test
    public void prefilledFractionalAmountOnAnIndonesianDevice() throws Exception {
        EdcTerminal terminal = EdcTerminal.start();
        MainActivity main = (MainActivity) StartApp.signIn();
        main.getSharedPreferences("preferences", 0).edit().putBoolean("EDC", true).putString("IPAddress", terminal.host()).commit();
        String number = OrderToPay.newOrder(main);
        ManualDiscountTest.discount(main, "1,005"); // 36,000 less 1,005, then 10% tax
        PaymentActivity pay = OrderToPay.pay(main);
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("in", "ID"));
        try {
            PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Credit Card");
            OrderAmountDialogFragment tender = OrderToPay.dialog(selection, OrderAmountDialogFragment.class);
            ((View) tender.binding.confirmButton).performClick();
            StartApp.await(() -> selection.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
        // The terminal serves every test of the run: its frame and approval are taken off again.
        terminal.approvals.remove(terminal.approvals.size() - 1);
        assertEquals("000003849450", new String(terminal.received.remove(terminal.received.size() - 1), 6, 12));
        assertEquals(38494.5, OrderUtils.findOrderByNumber(number).getPayments().get(0).getAmount(), 0.001);
    }

    /** The terminal's result frame comes in two pieces, the approval code in the second: that code is still the payment's reference. */
    @Test
    public void resultFrameInTwoPieces() throws Exception {
        EdcTerminal terminal = EdcTerminal.start();
        MainActivity main = (MainActivity) StartApp.signIn();
        main.getSharedPreferences("preferences", 0).edit().putBoolean("EDC", true).putString("IPAddress", terminal.host()).commit();
        PaymentActivity pay = OrderToPay.open(main);
        terminal.splitAt = 60;
        try {
            PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Credit Card");
            ((View) OrderToPay.dialog(selection, OrderAmountDialogFragment.class).binding.confirmButton).performClick();
            StartApp.await(() -> selection.isFinishing());
        } finally {
            terminal.splitAt = 0;
        }
        // The terminal serves every test of the run: its frame and approval are taken off again.
        terminal.received.remove(terminal.received.size() - 1);
        String approval = terminal.approvals.remove(terminal.approvals.size() - 1);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        assertEquals(approval, stored.getPayments().get(0).getLabel());
    }
}
