package actions;

import app.report2.ServerUrls;
import app.report2.SettingsRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

import ga.I_2;

import kotlin.jvm.internal.Intrinsics;

public final class KdsSettingsViewModel extends ViewModel {
    public final SettingsRepository kdsSettings;
    public final I_2 kdsEnabled;
    public KdsSettingsViewModel(SettingsRepository kdsSettings) {
        // A null repository is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(kdsSettings, "kdsSettings");
        this.kdsSettings = kdsSettings;

        g2.a_2 viewModelScope = X_2.k(this);
        Boolean bool = Boolean.FALSE;

         I_2 kdsEnabledFlow;
         SettingsRepository settingsRepository;
        settingsRepository = this.kdsSettings;
        // kdsEnabled is built from qmsModeFlow, not a KDS-specific flow, within this view model's
        // scope, with Boolean.FALSE passed alongside.
        kdsEnabledFlow = ServerUrls.runWithTimeout(settingsRepository.qmsModeFlow, viewModelScope, bool);
        this.kdsEnabled = kdsEnabledFlow;
    }
}
