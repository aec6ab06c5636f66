package helpers;

// Outlined arithmetic helpers.
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    // base + t * (to - from): the point a fraction t of the way from `from` to `to`, offset from base.
    public static float lerp(float to, float from, float t, float base) {
        return base + t * (to - from);
    }
}
