/*
 * A Robolectric test of the material list reached from the inventory screen. It checks that the
 * synced materials are listed, and that the search input narrows the list down to one item or to
 * the empty state with its message.
 */
package tormevel.id.android.material;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

@RunWith(AppRunner.class)
public class MaterialIndexTest {
    @Test
    public void materialListShowsTheSyncedMaterialsAndSearchesThem() throws Exception {
        Activity main = StartApp.signIn();
        // The inventory screen syncs the store's inventories, materials included.
        main.findViewById(R.id.inventory_title).performClick();
        RecyclerView inventory = StartApp.await(() -> main.findViewById(2131362990));
        // The inventory list has to finish syncing its four entries before the material row is
        // opened.
        StartApp.await(() -> inventory.getAdapter() != null && inventory.getAdapter().getItemCount() == 4);
        main.findViewById(R.id.materialLayout).performClick();
        RecyclerView list = StartApp.await(() -> main.findViewById(R.id.rv_tasks));
        // The synced data holds two materials.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // Without layout the RecyclerView creates no item views to search.
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Fresh milk", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        EditText search = main.findViewById(R.id.searchInput);
        // The query "bns" matches one of the two materials.
        search.setText("bns");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("tea");
        // "tea" matches none, so the empty layout shows the no-match message.
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("No matching material", ((TextView) main.findViewById(R.id.task_undo)).getText().toString());
    }
}
