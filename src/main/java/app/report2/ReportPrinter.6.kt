package app.report2

import android.os.CancellationSignal
import actions.ItemMapper
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.PrintJobDao
import app.callbacks2.PrintJobWriteTask
import app.callbacks2.PrinterQueryCallable
import app.handlers.OrderHandler
import app.model.CartItem
import app.model.Order
import app.model.OrderStatus2
import app.model.OrderType
import app.model.Product
import app.printer2.Alignment
import app.printer2.PrintJob
import app.printer2.Printer2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import queries.SaleQueries
import table.ColumnAlign.LEFT
import table.ColumnAlign.RIGHT
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

// Builds the item receipts and the item, order and payment report printouts.
class ReportPrinter(
    val dispatcher: OrderHandler,
    val printerCache: Lazy<PrintJobDao>
) {

    suspend fun printReceipt(printer: Printer2, order: Order, items: Iterable<CartItem>): PrintJob {
        val orderNumber = order.requireOrderNumber()

        // loadPrintJob can return null, so this cast throws if the inserted job cannot be read
        // back. The database work runs on the IO dispatcher.
        val printJob = withContext(Dispatchers.IO) { loadPrintJob(printer, orderNumber) as PrintJob }
        val receiptText = StringBuilder()
        // The reference is the order number, then "|sequence" when a sequence number is present,
        // then the type label unless the type is UNDEFINED.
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

        // Locale.US keeps month names in English whatever the device locale is.
        val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US)
        receiptText.append("Date: ${dateFormat.format(date)}\n")

        // A member name takes precedence over the customer name. The customer line is left out
        // when both are empty.
        var customerLabel = order.memberName ?: ""

        if (customerLabel.isEmpty()) {
            customerLabel = order.customerName
        }
        if (customerLabel.isNotEmpty()) {
            receiptText.append("Customer: $customerLabel\n")
        }

        // One label is printed per unit of quantity, so a quantity of 3 gives three labels. A
        // quantity of 0 prints nothing for that item.
        items.forEach { cartItem ->
            for (i in 0 until cartItem.quantity) {
                // Each label repeats the order details above the item
                val itemText = StringBuilder().append(receiptText).append(Printer2.separatorLine(printer) + "\n")
                val tableText = StringBuilder()
                val product = cartItem.product
                // Falls back to the plain name when the display name is empty. This is the same
                // key rule the item report uses.
                val name = product?.let { it.nonNullDisplayName.ifEmpty { cartItem.product?.nonNullName } }
                tableText.append(name)
                product?.let { prd -> prd.addons?.mapNotNull { it.owner }
                    ?.forEach { addonProduct ->
                        tableText.append("<br>- ${addonProduct.nonNullName}")
                    }
                }
                cartItem.queryModifiers()?.forEach { mod ->
                    tableText.append("<br>${mod.quantity}x ${mod.category}")
                }
                if (cartItem.description?.isNotEmpty() == true) {
                    tableText.append("<br>Notes: ${cartItem.description}")
                }
                itemText.append(Printer2.render(printer, listOf(listOf(
                    tableText.toString())), listOf(LEFT), 8))
                printJob.addText(itemText.toString(), Alignment.LEFT)
            }
        }
        return printJob
    }

    fun printItemReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date,
        includeAddons: Boolean,
        includeModifiers: Boolean
    ): ArrayList<PrintJob.Operation> {

        printReportHeader(printJob, "ITEM REPORT", start, end)

        val groups = mutableMapOf<String, MutableList<CartItem>>()
        val fmt = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))

        // Group the items of the orders in range by the first group of their product
        SaleQueries.ordersBetween(start, end)
            .flatMap { it.requireItems().where().equalTo("isDeleted", false).findAll() }
            .forEach { item ->
                val category = item.product?.nonNullGroups
                    ?.where()?.sort("position")?.findAll()?.firstOrNull() ?: return@forEach
                // Items whose product has no group are skipped. Groups are keyed by display name,
                // so groups that share a display name are merged.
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

            val agg = HashMap<String, Int>()
            val sales = HashMap<String, Double>()

            itemsInGroup.forEach { cartItem ->
                val prod = cartItem.product
                if (prod != null) {
                    fun aggregate(prod: Product, multiplier: Int) {
                        val key = prod.nonNullDisplayName.ifEmpty { prod.nonNullName }
                        // Counts are item quantity times multiplier. For example, 2 items each
                        // carrying a modifier of quantity 3 add 6.
                        agg[key] = (agg[key] ?: 0) + (cartItem.quantity * multiplier)
                    }
                    aggregate(prod, 1)

                    if (includeAddons) cartItem.product?.addons?.mapNotNull { it.owner }?.forEach { addonProduct ->
                        aggregate(addonProduct, 1)
                    }
                    if (includeModifiers) cartItem.querySelectedModifiers()?.forEach { m ->
                        m.modifier?.period?.let {
                            aggregate(it, m.quantity)
                        }
                    }
                    // Sales use the same key as agg so the lookup below matches. Only the main
                    // product's custom price is summed, and a null price counts as 0. Keys that
                    // come only from addons or modifiers get no value.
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
                // "#,###.##" with US symbols keeps at most two decimals and drops trailing zeros.
                // For example, 1234.5 gives "1,234.5" and 3 gives "3".
                val qtyStr = fmt.format(qty.toDouble())
                // Names with no sales entry show "-" and add nothing to the group value.
                val valStr = if (value != null) fmt.format(value).let { "${it}" } else "-"
                val displayName = itemName
                orderLines.add(listOf(displayName, qtyStr, valStr))

                groupQtySum += qty
                groupValueSum += (value ?: 0.0)
            }


            orderLines.add(listOf(null, null, Printer2.separatorLine(printer)))
            orderLines.add(listOf("", fmt.format(groupQtySum), fmt.format(groupValueSum)))
            orderLines.add(listOf(null, null, "")) // empty line after group

            // Report totals are the sums of the group subtotals, so items skipped for having no
            // group are not counted.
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

    suspend fun loadPrintJob(printer: Printer2, jobName: String): PrintJob? {
        val printJobDao = printerCache.value

        // Insert the new job, then read it back by its generated id
        val insertDao = printerCache.value
        val job = PrintJob(jobName, printer.cursor)
        // The insert returns the generated id, which is then used to read the stored row back.
        val logoID = CoroutinesRoom.execute(insertDao.db, true, PrintJobWriteTask(insertDao, job, 0)).toInt()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob WHERE id=? LIMIT 1", 1)
        query.bindLong(1, logoID.toLong())
        val signal = CancellationSignal()
        // This returns null when no row matches the id.
        return CoroutinesRoom.execute(printJobDao.db, false, signal, PrinterQueryCallable(printJobDao, query, 0))
    }

    fun printOrderPaymentReport(
        printer: Printer2,
        printJob: PrintJob,
        start: Date,
        end: Date
    ): ArrayList<PrintJob.Operation> {
        printReportHeader(printJob, "ORDER PAYMENT REPORT", start, end)
        // Only the ItemMapper argument differs between the payment, promotion and type sales
        // reports.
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
    ): ArrayList<PrintJob.Operation> {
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
    ): ArrayList<PrintJob.Operation> {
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
    ): ArrayList<PrintJob.Operation> {
        printReportHeader(printJob, "PAYMENT REPORT", start, end)
        val orders = SaleQueries.ordersBetween(start, end)
        PrintJob.addLeftText(printJob, dispatcher.buildPaymentSummaryTable(orders, printer))
        val failedOrders = SaleQueries.ordersByStatus(
            start,
            end,
            listOf(OrderStatus2.PENDING, OrderStatus2.REJECTED, OrderStatus2.FAILED),
        )
        // Orders in PENDING, REJECTED or FAILED status are listed again in their own section. That
        // section is left out when there are none.
        if(failedOrders.isNotEmpty()){
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, printer.centerText("FAILED TO SYNC", '='))
            PrintJob.addLeftText(printJob, "\n")
            PrintJob.addLeftText(printJob, dispatcher.buildPaymentSummaryTable(failedOrders, printer))
        }
        printHeader(printJob, null)
        return printJob.operations
    }

}
