package actions

import kotlinx.coroutines.CoroutineScope
import prefs.FlagPreferenceUpdate
import prefs.SettingsDataStore
import prefs.dataStoreOf

/**
 * Stores the given flag value in the settings data store.
 */
class FlagUpdateCoroutine(
    private val vm: KdsSettingsViewModel,
    private val targetState: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The store is looked up through the settings delegate with the repository's context each
        // time this runs.
        val store = dataStoreOf(SettingsDataStore.delegate, vm.repository.context)
        val update = FlagPreferenceUpdate(targetState, null)
        val edit = Q1.f_2(update, null)
        (store as O7.c_2).i(edit)
    }
}
