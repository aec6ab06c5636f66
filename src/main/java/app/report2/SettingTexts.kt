package app.report2

import android.content.Context

/** Stores the address typed on the settings screen as the EDC terminal's IP address. */
fun saveSettingText(text: String, context: Context) {
    context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("IPAddress", text).commit()
}
