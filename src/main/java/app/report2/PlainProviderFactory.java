package app.report2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class PlainProviderFactory implements Provider {
    @Override
    public final Object get() {
        // Every get builds a new RetainedLifecycleImpl instance, and nothing is cached here.
        return new RetainedLifecycleImpl();
    }
}
