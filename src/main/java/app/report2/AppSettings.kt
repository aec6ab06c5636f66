package app.report2

import android.content.Context
import android.content.SharedPreferences

/** The settings the printer reads, all kept in the app's "preferences" file (ReportPrinter's settings). */
class AppSettings(context: Context) {
    val preferences = SharedPrefs(context)
    val prefs = preferences
    val store = Store(context)
    val preferenceStore = store

    class Store(context: Context) {
        val preferences: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        fun getString(key: String): String = preferences.getString(key, "") ?: ""
    }
}

/** The stored settings that ReportPrinter's repository hands on (the checker copies). */
class AppDatabase(context: Context) {
    val prefs = SharedPrefs(context)
}
