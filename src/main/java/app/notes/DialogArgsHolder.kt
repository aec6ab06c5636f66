package app.notes

import android.view.View
import app.callbacks.ActionDispatcher
import app.dialogs.NoteSubmitListener
import app.inventory.edit.InventoryItemViewHolder2
import app.inventory.edit.RequestDraft
import app.report2.AttributeType
import app.shift.ListAdapter

/**
 * The notes dialog's answer for a request item row: the new notes go, with the row's quantity, into
 * the request draft through the edit screen's dispatcher (the list adapter's selectedId).
 */
internal class DialogArgsHolder(
    private val owner: InventoryItemViewHolder2,
    private val view: View,
    private val host: ListAdapter,
) : NoteSubmitListener {
    override fun submit(str: String) {
        val item = owner.requestItem
        val quantity = owner.binding.quantityEdit.text.toString().toIntOrNull() ?: item.usesLeft
        (host.selectedId as ActionDispatcher).invoke(
            RequestDraft(item.location!!.getDisplayLabel(AttributeType.VARIANT)!!, item.location!!.nonNullCode, quantity, str),
        )
    }
}
