/*
 * Runs Voucher tasks on a fixed pool of i threads. Its PriorityBlockingQueue orders waiting work
 * through PrioritizedFutureTask.compareTo, which is why submit wraps each runnable first.
 */
package app.concurrent;

import app.presenter.Voucher;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
  public PriorityThreadPoolExecutor(int i, BackgroundThreadFactory backgroundThreadFactory) {
    super(i, i, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), backgroundThreadFactory);
  }

  @Override
  public final Future submit(Runnable runnable) {
    // The cast requires a Voucher; any other Runnable throws ClassCastException.
    PrioritizedFutureTask prioritizedFutureTask =
        new PrioritizedFutureTask((Voucher) runnable);
    execute(prioritizedFutureTask);
    return prioritizedFutureTask;
  }
}
