package app.callbacks3;

import androidx.lifecycle.MutableLiveData;

import app.async.ModernAsyncTask;

// A loader that loads in the background: the task whose result it waits for, the one still
// running after a cancel, and where a delivered result goes.
public abstract class CallbackOwner {
    public volatile ModernAsyncTask pendingTask;

    public volatile ModernAsyncTask runningTask;

    public boolean stopped;

    public MutableLiveData liveData;

    // Runs on a worker thread; the result is delivered on the main thread.
    public abstract Object loadInBackground();

    // Called once a cancelled task has finished: starts the load again if one is waiting.
    public void finishTask() {
        if (runningTask == null && pendingTask != null) {
            ModernAsyncTask.defaultExecutor.execute(pendingTask.future);
        }
    }
}
