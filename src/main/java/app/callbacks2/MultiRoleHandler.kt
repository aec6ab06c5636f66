/*
 * Routes network results and dialog confirmations through one object whose integer kind, fixed by
 * the chosen constructor, decides what the untyped first and second slots hold and which branch
 * each callback takes. Kind 4 updates an Order in Realm and tells an OrderHandler's view, kind 6
 * passes a validated code to a RedemptionListener, and every other kind imports the response into
 * Realm, stamps a sync time and reports to an ErrorHandler. Separately, requestInventory and
 * onConfirm post store-scoped requests whose replies go to other delegates. Each callback casts
 * the slots back to the types its role expects, so the kind and the slot contents must match or a
 * cast fails.
 */
package app.callbacks2


import app.model.CachedItem
import app.model.DataImporter
import app.model.Order
import app.model.OrderStateTransition


import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import tormevel.id.android.activities.AutoLockActivity
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity
import tormevel.id.android.models.room.POSDatabase_Impl

import com.androidnetworking.error.ANError

import transport.channel.MultiTypeDelegate

import app.report2.AppUtils2
import app.report2.DelegateHolder
import app.report2.ErrorDialogs
import app.report2.ErrorHandler

import app.dialogs.ConfirmListener
import app.inventory.edit.InventoryRequestView
import com.androidnetworking.interfaces.JSONObjectRequestListener
import app.pos.ServiceFactory
import app.redemption.RedemptionListener
import app.ui.support.ActionDispatcher
import io.realm.Realm


import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared implementation for several unrelated roles; [kind] selects which role an instance plays.
 */
class MultiRoleHandler : JSONObjectRequestListener, ConfirmListener {

    /**
     * Set only by the constructors; onError and onResponse branch on 4 and 6 and treat every other
     * value, including those the constructors here assign, as the default import role.
     */
    @JvmField
    val kind: Int

    /**
     * Holds an OrderHandler for kind 4, an ActionDispatcher for kind 6, a Context in the default
     * branches, and an AddDeliveryPreviewActivity when onConfirm runs.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the Order for kind 4, the validated code for kind 6, the ErrorHandler in the default
     * branches, and the destination store code for onConfirm.
     */
    @JvmField
    var second: Any? = null

    /** The screen a presenter kind reports to: the first argument (the inventory request presenter's activity). */
    val view: Any?
        get() = first

    /** The rooms store (kind 0, POSDatabase's getStoreDao): its database and insert adapter. */
    lateinit var database: POSDatabase_Impl

    /**
     * In the database constructor this is the same RealmQueryTask object as second.
     */
    @JvmField
    var dao: Any? = null

    /**
     * Both slots stay null, so a default-branch callback reaches context!! and throws.
     */
    constructor() {
        kind = 11
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(slot: AutoLockActivity, activity: InventoryRequestView) {
        kind = 13
        first = slot
        // This cast throws unless the inventory view is also an AutoLockActivity.
        second = activity as AutoLockActivity
    }

    constructor(db: POSDatabase_Impl) {
        kind = 0
        first = db
        second = RealmQueryTask(db, 4)
        database = db
        dao = second
        DaoStatement(db, 12)
        DaoStatement(db, 13)
    }

    constructor(layout: ConstraintLayout, image: ImageView, swipeRefreshLayout: SwipeRefreshLayout) {
        kind = 9
        first = image
        second = swipeRefreshLayout
    }

    /**
     * A missing storeCode preference becomes an empty string rather than null; the reply is
     * delivered to a DelegateHolder wrapping this object with code 14.
     */
    fun requestInventory() {
        val params = JSONObject()
        val activity = first as AutoLockActivity
        val sharedPref = activity.getSharedPreferences(
                "preferences", Context.MODE_PRIVATE
        )
        val storeCode: String = with(sharedPref) {
            edit()
            getString("storeCode", "")!!
        }
        params.put("store", storeCode)
        AppUtils2.postOrderingRequest(activity, "inventory-requests/index", params)
                .getAsJSONObject(DelegateHolder(this, 14))
    }

    override fun onError(anError: ANError) {
        when (kind) {
            4 -> {
                (first as OrderHandler).view?.onConnectionError(anError)
            }
            6 -> {
                ((first as ActionDispatcher).payload as RedemptionListener).onLoadError(anError)
            }
            else -> {
                // Shows the error dialog on the Context first, then forwards the same error to the
                // ErrorHandler.
                val context = first as Context?
                ErrorDialogs.showError(context!!, anError, ServiceFactory(6))
                (second as ErrorHandler).onError(anError)
            }
        }
    }

    /**
     * Cancellation is deliberately ignored in every role.
     */
    override fun onCancel() {

    }

    override fun onResponse(response: JSONObject) {
        when (kind) {
            4 -> {
                // A Realm instance is opened for each reply and closed right after the
                // transaction.
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction(OrderStateTransition(second as Order, realm, 10))
                realm.close()
                (first as OrderHandler).view?.onCompleted()
            }
            6 -> {
                ((first as ActionDispatcher).payload as RedemptionListener).onCodeValidated(second as String)
            }
            else -> {
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction(DataImporter(realm, response, 2))
                realm.close()
                val sharedPreferences = (first as Context).getSharedPreferences("preferences",
                        Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // Stored as epoch milliseconds; commit writes synchronously, so the value is saved
                // before onSuccess runs.
                editor.putLong("syncPromotion", Date().time)
                editor.commit()
                (second as ErrorHandler).onSuccess()
            }
        }
    }

    override fun onConfirm() {
        val context = first as AddDeliveryPreviewActivity
        // The loading dialog is shown before the request body is built.
        context.loadingDialog.show()
        val presenter = context.presenter
        val productList: List<CachedItem> = context.deliveryItems
        val destinationCode = second as String
        val data = JSONObject()
        val presenterActivity = presenter.view as AddDeliveryPreviewActivity
        val sharedPref = presenterActivity.getSharedPreferences("preferences",
                Context.MODE_PRIVATE)
        val storeCode: String = with(sharedPref) {
            edit()
            getString("storeCode", "")!!
        }
        data.put("store_code", storeCode)
        data.put("destination_store_code", destinationCode)
        val itemList = JSONArray()
        // Each cached item becomes one entry with its owner's code and its count; an empty list
        // sends an empty items array, and an item without an owner throws.
        for (product in productList) {
            val item = JSONObject()
            val owner = product.getOwner()!!
            item.put("code", owner.getNonNullCode())
            item.put("quantity", product.getCount())
            itemList.put(item)
        }
        data.put("items", itemList)
        // The reply goes to a MultiTypeDelegate that wraps the activity's presenter with code 11,
        // not back to this object.
        AppUtils2.postOrderingJson(presenterActivity, "deliveries/add", data)
                .getAsJSONObject(MultiTypeDelegate(presenter, 11))
    }

}
