/*
 * A new order with one Kopi Susu Regular has its cart line removed in two ways: through the line's
 * item dialog, after first raising its quantity and adding notes, and through the line's own
 * remove button. Both ways pass the lock screen. Afterwards the line is still in the order but
 * marked deleted, its removed-by row shows, and the total is 0.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.model.CartItem;
import app.order.OrderUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** A cart line on the order screen: tapped, its item dialog changes the quantity and notes, then removes it; or its remove button. */
@RunWith(AppRunner.class)
public class EditCartItemTest {
    @Test
    public void cartLineEditedThenRemoved() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });

        View dialog = OrderScreens.openLine(main);
        // The quantity goes from 1 to 2 here; footerView takes the notes and headerView's click
        // applies both, as the asserts below check.
        dialog.findViewById(R.id.dividerView).performClick();
        ((EditText) dialog.findViewById(R.id.footerView)).setText("no ice");
        dialog.findViewById(R.id.headerView).performClick();
        // Idle so the dialog's changes reach the order screen before the cart line is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", ((TextView) OrderScreens.cartLine(main).findViewById(R.id.cart_line_qty)).getText().toString());
        assertEquals("Notes: no ice", ((TextView) OrderScreens.cartLine(main).findViewById(R.id.note_text)).getText().toString());
        // Two lines at Rp 18,000 are 36,000, plus 10 % tax of 3,600, giving 39,600.
        assertEquals("39,600", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());

        // A new item dialog is opened for the removal; its badgeImage starts it.
        OrderScreens.openLine(main).findViewById(R.id.badgeImage).performClick();
        // Removal goes through the lock screen before the line changes.
        OrderScreens.passLockScreen(main);

        // The line stays in the order's items, marked deleted rather than dropped, so first()
        // still returns it.
        CartItem line = OrderUtils.findOrderByNumber(number).requireItems().first();
        assertTrue(line.isDeleted());
        assertEquals(View.VISIBLE, OrderScreens.cartLine(main).findViewById(R.id.cart_line_removed_by).getVisibility());
        // With its only line deleted, the order's total falls to 0.
        assertEquals("0", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }

    @Test
    public void cartLineRemovedByItsRemoveButton() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });

        OrderScreens.cartLine(main).findViewById(R.id.cart_line_action).performClick();
        OrderScreens.passLockScreen(main);

        assertTrue(OrderUtils.findOrderByNumber(number).requireItems().first().isDeleted());
        // The remover shown is the signed-in owner.
        assertEquals("Removed by: Sari Owner", ((TextView) OrderScreens.cartLine(main).findViewById(R.id.cart_line_removed_by)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }
}
