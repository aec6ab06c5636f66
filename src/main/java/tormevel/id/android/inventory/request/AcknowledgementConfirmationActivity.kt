/*
 * Shows an inventory request for confirmation. onCreate checks the layout's child views, builds a
 * CardBinding2 and looks up the Employee whose code is stored in shared preferences. It finds the
 * order named by the "requestCode" extra and lists the drafts from the "itemMap" extra. A click on
 * layoutA goes to a RowClickListener holding the employee, this activity and the order.
 * hideLoading closes the screen with RESULT_OK, while onError leaves it open. The Realm opened in
 * onCreate is kept in a field so that onDestroy can close it.
 */
package tormevel.id.android.inventory.request

import app.ui.adapters.ItemAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CardBinding2
import app.callbacks2.MultiRoleHandler
import tormevel.id.android.R
import tormevel.id.android.activities.AutoLockActivity
import com.androidnetworking.error.ANError
import app.dialogs.DispatchClickListener
import app.dialogs.LoadingDialog2
import app.report2.ErrorDialogs
import io.realm.Realm
import adapters.RowClickListener
import app.model.Employee
import app.inventory.edit.RequestDraft
import app.model.Order2
import app.promo.PromoRepository
import app.inventory.edit.InventoryRequestView

class AcknowledgementConfirmationActivity : AutoLockActivity(), InventoryRequestView {
    companion object {
        const val RESULT_DEFAULT = 0
    }
    lateinit var presenter: MultiRoleHandler
    lateinit var loadingDialog: LoadingDialog2
    private val items = ArrayList<RequestDraft>()
    lateinit var itemMap: HashMap<String, RequestDraft>
    lateinit var binding: CardBinding2
    /**
     * Holds the Realm opened in onCreate; the Employee found through it is a managed object and
     * stays usable only while this instance is open.
     */
    private var realm: Realm? = null

    override fun onDestroy() {
        // Closes the instance from onCreate as the activity goes away; setting it to null then
        // drops the closed reference.
        realm?.close()
        realm = null
        super.onDestroy()
    }

    override fun showLoading() {

    }

    /**
     * Acts as the success path: layoutA is enabled again, a toast confirms the acknowledgement,
     * the dialog is dismissed and the caller gets RESULT_OK with an empty Intent before finish.
     */
    override fun hideLoading() {
        binding.layoutA.isEnabled = true
        Toast.makeText(this, "Successfully acknowledged request.", Toast.LENGTH_SHORT).show()
        loadingDialog.dismissIfShowing()
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onSuccess() {

    }

    /**
     * Unlike hideLoading, the screen stays open here, with layoutA enabled again so it can be
     * tapped once more; the error dialog's callback does nothing.
     */
    override fun onError(anError: ANError) {
        binding.layoutA.isEnabled = true
        ErrorDialogs.showError(this, anError) {}
        loadingDialog.dismissIfShowing()
    }

    override fun showMessage(message: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater

        val view = layoutInflater.inflate(R.layout.activity_acknowledgement_confirmation, null, false)
        // Every required child view must be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val layoutA = ViewBindings.findChildViewById<RelativeLayout>(view, 2131361851) ?: missingView(2131361851)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131361963) ?: missingView(2131361963)
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131361985) ?: missingView(2131361985)
        ViewBindings.findChildViewById<TextView>(view, 2131362183) ?: missingView(2131362183)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362210) ?: missingView(2131362210)
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362647) ?: missingView(2131362647)
        val listView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362990) ?: missingView(2131362990)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        ViewBindings.findChildViewById<View>(view, 2131363092) ?: missingView(2131363092)
        ViewBindings.findChildViewById<View>(view, 2131363096) ?: missingView(2131363096)
        val nameText = ViewBindings.findChildViewById<TextView>(view, 2131363229) ?: missingView(2131363229)
        binding = CardBinding2(root, layoutA, imageView, listView, nameText)
        setContentView(root)
        val preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val employeeCode = preferences.getString("employeeCode", "")
        // The instance is stored in realm so onDestroy closes it; findFirst gives null when no
        // employee has the code, and that null goes on to RowClickListener.
        val employee = Realm.getDefaultInstance().also { realm = it }.where(Employee::class.java).equalTo("code", employeeCode!!).findFirst()

        loadingDialog = LoadingDialog2(this)
        presenter = MultiRoleHandler(this, this)
        val states = Order2.ACTIVE_STATUSES
        val orderCode = intent.getStringExtra("requestCode")
        // The !! throws NullPointerException when PromoRepository finds no order, so the screen
        // cannot open without a matching order.
        val order = PromoRepository.findByCode(orderCode ?: "")!!
        // The extra must be a serialized HashMap of RequestDraft; if the extra is absent, casting
        // null to this non-null type throws.
        itemMap = intent.getSerializableExtra("itemMap") as HashMap<String, RequestDraft>
        // Copies each draft into items for the adapter; the rows follow HashMap iteration order,
        // not the order the entries were added.
        for ((_, v) in itemMap) {
            items.add(RequestDraft(v.name, v.code, v.quantity, v.notes))
        }
        // A store named North with code S01 is shown as "North (S01)".
        val formTitle = "${order.requestingStoreName} (${order.requestingStoreCode})"
        binding.nameText.text = formTitle
        binding.listView.adapter = ItemAdapter(items, this)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = linearLayoutManager
        binding.listView.isFocusable = false
        binding.layoutA.setOnClickListener(RowClickListener(employee,  this, order, 2))
        binding.imageView.setOnClickListener(DispatchClickListener(this, 4))
    }
}
