/*
 * Exposes the repository's qmsModeFlow as the kdsEnabled StateFlow. The flow is built once in the
 * constructor by passing that flow, the ViewModel's own coroutine scope and Boolean false to
 * ServerUrls.runWithTimeout.
 */
package actions;

import app.report2.ServerUrls;
import app.report2.SettingsRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class KdsSettingsViewModel extends ViewModel {
    public final SettingsRepository kdsSettings;
    public final StateFlow<Boolean> kdsEnabled;
    public KdsSettingsViewModel(SettingsRepository kdsSettings) {
        // A null repository fails here with NullPointerException, before any flow is built.
        Intrinsics.checkNotNullParameter(kdsSettings, "kdsSettings");
        this.kdsSettings = kdsSettings;

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        Boolean bool = Boolean.FALSE;

         StateFlow kdsEnabledFlow;
         SettingsRepository settingsRepository;
        settingsRepository = this.kdsSettings;
        kdsEnabledFlow = ServerUrls.runWithTimeout(settingsRepository.qmsModeFlow, viewModelScope, bool);
        this.kdsEnabled = kdsEnabledFlow;
    }
}
