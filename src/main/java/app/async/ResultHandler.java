/*
 * Delivers finished ModernAsyncTask results on the looper it was built with, which postResult sets
 * to the main looper. For an uncancelled task that is still the owner's pendingTask, it clears
 * that slot and publishes the value to the owner's LiveData. A task that is only the owner's
 * runningTask just frees that slot and calls finishTask. In every path the task's latch is counted
 * down and status becomes 3.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import app.callbacks3.CallbackOwner;

import java.util.concurrent.CountDownLatch;

public final class ResultHandler extends Handler {
    public ResultHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        AsyncResult result = (AsyncResult) msg.obj;
        ModernAsyncTask asyncTask = result.task;
        switch (msg.what) {
            case 1:
                Object obj = result.data[0];
                // A cancelled task never publishes its value; the else branch only frees the
                // running slot.
                if (!asyncTask.cancelled.get()) {
                    try {
                        CallbackOwner owner = asyncTask.owner;
                        if (owner.pendingTask == asyncTask) {
                            // When the owner is stopped, the value is dropped and pendingTask
                            // stays set to this task.
                            if (!owner.stopped) {
                                SystemClock.uptimeMillis();
                                owner.pendingTask = null;
                                MutableLiveData data = owner.liveData;
                                if (data != null) {
                                    // setValue may only be called on the main thread; postValue
                                    // hands the value to it from any other thread.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        data.setValue(obj);
                                    } else {
                                        data.postValue(obj);
                                    }
                                }
                            }
                        } else if (owner.runningTask == asyncTask) {
                            SystemClock.uptimeMillis();
                            owner.runningTask = null;
                            owner.finishTask();
                        }
                    } finally {
                        // Counted down in finally, so a thread waiting on the latch is released
                        // even if delivery throws.
                        asyncTask.latch.countDown();
                    }
                } else {
                    CountDownLatch countDownLatch = asyncTask.latch;
                    try {
                        CallbackOwner owner2 = asyncTask.owner;
                        if (owner2.runningTask == asyncTask) {
                            SystemClock.uptimeMillis();
                            owner2.runningTask = null;
                            owner2.finishTask();
                        }
                    } finally {
                        countDownLatch.countDown();
                    }
                }
                // Runs after both branches, so a cancelled task is marked finished too.
                asyncTask.status = 3;
                return;
            // Code 2 is accepted and ignored, like any other unknown code.
            case 2:
                return;
            default:
                return;
        }
    }
}
