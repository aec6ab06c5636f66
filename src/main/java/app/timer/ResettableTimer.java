package app.timer;

import android.os.SystemClock;

// A timer that runs from its last restart.
public final class ResettableTimer {
    public boolean running;

    public long startedAt;

    public void restart() {
        running = true;
        startedAt = SystemClock.elapsedRealtime();
    }
}
