/*
 * Tracks consecutive failed HTTP statuses and blocks requests until a backoff time passes; callers
 * check canRequest before a request and report each status to onStatusCode, both synchronized on
 * the instance.
 */
package app.retry;

import com.google.firebase.installations.Utils;

import app.install.InstallHelpers;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    /**
     * Block applied to statuses other than 2xx, 401, 404, 429 and 5xx.
     */
    public static final long LONG_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Utils throttle;

    /**
     * Reset to 0 by 2xx, 401 or 404; while it is 0, canRequest ignores blockedUntil.
     */
    public int failureCount;
    public long blockedUntil;

    /**
     * All instances share one throttle: the first construction creates
     * InstallHelpers.FIRST_INSTANCE and Utils' instance, later ones reuse them.
     */
    public RetryBackoff() {
        if (InstallHelpers.FIRST_INSTANCE == null) {
            InstallHelpers.FIRST_INSTANCE = new InstallHelpers(1);
        }
        throttle = Utils.getInstance();
    }

    public final synchronized boolean canRequest() {
        if (failureCount == 0) return true;
        return System.currentTimeMillis() > blockedUntil;
    }

    public final synchronized void onStatusCode(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            synchronized (this) { failureCount = 0; }
            return;
        }

        failureCount++;
        long delay;
        synchronized (this) {
            if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                // Exponential backoff with jitter (up to 1s)
                double exp = Math.pow(2, failureCount);
                long jitter = (long) (Math.random() * 1000);
                // Base is 2^failureCount milliseconds plus 0 to 999 ms jitter, capped at 30
                // minutes; a third failure gives 8 ms plus jitter.
                delay = (long) Math.min(exp + jitter, MAX_DELAY_MILLIS);
            } else {
                delay = LONG_DELAY_MILLIS;
            }
        }

        blockedUntil = System.currentTimeMillis() + delay;
    }
}
