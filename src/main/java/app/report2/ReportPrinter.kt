package app.report2

import android.content.Context
import app.handlers.OrderHandler
import app.model.CartItem
import app.model.Order
import app.printer2.PrintJob
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportPrinter(
    private val context: Context
) {
    private val repository = AppDatabase(context)
    private val settings = AppSettings(context)
    private val dispatcher = OrderHandler(context)
    /**
     * Read once per instance; later preference changes are not seen here.
     */
    private val enabled = settings.preferences.sharedPreferences.getBoolean("show_non_tax_indicators", false)

    private val checkerQrCodeFormat = settings.preferences.getString("checker_qr_code_format")

    /**
     * Table "5" with 4 people gives "Table: 5 (4 Pax)\n"; no table with 4 people gives "Pax: 4\n";
     * neither gives "".
     */
    fun describeTable(order: Order): String {
        return if (order.tableNumber.isNotEmpty()) {
            val table = order.tableNumber
            val people = order.numberOfPeople?.let { " ($it Pax)" } ?: ""
            "Table: $table$people\n"
        } else if (order.numberOfPeople != null) {
            "Pax: ${order.numberOfPeople}\n"
        } else {
            ""
        }
    }

    /** Builds the item group report for every report printer and passes the operations on. */
    suspend fun collectDailyJobs(startDate: Date, endDate: Date) {
        val printers = fetchRoutedPrinters(ShowListener.REPORT)
        val list = mutableListOf<Any>()
        for (printer in printers) {
            val printJob = withContext(Dispatchers.IO) {
                PrintJob(context, printer.configuration)
            }
            printItemGroupReport(printer, printJob, startDate, endDate)
            // Each printer's report ends with its own cut.
            printJob.addCut()
            list.addAll(printJob.operations)
        }
        // Operations from all printers are passed on in one call.
        ensurePrintServiceRunning(list)
    }

    /** Prepare a job with all item label operations. */
    suspend fun collectItemLabelJobs(order: Order, items: ArrayList<CartItem>) {
        val printers = fetchRoutedPrintersSorted(ShowListener.ITEM_LABELS)
        val list = mutableListOf<Any>()
        for (printerWithRoutes in printers) {
            val printer = printerWithRoutes.printer

            // A printer with no routes gets every item; a routed printer gets only items sharing
            // at least one group id with its routes.
            val result = if (printerWithRoutes.routes.isEmpty()) {
                printReceipt(printer, order, items).operations
            } else {
                val filteredItems = items.filter { item ->
                    val itemGroupIds = item.product?.nonNullGroups?.map { it.storeId }?.toSet() ?: emptySet()
                    val routedGroupIds = printerWithRoutes.routes.map { it.groupId }.toSet()
                    // Check if the intersection of route group IDs and item group IDs is not empty
                    routedGroupIds.intersect(itemGroupIds).isNotEmpty()
                }

                // If there are any filtered items, call printReceipt with them; otherwise, return an empty list.
                if (filteredItems.isNotEmpty()) {
                    printReceipt(printer, order, filteredItems).operations
                } else {
                    // No matching items means no operations, so that printer gets no label.
                    emptyList()
                }
            }

            list.addAll(result)
        }

        ensurePrintServiceRunning(list)
        // Items are marked as no longer new only after every printer's operations have been passed
        // on; an exception before that leaves them new.
        Realm.getDefaultInstance().executeTransaction {
            items.forEach { it.isNew = false }
        }
    }

    /** Builds the item report for every report printer and passes the operations on. */
    suspend fun collectTaxJobs(startDate: Date, endDate: Date, isTaxEnabled: Boolean, isNormalReport: Boolean) {
        val printers = fetchRoutedPrinters(ShowListener.REPORT)
        val list = mutableListOf<Any>()
        for (printer in printers) {
            val printJob = withContext(Dispatchers.IO) {
                PrintJob(context, printer.configuration)
            }
            printItemReport(printer, printJob, startDate, endDate, isTaxEnabled, isNormalReport)
            printJob.addCut()
            list.addAll(printJob.operations)
        }
        ensurePrintServiceRunning(list)
    }

    /**
     * Builds the order payment report for every report printer and passes the operations on.
     */
    suspend fun collectSummaryJobs(startDate: Date, endDate: Date) {
        val printers = fetchRoutedPrinters(ShowListener.REPORT)
        val list = mutableListOf<Any>()
        for (printer in printers) {
            val printJob = withContext(Dispatchers.IO) {
                PrintJob(context, printer.configuration)
            }
            printOrderPaymentReport(printer, printJob, startDate, endDate)
            printJob.addCut()
            list.addAll(printJob.operations)
        }
        ensurePrintServiceRunning(list)
    }

}
