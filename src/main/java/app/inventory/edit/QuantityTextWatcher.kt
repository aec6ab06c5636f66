/*
 * Reacts to every change in an item row's quantity field. A non-empty entry is parsed and used to
 * update the stepper buttons against the item's usesLeft. It then hides the keyboard, clears focus
 * and sends a RequestDraft to the adapter's selectedId dispatcher. The draft holds the location's
 * variant label, its code, the quantity and the notes. An empty entry is reset to usesLeft and a
 * toast is shown.
 */
package app.inventory.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.callbacks.ActionDispatcher
import app.report2.AttributeType
import app.shift.ListAdapter
import tormevel.id.android.inventory.request.InventoryRequestEditActivity

internal class QuantityTextWatcher(private val owner: InventoryItemViewHolder2, private val host: ListAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
        with(owner.binding) {
            val sQuantity = quantityEdit.text.toString()
            var quantity: Int
            if (sQuantity.isNotEmpty()) {
                val notes: String
                // toInt accepts only a whole integer string, so "12" gives 12.
                quantity = quantityEdit.text.toString().toInt()
                notes = notesText.text.toString()
                owner.updateStepperButtons(quantity, owner.requestItem.usesLeft)
                val inputMethodManager = root.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                quantityEdit.clearFocus()
                (host.selectedId as ActionDispatcher).invoke(RequestDraft(owner.requestItem.location!!.getDisplayLabel(AttributeType.VARIANT)!!, owner.requestItem.location!!.nonNullCode, quantity, notes))
            } else {
                // Setting the text fires onTextChanged again, which then takes the non-empty
                // branch using usesLeft.
                quantityEdit.setText(owner.requestItem.usesLeft.toString())
                Toast.makeText(host.host as InventoryRequestEditActivity, "Quantity cannot be empty.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
