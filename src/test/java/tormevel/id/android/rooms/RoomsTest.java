package tormevel.id.android.rooms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** Rooms and tables, from the main screen's drawer: the signed-in store's rooms fetched from the back end into Room and offered in the screen's picker. */
@RunWith(AppRunner.class)
public class RoomsTest {
    @Test
    public void roomsOfTheStoreAreListed() throws Exception {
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
    }
}
