/*
 * Activity-level Hilt component holding the app scope and the retained component. It lists the
 * four view model classes that the Hilt view model factory may create and supplies a builder for
 * their view model components.
 */
package app.report2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import actions.KdsSettingsViewModel;
import app.callbacks.CheckerViewModel;
import app.handlers.MultiTypeHandler;
import app.kds.index.IndexViewModel;
import app.ui.OrderListViewModel;

import java.util.Set;

import app.injection.ServiceInjector;

public final class ServiceComponent implements ActivityComponent, GeneratedComponent, ServiceInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppScope appScope;
    public final AppComponent appComponent;

    public ServiceComponent(AppScope appScope, AppComponent appComponent) {
        this.appScope = appScope;
        this.appComponent = appComponent;
    }

    /** The view models that hiltViewModel() in the kitchen display's screens builds here (ViewModelScope's providers 0 to 3). */
    @Override
    public final Set<String> getViewModelKeys() {
        // These names match the keys of ViewModelScope.getHiltViewModelMap, so a class added there
        // also belongs here. Set.of throws if a name is listed twice.
        return Set.of(IndexViewModel.class.getName(), OrderListViewModel.class.getName(), CheckerViewModel.class.getName(), KdsSettingsViewModel.class.getName());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder carrying both components.
        return new MultiTypeHandler(9, this.appScope, this.appComponent);
    }
}
