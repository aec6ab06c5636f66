package app.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.OrderHandler
import app.model.CartItem
import app.model.Order
import app.model.OrderAction
import app.model.Product
import app.model.Schedule
import app.model.Style
import app.pos.OrderRepository
import app.pos.OrderSaveTransaction
import app.report2.AppUtils2
import app.report2.OrderSyncManager
import app.ui.adapters.FilterTextWatcher
import app.ui.binding.MainContentBinding
import tormevel.id.android.R

/**
 * The item dialog of the product pickers and the cart: a product's quantity (at least minQuantity),
 * notes and price, added to the order as a new line (ADD_ITEM), saved on the line being edited
 * (EDIT_ITEM), or handed to the request, stock take or delivery lists; the line can be removed
 * (after the lock screen) or get a promotion. The item, order and callback of the dialog shown are
 * kept on the class, where its listeners read them.
 */
class CartItemFragment : DialogFragment() {
    lateinit var binding: MainContentBinding
    lateinit var loadingDialog: Dialog
    lateinit var presenter: OrderHandler
    @JvmField var quantity = 1
    @JvmField var minQuantity = 1
    @JvmField val modifierMap = HashMap<Schedule, Int>()
    private var groups: Map<Style, List<Schedule>> = emptyMap()
    @JvmField val repository: Lazy<Any?> = lazy(DeferredProvider(this, 1))
    @JvmField val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)
    @JvmField val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)
    private var title = ""
    private var price: Double? = null
    private var showCart = false
    private var showQuantity = true
    /** The notes the dialog opens with when it edits no order line (a request item's note). */
    @JvmField var note: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_cart_item, container, false)
        binding = MainContentBinding(
                root as RelativeLayout,
                root.findViewById<Button>(R.id.headerView),
                root.findViewById<RecyclerView>(R.id.iconImage),
                root.findViewById<ImageView>(R.id.listView),
                root.findViewById<RelativeLayout>(R.id.titleLayout),
                root.findViewById<EditText>(R.id.footerView),
                root.findViewById<FrameLayout>(R.id.subtitleText),
                root.findViewById<RelativeLayout>(R.id.contentLayout),
                root.findViewById<TextView>(R.id.titleText),
                root.findViewById<ImageView>(R.id.badgeImage),
                root.findViewById<LinearLayout>(R.id.filterLayout),
                root.findViewById<RecyclerView>(R.id.progressView),
                root.findViewById<TextView>(R.id.labelText),
                root.findViewById<EditText>(R.id.secondaryView),
                root.findViewById<ImageView>(R.id.endImage),
                root.findViewById<RelativeLayout>(R.id.toolbarLayout),
                root.findViewById<TextView>(R.id.dividerView),
                root.findViewById<RelativeLayout>(R.id.logoImage),
                root.findViewById<View>(R.id.listContainer),
                root.findViewById<TextView>(R.id.actionView),
                root.findViewById<EditText>(R.id.toggleSwitch),
                root.findViewById<RelativeLayout>(R.id.bottomLayout),
                root.findViewById<TextView>(R.id.emptyView),
                root.findViewById<TextView>(R.id.countText)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog2(requireContext())
        presenter = OrderHandler(requireContext(), null)
        val product = activeCart!!
        (binding.titleText as TextView).text = title
        (binding.labelText as TextView).text = product.getName()
        (binding.footerView as EditText).setText(item?.getDescription() ?: note ?: "")
        // A new line's price is the product's in the order's price mode, as the picker's row shows it.
        (binding.secondaryView as EditText).setText((item?.getBasePrice() ?: price
                ?: product.getPriceFor(order?.getOrderModeEnum()?.currencyConfig)).toString())
        binding.filterLayout.visibility = if (showCart) View.VISIBLE else View.GONE
        binding.bottomLayout.visibility = if (showQuantity) View.VISIBLE else View.GONE
        (binding.toggleSwitch as EditText).setText(quantity.toString())
        (binding.toggleSwitch as EditText).addTextChangedListener(FilterTextWatcher(this, 10))
        val submit = when (action) {
            OrderAction.REQUEST_ITEM, OrderAction.MODIFY_REQUEST_ITEM -> 3
            OrderAction.STOCK_TAKE, OrderAction.MODIFY_STOCK_TAKE_ITEM -> 2
            OrderAction.NEW_DELIVERY, OrderAction.MODIFY_DELIVERY_ITEM -> 4
            else -> 0
        }
        binding.headerView.setOnClickListener(ActionClickListener(this, submit))
        binding.badgeImage.setOnClickListener(ActionClickListener(this, 1))
        binding.badgeImage.visibility = if (action == OrderAction.EDIT_ITEM) View.VISIBLE else View.GONE
        binding.logoImage.setOnClickListener(ActionClickListener(this, 5))
        binding.dividerView.setOnClickListener(ActionClickListener(this, 6))
        binding.endImage.setOnClickListener(ActionClickListener(this, 7))
        binding.emptyView.setOnClickListener(ActionClickListener(this, 8))
        binding.emptyView.visibility = if (action == OrderAction.EDIT_ITEM) View.VISIBLE else View.GONE
        // An order's line: the product's modifier groups, the first one's options shown; a line edited opens with its own picked.
        if (order != null) {
            item?.let { modifierMap.putAll(it.getModifierCounts()) }
            groups = product.getModifierGroupsSorted() as Map<Style, List<Schedule>>
            (binding.iconImage as RecyclerView).adapter = ModifierAdapter(this, 0).apply { rows = groups.keys.toList() }
            (binding.progressView as RecyclerView).adapter = ModifierAdapter(this, 1)
            groups.keys.firstOrNull()?.let { showOptions(it) }
        }
        updateTotal()
        updateQuantityTint()
    }

    /** The options of a modifier group in the dialog's options list. */
    fun showOptions(group: Style) {
        val options = (binding.progressView as RecyclerView).adapter as ModifierAdapter
        options.rows = groups[group].orEmpty()
        options.notifyDataSetChanged()
    }

    /** The price typed, or null when the field holds no number. */
    fun readPrice(): Double? = (binding.secondaryView as EditText).text.toString().toDoubleOrNull()

    fun updateTotal() {
        val modifiers = modifierMap.entries.sumOf { it.key.getRatio() * it.value }
        (binding.actionView as TextView).text = AppUtils2.formatAmount(((readPrice() ?: 0.0) + modifiers) * quantity)
    }

    /** The minus button fades at the least quantity. */
    fun updateQuantityTint() {
        binding.logoImage.alpha = if (quantity <= minQuantity) 0.4f else 1f
    }

    /** Adds the product to the order as a new line, or saves the line being edited; then the order's totals. */
    fun submitItem() {
        val order = order ?: return
        val notes = (binding.footerView as EditText).text.toString()
        val repository = repository.value as OrderRepository
        val editing = item
        if (action == OrderAction.EDIT_ITEM && editing != null) {
            AppUtils2.runInTransaction(repository.getRealm(), OrderSaveTransaction(editing, modifierMap, repository, quantity, notes, readPrice()))
            order.recalculate(requireContext())
        } else {
            repository.addLineItem(order, activeCart!!, quantity, notes, modifierMap, readPrice())
        }
        OrderSyncManager(requireContext()).syncOrder(order)
        itemCallback?.onDone()
        dismiss()
    }

    companion object {
        @JvmField var item: CartItem? = null
        @JvmField var cartItem: CartItem? = null
        @JvmField var order: Order? = null
        @JvmField var action: OrderAction? = null
        @JvmField var activeCart: Product? = null
        @JvmField var itemCallback: ItemCallback? = null

        /** The dialog for a product (a new line) or for a line of the order (item), with the callback told when done. */
        @JvmStatic
        fun newInstance(
            title: String, product: Product, action: OrderAction, quantity: Int, item: CartItem? = null,
            doneListener: ItemCallback? = null, price: Double? = null, order: Order? = null,
            showCart: Boolean = false, showQuantity: Boolean = true,
        ): CartItemFragment {
            val fragment = CartItemFragment()
            fragment.title = title
            fragment.quantity = item?.getQuantity() ?: quantity
            fragment.price = price
            fragment.showCart = showCart
            fragment.showQuantity = showQuantity
            this.item = item
            this.cartItem = item
            this.order = order
            this.action = action
            this.activeCart = product
            this.itemCallback = doneListener
            return fragment
        }
    }
}
