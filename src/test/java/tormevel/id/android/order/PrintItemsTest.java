/*
 * Signs in on a terminal set to take no payments, places a one-line order of Kopi Susu Regular,
 * and follows the finish button's confirm dialog into the print checker screen. The intent the
 * main screen started is replayed into a Robolectric-built PrintItemsActivity. Its list is checked
 * for the item, and its print button is expected to finish the screen and show a toast.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.PrintItemsActivity;

/**
 * On a terminal that takes no payments, an order placed from its finish button asks whether to print the checker;
 * yes opens the print items screen with the order's new items ticked, and its print button prints them.
 */
@RunWith(AppRunner.class)
public class PrintItemsTest {
    @Test
    public void placedOrdersItemsPrintedOnTheChecker() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.takeNoPayments(main);
        OrderScreens.newOrder(main);
        OrderScreens.addItem(main, "Kopi Susu Regular", item -> { });

        main.findViewById(R.id.finishButton).performClick();
        // The dialog may show after the click returns, so this polls until a dialog exists and its
        // ok_layout can be found.
        View confirm = StartApp.await(() -> ShadowDialog.getLatestDialog() != null
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.ok_layout) : null);
        confirm.performClick();
        PrintItemsActivity screen = Robolectric.buildActivity(PrintItemsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("PRINT CHECKER", ((TextView) screen.findViewById(R.id.header_title_text)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // A RecyclerView creates no child views until it is measured and laid out, and
        // findViewsWithText only searches views that exist; one match means the line appears once.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> line = new java.util.ArrayList<>();
        rows.findViewsWithText(line, "Kopi Susu Regular", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, line.size());
        screen.findViewById(R.id.print_report_button).performClick();
        // The screen finishing is taken as printing done, and only then is the toast read.
        StartApp.await(screen::isFinishing);
        assertEquals("Checker printed", ShadowToast.getTextOfLatestToast());
    }
}
