package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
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
import tormevel.id.android.StartApp;
import tormevel.id.android.core.OrderWorkerManager;

/** The periodic order sync: an order cancelled while the back end was out of reach is sent by the order worker. */
@RunWith(AppRunner.class)
public class OrderSyncWorkerTest {
    @Test
    public void anOrderCancelledOfflineIsSentByTheOrderWorker() throws Exception {
        Activity main = StartApp.signIn();
        BackendServer server = BackendServer.start();
        main.getSharedPreferences("preferences", 0).edit().putString("orderingSystemURL", "http://127.0.0.1:9").commit();
        String number = OrderScreens.newOrder(main);
        OrderScreens.cancel(main, "Customer request", "closed early");
        assertNull(server.find("orders", "number", number));

        // Back in reach; the worker runs as the system's job would (Robolectric's job scheduler runs none).
        server.pointAppAt(main);
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker.Result[] result = new ListenableWorker.Result[1];
        Thread job = new Thread(() -> result[0] = new OrderWorkerManager(main.getApplicationContext(), parameters).doWork());
        job.start();
        job.join(10_000);
        assertEquals(ListenableWorker.Result.success(), result[0]);
        assertEquals(30, server.find("orders", "number", number).getInt("status"));
        assertEquals(1, StartApp.await(() -> OrderUtils.findOrderByNumber(number).getServerSyncStatusValue()).intValue());
    }
}
