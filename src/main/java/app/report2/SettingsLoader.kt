/*
 * Writes values from a JSON object into the DataStore for SettingsRepository.settingsStore, with
 * OrientationSaver applying them inside a single edit call.
 */
package app.report2

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import org.json.JSONObject

class SettingsLoader(
    private val context: Context,
    private val settings: JSONObject
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        SettingsStore.loadDataStore(SettingsRepository.settingsStore, context).edit(OrientationSaver(settings, null) as suspend (MutablePreferences) -> Unit)
    }
}
