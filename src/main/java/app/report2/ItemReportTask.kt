/*
 * Formats the start and end dates into an hourly item report title. When invoked, it hands that
 * title and the printer request to the reporter's print-job loader.
 */
package app.report2

import app.printer2.Printer2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItemReportTask(
    private val reporter: ReportPrinter,
    private val request: Printer2,
    private val startDate: Date,
    private val endDate: Date
) {
    suspend operator fun invoke() = reporter.loadPrintJob(
        request = request,
        message = "Item report Hourly ${SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(startDate)} - ${SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(endDate)}"
    )
}
