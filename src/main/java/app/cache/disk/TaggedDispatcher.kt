/*
 * Routes several kinds of callback to a wrapped target, using the integer kind to pick which type
 * the target is cast to and which branch runs. Network callbacks with kind 15 turn a stock list
 * into OutletStock entries for an InventoryLoadCallback. Other kinds store the response in Realm
 * and show the inventory request code. onConfirm either posts a delivery cancellation (kind 8) or
 * posts stock-take adjustments, and each request's reply goes to another dispatcher. If the target
 * does not match the type that kind implies, the casts throw ClassCastException.
 */
package app.cache.disk

import app.model.DataImporter
import app.model.Receipt2
import app.callbacks2.MultiRoleHandler
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import tormevel.id.android.activities.AutoLockActivity
import tormevel.id.android.delivery.DeliveryInfoFragment
import tormevel.id.android.inventory.stock_take.StockTakePreviewActivity
import com.androidnetworking.error.ANError
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintCaptureListener
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor
import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException
import app.report2.AppUtils2
import app.ui.binding.ProfileBinding
import io.realm.Realm
import app.reader.ListBinding
import app.adapter.LabeledValue as OutletStock
import app.adapter.InventoryLoadCallback
import app.presenter.Handler2
import app.inventory.edit.InventoryRequestView
import app.report.SwitchedCallbacks
import app.fingerprint.FingerprintResult
import unnamed.AnalyticsLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.report2.ErrorHandler
import app.dialogs.ConfirmListener
import coil.target.Target
import handlers.RequestCallbacks
import com.androidnetworking.interfaces.JSONObjectRequestListener

// Shared implementation of several callbacks; kind selects the behaviour for the wrapped target.
class TaggedDispatcher(
    @JvmField val target: Any,
    val kind: Int
) :
    JSONObjectRequestListener,
    ErrorHandler,
    Target,
    ConfirmListener {

    /**
     * Kind 15 reports to the server-error callback on Handler2.primary. Every other kind treats
     * the target as a MultiRoleHandler and reports to its view's onError.
     */
    fun onFailure(error: ANError) {
        when (kind) {
            15 -> ((target as Handler2).primary as AutoLockActivity as InventoryLoadCallback).onServerError(error)
            else -> {
                val activity = ((target as MultiRoleHandler).view as AutoLockActivity)
                (activity as InventoryRequestView).onError(error)
            }
        }
    }

    override fun onResponse(response: JSONObject) {
        when (kind) {
            15 -> {
                // getJSONArray, getJSONObject, getInt and getBoolean throw JSONException when a
                // key is absent, so each stock entry must carry every field read below.
                val stockArray = response.getJSONArray("stocks")
                val myOutletList = ArrayList<OutletStock>()

                for (i in 0 until stockArray.length()) {
                    val stock = stockArray.getJSONObject(i)
                    val storeCode = stock.getJSONObject("store").getString("code")
                    val storeName = stock.getJSONObject("store").getString("name")
                    val quantity = stock.getInt("quantity")
                    val outOfStock = stock.getBoolean("out_of_stock")
                    val isActive = stock.getBoolean("is_active")

                    // For example, {"store":{"code":"A1","name":"Main"},"quantity":5,...} becomes
                    // OutletStock(5, "A1", "Main").
                    myOutletList.add(
                        OutletStock(quantity, storeCode, storeName)
                    )
                }

                ((target as Handler2).primary as AutoLockActivity as InventoryLoadCallback).onItemsLoaded(myOutletList)
            }
            else -> {
                // The response is imported inside a transaction on the default Realm instance,
                // with 12 passed to DataImporter. The instance is closed before the view is
                // updated.
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction(
                    DataImporter(
                        realm,
                        response,
                        12
                    )
                )
                realm.close()
                // The code is read after the import, so a response missing inventory_request fails
                // only after the data is stored.
                val code = response.getJSONObject("inventory_request").getString("code")
                val activity = ((target as MultiRoleHandler).view as AutoLockActivity)
                (activity as InventoryRequestView).showMessage(code)
            }
        }
    }

    override fun onError(error: ANError) {
        // Kinds 15 and 16 go through onFailure: 15 reaches the server-error callback, and 16 takes
        // its MultiRoleHandler branch. Other kinds need the target to be an ErrorHandler.
        if (kind == 15 || kind == 16) return onFailure(error)
        (target as ErrorHandler).onError(error)
    }

    /**
     * Forwards to the target for every kind, so the target must be an ErrorHandler.
     */
    override fun onSuccess() = (target as ErrorHandler).onSuccess()

    override fun onConfirm() {
        when (kind) {
            8 -> {
                // The loading dialog is shown before the cancellation request, and the reply is
                // handled by RequestCallbacks with the task and 7.
                val activity = (target as DeliveryInfoFragment).apply {
                    loadingDialog.show()
                }

                val task = activity.deliveryTaskPresenter
                val orderId = activity.order.orderId
                val postData = JSONObject()
                postData.put("order_id", orderId)
                AppUtils2.post(
                    task.owner as Context,
                    "delivery-tasks/cancel-delivery",
                    postData
                ).getAsJSONObject(
                    RequestCallbacks(task, 7)
                )
            }

            else -> {
                // The dialog is shown and the container disabled while the adjustment request is
                // in flight.
                val activity = (target as StockTakePreviewActivity).apply {
                    loadingDialog.show()
                    binding.containerLayout.isEnabled = false
                }
                val presenter = activity.presenter
                val receiptItems = activity.stockTakes
                val inventoryCheckReqJsonObj = JSONObject()
                val myAdjustments = JSONArray()
                val context = (presenter.primary as AutoLockActivity)
                val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                with(preferences.edit()) {
                    // The non-null default means the !! cannot throw here.
                    val storeCode = preferences.getString("storeCode", "")!!
                    inventoryCheckReqJsonObj.put("store", storeCode)
                    for (item in receiptItems) {
                        // Every stock-take item must be a Receipt2 with a non-null terminal, or
                        // the cast or !! throws.
                        val newItem = item as Receipt2
                        val myItem = JSONObject()
                        myItem.put("variant", newItem.terminal!!.id)
                        // The adjustment is the counted lineCount minus the recorded terminal
                        // quantity. For example, counted 8 against recorded 10 sends -2.
                        myItem.put(
                            "quantity",
                            newItem.lineCount - newItem.terminal!!.quantity
                        )
                        myItem.put("notes", newItem.memo)
                        myAdjustments.put(myItem)
                    }
                    inventoryCheckReqJsonObj.put("adjustments", myAdjustments)
                    // The reply goes to SwitchedCallbacks with the presenter and 16.
                    AppUtils2.postOrderingJson(
                        context,
                        "v2/mutations/adjustment",
                        inventoryCheckReqJsonObj
                    ).getAsJSONObject(
                        SwitchedCallbacks(presenter, 16)
                    )
                }
            }
        }
    }

    /**
     * The drawable must be a BitmapDrawable. The target is invoked as a (Bitmap) -> Unit lambda,
     * and this unchecked cast fails only when invoked.
     */
    override fun onSuccess(drawable: Drawable) {
        val bitmap = (drawable as BitmapDrawable).bitmap
        (target as (Bitmap) -> Unit)
            .invoke(bitmap)
    }

    /**
     * The cancel, start and error image callbacks do nothing.
     */
    override fun onCancel() {
    }

    override fun onStart(drawable: Drawable?) {
        return
    }

    override fun onError(drawable: Drawable?) {

    }

    /**
     * Only container is kept, as the target, with kind 6.
     */
    constructor(layout: ConstraintLayout, binding: ProfileBinding, container: LinearLayout) : this(
        container,
        6
    )

    /**
     * Opens device 0, attaches the model's capture listener and starts capture. On a
     * FingerprintException it tries openAndReboot, and if that also fails it logs both messages.
     */
    fun startFingerprintCapture(result: FingerprintResult) {
        val model = (target as ListBinding)
        val sensor = model.sensor as FingerprintSensor
        try {
            sensor.open(0)
            sensor.setFingerprintCaptureListener(0, (model.captureListener as FingerprintCaptureListener))
            sensor.startCapture(0)
        } catch (e: FingerprintException) {
            try {
                sensor.openAndReboot(0)
            } catch (e1: FingerprintException) {
                // The first exception's message is logged first, with a fixed fallback when it is
                // null.
                val message = e.message ?: "Failed to open fingerprint device"
                val logger = model.errorLogger as AnalyticsLogger
                logger.log(message)
                logger.log(e1.message ?: "Failed to open and reboot fingerprint")
            }
        }
    }
}
