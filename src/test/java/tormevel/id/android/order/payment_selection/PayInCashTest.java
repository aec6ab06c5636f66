package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.callbacks2.PrinterWriteTask;
import app.callbacks2.PrintingRouteDocTypeWriteCallable;
import app.dialogs.OrderPaymentFragment;
import app.dialogs.ReceiptFragment;
import app.model.Order;
import app.model.OrderStatus;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrintingRouteByDocType;
import app.report2.DocType;
import app.report2.PaymentMethod;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.services.PrintService;

/**
 * Paying an order in cash from the order screen: the method picked, the quick amounts and the change shown, the
 * order checked out (closed, its payment stored and sent), its receipt shown and sent to the receipt printer.
 */
@RunWith(AppRunner.class)
public class PayInCashTest {
    @Test
    public void payInCash() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // A receipt printer (Room refuses the main thread).
        POSDatabase database = POSDatabase.pool.getInstance(main);
        Thread setup = new Thread(() -> {
            long id = (Long) new PrinterWriteTask(database.getTableDao(), new Printer2("127.0.0.1:9100", "Kasir", PrinterType.GENERIC_NETWORK), 0).call();
            new PrintingRouteDocTypeWriteCallable(database.getOrderDao(), new PrintingRouteByDocType(DocType.RECEIPT, (int) id), 0).call();
        });
        setup.start();
        setup.join();
        PaymentActivity pay = OrderToPay.open(main);
        String number = pay.getIntent().getStringExtra("number");
        PaymentMethodSelectionActivity selection = OrderToPay.pick(pay, "Cash");
        OrderPaymentFragment cash = OrderToPay.dialog(selection, OrderPaymentFragment.class);
        // Two Kopi Susu Regular at 18,000 and the store's 10% tax.
        assertEquals("39,600", ((TextView) cash.binding.amountText).getText().toString());
        ((View) cash.binding.secondOptionLayout).performClick(); // + 50,000
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selection.isFinishing());
        assertEquals("10,400", ((TextView) pay.binding.f).getText().toString());

        ((View) pay.binding.c).performClick();
        ReceiptFragment receipt = StartApp.await(() -> (ReceiptFragment) pay.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ReceiptFragment).findFirst().orElse(null));
        assertEquals("ORDER COMPLETE", receipt.binding.cityLabel.getText().toString());
        assertEquals("Rp. 39,600", receipt.binding.phoneLabel.getText().toString());
        assertEquals("Change Rp. 10,400", receipt.binding.nameLabel.getText().toString());
        Intent print = StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(PrintService.class.getName(), print.getComponent().getClassName());
        Order stored = OrderUtils.findOrderByNumber(number);
        assertEquals(OrderStatus.COMPLETED, stored.getOrderStatus());
        assertEquals(PaymentStatus.PAID.code, stored.getPayments().first().getFlags());
        assertEquals(PaymentMethod.CASH.value, stored.getPayments().first().getSortOrder());
        JSONObject sent = BackendServer.start().find("orders", "number", number);
        assertEquals(OrderStatus.COMPLETED.code, sent.getInt("status"));
        assertEquals(39600, sent.getDouble("grandTotal"), 0.001);
        assertEquals(50000, sent.getJSONArray("payments").getJSONObject(0).getDouble("value"), 0.001);
    }
}
