package tormevel.id.android.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import app.dialogs.CartItemFragment;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.ProductIndexActivity;

/** What a person does on the order screens: a new order from the list, items from the picker, a menu entry. */
public final class OrderScreens {
    private OrderScreens() {
    }

    /** The order list's add button; returns the new order's number, as its screen shows it. */
    public static String newOrder(Activity main) {
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
    }

    /**
     * The order screen's add-item button: the product picker over the main screen, the product's row, the item
     * dialog (what {@code dialog} does to it), its add button; then the cart button back to the order.
     */
    static ProductIndexActivity addItem(Activity main, String product, java.util.function.Consumer<View> dialog) throws Exception {
        ActivityController<ProductIndexActivity> picker = openPicker(main);
        RecyclerView list = picker.get().findViewById(2131362990);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, product, View.FIND_VIEWS_WITH_TEXT);
        list.findContainingItemView(found.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartItemFragment).findFirst().get().requireView();
        dialog.accept(item);
        item.findViewById(R.id.headerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.get().findViewById(R.id.cart_view_button).performClick();
        picker.pause().stop().destroy();
        // The main screen comes back to the front.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back from the picker"));
        shadowOf(Looper.getMainLooper()).idle();
        return picker.get();
    }

    /** A row of the order screen that opens an option picker (order type, price mode): the option tapped, then Confirm. */
    static void pickOption(Activity main, int row, String option) {
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(v -> v.findViewById(R.id.option_picker_list) != null).findFirst()
                .orElseThrow(() -> new AssertionError(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        RecyclerView options = picker.findViewById(R.id.option_picker_list);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        options.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        options.findContainingItemView(found.get(0)).performClick();
        picker.findViewById(R.id.option_picker_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order screen's first cart line, laid out. */
    static View cartLine(Activity main) {
        RecyclerView cart = main.findViewById(R.id.recyclerProduct);
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 1920);
        return cart.getChildAt(0);
    }

    /** A tap on the first cart line: its item dialog. */
    static View openLine(androidx.fragment.app.FragmentActivity main) {
        cartLine(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartItemFragment).findFirst().get().requireView();
    }

    /** The screen's add-item button: the product picker over it, once its list is filled. */
    static ActivityController<ProductIndexActivity> openPicker(Activity main) throws Exception {
        main.findViewById(R.id.addItemButton).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        ActivityController<ProductIndexActivity> picker = Robolectric.buildActivity(ProductIndexActivity.class, pick).setup();
        RecyclerView list = picker.get().findViewById(2131362990);
        StartApp.await(() -> list.getAdapter().getItemCount() > 0);
        return picker;
    }

    /**
     * A completed order of the day, by its number (two Americano, Rp. 44,000 with tax, table 7, for Rina), paid on
     * another terminal of the store: the order list's closed tab fetches it (orders/index) and its row opens its detail.
     */
    public static void openCompletedOrder(Activity main, String number, int id) throws Exception {
        openClosedOrder(main, completedOrder(number, id));
    }

    /** The back end's JSON of such an order, for a test to add to before {@link #openClosedOrder}. */
    static JSONObject completedOrder(String number, int id) throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        JSONObject item = new JSONObject().put("id", number + "-1").put("notes", "").put("quantity", 2).put("price", 20000).put("subtotal", 40000)
                .put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R"));
        return new JSONObject().put("number", number).put("id", id)
                .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                .put("total", 40000).put("discount_value", 0).put("tax", 4000).put("serviceCharge", 0).put("delivery_fee", 0)
                .put("grandTotal", 44000).put("tableNumber", "7").put("notes", "").put("status", 20).put("paymentStatus", 2)
                .put("paymentMethod", 1).put("stamps_earned", 0).put("stamps_remaining", 0).put("channel", 2)
                .put("deliveryStatus", 0).put("type", 1).put("items", new JSONArray().put(item))
                .put("fb_metadata", new JSONObject().put("customer_name", "Rina").put("number_of_people", 2));
    }

    /** A closed order put on the back end; the order list's closed tab fetches it and its row opens its detail. */
    static void openClosedOrder(Activity main, JSONObject order) throws Exception {
        standin.BackendServer.start().upsert("orders", "number", order);
        String number = order.getString("number");
        ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        ArrayList<View> row = new ArrayList<>();
        StartApp.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewsWithText(row, "#" + number, View.FIND_VIEWS_WITH_TEXT);
            return !row.isEmpty();
        });
        list.findContainingItemView(row.get(0)).performClick();
        StartApp.await(() -> main.findViewById(R.id.order_detail_banner_subtitle_view));
    }

    /** The order list pulled to refresh (the back end's orders of its tab and day); returns the order's row once it shows. */
    static View refresh(Activity main, String number) throws Exception {
        SwipeRefreshLayout pull = main.findViewById(R.id.swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        ArrayList<View> row = new ArrayList<>();
        StartApp.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewsWithText(row, "#" + number, View.FIND_VIEWS_WITH_TEXT);
            return !row.isEmpty();
        });
        return list.findContainingItemView(row.get(0));
    }

    /** The order list pulled to refresh; the row of the order by its number opens its screen. */
    public static void refreshAndOpen(Activity main, String number) throws Exception {
        refresh(main, number).performClick();
    }

    /** The settings' payment switch turned off (a terminal that takes no payments: finish places the order), back to the order list. */
    static void takeNoPayments(Activity main) throws Exception {
        main.findViewById(R.id.settingLayout).performClick();
        SwitchCompat payments = StartApp.await(() -> main.findViewById(R.id.payment_method_switch));
        if (payments.isChecked()) payments.performClick();
        main.findViewById(R.id.variant_save_layout).performClick();
        main.findViewById(R.id.orderIndexLayout).performClick();
        StartApp.await(() -> main.findViewById(R.id.add_order_button));
    }

    /**
     * The lock screen that a menu entry started from the main screen: the manager's code and PIN, its answer back
     * to the main screen; returns what the main screen starts next (null when it starts nothing).
     */
    static Intent passLockScreen(Activity main) {
        Intent pinIntent = shadowOf(main).peekNextStartedActivity();
        Activity pin = enterPin(main, "OWNER", "2468");
        shadowOf(main).receiveResult(pinIntent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The lock screen that the main screen started, an employee's code and PIN typed in it and its login tapped. */
    static Activity enterPin(Activity main, String code, String pin) {
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText(code);
        ((EditText) lock.findViewById(R.id.pinEditText)).setText(pin);
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        return lock;
    }

    /** The order screen's dot menu, Cancel order, the manager's PIN on the lock screen, then reason and notes. */
    static void cancel(Activity main, String reason, String notes) {
        main.findViewById(R.id.dotMenu).performClick();
        pick("Cancel order");
        // The store asks for a manager's PIN to cancel (auth_settings' default): the lock screen with the cancel permission.
        passLockScreen(main);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.reason_selector).performClick();
        pick(reason);
        ((EditText) dialog.findViewById(R.id.notes_input)).setText(notes);
        dialog.findViewById(R.id.cancel_order_submit).performClick();
    }

    /** Picks an entry of the popup menu shown last, as a tap on it would. */
    public static void pick(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
