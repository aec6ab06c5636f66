/*
 * Holds a SharedPrefs opened on the given context, which must not be null.
 */
package app.report2;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {
    public final SharedPrefs preferences;

    public PreferencesHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = new SharedPrefs(context);
    }
}
