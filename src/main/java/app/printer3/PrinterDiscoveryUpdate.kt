/*
 * Removes one saved printer when run as a suspending block in a coroutine scope, through the
 * discovery screen's repository.
 */
package app.printer3

import app.printer2.Printer2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity

/** A saved printer's icon on the discovery screen (PrinterItemBinding2) deletes the printer. */
class PrinterDiscoveryUpdate(
    val activity: PrinterDiscoveryActivity,
    val printer: Printer2,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The current continuation goes to deletePrinter, so invoke resumes when the delete
        // completes.
        suspendCoroutineUninterceptedOrReturn<Any?> { activity.printerRepository.deletePrinter(printer, it) }
    }
}
