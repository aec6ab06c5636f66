/*
 * Removes the stored employee code from the "preferences" shared preferences, then starts
 * LockScreenActivity for a result with its request code. Both branches take the same steps, and
 * the host must be an Activity.
 */
package actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import tormevel.id.android.activities.LockScreenActivity

class LogoutRedirect(
    private val host: Context,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                val activity = host as Activity
                val prefs = activity.getBaseContext().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the lock screen started next already reads no employee code.
                prefs.edit().remove("employeeCode").apply()
                activity.startActivityForResult(Intent(activity, LockScreenActivity::class.java), LockScreenActivity.REQUEST_CODE)
            }
            else -> {
                val activity = host as Activity
                val prefs = activity.getBaseContext().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                prefs.edit().remove("employeeCode").apply()
                activity.startActivityForResult(Intent(activity, LockScreenActivity::class.java), LockScreenActivity.REQUEST_CODE)
            }
        }
    }
}
