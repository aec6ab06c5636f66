package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How checker tickets group their items (preference checkerPrintingOption). */
public enum CheckerPrintingOption {
    GROUPED_BY_CATEGORY(0);

    public static final EnumEntries<CheckerPrintingOption> entries = EnumEntriesKt.enumEntries(values());

    public final int code;

    CheckerPrintingOption(int code) {
        this.code = code;
    }
}
