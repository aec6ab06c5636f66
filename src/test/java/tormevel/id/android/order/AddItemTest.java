package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.CartItem;
import app.order.OrderUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.ProductIndexActivity;

/** A new order's items: picked from the product list, with a quantity and notes, into the cart. */
@RunWith(AppRunner.class)
public class AddItemTest {
    @Test
    public void itemPickedFromTheProductListGoesInTheCart() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        ProductIndexActivity picker = OrderScreens.addItem(main, "Kopi Susu Regular", item -> {
            item.findViewById(R.id.dividerView).performClick();
            ((EditText) item.findViewById(R.id.footerView)).setText("less sugar");
        });

        assertEquals("2 Items", ((TextView) picker.findViewById(R.id.cart_count_text)).getText().toString());
        CartItem line = OrderUtils.findOrderByNumber(number).requireItems().first();
        assertEquals(2, line.getQuantity());
        assertEquals("less sugar", line.getDescription());
        RecyclerView cart = main.findViewById(R.id.recyclerProduct);
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 1920);
        assertEquals("Kopi Susu Regular", ((TextView) cart.getChildAt(0).findViewById(R.id.cart_line_name)).getText().toString());
        assertEquals("39,600", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }
}
