/*
 * Stateless zero-argument function shared through its single instance. Invoking it always throws
 * IllegalStateException, reporting that LocalLifecycleOwner is not present.
 */
package compose.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingLifecycleOwnerProvider extends Lambda implements Function0 {
    public static final MissingLifecycleOwnerProvider instance = new MissingLifecycleOwnerProvider(0);

    public MissingLifecycleOwnerProvider(int i) {
        super(i);
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
