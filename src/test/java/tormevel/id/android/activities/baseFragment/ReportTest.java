package tormevel.id.android.activities.baseFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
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

    private static void makeOrder(Context context, String number, int quantity, Date created) {
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("JKT01");
        order.setCreatedAt(created);
        order.setStatusValue(OrderStatus.OPEN.code);
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(26000);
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
}
