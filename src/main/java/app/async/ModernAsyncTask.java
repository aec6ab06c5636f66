/*
 * Runs background work for a CallbackOwner and hands the result back on the main thread. A
 * TaskFuture wraps the WorkerCallable, and when the future completes, its done() calls postResult.
 * postResult sends an AsyncResult to a ResultHandler bound to the main looper. That handler
 * publishes or drops the value, counts down latch and sets status to 3. The thread pool,
 * defaultExecutor and the lazily created handler are static, so every instance shares them.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import app.callbacks3.CallbackOwner;
import app.workers.WorkerCallable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModernAsyncTask implements Runnable {
    /**
     * Created on the first postResult and reused afterwards, always under the class lock.
     */
    public static ResultHandler mainHandler;
    public static volatile ThreadPoolExecutor defaultExecutor;
    public static final ThreadPoolExecutor poolExecutor;
    public volatile int status;
    public final CallbackOwner owner;
    public final TaskFuture future;
    public final CountDownLatch latch;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final WorkerCallable worker = new WorkerCallable(this, 4);

    static  {
        ThreadFactory threadFactory = new NamedThreadFactory(0);
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(10);
        // With a queue of capacity 10, the pool keeps 5 core threads and queues up to 10 waiting
        // tasks, then adds threads up to 128. Extra idle threads exit after 1 second. When all 128
        // threads are busy and the queue is full, ThreadPoolExecutor's default policy rejects the
        // task.
        poolExecutor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, linkedBlockingQueue, threadFactory);
        defaultExecutor = poolExecutor;
    }

    public ModernAsyncTask(CallbackOwner dest) {
        this.owner = dest;
        // 1 marks a task not yet delivered; ResultHandler sets 3 after handling its result.
        this.status = 1;
        this.future = new TaskFuture(this, this.worker);
        this.latch = new CountDownLatch(1);
    }

    public void postResult(Object obj) {
        Handler handler;
        // The class lock keeps two worker threads posting at once from each creating its own
        // handler.
        synchronized (ModernAsyncTask.class) {
            if (mainHandler == null) {
                mainHandler = new ResultHandler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Code 1 is the only message code ResultHandler acts on.
        handler.obtainMessage(1, new AsyncResult(this, obj)).sendToTarget();
    }

    @Override
    public void run() {
        this.owner.finishTask();
    }
}
