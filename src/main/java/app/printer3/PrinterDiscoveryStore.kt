package app.printer3

import app.printer2.Printer2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity

/** The Bluetooth printer, once told whether it prints labels or receipts (PrinterChoiceFragment), is saved. */
class PrinterDiscoveryStore(
    val activity: PrinterDiscoveryActivity,
    val printer: Printer2,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        savePrinter(activity, printer)
    }
}
