package tormevel.id.android.order.payment_selection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CartItem;
import app.model.Order;
import app.model.Product;
import app.order.OrderUtils;

import io.realm.Realm;

import org.robolectric.Robolectric;

import tormevel.id.android.R;
import tormevel.id.android.activities.MainActivity;

/**
 * From the signed-in main screen to an order's payment screen as a person goes: the order list's add button, the
 * order's lines, the order screen's finish button; then a method picked on the payment screen.
 */
public final class OrderToPay {
    private OrderToPay() {
    }

    /** A new order of two teas at 26,000 on the main screen, paid from its finish button. */
    static PaymentActivity open(MainActivity main) {
        newOrder(main);
        main.findViewById(R.id.finishButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
    }

    /** A new order of two teas at 26,000 from the order list's add button, shown on the main screen; its number. */
    public static String newOrder(MainActivity main) {
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
        Order order = OrderUtils.findOrderByNumber(number);
        // The line the product picker's cart puts in (the picker is the orders part's screen, not reachable yet).
        Realm.getDefaultInstance().executeTransaction(realm -> {
            Product tea = new Product();
            tea.setCode("TEA");
            tea.setPrice(26000);
            CartItem line = new CartItem();
            line.name = number + "-1";
            line.setProduct(tea);
            line.setQuantity(2);
            line.setCustomer(order);
            order.requireItems().add(line);
        });
        return number;
    }

    /** The payment screen's add button, then the method's card on the method screen; returns the method screen. */
    static PaymentMethodSelectionActivity pick(PaymentActivity pay, String method) {
        ((View) pay.binding.a).performClick();
        PaymentMethodSelectionActivity selection = Robolectric.buildActivity(PaymentMethodSelectionActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) selection.binding.paymentMethodList;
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
        throw new AssertionError("no method " + method);
    }

    /** The tender dialog that the method screen shows. */
    static <T extends Fragment> T dialog(PaymentMethodSelectionActivity selection, Class<T> type) {
        for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
