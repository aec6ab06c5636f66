package app.api

import android.content.Context
import android.provider.Settings
import app.model.Cart
import app.report2.AppUtils2
import app.report2.ErrorDialogs
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import io.realm.Realm
import org.json.JSONObject
import java.util.Date

/** Calls of the ordering back end that close the till's work. */
object ApiHelper {

    /**
     * Ends the open shift (the one named by "CurrentShift") with the counted cash: the shift is
     * closed here, the counted cash becomes the terminal's cash position and no shift is current
     * any more; then the back end is told, and [onDone] runs on its answer.
     */
    @JvmStatic
    fun endShift(context: Context, employeeCode: String, amount: Int, onDone: () -> Unit) =
        endShift(context, employeeCode, amount, object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                onDone()
            }

            override fun onError(anError: ANError) {
                ErrorDialogs.showError(context, anError)
            }
        })

    /** The same, with the back end's answer told to [callback] (the shift screen's, which reloads or shows the error). */
    @JvmStatic
    fun endShift(context: Context, employeeCode: String, amount: Int, callback: JSONObjectRequestListener) {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val shiftCode = prefs.getString("CurrentShift", "") ?: ""
        val json = JSONObject()
        json.put("employee", employeeCode)
        json.put("terminal", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        json.put("code", shiftCode)
        json.put("ending_cash_position", amount)
        json.put("ended_at", System.currentTimeMillis() / 1000)
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            val shift = it.where(Cart::class.java).equalTo("code", shiftCode).findFirst()
            if (shift != null) {
                shift.modifiedAt = Date()
                shift.label = employeeCode
                shift.stampsEarned = amount
            }
        }
        realm.close()
        prefs.edit().putInt("cashPosition", amount).remove("CurrentShift").commit()
        AppUtils2.postOrderingJson(context, "shifts/end", json).getAsJSONObject(callback)
    }
}
