package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** When the app asks to print a checker ticket (preference promptToPrintChecker). */
public enum CheckerPrintMode {
    NEVER(0);

    public static final EnumEntries<CheckerPrintMode> entries = EnumEntriesKt.enumEntries(values());

    public final int code;

    CheckerPrintMode(int code) {
        this.code = code;
    }
}
