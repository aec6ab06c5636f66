/*
 * Acts as one listener for several callback interfaces: JSON network replies, error reports,
 * completion callbacks and barcode detections. Each callback branches on the integer mode fixed at
 * construction and casts the untyped target to the screen or presenter that mode expects, so a
 * mismatched pair throws ClassCastException. Results are forwarded to the target's own methods,
 * and barcode hits are posted onto a view.
 */
package app.dispatch2

import app.report2.ErrorDialogs
import app.dialogs.ItemCallback
import app.dialogs.CashPositionCallback
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import app.listener.MemberDataImporter
import app.listener.MemberDetailView
import app.sync.TaskDispatcher
import app.order.ui.ItemSelectionFragment
import app.handlers.MemberPresenter
import app.handlers.RequestHandler
import app.shift.ShiftDetailFragment
import app.report2.ErrorHandler
import app.report2.StoreSessionHelper
import app.dispatch.PostRunnable
import io.realm.Realm
import tormevel.id.android.activities.LockScreenActivity
import tormevel.id.android.activities.ScanCodeActivity
import tormevel.id.android.activities.auth.LoginActivity
import tormevel.id.android.activities.baseFragment.ShiftIndexFragment
import tormevel.id.android.delivery.DeliveryInfoFragment
import tormevel.id.android.order.modification.OrderModificationActivity
import com.androidnetworking.error.ANError
import android.util.SparseArray
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONObject

/** Shared callback; [mode] selects which behaviour each callback runs. */
class MultiCallback : JSONObjectRequestListener, ErrorHandler, ItemCallback, CashPositionCallback, Detector.Processor<Barcode> {
    /**
     * Assigned once by either constructor and never changed, so one instance keeps a single
     * behaviour.
     */
    @JvmField
    val mode: Int

    /**
     * Every callback casts this without a null check, so it must be set before any callback fires.
     */
    @JvmField
    var target: Any? = null

    constructor(mode: Int) {
        this.mode = mode
    }

    override fun onSuccess() {
        // Ignores mode: target is always treated as a LoginActivity here.
        val activity = this.target as LoginActivity
        StoreSessionHelper.fetchRemoteConfig(activity, TaskDispatcher(activity, 24))
    }

    override fun onDone() {
        // Mode 11 refreshes an order modification screen, 12 refreshes the item selection
        // fragment, and any other mode rebinds a shift detail fragment and refreshes its parent.
        if (this.mode != 11) {
            if (this.mode != 12) {
                // The parent fragment must be a ShiftIndexFragment or the following cast throws.
                val fragment = this.target as ShiftDetailFragment
                fragment.bindShiftDetails()
                (fragment.parentFragment as ShiftIndexFragment).refreshData()
            } else {
                (this.target as ItemSelectionFragment).itemCallback?.onRefresh()
            }
        } else {
            val activity = this.target as OrderModificationActivity
            // Promotions are updated and the order reattached before binding, so binding runs
            // last.
            activity.updatePromotions(activity)
            activity.order.attach(activity)
            activity.bindOrderDetails()
        }
    }

    /**
     * The argument-less response follows exactly the same mode branches as onDone.
     */
    override fun onResponse() = onDone()

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        // Mode 23 routes detections to the lock screen; every other mode routes them to the scan
        // screen.
        if (this.mode != 23) {
            val items = detections.detectedItems
            // An empty detection batch posts nothing.
            if (items.size() != 0) {
                // View.post queues the PostRunnable on the main thread.
                val activity = this.target as ScanCodeActivity
                (activity.binding.tertiary as TextView).post(PostRunnable(26, activity, items))
            }
        } else {
            val items = detections.detectedItems
            if (items.size() != 0) {
                val activity = this.target as LockScreenActivity
                activity.combinedBinding.cameraFrame.post(PostRunnable(25, activity, items))
            }
        }
    }

    override fun onError(anError: ANError) {
        // Mode 27 goes to login error handling, mode 3 to the member view, and any other mode to a
        // delivery fragment.
        if (this.mode == 27) return onNetworkError(anError)
        if (this.mode != 3) {
            val fragment = (this.target as RequestHandler).payload as DeliveryInfoFragment
            // The loading dialog is dismissed before the error dialog appears.
            fragment.loadingDialog.dismiss()
            ErrorDialogs.showError(fragment.requireContext(), anError)
        } else {
            val view = (this.target as MemberPresenter).view
            // With no attached view the error is silently dropped.
            if (view != null) {
                (view as MemberDetailView).showError(anError)
            }
        }
    }

    override fun onResponse(response: JSONObject) {
        if (this.mode != 3) {
            // The import finishes inside the transaction before updateOrderViews reads the data.
            Realm.getDefaultInstance().executeTransaction(MemberDataImporter(response, 1))
            val fragment = (this.target as RequestHandler).payload as DeliveryInfoFragment
            (fragment.binding.sixthButton as SwipeRefreshLayout).setRefreshing(false)
            fragment.loadingDialog.dismiss()
            fragment.updateOrderViews()
        } else {
            val view = (this.target as MemberPresenter).view
            if (view != null) {
                (view as MemberDetailView).onFinished()
            }
        }
    }

    fun onNetworkError(anError: ANError) {
        LoginActivity.handleLoginError(this.target as LoginActivity, anError)
    }

    override fun release() {
    }

    /**
     * Sets both fields at once.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

}
