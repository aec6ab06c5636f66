package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** A completed order of the day, fetched from the back end into the order list's closed tab, opens its detail. */
@RunWith(AppRunner.class)
public class OrderDetailTest {
    @Test
    public void completedOrderShowsItsDetail() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.openCompletedOrder(main, "DONE-0001", 901);

        ArrayList<View> total = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(total, "Rp. 44,000", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, total.size());
    }
}
