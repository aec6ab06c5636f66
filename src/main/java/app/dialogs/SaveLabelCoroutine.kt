package app.dialogs

import androidx.room.CoroutinesRoom
import app.callbacks2.PrinterWriteTask
import app.printer2.Printer2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stores the entered paper width on the selected printer, then closes the dialog.
 */
internal suspend fun savePaperLabel(fragment: PaperWidthDialogFragment, paperWidth: Int?) {
    val printer2 = suspendCoroutineUninterceptedOrReturn<Any?> { fragment.viewModel.value.getPrinterById(fragment.printerId, it) } as Printer2
    // A null width is stored as 0, as the QR size dialog stores an empty size.
    printer2.width = paperWidth ?: 0
    CoroutinesRoom.execute(fragment.viewModel.value.database, true, PrinterWriteTask(fragment.viewModel.value, printer2, 2))
    fragment.dismiss()
}
