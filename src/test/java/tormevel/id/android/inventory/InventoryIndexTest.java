/*
 * Checks that clicking the main screen's inventory row fills the inventory list from the server.
 * The test waits for four adapter items and lays the list out so its rows exist, then finds
 * exactly one view showing the regular variant.
 */
package tormevel.id.android.inventory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

@RunWith(AppRunner.class)
public class InventoryIndexTest {
    @Test
    public void inventoryListShowsTheServersVariants() throws Exception {
        Activity main = StartApp.signIn();
        // The drawer's inventory row; the first visit syncs the inventories from the server.
        main.findViewById(R.id.inventory_title).performClick();
        // await retries until findViewById returns a non-null view, because the list appears only
        // after the click has changed the screen.
        RecyclerView list = StartApp.await(() -> main.findViewById(2131362990));
        // The stand-in's three variants under their group's header.
        StartApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Without measure and layout the RecyclerView has no child views, and findViewsWithText
        // would find none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Kopi Susu Regular", View.FIND_VIEWS_WITH_TEXT);
        // A count of exactly one also fails if the name showed up in more than one row.
        assertEquals(1, found.size());
    }
}
