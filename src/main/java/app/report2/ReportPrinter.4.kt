package app.report2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.handlers.OrderHandler
import app.model.CartItem
import app.model.Order
import app.model.OrderType
import app.model.Store
import app.printer2.Alignment
import app.printer2.PrintJob
import app.printer2.Printer2
import app.table.ColumnAlign
import tormevel.id.android.services.PrintService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ReportPrinter(
    private val context: Context,
    private val repository: AppDatabase,
    private val settings: AppSettings,
    private val dispatcher: OrderHandler,
    private val printersFlow: Lazy<*>,
    private val jobsFlow: Lazy<*>,
    private val customerService: Lazy<*>,
    private val discountLines: Lazy<*>,
    private val cashierLabels: Lazy<*>,
    private val printerCache: Lazy<*>,
    private val dateLabels: Lazy<*>,
    val enabled: Boolean,
) {
    suspend fun ensurePrintServiceRunning(expectPrint: List<Any>) {
        // An empty list neither saves anything nor starts the service.
        if (expectPrint.isEmpty()) {
            return
        }
        // The operations are stored before the service is checked or started, so they are already
        // saved by the time a newly started service runs.
        withContext(Dispatchers.IO) {
            savePrintOperations(expectPrint)
        }
        val serviceClass = PrintService::class.java
        // Check running services
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every running service, so the match by class name cannot be
        // cut off by a limit.
        val isRunning = am.getRunningServices(Integer.MAX_VALUE).any {
            it.service.className == serviceClass.name
        }
        if (!isRunning) {
            val intent = Intent(context, serviceClass)
            // From Android O, a service started from the background must be started as a
            // foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    suspend fun printChecker(printer: Printer2, order: Order, store: Store?, items: Iterable<CartItem>): PrintJob {
        val orderNumber = order.requireOrderNumber()
        val job: PrintJob = withContext(Dispatchers.IO) {
            CheckerLabelJob(
                repository = repository,
                order = orderNumber,
                printer = printer
            )
        }
        val sb = StringBuilder()
        // A count of 0 or less skips the loop and returns a job with no content.
        val numberOfCopies = repository.prefs.sharedPreferences.getInt("numberOfCheckerCopies", 1)
        for (i in 0 until numberOfCopies) {
            // The builder is reused for every copy and must be cleared so a copy does not repeat
            // the previous copy's body.
            sb.setLength(0)
            val titleBuilder = StringBuilder("ORDER ${order.requireOrderNumber()} CHECKER")
            if (numberOfCopies > 1) {
                titleBuilder.append(" (${i + 1}/$numberOfCopies)")
            }
            val title = titleBuilder.toString()
            job.addText(title, Alignment.CENTER)

            store?.actualName()?.let { job.addText(it, Alignment.CENTER) }

            val orderTimestamp = order.requireCreatedAt()
            val now = Date()

            // Locale.US keeps the month abbreviation the same whatever the device locale is.
            val formatter = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US)
            sb.appendLine("Order Date: ${formatter.format(orderTimestamp)}")
            sb.appendLine("Print Date: ${formatter.format(now)}")

            // An empty employee name falls back to the employee code; the line is omitted only if
            // both are empty.
            val employeeName = order.employee?.actualName.orEmpty().ifEmpty { order.requireEmployeeCode() }
            if (employeeName.isNotEmpty()) {
                sb.appendLine("Employee: $employeeName")
            }
            sb.append(describeTable(order))
            if (order.orderTypeEnum == OrderType.DRIVE_THRU) {
                order.vehicleNumber?.takeIf { it.isNotEmpty() }?.let {
                    sb.appendLine("Vehicle: ${order.vehicleNumber}")
                }
            }
            val customerName = order.memberName.orEmpty().ifEmpty { order.customerName }
            if (customerName.isNotEmpty()) {
                sb.appendLine("Customer: $customerName")
            }
            val customerPhone = order.customerPhone.orEmpty().ifEmpty { order.customerMobileNumber }
            if (customerPhone.isNotEmpty()) {
                sb.appendLine("Phone: $customerPhone")
            }
            order.orderTypeEnum.takeIf { it != OrderType.UNDEFINED }?.let {
                sb.appendLine("Type: ${it.label}")
            }

            sb.appendLine(Printer2.separatorLine(printer))
            if (!order.notes.isNullOrEmpty()) {
                sb.appendLine("Order Notes: ${order.notes}")
                sb.appendLine()
            }

            // Each row has the quantity right-aligned in one column and the description
            // left-aligned in the other; with no items, no table is rendered.
            items.map { item ->
                val desc = buildString {
                    val displayName = item.itemProduct?.let { p -> p.displayName.ifEmpty { p.actualName } }
                    append(displayName)
                    if (!settings.prefs.sharedPreferences.getBoolean("checkerHideChildVariants", false)) {
                        val variants = item.itemProduct?.getAddons()?.mapNotNull { it.getOwner() }
                        variants?.forEach { vp ->
                            append("<br>- ").append(vp.actualName)
                        }
                        // The extra break after the variants is added only when there is at least
                        // one.
                        if (!variants.isNullOrEmpty()) {
                            append("<br>")
                        }
                    }
                    item.queryModifiers()?.forEach { sm ->
                        append("<br>").append(sm.quantity).append("x ").append(sm.category)
                    }
                    if (!item.description.isNullOrEmpty()) {
                        append("<br>Notes: ").append(item.description)
                    }
                    if (item.isRedeemed) {
                        append("<br>[DELETED]")
                    }
                }
                listOf("${item.quantity} x", desc)
            }.takeIf { it.isNotEmpty() }?.let { rows ->
                sb.append(
                    Printer2.render(
                        printer,
                        rows,
                        listOf(ColumnAlign.RIGHT, ColumnAlign.LEFT),
                        12
                    )
                )
            }

            sb.append(Printer2.separatorLine(printer))
            job.addLeftText(sb.toString())
            // Each copy ends with its own cut, so the copies come out as separate slips.
            job.addCut()
        }
        return job
    }

    /**
     * Each printer with no routes gets a checker for every store; a routed printer gets only
     * stores whose storeId matches a route's groupId. A store can therefore print on several
     * printers. The result flattens operations in printer order, then in the map's insertion order
     * of stores.
     */
    suspend fun splitCheckerJobs(order: Order, uniqueStores: LinkedHashMap<Store, List<CartItem>>): ArrayList<Any> {
        val selectedPrinters = fetchRoutedPrintersSorted(DocType.CHECKER)
        val toPrintJobs = ArrayList<PrintJob>()
        for ((printer, routes) in selectedPrinters) {
            if (routes.isEmpty()) {
                // No routes: print every store's items on this printer
                val jobs = uniqueStores.map { (store, items) ->
                    this.printChecker(printer, order, store, items)
                }
                toPrintJobs.addAll(jobs)
                continue
            }
            // Only the stores routed to this printer
            val selectedGroupIds = routes.map { it.groupId }.toSet()
            val filteredStores = uniqueStores.filterKeys { k -> selectedGroupIds.contains(k.storeId) }
            val jobs = filteredStores.map { (store, items) ->
                this.printChecker(printer, order, store, items)
            }
            toPrintJobs.addAll(jobs)
        }
        return ArrayList<Any>().apply {
            toPrintJobs.forEach { addAll(it.operations) }
        }
    }

}
