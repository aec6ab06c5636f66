package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.dialogs.CartItemFragment;
import app.model.CartItem;
import app.model.Order;
import app.order.OrderUtils;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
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
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();

        main.findViewById(R.id.addItemButton).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        ActivityController<ProductIndexActivity> picker = Robolectric.buildActivity(ProductIndexActivity.class, pick).setup();
        RecyclerView list = picker.get().findViewById(2131362990);
        StartApp.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Kopi Susu Regular", View.FIND_VIEWS_WITH_TEXT);
        ((View) list.findContainingItemView(found.get(0))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartItemFragment).findFirst().get().requireView();
        dialog.findViewById(R.id.dividerView).performClick();
        ((EditText) dialog.findViewById(R.id.footerView)).setText("less sugar");
        dialog.findViewById(R.id.headerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 Items", ((TextView) picker.get().findViewById(R.id.cart_count_text)).getText().toString());
        picker.get().findViewById(R.id.cart_view_button).performClick();
        picker.pause().stop().destroy();
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back from the picker"));
        shadowOf(Looper.getMainLooper()).idle();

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
