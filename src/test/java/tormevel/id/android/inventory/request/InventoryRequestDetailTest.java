package tormevel.id.android.inventory.request;

import static org.junit.Assert.assertEquals;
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
        assertEquals("Kopi Senja Kemang (JKT01) ", text(detail, R.id.source_store_text));
        assertEquals("Kopi Senja Dago (BDG01) ", text(detail, R.id.dialog_receipt_text_view_8));
        RecyclerView items = laidOut(detail, R.id.recycler_view);
        assertEquals("20 x", ((TextView) items.getChildAt(0).findViewById(R.id.detail_item_quantity)).getText().toString());
        // The asked store (Dago) may process it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.request_action_layout).getVisibility());

        detail.findViewById(R.id.dot_menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_cancel_inventory_request));
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        StartApp.await(detail::isFinishing);
        assertEquals("Successfully cancelled request REQ-0001.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, BackendServer.start().find("inventory_requests", "code", "REQ-0001").getInt("status"));
    }

    @Test
    public void eachApprovalLevelShowsItsApproverOrPending() throws Exception {
        BackendServer.start().state.getJSONObject("approval_settings").put("levels", 2);
        try {
            InventoryRequestDetailActivity detail = openDetail("REQ-0001");
            RecyclerView approvals = laidOut(detail, R.id.approval_recycler_view);
            assertEquals(2, approvals.getAdapter().getItemCount());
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
        RecyclerView list = StartApp.await(() -> {
            RecyclerView shown = requests.findViewById(R.id.recycler_view);
            return shown.getAdapter().getItemCount() > 0 ? shown : null;
        });
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> row = new ArrayList<>();
        list.findViewsWithText(row, code, View.FIND_VIEWS_WITH_TEXT);
        list.findContainingItemView(row.get(0)).performClick();
        Intent intent = StartApp.await(() -> shadowOf(requests).getNextStartedActivity());
        return Robolectric.buildActivity(InventoryRequestDetailActivity.class, intent).setup().get();
    }

    private static RecyclerView laidOut(InventoryRequestDetailActivity detail, int id) {
        RecyclerView list = detail.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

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
        BackendServer.start().find("inventory_requests", "code", "REQ-0001").put("status", 0);
    }
}
