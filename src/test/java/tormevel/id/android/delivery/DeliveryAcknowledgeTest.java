/*
 * Seeds the shared BackendServer with one in-transit delivery of five KS-L from store 1 to this
 * store (destination id 2), signs in, opens the delivery from the list and acknowledges it through
 * the confirmation dialog. It then checks the back end's record and the locally stored stock. The
 * seed has to be in place before openDeliveries, because the list pulls deliveries from the server
 * on its first visit. The @After method strips the added delivery and its stock entry so that
 * later tests see the server's original lists.
 */
package tormevel.id.android.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.dialogs.CancelDeliveryDialog;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** A delivery sent to this store (Dago) by Kemang, acknowledged with the quantities received. */
@RunWith(AppRunner.class)
public class DeliveryAcknowledgeTest {
    @Test
    public void acknowledgeDeliveryReceived() throws Exception {
        // qty_received is null and status is 1, so the delivery is still unreceived. The single
        // mutation records the sender's -5 when it shipped.
        BackendServer.start().list("deliveries").put(new JSONObject().put("code", "DLV-0100").put("created", "1765900000")
                .put("originating_store_id", 1).put("destination_store_id", 2).put("status", 1)
                .put("items", new JSONArray().put(new JSONObject().put("uuid", "dlv-0100-1").put("variant_code", "KS-L").put("quantity", 5)
                        .put("qty_requested", 5).put("qty_delivered", 5).put("qty_received", JSONObject.NULL)))
                // Sent: Kemang's stock left with it.
                .put("mutations", new JSONArray().put(new JSONObject().put("id", 100).put("delta", -5).put("type", 2).put("status", JSONObject.NULL)
                        .put("created", "1765900000").put("variant_code", "KS-L"))));
        Activity main = StartApp.signIn();
        DeliveryListTest.row(DeliveryListTest.openDeliveries(main), "DLV-0100").performClick();
        // The click may start the detail activity asynchronously, so the test waits for the
        // recorded Intent. Robolectric only records started activities, so the next line builds
        // the detail activity from that Intent by hand.
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        DeliveryDetailActivity detail = Robolectric.buildActivity(DeliveryDetailActivity.class, intent).setup().get();

        // The receiving side may acknowledge it while it is in transit.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.acknowledge_card).getVisibility());
        detail.findViewById(R.id.acknowledge_card).performClick();
        // The acknowledge confirmation is a CancelDeliveryDialog. It counts as ready only once its
        // view exists; before that, requireView would throw.
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        // The detail screen finishes only after the back end has answered, so the toast and server
        // checks below run after the round trip.
        StartApp.await(detail::isFinishing);
        assertEquals("Delivery DLV-0100 has been acknowledged", ShadowToast.getTextOfLatestToast());
        JSONObject delivery = BackendServer.start().find("deliveries", "code", "DLV-0100");
        // Acknowledging moves the delivery's status from 1 to 2 and fills qty_received with the
        // five sent.
        assertEquals(2, delivery.getInt("status"));
        assertEquals(5, delivery.getJSONArray("items").getJSONObject(0).getInt("qty_received"));
        // The variant's stock at Dago is what was received, stored here too.
        assertEquals(5, app.model.ProductHelper.findProductByCode("KS-L").getQuantity());
    }

    /** The tests share the stand-in: the delivery made here and the stock it brought go. */
    @After
    public void removeDelivery() throws Exception {
        BackendServer server = BackendServer.start();
        // The delivery and the stock record it created live in separate server lists, so both are
        // scanned.
        for (String name : new String[] {"deliveries", "stocks"}) {
            JSONArray all = server.list(name);
            // The scan runs from the end because JSONArray.remove shifts later items down. A
            // forward loop would skip the item after each one removed.
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject item = all.getJSONObject(i);
                if ("DLV-0100".equals(item.optString("code")) || ("BDG01".equals(item.optString("store")) && "KS-L".equals(item.optString("variant")))) {
                    all.remove(i);
                }
            }
        }
    }
}
