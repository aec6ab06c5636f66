package app.report2;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelScope implements ViewModelComponent, GeneratedComponent {
    public final SavedStateHandle stateHandle;
    public final ServiceProvider providerA;
    public final ServiceProvider providerB;
    public final ServiceProvider providerC;
    public final ServiceProvider providerD;

    /**
     * appComponent is accepted but not kept. Every provider gets this scope, so view models built
     * here share stateHandle.
     */
    public ViewModelScope(AppScope appScope, AppComponent appComponent, SavedStateHandle stateHandle) {
        this.stateHandle = stateHandle;
        this.providerA = new ServiceProvider(appScope, this, 0);
        this.providerB = new ServiceProvider(appScope, this, 1);
        this.providerC = new ServiceProvider(appScope, this, 2);
        this.providerD = new ServiceProvider(appScope, this, 3);
    }
}
