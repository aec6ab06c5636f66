package app.report2

import android.content.Context
import androidx.datastore.preferences.core.edit
import org.json.JSONObject

class SettingsLoader(
    private val context: Context,
    private val settings: JSONObject
) {
    suspend fun run() {
        OrientationSaver(context)
        // All settings go in one edit, so DataStore applies them together.
        Employee.load(OrientationSaver.listener, context).edit { PreferencesWriter(settings).run(it) }
    }
}
