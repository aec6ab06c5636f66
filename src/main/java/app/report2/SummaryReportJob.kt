/*
 * Loads a summary-report print job on the given printer, titled with both dates in year-month-day
 * hour:minute form.
 */
package app.report2

import app.printer2.Printer2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SummaryReportJob(
    private val repository: ReportPrinter,
    private val report: Printer2,
    private val from: Date,
    private val to: Date
) {
    suspend fun run(): Any? {
        // Seconds are dropped, so two bounds that differ only in seconds print the same text.
        val fromString = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(from)
        val toString = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(to)
        return repository.loadPrintJob(report, "Summary report $fromString - $toString")
    }
}
