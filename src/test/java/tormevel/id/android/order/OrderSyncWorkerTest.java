/*
 * Drives three orders through the app while its ordering-system URL points away from the test back
 * end, then points it back and runs the order worker's doWork once by hand. One order is cancelled
 * and one is paid in cash while the back end is unreachable, and a third is left open. The
 * assertions then read the orders table of the server object taken from BackendServer.start() and
 * the local sync status of the cancelled order.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import app.dialogs.OrderPaymentFragment;
import app.model.OrderStatus;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import app.order.OrderUtils;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.core.OrderWorkerManager;
import tormevel.id.android.order.payment_selection.OrderToPay;
import tormevel.id.android.order.payment_selection.PaymentActivity;

/**
 * The periodic order sync: the orders finished while the back end was out of reach (one cancelled, one paid) are
 * sent by the order worker; an open order is not.
 */
@RunWith(AppRunner.class)
public class OrderSyncWorkerTest {
    @Test
    public void ordersFinishedOfflineAreSentByTheOrderWorker() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        BackendServer server = BackendServer.start();
        // The URL is written straight into the "preferences" file with commit(), which writes
        // synchronously, so it is in place before the cancel's request is built. The null find
        // below shows that the cancel never reached the server.
        main.getSharedPreferences("preferences", 0).edit().putString("orderingSystemURL", "http://127.0.0.1:9").commit();
        String number = OrderScreens.newOrder(main);
        OrderScreens.cancel(main, "Customer request", "closed early");
        assertNull(server.find("orders", "number", number));
        // Waits until the order list is back with its add button before the open order is started.
        StartApp.await(() -> main.findViewById(R.id.add_order_button));
        String open = OrderScreens.newOrder(main);
        // Back leaves this order open and unpaid; OrderToPay.open then starts the third order,
        // which is paid in Cash below.
        main.getOnBackPressedDispatcher().onBackPressed();
        PaymentActivity pay = OrderToPay.open(main);
        OrderPaymentFragment cash = OrderToPay.dialog(OrderToPay.pick(pay, "Cash"), OrderPaymentFragment.class);
        ((View) cash.binding.secondOptionLayout).performClick();
        ((View) cash.binding.confirmLayout).performClick();
        ((View) pay.binding.payButton).performClick();
        String paid = pay.getIntent().getStringExtra("number");
        // Waits for the paid order to turn COMPLETED locally while the back end is still out of
        // reach.
        StartApp.await(() -> OrderUtils.findOrderByNumber(paid).getOrderStatus() == OrderStatus.COMPLETED);

        // Back in reach; the worker runs as the system's job would (Robolectric's job scheduler runs none).
        server.pointAppAt(main);
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker.Result[] result = new ListenableWorker.Result[1];
        // doWork runs on its own thread and writes into a one-slot array, since a lambda can only
        // write through an effectively final reference. join waits at most ten seconds; a worker
        // still running then leaves result[0] null, so the success check fails.
        Thread job = new Thread(() -> result[0] = new OrderWorkerManager(main.getApplicationContext(), parameters).doWork());
        job.start();
        job.join(10_000);
        assertEquals(ListenableWorker.Result.success(), result[0]);
        // The cancelled order arrives with status 30, and once the worker is done its local row
        // carries sync status 1.
        assertEquals(30, server.find("orders", "number", number).getInt("status"));
        assertEquals(1, StartApp.await(() -> OrderUtils.findOrderByNumber(number).getServerSyncStatusValue()).intValue());
        assertEquals(OrderStatus.COMPLETED.code, server.find("orders", "number", paid).getInt("status"));
        assertNull(server.find("orders", "number", open));
    }
}
