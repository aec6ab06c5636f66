/*
 * Tests the store's request list and provides openRequests, which the other request tests reuse.
 * openRequests signs in, opens the inventory screen's menu, picks its stock item and completes the
 * lock screen with an employee code and PIN. It then feeds the lock screen's result back to main
 * and builds the request list from the intent main starts next. The test waits for rows, then
 * checks that the seeded request appears once and that its own row shows Created.
 */
package tormevel.id.android.inventory.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;

/** The store's inventory requests, from the inventory screen's menu behind the lock screen's PIN. */
@RunWith(AppRunner.class)
public class InventoryRequestIndexTest {
    @Test
    public void requestListShowsTheStoresRequestsAfterThePin() throws Exception {
        Activity requests = openRequests().get();
        // The lambda returns null until the adapter has items, and await retries until it does.
        RecyclerView list = StartApp.await(() -> {
            RecyclerView shown = requests.findViewById(R.id.recycler_view);
            return shown.getAdapter().getItemCount() > 0 ? shown : null;
        });
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The seed's request (the tests share the stand-in: others may have added theirs).
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "REQ-0001", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The status is searched within the request's row only, because other requests' rows can
        // also show Created.
        View row = list.findContainingItemView(found.get(0));
        // The list is cleared so the second search counts only the row's matches.
        found.clear();
        row.findViewsWithText(found, "Created", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** From the main screen: the inventory screen's menu, "Stock Request", the lock screen's PIN. */
    static ActivityController<InventoryRequestIndexActivity> openRequests() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.inventory_title).performClick();
        // The menu button is awaited because the inventory screen's views appear only after the
        // click.
        StartApp.<View>await(() -> main.findViewById(R.id.dot_menu_button)).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.stockOpname));
        Intent lockIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        // The menu must lead to the lock screen first, not straight to the request list.
        assertEquals(LockScreenActivity.class.getName(), lockIntent.getComponent().getClassName());
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        // The lock screen finishes after accepting the code and PIN, and only then does it have a
        // result to hand back.
        StartApp.await(lock::isFinishing);
        // Delivering the lock screen's result to main is what makes main start the request list.
        shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());

        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        // A controller is returned so callers can drive the list's lifecycle; callers that only
        // need the activity call get().
        return Robolectric.buildActivity(InventoryRequestIndexActivity.class, intent).setup();
    }
}
