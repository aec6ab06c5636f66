/*
 * A Robolectric test that counts a new stock take, previews it, submits it and then reads it back.
 * It builds on the helpers in StockTakeIndexTest. The store's stock on the back end is read before
 * submitting, so that the stock change shown in the new stock take's details can be checked
 * against it.
 */
package tormevel.id.android.inventory.stock_take;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import io.realm.Realm;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import app.model.Receipt2;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.inventory.stock_take.details.StockTakeDetailsActivity;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

/** A counted stock take previewed and submitted: the store's stock becomes what was counted. */
@RunWith(AppRunner.class)
public class StockTakePreviewTest {
    @Test
    public void stockTakePreviewAndSubmit() throws Exception {
        StockTakeIndexActivity stockTakes = StockTakeIndexTest.openStockTakes();
        ActivityController<StockOpnameActivity> count = StockTakeIndexTest.countThreeKopiSusu(stockTakes);
        // The count screen is resumed so its lines and submit button reflect the new count.
        count.pause().resume();
        // Submit opens the preview screen, which is built from the recorded intent.
        count.get().findViewById(R.id.submit_layout).performClick();
        Intent previewIntent = StartApp.await(() -> shadowOf(count.get()).getNextStartedActivity());
        StockTakePreviewActivity preview = Robolectric.buildActivity(StockTakePreviewActivity.class, previewIntent).setup().get();
        RecyclerView lines = preview.findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        // Measure and layout are needed for the preview's RecyclerView to create its row views.
        lines.layout(0, 0, 1080, 1920);
        assertEquals(1, lines.getChildCount());
        assertEquals("Kopi Susu Regular", ((TextView) lines.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        // The quantity text carries an "x" and a trailing space, as in "3x ".
        assertEquals("3x ", ((TextView) lines.getChildAt(0).findViewById(R.id.cart_line_qty_x)).getText().toString());

        // The signed-in store's stock (Bandung) becomes the 3 counted: the adjustment sent is the difference.
        JSONObject stock = null;
        // Scans the back end's stocks for store BDG01 and variant KS-R; if several match, the last
        // one is kept.
        org.json.JSONArray stocks = BackendServer.start().list("stocks");
        for (int i = 0; i < stocks.length(); i++) {
            if (stocks.getJSONObject(i).getString("store").equals("BDG01") && stocks.getJSONObject(i).getString("variant").equals("KS-R")) {
                stock = stocks.getJSONObject(i);
            }
        }
        // The quantity before submitting, used at the end for the expected stock change.
        int before = stock.getInt("quantity");

        // Submit asks to confirm; yes sends the adjustments, and the screen closes as done.
        preview.findViewById(R.id.submit_layout).performClick();
        // Polls until the confirm dialog is attached under its tag, and again until its view
        // exists, before tapping OK.
        DialogFragment confirm = StartApp.await(() -> (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("confirm"));
        StartApp.await(() -> confirm.getView() != null);
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        StartApp.await(preview::isFinishing);
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(preview).getResultCode());
        assertEquals(3, stock.getInt("quantity"));
        // Submitting clears the local draft counts.
        assertTrue(Realm.getDefaultInstance().where(Receipt2.class).findAll().isEmpty());

        // The count closes; back on the stock take list, synced again, the new stock take: who counted it, its difference.
        shadowOf(count.get()).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertTrue(count.get().isFinishing());
        // Passes the count's result back to the list with an intent naming StockOpnameActivity,
        // which leads the list to sync again.
        shadowOf(stockTakes).receiveResult(new Intent(stockTakes, StockOpnameActivity.class), shadowOf(count.get()).getResultCode(), null);
        org.json.JSONArray recorded = BackendServer.start().list("stock_takes");
        // The newest stock take on the back end is the last entry, and its code locates its row in
        // the list.
        StockTakeDetailsActivity details = StockTakeIndexTest.details(stockTakes, recorded.getJSONObject(recorded.length() - 1).getString("code"));
        StockTakeIndexTest.shownText(details, "Sari Owner");
        View mutation = StockTakeIndexTest.shownText(details, "Kopi Susu Regular");
        // The change is counted minus before: with 5 in stock before, the row shows "-2".
        assertEquals(String.valueOf(3 - before), ((TextView) ((ViewGroup) mutation.getParent()).getChildAt(1)).getText().toString());
    }
}
