/*
 * Gathers unrelated callbacks behind one object whose mode and target are set by the constructor
 * that built it. Each method casts target to the one type it needs (a Parcel, an AtomicLong, a
 * list of constraint controllers, a Uri, a fragment manager, and so on) and throws if target holds
 * another type. Constructors fix mode to 4, 5, 14, 19 or 29 and choose the target, and callers may
 * also replace target because it is a public var. Only logInternalEvent reads mode. writeLong is
 * built on writeByte2 and writeFloat2, so all three need a Parcel target.
 */
package app.dispatch2

import params.ParamSet
import session.FragmentSession
import textrange.TextRangeUtils
import logging.ErrorDialogs
import logging.LogFactory
import state.Empty
import state.StateFactory
import state.TaskResult
import textfield.TextFieldValue
import appcheck.AppCheckProvider
import units.LongBits
import units.PackedUnit
import fragments.ChildFragmentManager
import fragments.PermissionRequest
import app.listener.MemberDataImporter
import app.listener.MemberDetailView
import app.callbacks2.DispatchHandler
import app.callbacks2.MultiRoleHandler
import app.receiver.AppMeasurementConfig
import app.receiver.AppMeasurementHost
import app.receiver.CallbackRunnable
import app.receiver.ConsentTask
import util.ArrayUtils
import util.ListUtils
import app.sync.TaskDispatcher
import app.order.ui.ItemSelectionFragment
import app.constraints.BatteryStateListener
import app.constraints.RequestBuilder
import constraints.ConstraintController
import constraints.NetworkMeteredController
import constraints.NetworkNotRoamingController
import constraints.TypedConstraintController
import constraintlog.ConstraintsTag
import constraintlog.ControllerLabel
import app.handlers.MemberPresenter
import app.handlers.RequestHandler
import core.Trackers
import app.handlers.WorkInfo
import app.firestore.CrashReportController
import settings.AppSettings
import app.shift.ShiftDetailFragment
import messages.ExceptionFactory
import app.report2.ErrorHandler
import app.report2.StoreSessionHelper
import app.dialogs.ConnectionListener
import listeners.ItemCallback
import transport.channel.CallbackSet
import values.ValueCallback
import errors.ErrorCallback
import results.MapResultCallback
import receivers.ActionCallback
import events.EventSink
import app.utils.InstallReferrerUtil
import actions.ActionHandle
import app.dispatch.PostRunnable
import tokens.TokenResult
import flags.FixedFlag
import flags.LoadCallback
import handle.HandleMode
import analytics.EventConnectorImpl
import io.realm.Realm
import tormevel.id.android.activities.LockScreenActivity
import tormevel.id.android.activities.ScanCodeActivity
import tormevel.id.android.activities.auth.LoginActivity
import tormevel.id.android.activities.baseFragment.ShiftIndexFragment
import tormevel.id.android.delivery.DeliveryInfoFragment
import tormevel.id.android.order.modification.OrderModificationActivity
import com.androidnetworking.error.ANError
import com.google.android.gms.common.internal.J_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.internal.GenericIdpActivity
import de.vandermeer.asciitable.AsciiTableException
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong


/** The library roles that R8 merged into MultiCallback (Firebase, App Check, WorkManager constraints, Compose, fragments), kept apart: out of the build. */
abstract class MultiCallbackOther : ErrorCallback, ValueCallback, Continuation<Any?, Any?>, MapResultCallback, ActionCallback, EventSink, SuccessContinuation<Any?, Any?>, ConnectionListener, CallbackSet {
    /**
     * Set once per constructor. logInternalEvent treats 6 as the client side and every other value
     * as the host side.
     */
    @JvmField
    val mode: Int

    /**
     * This is the object that the chosen role acts on. It stays null until a constructor or a
     * caller sets it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Returns an already completed true result when the provider's state is 1. Otherwise it
     * creates a pending state, registers a LoadCallback that holds both that state and this
     * object, and returns the state, whose outcome is left to the callback.
     */
    fun ensureInitialized(): TaskResult {
        val provider = AppCheckProvider.getInstance()
        return if (provider.getState() == 1) {
            FixedFlag(true)
        } else {
            val state = StateFactory.createState(false, Empty.DEFAULT)
            provider.register(LoadCallback(state, this))
            state
        }
    }

    /**
     * Updates the session's selection from the new text value. The handle is then set to Cursor
     * when the resulting range is collapsed and to Selection otherwise. target must be a
     * FragmentSession.
     */
    fun applyCursorSelection(value: TextFieldValue, i: Long, z: Boolean, paramSet: ParamSet) {
        val state: HandleMode
        val range = FragmentSession.updateSelection(this.target as FragmentSession, value, i, z, false, paramSet, false)
        if (TextRangeUtils.isCollapsed(range)) {
            state = HandleMode.Cursor
        } else {
            state = HandleMode.Selection
        }
        (this.target as FragmentSession).setHandleState(state)
    }

    /**
     * On the host side, a null or empty first string only logs an error and nothing is posted; any
     * other first string posts a CallbackRunnable carrying all three arguments to the host's
     * scheduler, so the logging happens later. In mode 6, a non-empty first string throws
     * IllegalStateException. Otherwise the bundle is logged at once through the ConsentTask under
     * the strings auto and _err, stamped with the current time.
     */
    fun logInternalEvent(str1: String?, str2: String?, bundle: Bundle?) {
        if (this.mode != 6) {
            val host = this.target as AppMeasurementHost
            if (TextUtils.isEmpty(str1)) {
                val config = host.config
                // When the host has no config, the error is dropped without any log.
                if (config != null) {
                    val logger = config.logger
                    AppMeasurementConfig.checkInitialized(logger)
                    logger.errorLog.logValue("AppId not known when logging event", str2)
                }
            } else {
                host.scheduler().post(CallbackRunnable(this, str1, str2, bundle))
            }
        } else {
            if (!TextUtils.isEmpty(str1)) {
                throw IllegalStateException("Unexpected call on client side")
            }
            (this.target as ConsentTask).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
        }
    }

    /**
     * Returns false, with a warning, when the package helper can't be obtained or the lookup
     * throws. Otherwise it compares the installed com.android.vending version code against a fixed
     * minimum.
     */
    fun isPlayStoreCompatible(): Boolean {
        val config = this.target as AppMeasurementConfig
        val versionCode: Int
        try {
            val helper = InstallReferrerUtil.from(config.context)
            if (helper == null) {
                val logger = config.logger
                AppMeasurementConfig.checkInitialized(logger)
                logger.warnLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            // Any exception from the lookup or from reading versionCode lands in the catch below
            // and yields false.
            versionCode = helper.getPackageInfo2(128, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = config.logger
            AppMeasurementConfig.checkInitialized(logger)
            logger.warnLog.logValue("Failed to retrieve Play Store version for Install Referrer", e)
            return false
        }
        // A version equal to the minimum counts as compatible.
        return versionCode >= 80837300
    }

    /**
     * Requires target to be a Parcel. writeLong writes its type code through this method.
     */
    fun writeByte2(p0: Byte) {
        (this.target as Parcel).writeByte(p0)
    }

    fun writeFloat2(p0: Float) {
        (this.target as Parcel).writeFloat(p0)
    }

    /**
     * Adds one to the AtomicLong set by the no-argument constructor. The add is atomic, so
     * concurrent callers each count once.
     */
    override fun incrementCounter() {
        (this.target as AtomicLong).getAndAdd(1L)
    }

    // Writes the unit type as 0, 1 or 2, followed by the value when a type is set.
    fun writeLong(j: Long) {
        // Trace: a type equal to 4294967296 writes byte 1 and then the float value, while a zero
        // type writes only byte 0 with no float after it.
        val type = PackedUnit.rawType(j)
        val unspecified = LongBits.isSame(type, 0L)
        var code = 0
        if (!unspecified) {
            if (LongBits.isSame(type, 4294967296L)) {
                code = 1
            } else if (LongBits.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        this.writeByte2(code.toByte())
        // The type is read again here. The float follows only when the type is non-zero.
        if (!LongBits.isSame(PackedUnit.rawType(j), 0L)) {
            this.writeFloat2(PackedUnit.value(j))
        }
    }

    /**
     * Forwards the bundle to the connector under the strings clx and _ae.
     */
    override fun logClxEvent(bundle: Bundle) {
        (this.target as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Both tests on the view and the drawer must pass before the drawer call with true is made and
     * true is returned. Otherwise nothing changes and false is returned.
     */
    override fun openDrawerFor(nvAreaView: View): Boolean {
        val drawer = this.target as DrawerLayout
        if (DrawerLayout.k(nvAreaView) && drawer.g(nvAreaView) != 2) {
            drawer.b(nvAreaView, true)
            return true
        }
        return false
    }

    /**
     * Converts a map of permission name to granted flag into the arrays the fragment callback
     * takes, mapping true to 0 and false to -1, as PackageManager's granted and denied codes. The
     * result then goes to the fragment whose request is first in the manager's queue.
     */
    override fun onPermissionsResult(result: Any?) {
        val map = result as Map<*, *>
        val permissions = (map.keys as Set<String>).toTypedArray()
        val grants = ArrayList(map.values)
        val grantResults = IntArray(grants.size)
        for (i in 0 until grants.size) {
            grantResults[i] = if (grants[i] as Boolean) 0 else -1
        }
        val manager = this.target as ChildFragmentManager
        // pollFirst removes the request even when its fragment is no longer found, so each result
        // uses up exactly one queued request.
        val request = manager.requestQueue.pollFirst() as PermissionRequest?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this)
        } else {
            val fragmentId = request.fragmentId
            val fragment = manager.fragmentStore.findFragment(fragmentId)
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentId)
            } else {
                fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Returns a fresh copy of the target array only when the requested length matches it. For
     * example, a target of length 3 with newArray 3 gives a new three-element copy, while newArray
     * 4 throws AsciiTableException naming both lengths.
     */
    override fun copyColumns(arrayList: LinkedList<Any?>, newArray: Int, extra: Int): IntArray {
        val where = this.target as IntArray
        if (newArray != where.size) {
            throw AsciiTableException(MultiCallback::class.java.simpleName + ": wrong length of columns array", ErrorDialogs.joinMessage(ExceptionFactory.startMessage(newArray, "columns array length must be the same as the columns used to initialize the table, expeced <", "> found <"), (this.target as IntArray).size, ">"))
        } else {
            val empty = IntArray(0)
            val copy = IntArray(where.size)
            System.arraycopy(empty, 0, copy, 0, 0)
            // Because this is a copy, callers may change the result without touching the stored
            // array.
            System.arraycopy(where, 0, copy, 0, where.size)
            return copy
        }
    }

    /**
     * Returns true only when no controller matches. A controller matches when it applies to this
     * work and its isSatisfied check holds on its tracker's current data. All matching controllers
     * are logged together in one debug line.
     */
    fun isConstrained(workInfo: WorkInfo): Boolean {
        val list = this.target as List<*>
        val exprCounter = ArrayList<Any>()
        for (item in list) {
            val constraint = item as ConstraintController<Any?>
            // An empty target list yields true and nothing is logged.
            if (constraint.isConstrained(workInfo) && constraint.isSatisfied(constraint.tracker.getData())) {
                exprCounter.add(constraint)
            }
        }
        if (!exprCounter.isEmpty()) {
            LogFactory.get().debug(ConstraintsTag.TAG, "Work " + workInfo.id + " constrained by " + ListUtils.joinToText(exprCounter, null, null, null, ControllerLabel.INSTANCE, 31))
        }
        return exprCounter.isEmpty()
    }

    /**
     * When the task succeeded, adds the token to the target Uri as a fac= fragment. A token result
     * that carries an error still has its token used, after a warning. A failed task only logs an
     * error, and the Uri is rebuilt unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val i = GenericIdpActivity.N
        val builder = (this.target as Uri).buildUpon()
        if (task.isSuccessful) {
            val result = task.result as TokenResult
            val error: FirebaseException? = result.error
            if (error != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: " + error)
            }
            builder.fragment("fac=" + result.token)
        } else {
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.exception!!.message)
        }
        return builder.build()
    }

    /**
     * Mode 4 passes the action to J_2.j before storing it as target.
     */
    constructor(action: ActionHandle) {
        this.mode = 4
        J_2.j(action)
        this.target = action
    }

    /**
     * Mode 5 stores only the host's config. On this instance, methods that cast target to
     * AppMeasurementHost fail, while isPlayStoreCompatible works.
     */
    constructor(client: AppMeasurementHost) {
        this.mode = 5
        this.target = client.config
    }

    /**
     * Mode 29 starts a counter at zero for incrementCounter.
     */
    constructor() {
        this.mode = 29
        this.target = AtomicLong()
    }

    /**
     * Mode 14 builds the fixed-order list that isConstrained walks: the battery tracker, the
     * battery level tracker, the storage tracker, the network tracker twice, then the not-roaming
     * and metered controllers. The network tracker is captured once and shared by the last four.
     */
    constructor(trackers: Trackers) {
        this.mode = 14
        val networkTracker: BatteryStateListener
        this.target = ArrayUtils.asList(arrayOf<ConstraintController<*>>(
            TypedConstraintController(trackers.batteryTracker as BatteryStateListener, 0),
            TypedConstraintController(trackers.batteryLevelTracker as RequestBuilder),
            TypedConstraintController(trackers.storageTracker as BatteryStateListener, 4),
            TypedConstraintController((trackers.networkTracker as BatteryStateListener).also { networkTracker = it }, 2),
            TypedConstraintController(networkTracker, 3),
            NetworkNotRoamingController(networkTracker),
            NetworkMeteredController(networkTracker)
        ))
    }

    /**
     * Null settings give an already completed null task and send nothing. Otherwise the controller
     * is prepared, cached reports are sent under the app identifier, and reportsReady is completed
     * with null before a completed task is returned.
     */
    override fun then(result: Any?): Task<Any?> {
        val task: Task<Any?>
        val settings = result as AppSettings?
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val handler = this.target as MultiRoleHandler
            CrashReportController.prepare(handler.controller as CrashReportController)
            val controller = handler.controller as CrashReportController
            controller.reportSender.sendReports(controller.appData.identifier, null)
            controller.reportsReady.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    /**
     * Mode 19 wraps the field in a DispatchHandler and stores that handler rather than the
     * EditText itself.
     */
    constructor(p0: EditText) {
        this.mode = 19
        this.target = DispatchHandler(p0)
    }
}
