package app.report2

import android.content.Context
import android.os.CancellationSignal
import app.R
import app.callbacks.ActionDispatcher
import app.callbacks2.PrinterDao
import app.callbacks2.PrinterQueryTask
import app.callbacks2.PrinterRoutesCallable
import app.callbacks2.PrintingRouteGroupStore
import app.handlers.OrderHandler
import app.model.Employee
import app.model.Order
import app.model.OrderStatus2
import app.model.Product2
import app.model.TerminalConfig
import app.printer2.Alignment
import app.printer2.OperationType
import app.printer2.PrintJob
import app.printer2.PrintOperation
import app.printer2.Printer2
import app.queries.SaleQueries
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import v2.h_2
import v2.w_2

// This file holds one part of the report printer class. It covers printing the
// report and receipt headers, the summary report, and the lookups and saves of
// which printers are routed to which document types and cash drawer kicks.
// Used here, declared in other parts:
//   suspend fun splitCheckerJobs(order: Order, map: LinkedHashMap<Any, Any>): List<Any>
//   suspend fun filterItemsByGroup(order: Order, items: List<Any>): List<Any>
//   suspend fun ensurePrintServiceRunning(jobs: List<Any>)
//   suspend fun loadPrintJob(printer: Printer2, name: String): PrintJob
class ReportPrinter(
    private val context: Context,
    private val settings: AppSettings,
    private val enabled: Boolean = true,
    private val dispatcher: OrderHandler,
    private val jobsFlow: Lazy<PrinterDao>,
    private val customerService: Lazy<PrintingRouteGroupStore>,
    private val footerText: Lazy<String>,
    private val cashierLabels: Lazy<Employee?>,
) {

    fun printHeader(printJob: PrintJob, terminalConfig: TerminalConfig?) {
        val text = buildString {
            terminalConfig?.let {
                // The terminal name prefix is added only when a config is given.
                append("T-${it.terminalName}, ")
            }
            append("${context.getString(R.string.pos_address2)} 227\n")
        }
        printJob.addText(text, Alignment.CENTER)
    }
    fun printReportHeader(printJob: PrintJob, reportTitle: String, startDate: Date?, endDate: Date?) {
        val headerText = buildString {
            append("$reportTitle\n")

            // Name of the item registered under the configured code
            val code = footerText.value
            val realm = Realm.getDefaultInstance()
            val query = realm.where(Product2::class.java)
            query.e(1, "code", code)
            query.findFirst()?.let { product ->
                val title = product.nonNullName
                // A product with an empty name prints its code instead, and nothing is added when
                // no product matches.
                append("${if (title.isNotEmpty()) title else product.nonNullCode}\n")
            }
        }
        printJob.addText(headerText, Alignment.CENTER)
        val dateRange = buildString {
            if (startDate != null) {
                val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(startDate)
                append("Start: $start\n")
            }
            if (endDate != null) {
                val end = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(endDate)
                append("End  : $end\n")
            }
            val generated = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
            append("Print Date: $generated\n")
            // The Printed by line is left out when no employee is set.
            cashierLabels.value?.let {
                append("Printed by: " + it.nonNullName + "\n")
            }
        }
        PrintJob.addLeftText(printJob, dateRange)
    }

    fun printSummaryReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintOperation> {
        printReportHeader(printJob, "SUMMARY REPORT", start, end)
        val sales = SaleQueries.salesBetween(start, end)
        PrintJob.addLeftText(printJob, dispatcher.buildTotalsReport(sales,printer))
        printJob.addText("\nPAYMENT SUMMARY", Alignment.CENTER)
        PrintJob.addLeftText(printJob, OrderHandler.buildPaymentSummaryTable(sales, printer))
        // Pending, rejected and failed sales get their own totals and payment tables under a
        // FAILED TO SYNC banner, and the section is left out when there are none.
        val invalidStatuses = listOf(OrderStatus2.PENDING, OrderStatus2.REJECTED, OrderStatus2.FAILED)
        val invalidSales = SaleQueries.salesBetweenWithStatuses(start, end, invalidStatuses)
        if (invalidSales.isNotEmpty()) {
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, printer.centerText("FAILED TO SYNC",'='))
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, dispatcher.buildTotalsReport(invalidSales,printer))
            printJob.addText("\nPAYMENT SUMMARY", Alignment.CENTER)
            PrintJob.addLeftText(printJob, OrderHandler.buildPaymentSummaryTable(invalidSales, printer))

        }
        // Passing null leaves out the terminal prefix, so the summary ends with only the address
        // line.
        printHeader(printJob, null)
        return printJob.operations
    }

    // Printers routed to the document type, or every printer (by address) when none is routed
    suspend fun fetchRoutedPrinters(docType: DocType): List<Printer2> {
        val dao = jobsFlow.value
        val routedQuery = w_2.a(
            1,
            "SELECT Printer.* FROM Printer INNER JOIN PrintingRouteByDocType ON Printer.id = PrintingRouteByDocType.printerID WHERE PrintingRouteByDocType.docType = ?"
        )
        // The stored route key is the enum ordinal, so reordering or inserting DocType constants
        // changes which saved routes match.
        routedQuery.s(1, docType.ordinal.toLong())
        val routed = h_2.d(dao.db, false, CancellationSignal(), PrinterQueryTask(dao, routedQuery, 6)) as List<Printer2>
        // An empty routing result means no printer is assigned to this document type, so every
        // printer gets the document instead of none.
        if (routed.isNotEmpty()) {
            return routed
        }
        val allDao = jobsFlow.value
        // The fallback lists printers ordered by address, the same order kickCashDrawers uses.
        val allQuery = w_2.a(0, "SELECT * FROM Printer ORDER BY address")
        return h_2.d(allDao.db, false, CancellationSignal(), PrinterQueryTask(allDao, allQuery, 1)) as List<Printer2>
    }

    // Printers routed to the document type, or every printer when none is routed
    suspend fun fetchRoutedPrintersSorted(docType: DocType): List<Printer2> {
        val store = customerService.value
        val routedQuery = w_2.a(
            1,
            "SELECT Printer.* FROM Printer INNER JOIN PrintingRouteByDocType ON Printer.id = PrintingRouteByDocType.printerID WHERE PrintingRouteByDocType.docType = ?"
        )
        routedQuery.s(1, docType.ordinal.toLong())
        val routed = h_2.d(store.db, true, CancellationSignal(), PrinterRoutesCallable(store, routedQuery, 1)) as List<Printer2>
        // As in fetchRoutedPrinters, an empty routing result falls back to every printer, here
        // with no ORDER BY.
        if (routed.isNotEmpty()) {
            return routed
        }
        val allStore = customerService.value
        val allQuery = w_2.a(0, "SELECT * FROM Printer")
        return h_2.d(allStore.db, true, CancellationSignal(), PrinterRoutesCallable(allStore, allQuery, 0)) as List<Printer2>
    }

    suspend fun hasPrinters(): Boolean {
        val dao = jobsFlow.value
        val query = w_2.a(0, "SELECT * FROM Printer LIMIT 1")
        // LIMIT 1 keeps the query to a single row, and only whether the result is non-null decides
        // the answer.
        return h_2.d(dao.db, false, CancellationSignal(), PrinterQueryTask(dao, query, 2)) != null
    }

    suspend fun kickCashDrawers() {
        val dao = jobsFlow.value
        val query = w_2.a(0, "SELECT * FROM Printer ORDER BY address")
        val printers = h_2.d(dao.db, false, CancellationSignal(), PrinterQueryTask(dao, query, 1)) as Iterable<Printer2>
        val allOperations = ArrayList<PrintOperation>()
        for (printer in printers) {
            val printJob = loadPrintJob(printer, "Open Cash drawer")
            // The kick's index equals the current operation count, so it follows any operations
            // already in the loaded job.
            val op = PrintOperation(printJob.operations.size, OperationType.KICK_CASH_DRAWER, printJob.jobId)
            printJob.operations.add(op)
            allOperations.addAll(printJob.operations)
        }
        // With no printers there is nothing to send, so the print service is not started.
        if (allOperations.isNotEmpty()) {
            ensurePrintServiceRunning(allOperations)
        }
    }

    /** Prints the checker jobs built from the map, then stores the map in a Realm transaction. */
    suspend fun saveDocTypeRouteMap(order: Order, map: LinkedHashMap<Any, Any>) {
        // Printing runs before the Realm save, so if it throws, the map is not stored.
        val jobs = splitCheckerJobs(order, map)
        ensurePrintServiceRunning(jobs)
        val realm = Realm.getDefaultInstance()
        executeRealmTransaction(realm, ActionDispatcher(map, 22))
    }

    /** Prints the jobs built from the items, then stores the items in a Realm transaction. */
    suspend fun saveDocTypeRouteList(order: Order, items: List<Any>) {
        // Printing runs before the Realm save, so if it throws, the items are not stored.
        val jobs = filterItemsByGroup(order, items)
        ensurePrintServiceRunning(jobs)
        val realm = Realm.getDefaultInstance()
        executeRealmTransaction(realm, ActionDispatcher(items, 21))
    }

}
