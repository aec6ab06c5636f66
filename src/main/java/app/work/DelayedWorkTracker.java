/*
 * Holds a Scheduler, a Clock and a RunnableScheduler along with an empty map for delayed work; as
 * shown, it only stores them. The static block builds its log tag with WorkManager's Logger
 * prefix.
 */
package app.work;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import androidx.work.impl.Scheduler;



import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler config;
    public final Clock clock;
    public final RunnableScheduler logger;
    public final HashMap delayedWorks;

    static {
        String tag = Logger.tagWithPrefix("DelayedWorkTracker");
        TAG = tag;
    }

    public DelayedWorkTracker(Scheduler config, Clock clock, RunnableScheduler logger) {
        this.config = config;
        this.clock = clock;
        this.logger = logger;
        this.delayedWorks = new HashMap();
    }
}
