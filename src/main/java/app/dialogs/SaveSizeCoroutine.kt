/*
 * Loads the printer by id and sets its maxLength to the entered size, or 0 when there is none. It
 * then writes the printer back through a Room write task and closes the dialog.
 */
package app.dialogs

import app.callbacks2.PrinterDao
import app.callbacks2.PrinterWriteTask
import androidx.room.CoroutinesRoom
import app.printer2.Printer2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SaveSizeCoroutine(
    private val dialog: QrSizeDialog,
    private val size: Int?
) {

    suspend fun run() {
        val dao = dialog.printerLazy.value as PrinterDao
        val printer = suspendCoroutineUninterceptedOrReturn<Any?> { dao.getPrinterById(dialog.printerId, it) } as Printer2
        printer.maxLength = size ?: 0
        val update = PrinterWriteTask(dao, printer, 2)
        CoroutinesRoom.execute(dao.database, true, update)
        dialog.dismiss()
    }
}
