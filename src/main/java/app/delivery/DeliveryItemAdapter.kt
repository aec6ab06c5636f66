/*
 * Adapter for a RecyclerView that runs in one of two modes, fixed by which constructor is used.
 * Mode 0 shows delivery lines with an editable quantity and notes, taking values from a map of
 * edits keyed by item code. Mode 1 shows store header rows and product rows, and prices products
 * with a CurrencyConfig. In mode 1, onAttachedToRecyclerView reads the label style and inventory
 * flag from shared preferences, replacing the values set in the constructor. onCreateViewHolder
 * inflates a layout and collects its child views into a binding through requireView, and
 * onBindViewHolder then fills that binding for each position.
 */
package app.delivery

import android.content.Context
import app.adapter.HeaderViewHolder
import app.adapter.ItemViewHolder
import app.callbacks.ActionDispatcher
import app.model.CurrencyConfig
import app.model.DeliveryStatus
import app.model.ListRow
import app.report2.AppUtils2
import app.report2.AttributeType
import app.support.AppUtils
import app.ui.binding.DeliveryRowBinding
import app.ui.binding.ItemBinding
import tormevel.id.android.R
import tormevel.id.android.delivery.DeliveryDetailActivity
import tormevel.id.android.models.room.POSDatabase
import app.binding.ListBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class DeliveryItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only in a constructor, to 0 for delivery lines or 1 for headers and products; every
     * override branches on it, not on the row's own type.
     */
    private val viewType: Int
    /**
     * Holds DeliveryItemUpdate objects in mode 0 and ListRow objects in mode 1; the casts in
     * onBindViewHolder depend on this.
     */
    @JvmField
    val deliveryItems: ArrayList<Any>
    /**
     * In mode 0 a map of edited updates keyed by item code; in mode 1 a possibly null
     * CurrencyConfig passed to the price lookup.
     */
    private val dataSource: Serializable?
    @JvmField
    val host: Any
    /**
     * Holds an AttributeType in mode 1, which sets how product names are labelled, and the
     * ActionDispatcher in mode 0; it is cast to AttributeType only in mode 1.
     */
    @JvmField
    var displayMode: Any
    /**
     * In mode 0 it comes from the constructor and decides which delivery statuses are editable; in
     * mode 1 it is read from preferences on attach and picks the stock text.
     */
    var inventoryEnabled: Boolean = false

    /**
     * Mode 1 constructor; displayMode starts as VARIANT and is replaced once the adapter is
     * attached.
     */
    constructor(deliveryItems: ArrayList<Any>, dataSource: CurrencyConfig?, host: (Any) -> Unit) : super() {
        viewType = 1
        this.deliveryItems = deliveryItems
        this.dataSource = dataSource
        this.host = host
        this.displayMode = AttributeType.VARIANT
    }

    /**
     * Mode 0 constructor; the caller supplies the edit map and the inventory flag.
     */
    constructor(
        deliveryItems: ArrayList<Any>,
        dataSource: HashMap<String, DeliveryItemUpdate>,
        inventoryEnabled: Boolean,
        host: DeliveryDetailActivity,
        displayMode: ActionDispatcher
    ) : super() {
        viewType = 0
        this.deliveryItems = deliveryItems
        this.dataSource = dataSource
        this.inventoryEnabled = inventoryEnabled
        this.host = host
        this.displayMode = displayMode

    }

    /**
     * In both modes there is one row for each entry in deliveryItems.
     */
    override fun getItemCount(): Int {
        when (viewType) {
            0 -> {
                return deliveryItems.size
            }

            else -> return this.deliveryItems.size
        }
    }

    /**
     * Mode 1 returns the ListRow's own type, so type 1 gets a header holder and any other type
     * gets a product holder; mode 0 uses the default, so all rows share one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            1 -> return (deliveryItems[position] as ListRow).type
            else -> return super.getItemViewType(position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (viewType) {
            1 -> {
                val context = recyclerView.context
                val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                preferences.edit()
                POSDatabase.getInstance(context).bannerDao
                val ordinal = preferences.getInt("inventoryDisplay", 0)
                // A stored code that matches no AttributeType falls back to VARIANT.
                displayMode = AttributeType.entries.firstOrNull { it.code == ordinal }
                    ?: AttributeType.VARIANT

                run {
                    val context1 = recyclerView.context
                    val preferences1 = context1.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    preferences1.edit()
                    // If the key was never stored, the inventory flag is false.
                    inventoryEnabled = preferences1.getBoolean("inventoryIsEnabled", false)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var itemHolder: ItemViewHolder
        var listRow2: ListRow
        when (viewType) {
            0 -> {
                val viewHolder = holder as DeliveryItemViewHolder2
                val deliveryItem=deliveryItems[position] as DeliveryItemUpdate
                viewHolder.deliveryItem = deliveryItem
                // Delivery lines always use the VARIANT label, whatever displayMode holds.
                val itemName = deliveryItem.item.getDisplayLabel (AttributeType.VARIANT)
                // For example, quantity 3 and name Tea give "3x Tea".
                viewHolder.binding.itemNameText.text = ""+deliveryItem.quantity+"x "+itemName
                viewHolder.binding.skuCodeText.text = AppUtils.concatThree(deliveryItem.item.nonNullSku, " | ", deliveryItem.item.nonNullCode)
                var items: HashMap<String, DeliveryItemUpdate> = dataSource as HashMap<String, DeliveryItemUpdate>
                // If the edit map has an entry for this item code, its quantity and notes replace
                // the row's own values, so edits show again when a recycled holder is rebound.
                if(items.containsKey(deliveryItem.item.nonNullCode)){
                    viewHolder.binding.quantityInput.setText(items[deliveryItem.item.nonNullCode]!!.quantity.toString())
                    viewHolder.binding.notesText.setText(items[deliveryItem.item.nonNullCode]!!.notes)
                }else{
                    viewHolder.binding.quantityInput.setText(deliveryItem.quantity.toString())
                    viewHolder.binding.notesText.setText("")
                }
                // The && binds tighter than ||: the line is editable when it is in transit with
                // inventory off, or scheduled with inventory on. Every other case hides all the
                // controls.
                if (deliveryItem.status == DeliveryStatus.IN_TRANSIT && !inventoryEnabled
                || (deliveryItem.status == DeliveryStatus.SCHEDULED && inventoryEnabled)){
                    viewHolder.binding.quantityInput.visibility = View.VISIBLE
                    viewHolder.binding.editIcon.visibility = View.VISIBLE
                    viewHolder.binding.actionIcon.visibility = View.VISIBLE
                    // An empty note shows the add-note prompt instead of the note view.
                    if(viewHolder.binding.notesText.text.toString().isEmpty()){
                        viewHolder.binding.noteLayout.visibility = View.GONE
                        viewHolder.binding.addNoteLayout.visibility = View.VISIBLE
                    }else{
                        viewHolder.binding.noteLayout.visibility = View.VISIBLE
                        viewHolder.binding.addNoteLayout.visibility = View.GONE
                    }

                }else{
                    viewHolder.binding.quantityInput.visibility = View.GONE
                    viewHolder.binding.editIcon.visibility = View.GONE
                    viewHolder.binding.actionIcon.visibility = View.GONE
                    viewHolder.binding.noteLayout.visibility = View.GONE
                    viewHolder.binding.addNoteLayout.visibility = View.GONE
                }
                // The last row hides its divider, and every other row shows it.
                if (position == this.deliveryItems.size - 1) AppUtils2.hide(viewHolder.binding.divider) else AppUtils2.show(viewHolder.binding.divider)
            }
            1 -> {
                listRow2 = deliveryItems[position] as ListRow
                // Header row: the title is the store's display name. The holder looks the row up
                // through its own item list at its adapter position, and a null store throws.
                if (getItemViewType(position) == 1) {
                    val model = (holder as HeaderViewHolder).model
                    val store = (holder.item.deliveryItems[holder.adapterPosition] as ListRow).store!!
                    store.storeId
                    model.textView.text = store.displayName
                } else {
                    itemHolder = holder as ItemViewHolder
                    // Product rows must carry a product; a null one throws here.
                    val product = listRow2.product!!
                    itemHolder.product = product
                    val binding = itemHolder.binding
                    val nameView = binding.nameText as TextView
                    nameView.text = product.getDisplayLabel(displayMode as AttributeType)
                    val textViewRed = binding.priceText as TextView
                    val price = product.getPriceFor(dataSource as CurrencyConfig?)
                    // The pattern groups thousands and keeps at most two decimals with US symbols;
                    // for example, 1234.5 becomes "1,234.5".
                    textViewRed.text = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(price)
                    val textViewGrey2 = binding.skuCodeText as TextView
                    textViewGrey2.text = product.nonNullSku + " | " + product.nonNullCode
                    val textViewGrey = binding.stockText as TextView
                    var context: String? = ""
                    // The stock text is chosen in priority order: quantity when inventory is on
                    // and the product is hidden by category, then "Out of stock", then the
                    // until-date, otherwise empty.
                    if (inventoryEnabled && product.isHiddenByCategory) {
                        context = "Qty : " + product.quantity
                    } else if (product.isOutOfStock) {
                        context = "Out of stock"
                    } else if (product.outOfStockUntil != null) {
                        val oos = product.outOfStockUntil
                        context = "OOS Until " +
                            oos?.let {
                                // The date shows day/month/year and 24-hour time, formatted with
                                // the device's default locale.
                                SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault())
                                    .format(
                                        it
                                    )
                            }
                    }
                    textViewGrey.text = context
                    if (position == this.deliveryItems.size - 1) {
                        val view = binding.divider as View
                        view.visibility = View.GONE
                    } else {
                        val v = binding.divider as View
                        v.visibility = View.VISIBLE
                        // The cast requires the divider's parent to be a ConstraintLayout, and a
                        // null hasBottomMargin throws. The margin is set in raw pixels.
                        val layoutParams = v.layoutParams
                        val marginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                        marginLayoutParams.bottomMargin =
                            if (listRow2.hasBottomMargin!!) 60 else 0
                        // Assigning the layout params back makes the view apply the new margin.
                        v.layoutParams = marginLayoutParams
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Mode 0 ignores itemViewType because all delivery lines use one layout.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_detail_line, parent, false)
                // Each requireView call checks that a child exists, so a layout that lacks any
                // expected view fails here rather than at bind time. Some calls are only made for
                // this check.
                val firstLayout = requireView<LinearLayout>(view, 2131361895)
                requireView<TextView>(view, 2131361896)
                requireView<LinearLayout>(view, 2131362210)
                val firstText = requireView<TextView>(view, 2131362278)
                val firstIcon = requireView<ImageView>(view, 2131362657)
                val secondText = requireView<TextView>(view, 2131362698)
                val secondLayout = requireView<LinearLayout>(view, 2131362755)
                val thirdText = requireView<TextView>(view, 2131362756)
                requireView<ImageView>(view, 2131362875)
                val secondIcon = requireView<ImageView>(view, 2131362886)
                val quantityInput = requireView<EditText>(view, 2131362968)
                val root = view as ConstraintLayout
                val divider = requireView<View>(view, 2131363092)
                requireView<View>(view, 2131363104)
                val fourthText = requireView<TextView>(view, 2131363153)
                requireView<LinearLayout>(view, 2131363346)
                requireView<RelativeLayout>(view, 2131363360)
                // Only the looked-up views that a delivery line needs go into the binding.
                val binding = DeliveryRowBinding(
                    root, firstLayout, firstText, firstIcon, secondText, secondLayout,
                    thirdText, secondIcon, quantityInput, divider, fourthText
                )
                return DeliveryItemViewHolder2(this, binding)
            }
            else ->{

                val inflater = LayoutInflater.from(parent.context)
                // Type 1 inflates the header layout, and any other type inflates the product
                // layout.
                if (itemViewType == 1) {
                    val view = inflater.inflate(R.layout.item_variant_group, parent, false)
                    requireView<ImageView>(view, 2131362432)
                    requireView<ConstraintLayout>(view, 2131362434)
                    val titleView = requireView<TextView>(view, 2131362435)
                    val binding = ItemBinding(view as ConstraintLayout, titleView)
                    return HeaderViewHolder(this, binding)
                } else {
                    val view = inflater.inflate(R.layout.item_variant, parent, false)
                    requireView<RelativeLayout>(view, 2131362210)
                    requireView<LinearLayout>(view, 2131362556)
                    requireView<LinearLayout>(view, 2131362559)
                    val firstText = requireView<TextView>(view, 2131362697)
                    val secondText = requireView<TextView>(view, 2131362908)
                    val thirdText = requireView<TextView>(view, 2131362967)
                    val root = view as ConstraintLayout
                    val divider = requireView<View>(view, 2131363092)
                    val fourthText = requireView<TextView>(view, 2131363153)
                    // The root view is passed twice, both as the root and as a later argument of
                    // the binding.
                    val binding = ListBinding(root, firstText, secondText, thirdText, root, divider, fourthText)
                    return ItemViewHolder(this, binding)
                }
            }
        }

    }

    // Finds a child view that the row layout must contain, failing with its resource name otherwise
    private fun <T : View> requireView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
