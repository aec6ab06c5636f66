package app.report2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent implements ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent self = this;
    public final AppScope appScope;
    public final Provider factory;

    public AppComponent(AppScope appScope) {
        this.appScope = appScope;
        // The plain factory is wrapped once and the result kept for all later uses.
        this.factory = DoubleCheck.provider(new PlainProviderFactory());
    }
}
