package tormevel.id.android.activities.baseFragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderStatus;
import app.model.Product;
import io.realm.Realm;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The reports, opened from the main screen's drawer. */
@RunWith(AppRunner.class)
public class ReportTest {

    private static void makeOrder(Context context, String number, int quantity) {
        Order order = new Order();
        order.setNumber(number);
        order.setStoreCode("JKT01");
        order.setCreatedAt(new Date());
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

    @Test
    public void orderReportOfToday() throws Exception {
        Activity main = StartApp.signIn();
        makeOrder(main, "R1", 2);
        makeOrder(main, "R2", 1);
        main.findViewById(R.id.reportLayout).performClick();
        StartApp.<android.view.View>await(() -> main.findViewById(R.id.report_order)).performClick();
        StartApp.<android.view.View>await(() -> main.findViewById(R.id.generate_button)).performClick();

        TableLayout table = StartApp.await(() -> {
            TableLayout shown = main.findViewById(R.id.table_layout);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
        assertEquals("Order Report", ((TextView) main.findViewById(R.id.inventory_header)).getText().toString());
        assertEquals("Number", cell(table, 0, 0));
        assertEquals("R1", cell(table, 2, 0));
        assertEquals("R2", cell(table, 4, 0));
        assertEquals("78,000", cell(table, 6, 2));
    }
}
