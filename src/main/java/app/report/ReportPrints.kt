package app.report

import android.widget.CheckBox
import app.database.ViewHelpers
import app.report2.ReportPrinter
import tormevel.id.android.activities.baseFragment.ReportFragment

/**
 * Prints the report screen's printer-line report of its type and dates on the routed report
 * printers, over the same whole days its list shows. The two table reports are exported, not printed.
 */
suspend fun printReport(fragment: ReportFragment) {
    val printer = ReportPrinter(fragment.requireContext())
    val from = ViewHelpers.startOfDay(fragment.startDate!!.time)
    val to = ViewHelpers.endOfDay(fragment.endDate!!.time)
    when (fragment.type!!) {
        ReportType.END_OF_DAY -> printer.collectJobs(from, ViewHelpers.endOfDay(from))
        ReportType.EOD_ITEM -> printer.collectTaxJobs(
            from, to, (fragment.binding!!.priceText as CheckBox).isChecked, (fragment.binding!!.dateText as CheckBox).isChecked
        )
        ReportType.EOD_GROUP -> printer.collectDailyJobs(from, to)
        ReportType.EOD_ORDER_TYPE -> printer.collectDailyJobReports(from, to)
        ReportType.EOD_ORDER_PROMO -> printer.collectPrintJobReports(from, to)
        ReportType.EOD_ORDER_PAYMENT -> printer.collectSummaryJobs(from, to)
        ReportType.EOD_PAYMENT -> printer.collectSettlementReports(from, to)
        ReportType.EOD_SUMMARY -> printer.printDateRangeReport(from, to)
        ReportType.EOD_CUSTOM -> printer.collectJobsOfTypes(
            from, to, fragment.customReportAdapter!!.checkedKeys.filterIsInstance<ReportType>()
        )
        ReportType.ORDER_REPORT, ReportType.ITEM_REPORT -> Unit
    }
}
