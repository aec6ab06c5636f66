/*
 * Turns orders, carts and date ranges into printer operations for receipts, kitchen checker slips,
 * per-unit item labels, and a set of end-of-day and shift reports, then stores those operations
 * and makes sure the print service is running. Most entry points pick their printers through
 * fetchRoutedPrinters or fetchRoutedPrintersSorted. Both fall back to every printer when none is
 * routed to the document type. The entry points then create one PrintJob per printer on the IO
 * dispatcher and fill it with text, images and a cut. Report bodies sit between printReportHeader
 * at the top and printHeader at the bottom. The gathered operations of all printers go to
 * ensurePrintServiceRunning, which saves them first and only then checks for and starts
 * PrintService. Settings, DAOs and store data come from lazy fields and preferences that every
 * method of the instance shares.
 */
package app.report2

import android.content.Context
import handlers.OrderHandler
import app.model.CartItem
import app.model.Order
import app.printer2.PrintJob
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.printer2.Printer2
import app.printer2.PrinterWithRoutes
import kotlinx.coroutines.flow.Flow
import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment as ColumnAlign
import app.model.Cart
import app.model.OrderType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import app.model.Store
import app.printer2.Alignment
import tormevel.id.android.services.PrintService
import java.text.SimpleDateFormat
import app.model.Product
import app.order.OrderUtils
import app.report.ReportType
import app.sales.SaleQueries
import app.summary.summarize
import java.util.ArrayList
import java.util.HashMap
import android.os.CancellationSignal
import actions.ItemMapper
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.PrintJobDao
import app.callbacks2.PrintJobWriteTask
import app.callbacks2.PrinterQueryCallable
import app.model.ApprovalStatus as OrderStatus2
import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment.LEFT
import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment.RIGHT
import android.graphics.Bitmap
import app.model.Employee
import app.model.LoyaltyCard
import app.model.OrderStatus
import app.model.PaymentStatus
import app.model.ReceiptAddon
import app.printer2.OperationType
import app.printer2.PrintOperation
import korlibs.template.TemplateConfig as LinkRequestParams
import korlibs.template.dynamic.Mapper2 as DefaultMapper
import korlibs.template.Template as fetchTemplate
import app.core.AutoPrintMode
import tormevel.id.android.R
import app.callbacks.ActionDispatcher
import app.callbacks2.PrinterDao
import app.callbacks2.PrintOperationDao
import app.callbacks2.PrinterQueryTask
import app.callbacks2.PrinterRoutesCallable
import app.callbacks2.PrintingRouteGroupStore
import app.model.Product2
import app.model.TerminalConfig

// Amounts and counts as the reports print them, e.g. 1234.5 gives "1,234.5".
private fun Number.formatCommas(): String = AppUtils.formatNumber(this)

// A phone number with all but its last four digits hidden, e.g. "081234567890" gives "********7890".
private fun maskValue(value: String): String = if (value.length <= 4) value else "*".repeat(value.length - 4) + value.takeLast(4)

/**
 * Every instance builds its own database, settings and order handler from the context. The two
 * preference values below are read once, at construction, so later changes to them are not seen by
 * an existing instance.
 */
class ReportPrinter(
    @JvmField val context: Context
) {
    private val repository = AppDatabase(context)
    private val settings = AppSettings(context)
    // Builds the sales, totals and payment tables that the order-type, promotion, order-payment
    // and summary reports print as their bodies.
    private val dispatcher = OrderHandler(context)
    // When true, receipt lines of items whose taxable flag is false get an "(NP)" suffix.
    private val enabled = settings.preferences.sharedPreferences.getBoolean("show_non_tax_indicators", false)

    // When non-empty, every receipt copy ends with a QR image whose content is this template
    // rendered against the order map.
    private val checkerQrCodeFormat = settings.preferences.getString("checker_qr_code_format")

    // Gives one line ending in a newline, or an empty string. For example, table "5" with 3 people
    // gives "Table: 5 (3 Pax)\n", no table with 2 people gives "Pax: 2\n", and neither gives "".
    fun describeTable(order: Order): String {
        return if (order.tableNumber.isNotEmpty()) {
            val table = order.tableNumber
            // A null head count adds no suffix, so table "5" alone gives "Table: 5\n".
            val people = order.numberOfPeople?.let { " ($it Pax)" } ?: ""
            "Table: $table$people\n"
        } else if (order.numberOfPeople != null) {
            "Pax: ${order.numberOfPeople}\n"
        } else {
            ""
        }
    }

    // The order as a receipt template sees it: the order's JSON as the back end keeps it, as a map.
    private fun Order.toTemplateMap(): Map<String, Any?> = AppUtils.jsonObjectToMap(toJson(context, true))

    /** Builds the item group report for every report printer and passes the operations on. */
    suspend fun collectDailyJobs(startDate: Date, endDate: Date) {
        // When no printer is routed to REPORT, this falls back to every stored printer, so each
        // printer then gets its own copy of the report.
        val printers = fetchRoutedPrinters(DocType.REPORT)
        val list = mutableListOf<Any>()
        for (printer in printers) {
            // Only the creation of the job runs on the IO dispatcher. The report lines are added
            // afterwards, on the caller's dispatcher.
            val printJob = withContext(Dispatchers.IO) {
                ItemGroupReportTask(this@ReportPrinter, printer, startDate, endDate).execute() as PrintJob
            }
            // Appends the header, one table per product group, the "All" totals and the footer
            // line to the job created above.
            printItemGroupReport(printer, printJob, startDate, endDate)
            // The cut closes each printer's report, so consecutive printers' output never runs
            // together within one saved batch.
            printJob.addCut()
            list.addAll(printJob.operations)
        }
        // With no printers at all, the list stays empty and ensurePrintServiceRunning returns
        // without saving or starting anything.
        ensurePrintServiceRunning(list)
    }

    /** Prepare a job with all item label operations. */
    suspend fun collectItemLabelJobs(order: Order, items: ArrayList<CartItem>) {
        // Each entry carries the printer's route group ids. A printer with no routes for
        // ITEM_LABELS takes every item.
        val printers = fetchRoutedPrintersSorted(DocType.ITEM_LABELS)
        val list = mutableListOf<Any>()
        for (printerWithRoutes in printers) {
            val printer = printerWithRoutes.printer

            val result = if (printerWithRoutes.routes.isEmpty()) {
                printReceipt(printer, order, items).operations
            } else {
                // An item is kept when any group of its product shares an id with the printer's
                // routes. For example, routes {A, B} and item groups {B, C} keep the item, while
                // groups {C} drop it. An item without a product has no groups and never reaches a
                // routed printer.
                val filteredItems = items.filter { item ->
                    val itemGroupIds = item.product?.nonNullGroups?.map { it.storeId }?.toSet() ?: emptySet()
                    // This set is the same for every item of one printer; it is rebuilt inside the
                    // filter on each item.
                    val routedGroupIds = printerWithRoutes.routes.map { it.groupId }.toSet()
                    // Check if the intersection of route group IDs and item group IDs is not empty
                    routedGroupIds.intersect(itemGroupIds).isNotEmpty()
                }

                // If there are any filtered items, call printReceipt with them; otherwise, return an empty list.
                if (filteredItems.isNotEmpty()) {
                    printReceipt(printer, order, filteredItems).operations
                } else {
                    // A routed printer that matches no item adds no operations at all, not even an
                    // empty job.
                    emptyList()
                }
            }

            list.addAll(result)
        }

        ensurePrintServiceRunning(list)
        // Runs only after the operations were handed over. Every item passed in is marked as no
        // longer new in one Realm transaction, including items that no printer received. The
        // instance is closed by use.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                items.forEach { it.isNew = false }
            }
        }
    }

    /** Builds the item report for every report printer and passes the operations on. */
    suspend fun collectTaxJobs(startDate: Date, endDate: Date, isTaxEnabled: Boolean, isNormalReport: Boolean) {
        // The two flags do not go to a tax step. They reach printItemReport as its includeAddons
        // and includeModifiers parameters, in that order.
        val printers = fetchRoutedPrinters(DocType.REPORT)
        val list = mutableListOf<Any>()
        for (printer in printers) {
            val printJob = withContext(Dispatchers.IO) {
                ItemReportTask2(this@ReportPrinter, printer, startDate, endDate).execute() as PrintJob
            }
            // The flags decide whether add-on products and modifier products add their own
            // quantity rows to the item report.
            printItemReport(printer, printJob, startDate, endDate, isTaxEnabled, isNormalReport)
            printJob.addCut()
            list.addAll(printJob.operations)
        }
        ensurePrintServiceRunning(list)
    }

    // Despite the name, each report printer gets the ORDER PAYMENT REPORT for the range, built by
    // OrderPaymentReportTask and printOrderPaymentReport.
    suspend fun collectSummaryJobs(startDate: Date, endDate: Date) {
        val printers = fetchRoutedPrinters(DocType.REPORT)
        val list = mutableListOf<Any>()
        for (printer in printers) {
            val printJob = withContext(Dispatchers.IO) {
                OrderPaymentReportTask(this@ReportPrinter, printer, startDate, endDate).execute() as PrintJob
            }
            printOrderPaymentReport(printer, printJob, startDate, endDate)
            printJob.addCut()
            list.addAll(printJob.operations)
        }
        ensurePrintServiceRunning(list)
    }


    // The lazy fields that the other pieces of this class took as constructor parameters;
    // StoreProvider holds their initializers, one kind each.
    @JvmField val database = lazy(StoreProvider(this, 0))
    private val customerService = lazy(StoreProvider(this, 2)) as Lazy<PrintingRouteGroupStore>
    // When it resolves to a bitmap, the image is printed at the top of every receipt copy. When it
    // is null, no image is printed.
    private val logo = lazy(StoreProvider(this, 3)) as Lazy<Bitmap?>
    // An empty template makes receipts print the store's name (or code) as their first line.
    // Otherwise the template is rendered with the store and order values.
    private val headerTemplate = lazy(StoreProvider(this, 4)) as Lazy<String>
    // Newlines become "<br>" before printing. An empty message is replaced by the default
    // no-refund footer text.
    private val footerMessage = lazy(StoreProvider(this, 5)) as Lazy<String>
    // Chooses between "Service" and "Service (n%)" as the service charge label on receipts.
    private val serviceChargeMode = lazy(StoreProvider(this, 6)) as Lazy<ServiceChargeDisplay>
    // FULL prints phone numbers as stored, MASKED keeps only the last four digits, and HIDDEN
    // prints no member or contact number.
    private val memberIdMode = lazy(StoreProvider(this, 7)) as Lazy<PhoneNumberDisplay>
    // Looked up against the code field of Product2 to find the store record that headers and
    // receipts print from.
    private val storeCode = lazy(StoreProvider(this, 8)) as Lazy<String>
    // When non-null, its name appears as "Employee:" on receipts and as "Printed by:" on reports.
    private val employee = lazy(StoreProvider(this, 9)) as Lazy<Employee?>
    private val storeConfig by lazy { StoreProvider(this, 10).invoke() as TerminalConfig }
    // Only shown inside the label when the service charge mode is SHOW_VALUE_AND_PERCENTAGE.
    private val serviceChargePercent = lazy(StoreProvider(this, 11)) as Lazy<Double>
    // Feeds both the tax label and computeSurcharge when tax is computed after the grand total.
    private val taxPercent = lazy(StoreProvider(this, 12)) as Lazy<Double>
    private val taxName = lazy(StoreProvider(this, 13)) as Lazy<String>
    // Its database runs the printer queries of fetchRoutedPrinters, hasPrinters and
    // kickCashDrawers.
    private val jobsFlow = lazy(StoreProvider(this, 14)) as Lazy<PrinterDao>
    // The same DAO serves both the insert and the read-back of loadPrintJob.
    private val printerCache = lazy(StoreProvider(this, 15)) as Lazy<PrintJobDao>
    val discountsFlow = lazy(StoreProvider(this, 1)) as Lazy<PrintOperationDao>
    // No entity of the schema stores a receipt add-on (the Realm has no such class): none is printed.
    private val receiptAddon = lazy<ReceiptAddon?> { null }
    // A single template configuration, created at the first QR render and reused by every later
    // one.
    private val codeTemplateConfig = lazy { LinkRequestParams() }

// Gathers the print operations of every routed printer for the daily job, print job
// and settlement reports and for receipts, and hands them to the print service.
    private val printersFlow = lazy<Flow<List<Printer2>>> { 
        repository.allPrinters() 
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
    private val memberIdType = lazy<MemberIdType> {
        // The first enabled setting wins. With both member and order coding on, the type is
        // MEMBERSHIP_ID; with neither on, it is MEMBER_NAME.
        when {
            settings.memberCodingEnabled -> MemberIdType.MEMBERSHIP_ID
            settings.orderCodingEnabled -> MemberIdType.ORDER_ID
            else -> MemberIdType.MEMBER_NAME
        }
    }
    private val dateLabels = lazy<DateLabels> { DateLabels() }

    // Prints the ORDER TYPE REPORT for the range on each report printer. flatMap is inline, so
    // printers are handled one after another, each waiting for its job to be created.
    suspend fun collectDailyJobReports(start: Date, end: Date) {
        val printJobs = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val printJob: PrintJob = withContext(Dispatchers.IO) {
                OrderTypeReportTask(this@ReportPrinter, printer, start, end).execute() as PrintJob
            }
            printOrderTypeReport(printer = printer, printJob = printJob, start = start, end = end)
            printJob.addCut()
            printJob.operations
        }
        ensurePrintServiceRunning(printJobs)
    }

    // Prints the ORDER PROMOTION REPORT for the range on each report printer. Otherwise it follows
    // the same steps as the other range reports.
    suspend fun collectPrintJobReports(start: Date, end: Date) {
        val printJobs = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val printJob: PrintJob = withContext(Dispatchers.IO) {
                OrderPromotionReportTask(this@ReportPrinter, printer, start, end).execute() as PrintJob
            }
            printOrderPromotionReport(printer = printer, printJob = printJob, start = start, end = end)
            printJob.addCut()
            printJob.operations
        }
        ensurePrintServiceRunning(printJobs)
    }

    // Prints the PAYMENT REPORT on each report printer, including the separate FAILED TO SYNC
    // section when such orders exist.
    suspend fun collectSettlementReports(start: Date, end: Date) {
        val printJobs = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val printJob: PrintJob = withContext(Dispatchers.IO) {
                PaymentReportTask(this@ReportPrinter, printer, start, end).execute() as PrintJob
            }
            printPaymentReport(printer = printer, printJob = printJob, start = start, end = end)
            printJob.addCut()
            printJob.operations
        }
        ensurePrintServiceRunning(printJobs)
    }

    // The PRE_SETTLEMENT stage prints one copy with the "THIS IS NOT A RECEIPT" banner on every
    // receipt printer.
    suspend fun collectReceipts(order: Order) {
        val printJobs = fetchRoutedPrinters(DocType.RECEIPT).flatMap { printer ->
            printReceipt(printer, order, ReceiptStage.PRE_SETTLEMENT).operations
        }
        ensurePrintServiceRunning(printJobs)
    }

    // The RECEIPT stage prints as many copies as the numberOfCopies setting asks for, and at least
    // one.
    suspend fun collectReceiptTotals(order: Order) {
        val printJobs = fetchRoutedPrinters(DocType.RECEIPT).flatMap { printer ->
            printReceipt(printer, order, ReceiptStage.RECEIPT).operations
        }
        ensurePrintServiceRunning(printJobs.toMutableList())
    }


    // Receipt operations of all printers come first in the saved list; any checker operations are
    // appended after them.
    suspend fun printCheckout(order: Order) {
        val receiptOperations = buildList {
            fetchRoutedPrinters(DocType.RECEIPT).forEach { printer ->
                addAll(printReceipt(printer, order, ReceiptStage.RECEIPT).operations)
            }
        }
        val receiptWithToppings = ArrayList(receiptOperations)
        // A missing preference reads as 0, which is then looked up among the raw values of
        // AutoPrintMode.
        val rawMode = settings.preferenceStore.preferences.getInt("printCheckerOnCheckout", 0)
        // Unknown stored values fall back to NEVER
        val autoPrint = AutoPrintMode.entries.associateBy { it.raw }[rawMode] ?: AutoPrintMode.NEVER
        // Only NEVER is told apart here; every other mode prints checkers. Credit top-up orders
        // never get checkers.
        if (autoPrint != AutoPrintMode.NEVER && order.getOrderTypeEnum() != OrderType.CREDIT_TOP_UP) {
            // Checker items are routed per printer by product group, in the same way as
            // saveDocTypeRouteList.
            val checkerOperations = filterItemsByGroup(order, order.requireItems()) as List<PrintOperation>
            receiptWithToppings.addAll(checkerOperations)
        }
        ensurePrintServiceRunning(receiptWithToppings)
    }

    // The shift's start and modified times become the job's range. The printed header gets null
    // dates, so it shows only the print date and the operator.
    suspend fun printShiftReport(cart: Cart) {
        val collected = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val reportBlock = withContext(Dispatchers.IO) {
                ShiftReportTask(this@ReportPrinter, printer, cart.getRequiredStartedAt(), cart.modifiedAt).execute() as PrintJob
            }
            printReportHeader(reportBlock, "SHIFT ${cart.getRequiredCode()} REPORT", null, null)
            // While the cart has no modified time, the shift counts as ongoing and both Ended and
            // Ending Cash read "Still Ongoing".
            val content = StringBuilder()
                .append(
                    Printer2.render(
                        printer,
                        listOf(
                            listOf(
                                "Date",
                                AppUtils.formatDate("dd MMM yyyy", cart.getRequiredStartedAt())
                            ),
                            listOf(
                                "Started",
                                "${AppUtils.formatDate("HH:mm", cart.getRequiredStartedAt())} by ${cart.getNote()}"
                            ),
                            listOf(
                                "Ended",
                                if (cart.getModifiedAt() == null) "Still Ongoing" else {
                                    "${AppUtils.formatDate("HH:mm", cart.getModifiedAt()!!)} by ${cart.getLabel() ?: "-"}"
                                }
                            ),
                            listOf("Starting Cash", "Rp. ${AppUtils.formatNumber(cart.getVersion())}"),
                            listOf(
                                "Ending Cash",
                                if (cart.getModifiedAt() == null) "Still Ongoing" else {
                                    "Rp. ${
                                        AppUtils.formatNumber(
                                            cart.getStampsEarned()
                                        )
                                    }"
                                }
                            ),
                        ),
                        listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT),
                        12
                    )
                )
                .append("\n")
                .append(Printer2.separatorLine(printer))
                .toString()
            PrintJob.addLeftText(reportBlock, content)
            // Lists one row per payment method of the cart. Methods whose total is exactly 0.0 are
            // left out.
            val paymentSummaryContent = StringBuilder()
                .append(
                    Printer2.render(
                        printer,
                        listOf(listOf("Received Payments", "")),
                        listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT),
                        12
                    )
                )
                .append("\n")
                .append(Printer2.separatorLine(printer)).apply {
                    (cart.getPaymentMethods() as List<PaymentMethod>).forEach { paymentMethod ->
                        val total = cart.getTotalForPaymentMethod(paymentMethod)
                        if (total != 0.0) {
                            // Groups thousands with commas and keeps up to two decimals in US
                            // symbols, so 150000.5 prints as "150,000.5" and 15000.0 as "15,000".
                            val formatFormat = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))
                            append(
                                Printer2.render(
                                    printer,
                                    listOf(listOf(paymentMethod.text, formatFormat.format(total))),
                                    listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT),
                                    12
                                )
                            )
                        }
                    }
                }
                .append("\n")
                .append(Printer2.separatorLine(printer)).append("\n")
                .toString()
            PrintJob.addLeftText(reportBlock, paymentSummaryContent)
            // The address line is appended after the payment summary, so it ends the shift report.
            printHeader(reportBlock, null)
            reportBlock.operations
        }
        ensurePrintServiceRunning(ArrayList(collected))
    }

    // Prints the SUMMARY REPORT for the range, with its totals and payment summary, on each report
    // printer.
    suspend fun printDateRangeReport(from: Date, to: Date) {
        val operations = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val reportJob = withContext(Dispatchers.IO) {
                SummaryReportJob(this@ReportPrinter, printer, from, to).run() as PrintJob
            }
            printSummaryReport(printer, reportJob, from, to)
            reportJob.addCut()
            reportJob.operations
        }
        ensurePrintServiceRunning(operations)
    }

    // The REPRINT stage prints a single copy and adds " | COPY" to the employee line.
    suspend fun reprintReceipt(order: Order) {
        val operations = fetchRoutedPrinters(DocType.RECEIPT).flatMap { printer ->
            printReceipt(printer, order, ReceiptStage.REPRINT).operations
        }
        ensurePrintServiceRunning(operations)
    }

    // Saving runs first, on the IO dispatcher, so any service started below starts only after the
    // operations are stored.
    suspend fun ensurePrintServiceRunning(expectPrint: List<Any>) {
        // An empty list saves nothing and leaves the service as it is.
        if (expectPrint.isEmpty()) {
            return
        }
        withContext(Dispatchers.IO) {
            ItemListSaver(this@ReportPrinter, expectPrint).run()
        }
        val serviceClass = PrintService::class.java
        // Check running services
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A service counts as running when its class name matches PrintService. Any other running
        // service is ignored.
        val isRunning = am.getRunningServices(Integer.MAX_VALUE).any {
            it.service.className == serviceClass.name
        }
        if (!isRunning) {
            val intent = Intent(context, serviceClass)
            // From Android O on, a background start needs startForegroundService, and the service
            // must then call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    // The number of copies comes from "numberOfCheckerCopies", default 1. A value of zero or less
    // leaves the job without checker text. Each copy ends with its own cut.
    suspend fun printChecker(printer: Printer2, order: Order, store: Store?, items: Iterable<CartItem>): PrintJob {
        val orderNumber = order.requireOrderNumber()
        val job: PrintJob = withContext(Dispatchers.IO) {
            CheckerLabelJob(
                this@ReportPrinter,
                printer,
                orderNumber
            ).run()!!
        }
        val sb = StringBuilder()
        val numberOfCopies = repository.prefs.sharedPreferences.getInt("numberOfCheckerCopies", 1)
        for (i in 0 until numberOfCopies) {
            // Clears the text of the previous copy, so each copy carries its details only once.
            sb.setLength(0)
            val titleBuilder = StringBuilder("ORDER ${order.requireOrderNumber()} CHECKER")
            // With 3 copies, the titles read "(1/3)", "(2/3)" and "(3/3)". A single copy has no
            // counter.
            if (numberOfCopies > 1) {
                titleBuilder.append(" (${i + 1}/$numberOfCopies)")
            }
            val title = titleBuilder.toString()
            job.addText(title, Alignment.CENTER)

            // filterItemsByGroup passes a null store, so its checkers carry no store line.
            store?.displayName?.let { job.addText(it, Alignment.CENTER) }

            val orderTimestamp = order.requireCreatedAt()
            // The print date is taken for each copy, while the order date comes from the order.
            val now = Date()

            val formatter = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US)
            sb.appendLine("Order Date: ${formatter.format(orderTimestamp)}")
            sb.appendLine("Print Date: ${formatter.format(now)}")

            // The employee is looked up by code in Realm. When there is no match or the name is
            // empty, the raw employee code is printed instead.
            val employeeName = Realm.getDefaultInstance().use { realm -> realm.where(Employee::class.java).equalTo("code", order.employeeCode).findFirst()?.name }.orEmpty().ifEmpty { order.requireEmployeeCode() }
            if (employeeName.isNotEmpty()) {
                sb.appendLine("Employee: $employeeName")
            }
            sb.append(describeTable(order))
            // The vehicle line appears only for drive-thru orders with a non-empty vehicle number.
            if (order.orderTypeEnum == OrderType.DRIVE_THRU) {
                order.vehicleNumber?.takeIf { it.isNotEmpty() }?.let {
                    sb.appendLine("Vehicle: ${order.vehicleNumber}")
                }
            }
            // The member name wins. The customer name is used when the member name is null or
            // empty.
            val customerName = order.memberName.orEmpty().ifEmpty { order.customerName }
            if (customerName.isNotEmpty()) {
                sb.appendLine("Customer: $customerName")
            }
            // The customer phone wins over the mobile number when both are set.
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

            // Each item becomes a row of quantity and description, with the description parts
            // joined by "<br>": name, add-on products, modifiers, notes and the deleted marker.
            items.map { item ->
                val desc = buildString {
                    val displayName = item.product?.let { p -> p.nonNullDisplayName.ifEmpty { p.nonNullName } }
                    append(displayName)
                    // The "checkerHideChildVariants" preference turns off the add-on product
                    // lines.
                    if (!settings.prefs.sharedPreferences.getBoolean("checkerHideChildVariants", false)) {
                        val variants = (item.product?.addons as List<LoyaltyCard>?)?.mapNotNull { it.owner }
                        variants?.forEach { vp ->
                            append("<br>- ").append(vp.nonNullName)
                        }
                        // The extra break follows only a non-empty add-on list.
                        if (!variants.isNullOrEmpty()) {
                            append("<br>")
                        }
                    }
                    item.selectedModifiers?.forEach { sm ->
                        append("<br>").append(sm.quantity).append("x ").append(sm.category)
                    }
                    if (!item.description.isNullOrEmpty()) {
                        append("<br>Notes: ").append(item.description)
                    }
                    // Unlike receipts, which drop redeemed items, checkers keep them and mark them
                    // "[DELETED]".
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
                ).append("\n") // the separator below on a line of its own
            }

            sb.append(Printer2.separatorLine(printer))
            job.addLeftText(sb.toString())
            job.addCut()
        }
        return job
    }

    // The order of the checkers follows the insertion order of the map and the order of the
    // printers. A store whose id matches no routed printer gets no checker.
    suspend fun splitCheckerJobs(order: Order, uniqueStores: LinkedHashMap<Store, List<CartItem>>): ArrayList<Any> {
        val selectedPrinters = fetchRoutedPrintersSorted(DocType.CHECKER)
        val toPrintJobs = ArrayList<PrintJob>()
        for (withRoutes in selectedPrinters) { val printer = withRoutes.printer; val routes = withRoutes.routes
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
            // A store is kept when its storeId is one of the printer's route group ids. For
            // example, routes {A} with stores A and B send only A's items.
            val filteredStores = uniqueStores.filterKeys { k -> selectedGroupIds.contains(k.storeId) }
            val jobs = filteredStores.map { (store, items) ->
                this.printChecker(printer, order, store, items)
            }
            toPrintJobs.addAll(jobs)
        }
        // Flattens the jobs into one operation list, keeping the order of printers and stores.
        return ArrayList<Any>().apply {
            toPrintJobs.forEach { addAll(it.operations) }
        }
    }


    // Builds the checker print operations for every routed printer, sending each printer
    // only the items whose product groups match its routes.
    suspend fun filterItemsByGroup(
        order: Order,
        allItems: List<CartItem>
    ): List<Any> {
        val allJobs = mutableListOf<Any>()

        for (routePrinter in fetchRoutedPrintersSorted(DocType.CHECKER)) {
            val printer = routePrinter.printer
            // A plain set of route group ids; despite the name, no order is kept or needed.
            val sortedGroupIds =
                routePrinter.routes.map { it.groupId }.toSet()

            if (sortedGroupIds.isEmpty()) {
                // نیازی به فیلتر نیست، ارسال تمام آیتم‌ها
                val newJob = printChecker(printer, order, null, allItems)
                allJobs.addAll(newJob.operations)
            } else {
                // فیلتر آیتم‌ها طبق گروه تنظیمات پرینتر
                val filteredItems = allItems.filter { item ->
                    val itemGroupIds =
                        item.product?.nonNullGroups?.map { it.storeId }?.toSet() ?: emptySet()
                    (sortedGroupIds intersect itemGroupIds).isNotEmpty()
                }

                // A routed printer with no matching items gets no checker at all. An unrouted
                // printer always gets every item.
                if (filteredItems.isNotEmpty()) {
                    val newJob = printChecker(printer, order, null, filteredItems)
                    allJobs.addAll(newJob.operations)
                }
            }
        }

        return allJobs
    }


    fun printReportTypes(
        printer: Printer2,
        job: PrintJob,
        types: List<ReportType>,
        start: Date,
        end: Date,
    ): ArrayList<*> {
        // Types run in list order and a repeated type prints twice. Types other than the EOD_
        // line reports add nothing here.
        for (type in types) {
            when (type) {
                // The item report here counts neither add-on nor modifier quantities, since both
                // flags are false.
                ReportType.EOD_ITEM -> {
                    printItemReport(
                        printer,
                        job,
                        start,
                        end,
                        false,
                        false
                    )
                }

                ReportType.EOD_GROUP -> {
                    printItemGroupReport(printer, job, start, end)
                }

                ReportType.EOD_ORDER_TYPE -> {
                    printOrderTypeReport(printer, job, start, end)
                }

                ReportType.EOD_ORDER_PROMO -> {
                    printOrderPromotionReport(
                        printer,
                        job,
                        start,
                        end
                    )
                }

                ReportType.EOD_ORDER_PAYMENT -> {
                    printOrderPaymentReport(printer, job, start, end)
                }

                ReportType.EOD_PAYMENT -> {
                    printPaymentReport(printer, job, start, end)
                }

                ReportType.EOD_SUMMARY -> {
                    printSummaryReport(printer, job, start, end)
                }

                else -> {}
            }
        }
        // Every requested type has been appended to this one job; the caller adds the cut.
        return job.operations
    }

    // Groups the items of the range's orders by the hour of order creation. Inside each hour,
    // items are grouped by product and by unit price after discount, with per-hour subtotals and a
    // grand total.
    fun printHourlyItemReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<*> {
        printReportHeader(printJob, "ITEM REPORT", start, end)
        val columnAligns = listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT, ColumnAlign.RIGHT)
        val hr = Printer2.separatorLine(printer)
        val rows = mutableListOf<List<String?>>()
        rows += listOf("Name", "Qty", "Value")
        // A spacer row: only the last column holds text, and that text is empty.
        rows += listOf(null, null, "")
        val orders = Order.activeStatuses
            .let {
                OrderUtils.queryOrdersBetween(start, end) as List<Order>
            }

        val ordersPerHour =
            mutableMapOf<Int, MutableList<Order>>()

        for (order in orders) {
            // Date.getHours gives the local hour from 0 to 23 in the device's default time zone.
            val hour = order.requireCreatedAt().hours
            ordersPerHour.getOrPut(hour, ::mutableListOf) += order
        }
        var allItemTotalQuantity = 0
        var allItemTotalValue = 0.0

        // Hours without orders are skipped whole, so they print no heading and no subtotal.
        for (hour in 0..<24) {
            val ordersInHour = ordersPerHour[hour] ?: continue
            val items = mutableListOf<CartItem>()
            for (order in ordersInHour) {
                items += order.requireItems()
            }

            // product -> (unit price after discount -> quantity)
            val itemsMap = HashMap<Product, HashMap<Double, Int>>()
            // Hour 9 gives "9:00 to 10:00", and hour 23 gives "23:00 to 24:00".
            rows += listOf(null, null, "$hour:00 to ${hour + 1}:00")
            rows += listOf(null, null, hr)
            for (item in items) {
                val cartItemProduct = item.product ?: continue
                val key = itemsMap.getOrPut(cartItemProduct) { HashMap() }
                // The unit price comes after the discount. For example, a price of 30000 with a
                // discount of 3000 on 3 units gives 9000. The same product at two unit prices gets
                // two rows.
                val value = (item.calculatePrice() - item.discountAmount) / item.quantity
                // Adds this item's quantity to the count already held for that product and unit
                // price.
                key.compute(value) { _, v ->
                    (v ?: 0) + item.quantity
                }
            }
            var totalQuantity = 0
            var totalValue = 0.0
            for ((product, priceQuantityMap) in itemsMap) {
                for ((price, quantity) in priceQuantityMap) {
                    // The row value is the unit price times the quantity, so 9000 for 3 units
                    // gives 27000.
                    val total = price * quantity
                    val row = listOf(
                        product.nonNullDisplayName,
                        DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(quantity),
                        DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(total)
                    )
                    rows += row
                    totalQuantity += quantity
                    totalValue += total
                }
            }
            rows += listOf(null, null, hr)
            rows += listOf(
                "",
                DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(totalQuantity),
                DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(totalValue)
            )
            rows += listOf(null, null, "")
            allItemTotalQuantity += totalQuantity
            allItemTotalValue += totalValue
        }
        rows += listOf(null, null, hr)
        rows += listOf(
            "Total",
            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(allItemTotalQuantity),
            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(allItemTotalValue)
        )

        val table = Printer2.render(
            printer,
            rows,
            columnAligns,
            4
        )
        // The table is centered as a whole; the column alignments set the layout inside it.
        printJob.addText(table, Alignment.CENTER)

        printHeader(printJob, null)
        return printJob.operations
    }


    fun printItemGroupReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<*> {
        printReportHeader(printJob, "ITEM GROUP REPORT", start, end)
        // Only items with isDeleted false are counted, filtered by a Realm query on each order's
        // item list.
        val orders = SaleQueries.ordersBetween(start, end)
        val items = mutableListOf<CartItem>()
        for (order in orders) {
            items += order
                .requireItems()
                .where()
                .equalTo("isDeleted", false)
                .findAll()
        }


        // The overall totals serve as the denominators of every percentage below.
        val summarizedItems = items.summarize()
        val columnAligns = listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT)
        val allText = buildString {


            val itemsMap = mutableMapOf<String, MutableList<CartItem>>()
            for (item in items) {
                val product = item.product
                // Items go under the display name of their product's first group, or "No Group"
                // when there is no product or no group. Groups sharing a display name merge into
                // one section.
                val storeId =
                    product?.nonNullGroups?.firstOrNull()?.displayName ?: "No Group"
                itemsMap.getOrPut(storeId, ::mutableListOf) += item
            }


            for ((storeId, storeItems) in itemsMap) {
                append("$storeId\n${Printer2.separatorLine(printer)}\n")
                val storeItems2 = storeItems.summarize()
                val table3 = buildList<List<String>> {
                    // For example, 12 of 48 items gives "Count (25.0%)", in the format of
                    // formatCommas.
                    val percent1 = storeItems2.count.toFloat() / summarizedItems.count * 100
                    this += listOf(
                        "Count (${percent1.formatCommas()}%)",
                        storeItems2.count.formatCommas()
                    )
                    val percent2 = storeItems2.subtotal / summarizedItems.subtotal * 100
                    this += listOf(
                        "Subtotal (${percent2.formatCommas()}%)",
                        storeItems2.subtotal.formatCommas()
                    )
                    // The discount row appears only when the overall discount is positive, so this
                    // division never has a zero denominator.
                    if (summarizedItems.discount > 0) {
                        val percent3 = storeItems2.discount / summarizedItems.discount * 100
                        this += listOf(
                            "Item Discount (${percent3.formatCommas()}%)",
                            storeItems2.discount.formatCommas()
                        )
                    }
                    val percent4 = storeItems2.total / summarizedItems.total * 100
                    this += listOf(
                        "Total (${percent4.formatCommas()}%)",
                        storeItems2.total.formatCommas()
                    )


                }

                append(
                    Printer2.render(
                        printer,
                        table3,
                        columnAligns,
                        4
                    )
                )
                append("\n\n")

            }

            // The "All" section repeats the same rows for every item, without percentages.
            append("All\n${Printer2.separatorLine(printer)}\n")
            val table3 = buildList<List<String>> {
                this += listOf(
                    "Count",
                    summarizedItems.count.formatCommas()
                )
                this += listOf(
                    "Subtotal",
                    summarizedItems.subtotal.formatCommas()
                )
                if (summarizedItems.discount > 0) {
                    this += listOf(
                        "Item Discount",
                        summarizedItems.discount.formatCommas()
                    )
                }
                this += listOf(
                    "Total",
                    summarizedItems.total.formatCommas()
                )
            }
            appendLine(
                Printer2.render(
                    printer,
                    table3,
                    columnAligns,
                    4
                )
            )
        }

        printJob.addLeftText(allText)
        printHeader(printJob, null)
        return printJob.operations
    }



// Builds the item receipts and the item, order and payment report printouts.

    suspend fun printReceipt(printer: Printer2, order: Order, items: Iterable<CartItem>): PrintJob {
        // Prints one label per unit of each item. Every label repeats the order number, date and
        // customer above the item name, its add-ons, modifiers and notes.
        val orderNumber = order.requireOrderNumber()

        val printJob = withContext(Dispatchers.IO) { ItemLabelJob(this@ReportPrinter, printer, orderNumber).run() as PrintJob }
        val receiptText = StringBuilder()
        // Order 12 with sequence "7" gives "12|7", followed by the type label unless the type is
        // UNDEFINED.
        val orderRef = StringBuilder().apply {
            append(order.requireOrderNumber())
            if (order.sequenceNumber?.isNotEmpty() == true) {
                append("|${order.sequenceNumber}")
            }
            if (order.orderTypeEnum != OrderType.UNDEFINED) {
                append(" ${order.orderTypeEnum.label}")
            }
        }
        receiptText.append("No: $orderRef\n")

        val date = order.requireCreatedAt()

        val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US)
        receiptText.append("Date: ${dateFormat.format(date)}\n")

        // The member name wins; otherwise the customer name is used, and no line is printed when
        // both are empty.
        var customerLabel = order.memberName ?: ""

        if (customerLabel.isEmpty()) {
            customerLabel = order.customerName
        }
        if (customerLabel.isNotEmpty()) {
            receiptText.append("Customer: $customerLabel\n")
        }

        // An item with quantity 3 prints three identical labels. A quantity of zero prints none.
        items.forEach { cartItem ->
            for (i in 0 until cartItem.quantity) {
                // Each label repeats the order details above the item
                val itemText = StringBuilder().append(receiptText).append(Printer2.separatorLine(printer) + "\n")
                val tableText = StringBuilder()
                val product = cartItem.product
                val name = product?.let { it.nonNullDisplayName.ifEmpty { cartItem.product?.nonNullName } }
                tableText.append(name)
                product?.let { prd -> (prd.addons as List<LoyaltyCard>?)?.mapNotNull { it.owner }
                    ?.forEach { addonProduct ->
                        tableText.append("<br>- ${addonProduct.nonNullName}")
                    }
                }
                cartItem.selectedModifiers?.forEach { mod ->
                    tableText.append("<br>${mod.quantity}x ${mod.category}")
                }
                if (cartItem.description?.isNotEmpty() == true) {
                    tableText.append("<br>Notes: ${cartItem.description}")
                }
                // A one-column, left-aligned table holds the whole item block.
                itemText.append(Printer2.render(printer, listOf(listOf(
                    tableText.toString())), listOf(LEFT), 8))
                printJob.addText(itemText.toString(), Alignment.LEFT)
            }
        }
        return printJob
    }

    // Groups the range's undeleted items by their product's first group, ordered by position.
    // Quantities are summed per item name, with add-on and modifier products counted only when the
    // flags ask for them. Each group gets item rows, a subtotal row, and a grand total at the end.
    fun printItemReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date,
        includeAddons: Boolean,
        includeModifiers: Boolean
    ): ArrayList<PrintOperation> {

        printReportHeader(printJob, "ITEM REPORT", start, end)

        val groups = mutableMapOf<String, MutableList<CartItem>>()
        val fmt = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))

        // Group the items of the orders in range by the first group of their product
        SaleQueries.ordersBetween(start, end)
            .flatMap { it.requireItems().where().equalTo("isDeleted", false).findAll() }
            .forEach { item ->
                val category = item.product?.nonNullGroups
                    ?.where()?.sort("position")?.findAll()?.firstOrNull() ?: return@forEach
                // Groups are keyed by display name, so two groups with the same name share one
                // section.
                groups.getOrPut(category.displayName) { mutableListOf() }.add(item)
            }

        val orderLines = mutableListOf<Any>()

        // Table header
        orderLines.add(listOf("Name", "Qty", "Value"))
        orderLines.add(listOf(null, null, ""))  // spacing line after header

        var totalQtySum = 0
        var totalValueSum = 0.0

        groups.forEach { (groupName, itemsInGroup) ->
            // Group heading in the last column, followed by a separator
            orderLines.add(listOf(null, null, groupName))
            orderLines.add(listOf(null, null, Printer2.separatorLine(printer)))

            // Both maps are keyed by the display name, or the plain name when the display name is
            // empty.
            val agg = HashMap<String, Int>()
            val sales = HashMap<String, Double>()

            itemsInGroup.forEach { cartItem ->
                val prod = cartItem.product
                if (prod != null) {
                    // Adds the cart quantity times the multiplier to the key's running total.
                    fun aggregate(prod: Product, multiplier: Int) {
                        val key = prod.nonNullDisplayName.ifEmpty { prod.nonNullName }
                        agg[key] = (agg[key] ?: 0) + (cartItem.quantity * multiplier)
                    }
                    aggregate(prod, 1)

                    // Each add-on product counts once per unit of the cart item.
                    if (includeAddons) (cartItem.product?.addons as List<LoyaltyCard>?)?.mapNotNull { it.owner }?.forEach { addonProduct ->
                        aggregate(addonProduct, 1)
                    }
                    // A modifier product counts as the item quantity times the modifier quantity,
                    // so 2 items with a modifier of quantity 3 add 6.
                    if (includeModifiers) cartItem.selectedModifiers?.forEach { m ->
                        m.modifier?.period?.let {
                            aggregate(it, m.quantity)
                        }
                    }
                    // Only the main product collects value, from customPrice (null counts as 0).
                    // Add-on and modifier rows therefore print "-" unless their name is also a
                    // main product in that group.
                    prod.nonNullDisplayName.ifEmpty { prod.nonNullName }.let { key ->
                        sales[key] = (sales[key] ?: 0.0) + (cartItem.customPrice ?: 0.0)
                    }
                }
            }

            // Item rows
            var groupQtySum = 0
            var groupValueSum = 0.0
            agg.forEach { (itemName, qty) ->
                val value = sales[itemName]
                val qtyStr = fmt.format(qty.toDouble())
                val valStr = if (value != null) fmt.format(value).let { "${it}" } else "-"
                val displayName = itemName
                orderLines.add(listOf(displayName, qtyStr, valStr))

                // Subtotals include the add-on and modifier quantities, while values come only
                // from main products.
                groupQtySum += qty
                groupValueSum += (value ?: 0.0)
            }


            orderLines.add(listOf(null, null, Printer2.separatorLine(printer)))
            orderLines.add(listOf("", fmt.format(groupQtySum), fmt.format(groupValueSum)))
            orderLines.add(listOf(null, null, "")) // empty line after group

            totalQtySum += groupQtySum
            totalValueSum += groupValueSum
        }

        orderLines.add(listOf(null, null, Printer2.separatorLine(printer)))
        orderLines.add(listOf("Total", fmt.format(totalQtySum), fmt.format(totalValueSum)))

        // Name column left-aligned, numeric columns right-aligned
        val align = listOf(LEFT, RIGHT, RIGHT)

        val rendered = Printer2.render(printer, orderLines, align, 8)
        printJob.addText(rendered, Alignment.CENTER)
        printHeader(printJob, null)
        return printJob.operations
    }

    // Inserts a new PrintJob row named by the message for the printer's cursor, then reads that
    // row back by its generated id.
    suspend fun loadPrintJob(request: Printer2, message: String): PrintJob? {
        val printJobDao = printerCache.value

        // Insert the new job, then read it back by its generated id
        val insertDao = printerCache.value
        val job = PrintJob(message, request.cursor)
        // Runs the insert inside a transaction and gets the row id the database generated.
        val logoID = (CoroutinesRoom.execute(insertDao.database, true, PrintJobWriteTask(insertDao, job, 0)) as Long).toInt()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob WHERE id=? LIMIT 1", 1)
        query.bindLong(1, logoID.toLong())
        val signal = CancellationSignal()
        // The read runs outside a transaction. It returns null when no row has the id.
        return CoroutinesRoom.execute(printJobDao.database, false, signal, PrinterQueryCallable(printJobDao, query, 0)) as PrintJob?
    }

    // The order-payment, order-promotion and order-type reports differ only in their title and in
    // the ItemMapper argument handed to buildSalesReport.
    fun printOrderPaymentReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintOperation> {
        printReportHeader(printJob, "ORDER PAYMENT REPORT", start, end)
        PrintJob.addLeftText(printJob, dispatcher.buildSalesReport(printer, start, end,
            ItemMapper(11)))
        printHeader(printJob, null)
        return printJob.operations
    }

    fun printOrderPromotionReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintOperation> {
        printReportHeader(printJob, "ORDER PROMOTION REPORT", start, end)
        PrintJob.addLeftText(printJob, dispatcher.buildSalesReport(printer, start, end,
            ItemMapper(10)))
        printHeader(printJob, null)
        return printJob.operations

    }

    fun printOrderTypeReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintOperation> {
        printReportHeader(printJob, "ORDER TYPE REPORT", start, end)
        PrintJob.addLeftText(printJob, dispatcher.buildSalesReport(printer, start, end,
            ItemMapper(9)))
        printHeader(printJob, null)
        return printJob.operations
    }

    fun printPaymentReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintOperation> {
        // All orders in the range go into one payment summary table.
        printReportHeader(printJob, "PAYMENT REPORT", start, end)
        val orders = SaleQueries.ordersBetween(start, end)
        PrintJob.addLeftText(printJob, OrderHandler.buildPaymentSummaryTable(orders, printer))
        // Orders in the range that are pending, rejected or failed get a second table under a
        // "FAILED TO SYNC" banner. The banner appears only when there are such orders.
        val failedOrders = SaleQueries.ordersByStatus(
            start,
            end,
            listOf(OrderStatus2.PENDING, OrderStatus2.REJECTED, OrderStatus2.FAILED),
        )
        if(failedOrders.isNotEmpty()){
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, printer.centerText("FAILED TO SYNC", '='))
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, OrderHandler.buildPaymentSummaryTable(failedOrders, printer))
        }
        printHeader(printJob, null)
        return printJob.operations
    }


/**
 * Builds the printable receipt for an order: header, line items,
 * totals, payments and the footer, and prints it once per copy.
 */

    suspend fun printReceipt(
        printer: Printer2,
        order: Order,
        mode: ReceiptStage
    ): PrintJob {
        // Holds the header text, which every copy prints centered.
        val builder = StringBuilder()

        val code = storeCode.value

        // This Realm instance stays open only while the header is built and is closed right after.
        // The store object must not be read after that point.
        val realm = Realm.getDefaultInstance()

        val store = realm.where(Product2::class.java)
            .equalTo("code", code)
            .findFirst()

        // With no header template, the header is the store's name, its code when the name is
        // empty, or an empty line when there is no store.
        if (headerTemplate.value.isEmpty()) {
            val storeName = if (store != null) {
                store.name.orEmpty().ifEmpty { store.code.orEmpty() }
            } else {
                ""
            }
            builder.append(storeName)
            builder.append("\n")
        } else {
            // The template sees the store's brand as address, its category as store_phone, and the
            // whole order as a map. Every store value is null when no store matched.
            val rendered = fetchTemplate(
                "${headerTemplate.value}\n",
                LinkRequestParams()
            ).invoke(
                mapOf(
                    "address" to store?.brand,
                    "store_name" to store?.name,
                    "store_code" to store?.code,
                    "store_phone" to store?.category,
                    "order" to order.toTemplateMap()
                ),
                DefaultMapper
            )

            builder.append(rendered)
        }
        realm.close()

        // The PRE_SETTLEMENT banner takes precedence; a canceled order shows its banner only at
        // the other stages.
        if (mode == ReceiptStage.PRE_SETTLEMENT) {
            builder.append("\n" + printer.centerText("THIS IS NOT A RECEIPT", '-') + "\n")
        } else if (order.status == OrderStatus.CANCELED) {
            builder.append("\n" + printer.centerText("THIS ORDER IS CANCELED", '-') + "\n")
        }

        val finalBuilderResult = StringBuilder()
        val items = mutableListOf<List<String>>()

        // Deleted items are left out entirely, along with their discount rows.
        for (item in order.items.filterNot { it.isRedeemed }) {

            val label = StringBuilder()
            val product = item.product
            val name = if (product != null) {
                product.nonNullDisplayName.ifEmpty { product.nonNullName }
            } else {
                null
            }
            label.append(name.orEmpty())

            if (enabled) {
                if (item.taxable == false) {
                    label.append("(NP)")
                }
            }

            // The "printItemCodeIsEnabled" preference adds the product code as a separate line of
            // the label.
            if (settings.store.preferences.getBoolean("printItemCodeIsEnabled", false)) {
                label.append("<br>" + item.product?.code)
            }

            // Add-on products are listed by name; entries without an owner are skipped.
            val groups = item.product?.addons as List<LoyaltyCard>?
            if (groups != null) {
                val color = groups.mapNotNull { it.owner }
                for (groupProduct in color) {
                    label.append("<br>- " + groupProduct.name)
                }
            }

            val register = item.selectedModifiers
            if (register != null) {
                for (modifier in register) {
                    label.append("<br>" + modifier.quantity + "x " + modifier.name)
                }
            }

            // The "printItemNotesIsEnabled" preference adds the item notes, and only when they are
            // non-empty.
            if (settings.store.preferences.getBoolean("printItemNotesIsEnabled", false)) {
                val swipe = item.notes
                if (!swipe.isNullOrEmpty()) {
                    label.append("<br>Notes: ${item.notes}")
                }
            }

            // The price column shows customPrice, with up to two decimals, or "0" when it is null.
            items.add(
                listOf(
                    "${item.quantity} x",
                    label.toString(),
                    item.customPrice.let { price ->
                        if (price == null) "0"
                        else DecimalFormat(
                            "#,###.##",
                            DecimalFormatSymbols(Locale.US)
                        ).format(price)
                    }
                )
            )

            // A discount row follows the item only when it has both a positive discount and a
            // custom price. It reads "Discount (CODE)" when a promotion is attached.
            if (item.discountAmount > 0.0 && item.customPrice != null) {
                val discountLabel = item.promotion?.let {
                    "Discount (${it.code})"
                } ?: "Discount"

                items.add(
                    listOf(
                        "",
                        discountLabel,
                        "-${
                            DecimalFormat(
                                "#,###.##",
                                DecimalFormatSymbols(Locale.US)
                            ).format(item.discountAmount)
                        }"
                    )
                )
            }
        }

        // The item table is rendered once and reused by every copy. With no remaining items,
        // nothing is printed for it.
        val rendered = if (items.isNotEmpty()) {
            printer.render(
                items,
                listOf(
                    ColumnAlign.RIGHT,
                    ColumnAlign.LEFT,
                    ColumnAlign.RIGHT
                )
            )
        } else ""

        finalBuilderResult.append("${printer.separatorLine()}\n")

        val note = order.notes

        if (!note.isNullOrEmpty()) {
            val value = order.notes.orEmpty()
            val rows = listOf(listOf("Notes:", value))

            finalBuilderResult.append(
                printer.render(rows)
            )

            finalBuilderResult.append("\n${printer.separatorLine()}\n")
        }

        // The totals keep a fixed order: subtotal, service, delivery fee, delivery surcharge, tax
        // before the grand total, rounding, order discount, and grand total. Each optional row
        // appears only when its condition holds.
        val segments = mutableListOf(
            listOf(
                "Subtotal",
                AppUtils.formatNumber(order.totalValue)
            )
        )

        if (order.serviceChargeValue > 0.0) {
            val serviceLabel = when (serviceChargeMode.value) {
                ServiceChargeDisplay.SHOW_VALUE_AND_PERCENTAGE -> {
                    "Service (${AppUtils.formatNumber(serviceChargePercent.value)}%)"
                }
                ServiceChargeDisplay.SHOW_VALUE -> {
                    "Service"
                }
            }

            segments.add(
                listOf(
                    serviceLabel,
                    AppUtils.formatNumber(order.serviceChargeValue)
                )
            )
        }

        if (order.deliveryCharge > 0.0) {
            segments.add(
                listOf(
                    "Delivery Fee",
                    AppUtils.formatNumber(order.deliveryCharge)
                )
            )
        }

        // The packaging charge is printed under the label "Delivery Surcharge".
        if (order.packagingCharge > 0.0) {
            segments.add(
                listOf(
                    "Delivery Surcharge",
                    AppUtils.formatNumber(order.packagingCharge)
                )
            )
        }

        // The tax row sits among the totals only in the BEFORE_GRAND_TOTAL mode and when the order
        // carries tax.
        if (order.taxValue > 0.0 && OrderSettingsStore(context).taxCalculation == TaxCalculation.BEFORE_GRAND_TOTAL) {
            segments.add(
                listOf(
                    "${taxName.value} (${AppUtils.formatNumber(taxPercent.value)}%)",
                    AppUtils.formatNumber(order.taxValue)
                )
            )
        }

        // Any nonzero rounding shows, negative amounts included.
        if (order.rounding != 0.0) {
            segments.add(
                listOf(
                    "Rounding",
                    AppUtils.formatNumber(order.rounding)
                )
            )
        }

        if (order.discountValue > 0.0) {

            // Discount names come only from ORDER-scope discounts, without repeats and joined with
            // ", ". For example, X, X and Y give "Discount (X, Y)".
            val discounts = order.getDiscountsByScope(PromotionScope.ORDER)

            val discountNames = discounts
                .mapNotNull { it.item?.name }
                .distinct()
                .joinToString()

            val discountLabel = if (discountNames.isEmpty()) {
                "Discount"
            } else {
                "Discount ($discountNames)"
            }

            segments.add(
                listOf(
                    discountLabel,
                    "-${AppUtils.formatNumber(order.discountValue)}"
                )
            )
        }

        segments.add(
            listOf(
                "Grand Total",
                "Rp. ${AppUtils.formatNumber(order.grandTotal)}"
            )
        )

        val claims = printer.render(
            segments,
            listOf(
                ColumnAlign.LEFT,
                ColumnAlign.RIGHT
            )
        )

        finalBuilderResult.append(claims).append("\n")

        finalBuilderResult.append(printer.separatorLine())
            .append("\n")

        // In the AFTER_GRAND_TOTAL mode, tax is computed from the order with the configured
        // percent and printed in its own block below the grand total.
        if (OrderSettingsStore(context).taxCalculation == TaxCalculation.AFTER_GRAND_TOTAL) {
            val tax2 = order.computeSurcharge(taxPercent.value)

            val row = listOf(
                "${taxName.value} (${AppUtils.formatNumber(taxPercent.value)}%)",
                AppUtils.formatNumber(tax2)
            )

            finalBuilderResult.append(
                printer.render(
                    listOf(row),
                    listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT)
                )
            ).append("\n")

            finalBuilderResult.append(printer.separatorLine())
                .append("\n")
        }

        val promo = order.redemptions
        if (!promo.isNullOrEmpty()) {
            val rows = promo.map { redemption ->
                listOf(redemption.title, redemption.description)
            }

            finalBuilderResult.append("Redemptions\n")

            finalBuilderResult.append(
                printer.render(
                    rows,
                    listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT)
                )
            )

            finalBuilderResult.append("\n")
            finalBuilderResult.append(printer.separatorLine())
            finalBuilderResult.append("\n")
        }

        val paidAt = order.paidAt
        if (paidAt != null) {
            val formatter = SimpleDateFormat(
                "dd MMM yyyy, HH:mm",
                Locale.US
            )

            val paidAtString = formatter.format(paidAt)

            finalBuilderResult.append("Paid at $paidAtString\n")
        }

        val payments1 = mutableListOf<List<String>>()

        // Only PAID payments are listed. GO_PAY and DANA add their label when one is set.
        for (payment in order.payments.filter { it.status == PaymentStatus.PAID }) {
            val methodName = payment.unit.text

            val displayName = if (payment.unit in listOf(
                    PaymentMethod.GO_PAY,
                    PaymentMethod.DANA
                ) && !payment.label.isNullOrEmpty()
            ) {
                "$methodName (${payment.label})"
            } else methodName

            // For cash, the tendered amount replaces the paid amount when the order has one, and
            // the change row follows.
            val amount = if (payment.unit == PaymentMethod.CASH) {
                order.cashTender ?: payment.amount
            } else payment.amount

            payments1.add(
                listOf(
                    displayName,
                    "Rp. ${
                        DecimalFormat(
                            "#,###.##",
                            DecimalFormatSymbols(Locale.US)
                        ).format(amount)
                    }"
                )
            )
        }

        if (order.change > 0) {
            payments1.add(
                listOf(
                    "Change",
                    "Rp. ${
                        DecimalFormat(
                            "#,###.##",
                            DecimalFormatSymbols(Locale.US)
                        ).format(order.change)
                    }"
                )
            )
        }

        if (payments1.isNotEmpty()) {
            val renderedPayments = printer.render(
                payments1,
                listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT)
            )

            finalBuilderResult
                .append(renderedPayments)
                .append("\n")
                .append(printer.separatorLine())
        }

        val footerBuilder = StringBuilder()

        // Added balance sums every balance update's amount, while current balance takes the largest
        // current balance across them.
        val cards = order.balanceUpdates?.toList() ?: emptyList()
        if (cards.isNotEmpty()) {
            val addedBalance = cards.sumOf { it.amount }
            // Both aggregates run only on a non-empty list, where maxOf cannot fail.
            val currentBalance = cards.maxOf { it.currentBalance }

            if (addedBalance > 0.0) {
                val added = DecimalFormat(
                    "#,###.##",
                    DecimalFormatSymbols(Locale.US)
                ).format(addedBalance)
                footerBuilder.append(
                    "Added $added to your balance.<br>"
                )
            }

            if (currentBalance > 0.0) {
                val current = DecimalFormat(
                    "#,###.##",
                    DecimalFormatSymbols(Locale.US)
                ).format(currentBalance)
                footerBuilder.append(
                    "Your current balance is $current.<br>"
                )
            }
        }

        // The item count is printed as points earned, and only for orders with a customer phone.
        if (order.itemCount > 0 && !order.customerPhone.isNullOrEmpty()) {
            footerBuilder.append(
                "Earned ${order.itemCount} Points from this sale."
            )

            if (order.stampsRemaining != null) {
                footerBuilder.append(
                    "<br>You have a total of ${order.stampsRemaining} Points"
                )
            }

            footerBuilder.append("<br>")
        }

        val message = footerMessage.value.replace("\n", "<br>")

        val warrantyText = if (message.isEmpty()) {
            "No refunds/exchanges after purchase. Thank you for shopping with us"
        } else {
            message
        }

        // The footer is a single centered cell: balance lines, points lines, then the footer
        // message.
        val footerText = printer.render(
            listOf(listOf(footerBuilder.append(warrantyText).toString())),
            listOf(ColumnAlign.CENTER)
        )

        val orderNumber = order.orderNumber
        val job = withContext(Dispatchers.IO) {
            ReceiptLabelJob(this@ReportPrinter, printer, "$orderNumber").run()!!
        }

        // At the RECEIPT stage, the setting "3" gives 3 copies, while "0" or text that is not a
        // number gives 1. The other stages always print one copy.
        val actualCopies = when (mode) {
            ReceiptStage.RECEIPT -> maxOf(
                settings.store.getString("numberOfCopies").toIntOrNull() ?: 0,
                1
            )
            ReceiptStage.PRE_SETTLEMENT, ReceiptStage.REPRINT -> 1
        }

        // Every copy repeats the logo, header, order details, items, totals, footer, optional QR
        // image and add-on, then ends with a cut.
        for (j in 0 until actualCopies) {

            val logoBitmap = logo.value
            if (logoBitmap != null) {
                job.addImage(logoBitmap)
            }

            job.addText(builder.toString(), Alignment.CENTER)

            val info = StringBuilder()
            val number = StringBuilder()
            number.append(order.orderNumber)

            if (!order.sequenceNumber.isNullOrEmpty()) {
                number.append(" (${order.sequenceNumber})")
            }

            // The order type is left out in RETAIL mode and for UNDEFINED orders.
            if (order.orderType != OrderType.UNDEFINED && OrderSettingsStore(context).posSettingsMode != PosSettingsMode.RETAIL) {
                number.append(", ${order.orderType.label}")
            }

            info.append("No: $number\n")
            info.append("Date: ${SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(order.createdAt)}\n")

            val metaParts = mutableListOf<String>()

            val table = describeTable(order)
            // describeTable's trailing newline is removed, so the table can share a line with the
            // vehicle.
            if (!table.isBlank()) {
                metaParts.add(table.replace("\n", ""))
            }

            if (order.orderType == OrderType.DRIVE_THRU && !order.vehicle.isNullOrEmpty()) {
                metaParts.add("Vehicle: ${order.vehicle}")
            }

            // Keep the details on one line when they fit the printer width.
            val meta = if (metaParts.joinToString(", ").length < printer.width) {
                metaParts.joinToString(", ")
            } else {
                metaParts.joinToString("\n")
            }

            if (meta.isNotEmpty()) {
                info.append("$meta\n")
            }

            // No newline follows the employee name, so the COPY marker and the copy counter
            // continue the same line.
            if (employee.value != null) {
                info.append("Employee: ${employee.value?.name}")
            }

            if (mode == ReceiptStage.REPRINT) {
                info.append(" | COPY")
            }

            val configuredCopies = settings.store.getString("numberOfCopies").toIntOrNull() ?: 0
            // The counter shows only when the setting is above 1. The setting "2" gives " | 1/2"
            // and then " | 2/2".
            if (configuredCopies > 1) {
                val totalCopies = settings.store.getString("numberOfCopies").toIntOrNull() ?: 0
                info.append(" | ${j + 1}/$totalCopies")
            }

            info.append("\n")

            val memberId: String
            val contact: String
            // The mode is read once per copy and decides whether both numbers are printed whole,
            // masked to the last four digits, or left empty.
            when (memberIdMode.value) {
                PhoneNumberDisplay.FULL -> {
                    memberId = order.customerPhone ?: ""
                    contact = order.customerMobileNumber.orEmpty()
                }
                PhoneNumberDisplay.MASKED -> {
                    memberId = maskValue(order.customerPhone ?: "")
                    contact = maskValue(order.customerMobileNumber.orEmpty())
                }
                PhoneNumberDisplay.HIDDEN -> {
                    memberId = ""
                    contact = ""
                }
            }

            // The first matching case wins: member with number, number alone, member name alone,
            // then customer with contact, customer alone, and contact alone. With none of them, no
            // line is printed.
            if (memberId.isNotEmpty() && !order.memberName.isNullOrEmpty()) {
                info.append("Member: ${order.memberName} ($memberId)\n")
            } else if (memberId.isNotEmpty()) {
                info.append("Member: $memberId\n")
            } else if (!order.memberName.isNullOrEmpty()) {
                info.append("Member: ${order.memberName}\n")
            } else if (order.customerName.isNotEmpty() && contact.isNotEmpty()) {
                info.append("Customer: ${order.customerName} ($contact)\n")
            } else if (order.customerName.isNotEmpty()) {
                info.append("Customer: ${order.customerName}\n")
            } else if (contact.isNotEmpty()) {
                info.append("Customer: $contact\n")
            }

            job.addText(info.append(printer.separatorLine()).toString(), Alignment.LEFT)

            if (rendered.isNotEmpty()) {
                job.addText(rendered, Alignment.LEFT)
            }

            job.addText(finalBuilderResult.toString(), Alignment.LEFT)
            job.addText(footerText, Alignment.CENTER)

            if (checkerQrCodeFormat.isNotEmpty()) {
                val content = fetchTemplate(checkerQrCodeFormat, codeTemplateConfig.value)
                    .invoke(order.toTemplateMap(), DefaultMapper)
                    .trimIndent()
                // The QR image is sized from the printer's maxLength.
                job.addImage(AppUtils.createQrBitmap(printer.maxLength, content))
            }

            printAddon(job, receiptAddon.value)
            job.addCut()
        }

        // The drawer kick is added once, after all copies, and its index equals the operation
        // count, so it is the job's last operation.
        if (order.paymentMethod == PaymentMethod.CASH) {
            job.operations.add(
                PrintOperation(
                    job.operations.size,
                    OperationType.KICK_CASH_DRAWER,
                    job.jobId
                )
            )
        }

        return job
    }

// This file holds one part of the report printer class. It covers printing the
// report and receipt headers, the summary report, and the lookups and saves of
// which printers are routed to which document types and cash drawer kicks.
// Used here, declared in other parts:
//   suspend fun splitCheckerJobs(order: Order, map: LinkedHashMap<Any, Any>): List<Any>
//   suspend fun filterItemsByGroup(order: Order, items: List<Any>): List<Any>
//   suspend fun ensurePrintServiceRunning(jobs: List<Any>)
//   suspend fun loadPrintJob(printer: Printer2, name: String): PrintJob

    fun printHeader(printJob: PrintJob, terminalConfig: TerminalConfig?) {
        // The terminal prefix appears only when a configuration is passed, and the calls in this
        // file all pass null, so only the address line is printed.
        val text = buildString {
            terminalConfig?.let {
                append("T-${it.terminalName}, ")
            }
            append("${context.getString(R.string.pos_address2)} 227\n")
        }
        printJob.addText(text, Alignment.CENTER)
    }
    // Prints the title and the store name centered, then, left-aligned, the range ends that are
    // given, the print time and the employee when one is set.
    fun printReportHeader(printJob: PrintJob, reportTitle: String, startDate: Date?, endDate: Date?) {
        val headerText = buildString {
            append("$reportTitle\n")

            // Name of the item registered under the configured code
            val code = storeCode.value
            // The Realm instance is closed once the name has been read, before the header text is
            // added to the job.
            val realm = Realm.getDefaultInstance()
            val query = realm.where(Product2::class.java)
            query.equalTo("code", code)
            query.findFirst()?.let { product ->
                val title = product.name.orEmpty()
                append("${if (title.isNotEmpty()) title else product.code.orEmpty()}\n")
            }
            realm.close()
        }
        printJob.addText(headerText, Alignment.CENTER)
        val dateRange = buildString {
            if (startDate != null) {
                // These dates use the device's default locale, unlike the US locale used on
                // receipts and checkers.
                val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(startDate)
                append("Start: $start\n")
            }
            if (endDate != null) {
                val end = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(endDate)
                append("End  : $end\n")
            }
            val generated = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
            append("Print Date: $generated\n")
            employee.value?.let {
                append("Printed by: " + it.nonNullName + "\n")
            }
        }
        PrintJob.addLeftText(printJob, dateRange)
    }

    // Prints totals and a payment summary for the range. Pending, rejected and failed orders then
    // get the same two tables under a "FAILED TO SYNC" banner.
    fun printSummaryReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintOperation> {
        printReportHeader(printJob, "SUMMARY REPORT", start, end)
        val sales = SaleQueries.ordersBetween(start, end)
        PrintJob.addLeftText(printJob, dispatcher.buildTotalsReport(sales,printer))
        printJob.addText("\nPAYMENT SUMMARY", Alignment.CENTER)
        PrintJob.addLeftText(printJob, OrderHandler.buildPaymentSummaryTable(sales, printer))
        val invalidStatuses = listOf(OrderStatus2.PENDING, OrderStatus2.REJECTED, OrderStatus2.FAILED)
        val invalidSales = SaleQueries.ordersByStatus(start, end, invalidStatuses)
        if (invalidSales.isNotEmpty()) {
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, printer.centerText("FAILED TO SYNC",'='))
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, dispatcher.buildTotalsReport(invalidSales,printer))
            printJob.addText("\nPAYMENT SUMMARY", Alignment.CENTER)
            PrintJob.addLeftText(printJob, OrderHandler.buildPaymentSummaryTable(invalidSales, printer))

        }
        printHeader(printJob, null)
        return printJob.operations
    }

    // Printers routed to the document type, or every printer (by address) when none is routed
    suspend fun fetchRoutedPrinters(docType: DocType): List<Printer2> {
        // The document type is bound by its ordinal, so stored routes match only while the order
        // of the DocType entries stays the same.
        val dao = jobsFlow.value
        val routedQuery = RoomSQLiteQuery.acquire("SELECT Printer.* FROM Printer INNER JOIN PrintingRouteByDocType ON Printer.id = PrintingRouteByDocType.printerID WHERE PrintingRouteByDocType.docType = ?", 1)
        routedQuery.bindLong(1, docType.ordinal.toLong())
        val routed = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PrinterQueryTask(dao, routedQuery, 6)) as List<Printer2>
        // Routed printers are used as soon as at least one exists. Otherwise every printer is
        // returned, ordered by address.
        if (routed.isNotEmpty()) {
            return routed
        }
        val allDao = jobsFlow.value
        val allQuery = RoomSQLiteQuery.acquire("SELECT * FROM Printer ORDER BY address", 0)
        return CoroutinesRoom.execute(allDao.database, false, CancellationSignal(), PrinterQueryTask(allDao, allQuery, 1)) as List<Printer2>
    }

    // Printers routed to the document type, or every printer when none is routed
    suspend fun fetchRoutedPrintersSorted(docType: DocType): List<PrinterWithRoutes> {
        // This is the same lookup as fetchRoutedPrinters, but each printer comes with its route
        // groups, and the query runs inside a transaction.
        val store = customerService.value
        val routedQuery = RoomSQLiteQuery.acquire("SELECT Printer.* FROM Printer INNER JOIN PrintingRouteByDocType ON Printer.id = PrintingRouteByDocType.printerID WHERE PrintingRouteByDocType.docType = ?", 1)
        routedQuery.bindLong(1, docType.ordinal.toLong())
        val routed = CoroutinesRoom.execute(store.database, true, CancellationSignal(), PrinterRoutesCallable(store, routedQuery, 1)) as List<PrinterWithRoutes>
        if (routed.isNotEmpty()) {
            return routed
        }
        // The fallback query has no ORDER BY, so these printers come in the order the database
        // returns.
        val allStore = customerService.value
        val allQuery = RoomSQLiteQuery.acquire("SELECT * FROM Printer", 0)
        return CoroutinesRoom.execute(allStore.database, true, CancellationSignal(), PrinterRoutesCallable(allStore, allQuery, 0)) as List<PrinterWithRoutes>
    }

    suspend fun hasPrinters(): Boolean {
        val dao = jobsFlow.value
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer LIMIT 1", 0)
        // Any returned row means at least one printer is stored.
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PrinterQueryTask(dao, query, 2)) != null
    }

    // Every stored printer gets a kick, whatever its routes. Each kick is stored as its own print
    // job row named "Open Cash drawer".
    suspend fun kickCashDrawers() {
        val dao = jobsFlow.value
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer ORDER BY address", 0)
        val printers = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PrinterQueryTask(dao, query, 1)) as Iterable<Printer2>
        val allOperations = ArrayList<PrintOperation>()
        for (printer in printers) {
            val printJob = loadPrintJob(printer, "Open Cash drawer")!!
            // The operation's index is the job's current operation count, placing the kick last.
            val op = PrintOperation(printJob.operations.size, OperationType.KICK_CASH_DRAWER, printJob.jobId)
            printJob.operations.add(op)
            allOperations.addAll(printJob.operations)
        }
        if (allOperations.isNotEmpty()) {
            ensurePrintServiceRunning(allOperations)
        }
    }

    /** Prints the checker jobs built from the map, then stores the map in a Realm transaction. */
    suspend fun saveDocTypeRouteMap(order: Order, map: LinkedHashMap<Store, List<CartItem>>) {
        // The checkers are printed before the map is saved; only then is the map stored in a Realm
        // transaction.
        val jobs = splitCheckerJobs(order, map)
        ensurePrintServiceRunning(jobs)
        val realm = Realm.getDefaultInstance()
        executeRealmTransaction(realm, ActionDispatcher(map, 22))
    }

    /** Prints the jobs built from the items, then stores the items in a Realm transaction. */
    suspend fun saveDocTypeRouteList(order: Order, items: List<CartItem>) {
        // The items are printed before the list is saved; only then is the list stored in a Realm
        // transaction.
        val jobs = filterItemsByGroup(order, items)
        ensurePrintServiceRunning(jobs)
        val realm = Realm.getDefaultInstance()
        executeRealmTransaction(realm, ActionDispatcher(items, 21))
    }


    // Builds a new job for the printer, lets the block fill it, and publishes its operations
    // through the printer's jobsFlow.
    private fun dispatchJob(printer: Printer2, block: PrintJob.() -> Unit) {
        printer.jobsFlow.setValue(printer.job().apply(block).operations)
    }

    // A printer named by the report printer string resource, created on first access.
    private val reportPrintJob: Lazy<Printer2> = lazy { Printer2(context, printerName = context.resources.getString(
        R.string.report_printer)) }

    // Each printer gets one job holding every requested report type in list order, with a single
    // cut at the end.
    suspend fun collectJobsOfTypes(
        fromDate: Date,
        toDate: Date,
        types: List<ReportType>
    ) {
        val routedPrinters = fetchRoutedPrinters(DocType.REPORT)
        val collected = mutableListOf<PrintOperation>()
        routedPrinters.forEach { printer ->
            // Only the job itself is created on the IO dispatcher; its lines are added afterwards.
            val job = withContext(Dispatchers.IO) {
                CustomReportTask(this@ReportPrinter, printer, fromDate, toDate).invoke() as PrintJob
            }
            printReportTypes(printer, job, types, fromDate, toDate)
            job.addCut()
            collected.addAll(job.operations)
        }
        ensurePrintServiceRunning(collected)
    }

    // Each report printer gets the hourly item report for the range, ended by a cut.
    suspend fun collectJobs(fromDate: Date, toDate: Date) {
        val routedPrinters = fetchRoutedPrinters(DocType.REPORT)
        val collected = mutableListOf<PrintOperation>()
        routedPrinters.forEach { printer ->
            // Only the job itself is created on the IO dispatcher; its lines are added afterwards.
            val job = withContext(Dispatchers.IO) {
                ItemReportTask(this@ReportPrinter, printer, fromDate, toDate).invoke() as PrintJob
            }
            printHourlyItemReport(printer, job, fromDate, toDate)
            job.addCut()
            collected.addAll(job.operations)
        }
        ensurePrintServiceRunning(collected)
    }


    // Forwards the row to printReportColumns with named arguments. The second amount is optional
    // and null by default.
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
