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

/** A delivery's detail from the delivery list, and its sender cancelling it. */
@RunWith(AppRunner.class)
public class DeliveryDetailTest {
    @Test
    public void deliveryDetailThenCancel() throws Exception {
        Activity main = StartApp.signIn();
        DeliveryListTest.row(DeliveryListTest.openDeliveries(main), "DLV-0001").performClick();
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        DeliveryDetailActivity detail = Robolectric.buildActivity(DeliveryDetailActivity.class, intent).setup().get();
        // Sent by this store (Dago) to Kemang, in transit: its line, and the sender's options.
        assertEquals("DLV-0001", text(detail, R.id.code_text));
        assertEquals("In Transit", text(detail, R.id.date_text));
        assertEquals("Kopi Senja Kemang (JKT01)", text(detail, R.id.dialog_receipt_text_view_8));
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        assertEquals("10x Kopi Susu Regular", ((TextView) lines.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.acknowledge_card).getVisibility());

        detail.findViewById(R.id.back_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_cancel_delivery));
        CancelDeliveryDialog confirm = StartApp.await(() -> (CancelDeliveryDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelDeliveryDialog && f.getView() != null).findFirst().orElse(null));
        confirm.requireView().findViewById(R.id.ok_layout).performClick();
        StartApp.await(detail::isFinishing);
        assertEquals("Delivery DLV-0001 has been cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(3, BackendServer.start().find("deliveries", "code", "DLV-0001").getInt("status"));
    }

    /** The tests share the stand-in: the seed's delivery goes back in transit for the others. */
    @After
    public void restoreDelivery() throws Exception {
        BackendServer.start().find("deliveries", "code", "DLV-0001").put("status", 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
