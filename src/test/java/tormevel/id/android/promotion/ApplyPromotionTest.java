package tormevel.id.android.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CartItemFragment;
import app.model.Order;
import app.order.OrderUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;

/**
 * A promotion picked for the order from the order screen's discount button: one whose minimum order value the
 * order doesn't reach is refused with its reason; a 10% one is applied to the order's totals. A promotion picked
 * for one line from its item dialog.
 */
@RunWith(AppRunner.class)
public class ApplyPromotionTest {
    @Test
    public void applyPromotion() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderToPay.newOrder(main);
        main.findViewById(R.id.discountButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PromotionIndexActivity promotions = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = promotions.findViewById(R.id.recycler_view);

        row(list, "25,000 off an order of 100,000 or more").findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Promotion BELANJA100 can only be used if order value at least Rp.100,000", message.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        row(list, "10% off the order").findViewById(R.id.apply_button).performClick();
        StartApp.await(promotions::isFinishing);
        Order order = OrderUtils.findOrderByNumber(number);
        // Two Kopi Susu Regular at 18,000, 10% off, then the store's 10% tax.
        assertEquals(35640, order.getGrandTotal(), 0.001);
    }

    /** A promotion for one order line, from the line's item dialog: half off, at most the promotion's 5,000. */
    @Test
    public void applyItemPromotion() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderToPay.newOrder(main);
        RecyclerView cart = main.findViewById(R.id.recyclerProduct);
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 1920);
        cart.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CartItemFragment).findFirst().get()
                .requireView().findViewById(R.id.emptyView).performClick();
        PromotionIndexActivity promotions = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = promotions.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());

        row(list, "Half off Kopi Susu Regular, at most 5,000").findViewById(R.id.apply_button).performClick();
        StartApp.await(promotions::isFinishing);
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals(5000, order.requireItems().first().getDiscountAmount(), 0.001);
        // 36,000 less 5,000, then the store's 10% tax.
        assertEquals(34100, order.getGrandTotal(), 0.001);
    }

    /** The promotion list that the intent opens, laid out. */
    private static PromotionIndexActivity open(Intent intent) {
        PromotionIndexActivity promotions = Robolectric.buildActivity(PromotionIndexActivity.class, intent).setup().get();
        RecyclerView list = promotions.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return promotions;
    }

    private static View row(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no promotion " + text);
        View row = found.get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }
}
