/*
 * Opens a new order's member search and types into it, checking the suggestions it gets back. A
 * member picked from the list is written onto the order, and the order screen switches between its
 * existing-member and empty-member rows as the member is added and removed.
 */
package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Order;
import app.order.OrderUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** A new order's member: found by name or phone among the back end's suggestions and picked onto the order. */
@RunWith(AppRunner.class)
public class SearchMemberTest {
    @Test
    public void findMemberByNameOrPhone() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
        main.findViewById(R.id.emptyMemberLayout).performClick();
        SearchMemberActivity search = Robolectric.buildActivity(SearchMemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        EditText input = search.findViewById(R.id.searchInput);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The two letters "bu" bring no suggestions, which is checked after idling the looper.
        input.setText("bu");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.getSuggestions().isEmpty());
        input.setText("08130");
        StartApp.await(() -> !search.getSuggestions().isEmpty());
        input.setText("budi");
        // The suggestions from the phone search are cleared, so the wait ends only on the answer
        // to "budi".
        search.getSuggestions().clear();
        StartApp.await(() -> !search.getSuggestions().isEmpty());
        // The list is measured and laid out at 480 x 800 so the RecyclerView creates its child
        // views, which makes getChildCount meaningful.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        // Picking a member finishes the search at once and writes the member's name and phone onto
        // the order.
        assertTrue(search.isFinishing());
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals("Budi Santoso", order.getMemberName());
        assertEquals("081300000001", order.getMemberPhone());
        // The order screen shows the member's row, and the empty one again once the member is removed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.existingMemberLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.emptyMemberLayout).getVisibility());
        // Removing the member hides the existing-member row and shows the empty one again after
        // idling.
        main.findViewById(R.id.deleteMemberButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.existingMemberLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyMemberLayout).getVisibility());
    }
}
