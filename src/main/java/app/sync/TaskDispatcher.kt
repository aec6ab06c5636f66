package app.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.DialogFactory as MessageDialog
import app.report2.ErrorHandler
import app.dialogs.ItemCallback
import app.handlers.RequestHandler as DeliveryCallbackHolder
import app.handlers.MemberPresenter as RequestCallbackHolder
import app.report2.AppUtils2
import app.user.MemberTemplateLoader
import app.model.SyncCallback as DeliveryTransaction
import app.model.Store as GroupSelection
import app.model.OrderAction
import com.androidnetworking.interfaces.JSONObjectRequestListener
import app.order.ui.GroupSelectListener
import app.order.ui.ItemSelectionFragment as OrderGroupFragment
import app.listener.MemberDetailView as RequestListener
import app.report2.ErrorDialogs
import tormevel.id.android.R
import tormevel.id.android.activities.AutoLockActivity
import tormevel.id.android.activities.LockScreenActivity
import tormevel.id.android.activities.ProductIndexActivity
import tormevel.id.android.activities.auth.LoginActivity
import tormevel.id.android.delivery.DeliveryInfoFragment
import tormevel.id.android.members.SearchMemberActivity
import tormevel.id.android.shift.ShiftDetailActivity
import com.androidnetworking.error.ANError
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

/**
 * Serves as the callback for several screens at once; kind and the runtime type of target choose
 * the branch, and each branch casts target to the screen it expects, so a mismatched pair throws
 * ClassCastException.
 */
class TaskDispatcher : ErrorHandler, ItemCallback, GroupSelectListener, JSONObjectRequestListener {
    /**
     * Branch selector: 2 is card creation, 3 is member search, 20 is the auto-lock sync, 23 is the
     * shift screen; other values fall to the login or delivery branches depending on the method.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the screen, fragment or holder that the chosen branch casts and updates; this
     * constructor leaves it null.
     */
    @JvmField
    var target: Any? = null


    constructor(kind: Int, x: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Sync completion: kind 20 stamps the sync time and hides the auto-lock dialog; any other kind
     * treats target as the login screen and goes on to the lock screen.
     */
    override fun onSuccess() {
        when (kind) {
            20 -> {
                val activity = target as AutoLockActivity
                val sharedPrefs =
                    activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                // commit() writes synchronously, so the timestamp is stored before the dialog is
                // hidden or the next screen starts.
                editor.putLong("syncEverything:227", Date().time)
                editor.commit()
                activity.syncLoadingDialog?.hide()
            }
            else -> {
                val activity = target as LoginActivity
                activity.loadingDialog.hide()
                val sharedPrefs =
                    activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                editor.putLong("syncEverything:227", Date().time)
                editor.commit()
                val intent = Intent(activity, LockScreenActivity::class.java)
                activity.lockScreenLauncher.launch(intent, null)
            }

        }
    }

    /**
     * ADD_ITEM and EDIT_ITEM keep the product screen open for more editing; any other mode returns
     * RESULT_OK with an empty Intent and closes it.
     */
    override fun onDone() {
        val returnVals = listOf(OrderAction.ADD_ITEM, OrderAction.EDIT_ITEM)
        val activity = target as ProductIndexActivity
        if (returnVals.contains(activity.currentMode())) {
            activity.continueEditing()
        } else {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }

    }

    override fun onError(anError: ANError) {
        // Kinds 2 and 3 and delivery targets answer requests (a card, member suggestions, a
        // delivery); the others end a sync.
        if (kind == 2 || kind == 3 || target is DeliveryCallbackHolder) {
            onFailure(anError)
            return
        }
        // Only sync-style kinds reach here, because request kinds and delivery holders returned
        // above.
        when (kind) {
            20 -> (target as AutoLockActivity).syncLoadingDialog?.hide()
            23 -> {
                val code = anError.errorCode
                val activity = target as ShiftDetailActivity
                // Only a 400 is read as a server message; any other code still refreshes the shift
                // screen as if the call had succeeded.
                if (code == 400) {
                    // The constructor throws JSONException if the error body is not valid JSON or
                    // lacks error_message.
                    val parsedData =
                        JSONObject(anError.errorBody)
                    MessageDialog.create(parsedData.getString("error_message"), null, 29).show(
                        activity.supportFragmentManager,
                        "ERROR"
                    )
                } else {
                    activity.populateViews()
                }
            }
            else -> LoginActivity.handleLoginError(target as LoginActivity, anError)
        }

    }

    /**
     * Shift-screen success path; the response body is ignored and the views are rebuilt.
     */
    fun onSuccess(response: JSONObject) {
        (target as ShiftDetailActivity).populateViews()
    }


    /**
     * Loads the items of the chosen store into the fragment, then redraws the whole group list so
     * the selection shows.
     */
    override fun onGroupSelected(p: GroupSelection) {
        val positionInfo = p.storeId
        val orderGroupFragment = target as OrderGroupFragment
        OrderGroupFragment.loadItems(orderGroupFragment, positionInfo)
        val adapter = (orderGroupFragment.binding.groupList as RecyclerView).adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Success counterpart of onFailure, using the same kind split, with 23 added for the shift
     * screen.
     */
    override fun onResponse(obj: JSONObject) {
        when (kind) {
            2 -> {
                val listener = (target as RequestCallbackHolder).first
                if (listener != null) {
                    // The card is made: the screen goes on to give it to the member (AddMemberCardActivity.showLoading).
                    (listener as RequestListener).showLoading()
                }
            }
            23 -> onSuccess(obj)
            3 -> {
                val activity = target as SearchMemberActivity
                (activity.binding.statusText as TextView).visibility = View.GONE
                // getJSONArray throws if the response has no suggestions array.
                val suggestions: JSONArray = obj.getJSONArray("suggestions")
                val length: Int = suggestions.length()
                val mSuggestions = ArrayList<Any?>()
                for (i in 0 until length) {
                    val individual: JSONObject = suggestions.getJSONObject(i)
                    mSuggestions.add(MemberTemplateLoader.parseMember(individual))
                }
                activity.suggestions = mSuggestions
                // An empty result shows the not-found text and clears earlier results instead of
                // leaving them listed.
                if (mSuggestions.size == 0) {
                    (activity.binding.statusText as TextView).visibility = View.VISIBLE
                    (activity.binding.statusText as TextView).text =
                        activity.getString(R.string.searchmember_activity_member_not_found)
                    activity.clearResults()
                }
                // Runs for empty and non-empty results alike, so the spinner always stops after
                // parsing.
                activity.stopLoading()
            }
            else -> {
                // The fallback assumes a delivery holder whose payload is a DeliveryInfoFragment.
                val fragment = (target as DeliveryCallbackHolder).payload as DeliveryInfoFragment
                val delivery = fragment.order.getDeliveryTask()
                // With no delivery task on the order nothing is saved, but the dialog below is
                // still hidden.
                if (delivery != null) {
                    val model = fragment.order
                    val realm: Realm = Realm.getDefaultInstance()
                    // Runs the save synchronously on the default Realm, before the loading dialog
                    // is hidden.
                    realm.executeTransaction(DeliveryTransaction(delivery, realm, model, 0))
                }
                fragment.loadingDialog.hide()
            }
        }

    }

    /**
     * Reached from onError for kinds 2 and 3 and for delivery holders.
     */
    fun onFailure(anError: ANError) {

        when (kind) {
            2 -> {
                val listener = (target as RequestCallbackHolder).first
                if (listener != null) {
                    // A card that exists already (invalid_number) is still given to the member; other errors are shown.
                    (listener as RequestListener).showRewardsError(anError)
                }
            }
            3 -> {
                val activity = target as SearchMemberActivity
                (activity.binding.statusText as TextView).visibility = View.VISIBLE
                val code = anError.errorCode
                val message: String
                // Code 0 comes with no HTTP status and is shown as a lost connection.
                if (code == 0) {
                    message = activity.getString(R.string.no_internet_connection)
                } else {
                    // Example: code 500 with body {"error_message":"Bad"} gives "Having trouble
                    // getting the data [500]", then "Bad", then the contact line, each on its own
                    // line; a body that is not JSON or has no error_message leaves out the middle
                    // line.
                    var text = "Having trouble getting the data [$code]"
                    val errorJson = AppUtils2.parseJsonOrNull(anError.errorBody)
                    if (errorJson != null) {
                        val detail = AppUtils2.getStringOrNull(errorJson, "error_message")
                        if (detail != null) {
                            text = text + "\n" + detail
                        }
                    }
                    message = text + "\nPlease contact your system administrator and try again later"
                }
                (activity.binding.statusText as TextView).text = message
                // Results are cleared on every failure, so a stale list never sits under an error
                // text.
                activity.clearResults()
                activity.stopLoading()
            }
            else -> {
                // Delivery failures hide the loading dialog first, then show the shared error
                // dialog on the fragment's context.
                val fragment = (target as DeliveryCallbackHolder).payload as DeliveryInfoFragment
                fragment.loadingDialog.hide()
                ErrorDialogs.show(fragment.requireContext(), anError)
            }
        }

    }

}
