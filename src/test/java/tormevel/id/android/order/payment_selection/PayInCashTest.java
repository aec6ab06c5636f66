package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dialogs.OrderPaymentFragment;
import app.dialogs.ReceiptFragment;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.report2.PaymentMethod;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Paying a member's order in cash from the order screen: the method picked, the quick amounts and the change shown, the
 * order checked out (closed, its payment stored and sent) and its receipt shown, with the points the back end's answer
 * gave the member.
 */
@RunWith(AppRunner.class)
public class PayInCashTest {
    @Test
    public void payInCash() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderToPay.newOrder(main);
        OrderToPay.pickMember(main, "08130");
        PaymentActivity pay = OrderToPay.pay(main);
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Cash");
        OrderPaymentFragment cash = OrderToPay.dialog(selection, OrderPaymentFragment.class);
        // Two Kopi Susu Regular at 18,000 and the store's 10% tax.
        assertEquals("39,600", ((TextView) cash.binding.amountText).getText().toString());
        ((View) cash.binding.secondOptionLayout).performClick(); // + 50,000
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selection.isFinishing());
        assertEquals("10,400", ((TextView) pay.binding.dialogReceiptTextView).getText().toString());

        // Stamps are the loyalty rules' (not the back end's): here the answer to the sent order gives the member 7.
        BackendServer server = BackendServer.start();
        BackendServer.Route add = server.routes.get("orders/add");
        server.routes.put("orders/add", call -> {
            JSONObject answer = add.handle(call);
            answer.getJSONObject("order").put("stamps_earned", 7);
            return answer;
        });
        ReceiptFragment receipt;
        try {
            ((View) pay.binding.payButton).performClick();
            receipt = StartApp.await(() -> (ReceiptFragment) pay.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof ReceiptFragment).findFirst().orElse(null));
        } finally {
            server.routes.put("orders/add", add);
        }
        assertEquals("ORDER COMPLETE", receipt.binding.cityLabel.getText().toString());
        assertEquals("Rp. 39,600", receipt.binding.phoneLabel.getText().toString());
        assertEquals("Change Rp. 10,400", receipt.binding.nameLabel.getText().toString());
        // The member's order earned the answer's 7 points and redeemed none: only the earned row shows.
        ArrayList<View> points = new ArrayList<>();
        receipt.requireView().findViewsWithText(points, "Points", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(points.stream().filter(View::isShown).allMatch(v -> v.getParent() == receipt.binding.passwordRow));
        assertEquals("+7 Points", receipt.binding.passwordRow.isShown() ? receipt.binding.passwordLabel.getText().toString() : "");
        Order stored = OrderUtils.findOrderByNumber(number);
        assertEquals(OrderStatus.COMPLETED, stored.getOrderStatus());
        assertEquals(PaymentStatus.PAID.code, stored.getPayments().first().getFlags());
        assertEquals(PaymentMethod.CASH.value, stored.getPayments().first().getSortOrder());
        JSONObject sent = BackendServer.start().find("orders", "number", number);
        assertEquals(OrderStatus.COMPLETED.code, sent.getInt("status"));
        assertEquals(39600, sent.getDouble("grandTotal"), 0.001);
        // the cash payment pays the sale: the 50,000 tendered less the change (the receipt shows the tender and change)
        assertEquals(39600, sent.getJSONArray("payments").getJSONObject(0).getDouble("value"), 0.001);
        // its paid time, which the order read back from the back end takes as its paidAt
        assertEquals(stored.getPaidAt().getTime() / 1000L, sent.getJSONArray("payments").getJSONObject(0).getLong("created"));
    }
}
