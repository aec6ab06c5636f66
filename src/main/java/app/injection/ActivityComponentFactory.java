/*
 * Hands out the activity component for an activity. The builder holds the app scope and app
 * component it was made with and takes the activity without keeping it. Each build wraps those
 * same two graphs in a new ServiceComponent.
 */
package app.injection;

import android.app.Activity;

import app.report2.AppComponent;
import app.report2.AppScope;
import app.report2.ServiceComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds KDSActivity's activity component (Hilt's generated builder): ServiceComponent on the two graphs. */
public final class ActivityComponentFactory implements ActivityComponentBuilder {
    public final AppScope appScope;
    public final AppComponent appComponent;

    public ActivityComponentFactory(AppScope appScope, AppComponent appComponent) {
        this.appScope = appScope;
        this.appComponent = appComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // The activity is not stored; the built component depends only on the two graphs.
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new ServiceComponent(this.appScope, this.appComponent);
    }
}
