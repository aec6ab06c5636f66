package app.receiver;

import android.util.Log;

import java.util.Arrays;

// The measurement service's log, one channel a level.
public final class AppLogger {
    public final Channel error = new Channel(Log.ERROR);

    public final Channel warning = new Channel(Log.WARN);

    public final Channel info = new Channel(Log.INFO);

    // Writes a message, with any values after it, to the "FA" log at its level.
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... values) {
            Log.println(priority, "FA", values.length == 0 ? message : message + " " + Arrays.toString(values));
        }
    }
}
