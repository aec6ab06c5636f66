package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.OrderType;
import app.order.OrderUtils;
import java.util.ArrayList;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.ProductIndexActivity;

/** A new order's type (Dine In, Take Out...) picked on its screen: the product picker then offers what that type sells. */
@RunWith(AppRunner.class)
public class OrderTypeTest {
    /** The Americano sells in every order type again for the next tests. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void orderTypeChangedToTakeOut() throws Exception {
        // The store sells its Americano for dine-in only (the variant's order_types).
        standin.BackendServer.start().find("variants", "code", "AM-R").put("order_types", new JSONArray().put(OrderType.DINE_IN.code));
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        OrderScreens.pickOption(main, R.id.orderTypeSelectionLayout, "Take Out");

        assertEquals(OrderType.TAKE_OUT, OrderUtils.findOrderByNumber(number).getOrderTypeEnum());
        assertEquals("Take Out", ((TextView) main.findViewById(R.id.orderTypeSelectionTextView)).getText().toString());
        ProductIndexActivity picker = OrderScreens.openPicker(main).get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Americano", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, found.size());
        list.findViewsWithText(found, "Kopi Susu Regular", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** An order with items keeps its type: they must go first. */
    @Test
    public void typeKeptWhileTheOrderHasItems() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });

        OrderScreens.pickOption(main, R.id.orderTypeSelectionLayout, "Take Out");

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please remove all items in this order before changing order type.", message.getText().toString());
        assertEquals(OrderType.DINE_IN, OrderUtils.findOrderByNumber(number).getOrderTypeEnum());
    }
}
