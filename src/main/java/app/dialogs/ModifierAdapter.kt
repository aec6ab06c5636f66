package app.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Schedule
import app.model.Style
import app.report2.AppUtils
import app.report2.AppUtils2
import tormevel.id.android.R

/**
 * The item dialog's modifier lists: the product's groups (kind 0; a tap shows that group's options)
 * and the options of the group shown (kind 1; a tap adds one within the group's max, the minus takes
 * one off), with the number of each picked, as the dialog's modifierMap holds them.
 */
class ModifierAdapter(private val fragment: CartItemFragment, private val kind: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var rows: List<Any> = emptyList()

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_modifier, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val name = view.findViewById<TextView>(R.id.modifier_name)!!
        val price = view.findViewById<TextView>(R.id.modifier_price)!!
        val count = view.findViewById<TextView>(R.id.modifier_quantity)!!
        val remove = view.findViewById<TextView>(R.id.modifier_remove)!!
        if (kind == 0) {
            val group = rows[position] as Style
            name.text = group.getHint()
            price.text = if (group.getHeight() != 0) "Max ${group.getHeight()}" else ""
            count.visibility = View.GONE
            remove.visibility = View.GONE
            view.setOnClickListener { fragment.showOptions(group) }
            return
        }
        val option = rows[position] as Schedule
        val picked = fragment.modifierMap[option] ?: 0
        name.text = option.getLabel()
        price.text = AppUtils2.formatAmount(option.getRatio())
        count.text = if (picked > 0) "${picked}x" else ""
        remove.visibility = if (picked > 0) View.VISIBLE else View.GONE
        view.setOnClickListener { pick(option, picked + 1) }
        remove.setOnClickListener { pick(option, picked - 1) }
    }

    private fun pick(option: Schedule, quantity: Int) {
        AppUtils.enforceMaxQuantity(fragment.modifierMap, fragment.requireContext(), option, quantity)
        notifyDataSetChanged()
        fragment.updateTotal()
    }
}
