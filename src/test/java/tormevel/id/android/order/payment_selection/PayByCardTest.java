/*
 * Drives one order through two payments under Robolectric: a debit card payment whose approval
 * code must pass the dialog's check, then cash for what is left, then checkout. Between steps the
 * main looper is idled so posted work finishes before the screens and the stored order are
 * checked. The Order fetched up front is read again after each step, so the test relies on it
 * showing payments added later. The order OrderToPay opens totals 39,600, and the remaining
 * amounts below are worked from that.
 */
package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialogs.OrderPaymentFragment;
import app.dialogs.PaymentAmountFragment;
import app.dialogs.ReceiptFragment;
import app.model.Method2;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;

import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Paying part of an order by debit card with its approval code (a short code refused), the rest in cash:
 * the remaining amount shown between the two, both payments stored paid when the order is checked out.
 */
@RunWith(AppRunner.class)
public class PayByCardTest {
    @Test
    public void payByCardThenCash() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Debit Card");
        PaymentAmountFragment card = OrderToPay.dialog(selection, PaymentAmountFragment.class);
        // The card dialog labels its reference field for the approval code, and the value typed
        // into referenceInput is what ends up as the payment's label.
        assertEquals("Approval Code", ((TextView) card.binding.fourth).getText().toString());
        ((EditText) card.binding.tenderInput).setText("30000");
        ((EditText) card.binding.referenceInput).setText("123");
        ((View) card.binding.eighth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A three-character code is refused: nothing is stored and the dialog stays open for a
        // second try.
        assertEquals(0, stored.getPayments().size());
        ((EditText) card.binding.referenceInput).setText("123456");
        ((View) card.binding.eighth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selection.isFinishing());
        // 39,600 less the 30,000 card payment leaves 9,600.
        assertEquals("9,600", ((TextView) pay.binding.remainingText).getText().toString());

        // The first selection screen finished after the card payment, so Cash needs a fresh pick.
        selection = OrderToPay.pick(pay, "Cash");
        OrderPaymentFragment cash = OrderToPay.dialog(selection, OrderPaymentFragment.class);
        assertEquals("9,600", ((TextView) cash.binding.amountText).getText().toString());
        ((EditText) cash.binding.amountInput).setText("9600");
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((TextView) pay.binding.remainingText).getText().toString());
        ((View) pay.binding.payButton).performClick();
        // The order is sent; its receipt shows once the back end has it.
        StartApp.await(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReceiptFragment));

        assertEquals(OrderStatus.COMPLETED, stored.getOrderStatus());
        // Payments keep the order they were added in: the card at index 0 and the cash at 1.
        Method2 debit = stored.getPayments().get(0);
        assertEquals(PaymentMethod.DEBIT_CARD.value, debit.getSortOrder());
        assertEquals("123456", debit.getLabel());
        assertEquals(30000, debit.getAmount(), 0.001);
        assertEquals(PaymentStatus.PAID.code, debit.getFlags());
        assertEquals(PaymentStatus.PAID.code, stored.getPayments().get(1).getFlags());
    }
}
