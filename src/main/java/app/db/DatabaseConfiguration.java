package app.db;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.storage.m_2;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final m_2 callback;
    public final boolean multiInstance;
    public final boolean allowDataLoss;

    /**
     * Context and callback must be non-null; name may be null, and both flags are stored as given.
     */
    public DatabaseConfiguration(Context context, String name, m_2 callback, boolean multiInstance, boolean allowDataLoss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstance = multiInstance;
        this.allowDataLoss = allowDataLoss;
    }
}
