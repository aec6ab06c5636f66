package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.PaymentAmountFragment;
import app.model.CartItem;
import app.model.Method2;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.model.Product;
import app.report2.PaymentMethod;

import io.realm.Realm;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import tormevel.id.android.AppRunner;

/**
 * Paying part of an order by debit card with its approval code (a short code refused), the rest in cash:
 * the remaining amount shown between the two, both payments stored paid when the order is checked out.
 */
@RunWith(AppRunner.class)
public class PayByCardTest {
    @Test
    public void payByCardThenCash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendServer.start().pointAppAt(context);
        Realm realm = Realm.getDefaultInstance();
        Order order = new Order();
        order.setNumber("D1");
        order.setCreatedAt(new Date());
        order.setStatusValue(OrderStatus.OPEN.code);
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(26000);
        CartItem line = new CartItem();
        line.name = "L1";
        line.setProduct(tea);
        line.setQuantity(2);
        line.setCustomer(order);
        order.requireItems().add(line);
        order.recalculate(context);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(context, PaymentActivity.class).putExtra("number", "D1")).setup().get();
        PaymentMethodSelectionActivity selection = pick(pay, "Debit Card");
        PaymentAmountFragment card = (PaymentAmountFragment) dialog(selection, PaymentAmountFragment.class);
        assertEquals("Approval Code", ((TextView) card.binding.fourth).getText().toString());
        ((EditText) card.binding.tenderInput).setText("30000");
        ((EditText) card.binding.referenceInput).setText("123");
        ((View) card.binding.eighth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Order stored = realm.where(Order.class).equalTo("number", "D1").findFirst();
        assertEquals(0, stored.getPayments().size());
        ((EditText) card.binding.referenceInput).setText("123456");
        ((View) card.binding.eighth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selection.isFinishing());
        assertEquals("22,000", ((TextView) pay.binding.g).getText().toString());

        selection = pick(pay, "Cash");
        app.dialogs.OrderPaymentFragment cash = (app.dialogs.OrderPaymentFragment) dialog(selection, app.dialogs.OrderPaymentFragment.class);
        assertEquals("22,000", ((TextView) cash.binding.amountText).getText().toString());
        ((EditText) cash.binding.amountInput).setText("22000");
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((TextView) pay.binding.g).getText().toString());
        ((View) pay.binding.c).performClick();

        assertEquals(OrderStatus.COMPLETED, stored.getOrderStatus());
        Method2 debit = stored.getPayments().get(0);
        assertEquals(PaymentMethod.DEBIT_CARD.value, debit.getSortOrder());
        assertEquals("123456", debit.getLabel());
        assertEquals(30000, debit.getAmount(), 0.001);
        assertEquals(PaymentStatus.PAID.code, debit.getFlags());
        assertEquals(PaymentStatus.PAID.code, stored.getPayments().get(1).getFlags());
    }

    private static PaymentMethodSelectionActivity pick(PaymentActivity pay, String method) {
        ((View) pay.binding.a).performClick();
        Intent next = shadowOf(pay).getNextStartedActivity();
        PaymentMethodSelectionActivity selection =
                Robolectric.buildActivity(PaymentMethodSelectionActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) selection.binding.paymentMethodList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (method.equals(((TextView) card.findViewById(tormevel.id.android.R.id.payment_method_label)).getText().toString())) {
                card.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return selection;
            }
        }
        throw new AssertionError("no method " + method);
    }

    private static Fragment dialog(PaymentMethodSelectionActivity selection, Class<?> type) {
        for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
