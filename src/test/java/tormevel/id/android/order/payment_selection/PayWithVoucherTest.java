/*
 * Two tests pay part of a 39,600 order. One pays with a voucher alone; the other pays by debit
 * card first, leaving a remainder with cents that the voucher dialog then prefills. In both,
 * clicking amountInput submits the voucher dialog, and the main looper is idled before checking
 * what was stored.
 */
package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialogs.AmountFragment;
import app.dialogs.PaymentAmountFragment;
import app.model.Method2;
import app.model.Order;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;

import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Paying part of an order with a paper voucher: its code keyed in (one shorter than six characters refused); the remaining
 * amount shown. A rest with cents is offered and taken as owed.
 */
@RunWith(AppRunner.class)
public class PayWithVoucherTest {
    @Test
    public void payWithVoucher() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Voucher");
        AmountFragment voucher = OrderToPay.dialog(selection, AmountFragment.class);
        // The dialog opens showing the whole 39,600 owed.
        assertEquals("39,600", ((TextView) voucher.binding.amountText).getText().toString());
        ((EditText) voucher.binding.amountField).setText("25000");
        ((EditText) voucher.binding.textField).setText("VC-12");
        ((View) voucher.binding.amountInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // VC-12 has five characters, one short of six, so no payment is stored.
        assertEquals(0, stored.getPayments().size());
        ((EditText) voucher.binding.textField).setText("VC-1234");
        ((View) voucher.binding.amountInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selection.isFinishing());
        // 39,600 less the 25,000 voucher leaves 14,600.
        assertEquals("14,600", ((TextView) pay.binding.remainingText).getText().toString());
        Method2 payment = stored.getPayments().get(0);
        assertEquals(PaymentMethod.VOUCHER.value, payment.getSortOrder());
        // The code keyed into textField becomes the payment's label.
        assertEquals("VC-1234", payment.getLabel());
        assertEquals(25000, payment.getAmount(), 0.001);
    }

    /**
     * Pays 30,000.25 by card first, so the remainder is 39,600 − 30,000.25 = 9,599.75, then lets
     * the voucher take that remainder as prefilled.
     */
    @Test
    public void voucherTakesARestWithCents() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        PaymentAmountFragment card = OrderToPay.dialog(OrderToPay.pick(pay, "Debit Card"), PaymentAmountFragment.class);
        ((EditText) card.binding.tenderInput).setText("30000.25");
        ((EditText) card.binding.referenceInput).setText("123456");
        ((View) card.binding.eighth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AmountFragment voucher = OrderToPay.dialog(OrderToPay.pick(pay, "Voucher"), AmountFragment.class);
        // The remainder is prefilled into amountField with grouping and both decimals, not rounded
        // to a whole amount.
        assertEquals("9,599.75", ((EditText) voucher.binding.amountField).getText().toString());
        ((EditText) voucher.binding.textField).setText("VC-1234");
        ((View) voucher.binding.amountInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The voucher is the second payment, at index 1, and keeps the cents of the prefilled
        // amount.
        assertEquals(9599.75, stored.getPayments().get(1).getAmount(), 0.001);
    }
}
