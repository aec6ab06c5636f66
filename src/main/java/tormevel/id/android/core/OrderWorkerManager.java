/*
 * Periodic background job, enqueued by App every 15 minutes. It walks the orders returned by the
 * pending-sync query and calls synchronize on each one, passing a callback that shares a stop
 * flag. It checks that flag after each call returns and ends the walk early once the flag is set.
 */
package tormevel.id.android.core;

import app.order.OrderUtils;

import app.model.Order;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import transport.channel.MultiTypeDelegate;

import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.RealmCollectionIterator;

import java.util.List;

public final class OrderWorkerManager extends Worker {
   public OrderWorkerManager(Context appContext, WorkerParameters workerParams) {
      super(appContext, workerParams);
   }

   @Override
   public final Result doWork() {
      List statuses = Order.activeStatuses;
      RealmResults pendingOrders = OrderUtils.buildPendingSyncQuery();
      OsResults.Iterator iterator = new RealmCollectionIterator(pendingOrders);

      while (iterator.hasNext()) {
         Order order = (Order) iterator.next();
         BooleanRef stop = new BooleanRef();
         Context context = this.getApplicationContext();
         order.synchronize(context, new MultiTypeDelegate(stop, 2));
         if (stop.element) {
            break;
         }
      }

      // Reports success even after stopping early, so WorkManager does not retry; the next
      // periodic run queries the pending orders again.
      return Result.success();
   }
}
