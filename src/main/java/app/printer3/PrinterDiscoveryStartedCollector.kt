package app.printer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.printer2.Printer2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity

/** Lists the saved printers while the discovery screen is started, again on each change of the Printer table. */
class PrinterDiscoveryStartedCollector(
    val activity: PrinterDiscoveryActivity,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            @Suppress("UNCHECKED_CAST")
            (activity.printerRepository.observeAllPrinters() as Flow<List<Printer2>>).collect {
                activity.savedPrinterAdapter.replaceItems(it)
            }
        }
    }
}
