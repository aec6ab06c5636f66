package tormevel.id.android.rooms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/**
 * Rooms and tables, from the main screen's drawer: the signed-in store's rooms fetched from the back end into Room,
 * the picked room's tables laid out on its plan, a free table's order dialog.
 */
@RunWith(AppRunner.class)
public class RoomsTest {
    @Test
    public void tablesOfARoom() throws Exception {
        Activity main = StartApp.signIn();
        ArrayList<View> rooms = new ArrayList<>();
        main.findViewById(R.id.navigationView).findViewsWithText(rooms, "Rooms", View.FIND_VIEWS_WITH_TEXT);
        rooms.get(0).performClick();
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
        View table = StartApp.await(() -> {
            ArrayList<View> found = new ArrayList<>();
            plan.findViewsWithText(found, "D1", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : (View) found.get(0).getParent();
        });
        ArrayList<View> other = new ArrayList<>();
        plan.findViewsWithText(other, "D2", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, other.size());

        table.performClick();
        DialogFragment dialog = StartApp.await(() -> {
            Fragment screen = ((FragmentActivity) main).getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.getView() != null) return (DialogFragment) child;
            }
            return null;
        });
        assertEquals("Table D1", ((TextView) dialog.requireView().findViewById(R.id.dialog_table_order_text_view_2)).getText().toString());
    }
}
