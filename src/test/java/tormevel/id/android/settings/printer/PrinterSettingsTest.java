package tormevel.id.android.settings.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.PaperWidthDialogFragment;
import app.dialogs.QrSizeDialog;
import app.printer2.PrinterType;
import com.google.firebase.messaging.RemoteMessage;
import org.json.JSONObject;
import tormevel.id.android.services.FirebaseCloudMessagingService;
import app.report2.DocType;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.order.OrderScreens;
import tormevel.id.android.services.PrintService;
import tormevel.id.android.services.SocketPrinter;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.order.payment_selection.OrderToPay;

/** A printer's settings (its detail screen, from the discovery screen's saved printers) and the print settings screen. */
@RunWith(AppRunner.class)
public class PrinterSettingsTest {

    /** The app's one Room database is opened per test run: closed here, so the next test opens its own. */
    @After
    public void closeDatabase() {
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    /** The settings' printers row, then the saved printer's row on the discovery screen. */
    private static PrinterDetailActivity openDetail(Activity main, String name) throws Exception {
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.printer_discovery_layout)).performClick();
        PrinterDiscoveryActivity discovery = Robolectric.buildActivity(PrinterDiscoveryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView saved = discovery.binding.savedPrinterList;
        ArrayList<View> row = new ArrayList<>();
        StartApp.await(() -> {
            saved.measure(0, 0);
            saved.layout(0, 0, 1080, 1920);
            saved.findViewsWithText(row, name, View.FIND_VIEWS_WITH_TEXT);
            return !row.isEmpty();
        });
        saved.findContainingItemView(row.get(0)).performClick();
        PrinterDetailActivity detail = Robolectric.buildActivity(PrinterDetailActivity.class,
                shadowOf(discovery).getNextStartedActivity()).setup().get();
        StartApp.await(() -> detail.binding.model != null);
        return detail;
    }

    /** The settings' print settings row, then a manager's code and PIN on the lock screen it asks for. */
    private static PrintSettingsActivity openPrintSettings(Activity main) throws Exception {
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.printer_settings_layout)).performClick();
        Intent lockIntent = shadowOf(main).getNextStartedActivity();
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent opened = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(PrintSettingsActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PrintSettingsActivity.class, opened).setup().get();
    }

    /** The dialog of that type that the screen shows. */
    private static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void testPrintFromThePrinterDetail() throws Exception {
        Activity main = StartApp.signIn();
        // A network printer listens on port 9100 of its address: here one of this machine's.
        try (ServerSocket listening = new ServerSocket(9100, 5, InetAddress.getByName("127.0.0.3"))) {
            Thread save = new Thread(() -> new app.callbacks2.PrinterWriteTask(POSDatabase.pool.getInstance(main).getTableDao(),
                    new app.printer2.Printer2("127.0.0.3", "Counter", app.printer2.PrinterType.GENERIC_NETWORK), 0).call());
            save.start();
            save.join();
            PrinterDetailActivity detail = openDetail(main, "Counter");
            assertEquals("127.0.0.3", detail.binding.titleText.getText().toString());

            detail.binding.actionButton.performClick();
            assertEquals("Connected", StartApp.await(() -> ShadowToast.getTextOfLatestToast()));
            listening.close();
            detail.binding.actionButton.performClick();
            assertEquals("Not Connected", StartApp.await(() -> "Not Connected".equals(ShadowToast.getTextOfLatestToast())
                    ? ShadowToast.getTextOfLatestToast() : null));
        }
    }

    @Test
    public void paperWidthChangesThePrintedLine() throws Exception {
        Activity main = StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            PrinterDetailActivity detail = openDetail(main, "Front");
            assertEquals("48", detail.binding.timeText.getText().toString());
            detail.binding.contentLayout.performClick();
            PaperWidthDialogFragment dialog = shown(detail, PaperWidthDialogFragment.class);
            EditText input = (EditText) dialog.binding.amountInput;
            StartApp.await(() -> "48".equals(input.getText().toString()));
            input.setText("32"); // a 58 mm roll
            ((View) dialog.binding.saveButton).performClick();
            StartApp.await(() -> "32".equals(detail.binding.timeText.getText().toString()));

            StartApp.await(() -> {
                try (Cursor stored = POSDatabase.pool.getInstance(main).getOpenHelper().getReadableDatabase().query("SELECT paper_width FROM Printer")) {
                    return stored.moveToFirst() && stored.getInt(0) == 32;
                }
            });
            ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
            String number = OrderScreens.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print receipt");
            String printed = printer.await(number);
            // each line is sent left-aligned (ESC a 0): the separators are 32 wide, the totals end at 32
            assertTrue(printed, printed.contains("\u001ba\u0000" + "-".repeat(32) + "\n"));
            assertTrue(printed, printed.contains("\u001ba\u0000Grand Total" + " ".repeat(16) + "Rp. 0\n"));
            assertTrue(printed, !printed.contains("-".repeat(33)));
        }
    }

    @Test
    public void deletingPrintJobs() throws Exception {
        Activity main = StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            // A receipt waits in the print queue (the print service is not running).
            OrderScreens.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print receipt");
            POSDatabase database = POSDatabase.pool.getInstance(main);
            StartApp.await(() -> jobs(database) > 0);

            ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
            PrintSettingsActivity settings = openPrintSettings(main);

            settings.findViewById(R.id.delete_print_jobs_button).performClick();
            StartApp.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Print jobs successfully deleted", message.getText().toString());
            assertEquals(0, jobs(database));
        }
    }

    @Test
    public void qrSizeSetOnThePrinterDetail() throws Exception {
        Activity main = StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", PrinterType.EPSON, DocType.RECEIPT)) {
            PrinterDetailActivity detail = openDetail(main, "Front");
            // a tap on the QR size row (where the printer's type shows) opens its dialog
            assertEquals("EPSON", detail.binding.footerLayout.getText().toString());
            View row = detail.findViewById(R.id.qr_size_layout);
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
            }
            QrSizeDialog dialog = shown(detail, QrSizeDialog.class);
            assertEquals("QR CODE SIZE", dialog.binding.titleText.getText().toString());
            dialog.binding.inputEdit.setText("200");
            dialog.binding.saveButton.performClick();

            StartApp.await(() -> "200".equals(detail.binding.maxLengthText.getText().toString()));
            StartApp.await(() -> {
                try (Cursor stored = POSDatabase.pool.getInstance(main).getOpenHelper().getReadableDatabase().query("SELECT qr_code_size FROM Printer")) {
                    return stored.moveToFirst() && stored.getInt(0) == 200;
                }
            });
        }
    }

    @Test
    public void checkerAutoPrintedForAnIncomingAcceptedOrder() throws Exception {
        Activity main = StartApp.signIn();
        try (SocketPrinter kitchen = new SocketPrinter(main, "Kitchen", DocType.CHECKER)) {
            PrintSettingsActivity settings = openPrintSettings(main);
            settings.findViewById(R.id.checker_on_accepted_switch).performClick();
            settings.findViewById(R.id.save_print_settings_button).performClick();

            // An order of the store accepted on the ordering app comes in a push message.
            JSONObject order = new JSONObject(new String(getClass().getResourceAsStream("/backend/kds-order.json").readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8)).put("number", "BDG01-K0070").put("id", 570).put("status", 70)
                    .put("created", System.currentTimeMillis() / 1000L);
            Robolectric.buildService(FirebaseCloudMessagingService.class).create().get().onMessageReceived(
                    new RemoteMessage.Builder("pos@fcm.googleapis.com").addData("title", "New order")
                            .addData("body", "Order BDG01-K0070").addData("order", order.toString()).build());

            String printed = kitchen.await("CHECKER");
            assertTrue(printed, printed.contains("ORDER BDG01-K0070 CHECKER\n"));
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular"));
        }
    }

    @Test
    public void receiptQueuedWhileTheKitchenTicketPrintsIsPrinted() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.CHECKER, DocType.RECEIPT)) {
            // a pause of 2 s after each job
            PrintSettingsActivity settings = openPrintSettings(main);
            ((Spinner) settings.findViewById(R.id.printing_delay_spinner)).setSelection(2);
            settings.findViewById(R.id.save_print_settings_button).performClick();
            main.findViewById(R.id.orderIndexLayout).performClick();
            StartApp.await(() -> main.findViewById(R.id.add_order_button));
            OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print checker");
            StartApp.await(() -> {
                printer.serve();
                return printer.text().contains("CHECKER") ? true : null;
            });

            // While the service pauses after the ticket (running: the receipt does not start it again).
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            running.service = new ComponentName(main, PrintService.class);
            shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print receipt");
            String printed = printer.await("Grand Total");
            assertTrue(printed, printed.indexOf("CHECKER") < printed.indexOf("Grand Total"));
        }
    }

    private static int jobs(POSDatabase database) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM PrintJob")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
