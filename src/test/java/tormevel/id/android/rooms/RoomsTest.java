package tormevel.id.android.rooms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.members.MainScreen;

/** Rooms and tables: the store's rooms fetched from the back end into Room and offered in the screen's picker. */
@RunWith(AppRunner.class)
public class RoomsTest {
    @Test
    public void roomsOfTheStoreAreListed() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        standin.BackendServer.start().pointAppAt(context);
        context.getSharedPreferences("preferences", android.content.Context.MODE_PRIVATE).edit().putString("storeCode", "JKT01").commit();
        RoomsFragment rooms = new RoomsFragment();
        MainScreen.show(rooms);
        Spinner spinner = rooms.getView().findViewById(R.id.spinner);
        long end = System.currentTimeMillis() + 10000;
        while ((spinner.getAdapter() == null || spinner.getAdapter().getCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            names.add(spinner.getAdapter().getItem(i).toString());
        }
        assertEquals(List.of("Main Hall", "Terrace"), names);
    }
}
