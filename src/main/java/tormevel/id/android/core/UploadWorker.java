package tormevel.id.android.core;

import app.model.DatabaseTask;
import app.model.RemoteConfig;
import model.UploadStatus;

import work.ResultCode;
import work.Result;
import work.ErrorDialogs;

import runtime.BooleanRef;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.report.SwitchedCallbacks;

import io.realm.RealmQuery;
import io.realm.X_2;
import io.realm.e_2;
import io.realm.Realm;
import io.realm.internal.t_2;
import io.realm.u_2;

/**
 * Periodic worker that sends pending tasks oldest first, then trims stored tasks down to the
 * newest 1000.
 */
public final class UploadWorker extends Worker {
   public UploadWorker(Context appContext, WorkerParameters workerParams) {
      super(appContext, workerParams);
   }

   @Override
   public final Result doWork() {
      RealmQuery query = ErrorDialogs.createQuery(RemoteConfig.class, "getDefaultInstance(...)");
      UploadStatus[] statuses = UploadStatus.$VALUES;
      // Only tasks whose statusValue is 1 are selected, ordered by created.
      query.g("statusValue", 1);
      X_2 pendingTasks = query.h().x(1, "created");
      t_2 iterator = new u_2(pendingTasks);

      while (iterator.hasNext()) {
         RemoteConfig task = (RemoteConfig) iterator.next();
         BooleanRef stop = new BooleanRef();
         Context context = this.getApplicationContext();
         task.fetchBlocking(context, new SwitchedCallbacks(stop, 5));
         // A callback that sets stop ends the batch. The remaining tasks wait for the next run.
         if (stop.element) {
            break;
         }
      }

      Realm realm = Realm.getDefaultInstance();
      RealmQuery cleanupQuery = realm.where(RemoteConfig.class);
      e_2 baseRealm = cleanupQuery.a;
      baseRealm.d();
      cleanupQuery.w(1, "created");
      baseRealm.d();
      baseRealm.a();
      baseRealm.d();
      // number of stored tasks beyond the 1000 most recent ones
      long excess = cleanupQuery.c(cleanupQuery.b, false).c.m() - 1000;
      // Cleanup runs only when more than 1000 tasks are stored. For example, with 1250 stored,
      // DatabaseTask receives this query and a count of 250.
      if (excess > 0L) {
         realm.M(new DatabaseTask(cleanupQuery, excess));
      }

      // Reports the same result whether or not the uploads succeeded.
      return new Result(ResultCode.EMPTY);
   }
}
