/*
 * Wraps the app's private preferences file named "preferences". Reads go through prefs. The put
 * methods write through one Editor made in the constructor and commit synchronously, while remove
 * uses a fresh editor and applies in the background.
 */
package app.report2;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefs {
    public final SharedPreferences prefs;
    /** The same preferences under the name most callers read. */
    public final SharedPreferences sharedPreferences;
    /**
     * Shared by every put call; each commit saves all changes made through this editor so far.
     */
    public final SharedPreferences.Editor editor;

    public SharedPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;
        this.editor = prefs.edit();
    }

    public final void remove(String str) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs.edit().remove(str).apply();
    }

    public final String getString(String str) {
        // An absent key reads as "", so callers get an empty string rather than null.
        String string = prefs.getString(str, "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final void putInt(int i, String str) {
        editor.putInt(str, i);
        // commit writes synchronously, so the value is saved when putInt returns.
        editor.commit();
    }

    public final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        editor.putString(str, str2);
        editor.commit();
    }

    public final void putBoolean(String str, boolean z) {
        editor.putBoolean(str, z);
        editor.commit();
    }
}
