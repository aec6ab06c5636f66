package prefs;

import android.content.Context;

/** Reads one preference. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The string stored under key in the named preferences file, or defaultValue. */
    public static String getPreferenceString(Context context, String name, int mode, String key, String defaultValue) {
        return context.getSharedPreferences(name, mode).getString(key, defaultValue);
    }
}
