package tormevel.id.android.order.payment_selection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.dialogs.CartItemFragment;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.members.SearchMemberActivity;

/**
 * From the signed-in main screen to an order's payment screen as a person goes: the order list's add button, the
 * product picker, the order screen's finish button; then a method picked on the payment screen.
 */
public final class OrderToPay {
    private OrderToPay() {
    }

    /** A new order (newOrder) on the main screen, paid from its finish button. */
    public static PaymentActivity open(MainActivity main) throws Exception {
        newOrder(main);
        return pay(main);
    }

    /** The order screen's finish button: the payment screen of the order it shows. */
    public static PaymentActivity pay(MainActivity main) {
        main.findViewById(R.id.finishButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
    }

    /** A new order from the order list's add button with two Kopi Susu Regular (18,000) from the product picker; its number. */
    public static String newOrder(MainActivity main) throws Exception {
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
        main.findViewById(R.id.addItemButton).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        ActivityController<ProductIndexActivity> picker = Robolectric.buildActivity(ProductIndexActivity.class, pick).setup();
        RecyclerView list = picker.get().findViewById(R.id.recycler_view);
        StartApp.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Kopi Susu Regular", View.FIND_VIEWS_WITH_TEXT);
        ((View) list.findContainingItemView(found.get(0))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartItemFragment).findFirst().get().requireView();
        dialog.findViewById(R.id.dividerView).performClick(); // quantity 2
        dialog.findViewById(R.id.headerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.get().findViewById(R.id.cart_view_button).performClick();
        picker.pause().stop().destroy();
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back from the picker"));
        shadowOf(Looper.getMainLooper()).idle();
        return number;
    }

    /** The order screen's member row: the member found by the search screen's text and picked onto the order. */
    public static void pickMember(MainActivity main, String search) throws Exception {
        main.findViewById(R.id.emptyMemberLayout).performClick();
        SearchMemberActivity members = Robolectric.buildActivity(SearchMemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) members.findViewById(R.id.searchInput)).setText(search);
        StartApp.await(() -> !members.getSuggestions().isEmpty());
        RecyclerView list = members.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
    }

    /** The payment screen's add button, then the method's card (or QRIS option) on the method screen; returns the method screen. */
    public static PaymentMethodSelectionActivity pick(PaymentActivity pay, String method) {
        ((View) pay.binding.addPaymentButton).performClick();
        PaymentMethodSelectionActivity selection = Robolectric.buildActivity(PaymentMethodSelectionActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        for (Object each : new Object[] {selection.binding.paymentMethodList, selection.binding.qrisMethodList}) {
            RecyclerView list = (RecyclerView) each;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                if (method.equals(((TextView) card.findViewById(R.id.payment_method_label)).getText().toString())) {
                    card.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return selection;
                }
            }
        }
        throw new AssertionError("no method " + method);
    }

    /** The tender dialog that the method screen shows. */
    public static <T extends Fragment> T dialog(PaymentMethodSelectionActivity selection, Class<T> type) {
        for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
