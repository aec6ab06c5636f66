/*
 * Drives the creation of a delivery to another store through the UI under Robolectric, starting
 * from the signed-in main screen and going through the delivery list's menu, the store picker and
 * the draft screen. The draft steps reuse NewInventoryRequestTest's helpers for adding, deleting
 * and previewing lines. Each screen is built by hand from the Intent the previous one started, and
 * picker results are fed back with receiveResult, so the steps only work in this order. Afterwards
 * the test checks the newest delivery on the backend server, the toast, and that no draft
 * CachedItem rows remain in Realm.
 */
package tormevel.id.android.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.CartItemFragment;
import app.model.CachedItem;
import io.realm.Realm;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.inventory.request.NewInventoryRequestTest;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity;

/** A new delivery to another store from the delivery list's menu: a line from the product list, its preview, its submission. */
@RunWith(AppRunner.class)
public class NewDeliveryTest {
    @Test
    public void newDeliveryPreviewedAndSubmitted() throws Exception {
        // The activity signIn returns is the launcher for every intent awaited below, so later
        // steps read started activities and deliver results through it.
        Activity main = StartApp.signIn();
        // The tests share one Realm: draft lines left by an earlier test go first.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(CachedItem.class).isNull("delivery").findAll().deleteAllFromRealm());
        DeliveryListTest.openDeliveries(main);
        // deliveryFragment waits until the fragment is attached, because requireView throws while
        // the fragment has no view.
        deliveryFragment((FragmentActivity) main).requireView().findViewById(R.id.dot_menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the store item instead of clicking a row of
        // a shown menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deliveryStore));
        // await keeps polling until getNextStartedActivity stops returning null, which happens
        // once the menu choice has started the store picker.
        Intent storeIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        StoreIndexActivity stores = Robolectric.buildActivity(StoreIndexActivity.class, storeIntent).setup().get();
        RecyclerView storeList = stores.findViewById(R.id.store_list);
        // The store list fills after setup returns; searching it before any child exists would
        // leave found empty, and get(0) would then throw.
        StartApp.await(() -> storeList.getChildCount() > 0);
        ArrayList<View> found = new ArrayList<>();
        storeList.findViewsWithText(found, "Kopi Senja Kemang", View.FIND_VIEWS_WITH_TEXT);
        storeList.findContainingItemView(found.get(0)).performClick();
        // The picker's result code and data are handed to main by hand with the original intent,
        // and main's result handling is what starts the draft screen awaited next.
        shadowOf(main).receiveResult(storeIntent, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        Intent addIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        ActivityController<AddDeliveryActivity> draft = Robolectric.buildActivity(AddDeliveryActivity.class, addIntent).setup();
        // A fresh draft shows its empty layout only because the Realm cleanup above removed any
        // draft lines left by an earlier test.
        assertEquals(View.VISIBLE, draft.get().findViewById(R.id.empty_delivery_layout).getVisibility());

        // The add button opens the product list; a product's dialog takes the quantity delivered.
        NewInventoryRequestTest.addLine(draft, "Kopi Susu Regular");
        // The submit layout is expected to be visible once the draft holds at least one line.
        assertEquals(View.VISIBLE, draft.get().findViewById(R.id.submit_layout).getVisibility());
        // A second line, then its delete icon: only the first goes out.
        NewInventoryRequestTest.addLine(draft, "Kopi Susu Large");
        NewInventoryRequestTest.deleteLine(draft, "Kopi Susu Large");

        // Preview: the store delivered to and the line; Submit asks to confirm, then sends the delivery.
        NewInventoryRequestTest.submitPreview(draft, AddDeliveryPreviewActivity.class);

        JSONArray all = BackendServer.start().list("deliveries");
        // The newest delivery is read from the end of the list, so this relies on the submission
        // being appended after the seeded entries.
        JSONObject sent = all.getJSONObject(all.length() - 1);
        assertEquals("Successfully created Delivery " + sent.getString("code"), ShadowToast.getTextOfLatestToast());
        assertEquals(2, sent.getInt("originating_store_id"));
        assertEquals(1, sent.getInt("destination_store_id"));
        assertEquals("KS-R", sent.getJSONArray("items").getJSONObject(0).getString("variant_code"));
        // A quantity of 3 is what addLine leaves in the product dialog.
        assertEquals(3, sent.getJSONArray("items").getJSONObject(0).getInt("quantity"));
        // Only one item was sent: the second line, deleted before the preview, must not go out.
        assertEquals(1, sent.getJSONArray("items").length());
        // A successful submission must leave no CachedItem without a delivery, meaning the draft
        // lines are gone.
        assertEquals(0L, Realm.getDefaultInstance().where(CachedItem.class).isNull("delivery").count());
    }

    private static Fragment deliveryFragment(FragmentActivity main) throws Exception {
        // find returns null until a DeliveryFragment is attached, and await retries until it is
        // found.
        return StartApp.await(() -> find(main.getSupportFragmentManager().getFragments()));
    }

    /**
     * Searches depth-first through each fragment's child fragments and returns the first
     * DeliveryFragment it meets; an empty list, or a tree with no DeliveryFragment, gives null.
     */
    private static Fragment find(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            Fragment found = fragment instanceof DeliveryFragment ? fragment : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tests share the stand-in: only the seed's delivery stays. */
    @After
    public void removeDeliveries() throws Exception {
        JSONArray all = BackendServer.start().list("deliveries");
        // Walks backwards so that removing index i never shifts an index not yet visited; with
        // [DLV-0001, A, B], i=2 removes B, i=1 removes A, and i=0 keeps the seed.
        for (int i = all.length() - 1; i >= 0; i--) {
            // Keeps only the entry whose code equals the seed's; getString throws if an entry has
            // no code.
            if (!"DLV-0001".equals(all.getJSONObject(i).getString("code"))) {
                all.remove(i);
            }
        }
    }
}
