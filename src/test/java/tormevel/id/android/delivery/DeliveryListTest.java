package tormevel.id.android.delivery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The deliveries between stores, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class DeliveryListTest {
    @Test
    public void deliveryListSyncsTheStoresDeliveries() throws Exception {
        Activity main = StartApp.signIn();
        View row = row(openDeliveries(main), "DLV-0001");
        assertEquals(View.GONE, main.findViewById(R.id.empty_delivery_layout).getVisibility());
        for (String shown : new String[] {"DLV-0001", "In Transit", "Kopi Senja Dago", "Kopi Senja Kemang"}) {
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(shown, 1, found.size());
        }
    }

    /** The drawer's Delivery row: the first visit syncs the store's deliveries from the server and lists them. */
    static RecyclerView openDeliveries(Activity main) throws Exception {
        main.findViewById(R.id.deliveryLayout).performClick();
        return StartApp.await(() -> {
            RecyclerView shown = main.findViewById(R.id.recycler_view);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
    }

    /** The list's row of the delivery (other tests may have stored other deliveries). */
    public static View row(RecyclerView list, String code) throws Exception {
        return StartApp.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            ArrayList<View> found = new ArrayList<>();
            list.findViewsWithText(found, code, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : list.findContainingItemView(found.get(0));
        });
    }
}
