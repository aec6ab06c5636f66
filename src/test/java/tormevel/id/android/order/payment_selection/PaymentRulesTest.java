/*
 * Checks two checkout rules on the payment screen. In the first, part of the order is paid by
 * debit card, and pressing pay only brings up an Insufficient Payment dialog; the stored order
 * stays open and its payment pending. In the second, cash rounding is turned on and a fresh order
 * is discounted so its total has a half. It is then paid in cash, and the test reads the rounded
 * total, the rounding and the change from the stored order and the receipt.
 */
package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.dialogs.PaymentAmountFragment;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.order.OrderUtils;

import java.util.ArrayList;

import app.dialogs.OrderPaymentFragment;
import app.dialogs.ReceiptFragment;
import app.report2.PaymentMode;
import tormevel.id.android.promotion.ManualDiscountTest;
import org.junit.Test;
import org.junit.runner.RunWith;

import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** The payment screen's checkout rules: an order is closed only once its payments cover the total; cash rounding stays on it. */
@RunWith(AppRunner.class)
public class PaymentRulesTest {
    @Test
    public void checkoutRefusedUntilPaid() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Debit Card");
        PaymentAmountFragment card = OrderToPay.dialog(selection, PaymentAmountFragment.class);
        ((EditText) card.binding.tenderInput).setText("30000");
        ((EditText) card.binding.referenceInput).setText("123456");
        ((View) card.binding.eighth).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((View) pay.binding.payButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();
        // The text is searched in the dialog's own window view tree, as the dialog is not part of
        // the activity's layout.
        pay.dialog.requireDialog().getWindow().getDecorView().findViewsWithText(shown, "Insufficient Payment", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertFalse(stored.getOrderStatus() == OrderStatus.COMPLETED);
        // The order's first payment still holds the pending flag code, so the refused checkout did
        // not settle it.
        assertEquals(PaymentStatus.PENDING_PAYMENT.code, stored.getPayments().get(0).getFlags());
    }

    @Test
    public void cashRoundingStaysOnTheCompletedOrder() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Turns rounding on for cash payments; commit writes synchronously, so the setting is in
        // place before the order is paid.
        main.getSharedPreferences("preferences", 0).edit().putInt("roundOn", PaymentMode.CASH_PAYMENT.code).commit();
        String number = OrderToPay.newOrder(main);
        // 36,000 less 1,005, then the store's 10% tax: 38,494.5, rounded to 38,495 when paid in cash.
        ManualDiscountTest.discount(main, "1,005");
        PaymentActivity pay = OrderToPay.pay(main);
        OrderPaymentFragment cash = OrderToPay.dialog(OrderToPay.pick(pay, "Cash"), OrderPaymentFragment.class);
        ((EditText) cash.binding.amountInput).setText("40000");
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) pay.binding.payButton).performClick();
        ReceiptFragment receipt = StartApp.await(() -> (ReceiptFragment) pay.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ReceiptFragment).findFirst().orElse(null));
        Order stored = OrderUtils.findOrderByNumber(number);
        assertEquals(38495, stored.getGrandTotal(), 0.001);
        // The rounding is the amount added to the total: 38,495 less 38,494.5 gives 0.5.
        assertEquals(0.5, stored.getRounding(), 0.001);
        // The change is 40,000 tendered less the rounded 38,495, which is 1,505.
        assertEquals("Change Rp. 1,505", receipt.binding.nameLabel.getText().toString());
    }
}
