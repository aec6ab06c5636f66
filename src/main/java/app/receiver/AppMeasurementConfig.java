package app.receiver;

// The measurement service's configuration: it hands out the builders of its results.
public abstract class AppMeasurementConfig {
    public abstract ResultBuilder newBuilder();
}
