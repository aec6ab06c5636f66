package app.report2;

import app.injection.ServiceInjector;

/**
 * Only stores the two graphs passed in and builds no providers of its own.
 */
public final class ServiceComponent implements ServiceInjector, Q8.a_2, Q8.g, T8.a_2 {
    public final AppScope appScope;
    public final AppComponent appComponent;

    public ServiceComponent(AppScope appScope, AppComponent appComponent) {
        this.appScope = appScope;
        this.appComponent = appComponent;
    }
}
