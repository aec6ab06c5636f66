/*
 * Turns taps on a delivery item row into quantity steps or a notes dialog, depending on the mode
 * fixed at construction. For the two stepping modes it reads the row's quantity field and moves it
 * by one, keeping it between 0 and the item's own quantity. It writes the new text back and, when
 * the step is accepted, passes a DeliveryItemUpdate with the item, new quantity, current note and
 * unchanged status to the adapter's displayMode function. Every other mode hands the current note
 * to NotesDialogFragment through its shared static fields and shows it over the adapter's host
 * activity.
 */
package app.delivery

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.callbacks.ActionDispatcher
import app.delivery.DeliveryItemAdapter
import app.delivery.DeliveryItemViewHolder2
import app.delivery.DeliveryItemUpdate
import app.dialogs.NotesDialogFragment
import app.presenter.Handler2
import tormevel.id.android.delivery.DeliveryDetailActivity

/**
 * One instance is bound to a single row holder and adapter; mode picks the branch taken in
 * onClick.
 */
class QuantityClickListener(
    val owner: DeliveryItemViewHolder2,
    val host: DeliveryItemAdapter,
    val mode: Int
): View.OnClickListener {
    /**
     * The field is read again on each tap, so a typed value becomes the starting point; text that
     * is not an integer makes toInt throw NumberFormatException.
     */
    override fun onClick(view: View?) {
        when(mode) {
            MODE_DEC -> {
                val note = owner.binding.notesInput.text.toString()
                val quantityText =  (owner.binding.quantityInput as EditText).text

                // An empty field counts as zero: decrementing leaves it at 0 and still reports
                // quantity 0.
                if ( quantityText == null || quantityText.isEmpty()) {
                    (owner.binding.quantityInput as EditText).setText(0.toString())
                    (host.displayMode as (Any?) -> Any?)(DeliveryItemUpdate(
                        owner.getDeliveryItem().item,
                        0,
                        note,
                        owner.getDeliveryItem().status
                    ))
                } else {
                    val q = (owner.binding.quantityInput as EditText).text.toString().toInt() - 1
                    // Example: field "0" gives q = -1, so only a toast shows and both the field
                    // and the item stay unchanged.
                    if ( q  < 0) {
                        Toast.makeText(host.host as android.content.Context, "cannot edit lower than 0 or greater than ${owner.getDeliveryItem().quantity}", Toast.LENGTH_SHORT).show()
                    } else {
                        (owner.binding.quantityInput as EditText).setText(q.toString())
                        (host.displayMode as (Any?) -> Any?)(DeliveryItemUpdate(
                            owner.getDeliveryItem().item,
                            q,
                            note,
                            owner.getDeliveryItem().status
                        ))
                    }
                }
            }
            MODE_INC -> {
                val note = owner.binding.notesInput.text.toString()
                val quantityText =  (owner.binding.quantityInput as EditText).text

                // An empty field on increment jumps to 1 without comparing against the item's
                // quantity.
                if ( quantityText == null || quantityText.isEmpty()) {
                    (owner.binding.quantityInput as EditText).setText(1.toString())
                    (host.displayMode as (Any?) -> Any?)(DeliveryItemUpdate(
                        owner.getDeliveryItem().item,
                        1,
                        note,
                        owner.getDeliveryItem().status
                    ))
                } else {
                    val q = (owner.binding.quantityInput as EditText).text.toString().toInt() + 1
                    // Example with item quantity 5: field "4" gives 5 and is dispatched; field "5"
                    // gives 6, so a toast shows, the field is reset to 5 and no update is sent.
                    if ( q  > owner.getDeliveryItem().quantity) {
                        Toast.makeText(host.host as android.content.Context, "cannot edit lower than 0 or greater than ${owner.getDeliveryItem().quantity}", Toast.LENGTH_SHORT).show()
                        (owner.binding.quantityInput as EditText).setText(owner.getDeliveryItem().quantity.toString())
                    } else {
                        (owner.binding.quantityInput as EditText).setText(q.toString())
                        (host.displayMode as (Any?) -> Any?)(DeliveryItemUpdate(
                            owner.getDeliveryItem().item,
                            q,
                            note,
                            owner.getDeliveryItem().status
                        ))
                    }
                }
            }
            MODE_NOTE -> {
                val note = owner.binding.notesInput.text.toString()

                val dialog: NotesDialogFragment = NotesDialogFragment()
                // notes and noteListener are static fields on NotesDialogFragment, so they are set
                // before show and the most recent tap decides what the dialog gets.
                NotesDialogFragment.notes = note
                NotesDialogFragment.noteListener = Handler2(13,owner, host)
                // This branch needs host.host to be a DeliveryDetailActivity, while the else
                // branch only needs a FragmentActivity.
                dialog.show((host.host as DeliveryDetailActivity).supportFragmentManager, dialog.tag)
                dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
            }
            else -> {
                val note = owner.binding.notesInput.text.toString()

                val dialog: NotesDialogFragment = NotesDialogFragment()
                NotesDialogFragment.notes = note
                // Same dialog as the note mode, but the result goes to an ActionDispatcher instead
                // of a Handler2.
                NotesDialogFragment.noteListener = ActionDispatcher(owner, 10)
                dialog.show((host.host as FragmentActivity).supportFragmentManager, dialog.tag)
                dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
            }
        }
    }

    companion object {
        // Values of [mode]; any other value opens the notes dialog with a different callback
        private const val MODE_DEC = 0
        private const val MODE_INC = 1
        private const val MODE_NOTE = 2
    }
}
