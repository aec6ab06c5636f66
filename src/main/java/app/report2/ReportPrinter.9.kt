package app.report2

import android.content.Context
import app.handlers.OrderHandler
import app.printer2.PrintJob
import app.printer2.Printer2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class ReportPrinter(
    private val context: Context,
    private val repository: AppDatabase,
    private val settings: AppSettings,
    private val dispatcher: OrderHandler
) {
    private fun dispatchJob(printer: Printer2, block: PrintJob.() -> Unit) {
        // The block fills a fresh job, and only its operations are published to that printer's
        // jobsFlow.
        printer.jobsFlow.setValue(printer.job().apply(block).operations)
    }

    private val reportPrintJob: Lazy<Printer2> = lazy { Printer2(context, printerName = context.resources.getString(
        R.string.report_printer)) }

    suspend fun collectJobsOfTypes(
        fromDate: Date,
        toDate: Date? = null,
        types: List<DocType>
    ) {
        // Printers are always routed by DocType.REPORT; the requested types only choose which
        // sections are printed.
        val routedPrinters = fetchRoutedPrinters(DocType.REPORT)
        val collected = mutableListOf<PrintJob.Operation>()
        routedPrinters.forEach { printer ->
            // Only the job itself is created on the IO dispatcher; its lines are added afterwards.
            val job = withContext(Dispatchers.IO) {
                printer.job()
            }
            printReportTypes(printer, job, types, fromDate, toDate)
            // The cut is added per printer, after its report lines, so every printer's output ends
            // in its own cut.
            job.addCut()
            collected.addAll(job.operations)
        }
        // Operations from every routed printer are merged and handed over in one call, so each
        // printer's cut stays between the sections. With no routed printers, the list is empty.
        ensurePrintServiceRunning(collected)
    }

    suspend fun collectJobs(fromDate: Date, toDate: Date? = null) {
        val routedPrinters = fetchRoutedPrinters(DocType.REPORT)
        val collected = mutableListOf<PrintJob.Operation>()
        routedPrinters.forEach { printer ->
            // Only the job itself is created on the IO dispatcher; its lines are added afterwards.
            val job = withContext(Dispatchers.IO) {
                printer.job()
            }
            printItemReport(printer, job, fromDate, toDate)
            job.addCut()
            collected.addAll(job.operations)
        }
        ensurePrintServiceRunning(collected)
    }


    suspend fun PrintJob.drawItemRow(
        itemName: String,
        itemName2: String,
        amount1: String,
        amount2: String? = null
    ) {
        printReportColumns(
            name = itemName,
            name2 = itemName2,
            amount1 = amount1,
            amount2 = amount2
        )
    }


}
