package app.report2;

import app.concurrent.CallbackDispatcher;

public final class AppScope implements AppInjector, R8.c_2, T8.a_2 {
    public final AppScope self = this;
    public final StoreSessionHelper appComponent;
    public final CallbackDispatcher application;
    public final U8.c_2 appServiceProvider;   // SettingsRepository
    public final U8.c_2 storeProvider;  // CheckerRepository

    public AppScope(StoreSessionHelper appComponent, CallbackDispatcher application) {
        this.appComponent = appComponent;
        this.application = application;
        // Each provider is wrapped once here. Ids 0 and 1 pick which repository AppServiceProvider
        // builds.
        this.appServiceProvider = U8.a_2.a(new AppServiceProvider(this, 0));
        this.storeProvider = U8.a_2.a(new AppServiceProvider(this, 1));
    }
}
