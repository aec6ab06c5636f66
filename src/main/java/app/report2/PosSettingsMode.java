package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The store's business type, the server's pos_settings.mode (preference posSettingsMode). */
public enum PosSettingsMode {
    FNB(0),
    RETAIL(1);

    public static final EnumEntries<PosSettingsMode> entries = EnumEntriesKt.enumEntries(values());

    public final int value;

    PosSettingsMode(int value) {
        this.value = value;
    }
}
