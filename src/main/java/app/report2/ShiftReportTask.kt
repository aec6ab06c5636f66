/*
 * Builds the title "Shift report <start> - <end>", with dates as yyyy-MM-dd HH:mm in the default
 * locale. Unlike the other report tasks, the end date may be absent. Returns what
 * reportService.loadPrintJob yields for the query and that title.
 */
package app.report2

import app.printer2.Printer2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShiftReportTask(
    private val reportService: ReportPrinter,
    private val query: Printer2,
    private val startDate: Date,
    private val endDate: Date?
) {

    suspend fun execute(): Any? {
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(startDate)
        // A null endDate leaves end empty, so the title shows an open-ended range.
        val end = endDate?.let {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(it)
        } ?: ""
        val firmName = "Shift report $start - $end"
        return reportService.loadPrintJob(query, firmName)
    }
}
