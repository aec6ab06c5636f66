/*
 * Builds the app's shared executors: two priority pools on background-priority threads, one given
 * poolSize and one given 2, plus an executor for the main thread.
 */
package app.concurrent;

public final class ThreadPools {
    public static final int poolSize;
    public final PriorityThreadPoolExecutor cpuExecutor;
    public final PriorityThreadPoolExecutor ioExecutor;
    public final MainThreadExecutor mainExecutor;


    static {
        int processors = Runtime.getRuntime().availableProcessors();
        // With 4 processors this gives 4 × 2 + 1 = 9.
        poolSize = (processors * 2) + 1;
    }

    public ThreadPools() {
        BackgroundThreadFactory backgroundThreadFactory = new BackgroundThreadFactory();
        cpuExecutor = new PriorityThreadPoolExecutor(poolSize, backgroundThreadFactory);
        ioExecutor = new PriorityThreadPoolExecutor(2, backgroundThreadFactory);
        mainExecutor = new MainThreadExecutor(0);
    }
}
