package app.receiver;

// The measurement service's state: its log and whether it collects data (the default setting
// decides until one is given).
public abstract class AppMeasurementConfig {
    public final AppLogger logger = new AppLogger();

    // null until set: data collection is then on.
    public Boolean defaultCollection;

    public abstract ResultBuilder newBuilder();

    public boolean isCollectionEnabled() {
        return defaultCollection == null || defaultCollection;
    }

    // A part of the service used before it was set up is a fault of the caller.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
