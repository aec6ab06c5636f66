package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Order;
import app.order.OrderUtils;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/**
 * Paying with the member's stamps voucher: offered when the saved methods hold Voucher and the order has a member,
 * the member's vouchers asked of the loyalty back end, one used: redeemed there, its promotion (10% off) on the order.
 */
@RunWith(AppRunner.class)
public class PayWithStampsVoucherTest {
    @Test
    public void payWithStampsVoucher() throws Exception {
        JSONObject voucher = new JSONObject().put("id", 7).put("code", "STV-0007").put("name", "Diskon 10%").put("type", "promotion")
                .put("quantity", 1).put("value", 5000).put("expires_on", "31-12-2099").put("image_url", "")
                .put("extra_data", new JSONObject().put("ordering_system", new JSONObject().put("promotion_id", 1)));
        BackendServer.start().list("vouchers").put(voucher);
        MainActivity main = (MainActivity) StartApp.signIn();
        main.getSharedPreferences("preferences", 0).edit().putStringSet("settings_paymentMethods", Set.of("1", "7")).commit();
        String number = OrderToPay.newOrder(main);
        OrderToPay.pickMember(main, "08130");
        PaymentMethodSelectionActivity selection = OrderToPay.pick(OrderToPay.pay(main), "Stamps Voucher");
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and built into a live activity.
        PaymentVoucherActivity vouchers = Robolectric.buildActivity(PaymentVoucherActivity.class,
                shadowOf(selection).getNextStartedActivity()).setup().get();
        RecyclerView list = vouchers.findViewById(R.id.recycler_view);
        // The list has no window to lay it out, so each check measures it and lays it out at 480
        // by 800 before counting the rows loaded from the back end.
        StartApp.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).findViewById(R.id.redeem_button).performClick();
        StartApp.await(vouchers::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(vouchers).getResultCode());
        assertTrue(voucher.getBoolean("redeemed"));
        // 36,000 less 10% is 32,400, and 10% tax makes 35,640; taking off the voucher's value of
        // 5,000 instead would give 34,100.
        Order order = OrderUtils.findOrderByNumber(number);
        // Two Kopi Susu Regular (36,000), 10% off, and the store's 10% tax.
        assertEquals(35640, order.getGrandTotal(), 0.001);
    }
}
