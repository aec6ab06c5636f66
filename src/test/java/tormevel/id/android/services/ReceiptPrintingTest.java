package tormevel.id.android.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.OrderPaymentFragment;
import app.printer2.PrinterType;
import app.report2.DocType;
import com.google.android.material.tabs.TabLayout;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.order.OrderScreens;
import tormevel.id.android.order.payment_selection.OrderToPay;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;

/** Receipts and kitchen tickets, printed from the order screens on the network printers routed to them. */
@RunWith(AppRunner.class)
public class ReceiptPrintingTest {

    /** The app's one Room database is opened per test run: closed here, so the next test opens its own. */
    @After
    public void closeDatabase() {
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    @Test
    public void receiptPrintedAndCashDrawerOpenedAfterACashPayment() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            PaymentActivity pay = OrderToPay.open(main);
            String number = pay.getIntent().getStringExtra("number");
            PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Cash");
            OrderPaymentFragment cash = OrderToPay.dialog(selection, OrderPaymentFragment.class);
            ((View) cash.binding.secondOptionLayout).performClick(); // + 50,000
            ((View) cash.binding.confirmLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((View) pay.binding.payButton).performClick();

            String printed = printer.await("Change");
            assertTrue(printed, printed.contains("No: " + number + " (1), Dine In\n"));
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular" + " ".repeat(21) + "36,000\n"));
            assertTrue(printed, printed.contains("Grand Total" + " ".repeat(27) + "Rp. 39,600\n"));
            // the cash tendered and the change it leaves
            assertTrue(printed, printed.contains("Cash" + " ".repeat(34) + "Rp. 50,000\n"));
            assertTrue(printed, printed.contains("Change" + " ".repeat(32) + "Rp. 10,400\n"));
            // a cash payment's receipt opens the drawer (ESC p) after its cut
            assertTrue(printed, printed.contains("\u001dV\u0001\u001bp\u0000<"));
        }
    }

    @Test
    public void receiptsPrintedOnceWhenThePrintServiceIsStartedTwice() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        main.getSharedPreferences("preferences", 0).edit().putInt("printingDelay", 1).commit();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            OrderToPay.newOrder(main);
            for (int i = 0; i < 2; i++) {
                main.findViewById(R.id.dotMenu).performClick();
                OrderScreens.pick("Print receipt");
            }
            // both prints asked for the service before it ran: the system starts its one instance twice
            android.content.Intent start = StartApp.await(() -> shadowOf(main.getApplication()).getNextStartedService());
            StartApp.await(() -> shadowOf(main.getApplication()).getNextStartedService());
            org.robolectric.android.controller.ServiceController<PrintService> service =
                    org.robolectric.Robolectric.buildService(PrintService.class, start).create().startCommand(0, 1).startCommand(0, 2);
            try {
                StartApp.await(() -> printer.text().split("Grand Total", -1).length == 3);
                Thread.sleep(2500);
                assertTrue(printer.text(), printer.text().split("Grand Total", -1).length == 3);
            } finally {
                service.destroy();
            }
        }
    }

    @Test
    public void kitchenTicketOfANewOrder() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter kitchen = new SocketPrinter(main, "Kitchen", DocType.CHECKER)) {
            String number = OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print checker");

            String printed = kitchen.await("Kopi Susu Regular");
            assertTrue(printed, printed.contains("ORDER " + number + " CHECKER\n"));
            // the separator under the items on a line of its own
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular" + " ".repeat(27) + "\n\u001ba\u0000" + "-".repeat(48) + "\n"));
        }
    }

    @Test
    public void itemLabelsPrintedFromTheOrderScreen() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter labels = new SocketPrinter(main, "Labels", DocType.ITEM_LABELS)) {
            String number = OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print label");

            // a label a unit: two for the two coffees, each with the order's number
            String printed = labels.await(text -> text.split("Kopi Susu Regular", -1).length == 3);
            assertTrue(printed, printed.split("No: " + number, -1).length == 3);
        }
    }

    @Test
    @Config(shadows = SocketPrinter.UsbConnections.class)
    public void receiptPrintedOnAPluggedInUsbPrinter() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Counter", PrinterType.GENERIC_USB, DocType.RECEIPT)) {
            String number = OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print receipt");

            String printed = printer.await("Grand Total");
            assertTrue(printed, printed.contains("No: " + number + " (1), Dine In\n"));
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular" + " ".repeat(21) + "36,000\n"));
        }
    }

    @Test
    public void itemLabelsOnAPairedLabelPrinter() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter labels = new SocketPrinter(main, "Sticker", PrinterType.BLUETOOTH_LABEL, DocType.ITEM_LABELS)) {
            String number = OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print label");

            // a label a unit, in the label printer's commands: the order's number first, then the item
            String printed = labels.await(text -> text.split("PRINT 1\n", -1).length == 3);
            assertTrue(printed, printed.startsWith("\u001b@\u001bt\u0010SIZE 40 mm, 30 mm\n"));
            assertTrue(printed, printed.contains("TEXT 10,10,\"3\",0,1,1,\"No: " + number + "|1 Dine In"));
            assertTrue(printed, printed.split("Kopi Susu Regular", -1).length == 3);
        }
    }

    @Test
    public void receiptOfACompletedOrderReprintedFromItsDetail() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            // Completed on another terminal of the store.
            OrderScreens.openCompletedOrder(main, "DONE-0002", 902);

            main.findViewById(R.id.inventory_icon).performClick();
            OrderScreens.pick("Reprint receipt");

            String printed = printer.await("Grand Total");
            assertTrue(printed, printed.contains("No: DONE-0002, Dine In\n"));
            // a reprint is marked a copy
            assertTrue(printed, printed.contains("Employee: Sari Owner | COPY\n"));
            assertTrue(printed, printed.contains("2 x Americano" + " ".repeat(29) + "40,000\n"));
            assertTrue(printed, printed.contains("Grand Total" + " ".repeat(27) + "Rp. 44,000\n"));
        }
    }

    @Test
    public void receiptPrintedOnAPairedBluetoothPrinter() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Pocket", PrinterType.BLUETOOTH, DocType.RECEIPT)) {
            String number = OrderToPay.newOrder(main);
            main.findViewById(R.id.dotMenu).performClick();
            OrderScreens.pick("Print receipt");

            String printed = printer.await("Grand Total");
            // reset and code page first, then each line after its alignment (ESC a)
            assertTrue(printed, printed.startsWith("\u001b@\u001bt\u0010"));
            assertTrue(printed, printed.contains("\u001ba\u0000No: " + number + " (1), Dine In\n"));
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular" + " ".repeat(21) + "36,000\n"));
        }
    }

    @Test
    public void bluetoothConnectionClosedWhenTheReceiptFailsToSend() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Pocket", PrinterType.BLUETOOTH, DocType.RECEIPT)) {
            closedAfterAFailedPrint(main, printer, "Print receipt");
        }
    }

    @Test
    public void bluetoothConnectionClosedWhenTheLabelsFailToSend() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter labels = new SocketPrinter(main, "Sticker", PrinterType.BLUETOOTH_LABEL, DocType.ITEM_LABELS)) {
            closedAfterAFailedPrint(main, labels, "Print label");
        }
    }

    /** The paired printer is switched off (every write to it fails): once the app tried to print, its connection is closed. */
    private static void closedAfterAFailedPrint(MainActivity main, SocketPrinter printer, String print) throws Exception {
        BluetoothSocket socket = ((BluetoothManager) main.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()
                .getRemoteDevice("00:11:22:33:44:66").createRfcommSocketToServiceRecord(UUID.randomUUID());
        AtomicBoolean tried = new AtomicBoolean();
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                tried.set(true);
                throw new IOException("printer switched off");
            }
        });
        OrderToPay.newOrder(main);
        main.findViewById(R.id.dotMenu).performClick();
        OrderScreens.pick(print);
        printer.await(text -> tried.get() && !socket.isConnected());
    }

    @Test
    public void qrCodeOnTheReceipt() throws Exception {
        // The store's receipt QR code: its order number (the back end's POS settings, read at sign-in).
        JSONObject pos = standin.BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings");
        pos.put("checker_qr_code_format", "{{ number }}");
        try {
            MainActivity main = (MainActivity) StartApp.signIn();
            try (SocketPrinter printer = new SocketPrinter(main, "Front", PrinterType.EPSON, DocType.RECEIPT)) {
                String number = OrderScreens.newOrder(main);
                main.findViewById(R.id.dotMenu).performClick();
                OrderScreens.pick("Print receipt");

                String printed = printer.await("cut");
                assertTrue(printed, printed.contains("text No: " + number + " (1), Dine In\n"));
                // the code, in the printer's QR size, centred after the footer
                assertTrue(printed, printed.contains("align 1\nimage 256x256\ncut"));
            }
        } finally {
            pos.remove("checker_qr_code_format");
        }
    }
}
