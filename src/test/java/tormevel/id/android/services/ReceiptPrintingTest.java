package tormevel.id.android.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.OrderPaymentFragment;
import app.printer2.PrinterType;
import app.report2.DocType;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    public void receiptPrintedAfterPayment() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            PaymentActivity pay = OrderToPay.open(main);
            String number = pay.getIntent().getStringExtra("number");
            PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Cash");
            OrderPaymentFragment cash = OrderToPay.dialog(selection, OrderPaymentFragment.class);
            ((View) cash.binding.secondOptionLayout).performClick(); // + 50,000
            ((View) cash.binding.confirmLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((View) pay.binding.c).performClick();

            String printed = printer.await("Change");
            assertTrue(printed, printed.contains("No: " + number + " (1), Dine In\n"));
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular" + " ".repeat(21) + "36,000\n"));
            assertTrue(printed, printed.contains("Grand Total" + " ".repeat(27) + "Rp. 39,600\n"));
            // the cash tendered and the change it leaves
            assertTrue(printed, printed.contains("Cash" + " ".repeat(34) + "Rp. 50,000\n"));
            assertTrue(printed, printed.contains("Change" + " ".repeat(32) + "Rp. 10,400\n"));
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
            assertTrue(printed, printed.contains("2 x Kopi Susu Regular"));
        }
    }

    @Test
    public void receiptOfACompletedOrderReprintedFromItsDetail() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        try (SocketPrinter printer = new SocketPrinter(main, "Front", DocType.RECEIPT)) {
            // Completed on another terminal of the store.
            long now = System.currentTimeMillis() / 1000L;
            JSONObject item = new JSONObject().put("id", "DONE-0002-1").put("notes", "").put("quantity", 2).put("price", 20000)
                    .put("modifiers", new JSONArray()).put("variant", new JSONObject().put("id", 21).put("code", "AM-R"));
            standin.BackendServer.start().upsert("orders", "number", new JSONObject().put("number", "DONE-0002").put("id", 902)
                    .put("store", "BDG01").put("employee", "OWNER").put("created", now).put("last_updated", now)
                    .put("total", 40000).put("discount_value", 0).put("tax", 4000).put("serviceCharge", 0).put("delivery_fee", 0)
                    .put("grandTotal", 44000).put("tableNumber", "7").put("notes", "").put("status", 100).put("paymentStatus", 2)
                    .put("paymentMethod", 1).put("stamps_earned", 0).put("stamps_remaining", 0).put("channel", 2)
                    .put("deliveryStatus", 0).put("type", 1).put("items", new JSONArray().put(item))
                    .put("fb_metadata", new JSONObject().put("customer_name", "Rina").put("number_of_people", 2)));
            ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(1).select();
            RecyclerView list = main.findViewById(R.id.recycler_view);
            ArrayList<View> row = new ArrayList<>();
            StartApp.await(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                list.findViewsWithText(row, "#DONE-0002", View.FIND_VIEWS_WITH_TEXT);
                return !row.isEmpty();
            });
            list.findContainingItemView(row.get(0)).performClick();
            StartApp.await(() -> main.findViewById(R.id.order_detail_banner_subtitle_view));

            main.findViewById(R.id.inventory_icon).performClick();
            OrderScreens.pick("Reprint receipt");

            String printed = printer.await("Grand Total");
            assertTrue(printed, printed.contains("No: DONE-0002, Dine In\n"));
            // a reprint is marked a copy
            assertTrue(printed, printed.contains("Employee: Sari Owner | COPY\n"));
            assertTrue(printed, printed.contains("Grand Total" + " ".repeat(27) + "Rp. 44,000\n"));
        }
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
