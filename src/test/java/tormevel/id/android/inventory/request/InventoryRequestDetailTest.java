/*
 * Robolectric tests of an inventory request's detail screen, reached by openDetail through the
 * PIN-protected request list. They check the seeded request REQ-0001's header, stores and items,
 * and cancel it through the menu and a confirmation dialog. They also process it through the edit
 * and acknowledgement screens, and show its approval levels after the server's level count is
 * raised to two. Each server effect is checked by reading the request back from BackendServer.
 * Because server state is shared, the level count is reset in a finally block and @After restores
 * the request's status and given quantity.
 */
package tormevel.id.android.inventory.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.CancelDeliveryDialog;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** An inventory request's detail from the request list: its stores, approval levels and items, and its cancel. */
@RunWith(AppRunner.class)
public class InventoryRequestDetailTest {
    @Test
    public void requestDetailThenCancel() throws Exception {
        InventoryRequestDetailActivity detail = openDetail("REQ-0001");
        assertEquals("REQUEST REQ-0001", text(detail, R.id.screen_title));
        assertEquals("Created", text(detail, R.id.request_status_text));
        // The expected store texts end with a trailing space, so an exact comparison must keep it.
        assertEquals("Kopi Senja Kemang (JKT01) ", text(detail, R.id.source_store_text));
        assertEquals("Kopi Senja Dago (BDG01) ", text(detail, R.id.dialog_receipt_text_view_8));
        // laidOut measures and lays out the list; without that, getChildAt(0) would return null.
        RecyclerView items = laidOut(detail, R.id.recycler_view);
        assertEquals("20 x", ((TextView) items.getChildAt(0).findViewById(R.id.detail_item_quantity)).getText().toString());
        // The asked store (Dago) may process it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.request_action_layout).getVisibility());

        detail.findViewById(R.id.dot_menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is invoked directly with the cancel item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_cancel_inventory_request));
        // The filter waits for the dialog's view to be created, since requireView throws before
        // that.
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        // The detail closes once the cancel has gone through, and only then are the toast and the
        // server status checked.
        StartApp.await(detail::isFinishing);
        assertEquals("Successfully cancelled request REQ-0001.", ShadowToast.getTextOfLatestToast());
        // The cancel must leave status 3 on the server; @After sets it back to 0.
        assertEquals(3, BackendServer.start().find("inventory_requests", "code", "REQ-0001").getInt("status"));
    }

    @Test
    public void processRequestAndAcknowledgeTheQuantitiesGiven() throws Exception {
        InventoryRequestDetailActivity detail = openDetail("REQ-0001");
        detail.findViewById(R.id.request_action_layout).performClick();
        Intent editIntent = StartApp.await(() -> shadowOf(detail).getNextStartedActivity());
        InventoryRequestEditActivity edit = Robolectric.buildActivity(InventoryRequestEditActivity.class, editIntent).setup().get();
        // The asked 20 are given at most: plus stays at 20, minus gives 19.
        View line = laidOut(edit, R.id.recycler_view).getChildAt(0);
        assertEquals("20", ((TextView) line.findViewById(R.id.cart_line_qty)).getText().toString());
        // The first click leaves the quantity at the asked 20, and the second lowers it: 20 stays
        // 20, then becomes 19.
        line.findViewById(R.id.delivery_item_action).performClick();
        line.findViewById(R.id.edit_quantity_icon).performClick();
        assertEquals("19", ((TextView) line.findViewById(R.id.cart_line_qty)).getText().toString());

        edit.findViewById(R.id.request_next_layout).performClick();
        // Next starts the acknowledgement screen, which is built from that intent below.
        Intent ackIntent = StartApp.await(() -> shadowOf(edit).getNextStartedActivity());
        AcknowledgementConfirmationActivity ack = Robolectric.buildActivity(AcknowledgementConfirmationActivity.class, ackIntent).setup().get();
        assertEquals("Kopi Senja Kemang (JKT01)", ((TextView) ack.findViewById(R.id.store_name_text)).getText().toString());
        // Exactly one row of the acknowledgement list shows the edited quantity, 19 x.
        assertEquals(1, found(laidOut(ack, R.id.recycler_view), "19 x"));
        ack.findViewById(R.id.acknowledge_card).performClick();
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) ack.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        StartApp.await(ack::isFinishing);
        assertEquals("Successfully acknowledged request.", ShadowToast.getTextOfLatestToast());
        JSONObject request = BackendServer.start().find("inventory_requests", "code", "REQ-0001");
        // The acknowledgement sets status 1 and stores 19 as the first item's qty_given.
        assertEquals(1, request.getInt("status"));
        assertEquals(19, request.getJSONArray("items").getJSONObject(0).getInt("qty_given"));
        // The processing screen and the request's detail close with it.
        shadowOf(edit).receiveResult(ackIntent, shadowOf(ack).getResultCode(), shadowOf(ack).getResultIntent());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void eachApprovalLevelShowsItsApproverOrPending() throws Exception {
        // The level count is changed on the server's shared state before openDetail, which waits
        // for the approval levels to be fetched.
        BackendServer.start().state.getJSONObject("approval_settings").put("levels", 2);
        // The finally block puts the level count back even when an assertion fails, so later tests
        // see one level.
        try {
            InventoryRequestDetailActivity detail = openDetail("REQ-0001");
            RecyclerView approvals = laidOut(detail, R.id.approval_recycler_view);
            assertEquals(2, approvals.getAdapter().getItemCount());
            // The first level's row must show its approver's name and Approved, and the second
            // level's row a placeholder approver and Pending.
            assertEquals(1, found(approvals.getChildAt(0), "Sari Owner"));
            assertEquals(1, found(approvals.getChildAt(0), "Approved"));
            assertEquals(1, found(approvals.getChildAt(1), "Approver 2"));
            assertEquals(1, found(approvals.getChildAt(1), "Pending"));
        } finally {
            BackendServer.start().state.getJSONObject("approval_settings").put("levels", 1);
        }
    }

    /** From the main screen: the request list (behind the PIN), then the request's row. */
    static InventoryRequestDetailActivity openDetail(String code) throws Exception {
        InventoryRequestIndexActivity requests = InventoryRequestIndexTest.openRequests().get();
        // The list shows the stored requests at once; the fetched ones (and the approval levels) come after.
        StartApp.await(() -> requests.getSharedPreferences("preferences", 0).contains("inventoryApprovalLevels"));
        // The lambda returns null while the adapter is empty, so await keeps polling until rows
        // can be laid out.
        RecyclerView list = StartApp.await(() -> {
            RecyclerView shown = requests.findViewById(R.id.recycler_view);
            return shown.getAdapter().getItemCount() > 0 ? shown : null;
        });
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> row = new ArrayList<>();
        list.findViewsWithText(row, code, View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws if no row shows the code.
        list.findContainingItemView(row.get(0)).performClick();
        Intent intent = StartApp.await(() -> shadowOf(requests).getNextStartedActivity());
        return Robolectric.buildActivity(InventoryRequestDetailActivity.class, intent).setup().get();
    }

    /**
     * Measures and lays out the list so its item views exist before any getChildAt or text search.
     */
    private static RecyclerView laidOut(android.app.Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Counts the views under row whose text contains the given text; the tests expect 1 for
     * present-once.
     */
    private static int found(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    private static String text(InventoryRequestDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** The tests share the stand-in: the seed's request goes back to created for the others. */
    @After
    public void restoreRequest() throws Exception {
        // put returns the same object, so request is the stored record whose first item is reset
        // next.
        JSONObject request = BackendServer.start().find("inventory_requests", "code", "REQ-0001").put("status", 0);
        // JSONObject.NULL stores an explicit null for the given quantity, which acknowledgement
        // set to 19.
        request.getJSONArray("items").getJSONObject(0).put("qty_given", JSONObject.NULL);
    }
}
