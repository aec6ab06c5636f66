package tormevel.id.android.inventory.stock_take;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

/** The stock takes of the store, from the inventory screen's menu. */
@RunWith(AppRunner.class)
public class StockTakeIndexTest {
    @Test
    public void stockTakeListShowsTheStoresStockTakes() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.inventory_title).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.dot_menu_button)).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.stockRequest));
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        Activity stockTakes = Robolectric.buildActivity(StockTakeIndexActivity.class, intent).setup().get();
        // The screen syncs the store's stock takes from the server and lists them.
        StartApp.await(() -> {
            // Its rows are data-bound: their texts are written on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ArrayList<View> found = new ArrayList<>();
            stockTakes.getWindow().getDecorView().findViewsWithText(found, "ST-0001", View.FIND_VIEWS_WITH_TEXT);
            return found.size() == 1;
        });
    }
}
