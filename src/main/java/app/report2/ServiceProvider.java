/*
 * Creates one kitchen-display view model, chosen by the kind index fixed at construction;
 * ViewModelScope makes one provider per kind. Kinds 0 and 1 also receive the scope's
 * SavedStateHandle. All four take their repository from AppScope's cached providers, so view
 * models share one SettingsRepository, or the one CheckerRepository.
 */
package app.report2;

import javax.inject.Provider;

import actions.KdsSettingsViewModel;
import app.callbacks.CheckerViewModel;
import app.data.CheckerRepository;
import app.kds.index.IndexViewModel;
import app.ui.OrderListViewModel;

public final class ServiceProvider implements Provider {
    public final AppScope appScope;
    public final ViewModelScope owner;
    public final int kind;

    public ServiceProvider(AppScope appScope, ViewModelScope viewModelScope, int i) {
        this.appScope = appScope;
        this.owner = viewModelScope;
        this.kind = i;
    }

    @Override
    public final Object get() {
        ViewModelScope viewModelScope = this.owner;
        AppScope appScope = this.appScope;
        int i = this.kind;
        // Nothing is cached here: each get returns a new view model.
        if (i == 0) {
            // IndexViewModel(stateHandle, settingsRepository)
            return new IndexViewModel(viewModelScope.stateHandle, (SettingsRepository) appScope.appServiceProvider.get());
        }
        if (i == 1) {
            // OrderListViewModel(stateHandle, settingsRepository)
            return new OrderListViewModel(viewModelScope.stateHandle, (SettingsRepository) appScope.appServiceProvider.get());
        }
        if (i == 2) {
            return new CheckerViewModel((CheckerRepository) appScope.storeProvider.get());
        }
        if (i == 3) {
            return new KdsSettingsViewModel((SettingsRepository) appScope.appServiceProvider.get());
        }
        // A kind outside 0 to 3 throws AssertionError carrying that kind.
        throw new AssertionError(i);
    }
}
