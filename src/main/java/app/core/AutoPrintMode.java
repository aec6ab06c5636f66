package app.core;

/** When checker tickets print by themselves at checkout; raw is the stored setting. */
public enum AutoPrintMode {
    NEVER(0),
    ON_EVERY_PAYMENT(1);

    public final int raw;

    AutoPrintMode(int raw) {
        this.raw = raw;
    }
}
