package app.report2;

public final class AppComponent implements R8.a_2, R8.e_2, T8.a_2 {
    public final AppComponent self = this;
    public final AppScope appScope;
    public final U8.c_2 factory;

    public AppComponent(AppScope appScope) {
        this.appScope = appScope;
        // The plain factory is wrapped once and the result kept for all later uses.
        this.factory = U8.a_2.a(new PlainProviderFactory());
    }
}
