package app.firestore;

// Runs a wrapped runnable on a continuation thread.
public final class TaskRunnable implements Runnable {
    public final Runnable runnable;

    public TaskRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
