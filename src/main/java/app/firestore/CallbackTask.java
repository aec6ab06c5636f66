/*
 * Defers a timestamped key onto a background worker and then records it in the current crash log.
 * A kind-0 run submits a kind-1 copy of itself to the owner's background executor. That kind-1 run
 * writes the entry unless the crash controller's exception handler is busy.
 */
package app.firestore;

import app.metadata.LogStore;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final SyncSession owner;
    public final long timeMillis;
    public final String key;

    public CallbackTask(SyncSession owner, long timeMillis, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timeMillis = timeMillis;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // hand the write over to the background worker
                SyncSession session = this.owner;
                // The copy keeps the same owner, time and key; only kind changes, so the write
                // itself runs on the background thread.
                session.workers.background.submit(new CallbackTask(session, this.timeMillis, this.key, 1));
                return;
            default:
                CrashReportController crash = this.owner.controller;
                ExceptionHandler timeout = crash.exceptionHandler;
                // A missing handler counts as idle, so the entry is still written.
                if (timeout == null || !timeout.handling.get()) {
                    ((LogStore) crash.logManager.currentLog).writeEntry(this.timeMillis, this.key);
                }
                return;
        }
    }
}
