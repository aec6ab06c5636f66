/*
 * Pays part of an order from a member's balance while the server's pos_settings ask the member to
 * authorise the deduction. The first confirm is refused and records no payment; after
 * server.confirmAuthorization the same confirm records one payment and leaves 50000 - 30000 =
 * 20000 on the member.
 */
package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import app.dialogs.MemberDialog;
import app.dialogs.StampsPaymentFragment;
import app.model.Order;
import app.order.OrderUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;

/**
 * The member's check: with the store's balance deduction set to ask the member (deduct_balance_auth_type 1), a
 * balance payment waits for the member to confirm the request on their app; until then the loyalty back end refuses.
 */
@RunWith(AppRunner.class)
public class MemberAuthorizationTest {
    @Test
    public void memberConfirmsABalancePayment() throws Exception {
        BackendServer server = BackendServer.start();
        JSONObject pos = server.state.getJSONObject("settings").getJSONObject("pos_settings");
        // The setting is in place only while signIn runs, yet the later payment still asks the
        // member, so the app keeps what it received at sign-in; the finally block removes the
        // setting even when sign-in throws.
        pos.put("deduct_balance_auth_type", 1);
        MainActivity main;
        try {
            main = (MainActivity) StartApp.signIn();
        } finally {
            pos.remove("deduct_balance_auth_type");
        }
        server.find("members", "phone", "081300000001").put("balance", 50000);
        String number = OrderToPay.newOrder(main);
        OrderToPay.pickMember(main, "08130");
        StampsPaymentFragment balance = OrderToPay.dialog(OrderToPay.pick(OrderToPay.pay(main), "Balance"), StampsPaymentFragment.class);
        // A non-null balance means the member's balance has loaded before the amount is typed.
        StartApp.await(() -> balance.balance != null);
        ((EditText) balance.binding.amountInput).setText("30000");
        ((View) balance.binding.payLayout).performClick();
        // The wait looks for a MemberDialog among the fragment's child fragments whose view
        // already exists, so its binding can be used.
        MemberDialog ask = StartApp.await(() -> (MemberDialog) balance.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberDialog && f.getView() != null).findFirst().orElse(null));

        ask.binding.confirmButton.performClick();
        StartApp.await(() -> ask.binding.errorText.getVisibility() == View.VISIBLE);
        assertEquals("The member did not authorize this request.", ask.binding.errorText.getText().toString());
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals(0, order.getPayments().size());

        server.confirmAuthorization("081300000001");
        ask.binding.confirmButton.performClick();
        StartApp.await(() -> order.getPayments().size() == 1);
        // 50000 less the 30000 paid is 20000; the 0.001 delta allows for comparing doubles.
        assertEquals(20000, server.find("members", "phone", "081300000001").getDouble("balance"), 0.001);
    }
}
