package app.report2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.injection.ServiceInjector;

/**
 * Only stores the two graphs passed in and builds no providers of its own.
 */
public final class ServiceComponent implements ActivityComponent, GeneratedComponent, ServiceInjector {
    public final AppScope appScope;
    public final AppComponent appComponent;

    public ServiceComponent(AppScope appScope, AppComponent appComponent) {
        this.appScope = appScope;
        this.appComponent = appComponent;
    }
}
