package time;

import java.util.concurrent.TimeUnit;

// The units a Duration converts between, each on its java.util.concurrent TimeUnit.
public enum Continuation2 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    Continuation2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
