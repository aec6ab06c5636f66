/*
 * Builds a new order's cart through the product picker, the favourites row and the picker's
 * search. The OrderScreens helpers open the order and picker; each test then checks the stored
 * order through OrderUtils.findOrderByNumber and the views that show it. RecyclerViews are
 * measured and laid out by hand so that they create child views to inspect.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.CartItemFragment;
import app.model.CartItem;
import app.order.OrderUtils;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.ProductIndexActivity;

/** A new order's items: picked from the product list (or found by its search), with a quantity and notes, into the cart. */
@RunWith(AppRunner.class)
public class AddItemTest {
    @Test
    public void itemPickedFromTheProductListGoesInTheCart() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);

        // In the item dialog one click on dividerView gives the quantity of 2 checked below, and
        // footerView takes the note.
        ProductIndexActivity picker = OrderScreens.addItem(main, "Kopi Susu Regular", item -> {
            item.findViewById(R.id.dividerView).performClick();
            ((EditText) item.findViewById(R.id.footerView)).setText("less sugar");
        });

        // The floating cart: the count and the subtotal before tax.
        assertEquals("2 Items", ((TextView) picker.findViewById(R.id.cart_count_text)).getText().toString());
        // The subtotal is 36,000 for two items, and the order total of 39,600 is that subtotal
        // plus 10%.
        assertEquals("Rp 36,000", ((TextView) picker.findViewById(R.id.cart_subtotal_text)).getText().toString());
        CartItem line = OrderUtils.findOrderByNumber(number).requireItems().first();
        // The product's variant picked from its rows (Regular, not Large).
        assertEquals("KS-R", line.getProduct().getCode());
        assertEquals(2, line.getQuantity());
        assertEquals("less sugar", line.getDescription());
        RecyclerView cart = main.findViewById(R.id.recyclerProduct);
        // measure(0, 0) measures without limits, and layout then gives the cart its rows.
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 1920);
        assertEquals("Kopi Susu Regular", ((TextView) cart.getChildAt(0).findViewById(R.id.cart_line_name)).getText().toString());
        assertEquals("39,600", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }

    /** The order screen's favourites (the products' position_in_favorites, in that order): one tapped, its item dialog adds it. */
    @Test
    public void favouriteTappedGoesInTheCart() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        RecyclerView favorites = main.findViewById(R.id.favoritesContainer).findViewById(R.id.recycler_view);
        favorites.measure(0, 0);
        favorites.layout(0, 0, 1080, 1920);
        // Exactly two favourites show, first Americano and then Kopi Susu Large, each as its name
        // and price on two lines.
        assertEquals(2, favorites.getChildCount());
        assertEquals("Americano\n20,000", ((TextView) ((ViewGroup) favorites.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Kopi Susu Large\n22,000", ((TextView) ((ViewGroup) favorites.getChildAt(1)).getChildAt(0)).getText().toString());

        favorites.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // headerView in the CartItemFragment adds the item, and idling lets the cart update.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CartItemFragment).findFirst().get()
                .requireView().findViewById(R.id.headerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("KS-L", OrderUtils.findOrderByNumber(number).requireItems().first().getProduct().getCode());
        // The item count field shows 1 for the single favourite added.
        assertEquals("1", ((TextView) main.findViewById(R.id.totalItemEditText)).getText().toString());
        assertEquals("Kopi Susu Large", ((TextView) OrderScreens.cartLine(main).findViewById(R.id.cart_line_name)).getText().toString());
    }

    /** The picker lists the products by group; its search narrows the list by name (code, sku, group...); with no match it says there is no result. */
    @Test
    public void productFoundBySearch() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.newOrder(main);
        ProductIndexActivity picker = OrderScreens.openPicker(main).get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        // The products under their group's row.
        list.findViewsWithText(found, "Coffee", View.FIND_VIEWS_WITH_TEXT);
        // The row that holds "Coffee" is at position 0, so the group row comes before its
        // products.
        assertEquals(0, list.getChildAdapterPosition(list.findContainingItemView(found.get(0))));

        ((EditText) picker.findViewById(R.id.search_edit_text)).setText("ameri");
        // The list is laid out again so its views reflect the filter for "ameri".
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        found.clear();
        list.findViewsWithText(found, "Americano", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        list.findViewsWithText(found, "Kopi Susu", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, found.size());

        ((EditText) picker.findViewById(R.id.search_edit_text)).setText("matcha");
        // "matcha" matches no product, so the empty layout shows the no_result string.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.product_empty_layout).getVisibility());
        assertEquals(picker.getString(R.string.no_result), ((TextView) picker.findViewById(R.id.empty_message)).getText().toString());
    }
}
