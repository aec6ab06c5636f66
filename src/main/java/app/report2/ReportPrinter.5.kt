package app.report2

import android.content.Context
import app.model.CartItem
import app.model.Order
import app.model.Product
import app.order.OrderUtils
import app.printer2.Alignment
import app.printer2.PrintJob
import app.printer2.Printer2
import app.report.ReportType
import app.handlers.OrderHandler
import app.sales.SaleQueries
import app.summary.summarize
import app.table.ColumnAlign
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ReportPrinter(
    val context: Context,
    val repository: AppDatabase,
    val settings: AppSettings,
    val dispatcher: OrderHandler,
    val printersFlow: F9.m_2<*>,
    val jobsFlow: F9.m_2<*>,
    val discountsFlow: F9.m_2<*>,
    val categoryService: F9.m_2<*>,
    val discountLines: F9.m_2<*>,
    val orderTypeService: F9.m_2<*>,
    val footerText: F9.m_2<*>,
    val cashierLabels: F9.m_2<*>,
    val deviceInfo: F9.m_2<*>,
    val printerCache: F9.m_2<*>,
    val dateLabels: F9.m_2<*>,
) {
    // Builds the checker print operations for every routed printer, sending each printer
    // only the items whose product groups match its routes.
    suspend fun filterItemsByGroup(
        order: Order,
        allItems: List<CartItem>
    ): List<Any?> {
        val allJobs = mutableListOf<Any?>()

        for (routePrinter in fetchRoutedPrintersSorted(PrinterDocType.CHECKER)) {
            val printer = routePrinter.printer
            val sortedGroupIds =
                routePrinter.routes.map { it.groupId }.toSet()

            // A printer with no routes receives every item of the order.
            if (sortedGroupIds.isEmpty()) {
                // نیازی به فیلتر نیست، ارسال تمام آیتم‌ها
                val newJob = printChecker(printer, order, null, allItems)
                allJobs.addAll(newJob.operations)
            } else {
                // فیلتر آیتم‌ها طبق گروه تنظیمات پرینتر
                val filteredItems = allItems.filter { item ->
                    val itemGroupIds =
                        item.product?.groups()?.map { it.storeId }?.toSet() ?: emptySet()
                    (sortedGroupIds intersect itemGroupIds).isNotEmpty()
                }

                // A routed printer with no matching items gets no checker at all.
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
        // Types run in list order and a repeated type prints twice. CATEGORY, DISCOUNT and USER_ME
        // add nothing here.
        for (type in types) {
            when (type) {
                ReportType.CATEGORY_REPORT -> {}
                ReportType.DISCOUNT_REPORT -> {}
                ReportType.ITEM_REPORT -> {
                    printItemReport(
                        printer,
                        job,
                        start,
                        end,
                        false,
                        false
                    )
                }

                ReportType.ITEM_GROUP_REPORT -> {
                    printItemGroupReport(printer, job, start, end)
                }

                ReportType.ORDER_TYPE_REPORT -> {
                    printOrderTypeReport(printer, job, start, end)
                }

                ReportType.ORDER_PROMOTION_REPORT -> {
                    printOrderPromotionReport(
                        printer,
                        job,
                        start,
                        end
                    )
                }

                ReportType.ORDER_PAYMENT_REPORT -> {
                    printOrderPaymentReport(printer, job, start, end)
                }

                ReportType.PAYMENT_REPORT -> {
                    printPaymentReport(printer, job, start, end)
                }

                ReportType.SUMMARY_REPORT -> {
                    printSummaryReport(printer, job, start, end)
                }

                ReportType.USER_ME_REPORT -> {}
            }
        }
        // This returns everything queued on the job, including operations added before this call.
        return job.operations
    }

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
        rows += listOf(null, null, "")
        val orders = Order.activeStatuses
            .let {
                OrderUtils.queryOrdersBetween(start, end)
            }

        val ordersPerHour =
            mutableMapOf<Int, MutableList<Order>>()

        for (order in orders) {
            // Date.hours reads the hour in the device's default time zone, so buckets are 0..23
            // local hours.
            val hour = order.requireCreatedAt().hours
            ordersPerHour.getOrPut(hour, ::mutableListOf) += order
        }
        var allItemTotalQuantity = 0
        var allItemTotalValue = 0.0

        // Walking 0..23 prints buckets in clock order. Hours with no orders print nothing at all.
        for (hour in 0..<24) {
            val ordersInHour = ordersPerHour[hour] ?: continue
            val items = mutableListOf<CartItem>()
            for (order in ordersInHour) {
                items += order.requireItems()
            }

            // product -> (unit price after discount -> quantity)
            val itemsMap = HashMap<Product, HashMap<Double, Int>>()
            // Bucket caption in the value column, e.g. "9:00 to 10:00". Hour 23 prints "23:00 to
            // 24:00".
            rows += listOf(null, null, "$hour:00 to ${hour + 1}:00")
            rows += listOf(null, null, hr)
            for (item in items) {
                val cartItemProduct = item.product ?: continue
                val key = itemsMap.getOrPut(cartItemProduct) { HashMap() }
                // Net unit price after item discount, used as the inner key. For example, a price
                // of 30.0 with a 6.0 discount over quantity 3 gives 8.0, so the same product sold
                // at different net prices gets separate rows.
                val value = (item.calculatePrice() - item.discountAmount) / item.quantity
                // Quantities of lines with the same product and the same net unit price are added
                // together. The row total is then rebuilt as price × quantity, so 8.0 × 3 gives
                // 24.0.
                key.compute(value) { _, v ->
                    (v ?: 0) + item.quantity
                }
            }
            var totalQuantity = 0
            var totalValue = 0.0
            for ((product, priceQuantityMap) in itemsMap) {
                for ((price, quantity) in priceQuantityMap) {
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
            // The grand totals are sums of the per-hour totals, so they cover only the hours that
            // were printed.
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
            outerFrame = false
        )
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
        val orders = SaleQueries.ordersBetween(start, end)
        val items = mutableListOf<CartItem>()
        for (order in orders) {
            // Only items not marked deleted are counted, both per group and in the overall
            // summary.
            items += order
                .requireItems()
                .where()
                .equalTo("isDeleted", false)
                .findAll()
        }


        // The overall summary is the denominator for every group percentage below.
        val summarizedItems = items.summarize()
        val columnAligns = listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT)
        val allText = buildString {


            val itemsMap = mutableMapOf<String, MutableList<CartItem>>()
            for (item in items) {
                val product = item.product
                // Only the first group's display name is used, so groups sharing a name merge.
                // Items without a product or group fall under "No Group".
                val storeId =
                    product?.groups()?.firstOrNull()?.displayName ?: "No Group"
                itemsMap.getOrPut(storeId, ::mutableListOf) += item
            }


            // mutableMapOf keeps insertion order, so groups print in the order their first item
            // was seen.
            for ((storeId, storeItems) in itemsMap) {
                append("$storeId\n${Printer2.separatorLine(printer)}\n")
                val storeItems2 = storeItems.summarize()
                val table3 = buildList<List<String>> {
                    // For example, 3 of 12 items gives 25%. This runs only when some group exists,
                    // so the overall count is never zero here.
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
                        outerFrame = false
                    )
                )
                append("\n\n")

            }

            // The "All" section is always printed, even when there are no orders in the range.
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
                    outerFrame = false
                )
            )
        }

        printJob.addLeftText(allText)
        printHeader(printJob, null)
        return printJob.operations
    }


}
