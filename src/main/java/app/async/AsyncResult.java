package app.async;

// A task's result on its way to the main thread.
public final class AsyncResult {
    public final ModernAsyncTask task;

    public final Object[] data;

    public AsyncResult(ModernAsyncTask task, Object... data) {
        this.task = task;
        this.data = data;
    }
}
