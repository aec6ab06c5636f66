package tormevel.id.android.activities.baseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks2.PrinterWriteTask;
import app.callbacks2.PrintingRouteDocTypeWriteCallable;
import app.database.TextItemAdapter;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrintOperation;
import app.printer2.PrintingRouteByDocType;
import app.report2.DocType;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.services.PrintService;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderStatus;
import app.model.Product;
import io.realm.Realm;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The reports, opened from the main screen's drawer. */
@RunWith(AppRunner.class)
public class ReportTest {

    static void makeOrder(Context context, String number, int quantity, Date created) {
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("JKT01");
        order.setCreatedAt(created);
        order.setStatusValue(OrderStatus.OPEN.code);
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(26000);
        tea.setDisplayName("Es Teh");
        tea.setGroups(new io.realm.RealmList());
        app.model.Store drinks = Realm.getDefaultInstance().where(app.model.Store.class).findFirst();
        if (drinks != null) tea.getNonNullGroups().add(drinks);
        CartItem line = new CartItem();
        line.name = number + "-1";
        line.setProduct(tea);
        line.setQuantity(quantity);
        line.setCustomer(order);
        order.requireItems().add(line);
        order.recalculate(context);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(order));
    }

    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /** Picks the day in the date picker that the date field opens. */
    private static void pick(Activity main, int field, Calendar day) {
        main.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderReportOfADay() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -10);
        makeOrder(main, "RPT-1", 2, day.getTime());
        makeOrder(main, "RPT-2", 1, day.getTime());
        main.findViewById(R.id.reportLayout).performClick();
        StartApp.<android.view.View>await(() -> main.findViewById(R.id.report_order)).performClick();
        StartApp.await(() -> main.findViewById(R.id.start_date_edit_text));
        pick(main, R.id.start_date_edit_text, day);
        pick(main, R.id.end_date_edit_text, day);
        main.findViewById(R.id.generate_button).performClick();

        TableLayout table = StartApp.await(() -> {
            TableLayout shown = main.findViewById(R.id.table_layout);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
        assertEquals("Order Report", ((TextView) main.findViewById(R.id.inventory_header)).getText().toString());
        assertEquals("Number", cell(table, 0, 0));
        assertEquals("RPT-1", cell(table, 2, 0));
        assertEquals("RPT-2", cell(table, 4, 0));
        assertEquals("78,000", cell(table, 6, 2));
    }

    @Test
    public void itemSalesShownAndPrintedOnTheReportPrinter() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -20);
        makeOrder(main, "EOD-1", 3, day.getTime());
        String drinks = Realm.getDefaultInstance().where(app.model.Store.class).findFirst().getDisplayName();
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

            main.findViewById(R.id.reportLayout).performClick();
            StartApp.<android.view.View>await(() -> main.findViewById(R.id.report_eod_item)).performClick();
            StartApp.await(() -> main.findViewById(R.id.start_date_edit_text));
            pick(main, R.id.start_date_edit_text, day);
            pick(main, R.id.end_date_edit_text, day);
            main.findViewById(R.id.generate_button).performClick();
            RecyclerView lines = main.findViewById(R.id.recycler_view);
            List<Object> shown = StartApp.await(() -> {
                List<Object> list = ((TextItemAdapter) lines.getAdapter()).getCurrentList();
                return list.isEmpty() ? null : list;
            });

            main.findViewById(R.id.print_report_button).performClick();
            Intent service = StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            Robolectric.buildService(PrintService.class, service).create().startCommand(0, 1);
            String printed = received.get(10, TimeUnit.SECONDS);
            // What the screen shows is what the printer gets, line by line (the print time aside).
            for (Object operation : shown) {
                String text = ((PrintOperation) operation).content;
                for (String line : text == null ? new String[0] : text.split("\n")) {
                    if (!line.startsWith("Print Date")) assertTrue(line, printed.contains(line));
                }
            }
            assertTrue(printed.startsWith("\u001b@\u001ba\u0001ITEM REPORT\n"));
            // the item under its product's first group (the catalogue's), with its quantity
            assertTrue(printed.contains("\u001ba\u0001" + drinks + "    "));
            assertTrue(printed.contains("\u001ba\u0001Es Teh                                   3 "));
        }
    }
}
