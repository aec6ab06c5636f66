/*
 * Seeds BackendServer with a member's stamps and one reward, then redeems that reward from the
 * order's redemption screen. It checks that the member's stamps dropped by the reward's cost and
 * that the linked promotion priced the order.
 */
package tormevel.id.android.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Order;
import app.order.OrderUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;

/**
 * Redeeming a reward for the order's member: the rewards asked of the loyalty back end, one picked and redeemed
 * against the member's stamps, its promotion (10% off) applied to the order.
 */
@RunWith(AppRunner.class)
public class RedeemRewardTest {
    @Test
    public void redeemReward() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        BackendServer server = BackendServer.start();
        // The member starts at 12 stamps and the reward costs 10, so 2 should remain; the object
        // is kept so its stamps can be read after redeeming.
        JSONObject member = server.find("members", "phone", "081300000001").put("stamps", 12);
        // The promotion_id under extra_data and ordering_system links this reward to the app's
        // promotion with id 1.
        server.list("rewards").put(new JSONObject().put("id", 5).put("name", "Diskon 10%").put("stamps_to_redeem", 10)
                .put("redeemable", true).put("is_active", true)
                .put("extra_data", new JSONObject().put("ordering_system", new JSONObject().put("promotion_id", 1))));
        String number = OrderToPay.newOrder(main);
        // Picks the member by the phone prefix typed in, which matches the seeded member's number.
        OrderToPay.pickMember(main, "08130");
        main.findViewById(R.id.redeemButton).performClick();
        RedemptionActivity redemption = Robolectric.buildActivity(RedemptionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the rewards fragment exists and its list view is inflated.
        RecyclerView rewards = StartApp.await(() -> redemption.rewardsFragment == null ? null
                : redemption.rewardsFragment.requireView().findViewById(R.id.recycler_view));
        // Layout is redone on each poll, since rows appear only once the fetched rewards are
        // bound; the wait ends when exactly one row is shown.
        StartApp.await(() -> {
            rewards.measure(0, 0);
            rewards.layout(0, 0, 480, 800);
            return rewards.getChildCount() == 1;
        });
        rewards.getChildAt(0).findViewById(R.id.redeem_button).performClick();
        StartApp.await(() -> redemption.isFinishing());
        assertEquals("Successfully redeemed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, member.getInt("stamps"));
        Order order = OrderUtils.findOrderByNumber(number);
        // Two Kopi Susu Regular (36,000), 10% off, and the store's 10% tax.
        assertEquals(35640, order.getGrandTotal(), 0.001);
    }
}
