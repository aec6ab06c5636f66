/*
 * Hilt retained-activity component built around one AppScope. It holds a single
 * RetainedLifecycleImpl, which getActivityRetainedLifecycle returns. Each activityComponentBuilder
 * call creates a new ActivityComponentFactory carrying the same AppScope and this component, so
 * activity components built from it reach the same app-wide providers.
 */
package app.report2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import app.injection.ActivityComponentFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent self = this;
    public final AppScope appScope;
    public final Provider factory;

    public AppComponent(AppScope appScope) {
        this.appScope = appScope;
        // DoubleCheck.provider caches the first value its wrapped factory returns and hands back
        // that same value on every later get.
        this.factory = DoubleCheck.provider(new PlainProviderFactory());
    }

    /**
     * getActivityRetainedLifecycle returns this instance, made once with the component; it does
     * not come from factory.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    /** What KDSActivity's activity component (ServiceComponent) is built by. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; nothing is cached between calls.
        return new ActivityComponentFactory(this.appScope, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }
}
