package app.report2;

import android.content.Context;

/**
 * Opens its own SharedPrefs over the shared "preferences" file when constructed.
 */
public final class PreferencesHolder {
    public final SharedPrefs preferences;

    public PreferencesHolder(Context context) {
        T9.k.f(context, "context");
        this.preferences = new SharedPrefs(context);
    }
}
