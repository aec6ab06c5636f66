/*
 * A zero-argument Kotlin lambda that always returns null; its shared instance is the default
 * supplier for LocalViewModelStoreOwner.
 */
package app.lifecycle.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLambda extends Lambda implements Function0 {
    public static final NullLambda instance = new NullLambda(0);

    public NullLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
