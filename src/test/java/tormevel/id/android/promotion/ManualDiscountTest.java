/*
 * Applies manual discounts to a fresh two-coffee order, once as an amount and once as a
 * percentage, and checks the stored order. The shared discount helper carries the whole flow
 * itself. It builds each screen from the intent the previous one started, since Robolectric only
 * records started activities. It also hands the manual discount screen's result back to the
 * promotion list, then waits for the list to finish. Other tests call the helper to put a discount
 * on an order before paying it.
 */
package tormevel.id.android.promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Order;
import app.order.OrderUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;

/** A manual order discount: picked in the promotion list, its value keyed in on the manual discount screen, taken off the order. */
@RunWith(AppRunner.class)
public class ManualDiscountTest {
    @Test
    public void manualDiscount() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderToPay.newOrder(main);
        // RESULT_OK here is the promotion list's own result code, so this checks that the list
        // closed after accepting the discount.
        assertEquals(Activity.RESULT_OK, discount(main, "10,000"));
        Order order = OrderUtils.findOrderByNumber(number);
        // Two Kopi Susu Regular at 18,000, 10,000 off, then the store's 10% tax.
        assertEquals(28600, order.getGrandTotal(), 0.001);
    }

    @Test
    public void manualDiscountByPercentage() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderToPay.newOrder(main);
        assertEquals(Activity.RESULT_OK, discount(main, "15%"));
        // 15% of the two Kopi Susu Regular (36,000).
        assertEquals(5400, OrderUtils.findOrderByNumber(number).getDiscountValue(), 0.001);
    }

    /** The order screen's discount button, the manual promotion picked, this value (a percentage if it ends in %) keyed in and saved; the list's result code. */
    public static int discount(MainActivity main, String value) throws Exception {
        main.findViewById(R.id.discountButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the button only records the intent, so the list activity is built from it here.
        PromotionIndexActivity promotions = Robolectric.buildActivity(PromotionIndexActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = promotions.findViewById(R.id.recycler_view);
        // Measuring and laying out the list makes it bind its rows, so their text can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "A discount the cashier keys in", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Picking the manual promotion opens the manual discount screen for a result; this
        // recorded request is used both to build that screen and to route its result back.
        Intent asked = shadowOf(promotions).getNextStartedActivityForResult().intent;
        ManualDiscountActivity manual = Robolectric.buildActivity(ManualDiscountActivity.class, asked).setup().get();
        // A trailing % selects the percentage option and strips the sign, so "15%" is entered as
        // 15.
        if (value.endsWith("%")) {
            manual.findViewById(R.id.discount_percentage_radio_button).performClick();
            ((EditText) manual.findViewById(R.id.manual_discount_percentage)).setText(value.replace("%", ""));
        } else {
            ((EditText) manual.findViewById(R.id.manual_discount_value)).setText(value);
        }
        manual.findViewById(R.id.manual_discount_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers the manual screen's result code and data to the list, as the list would receive
        // them once that screen closed.
        shadowOf(promotions).receiveResult(asked, shadowOf(manual).getResultCode(), shadowOf(manual).getResultIntent());
        StartApp.await(promotions::isFinishing);
        // Returns the code the list finished with.
        return shadowOf(promotions).getResultCode();
    }
}
