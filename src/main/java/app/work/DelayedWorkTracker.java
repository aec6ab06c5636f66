package app.work;

import L2.q_2;

import L2.r_2;

import N2.c_2;

import java.util.HashMap;

/**
 * Holds the config, clock and logger given at construction and its own empty map of delayed works.
 */
public final class DelayedWorkTracker {
    public static final String TAG;
    public final c_2 config;
    public final O7.c_2 clock;
    public final r_2 logger;
    public final HashMap delayedWorks;

    static {
        String tag = q_2.f("DelayedWorkTracker");
        TAG = tag;
    }

    public DelayedWorkTracker(c_2 config, O7.c_2 clock, r_2 logger) {
        this.config = config;
        this.clock = clock;
        this.logger = logger;
        // HashMap is unsynchronized, so concurrent access to this map needs outside locking.
        this.delayedWorks = new HashMap();
    }
}
