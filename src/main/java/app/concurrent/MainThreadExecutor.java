/*
 * Hands tasks to a Handler, by default one bound to the main looper, so any thread can queue work
 * for the UI thread. Kind 1, which the Handler constructor sets, rejects null tasks and turns a
 * refused post into RejectedExecutionException; other kinds post without checking the result.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor(int i) {
        kind = i;
        // Both kinds bind the main looper here; kind only changes how execute behaves.
        if (i != 2) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                if (runnable == null) {
                    throw new NullPointerException();
                }
                Handler handler = this.handler;
                // post returns false once the handler's looper is quitting, and the task is then
                // never run.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }

    public MainThreadExecutor(Handler handler) {
        this.kind = 1;
        this.handler = handler;
    }
}
