/*
 * Robolectric tests of a variant's detail screen and of the screen listing its stock at each
 * store, both reached through openDetail from the signed-in main screen. The first test reads the
 * detail's fields and bill-of-materials list. It then sets the variant out of stock through the
 * date and channel dialog, and checks both the screen and the variant record on the backend
 * server. The second test checks quantities per store, the quantity Realm holds, and search
 * filtering. The @After method puts variant KS-R back in stock on the server and in Realm, because
 * the tests share both.
 */
package tormevel.id.android.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.DateTimeFragment;
import app.model.Product;
import io.realm.Realm;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** A variant's detail from the inventory list: its price and stock status, its bill of materials, out of stock until a date, its stock at the stores. */
@RunWith(AppRunner.class)
public class InventoryDetailTest {
    @Test
    public void variantDetailSetsOutOfStockUntilTomorrowOnGoFood() throws Exception {
        // Each call of openDetail signs in again and walks through the inventory list to the named
        // variant.
        InventoryDetailActivity detail = openDetail("Kopi Susu Regular");
        assertEquals("Kopi Susu Regular", text(detail, R.id.variant_name));
        assertEquals("KSR | KS-R", text(detail, R.id.sku_code_text));
        assertEquals("18,000", text(detail, R.id.variant_price));
        assertEquals("Yes", text(detail, R.id.label_printing_text));
        assertEquals("In Stock", text(detail, R.id.stock_status_text));
        // Under "Bill of Materials", the variant's one bill: its name and code.
        RecyclerView bills = detail.findViewById(R.id.recycler_view);
        // A RecyclerView creates no rows until it is measured and laid out; without these two
        // calls row would find nothing and its size assertion would fail.
        bills.measure(0, 0);
        bills.layout(0, 0, 1080, 1920);
        assertEquals("Kopi Susu Regular", ((TextView) row(bills, "BOM-KSR").findViewById(R.id.detail_item_name)).getText().toString());

        // The stock status row asks until when and on which channels; tomorrow, GoFood.
        detail.findViewById(R.id.out_of_stock_layout).performClick();
        // The filter requires a created view, because the dialog fragment can be attached before
        // onCreateView has run, and requireView would throw.
        DateTimeFragment dialog = StartApp.await(() -> (DateTimeFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DateTimeFragment && f.getView() != null).findFirst().orElse(null));
        dialog.requireView().findViewById(R.id.tomorrow_layout).performClick();
        ((SwitchCompat) dialog.requireView().findViewById(R.id.first_toggle)).setChecked(true);
        // The time is taken just before OK, so the expected until value is now plus 86400 seconds
        // (one day). The delta of 5 on the later assertion absorbs the time that passes; with now
        // = 1000, any value from 87395 to 87405 passes.
        long now = System.currentTimeMillis() / 1000;
        dialog.requireView().findViewById(R.id.ok_layout).performClick();
        // The test waits for the switch instead of asserting at once, because the detail's state
        // may change after the click returns.
        StartApp.await(() -> ((SwitchCompat) detail.findViewById(R.id.out_of_stock_switch)).isChecked());
        assertEquals("Out of Stock", text(detail, R.id.stock_status_text));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.out_of_stock_until_text).getVisibility());
        // The loading dialog must be dismissed once the update is done.
        assertFalse(detail.loadingDialog.isShowing());
        JSONObject sent = BackendServer.start().find("variants", "code", "KS-R");
        // The server keeps out_of_stock false; the timed state is carried by out_of_stock_until
        // alone.
        assertFalse(sent.getBoolean("out_of_stock"));
        assertEquals(now + 86400, sent.getLong("out_of_stock_until"), 5);
        // The one checked toggle yields a channel list with a single entry.
        assertEquals("[5]", sent.getJSONArray("publish_to_channels").toString());
    }

    @Test
    public void stockAtOtherStoresListsEachStoreAndSearches() throws Exception {
        InventoryDetailActivity detail = openDetail("Kopi Susu Large");
        detail.findViewById(R.id.stock_other_stores_layout).performClick();
        Intent intent = StartApp.await(() -> shadowOf(detail).getNextStartedActivity());
        InventoryAvailabilityActivity stocks = Robolectric.buildActivity(InventoryAvailabilityActivity.class, intent).setup().get();
        RecyclerView list = stocks.findViewById(R.id.recycler_view);
        // The availability list loads after setup, so the test waits for exactly two stores before
        // laying it out.
        StartApp.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View kemang = row(list, "Kopi Senja Kemang");
        assertEquals("25", ((TextView) kemang.findViewById(R.id.cart_line_qty_x)).getText().toString());
        // Dago, the signed-in store, has none of it: 0, the stock its inventory sync stored too.
        assertEquals("0", ((TextView) row(list, "Kopi Senja Dago").findViewById(R.id.cart_line_qty_x)).getText().toString());
        // The 0 shown for the signed-in store matches the quantity Realm holds for KS-L.
        assertEquals(0, app.model.ProductHelper.findProductByCode("KS-L").getQuantity());
        ((TextView) stocks.findViewById(R.id.search_edit_text)).setText("bdg");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** From the main screen: the drawer's inventory row, then the variant's row of the list. */
    static InventoryDetailActivity openDetail(String variant) throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.inventory_title).performClick();
        RecyclerView list = StartApp.await(() -> main.findViewById(R.id.recycler_view));
        // The list is ready once it holds four adapter items; a lower count means the sync has not
        // finished.
        StartApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // row asserts exactly one match, so the variant's name must not occur in any other visible
        // row.
        row(list, variant).performClick();
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        return Robolectric.buildActivity(InventoryDetailActivity.class, intent).setup().get();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text case-insensitively and as a substring. The assertion uses
     * the searched text as its message, so a failure names it, and the item view containing the
     * single match is returned. The list must already be laid out.
     */
    private static View row(RecyclerView list, String shown) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(shown, 1, found.size());
        return list.findContainingItemView(found.get(0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The tests share the stand-in and Realm: the variant goes back in stock for the others. */
    @After
    public void restoreStock() throws Exception {
        // put returns the same JSONObject, so the chain edits the found record; JSONObject.NULL
        // stores an explicit null under the key instead of removing it.
        BackendServer.start().find("variants", "code", "KS-R").put("out_of_stock", false).put("out_of_stock_until", JSONObject.NULL);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            Product variant = realm.where(Product.class).equalTo("code", "KS-R").findFirst();
            // The variant may be missing from Realm when the test that ran did not sync it, so the
            // restore is skipped then.
            if (variant != null) {
                variant.setOutOfStock(false);
                variant.setOutOfStockUntil(null);
            }
        });
    }
}
