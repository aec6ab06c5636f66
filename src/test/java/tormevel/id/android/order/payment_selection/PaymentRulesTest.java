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

import org.junit.Test;
import org.junit.runner.RunWith;

import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** The payment screen's checkout rule: an order is closed only once its payments cover the total. */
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

        ((View) pay.binding.c).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();
        pay.dialog.requireDialog().getWindow().getDecorView().findViewsWithText(shown, "Insufficient Payment", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertFalse(stored.getOrderStatus() == OrderStatus.COMPLETED);
        assertEquals(PaymentStatus.PENDING_PAYMENT.code, stored.getPayments().get(0).getFlags());
    }
}
