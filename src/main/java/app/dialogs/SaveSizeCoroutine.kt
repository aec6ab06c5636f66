package app.dialogs

import app.callbacks2.PrinterDao
import app.callbacks2.PrinterWriteTask
import app.callbacks2.CoroutineUtils

class SaveSizeCoroutine(
    private val dialog: QrSizeDialog,
    private val size: Int?
) {

    suspend fun run() {
        val dao = dialog.printerLazy.value as PrinterDao
        val printer = dao.getPrinter(dialog.printerId)
        // Null when the field was empty or not an int, which stores no maximum.
        printer.maxLength = size
        val update = PrinterWriteTask(dao, printer, 2)
        CoroutineUtils.execute(dao.database, update)
        // Dismisses only after the write finishes.
        dialog.dismiss()
    }
}
