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
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.database.TextItemAdapter;
import app.printer2.PrintOperation;
import app.report2.DocType;
import java.util.List;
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
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.services.SocketPrinter;

/** The reports, opened from the main screen's drawer. */
@RunWith(AppRunner.class)
public class ReportTest {

    static void makeOrder(Context context, String number, int quantity, Date created) {
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("JKT01");
        order.setCreatedAt(created);
        order.setStatusValue(OrderStatus.COMPLETED.code);
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setSku("TEA");
        tea.setPrice(26000);
        tea.setDisplayName("Es Teh");
        tea.setGroups(new io.realm.RealmList());
        app.model.Store drinks = Realm.getDefaultInstance().where(app.model.Store.class).findFirst();
        if (drinks != null) tea.getNonNullGroups().add(drinks);
        CartItem line = new CartItem();
        line.name = number + "-1";
        line.setProduct(tea);
        line.setQuantity(quantity);
        // its subtotal stored, as the new-order screen stores a line (TaskAction 3)
        line.setPrice(line.calculatePrice());
        line.setCustomer(order);
        order.requireItems().add(line);
        order.recalculate(context);
        Order.createPaidPayment(order, app.report2.PaymentMethod.CASH, order.getGrandTotal(), "", app.model.PaymentStatus.PAID, null, context, 0);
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
    public void orderReportOfADayShownAndExportedAsPdf() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = daysAgo(10);
        makeOrder(main, "RPT-1", 2, day.getTime());
        makeOrder(main, "RPT-2", 1, day.getTime());
        main.findViewById(R.id.reportLayout).performClick();
        generate(main, R.id.report_order, day);

        TableLayout table = table(main);
        assertEquals("Order Report", ((TextView) main.findViewById(R.id.inventory_header)).getText().toString());
        assertEquals("Number", cell(table, 0, 0));
        assertEquals("RPT-1", cell(table, 2, 0));
        assertEquals("RPT-2", cell(table, 4, 0));
        assertEquals("78,000", cell(table, 6, 2));
        String pdf = exportedPdf(main);
        // the table's rows, as on screen; the totals row is not exported
        assertTrue(pdf, pdf.contains("RPT-1") && pdf.contains("RPT-2") && pdf.contains("52,000") && !pdf.contains("78,000"));
    }

    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /** The report's table, once it shows. */
    private static TableLayout table(Activity main) throws Exception {
        return StartApp.await(() -> {
            TableLayout shown = main.findViewById(R.id.table_layout);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
    }

    /**
     * The export button: the document picker asked for a new PDF, a document that the test keeps as the picker's
     * answer, then the PDF viewer opened on it; returns the text of its first page.
     */
    private static String exportedPdf(Activity main) throws Exception {
        main.findViewById(R.id.download_image_view).performClick();
        Intent create = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Uri document = Uri.parse("content://documents/report.pdf");
        java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
        shadowOf(main.getContentResolver()).registerOutputStream(document, pdf);
        shadowOf(main).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        Intent view = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(document, view.getData());
        assertEquals("application/pdf", view.getType());
        return new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader(pdf.toByteArray())).getTextFromPage(1);
    }

    /** Opens the report of the report list's row, picks the day as its range and generates it. */
    private static void generate(Activity main, int row, Calendar day) throws Exception {
        StartApp.<android.view.View>await(() -> main.findViewById(row)).performClick();
        StartApp.await(() -> main.findViewById(R.id.start_date_edit_text));
        pick(main, R.id.start_date_edit_text, day);
        pick(main, R.id.end_date_edit_text, day);
        main.findViewById(R.id.generate_button).performClick();
    }

    /** The printed lines that the report screen shows, once there. */
    private static List<Object> shownLines(Activity main) throws Exception {
        RecyclerView lines = main.findViewById(R.id.recycler_view);
        return StartApp.await(() -> {
            List<Object> list = ((TextItemAdapter) lines.getAdapter()).getCurrentList();
            return list.isEmpty() ? null : list;
        });
    }

    /** What the screen shows is what the printer gets, line by line (the print time aside): the first line not printed. */
    private static String notPrinted(List<Object> shown, String printed) {
        for (Object operation : shown) {
            String text = ((PrintOperation) operation).content;
            for (String line : text == null ? new String[0] : text.split("\n")) {
                if (!line.startsWith("Print Date") && !printed.contains(line)) return line;
            }
        }
        return null;
    }

    /** The app's one Room database is opened per test run: closed here, so the next test opens its own. */
    @After
    public void closeDatabase() {
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    @Test
    public void itemSalesShownAndPrintedOnTheReportPrinter() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = daysAgo(20);
        makeOrder(main, "EOD-1", 3, day.getTime());
        String drinks = Realm.getDefaultInstance().where(app.model.Store.class).findFirst().getDisplayName();
        try (SocketPrinter printer = new SocketPrinter(main, "Office", DocType.REPORT)) {
            main.findViewById(R.id.reportLayout).performClick();
            generate(main, R.id.report_eod_item, day);
            List<Object> shown = shownLines(main);

            main.findViewById(R.id.print_report_button).performClick();
            String printed = printer.await("Es Teh");
            assertEquals(null, notPrinted(shown, printed));
            // the title, then the name of the store signed in to
            assertTrue(printed, printed.startsWith("\u001b@\u001ba\u0001ITEM REPORT\n\u001ba\u0001Kopi Senja Dago\n"));
            // the item under its product's first group (the catalogue's), with its quantity and its lines' subtotal
            assertTrue(printed.contains("\u001ba\u0001" + drinks + "    "));
            assertTrue(printed, printed.contains("\u001ba\u0001Es Teh                                  3 78,000\n"));
        }
    }

    @Test
    public void eachPrintedReportShownAndPrinted() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = daysAgo(30);
        makeOrder(main, "EOD-2", 2, day.getTime());
        // a cancelled order of the day is no sale: on screen and printed alike
        makeOrder(main, "EOD-3", 5, day.getTime());
        Realm.getDefaultInstance().executeTransaction(r -> app.order.OrderUtils.findOrderByNumber("EOD-3").setStatusValue(OrderStatus.CANCELED.code));
        int[] reports = {R.id.report_end_of_day, R.id.report_eod_group, R.id.report_eod_order_type, R.id.report_eod_order_promo,
                R.id.report_eod_order_payment, R.id.report_eod_payment, R.id.report_eod_summary, R.id.report_eod_custom};
        try (SocketPrinter printer = new SocketPrinter(main, "Office", DocType.REPORT)) {
            main.findViewById(R.id.reportLayout).performClick();
            for (int report : reports) {
                generate(main, report, day);
                if (report == R.id.report_eod_custom) {
                    // the custom report prints the types checked in its list: here item sales
                    RecyclerView types = main.findViewById(R.id.custom_type_recycler_view);
                    types.measure(0, 0);
                    types.layout(0, 0, 1080, 1920);
                    java.util.ArrayList<android.view.View> item = new java.util.ArrayList<>();
                    types.findViewsWithText(item, "Item", android.view.View.FIND_VIEWS_WITH_TEXT);
                    item.get(0).performClick();
                    main.findViewById(R.id.generate_button).performClick();
                }
                List<Object> shown = shownLines(main);
                String title = ((TextView) main.findViewById(R.id.inventory_header)).getText().toString();
                int before = printer.text().length();
                main.findViewById(R.id.print_report_button).performClick();
                try {
                    printer.await(text -> notPrinted(shown, text.substring(before)) == null);
                } catch (AssertionError e) {
                    throw new AssertionError(title + ": not printed: " + notPrinted(shown, printer.text().substring(before)), e);
                }
                main.findViewById(R.id.back_button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the sales: the completed order alone (paid in cash), its line's subtotal all of the day's (a report ends at its cut, GS V)
            String text = printer.text();
            for (String report : new String[]{"ITEM GROUP REPORT\n[^\u001d]*Subtotal \\(100%\\) +52,000\n",
                    "ORDER TYPE REPORT\n[^\u001d]*Count \\(100%\\) +1\n.*Subtotal \\(100%\\) +52,000\n",
                    "ORDER PAYMENT REPORT\n[^\u001d]*Cash\n[^\u001d]*Count \\(100%\\) +1\n",
                    "\u0001PAYMENT REPORT\n[^\u001d]*Cash +1 59,800\n",
                    "SUMMARY REPORT\n[^\u001d]*Order Subtotal +52,000\n[^\u001d]*Order Count +1\n[^\u001d]*Item Count +2\n"}) {
                assertTrue(report + " in\n" + text, java.util.regex.Pattern.compile(report).matcher(text).find());
            }
        }
    }

    @Test
    public void summaryItemCountLeavesOutDeletedLines() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = daysAgo(50);
        makeOrder(main, "SUM-1", 2, day.getTime());
        // a line deleted from the order: no sale, as the subtotal already takes it
        Realm.getDefaultInstance().executeTransaction(r -> {
            Order order = app.order.OrderUtils.findOrderByNumber("SUM-1");
            CartItem deleted = new CartItem();
            deleted.name = "SUM-1-2";
            deleted.setQuantity(3);
            deleted.setDeleted(true);
            deleted.setCustomer(order);
            order.requireItems().add(deleted);
        });
        main.findViewById(R.id.reportLayout).performClick();
        generate(main, R.id.report_eod_summary, day);
        StringBuilder shown = new StringBuilder();
        for (Object operation : shownLines(main)) shown.append(((PrintOperation) operation).content).append('\n');
        assertTrue(shown.toString(), java.util.regex.Pattern.compile("Item Count +2\n").matcher(shown).find());
    }

    @Test
    public void itemReportSharedAsPdf() throws Exception {
        Activity main = StartApp.signIn();
        Calendar day = daysAgo(40);
        makeOrder(main, "PDF-1", 4, day.getTime());
        main.findViewById(R.id.reportLayout).performClick();
        generate(main, R.id.report_item, day);
        assertEquals("PDF-1", cell(table(main), 2, 0));

        String text = exportedPdf(main);
        // the table's header and its row, as on screen
        assertTrue(text, text.contains("Order Date Name Code Quantity Total"));
        assertTrue(text, text.contains("PDF-1") && text.contains("Es Teh") && text.contains("104,000"));
    }
}
