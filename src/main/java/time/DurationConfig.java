package time;

// How Duration checks its values: 0 means no extra checks.
public final class DurationConfig {
    public static int mode = 0;

    private DurationConfig() {
    }
}
