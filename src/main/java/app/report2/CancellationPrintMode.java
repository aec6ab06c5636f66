package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** When a ticket is printed on item cancellation (preference printOnItemCancellation). */
public enum CancellationPrintMode {
    NEVER(0);

    public static final EnumEntries<CancellationPrintMode> entries = EnumEntriesKt.enumEntries(values());

    public final int code;

    CancellationPrintMode(int code) {
        this.code = code;
    }
}
