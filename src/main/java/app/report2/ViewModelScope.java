/*
 * Per-view-model Hilt component built with one SavedStateHandle. It creates four ServiceProviders,
 * indexes 0 to 3, that share that handle, and getHiltViewModelMap exposes them under the view
 * model class names for HiltViewModelFactory. The assisted map is always empty.
 */
package app.report2;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import actions.KdsSettingsViewModel;
import app.callbacks.CheckerViewModel;
import app.kds.index.IndexViewModel;
import app.ui.OrderListViewModel;

import java.util.Map;
import javax.inject.Provider;

public final class ViewModelScope implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final SavedStateHandle stateHandle;
    public final ServiceProvider providerA;
    public final ServiceProvider providerB;
    public final ServiceProvider providerC;
    public final ServiceProvider providerD;

    public ViewModelScope(AppScope appScope, AppComponent appComponent, SavedStateHandle stateHandle) {
        this.stateHandle = stateHandle;
        // These providers are not DoubleCheck-wrapped, so each get builds a new view model. The
        // index picks the class in ServiceProvider.get.
        this.providerA = new ServiceProvider(appScope, this, 0);
        this.providerB = new ServiceProvider(appScope, this, 1);
        this.providerC = new ServiceProvider(appScope, this, 2);
        this.providerD = new ServiceProvider(appScope, this, 3);
    }

    /** Each view model of the kitchen display under its class name, as HiltViewModelFactory looks it up. */
    @Override
    public final Map getHiltViewModelMap() {
        // Map.of builds a new immutable map on each call and throws on a repeated key. Each name
        // must pair with the provider whose index builds that class: IndexViewModel 0,
        // OrderListViewModel 1, CheckerViewModel 2 and KdsSettingsViewModel 3.
        return Map.of(IndexViewModel.class.getName(), providerA, OrderListViewModel.class.getName(), providerB,
                CheckerViewModel.class.getName(), providerC, KdsSettingsViewModel.class.getName(), providerD);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Map.of();
    }
}
