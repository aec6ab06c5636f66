package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How checker tickets group their items (preference checkerPrintingOption): all the items in one
 * list, or under their product's category (the default, also for a code that matches none).
 */
public enum CheckerPrintingOption {
    ALL_ITEMS(1),
    GROUPED_BY_CATEGORY(0);

    public static final EnumEntries<CheckerPrintingOption> entries = EnumEntriesKt.enumEntries(values());

    public final int code;

    CheckerPrintingOption(int code) {
        this.code = code;
    }
}
