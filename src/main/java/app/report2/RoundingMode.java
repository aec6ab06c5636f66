package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How the store rounds an amount due (setting "rounding", by id). */
public enum RoundingMode {
    TO_NEAREST_INTEGER(0);

    public static final EnumEntries<RoundingMode> entries = EnumEntriesKt.enumEntries(values());
    public final int id;

    RoundingMode(int id) {
        this.id = id;
    }

    public final double round(double amount) {
        return (double) Math.round(amount);
    }
}
