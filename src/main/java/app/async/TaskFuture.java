/*
 * Connects a ModernAsyncTask's WorkerCallable to FutureTask completion. When the future finishes,
 * done() reads the outcome with get(). It posts the value, or null on cancellation, through the
 * task unless taskInvoked is already set. Worker failures surface as a RuntimeException thrown
 * from done().
 */
package app.async;

import android.util.Log;

import app.workers.WorkerCallable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
   public final ModernAsyncTask asyncTask;

   public TaskFuture(ModernAsyncTask task, WorkerCallable worker) {
      super(worker);
      this.asyncTask = task;
   }

   @Override
   public final void done() {
      ModernAsyncTask task = this.asyncTask;
      try {
         Object result = this.get();
         // taskInvoked gates posting. Once it is set, done() posts nothing, in both the normal
         // path and the cancel path.
         if (!task.taskInvoked.get()) {
            task.postResult(result);
         }
      } catch (InterruptedException e) {
         Log.w("AsyncTask", e);
      } catch (ExecutionException e) {
         // Rethrows the worker's own exception as the cause, on whichever thread completed the
         // future.
         throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
      } catch (CancellationException e) {
         // Posting null on cancellation still reaches ResultHandler, which counts down the latch
         // and sets the status.
         if (!task.taskInvoked.get()) {
            task.postResult(null);
         }
      } catch (Throwable e) {
         throw new RuntimeException("An error occurred while executing doInBackground()", e);
      }
   }
}
