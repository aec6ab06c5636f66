/*
 * Kotlin one-argument predicate that returns true when the given key is absent from the source
 * bundle's keys. Both kind branches run the same test, so kind never changes the result. The
 * argument must be a String, and a null key throws from the parameter check.
 */
package app.navigation2;

import androidx.annotation.NonNull;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotContainedPredicate extends Lambda implements Function1 {

    public final int kind;
    public final Bundle source;

    public NotContainedPredicate(final Bundle source, final int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull final Object obj) {
        switch (kind) {
            case 0:
            {
                final String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                return !source.keySet().contains(key);
            }
            default:
            {
                final String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                return !source.keySet().contains(key);
            }
        }
    }
}
