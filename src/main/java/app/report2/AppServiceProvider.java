/*
 * Builds one of the two app-scoped repositories, chosen by the id fixed at construction, from the
 * App held in the scope's CallbackDispatcher target.
 */
package app.report2;

import app.data.CheckerRepository;
import tormevel.id.android.core.App;

import javax.inject.Provider;

public final class AppServiceProvider implements Provider {
    public final AppScope appScope;
    public final int id;

    public AppServiceProvider(AppScope appScope, int i) {
        this.appScope = appScope;
        this.id = i;
    }

    @Override
    public final Object get() {
        AppScope appScope = this.appScope;
        int i = this.id;
        if (i == 0) {
            StoreSessionHelper storeSessionHelper = appScope.appComponent;
            // target is cast to App, so a value of another type there throws ClassCastException.
            App applicationProvider = (App) appScope.application.target;
            // A null target fails at once with NullPointerException instead of passing null into
            // the repository.
            if (applicationProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // getClass throws NullPointerException when the scope's StoreSessionHelper is null;
            // the helper is not passed to the repository.
            storeSessionHelper.getClass();
            return new SettingsRepository(applicationProvider);
        }
        // Any id other than 0 or 1 throws AssertionError carrying that id.
        if (i != 1) {
            throw new AssertionError(i);
        }
        StoreSessionHelper storeSessionHelper2 = appScope.appComponent;
        App applicationProvider2 = (App) appScope.application.target;
        if (applicationProvider2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        storeSessionHelper2.getClass();
        return new CheckerRepository(applicationProvider2);
    }
}
