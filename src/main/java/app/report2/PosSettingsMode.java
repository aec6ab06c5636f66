package app.report2;

import java.util.Arrays;
import java.util.List;

/** The store's business type, the server's pos_settings.mode (preference posSettingsMode). */
public enum PosSettingsMode {
    FNB(0),
    RETAIL(1);

    public static final List<PosSettingsMode> entries = Arrays.asList(values());

    public final int value;

    PosSettingsMode(int value) {
        this.value = value;
    }
}
