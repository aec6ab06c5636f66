package app.workers;

import java.util.concurrent.Callable;

import app.async.ModernAsyncTask;

// The background step of a task (kind 4: a ModernAsyncTask's load), handing its result on.
public final class WorkerCallable implements Callable<Object> {
    public final Object target;

    public final int kind;

    public WorkerCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ModernAsyncTask task = (ModernAsyncTask) target;
        task.taskInvoked.set(true);
        Object result = task.owner.loadInBackground();
        task.postResult(result);
        return result;
    }
}
