/*
 * Periodic background job, enqueued by App every 15 minutes. It loads the records whose
 * statusValue is 1, oldest first, and calls fetchBlocking on each with a callback that shares a
 * stop flag; it ends early once the flag is set. Afterwards it passes the created-sorted query and
 * the count over 1000 to a transaction, then closes both Realm instances and reports success.
 */
package tormevel.id.android.core;

import app.model.DatabaseTask;
import app.model.RemoteConfig;
import app.model.UploadStatus;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.report.SwitchedCallbacks;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.OsResults;
import io.realm.RealmCollectionIterator;

public final class UploadWorker extends Worker {
   public UploadWorker(Context appContext, WorkerParameters workerParams) {
      super(appContext, workerParams);
   }

   @Override
   public final Result doWork() {
      RealmQuery query = ErrorDialogs.createQuery(RemoteConfig.class, "getDefaultInstance(...)");
      UploadStatus[] statuses = UploadStatus.values();
      query.equalTo("statusValue", 1);
      // Sorting by creation time in ascending order handles pending records in the order they were
      // made.
      RealmResults pendingTasks = query.findAll().sort("created", Sort.ASCENDING);
      OsResults.Iterator iterator = new RealmCollectionIterator(pendingTasks);

      while (iterator.hasNext()) {
         RemoteConfig task = (RemoteConfig) iterator.next();
         BooleanRef stop = new BooleanRef();
         Context context = this.getApplicationContext();
         task.fetchBlocking(context, new SwitchedCallbacks(stop, 5));
         if (stop.element) {
            break;
         }
      }

      Realm realm = Realm.getDefaultInstance();
      RealmQuery cleanupQuery = realm.where(RemoteConfig.class);
      cleanupQuery.sort("created", Sort.ASCENDING);
      // number of stored tasks beyond the 1000 most recent ones
      long excess = cleanupQuery.count() - 1000;
      // With 1005 stored records the excess is 5 and is passed to the transaction; at 1000 or
      // fewer records no transaction runs.
      if (excess > 0L) {
         realm.executeTransaction(new DatabaseTask(cleanupQuery, excess));
      }
      realm.close();
      // Closes the Realm that the first query was built on, which is separate from the instance
      // closed just before.
      query.getRealm().close();

      return Result.success();
   }
}
