/*
 * Loads a print job on the target printer, titled "Receipt #" followed by the number.
 */
package app.report2

import app.printer2.Printer2

class ReceiptLabelJob(
    private val repository: ReportPrinter,
    private val target: Printer2,
    private val number: String
) {
    suspend fun run() = repository.loadPrintJob(target, "Receipt #$number")
}
