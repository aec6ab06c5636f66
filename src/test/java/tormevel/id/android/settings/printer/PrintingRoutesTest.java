/*
 * Drives the printing-route settings through the UI under Robolectric. A signed-in main screen
 * opens the settings, and a lock-screen login is replayed as an activity result. The printing
 * settings screen then lists each document type or item group with its routed printers. On a route
 * screen, tapping a printer row toggles its route, and the tests poll both the route screen's
 * adapter and the settings screen's adapter until the change shows. Printers and group routes are
 * written on a separate thread before the screens open. The second test then prints a real order
 * and checks which socket printer got it.
 */
package tormevel.id.android.settings.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import app.callbacks2.PrinterDao;
import app.callbacks2.PrinterWriteTask;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer3.PrinterRouteAssignment;
import app.printer3.PrinterRouteItem;
import app.callbacks2.PrintingRouteGroupWriteCallable;
import app.printer2.PrintingRouteByGroup;
import app.report2.DocType;
import navigation.EntityDao;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.OrderScreens;
import tormevel.id.android.order.payment_selection.OrderToPay;
import tormevel.id.android.services.SocketPrinter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.models.room.POSDatabase;

/** The printing settings, opened from the settings: a printer routed to a document type, or to an item group, from its route screen. */
@RunWith(AppRunner.class)
public class PrintingRoutesTest {

    /** The app's one Room database is opened per test run: closed here, so the next test opens its own. */
    @After
    public void closeDatabase() {
        // The close is skipped when nothing opened the database. The field is then set to null, so
        // a later reader of it finds null rather than a closed instance.
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    /**
     * Makes up to 100 rounds, each running the main looper's queued tasks and then sleeping 50 ms,
     * so it gives up after about 5 seconds without failing. The assertion after each call is what
     * reports a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Running the queued main-thread work lets adapter and view updates posted by the
            // screens take effect between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Searches a route screen's adapter items in order by printer name and returns the first
     * match. Every item is cast to PrinterRouteAssignment. The result is null when no item has
     * that name, which is what the waitFor conditions poll on.
     */
    private static PrinterRouteAssignment printerRow(EntityDao routes, String name) {
        for (Object item : routes.items) {
            if (((PrinterRouteAssignment) item).printer.name.equals(name)) return (PrinterRouteAssignment) item;
        }
        return null;
    }

    /**
     * Compares each row's routeBy with the DocType constant by identity. The result is null when
     * the settings adapter has no such row yet.
     */
    private static PrinterRouteItem row(PrintingConfigIndexActivity screen, DocType docType) {
        for (Object item : screen.docTypeAdapter.items) {
            if (((PrinterRouteItem) item).routeBy == docType) return (PrinterRouteItem) item;
        }
        return null;
    }

    /** The settings' printing routes row: a manager's code and PIN on the lock screen first, then the printing settings. */
    private static ActivityController<PrintingConfigIndexActivity> openPrintingSettings(Activity main) throws Exception {
        // The printing entry only appears once the settings entry has been tapped, which is why
        // the next line awaits it.
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.printing_config_layout)).performClick();
        // The printing entry starts the lock screen, not the settings. Its recorded intent is used
        // to build a real LockScreenActivity, where the employee code and PIN are typed.
        Intent lockIntent = shadowOf(main).getNextStartedActivity();
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        // Hands the lock screen's result code and intent back to main, as the system would when
        // the lock screen finishes. Main answers by starting the printing settings, which the next
        // line waits for.
        shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent settingsIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(PrintingConfigIndexActivity.class.getName(), settingsIntent.getComponent().getClassName());
        // setup runs create, start and resume, so the screen's views and adapters exist. The
        // caller must destroy the returned controller.
        return Robolectric.buildActivity(PrintingConfigIndexActivity.class, settingsIntent).setup();
    }

    @Test
    public void printerRoutedToCheckerTickets() throws Exception {
        Activity main = StartApp.signIn();
        Context context = RuntimeEnvironment.getApplication();
        PrinterDao dao = POSDatabase.pool.getInstance(context).getTableDao();
        // The printer is written on its own thread and joined, so it is stored before the settings
        // screen reads printers. Room by default refuses database access on the main thread.
        Thread insert = new Thread(() -> new PrinterWriteTask(dao, new Printer2("127.0.0.2", "Bar", PrinterType.GENERIC_NETWORK), 0).call());
        insert.start();
        insert.join();

        ActivityController<PrintingConfigIndexActivity> settingsScreen = openPrintingSettings(main);
        PrintingConfigIndexActivity settings = settingsScreen.get();
        waitFor(() -> row(settings, DocType.CHECKER) != null);
        // The row's printers value is searched as text; -1 means Bar is not yet routed to checker
        // tickets.
        assertEquals(-1, row(settings, DocType.CHECKER).printers.indexOf("Bar"));
        RecyclerView docTypes = settings.binding.docTypeRecyclerView;
        // The row is picked by the enum's ordinal. This holds only while the list shows doc types
        // in declaration order, with each row laid out as a child.
        docTypes.getChildAt(DocType.CHECKER.ordinal()).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrintingRouteByDocTypeActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<PrintingRouteByDocTypeActivity> routesScreen = Robolectric.buildActivity(PrintingRouteByDocTypeActivity.class, opened).setup();
        PrintingRouteByDocTypeActivity routes = routesScreen.get();
        // The route screen's title is the doc type's display name.
        assertEquals("Checker", routes.binding.titleText.getText().toString());
        waitFor(() -> printerRow(routes.docTypeAdapter, "Bar") != null);
        assertNull(printerRow(routes.docTypeAdapter, "Bar").route);
        // The tapped view is found from the printer's index in the adapter items. This works only
        // while recycler children line up one to one with item positions.
        routes.binding.recyclerView.getChildAt(routes.docTypeAdapter.items.indexOf(printerRow(routes.docTypeAdapter, "Bar"))).performClick();
        waitFor(() -> printerRow(routes.docTypeAdapter, "Bar").route != null);
        assertNotNull(printerRow(routes.docTypeAdapter, "Bar").route);

        // The settings screen, still alive under the route screen, must show the new route.
        // RECEIPT staying without Bar shows that a route applies to one doc type only.
        waitFor(() -> row(settings, DocType.CHECKER).printers.contains("Bar"));
        assertEquals(true, row(settings, DocType.CHECKER).printers.contains("Bar"));
        assertEquals(-1, row(settings, DocType.RECEIPT).printers.indexOf("Bar"));

        // tapped again, the printer is unrouted
        routes.binding.recyclerView.getChildAt(routes.docTypeAdapter.items.indexOf(printerRow(routes.docTypeAdapter, "Bar"))).performClick();
        // The second tap on the same row removes the route, and both screens must show it gone.
        waitFor(() -> printerRow(routes.docTypeAdapter, "Bar").route == null);
        assertNull(printerRow(routes.docTypeAdapter, "Bar").route);
        waitFor(() -> !row(settings, DocType.CHECKER).printers.contains("Bar"));
        assertEquals(-1, row(settings, DocType.CHECKER).printers.indexOf("Bar"));
        // Both screens are torn down, the route screen first, so their lifecycles end before the
        // @After closes the database.
        routesScreen.pause().stop().destroy();
        settingsScreen.pause().stop().destroy();
    }

    @Test
    public void kitchenTicketOfAnItemGroupOnTheGroupsPrinter() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Both socket printers are created for checker tickets, and try-with-resources closes them
        // even when an assertion fails. Their ids serve for routes.
        try (SocketPrinter kitchen = new SocketPrinter(main, "Kitchen", DocType.CHECKER);
             SocketPrinter bar = new SocketPrinter(main, "Bar", DocType.CHECKER)) {
            // The bar prints another item group's tickets only (group 2, which no item of the order is in).
            Thread route = new Thread(() -> new PrintingRouteGroupWriteCallable(POSDatabase.pool.getInstance(main).getItemDao(), new PrintingRouteByGroup(2, bar.id), 0).call());
            // The join makes sure the group route is stored before the settings screen loads it.
            route.start();
            route.join();

            // The group tab of the printing settings, the Coffee group's row, the kitchen printer routed to it.
            ActivityController<PrintingConfigIndexActivity> settingsScreen = openPrintingSettings(main);
            PrintingConfigIndexActivity settings = settingsScreen.get();
            // Tab 1 shows groupRecyclerView. Its first child is then tapped, and the title check
            // confirms it is the Coffee group.
            settings.binding.tabLayout.getTabAt(1).select();
            waitFor(() -> settings.binding.groupRecyclerView.getChildCount() > 0);
            settings.binding.groupRecyclerView.getChildAt(0).performClick();
            ActivityController<PrintingRouteByGroupActivity> routesScreen = Robolectric.buildActivity(PrintingRouteByGroupActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
            PrintingRouteByGroupActivity routes = routesScreen.get();
            assertEquals("Coffee", routes.binding.titleText.getText().toString());
            waitFor(() -> printerRow(routes.groupAdapter, "Kitchen") != null);
            routes.binding.recyclerView.getChildAt(routes.groupAdapter.items.indexOf(printerRow(routes.groupAdapter, "Kitchen"))).performClick();
            waitFor(() -> printerRow(routes.groupAdapter, "Kitchen").route != null);
            // contains is polled until the route shows. The exact equality on the next line then
            // proves Kitchen is the group's only printer.
            waitFor(() -> ((PrinterRouteItem) settings.groupAdapter.items.get(0)).printers.contains("Kitchen"));
            assertEquals("Kitchen", ((PrinterRouteItem) settings.groupAdapter.items.get(0)).printers);
            routesScreen.pause().stop().destroy();
            settingsScreen.pause().stop().destroy();

            main.findViewById(R.id.orderIndexLayout).performClick();
            StartApp.await(() -> main.findViewById(R.id.add_order_button));
            // newOrder returns the order number that the printed checker header must carry.
            String number = OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print checker");
            // Waits until the kitchen socket has received text with the ordered item's name. That
            // shows the checker went out through the Coffee group's route.
            String printed = kitchen.await("Kopi Susu Regular");
            assertTrue(printed, printed.contains("ORDER " + number + " CHECKER\n"));
            // The bar is routed only to a group with no item in this order, so it must have
            // received nothing.
            assertEquals("", bar.text());
        }
    }
}
