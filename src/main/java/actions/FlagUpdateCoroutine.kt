/*
 * Loads the settings DataStore with the view model's context and writes the given boolean under
 * the QMS mode key; ActionLambda case 0 launches it with the toggled value.
 */
package actions

import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.report2.SettingsRepository
import app.report2.SettingsStore

/**
 * Stores the given flag value in the settings data store.
 */
class FlagUpdateCoroutine(
    private val vm: KdsSettingsViewModel,
    private val targetState: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = SettingsStore.loadDataStore(SettingsRepository.settingsStore, vm.kdsSettings.context)
        store.edit { it[SettingsRepository.qmsModeKey] = targetState }
    }
}
