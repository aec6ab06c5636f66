package tormevel.id.android.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.services.PrintService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Cart;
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
        main.findViewById(2131363138).performClick();
        StartApp.<View>await(() -> main.findViewById(2131363197)).performClick();
        DialogFragment count = StartApp.await(() -> dialog(main));
        ((EditText) count.requireView().findViewById(2131362026)).setText("150,000");
        count.requireView().findViewById(2131363197).performClick();

        String code = main.getSharedPreferences("preferences", 0).getString("CurrentShift", "");
        Cart shift = Realm.getDefaultInstance().where(Cart.class).equalTo("code", code).findFirst();
        assertEquals(150000, shift.getVersion());
        assertTrue(((TextView) main.findViewById(2131363196)).getText().toString().startsWith("Shift started at "));
        assertEquals(View.VISIBLE, main.findViewById(2131362326).getVisibility());
        JSONObject sent = StartApp.await(() -> {
            try {
                return BackendServer.start().find("shifts", "code", code);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(150000, sent.getInt("new_cash_position"));
    }

    @Test
    public void endTheRunningShiftWithItsCashCount() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.shiftLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.start_button)).performClick();
        DialogFragment start = StartApp.await(() -> dialog(main));
        ((EditText) start.requireView().findViewById(R.id.amount_input)).setText("150,000");
        start.requireView().findViewById(R.id.start_button).performClick();
        String code = main.getSharedPreferences("preferences", 0).getString("CurrentShift", "");

        // The running shift's row in the list opens its detail, whose end button asks for the ending count.
        RecyclerView shifts = StartApp.await(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_view);
            return list.getChildCount() > 0 ? list : null;
        });
        shifts.getChildAt(0).performClick();
        ViewGroup detail = main.findViewById(R.id.content_container);
        StartApp.<View>await(() -> detail.findViewById(R.id.end_button)).performClick();
        DialogFragment end = StartApp.await(() -> dialog(main));
        assertEquals("Ending Cash Position", ((TextView) end.requireView().findViewById(R.id.start_title_text)).getText().toString());
        ((EditText) end.requireView().findViewById(R.id.amount_input)).setText("162,500");
        end.requireView().findViewById(R.id.end_button).performClick();

        Cart shift = Realm.getDefaultInstance().where(Cart.class).equalTo("code", code).findFirst();
        assertNotNull(shift.getModifiedAt());
        assertEquals(162500, shift.getStampsEarned());
        assertEquals("", main.getSharedPreferences("preferences", 0).getString("CurrentShift", ""));
        assertEquals(162500, main.getSharedPreferences("preferences", 0).getInt("cashPosition", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_shift_layout).getVisibility());
        JSONObject ended = StartApp.await(() -> {
            JSONObject sent = BackendServer.start().find("shifts", "code", code);
            return sent != null && sent.has("ending_cash_position") ? sent : null;
        });
        assertEquals(162500, ended.getInt("ending_cash_position"));
        assertEquals("OWNER", ended.getString("ended_by"));
    }

    @Test
    public void printTheEndedShiftsReport() throws Exception {
        Activity main = StartApp.signIn();
        ServiceController<PrintService> printing = null;
        try (ServerSocket printer = new ServerSocket(0)) {
            CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = printer.accept(); InputStream in = socket.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // The report printer: a network printer on this machine, routed to reports.
            POSDatabase database = POSDatabase.pool.getInstance(main);
            Thread setup = new Thread(() -> {
                long id = (Long) new PrinterWriteTask(database.getTableDao(),
                        new Printer2("127.0.0.1:" + printer.getLocalPort(), "Office", PrinterType.GENERIC_NETWORK), 0).call();
                new PrintingRouteDocTypeWriteCallable(database.getOrderDao(), new PrintingRouteByDocType(DocType.REPORT, (int) id), 0).call();
            });
            setup.start();
            setup.join();

            main.findViewById(R.id.shiftLayout).performClick();
            StartApp.<View>await(() -> main.findViewById(R.id.start_button)).performClick();
            DialogFragment start = StartApp.await(() -> dialog(main));
            ((EditText) start.requireView().findViewById(R.id.amount_input)).setText("150,000");
            start.requireView().findViewById(R.id.start_button).performClick();
            String code = main.getSharedPreferences("preferences", 0).getString("CurrentShift", "");
            RecyclerView shifts = StartApp.await(() -> {
                RecyclerView list = main.findViewById(R.id.recycler_view);
                return list.getChildCount() > 0 ? list : null;
            });
            shifts.getChildAt(0).performClick();
            ViewGroup detail = main.findViewById(R.id.content_container);
            StartApp.<View>await(() -> detail.findViewById(R.id.end_button)).performClick();
            DialogFragment end = StartApp.await(() -> dialog(main));
            ((EditText) end.requireView().findViewById(R.id.amount_input)).setText("162,500");
            end.requireView().findViewById(R.id.end_button).performClick();

            StartApp.<View>await(() -> detail.findViewById(R.id.print_report_layout)).performClick();
            Intent service = StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            printing = Robolectric.buildService(PrintService.class, service).create().startCommand(0, 1);
            String printed = received.get(10, TimeUnit.SECONDS);
            assertTrue(printed, printed.contains("SHIFT " + code + " REPORT\n"));
            assertTrue(printed, printed.contains("Rp. 150,000"));
            assertTrue(printed, printed.contains("Rp. 162,500"));
        } finally {
            // The print queue's loop ends with the service; the database outlives the test (a static pool): the
            // printer, gone with its socket, goes too.
            if (printing != null) printing.destroy();
            Throwable[] failed = new Throwable[1];
            Thread clear = new Thread(() -> {
                try {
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

    /** The dialog fragment that the activity shows now, if one, at any depth of its fragments. */
    public static DialogFragment dialog(Activity activity) {
        return dialog(((AppCompatActivity) activity).getSupportFragmentManager());
    }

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
