package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import helpers.AppMode
import tormevel.id.android.activities.MainActivity

/**
 * The lock screen's answer to the KDS settings' "POS Mode" entry (kind 1): once an employee allowed it,
 * the terminal runs as a POS again, from the main screen.
 */
class ResultCallback(private val context: Context, private val kind: Int) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (kind == 1 && result.resultCode == Activity.RESULT_OK) {
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("appMode", AppMode.POS.code).commit()
            context.startActivity(Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
