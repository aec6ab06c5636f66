/*
 * Creates an inventory request through the UI and provides the draft helpers that NewDeliveryTest
 * also uses. addLine picks a product and sets its quantity, deleteLine removes a line, and
 * submitPreview checks and confirms the preview. The helpers take an ActivityController so they
 * can drive the draft's lifecycle. Their checks expect the same store and a quantity of 3. The
 * test picks the store to ask, adds two lines and removes one, submits, and then checks the last
 * request on the server, the toast, and that no Reminder rows remain in Realm.
 */
package tormevel.id.android.inventory.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.CartItemFragment;
import app.model.Reminder;
import io.realm.Realm;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.delivery.DeliveryListTest;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.StoreIndexActivity;

/** A new inventory request: the store asked, an item from the product list, its preview, and its submission. */
@RunWith(AppRunner.class)
public class NewInventoryRequestTest {
    @Test
    public void newInventoryRequestIsSubmittedToTheServer() throws Exception {
        InventoryRequestIndexActivity requests = InventoryRequestIndexTest.openRequests().get();
        // Reminders left by earlier tests are deleted first, so the closing count of 0 depends
        // only on this run.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(Reminder.class));
        // "New Request" picks the store to ask from the store list.
        requests.findViewById(R.id.dot_menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.store));
        Intent storeIntent = StartApp.await(() -> shadowOf(requests).getNextStartedActivity());
        StoreIndexActivity stores = Robolectric.buildActivity(StoreIndexActivity.class, storeIntent).setup().get();
        RecyclerView storeList = stores.findViewById(R.id.store_list);
        StartApp.await(() -> storeList.getChildCount() > 0);
        ArrayList<View> found = new ArrayList<>();
        storeList.findViewsWithText(found, "Kopi Senja Kemang", View.FIND_VIEWS_WITH_TEXT);
        storeList.findContainingItemView(found.get(0)).performClick();
        // The store picker's result is delivered to the request list by hand, which then starts
        // the new request screen awaited next.
        shadowOf(requests).receiveResult(storeIntent, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        Intent newIntent = StartApp.await(() -> shadowOf(requests).getNextStartedActivity());
        ActivityController<NewInventoryRequestActivity> draft = Robolectric.buildActivity(NewInventoryRequestActivity.class, newIntent).setup();

        // The add button opens the product list; a product's dialog takes the quantity asked.
        addLine(draft, "Kopi Susu Regular");
        assertEquals(View.VISIBLE, draft.get().findViewById(R.id.submit_layout).getVisibility());
        // A second line, then its delete icon: only the first goes out.
        addLine(draft, "Kopi Susu Large");
        deleteLine(draft, "Kopi Susu Large");

        // Preview: the store asked and the line; Submit asks to confirm, then sends the request.
        submitPreview(draft, InventoryRequestPreviewActivity.class);

        JSONArray sent = BackendServer.start().list("inventory_requests");
        // The newest request is taken from the end of the list, which relies on the submission
        // being appended.
        JSONObject request = sent.getJSONObject(sent.length() - 1);
        assertEquals("Successfully created Request " + request.getString("code"), ShadowToast.getTextOfLatestToast());
        // The requesting store is the signed-in one and the destination is the store picked above.
        assertEquals("BDG01", request.getJSONObject("requesting_store").getString("code"));
        assertEquals("JKT01", request.getJSONObject("destination_store").getString("code"));
        assertEquals("KS-R", request.getJSONArray("items").getJSONObject(0).getString("variant_code"));
        // The 3 asked is the quantity addLine sets; the deleted second line must not appear among
        // the items.
        assertEquals(3, request.getJSONArray("items").getJSONObject(0).getInt("qty_requested"));
        assertEquals(1, request.getJSONArray("items").length());
        assertEquals(0L, Realm.getDefaultInstance().where(Reminder.class).count());
    }

    /** The draft's preview: the store (Kemang) and the line of 3 shown; Submit, confirmed, sends it and closes the preview. */
    public static void submitPreview(ActivityController<? extends Activity> draft, Class<? extends FragmentActivity> previewClass)
            throws Exception {
        // Submit starts the preview screen, which is built from the intent the draft started.
        draft.get().findViewById(R.id.submit_layout).performClick();
        Intent previewIntent = StartApp.await(() -> shadowOf(draft.get()).getNextStartedActivity());
        // The preview class is a parameter, so the same steps serve both the request preview and
        // the delivery preview.
        FragmentActivity preview = Robolectric.buildActivity(previewClass, previewIntent).setup().get();
        assertEquals("Kopi Senja Kemang (JKT01)", ((TextView) preview.findViewById(R.id.store_name_text)).getText().toString());
        RecyclerView lines = preview.findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        // The first row of the laid-out preview must show 3 x.
        assertEquals("3 x", ((TextView) lines.getChildAt(0).findViewById(R.id.cart_line_code)).getText().toString());
        preview.findViewById(R.id.request_submit_layout).performClick();
        // The confirmation is awaited until its view exists, because requireView throws before
        // that.
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) preview.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        // The preview finishes after the send, so callers can read the server once this returns.
        StartApp.await(preview::isFinishing);
    }

    /** The delete icon of the draft's line of that product. */
    public static void deleteLine(ActivityController<? extends Activity> draft, String product) throws Exception {
        // Clicks the action icon on the draft's row showing the product.
        DeliveryListTest.row(draft.get().findViewById(R.id.recycler_view), product).findViewById(R.id.cart_line_action).performClick();
        // Idling the main looper runs work posted by the click, so the line is gone before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A draft's add button: the product list, the product's dialog (its quantity raised to 3), back to the draft. */
    public static void addLine(ActivityController<? extends Activity> draft, String product) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        draft.get().findViewById(R.id.add_item_button).performClick();
        Intent pick = StartApp.await(() -> shadowOf(draft.get()).getNextStartedActivity());
        ActivityController<ProductIndexActivity> picker = Robolectric.buildActivity(ProductIndexActivity.class, pick).setup();
        RecyclerView products = picker.get().findViewById(R.id.recycler_view);
        // The product list fills after setup, so the test waits for items before laying it out and
        // searching it.
        StartApp.await(() -> products.getAdapter().getItemCount() > 0);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 1920);
        products.findViewsWithText(found, product, View.FIND_VIEWS_WITH_TEXT);
        products.findContainingItemView(found.get(0)).performClick();
        // The product's dialog is awaited as a fragment of the picker; it is found once it is
        // attached.
        CartItemFragment dialog = StartApp.await(() -> (CartItemFragment) picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartItemFragment).findFirst().orElse(null));
        // Two clicks on the divider view take the quantity to the 3 that submitPreview and the
        // tests expect.
        dialog.requireView().findViewById(R.id.dividerView).performClick();
        dialog.requireView().findViewById(R.id.dividerView).performClick();
        dialog.requireView().findViewById(R.id.headerView).performClick();
        // Idling the looper runs the dialog's posted work before the picker is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is taken through pause, stop and destroy by hand, and the draft is paused and
        // resumed, so the draft's resume callbacks run as on a return from the picker.
        picker.pause().stop().destroy();
        draft.pause().resume();
    }
}
