package app.report2

import android.content.Context
import app.handlers.OrderHandler
import app.layout.ColumnAlign
import app.model.Cart
import app.model.Order
import app.model.OrderType
import app.printer2.PrintJob
import app.printer2.Printer2
import app.util.singletonListOf
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportPrinter(
    private val context: Context,
    private val repository: AppDatabase,
    private val settings: AppSettings,
    private val dispatcher: OrderHandler,
) {
    /**
     * Prints the receipt on every routed receipt printer and may add checker tickets, sending
     * everything as one batch.
     */
    suspend fun printCheckout(order: Order) {
        val receiptOperations = buildList {
            fetchRoutedPrinters(DocType.RECEIPT).forEach { printer ->
                addAll(printReceipt(printer, order, ReceiptStage.RECEIPT).operations)
            }
        }
        // Copied into a mutable list so checker tickets are appended after every receipt, keeping
        // receipts first in print order.
        val receiptWithToppings = ArrayList(receiptOperations)
        val rawMode = settings.preferenceStore.preferences.getInt("printCheckerOnCheckout", 0)
        // Unknown stored values fall back to NEVER
        val autoPrint = AutoPrintMode.entries.associateBy { it.raw }[rawMode] ?: AutoPrintMode.NEVER
        // Checker tickets are printed at checkout for every mode except NEVER, and never for
        // credit top-ups.
        if (autoPrint != AutoPrintMode.NEVER && order.getOrderTypeEnum() != OrderType.CREDIT_TOP_UP) {
            val checkerOperations = filterItemsByGroup(order, order.requireItems())
            receiptWithToppings.addAll(checkerOperations)
        }
        ensurePrintServiceRunning(receiptWithToppings)
    }

    suspend fun printShiftReport(cart: Cart) {
        // Each routed report printer gets its own job, rendered at that printer's width. The
        // operations are concatenated in printer order and sent in a single call.
        val collected = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val reportBlock = withContext(Dispatchers.IO) {
                PrintJob(context, printer)
            }
            printReportHeader(reportBlock, "SHIFT ${cart.getRequiredCode()} REPORT", null, null)
            // A null modified time means the shift has not ended, so both Ended and Ending Cash
            // read "Still Ongoing". A missing label prints as "-".
            val content = StringBuilder()
                .append(
                    Printer2.render(
                        printer,
                        listOf(
                            listOf(
                                "Date",
                                AppUtils.formatDate("dd MMM YYYY", cart.getRequiredStartedAt())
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
            val paymentSummaryContent = StringBuilder()
                .append(
                    Printer2.render(
                        printer,
                        singletonListOf(listOf("Received Payments", "")),
                        listOf(ColumnAlign.LEFT, ColumnAlign.RIGHT),
                        12
                    )
                )
                .append("\n")
                .append(Printer2.separatorLine(printer)).apply {
                    cart.getPaymentMethods().forEach { paymentMethod ->
                        val total = cart.getTotalForPaymentMethod(paymentMethod)
                        // Payment methods whose total is exactly 0.0 are left out of the summary.
                        if (total != 0.0) {
                            // US symbols fix the grouping comma and decimal dot whatever the
                            // device locale, and at most two decimals are shown with trailing
                            // zeros dropped, e.g. 1234567.5 prints "1,234,567.5" and 15000.0
                            // prints "15,000".
                            val formatFormat = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))
                            append(
                                Printer2.render(
                                    printer,
                                    singletonListOf(listOf(paymentMethod.text, formatFormat.format(total))),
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
            printHeader(reportBlock, null)
            reportBlock.operations
        }
        ensurePrintServiceRunning(ArrayList(collected))
    }

    suspend fun printDateRangeReport(from: Date, to: Date) {
        val operations = fetchRoutedPrinters(DocType.REPORT).flatMap { printer ->
            val reportJob = withContext(Dispatchers.IO) {
                PrintJob(context, printer)
            }
            printSummaryReport(printer, reportJob, from, to)
            reportJob.finish()
            reportJob.operations
        }
        ensurePrintServiceRunning(operations)
    }

    /**
     * A reprint only sends receipts, at the REPRINT stage, and never adds checker tickets.
     */
    suspend fun reprintReceipt(order: Order) {
        val operations = fetchRoutedPrinters(DocType.RECEIPT).flatMap { printer ->
            printReceipt(printer, order, ReceiptStage.REPRINT).operations
        }
        ensurePrintServiceRunning(operations)
    }
}
