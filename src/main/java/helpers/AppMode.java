package helpers;

import java.util.Arrays;
import java.util.List;

/** What the terminal runs as; code is the value stored in the preference appMode. */
public enum AppMode {
    POS("pos"),
    KDS("kds");

    public static final List<AppMode> ENTRIES = Arrays.asList(values());

    public final String code;

    AppMode(String code) {
        this.code = code;
    }
}
