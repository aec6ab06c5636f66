package app.login

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tormevel.id.android.activities.auth.LoginActivity
import java.util.Date

/**
 * The OTP screen's resend countdown: until the time stored in OTP_RESEND_TIMEOUT the resend text
 * counts the seconds down and does not take clicks; then it offers the resend.
 */
class LoginLaunchBlock(private val activity: LoginActivity) {
    suspend fun run() {
        val preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val resendText = activity.binding.subtitleText
        while (true) {
            val secondsLeft = (preferences.getLong("OTP_RESEND_TIMEOUT", 0) - Date().time + 999) / 1000
            if (secondsLeft <= 0) {
                resendText.text = "Resend OTP"
                resendText.isEnabled = true
                return
            }
            resendText.text = "Resend OTP in ${secondsLeft}s"
            resendText.isEnabled = false
            delay(1000)
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: LoginActivity) {
            activity.lifecycleScope.launch { LoginLaunchBlock(activity).run() }
        }
    }
}
