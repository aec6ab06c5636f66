/*
 * Immutable holder of the values an OpenHelperFactory receives when it creates an OpenHelper: the
 * context, the database name, the callback and two boolean flags.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean multiInstance;
    public final boolean allowDataLoss;

    /**
     * Context and callback are checked and throw if null; name is not checked, so it may be null.
     */
    public DatabaseConfiguration(Context context, String name, Callback callback, boolean multiInstance, boolean allowDataLoss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstance = multiInstance;
        this.allowDataLoss = allowDataLoss;
    }
}
