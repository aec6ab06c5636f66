package tormevel.id.android.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Looper;
import app.model.Order;
import app.order.OrderUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/**
 * Rooms and tables, from the main screen's drawer: the signed-in store's rooms fetched from the back end into Room,
 * the picked room's tables laid out on its plan, an order opened on a free table.
 */
@RunWith(AppRunner.class)
public class RoomsTest {
    @Test
    public void openAnOrderOnATable() throws Exception {
        Activity main = StartApp.signIn();
        openRooms(main);
        Spinner spinner = StartApp.await(() -> {
            Spinner shown = main.findViewById(R.id.spinner);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getCount() > 0 ? shown : null;
        });
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            names.add(spinner.getAdapter().getItem(i).toString());
        }
        assertEquals(List.of("Dago Hall"), names); // the rooms of the store picked at sign-in (BDG01)

        ViewGroup plan = main.findViewById(R.id.roomsContainer);
        View table = StartApp.await(() -> marker(plan, "D1"));
        StartApp.await(() -> marker(plan, "D2")); // the tables are laid out one after another
        ArrayList<View> other = new ArrayList<>();
        plan.findViewsWithText(other, "D2", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, other.size());

        table.performClick();
        DialogFragment dialog = StartApp.await(() -> shownDialog(((FragmentActivity) main).getSupportFragmentManager()));
        // The table's type is loaded before the dialog is filled in.
        StartApp.await(() -> ((TextView) dialog.requireView().findViewById(R.id.dialog_table_order_text_view_2)).length() > 0);
        assertEquals("Table D1", ((TextView) dialog.requireView().findViewById(R.id.dialog_table_order_text_view_2)).getText().toString());
        ((EditText) dialog.requireView().findViewById(R.id.dialog_table_order_edit_text)).setText("Andi");
        ArrayList<View> open = new ArrayList<>();
        dialog.requireView().findViewsWithText(open, "Open Order", View.FIND_VIEWS_WITH_TEXT);
        ((View) open.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Order order = OrderUtils.findOrderByTable("D1", null);
        assertEquals("Andi", order.getCustomerName());
        assertTrue(StartApp.await(() -> ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().getPrimaryNavigationFragment())
                .getNavController().getCurrentDestination().getId() == R.id.orderDetailFragment));
    }

    /** A table taken by an open order (its number given on the new order's screen) shows the order's time on the plan. */
    @Test
    public void aTableWithAnOpenOrderIsShownTaken() throws Exception {
        FragmentActivity main = (FragmentActivity) StartApp.signIn();
        main.findViewById(R.id.add_order_button).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.tableNumberEditLayout)).performClick();
        DialogFragment tableNumber = StartApp.await(() -> shownDialog(main.getSupportFragmentManager()));
        ((EditText) tableNumber.requireView().findViewById(R.id.single_input_field)).setText("D2");
        tableNumber.requireView().findViewById(R.id.single_input_save).performClick();

        openRooms(main);
        ViewGroup plan = StartApp.await(() -> main.findViewById(R.id.roomsContainer));
        ViewGroup taken = StartApp.await(() -> marker(plan, "D2"));
        assertEquals(3, taken.getChildCount());
        assertEquals(View.VISIBLE, taken.getChildAt(1).getVisibility());
        assertTrue(((TextView) taken.getChildAt(1)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    private static void openRooms(Activity main) {
        ArrayList<View> rooms = new ArrayList<>();
        main.findViewById(R.id.navigationView).findViewsWithText(rooms, "Rooms", View.FIND_VIEWS_WITH_TEXT);
        rooms.get(0).performClick();
    }

    /** The marker of the table with that number on the room's plan, or null while it is not there. */
    private static ViewGroup marker(ViewGroup plan, String number) {
        ArrayList<View> found = new ArrayList<>();
        plan.findViewsWithText(found, number, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (ViewGroup) found.get(0).getParent();
    }

    /** The dialog fragment shown now, under any of the fragments of the manager. */
    private static DialogFragment shownDialog(FragmentManager manager) {
        for (Fragment child : manager.getFragments()) {
            if (child instanceof DialogFragment && child.getView() != null) return (DialogFragment) child;
            DialogFragment inner = shownDialog(child.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
