package app.report2

import android.content.Context
import app.handlers.OrderHandler
import app.model.Order
import app.printer2.PrintJob
import app.printer2.Printer2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Gathers the print operations of every routed printer for the daily job, print job
// and settlement reports and for receipts, and hands them to the print service.
class ReportPrinter(
    private val context: Context,
    private val repository: AppDatabase,
    private val settings: AppSettings,
    private val dispatcher: OrderHandler,
) {
    /**
     * Each lazy value is built on first use, so constructing this class queries nothing and reads
     * no settings.
     */
    private val printersFlow = lazy<Flow<List<Printer2>>> { 
        repository.allPrinters() 
    }
    private val jobsFlow = lazy<Flow<List<Job>>> { 
        repository.allJobs()
    }
    private val orderTypeService = lazy<OrderTypeService> { 
        OrderTypeService.INSTANCE
    }
    private val itemLabels = lazy<ItemLabels> {
        ItemLabels.getInstance(context.resources)
    }
    private val discountLines = lazy<DiscountLines> { 
        DiscountLines.getInstance(settings.discountLineAdjustments)
    }
    /**
     * Member coding takes precedence over order coding; with both settings off, members are
     * identified by name.
     */
    private val memberIdType = lazy<MemberIdType> {
        when {
            settings.memberCodingEnabled -> MemberIdType.MEMBERSHIP_ID
            settings.orderCodingEnabled -> MemberIdType.ORDER_ID
            else -> MemberIdType.MEMBER_NAME
        }
    }
    private val printerCache = lazy<MutableMap<Printer, PrinterService2>> { mutableMapOf() }
    private val dateLabels = lazy<DateLabels> { DateLabels() }

    suspend fun collectDailyJobReports(start: Date, end: Date) {
        // Operations from every routed printer are concatenated into one list, so the print
        // service is started once per report. With no routed printers, an empty list is still
        // handed over.
        val printJobs = fetchRoutedPrinters(PrinterRoute.REPORT).flatMap { printer ->
            val printJob: PrintJob = withContext(Dispatchers.IO) {
                // Only creating the job runs on the IO dispatcher; filling it runs on the caller's
                // context.
                DailyJobReportsJob(printer = printer, startDate = start, endDate = end)
            }
            dailyJobReports(printer = printer, printJob = printJob, start = start, end = end)
            // The cut follows the report body so each printer's output ends before the next
            // printer's operations.
            printJob.addCut()
            printJob.printOperations
        }
        ensurePrintServiceRunning(printJobs = printJobs)
    }

    suspend fun collectPrintJobReports(start: Date, end: Date) {
        val printJobs = fetchRoutedPrinters(PrinterRoute.REPORT).flatMap { printer ->
            val printJob: PrintJob = withContext(Dispatchers.IO) {
                PrintJobReportsJob(printer = printer, startDate = start, endDate = end)
            }
            printJobReports(printer = printer, printJob = printJob, start = start, end = end)
            printJob.addCut()
            printJob.printOperations
        }
        ensurePrintServiceRunning(printJobs = printJobs)
    }

    suspend fun collectSettlementReports(start: Date, end: Date) {
        val printJobs = fetchRoutedPrinters(PrinterRoute.REPORT).flatMap { printer ->
            val printJob: PrintJob = withContext(Dispatchers.IO) {
                SettlementReportsJob(printer = printer, startDate = start, endDate = end)
            }
            settlementReports(printer = printer, printJob = printJob, start = start, end = end)
            printJob.addCut()
            printJob.printOperations
        }
        ensurePrintServiceRunning(printJobs = printJobs)
    }

    suspend fun collectReceipts(order: Order) {
        val printJobs = fetchRoutedPrinters(PrinterRoute.RECEIPT).flatMap { printer ->
            printReceipt(printer, order, ReceiptStage.PRE_SETTLEMENT).printOperations
        }
        ensurePrintServiceRunning(printJobs = printJobs)
    }

    suspend fun collectReceiptTotals(order: Order) {
        val printJobs = fetchRoutedPrinters(PrinterRoute.RECEIPT).flatMap { printer ->
            printReceipt(printer, order, ReceiptStage.RECEIPT).printOperations
        }
        // A new mutable copy is passed here, unlike the other calls.
        ensurePrintServiceRunning(printJobs = printJobs.toMutableList())
    }

}
