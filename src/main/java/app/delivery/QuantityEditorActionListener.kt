/*
 * Validates a quantity typed into a delivery item row when the keyboard's done action fires. Empty
 * or out-of-range text is replaced by the item's full quantity and a toast is shown. A value from
 * 0 to that quantity closes the keyboard, drops focus and sends a DeliveryItemUpdate with the
 * current note and unchanged status to the adapter's displayMode function.
 */
package app.delivery

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.delivery.DeliveryItemAdapter
import app.delivery.DeliveryItemViewHolder2
import app.delivery.DeliveryItemUpdate

class QuantityEditorActionListener(
    val owner: DeliveryItemViewHolder2,
    val host: DeliveryItemAdapter
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the done action is acted on; any other action id skips all checks.
        if( actionId == EditorInfo.IME_ACTION_DONE) {
            val quantity = (owner.binding.quantityInput as EditText).text.toString()

            when {
                quantity.isEmpty() -> {
                    (owner.binding.quantityInput as EditText).setText(owner.getDeliveryItem().quantity.toString())
                    Toast.makeText(host.host as android.content.Context, "quantity cannot be empty", Toast.LENGTH_SHORT).show()
                }
                (owner.binding.quantityInput as EditText).text.toString().toInt() < 0 || (owner.binding.quantityInput as EditText).text.toString().toInt() > owner.getDeliveryItem().quantity -> {
                    (owner.binding.quantityInput as EditText).setText(owner.getDeliveryItem().quantity.toString())
                    Toast.makeText(host.host as android.content.Context, "cannot edit lower than 0 or greater than ${owner.getDeliveryItem().quantity}", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    val q = (owner.binding.quantityInput as EditText).text.toString().toInt()
                    val n = owner.binding.notesInput.text.toString()

                    // Hides the soft keyboard for the row's window before focus is cleared and the
                    // update is dispatched.
                    val inputManager = owner.binding.root.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(owner.binding.root.windowToken, 0)

                    (owner.binding.quantityInput as EditText).clearFocus()

                    (host.displayMode as (Any?) -> Any?)(DeliveryItemUpdate(
                        owner.getDeliveryItem().item,
                        q,
                        n,
                        owner.getDeliveryItem().status
                    ))
                }
            }

        }
        // Returns true for every action, done or not, so the editor's default action handling
        // never runs.
        return true
    }
}
