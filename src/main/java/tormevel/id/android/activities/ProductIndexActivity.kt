/*
 * Lists active Realm products in a searchable list so the user can pick items for an order under
 * one OrderAction, which is read from the launching intent along with an optional order number. A
 * barcode scan result, a change to the order's items, and continueEditing each lead back to
 * filterVariants. That method rebuilds the adapter's grouped list and then runs updateEmptyState,
 * which in turn runs updateCartBadge. Picking a product opens CartItemFragment with a title and
 * flags chosen by the action. The activity owns one Realm instance, opened in onCreate and closed
 * in onDestroy, and all of its queries use it.
 */
package tormevel.id.android.activities

import adapters.CartCallback
import app.callbacks.ActionDispatcher
import app.delivery.DeliveryItemAdapter
import app.dispatch.DismissRunnable
import app.listener.KeyboardHideClickListener
import app.model.Order
import app.model.OrderAction
import app.model.OrderType
import app.model.Product
import app.model.ProductHelper
import app.order.OrderUtils
import app.pos.OrderRepository
import app.report2.AppUtils2
import app.sync.TaskDispatcher
import app.ui.adapters.EditorActionHandler
import app.ui.adapters.FilterTextWatcher
import app.dialogs.CartItemFragment
import tormevel.id.android.R
import tormevel.id.android.order.FloatingCartView
import io.realm.Realm
import io.realm.RealmResults
import tormevel.id.android.databinding.ListBinding
import androidx.viewbinding.ViewBindings as ViewFinder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Registers itself in onCreate as the floating cart view's callback.
 */
class ProductIndexActivity : AutoLockActivity(), CartCallback {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Stays null when there is no "orderNumber" extra or the lookup finds nothing. filterVariants
     * then runs the unfiltered query, and the adapter gets no currency config.
     */
    private var order: Order? = null
    private lateinit var action: OrderAction
    /**
     * Holds the latest query result; updateEmptyState reads its size, so filterVariants must have
     * run first, as onCreate ensures.
     */
    private lateinit var variantResults: RealmResults<*>
    private lateinit var inventoryAdapter: DeliveryItemAdapter
    lateinit var binding: ListBinding
    private val selectedItems = ArrayList<Product>()
    /**
     * Built lazily on first use, because it needs this activity as context; in the code shown,
     * that first use is a direct add from a scan.
     */
    private val cartHelper by lazy { OrderRepository(this) }
    private lateinit var activityRealm: Realm
    /**
     * Main-looper handler holding at most one pending cart dismissal. It is cleared in onDestroy
     * so that nothing touches the cart view after the activity is gone.
     */
    private val badgeHandler = Handler(Looper.getMainLooper())

    /**
     * Closes with the same slide animation used by the back-press path.
     */
    fun backButtonOnClick(view: View) {
        finish()
        overridePendingTransition(R.anim.from_right, R.anim.to_left)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.from_right, R.anim.to_left)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened before any query, because the filterVariants call below queries this instance.
        activityRealm = Realm.getDefaultInstance()
        val view = layoutInflater.inflate(R.layout.activity_product_index, null, false)
        // Every required child view must be present; the first missing one is reported by name
        var missingId = 2131361969
        // Each lookup first sets missingId, so when a lookup returns null the block yields null
        // and the throw names that id. Lookups whose results are discarded only prove the view
        // exists.
        binding = run bind@{
            val cameraButton = ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131362081
            ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131362316
            val emptyLayout = ViewFinder.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = 2131362398
            val cartView = ViewFinder.findChildViewById(view, missingId) as FloatingCartView? ?: return@bind null
            missingId = 2131362719
            ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131362941
            ViewFinder.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = 2131362990
            val productList = ViewFinder.findChildViewById(view, missingId) as RecyclerView? ?: return@bind null
            val root = view as ConstraintLayout
            missingId = 2131363068
            val searchInput = ViewFinder.findChildViewById(view, missingId) as EditText? ?: return@bind null
            missingId = 2131363092
            ViewFinder.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = 2131363351
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = 2131363360
            ViewFinder.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = 2131363448
            val emptyText = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind null
            // The root ConstraintLayout fills two of the binding's constructor slots.
            ListBinding(root, cameraButton, emptyLayout, cartView, productList, root, searchInput, emptyText)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        intent.getStringExtra("orderNumber")?.let {
            order = OrderUtils.findOrderByNumber(it)
        }


        // A non-null cast, so launching without an OrderAction under "action" throws here.
        action = intent.getSerializableExtra("action") as OrderAction

        binding.searchInput.addTextChangedListener(FilterTextWatcher(this, 5))

        binding.searchInput.setOnEditorActionListener(EditorActionHandler())

        // The adapter starts empty. Its click lambda casts the clicked item to Product and opens
        // the item dialog for it.
        inventoryAdapter = DeliveryItemAdapter(
        ArrayList(),
        order?.getOrderModeEnum()?.currencyConfig, { product -> showItemDialog(product as Product) })
        binding.productList.layoutManager = LinearLayoutManager(this)
        binding.productList.adapter = inventoryAdapter
        binding.productList.isFocusable = false

        // An empty query selects the browse branch of filterVariants rather than a code search.
        filterVariants("")

        binding.scanLayout.setOnClickListener(KeyboardHideClickListener(0))

        binding.cartView.setOrder(order)
        binding.cartView.setCallback(this)

        // Hide camera button if no camera
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = cameraManager.cameraIdList
        // The camera button stays visible only when the camera service reports at least one camera
        // id.
        binding.cameraButton.visibility = if (cameraIds.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the list is not refiltered while the activity is paused.
        order?.requireItems()?.removeAllChangeListeners()
    }

    override fun onResume() {
        super.onResume()
        // On every change to the order's items, the list is refiltered with whatever text is
        // currently in the search field.
        order?.requireItems()?.addChangeListener { _ -> filterVariants(binding.searchInput.text.toString()) }
    }

    override fun onDestroy() {
        badgeHandler.removeCallbacksAndMessages(null)
        // Guarded because onCreate may have failed before the Realm was assigned.
        if (::activityRealm.isInitialized) activityRealm.close()
        super.onDestroy()
    }

    fun searchButtonOnClick(view: View) {
        view.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun scanBarcodeButtonOnClick(view: View) {
        val intent = Intent(this, ScanCodeActivity::class.java).apply {
            putExtra("activity_type", "barcode")
        }
        // Request code 1 is the only one onActivityResult handles.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // If the result has no "code" extra, toString turns the null into the text "null",
            // which is then looked up as a sku.
            val sku = data?.getStringExtra("code").toString()
            binding.searchInput.setText(sku)

            val realm = activityRealm
            // Looks for an exact sku match among active products only and takes the first hit.
            val product = realm.where(Product::class.java)
                .equalTo("sku", sku)
                .equalTo("isActive", true)
                .findFirst()

            if (product == null) {
                // No Product Found from Barcode
                binding.searchInput.setText("")
                Toast.makeText(this@ProductIndexActivity,
                    "No item with this sku : " + sku,
                    Toast.LENGTH_SHORT).show()
                return
            } else {
                // Only ADD_ITEM adds directly, and only for a product with no modifiers. Every
                // other case goes through the dialog. The direct add relies on an order having
                // been loaded.
                if (action == OrderAction.ADD_ITEM && product.queryModifiers().isEmpty()) {
                    OrderRepository.addDefaultLineItem(cartHelper, order!!, product)
                    updateCartBadge()
                } else {
                    showItemDialog(product)
                }

            }

            // Passing null selects the no-product message if the list is empty, and it also
            // refreshes the cart badge.
            updateEmptyState(null)
        }
    }

    fun getAction(): OrderAction = action

    /** The picker's mode, which decides whether it stays open after an item (TaskDispatcher.onDone). */
    fun currentMode(): OrderAction = action

    /** After an item was added or edited: the cart's badge and the list again. */
    fun continueEditing() {
        updateCartBadge()
        filterVariants(binding.searchInput.text.toString())
    }

    /**
     * An empty string browses: active products, narrowed when an order exists. If the order type
     * is not UNDEFINED, a product must have empty orderTypeValues or that type's code. If the
     * order mode has a currency config, aggregatorSettings.typeValue must equal its value. Any
     * other text goes to ProductHelper.searchProductCodes with the order.
     */
    fun filterVariants(type: String?) {
        val order = order
        variantResults = if (type.equals("", ignoreCase = false)) {
            if(order !== null){
                val baseQuery = activityRealm.where(Product::class.java)
                baseQuery.equalTo("isActive", true)
                val currentOrderType = order.getOrderTypeEnum()
                val currencyConfig = order.getOrderModeEnum().currencyConfig

                if(currentOrderType !== OrderType.UNDEFINED){
                    // The group confines the OR to these two conditions, so isActive still applies
                    // to both.
                    baseQuery.beginGroup()
                    baseQuery.isEmpty("orderTypeValues")
                    baseQuery.or()
                    baseQuery.equalTo("orderTypeValues", currentOrderType.code)
                    baseQuery.endGroup()
                }


                if(currencyConfig != null) baseQuery.equalTo("aggregatorSettings.typeValue", currencyConfig.value)

                baseQuery.findAll()
            }else{
                val baseQuery = activityRealm.where(Product::class.java)
                baseQuery.equalTo("isActive", true)
                baseQuery.findAll()
            }

        } else {
            ProductHelper.searchProductCodes(type!!, order)
        }
        // Replaces the adapter's list contents in place and redraws everything, because the
        // grouped list can change shape completely.
        val grouped = ProductHelper.buildGroupedList(variantResults)
        val items = inventoryAdapter.deliveryItems
        items.clear()
        items.addAll(grouped)
        inventoryAdapter.notifyDataSetChanged()

        updateEmptyState(type)
    }

    fun updateCartBadge() {
        // The cart view shows only for ADD_ITEM and EDIT_ITEM; every other action hides it.
        if (action == OrderAction.ADD_ITEM || action == OrderAction.EDIT_ITEM) {
            val cartView = binding.cartView
            // Show how many items were added or removed since the cart was last counted
            val difference = (cartView.order?.getTotalQuantity() ?: 0) - cartView.itemCount
            if (difference > 0) {
                (cartView.binding.priceView as TextView).text = "$difference Items added"
                AppUtils2.show(cartView.binding.priceView)
            } else if (difference < 0) {
                (cartView.binding.priceView as TextView).text = "${Math.abs(difference)} Items removed"
                AppUtils2.show(cartView.binding.priceView)
            }
            // Posted on every call, even when the count did not change, 4000 ms later, replacing any earlier one.
            badgeHandler.removeCallbacksAndMessages(null)
            badgeHandler.postDelayed(DismissRunnable(cartView), 4000L)
            cartView.updateViews()
            AppUtils2.show(binding.cartView)
        } else {
            AppUtils2.hide(binding.cartView)
        }
    }

    fun updateEmptyState(type: String?) {
        // With no results, the list is swapped for the empty layout. A blank search shows the
        // no-product text, and a non-blank one shows the no-result text.
        if (variantResults.size == 0) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.productList.visibility = View.GONE
            if(type.isNullOrEmpty()) binding.emptyText.text = this.getString(R.string.no_product_text)
            else binding.emptyText.text = this.getString(R.string.no_result)
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.productList.visibility = View.VISIBLE
        }

        // Because this runs on every empty-state update, each filterVariants call also refreshes
        // the badge.
        updateCartBadge()
    }


    fun showItemDialog(product: Product) {
        var title = ""
        var showQuantity = false
        var useCart = false
        // Only EDIT_ITEM shows the quantity. STOCK_TAKE is the one titled action without the cart,
        // and any other action gets an empty title and neither flag.
        when (action) {
            OrderAction.ADD_ITEM -> {
                title = "ADD ITEM"
                useCart = true
            }

            OrderAction.EDIT_ITEM -> {
                title = "EDIT ITEM"
                showQuantity = true
                useCart = true
            }

            OrderAction.STOCK_TAKE -> { title = "STOCK TAKE" }
            OrderAction.REQUEST_ITEM -> {
                title = "REQUEST ITEM"
                useCart = true
            }
            OrderAction.NEW_DELIVERY -> {
                title = "NEW DELIVERY"
                useCart = true
            }
            else -> {}
        }
        // The TaskDispatcher passed as doneListener holds this activity, so it can reach
        // currentMode and continueEditing after the dialog finishes.
        val dialog = CartItemFragment.newInstance(
            title, product, action, 1, doneListener = TaskDispatcher(this, 0),
            order = order, showCart = useCart, showQuantity = showQuantity)
        dialog.show(supportFragmentManager, dialog.tag)
    }


}
