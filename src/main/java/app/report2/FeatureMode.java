package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** A feature setting read by its preference key: off, or on. */
public enum FeatureMode {
    DISABLED(0),
    ENABLED(1);

    public static final EnumEntries<FeatureMode> entries = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int code;

    FeatureMode(int value) {
        this.value = value;
        this.code = value;
    }
}
