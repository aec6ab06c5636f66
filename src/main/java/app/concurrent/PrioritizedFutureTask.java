/*
 * Wraps a Voucher as a FutureTask that can be ordered against other such tasks, so a priority
 * queue releases higher-priority work first.
 */
package app.concurrent;

import app.presenter.Voucher;

import java.util.concurrent.FutureTask;


public final class PrioritizedFutureTask extends FutureTask implements Comparable {
  public final Voucher task;

  public PrioritizedFutureTask(Voucher task) {
    super(task, null);
    this.task = task;
  }

  @Override
  public final int compareTo(Object obj) {
    PrioritizedFutureTask priorityThread = (PrioritizedFutureTask) obj;
    Voucher runnablePriority = this.task;
    int i = runnablePriority.priority;
    Voucher runnablePriority2 = priorityThread.task;
    int i2 = runnablePriority2.priority;
    if (i == i2) {
      // Equal priorities fall back to ascending sequence, so the lower sequence number runs first.
      return runnablePriority.sequence - runnablePriority2.sequence;
    }
    // Priorities are stored as ordinal + 1, so the higher one sorts first.
    return (i2 - 1) - (i - 1);
  }
}
