package transport.channel;

import app.concurrent.CallbackDispatcher;
import app.report2.AppScope;
import app.report2.StoreSessionHelper;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * One class serves several roles; kind picks the branch. Kind 2 supplies App's singleton
 * component, with the application as its context module.
 */
public final class ContentInfoWrapper implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public ContentInfoWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 2) {
            return new AppScope(new StoreSessionHelper(), new CallbackDispatcher(this.target, 2));
        }
        throw new AssertionError(this.kind);
    }
}
