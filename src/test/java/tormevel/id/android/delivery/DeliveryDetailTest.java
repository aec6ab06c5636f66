/*
 * Opens deliveries from the delivery list into DeliveryDetailActivity and drives three sender or
 * receiver actions against the shared BackendServer: cancelling an in-transit delivery, sending a
 * scheduled one, and acknowledging a return. Each test seeds any extra delivery before openDetail
 * signs in, because the list syncs from the server on its first visit. Each action goes through
 * confirm, which taps the dialog's OK and waits for the screen to close. The test then reads the
 * toast, the server's status, and, where stock moves, the locally stored product quantity.
 * BackendServer.restart after each test puts the seed back.
 */
package tormevel.id.android.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.CancelDeliveryDialog;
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

/** A delivery's detail from the delivery list: its sender cancelling it, sending a scheduled one, a return acknowledged. */
@RunWith(AppRunner.class)
public class DeliveryDetailTest {
    @Test
    public void deliveryDetailThenCancel() throws Exception {
        // DLV-0001 comes from the server's seed, not from this test.
        DeliveryDetailActivity detail = openDetail("DLV-0001");
        // Sent by this store (Dago) to Kemang, in transit: its line, and the sender's options.
        assertEquals("DLV-0001", text(detail, R.id.code_text));
        // date_text shows the delivery's state label here rather than a date.
        assertEquals("In Transit", text(detail, R.id.date_text));
        assertEquals("Kopi Senja Kemang (JKT01)", text(detail, R.id.dialog_receipt_text_view_8));
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        // Without an explicit measure and layout the RecyclerView creates no child views under
        // Robolectric, and getChildAt(0) would be null.
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        assertEquals("10x Kopi Susu Regular", ((TextView) lines.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        // The acknowledge card is hidden on the sending store's side.
        assertEquals(View.GONE, detail.findViewById(R.id.acknowledge_card).getVisibility());

        detail.findViewById(R.id.back_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called with the cancel item, as a tap on that item would.
        // A cancelled delivery ends in status 3.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_cancel_delivery));
        confirm(detail);
        assertEquals("Delivery DLV-0001 has been cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(3, BackendServer.start().find("deliveries", "code", "DLV-0001").getInt("status"));
    }

    @Test
    public void scheduledDeliverySent() throws Exception {
        // This seeds store 2 sending four KS-R to store 1 in status 0, so delivery() leaves
        // qty_delivered and qty_received null.
        BackendServer.start().list("deliveries").put(delivery("DLV-0200", 2, 1, 0, 4));
        DeliveryDetailActivity detail = openDetail("DLV-0200");
        assertEquals("Scheduled", text(detail, R.id.date_text));

        detail.findViewById(R.id.send_delivery_card).performClick();
        confirm(detail);
        assertEquals("Delivery DLV-0200 is in transit.", ShadowToast.getTextOfLatestToast());
        // Sending moves the status from 0 to 1. The stock check waits, since the local product is
        // updated only after the server's change is pulled.
        assertEquals(1, BackendServer.start().find("deliveries", "code", "DLV-0200").getInt("status"));
        // Dago's 15 Kopi Susu Regular less the 4 sent, on the back end and stored here.
        StartApp.await(() -> app.model.ProductHelper.findProductByCode("KS-R").getQuantity() == 11);
    }

    @Test
    public void deliveryReturnAcknowledged() throws Exception {
        // Kemang took Dago's delivery in and sends 2 back.
        BackendServer.start().list("deliveries").put(delivery("DLV-0201", 2, 1, 2, 4));
        // The return goes from store 1 back to store 2 against DLV-0201, with a -2 mutation of
        // KS-R at its origin.
        BackendServer.start().list("delivery_returns").put(new JSONObject().put("code", "RTN-0001").put("created", "1765900000")
                .put("originating_store_id", 1).put("destination_store_id", 2).put("original_delivery_code", "DLV-0201").put("status", 1)
                .put("mutations", new JSONArray().put(new JSONObject().put("id", 201).put("delta", -2).put("type", 3).put("status", JSONObject.NULL)
                        .put("created", "1765900000").put("variant_code", "KS-R"))));
        DeliveryDetailActivity detail = openDetail("DLV-0201");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.acknowledge_return_card).getVisibility());
        // Acknowledged: the received list's line, drawn: name, sku | code, the delivery's counts, the return's line.
        RecyclerView received = detail.findViewById(R.id.received_list);
        received.measure(0, 0);
        received.layout(0, 0, 1080, 1920);
        View line = received.getChildAt(0);
        assertEquals("Kopi Susu Regular", text(line, R.id.delivery_line_name_text));
        assertEquals("KSR | KS-R", text(line, R.id.cart_line_code));
        // Both 4s come from the delivery's item, which delivery() built with status 2 so
        // requested, delivered and received are all 4. The -2 is the return mutation's delta.
        assertEquals("4 4 -2", text(line, R.id.dialog_table_order_edit_text_2) + " " + text(line, R.id.name_text) + " "
                + text(line, R.id.delivery_line_damaged_text));

        detail.findViewById(R.id.acknowledge_return_card).performClick();
        confirm(detail);
        assertEquals("Delivery Return RTN-0001 has been acknowledged", ShadowToast.getTextOfLatestToast());
        assertEquals(2, BackendServer.start().find("delivery_returns", "code", "RTN-0001").getInt("status"));
        // Acknowledging the return adds the 2 returned units to the seeded 15, giving 17.
        StartApp.await(() -> app.model.ProductHelper.findProductByCode("KS-R").getQuantity() == 17);
    }

    /** The tests share the stand-in: its seed comes back for the others. */
    @After
    public void seedBackEndAgain() {
        BackendServer.restart();
    }

    /** A delivery of the quantity of Kopi Susu Regular between two stores (by id), in the given status. */
    private static JSONObject delivery(String code, int from, int to, int status, int quantity) throws Exception {
        // delivery("DLV-0200", 2, 1, 0, 4) yields one item with uuid "dlv-0200-1", quantity and
        // qty_requested 4, and null qty_delivered and qty_received. With status 2, both of those
        // become 4 as well.
        return new JSONObject().put("code", code).put("created", "1765900000").put("originating_store_id", from)
                .put("destination_store_id", to).put("status", status).put("items", new JSONArray().put(new JSONObject()
                        .put("uuid", code.toLowerCase() + "-1").put("variant_code", "KS-R").put("quantity", quantity).put("qty_requested", quantity)
                        .put("qty_delivered", status == 0 ? JSONObject.NULL : quantity).put("qty_received", status == 2 ? quantity : JSONObject.NULL)));
    }

    /** Signed in, the delivery list's row of the delivery opens its detail. */
    private static DeliveryDetailActivity openDetail(String code) throws Exception {
        Activity main = StartApp.signIn();
        DeliveryListTest.row(DeliveryListTest.openDeliveries(main), code).performClick();
        // The detail activity is started asynchronously from the row's click, so the test waits
        // for the Intent and builds the activity from it.
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        return Robolectric.buildActivity(DeliveryDetailActivity.class, intent).setup().get();
    }

    /** The confirmation's yes, and the screen closing once the back end answered. */
    private static void confirm(DeliveryDetailActivity detail) throws Exception {
        // Both cancel and acknowledge confirmations are CancelDeliveryDialog. A dialog with a
        // created view is the one ready to tap.
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        StartApp.await(detail::isFinishing);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This overload reads text inside a list row rather than the whole screen.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
