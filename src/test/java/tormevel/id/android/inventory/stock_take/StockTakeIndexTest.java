/*
 * Robolectric tests that walk the stock take screens from a signed-in main screen: the list of the
 * store's stock takes, a stock take's details, and a new count built from the product list. The
 * static helpers are chained by the tests here and in StockTakePreviewTest: openStockTakes gives
 * the list screen, details opens a row's screen, shownText polls a screen for a text, and
 * countThreeKopiSusu starts a new count through the lock screen and the product picker.
 * Robolectric only records the intents that screens start, so each helper takes the next recorded
 * intent and builds that activity itself. Results are handed back the same way, with
 * receiveResult.
 */
package tormevel.id.android.inventory.stock_take;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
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
import tormevel.id.android.activities.ProductIndexActivity;
import app.dialogs.CartItemFragment;
import app.dialogs.DispatchClickListener;
import app.model.Receipt2;
import io.realm.Realm;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;
import tormevel.id.android.inventory.stock_take.details.StockTakeDetailsActivity;

/** The stock takes of the store, from the inventory screen's menu. */
@RunWith(AppRunner.class)
public class StockTakeIndexTest {
    @Test
    public void stockTakeListShowsTheStoresStockTakes() throws Exception {
        // Passes once exactly one view on the list screen shows the code, since shownText keeps
        // polling until then.
        shownText(openStockTakes(), "ST-0001");
    }

    @Test
    public void stockTakeDetailsShowItsMutations() throws Exception {
        // Opens the details of the same stock take that the list test found.
        StockTakeDetailsActivity details = details(openStockTakes(), "ST-0001");
        // Its code, who counted, and the count's mutation of the variant.
        shownText(details, "Sari Owner");
        View mutation = shownText(details, "Kopi Susu Regular");
        // The text view at index 1 of the name's parent holds the change to the variant's stock,
        // which is expected to be -2 here.
        assertEquals("-2", ((TextView) ((ViewGroup) mutation.getParent()).getChildAt(1)).getText().toString());
        shownText(details, "ST-0001");
    }

    /** The stock take's row of the list opens its details. */
    static StockTakeDetailsActivity details(StockTakeIndexActivity stockTakes, String code) throws Exception {
        // The match is the text view inside a row, not the row itself.
        View row = shownText(stockTakes, code);
        // Climbs from the text view until its parent is the RecyclerView, so that the click goes
        // to the list's item view rather than to the inner text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The row's click starts the details screen; Robolectric records the intent instead of
        // launching it, so it is built here.
        Intent intent = StartApp.await(() -> shadowOf(stockTakes).getNextStartedActivity());
        return Robolectric.buildActivity(StockTakeDetailsActivity.class, intent).setup().get();
    }

    /** From the main screen: the inventory screen's menu, "Stock Opname"; the screen syncs the store's stock takes. */
    static StockTakeIndexActivity openStockTakes() throws Exception {
        Activity main = StartApp.signIn();
        // The inventory title opens the inventory screen, whose dot menu button only appears after
        // that, hence the wait.
        main.findViewById(R.id.inventory_title).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.dot_menu_button)).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with the stockRequest item, which is the "Stock
        // Opname" entry that opens the list.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.stockRequest));
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        return Robolectric.buildActivity(StockTakeIndexActivity.class, intent).setup().get();
    }

    /** The one view of the screen showing the text; data-bound texts are written on the next frame. */
    static View shownText(Activity screen, String text) throws Exception {
        return StartApp.await(() -> {
            // Each poll first advances the main looper by a frame's worth of time, so that posted
            // and data-bound text is written before the search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ArrayList<View> found = new ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // Returns the single match, or null when there are none or several.
            return found.size() == 1 ? found.get(0) : null;
        });
    }

    /** From the stock take list: a new stock take (after the PIN) counts three Kopi Susu Regular from the product list. */
    static ActivityController<StockOpnameActivity> countThreeKopiSusu(StockTakeIndexActivity stockTakes) throws Exception {
        // The tests share one Realm: a draft count left by an earlier test goes first.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(Receipt2.class));
        // "New Stock Take" asks the lock screen's PIN first.
        View share = stockTakes.findViewById(R.id.dot_menu_button);
        share.performClick();
        // The button's click listener is a DispatchClickListener; its target is the appcompat
        // PopupMenu that holds "New Stock Take".
        androidx.appcompat.widget.PopupMenu add = (androidx.appcompat.widget.PopupMenu) ((DispatchClickListener) shadowOf(share).getOnClickListener()).target;
        // Triggers the add_btn menu action directly, as tapping the item would.
        add.getMenu().performIdentifierAction(R.id.add_btn, 0);
        Intent lockIntent = StartApp.await(() -> shadowOf(stockTakes).getNextStartedActivity());
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        // Signs in as the owner; the result is read only once the lock screen is finishing.
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        StartApp.await(lock::isFinishing);
        // Hands the lock screen's result back to the list, which then starts the count screen.
        shadowOf(stockTakes).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent countIntent = StartApp.await(() -> shadowOf(stockTakes).getNextStartedActivity());
        ActivityController<StockOpnameActivity> count = Robolectric.buildActivity(StockOpnameActivity.class, countIntent).setup();
        // A fresh count starts with no lines, so the empty state is shown.
        assertEquals(View.VISIBLE, count.get().findViewById(R.id.empty_stock_layout).getVisibility());

        // The add button opens the product list; a product's dialog takes the counted quantity.
        count.get().findViewById(R.id.add_item_button).performClick();
        // The add button starts the product list, built here from its recorded intent.
        Intent pick = StartApp.await(() -> shadowOf(count.get()).getNextStartedActivity());
        ActivityController<ProductIndexActivity> picker = Robolectric.buildActivity(ProductIndexActivity.class, pick).setup();
        RecyclerView products = picker.get().findViewById(R.id.recycler_view);
        // Waits until the product list has loaded items before laying it out.
        StartApp.await(() -> products.getAdapter().getItemCount() > 0);
        products.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no item views, and the text
        // search below would find nothing.
        products.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        products.findViewsWithText(found, "Kopi Susu Regular", View.FIND_VIEWS_WITH_TEXT);
        ((View) products.findContainingItemView(found.get(0))).performClick();
        // Polls the picker's fragments until the product's CartItemFragment dialog is attached.
        CartItemFragment dialog = StartApp.await(() -> (CartItemFragment) picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartItemFragment).findFirst().orElse(null));
        // These two dividerView taps and the headerView tap are the input that the callers check
        // as a line count of 3.
        dialog.requireView().findViewById(R.id.dividerView).performClick();
        dialog.requireView().findViewById(R.id.dividerView).performClick();
        dialog.requireView().findViewById(R.id.headerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tears down the picker so that the count screen can be resumed by the caller.
        picker.pause().stop().destroy();
        return count;
    }

    @Test
    public void newStockTakeCountsAnItemFromTheProductList() throws Exception {
        ActivityController<StockOpnameActivity> count = countThreeKopiSusu(openStockTakes());
        // Cycles the count screen through pause and resume, as returning from the product list
        // would, before its lines are read.
        count.pause().resume();

        // Only one draft exists, since countThreeKopiSusu deletes any earlier ones.
        Receipt2 counted = Realm.getDefaultInstance().where(Receipt2.class).findFirst();
        assertEquals("KS-R", counted.getTerminal().getCode());
        assertEquals(3, counted.getLineCount());
        RecyclerView lines = count.get().findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        // One variant counted gives one line in the list.
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals(View.GONE, count.get().findViewById(R.id.empty_stock_layout).getVisibility());
        // With a line present, the empty state hides and the submit button shows.
        assertEquals(View.VISIBLE, count.get().findViewById(R.id.submit_layout).getVisibility());
    }

    @Test
    public void countedLineDeletedByItsIcon() throws Exception {
        ActivityController<StockOpnameActivity> count = countThreeKopiSusu(openStockTakes());
        count.pause().resume();
        RecyclerView lines = count.get().findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        // The first line's action icon deletes that counted line.
        lines.getChildAt(0).findViewById(R.id.cart_line_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the only line removes the draft from Realm and brings back the empty state.
        assertEquals(0, Realm.getDefaultInstance().where(Receipt2.class).count());
        assertEquals(View.VISIBLE, count.get().findViewById(R.id.empty_stock_layout).getVisibility());
    }
}
