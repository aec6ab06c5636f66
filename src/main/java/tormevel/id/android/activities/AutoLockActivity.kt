/*
 * Base activity for screens that track idle time and session age while in the foreground. Each
 * resume may show a styled snackbar warning when the stored login is old, then resets idleTime and
 * starts a fresh Timer running SessionCheckTask every second; onPause cancels that timer. Each
 * user interaction zeroes idleTime and, when online and the daily gate is open, starts a full
 * store sync behind a shared loading dialog that onDestroy dismisses.
 */
package tormevel.id.android.activities

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks2.OrderHandler
import app.cache.disk.TaggedDispatcher
import tormevel.id.android.R
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity
import app.database.SessionCheckTask
import app.dialogs.LoadingDialog2
import androidx.core.content.res.ResourcesCompat
import app.handlers.MultiTypeHandler
import app.listener.ActionClickListener
import okhttp3.OkHttpClient
import org.json.JSONObject
import app.pos.OrderRepository
import app.report2.AppUtils2
import app.report2.AutoLockHolder
import app.report2.HttpClientHolder
import app.report2.OrderSyncManager
import app.report2.StoreSessionHelper
import app.sync.TaskDispatcher
import java.util.Calendar
import java.util.Date
import java.util.Timer

open class AutoLockActivity : AppCompatActivity() {
    /**
     * Created only when null, so repeated interactions reuse one dialog; it is cleared to null
     * only in onDestroy.
     */
    private var loadingDialog: LoadingDialog2? = null

    /** The full sync's loading dialog (private: some screens keep their own loadingDialog), which the sync's answer hides. */
    val syncLoadingDialog: LoadingDialog2?
        get() = loadingDialog
    /**
     * Replaced on every resume because onPause cancels it, and a cancelled Timer cannot schedule
     * new tasks.
     */
    @JvmField
    var timer: Timer? = null
    /**
     * Zeroed on each resume and each user interaction; exposed as a plain field so other classes
     * can read and change it.
     */
    @JvmField
    var idleTime: Long = 0

    public override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null) {
            loadingDialog!!.dismissIfShowing()
            loadingDialog = null
        }
    }

    public override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    public override fun onResume() {
        super.onResume()
        // Logins older than 18 months get a re-login warning, at most once every 24 hours
        val cal2 = Calendar.getInstance()
        val preferences = getSharedPreferences("preferences", MODE_PRIVATE)
        preferences.edit()
        // A missing loginTime reads as 0, the epoch, so 18 months later is long past and the
        // warning is checked at once.
        cal2.timeInMillis = preferences.getLong("loginTime", 0)
        cal2.add(Calendar.MONTH, 18)
        if (Date().after(cal2.time)) {
            val cal3 = Calendar.getInstance()
            val warningPreferences = getSharedPreferences("preferences", MODE_PRIVATE)
            warningPreferences.edit()
            cal3.timeInMillis = warningPreferences.getLong("warningTime", 0)
            // For example, a warningTime of 09:00 makes the warning eligible again only after
            // 09:00 the next day; a missing value allows it immediately.
            cal3.add(Calendar.HOUR, 24)
            if (Date().after(cal3.time)) {
                val snackbar = Snackbar.make(
                    window.decorView.findViewById<View>(android.R.id.content)!!,
                    "Please logout and re-login to renew session.",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction("LOGOUT", ActionClickListener(this, 24))
                snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                snackbar.setTextColor(ContextCompat.getColor(this, R.color.standard_black))
                snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                snackbar.addCallback(AutoLockHolder(this))
                // The cast assumes the snackbar's text view is a TextView, which the font change
                // needs.
                val textView: View = snackbar.view.findViewById(R.id.snackbar_text)!!
                (textView as TextView).typeface =
                    ResourcesCompat.getFont(this, R.font.aktifgrotestd_light)
                snackbar.show()
            }
        }
        idleTime = 0
        timer = Timer()
        // Delay 0 runs the first check immediately, then repeats every 1000 ms until onPause
        // cancels the timer.
        timer!!.schedule(SessionCheckTask(this), 0, 1000)
    }

    final override fun onUserInteraction() {
        idleTime = 0
        val connManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null with no network, so both checks must pass before any sync
        // starts.
        if (connManager.activeNetworkInfo != null) {
            if (connManager.activeNetworkInfo!!.isConnected) {
                // Full sync runs at most once every 1440 minutes while online
                val cal2 = Calendar.getInstance()
                val preferences = getSharedPreferences("preferences", MODE_PRIVATE)
                preferences.edit()
                // A missing key reads as 0, so the first online interaction always triggers the
                // sync.
                cal2.timeInMillis = preferences.getLong("syncEverything:227", 0)
                cal2.add(Calendar.MINUTE, 1440)
                if (Date().after(cal2.time)) {
                    // Keeps any dialog already shown instead of stacking a second one.
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog2(this)
                        loadingDialog!!.show()
                    }
                    val storeCode: String = StoreSessionHelper.getStoreCode(this)
                    val executor = TaskDispatcher(this, 20)
                    // The bill-of-materials response handler gets this wrapper, while the store
                    // sync's OrderHandler gets the bare executor, so both results go through the
                    // same TaskDispatcher.
                    val taskSubmitter = TaggedDispatcher(executor, 2)
                    val jsonObject = JSONObject()
                    val storePreferences = getSharedPreferences("preferences", MODE_PRIVATE)
                    storePreferences.edit()
                    jsonObject.put(
                        "store",
                        storePreferences.getString("storeCode", "")!!
                    )
                    val httpClient: OkHttpClient = HttpClientHolder.client
                    AppUtils2
                        .postOrderingRequest(this, "bill-of-materials/fetch", jsonObject)
                        .getAsJSONObject(MultiTypeHandler(2, this, taskSubmitter))
                    StoreSessionHelper.syncStore(
                        this,
                        OrderHandler(this, storeCode, executor, 22)
                    )
                    // These cleanup calls run on every due sync, right after the requests are
                    // issued.
                    OrderRepository(this).purgeOldOrders()
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    OrderSyncManager(this).cleanupStaleRealtimeData()
                }
            }
        }
    }
}
