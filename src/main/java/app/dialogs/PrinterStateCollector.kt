package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import app.callbacks2.PrinterDao
import app.redemption.ResponseCallback

class PrinterStateCollector(
    private val dialog: QrSizeDialog
) {

    // Collecting a StateFlow never completes; it runs until the scope is cancelled.
    suspend fun collect(scope: CoroutineScope) {
        val dao = dialog.printerLazy.value as PrinterDao
        val flow = dao.observePrinterById(dialog.printerId)
        // stateIn suspends until the first printer value arrives, then every update goes to
        // ResponseCallback.
        flow.stateIn(scope).collect(ResponseCallback(dialog, 13))
    }
}
