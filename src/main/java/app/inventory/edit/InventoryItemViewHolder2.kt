/*
 * Binds one item row of the inventory request edit screen. Its init block wires the minus, plus
 * and two row views to one click listener class told apart by an integer, and attaches a text
 * watcher to the quantity field. The stepper allows minus only above 1 and plus only below the
 * total, and it greys whichever button is disabled. The notes dialog reads its text and callback
 * from static fields that are set just before it is shown. The adapter's host must be an
 * InventoryRequestEditActivity, and requestItem must be assigned before any listener fires.
 */
package app.inventory.edit

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.dialogs.NotesDialogFragment
import app.encoding.RedeemBinding
import app.model.Voucher
import app.notes.DialogArgsHolder
import app.shift.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import tormevel.id.android.R
import tormevel.id.android.inventory.request.InventoryRequestEditActivity

internal class InventoryItemViewHolder2(private val host: ListAdapter, @JvmField val binding: RedeemBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var requestItem: Voucher

    fun updateStepperButtons(quantity: Int, total: Int) {
        with(binding) {
            // For example, with quantity 1 and total 5, minus is disabled and greyed while plus
            // stays enabled. With quantity 5 and total 5, plus is disabled and greyed instead.
            minusButton.isEnabled = quantity > 1
            minusButton.imageTintList = if (quantity > 1) null else ColorStateList.valueOf(ContextCompat.getColor(host.host as InventoryRequestEditActivity, R.color.disabled))
            plusButton.isEnabled = quantity < total
            plusButton.imageTintList = if (quantity >= total) ColorStateList.valueOf(ContextCompat.getColor(host.host as InventoryRequestEditActivity, R.color.disabled)) else null
        }
    }

    fun onNotesClick(view: View) {
        val notes = binding.notesText.text.toString()
        val argsHolder = DialogArgsHolder(this, view, host)

        // The dialog reads its notes and callback from shared static state
        val dialog = NotesDialogFragment()
        NotesDialogFragment.notes = notes
        NotesDialogFragment.noteListener = argsHolder
        dialog.show((host.host as InventoryRequestEditActivity).supportFragmentManager, dialog.tag)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    init {
        binding.minusButton.setOnClickListener(QuantityClickListener(this, 0))
        binding.plusButton.setOnClickListener(QuantityClickListener(this, 1))
        binding.quantityEdit.addTextChangedListener(QuantityTextWatcher(this, host))
        binding.firstRow.setOnClickListener(QuantityClickListener(this, 2))
        binding.secondRow.setOnClickListener(QuantityClickListener(this, 3))
    }
}
