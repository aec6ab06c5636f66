/*
 * Runs the shift cycle through the main screen. startShift opens the shift pane and fills the
 * starting-cash dialog, and endShift opens the running shift's detail and fills the ending count.
 * The tests then check the shift kept in Realm as a Cart, the CurrentShift and cashPosition
 * preferences, the payments recorded and the shifts the backend received. Dialogs are found by
 * walking the fragment tree, including child fragment managers. One test routes reports to a local
 * server socket, reads the printed shift report from it and then clears the Room tables.
 */
package tormevel.id.android.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.dialogs.OrderPaymentFragment;
import app.dialogs.ReceiptFragment;
import java.util.ArrayList;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import android.content.Intent;
import app.callbacks2.PrinterWriteTask;
import app.callbacks2.PrintingRouteDocTypeWriteCallable;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrintingRouteByDocType;
import app.report2.DocType;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.services.PrintService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Cart;
import app.model.Payment;
import app.model.PaymentKind;
import io.realm.Realm;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The shift screen, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class ShiftTest {
    @Test
    public void openAShiftWithItsStartingCash() throws Exception {
        Activity main = StartApp.signIn();
        String code = startShift(main, "150,000");
        Cart shift = Realm.getDefaultInstance().where(Cart.class).equalTo("code", code).findFirst();
        // The Cart found by the shift's code keeps the starting count as its version, 150000 for
        // the typed "150,000".
        assertEquals(150000, shift.getVersion());
        assertTrue(((TextView) main.findViewById(2131363196)).getText().toString().startsWith("Shift started at "));
        assertEquals(View.VISIBLE, main.findViewById(2131362326).getVisibility());
        // The shift list stays with its title while the shift runs.
        assertTrue(main.findViewById(R.id.recycler_view).isShown());
        assertTrue(main.findViewById(R.id.shift_panel_title).isShown());
        JSONObject sent = StartApp.await(() -> {
            try {
                return BackendServer.start().find("shifts", "code", code);
            } catch (JSONException e) {
                // find declares JSONException, which the lambda cannot throw, so it is rethrown
                // unchecked. A null result keeps await polling until the shift reaches the
                // backend.
                throw new AssertionError(e);
            }
        });
        // new_cash_position carries the starting count.
        assertEquals(150000, sent.getInt("new_cash_position"));
    }

    @Test
    public void endTheRunningShiftWithItsCashCount() throws Exception {
        Activity main = StartApp.signIn();
        String code = startShift(main, "150,000");
        // The title read from the dialog shows it asked for the ending count, not a starting one.
        assertEquals("Ending Cash Position", endShift(main, "162,500"));

        Cart shift = Realm.getDefaultInstance().where(Cart.class).equalTo("code", code).findFirst();
        // Ending stamps modifiedAt and keeps the count as stampsEarned: "162,500" typed gives
        // 162500.
        assertNotNull(shift.getModifiedAt());
        assertEquals(162500, shift.getStampsEarned());
        assertEquals("", main.getSharedPreferences("preferences", 0).getString("CurrentShift", ""));
        // cashPosition carries the ending count over. It is the value the next starting count is
        // compared with, as the adjustment test shows.
        assertEquals(162500, main.getSharedPreferences("preferences", 0).getInt("cashPosition", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_shift_layout).getVisibility());
        JSONObject ended = StartApp.await(() -> {
            JSONObject sent = BackendServer.start().find("shifts", "code", code);
            // The record exists from the start of the shift, so the has check waits for the end
            // update in particular.
            return sent != null && sent.has("ending_cash_position") ? sent : null;
        });
        assertEquals(162500, ended.getInt("ending_cash_position"));
        assertEquals("OWNER", ended.getString("ended_by"));
        // The ended shift's detail, still open, offers End Shift no more.
        assertFalse(main.findViewById(R.id.content_container).findViewById(R.id.end_button).isShown());
    }

    @Test
    public void printTheEndedShiftsReport() throws Exception {
        Activity main = StartApp.signIn();
        ServiceController<PrintService> printing = null;
        try (ServerSocket printer = new ServerSocket(0)) {
            // Accepts one connection on a pool thread. readAllBytes blocks until the print service
            // closes the socket, so the returned text is the whole job.
            CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = printer.accept(); InputStream in = socket.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // The report printer: a network printer on this machine, routed to reports.
            POSDatabase database = POSDatabase.pool.getInstance(main);
            // The printer row and its REPORT route are written off the main thread. The route uses
            // the row id that the printer insert returns, a Long narrowed to int.
            Thread setup = new Thread(() -> {
                long id = (Long) new PrinterWriteTask(database.getTableDao(),
                        new Printer2("127.0.0.1:" + printer.getLocalPort(), "Office", PrinterType.GENERIC_NETWORK), 0).call();
                new PrintingRouteDocTypeWriteCallable(database.getOrderDao(), new PrintingRouteByDocType(DocType.REPORT, (int) id), 0).call();
            });
            setup.start();
            setup.join();

            String code = startShift(main, "150,000");
            endShift(main, "162,500");
            ViewGroup detail = main.findViewById(R.id.content_container);
            StartApp.<View>await(() -> detail.findViewById(R.id.print_report_layout)).performClick();
            // The report tap only records a started service under Robolectric. The test takes that
            // intent, builds PrintService itself and delivers the start command with flags 0 and
            // start id 1.
            Intent service = StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            printing = Robolectric.buildService(PrintService.class, service).create().startCommand(0, 1);
            // Waits at most 10 seconds; a timeout throws and fails the test.
            String printed = received.get(10, TimeUnit.SECONDS);
            // The report carries a header line with the shift code, plus both the starting and
            // ending amounts formatted.
            assertTrue(printed, printed.contains("SHIFT " + code + " REPORT\n"));
            assertTrue(printed, printed.contains("Rp. 150,000"));
            assertTrue(printed, printed.contains("Rp. 162,500"));
        } finally {
            // The print queue's loop ends with the service; the database outlives the test (a static pool): the
            // printer, gone with its socket, goes too.
            if (printing != null) printing.destroy();
            // An error thrown on the clearing thread would be lost there, so the one-slot array
            // carries it out and it is rethrown after the join.
            Throwable[] failed = new Throwable[1];
            Thread clear = new Thread(() -> {
                try {
                    // Room's clearAllTables may not run on the main thread, hence the extra
                    // thread.
                    POSDatabase.pool.getInstance(main).clearAllTables();
                } catch (Throwable e) {
                    failed[0] = e;
                }
            });
            clear.start();
            clear.join();
            if (failed[0] != null) throw new AssertionError(failed[0]);
        }
    }

    @Test
    public void aStartingCountUnlikeTheCashPositionIsRecordedAsAnAdjustment() throws Exception {
        Activity main = StartApp.signIn();
        startShift(main, "150,000");
        endShift(main, "162,500");
        // The new starting count, 170000, differs from the cash position of 162500 left by the
        // ended shift.
        String code = startShift(main, "170,000");

        assertEquals(170000, main.getSharedPreferences("preferences", 0).getInt("cashPosition", 0));
        // The payment is matched by its unit text. It must be a start-of-shift adjustment whose
        // quantity is the difference: 170000 − 162500 = 7500.
        Payment adjustment = Realm.getDefaultInstance().where(Payment.class).findAll().stream()
                .filter(p -> "162500 to 170000".equals(p.getUnit())).findFirst().get();
        assertEquals(PaymentKind.START_OF_SHIFT_ADJUSTMENT, adjustment.findKind());
        assertEquals(7500, adjustment.getQuantity());
        JSONObject sent = StartApp.await(() -> BackendServer.start().find("shifts", "code", code));
        // The backend gets the position before the count, 162500, as current_cash_position, while
        // the preference has already moved to 170000.
        assertEquals(162500, sent.getInt("current_cash_position"));
    }

    @Test
    public void anEmptyStartingCountIsRefused() throws Exception {
        Activity main = StartApp.signIn();
        // A refused start leaves CurrentShift unset, so startShift returns an empty code.
        assertEquals("", startShift(main, ""));
        // Only dialog fragments that have a view are searched for the prompt text, and await
        // repeats until one shows it.
        StartApp.await(() -> ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.getView() != null).anyMatch(f -> {
                    java.util.ArrayList<View> found = new java.util.ArrayList<>();
                    f.getView().findViewsWithText(found, "Please input starting cash amount", View.FIND_VIEWS_WITH_TEXT);
                    return !found.isEmpty();
                }));
        // The no-shift layout staying visible shows no shift began.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_shift_layout).getVisibility());
    }

    @Test
    public void aStartingCountPastTheIntRangeIsRefused() throws Exception {
        Activity main = StartApp.signIn();
        // 3,000,000,000 exceeds Integer.MAX_VALUE (2,147,483,647), so the count is refused and no
        // shift starts.
        assertEquals("", startShift(main, "3,000,000,000"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_shift_layout).getVisibility());
    }

    @Test
    public void aMandatoryShiftBlocksOrderingUntilOneIsOpen() throws Exception {
        // The backend's settings state is changed before signing in, so the app loads
        // shift_is_mandatory as true. The finally block sets it back, so later tests see it off.
        JSONObject pos = BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings");
        pos.put("shift_is_mandatory", true);
        try {
            Activity main = StartApp.signIn();
            main.findViewById(R.id.add_order_button).performClick();
            // With no shift open, the add-order tap must only raise the alert.
            AlertDialog asked = (AlertDialog) StartApp.await(ShadowDialog::getLatestDialog);
            assertEquals("Please start a shift before creating an order.",
                    ((TextView) asked.findViewById(android.R.id.message)).getText().toString());
            // The positive button leads to the shift screen, awaited next.
            asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            StartApp.await(() -> main.findViewById(R.id.no_shift_layout));
            startShift(main, "150,000");

            main.findViewById(R.id.orderIndexLayout).performClick();
            // With a shift open, the same button now reaches the item screen.
            StartApp.<View>await(() -> main.findViewById(R.id.add_order_button)).performClick();
            StartApp.await(() -> main.findViewById(R.id.addItemButton));
        } finally {
            pos.put("shift_is_mandatory", false);
        }
    }

    @Test
    public void aCashPaymentOnThePaymentScreenCountsIntoTheShift() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String code = startShift(main, "150,000");
        main.findViewById(R.id.orderIndexLayout).performClick();
        StartApp.await(() -> main.findViewById(R.id.add_order_button));
        PaymentActivity pay = OrderToPay.open(main);
        OrderPaymentFragment cash = OrderToPay.dialog(OrderToPay.pick(pay, "Cash"), OrderPaymentFragment.class);
        ((View) cash.binding.secondOptionLayout).performClick(); // 50,000 tendered for 39,600
        ((View) cash.binding.confirmLayout).performClick();
        // Runs the queued main-thread work so the confirmed cash amount is in place before Pay is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) pay.binding.payButton).performClick();
        // A ReceiptFragment appearing marks the payment as done.
        StartApp.await(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReceiptFragment));
        // The cash kept (50,000 less the change) is the shift's cash payments.
        assertEquals(39600.0, Realm.getDefaultInstance().where(Cart.class).equalTo("code", code).findFirst().getTotalCashPayments(), 0.0);

        // The running shift's detail lists its cash payments; its end dialog expects the starting cash and the sale.
        main.findViewById(R.id.shiftLayout).performClick();
        // The detail is opened from the shift list, which the tap on shiftLayout just before it
        // shows.
        ViewGroup detail = runningShift(main);
        RecyclerView payments = StartApp.await(() -> detail.findViewById(R.id.payment_recycler_view));
        // A fixed measure and an 800 by 400 layout make the recycler create its item views.
        // findViewsWithText only finds views that exist.
        payments.measure(0, 0);
        payments.layout(0, 0, 800, 400);
        ArrayList<View> found = new ArrayList<>();
        payments.findViewsWithText(found, "Cash", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one Cash label means the single sale is listed once.
        assertEquals(1, found.size());
        found.clear(); // under Cash, the sale (the cash kept), not the 50,000 tendered
        payments.findViewsWithText(found, "Rp 39,600", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        detail.findViewById(R.id.end_button).performClick();
        DialogFragment end = StartApp.await(() -> dialog(main));
        // The expected amount is the starting cash plus the cash sale: 150,000 + 39,600 = 189,600.
        assertEquals("Rp. 189,600", ((TextView) end.requireView().findViewById(R.id.amount_value_text)).getText().toString());
    }

    /** The shift screen from the drawer (unless shown), Start Shift and the starting cash count; the shift's code. */
    public static String startShift(Activity main, String cash) throws Exception {
        // The shift pane is opened from the drawer only when no no-shift layout is found, so a
        // later call after endShift reuses the pane already shown.
        if (main.findViewById(R.id.no_shift_layout) == null) main.findViewById(R.id.shiftLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.start_button)).performClick();
        // The start dialog is taken from the fragment tree, at whatever depth it sits.
        DialogFragment start = StartApp.await(() -> dialog(main));
        ((EditText) start.requireView().findViewById(R.id.amount_input)).setText(cash);
        // The dialog's own start button is looked up inside the dialog's view, apart from the
        // pane's button of the same id.
        start.requireView().findViewById(R.id.start_button).performClick();
        // Read right after the tap; empty when the start was refused.
        return main.getSharedPreferences("preferences", 0).getString("CurrentShift", "");
    }

    /** The running shift's row in the shift list opens its detail, whose end button asks the ending count; the dialog's title. */
    public static String endShift(Activity main, String cash) throws Exception {
        ViewGroup detail = runningShift(main);
        StartApp.<View>await(() -> detail.findViewById(R.id.end_button)).performClick();
        DialogFragment end = StartApp.await(() -> dialog(main));
        // The title is read before the count is typed, and returned so callers can tell which
        // dialog opened.
        String title = ((TextView) end.requireView().findViewById(R.id.start_title_text)).getText().toString();
        ((EditText) end.requireView().findViewById(R.id.amount_input)).setText(cash);
        end.requireView().findViewById(R.id.end_button).performClick();
        return title;
    }

    /** The running shift's row in the shift list, tapped: the detail pane that it opens. */
    private static ViewGroup runningShift(Activity main) throws Exception {
        // Waits until the shift list has at least one child; child 0 is the row that gets tapped.
        RecyclerView shifts = StartApp.await(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_view);
            return list.getChildCount() > 0 ? list : null;
        });
        shifts.getChildAt(0).performClick();
        // The detail pane is looked up in main after the tap and returned without waiting for its
        // content.
        return main.findViewById(R.id.content_container);
    }

    /** The dialog fragment that the activity shows now, if one, at any depth of its fragments. */
    public static DialogFragment dialog(Activity activity) {
        // The activity is cast to AppCompatActivity for its support fragment manager.
        return dialog(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    /**
     * Searches depth first over the manager's fragments. A dialog found later in list order, or
     * nested in a later fragment, replaces an earlier find, so the last one wins and a nested
     * dialog wins over its parent. Fragments not added are skipped, along with their children.
     */
    private static DialogFragment dialog(FragmentManager manager) {
        DialogFragment found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                found = (DialogFragment) fragment;
            }
            DialogFragment inner = fragment.isAdded() ? dialog(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }
}
