package app.presenter;

/**
 * A queued run of the networking executors (app.concurrent.PriorityThreadPoolExecutor): its work, its priority
 * (stored as ordinal + 1) and its sequence number, by which PrioritizedFutureTask orders the queue.
 */
public final class Voucher implements Runnable {
    public final Runnable work;
    public final int priority;
    public final int sequence;

    public Voucher(Runnable work, int priority, int sequence) {
        this.work = work;
        this.priority = priority;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        work.run();
    }
}
