/*
 * Builds the title "Order type report <start> - <end>", with both dates as yyyy-MM-dd HH:mm in the
 * default locale. Returns whatever reportService.loadPrintJob yields for the query and that title.
 */
package app.report2

import app.printer2.Printer2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderTypeReportTask(
    private val reportService: ReportPrinter,
    private val query: Printer2,
    private val startDate: Date,
    private val endDate: Date
) {

    suspend fun execute(): Any? {
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(startDate)
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(endDate)
        val firmName = "Order type report $start - $end"
        return reportService.loadPrintJob(query, firmName)
    }
}
