/*
 * Application-wide component holding StoreSessionHelper, CallbackDispatcher and two cached
 * repository providers built from AppServiceProvider: id 0 yields the SettingsRepository and id 1
 * the CheckerRepository. retainedComponentBuilder passes this scope down, so retained, activity
 * and view model components all draw on these same providers.
 */
package app.report2;

import app.concurrent.CallbackDispatcher;

import app.injection.RetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppScope implements AppInjector, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final AppScope self = this;
    public final StoreSessionHelper appComponent;
    public final CallbackDispatcher application;
    public final Provider appServiceProvider;   // SettingsRepository
    public final Provider storeProvider;  // CheckerRepository

    public AppScope(StoreSessionHelper appComponent, CallbackDispatcher application) {
        this.appComponent = appComponent;
        this.application = application;
        // DoubleCheck makes each provider build its repository on the first get and return that
        // one instance afterwards; the id picks the branch of AppServiceProvider.get that runs.
        this.appServiceProvider = DoubleCheck.provider(new AppServiceProvider(this, 0));
        this.storeProvider = DoubleCheck.provider(new AppServiceProvider(this, 1));
    }

    /** What KDSActivity's retained component (AppComponent) is built by. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder holding this scope.
        return new RetainedComponentBuilder(this);
    }
}
