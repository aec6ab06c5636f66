package app.injection;

import app.report2.AppComponent;
import app.report2.AppScope;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the kitchen display's activity-retained component (Hilt's generated builder): AppComponent
 * on the app scope. The holder is not kept: no binding of the component reads it.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppScope appScope;

    public RetainedComponentBuilder(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new AppComponent(this.appScope);
    }
}
