package app.redemption

import app.dialogs.QrSizeDialog
import app.printer2.Printer2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the printers that QrSizeDialog observes (kind 13): the size field shows the printer's
 * stored QR size while the user has typed nothing there. A missing printer changes nothing.
 */
class ResponseCallback(private val dialog: QrSizeDialog, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val printer = value as Printer2? ?: return
        if (dialog.binding.inputEdit.text.isNullOrBlank()) {
            dialog.binding.inputEdit.setText("${printer.maxLength}")
        }
    }
}
