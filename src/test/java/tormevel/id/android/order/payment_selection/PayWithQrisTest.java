package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Display;
import android.view.View;
import android.widget.TextView;

import app.dialogs.PaymentResultDialogFragment;
import app.dialogs.PaymentStatusFragment;
import app.model.Method2;
import app.model.Order;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDisplayManager;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Showing the QRIS code: the payment asked of the back end, its sheet with the amount and the code, mirrored on the
 * customer's second display; once the wallet pays, the status check stores it paid and tells so.
 */
@RunWith(AppRunner.class)
public class PayWithQrisTest {
    @Test
    public void payWithQris() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // The qualifier string gives the added display a size of 480 by 320 dp; the returned id is
        // the display the presentation is expected on.
        int second = ShadowDisplayManager.addDisplay("w480dp-h320dp");
        main.getSharedPreferences("preferences", 0).edit().putInt("secondaryDisplayID", second).commit();
        PaymentActivity pay = OrderToPay.open(main);
        Order stored = OrderUtils.findOrderByNumber(pay.getIntent().getStringExtra("number"));
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Display QRIS");
        // The sheet appears only after the back end answers, hence the wait.
        PaymentStatusFragment sheet = StartApp.await(() -> selection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentStatusFragment).map(f -> (PaymentStatusFragment) f).findFirst().orElse(null));
        assertEquals("39,600", ((TextView) sheet.binding.fourth).getText().toString());
        assertEquals(second, sheet.presentation.getDisplay().getDisplayId());
        assertEquals("Rp. 39,600", ((TextView) sheet.presentation.binding.first).getText().toString());
        // The payment is stored before any wallet pays, with kind PENDING_PAYMENT.
        Method2 payment = stored.getPayments().get(0);
        assertEquals(PaymentMethod.QRIS.value, payment.getSortOrder());
        assertEquals(PaymentStatus.PENDING_PAYMENT, payment.getKind());

        assertTrue(BackendServer.start().settlePayment(payment.getId(), PaymentStatus.PAID.code));
        ((View) sheet.binding.first).performClick();
        // The same payment object is polled, so this check relies on it being updated in place.
        StartApp.await(() -> payment.getKind() == PaymentStatus.PAID);
        StartApp.await(() -> sheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentResultDialogFragment).map(f -> (PaymentResultDialogFragment) f).findFirst().orElse(null));
        assertEquals("Successfully paid with QRIS", PaymentResultDialogFragment.body);
    }
}
