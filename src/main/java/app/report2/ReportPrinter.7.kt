package app.report2

import android.content.Context
import android.graphics.Bitmap
import app.model.Employee
import app.model.Order
import app.model.OrderStatus
import app.model.OrderType
import app.model.PaymentStatus
import app.model.ReceiptAddon
import app.model.Store
import app.printer2.Alignment
import app.printer2.OperationType
import app.printer2.PrintJob
import app.printer2.PrintOperation
import app.printer2.Printer2
import app.table.ColumnAlign
import template.LinkRequestParams
import app.template.mapper.DefaultMapper
import app.utils.fetchTemplate
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds the printable receipt for an order: header, line items,
 * totals, payments and the footer, and prints it once per copy.
 */
class ReportPrinter(
    val context: Context,
    val settings: AppSettings,
    val storeConfig: StoreConfig,
    val logo: Lazy<Bitmap?>,
    val headerTemplate: Lazy<String>,
    val footerMessage: Lazy<String>,
    val serviceChargeMode: Lazy<ServiceChargeMode>,
    val memberIdMode: Lazy<MemberIdMode>,
    val storeCode: Lazy<String>,
    val employee: Lazy<Employee?>,
    val receiptAddon: Lazy<ReceiptAddon?>,
    val serviceChargePercent: Lazy<Double>,
    val taxPercent: Lazy<Double>,
    val taxName: Lazy<String>,
    val showNonTaxableMarker: Boolean,
    val codeTemplate: String,
    val codeTemplateConfig: Lazy<LinkRequestParams>,
) {

    suspend fun printReceipt(
        printer: Printer2,
        order: Order,
        mode: ReceiptMode
    ): PrintJob {
        val builder = StringBuilder()

        val code = storeCode.value

        val realm = Realm.getDefaultInstance()

        val store = realm.where(Store::class.java)
            .equalTo("code", code)
            .findFirst()

        // Without a header template, the store name is printed, falling back to its code when the
        // name is empty. If no store matches the code, an empty line is printed.
        if (headerTemplate.value.isEmpty()) {
            val storeName = if (store != null) {
                store.name.ifEmpty { store.code }
            } else {
                ""
            }
            builder.append(storeName)
            builder.append("\n")
        } else {
            // A newline is appended to the template so the rendered header ends on its own line.
            val rendered = fetchTemplate(
                "${headerTemplate.value}\n",
                LinkRequestParams()
            ).render(
                mapOf(
                    "address" to store?.address,
                    "store_name" to store?.name,
                    "store_code" to store?.code,
                    "store_phone" to store?.phone,
                    "order" to order.toTemplateMap()
                ),
                DefaultMapper
            )

            builder.append(rendered)
        }

        // The pre-settlement banner wins over the canceled banner when both could apply.
        if (mode == ReceiptMode.PRE_SETTLEMENT) {
            builder.append("\n" + printer.centerText("THIS IS NOT A RECEIPT", '-') + "\n")
        } else if (order.status == OrderStatus.CANCELED) {
            builder.append("\n" + printer.centerText("THIS ORDER IS CANCELED", '-') + "\n")
        }

        val finalBuilderResult = StringBuilder()
        val items = mutableListOf<List<String>>()

        // Items from unlimited members are left out entirely, along with their discount rows.
        for (item in order.items.filterNot { it.isFromUnlimitedMember }) {

            val label = StringBuilder()
            val product = item.product
            val name = if (product != null) {
                product.displayName.ifEmpty { item.product?.name }
            } else {
                null
            }
            label.append(name.toString())

            if (showNonTaxableMarker) {
                if (item.taxable == false) {
                    label.append("(NP)")
                }
            }

            // <br> puts the item code, group products, modifiers and notes on separate lines under
            // the name.
            if (settings.store.preferences.getBoolean("printItemCodeIsEnabled", false)) {
                label.append("<br>" + item.product?.code)
            }

            val groups = item.product?.groups
            if (groups != null) {
                val color = groups.mapNotNull { it.product }
                for (groupProduct in color) {
                    label.append("<br>- " + groupProduct.name)
                }
            }

            val register = item.modifiers
            if (register != null) {
                for (modifier in register) {
                    label.append("<br>" + modifier.quantity + "x " + modifier.name)
                }
            }

            if (settings.store.preferences.getBoolean("printItemNotesIsEnabled", false)) {
                val swipe = item.notes
                if (!swipe.isNullOrEmpty()) {
                    label.append("<br>Notes: ${item.notes}")
                }
            }

            // Item rows have three columns: quantity, label, price. A null price prints "0".
            // "#,###.##" with US symbols gives 12500.5 -> "12,500.5" and 1000.0 -> "1,000".
            items.add(
                listOf(
                    "${item.quantity} x",
                    label.toString(),
                    item.price.let { price ->
                        if (price == null) "0"
                        else DecimalFormat(
                            "#,###.##",
                            DecimalFormatSymbols(Locale.US)
                        ).format(price)
                    }
                )
            )

            // The per-item discount row has an empty quantity cell. It appears only when the item
            // has a price and a positive discount.
            if (item.discounts > 0.0 && item.price != null) {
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
                            ).format(item.discounts)
                        }"
                    )
                )
            }
        }

        // With no printable items this stays empty, and the item block is skipped when the copies
        // are assembled.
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

        val segments = mutableListOf(
            listOf(
                "Subtotal",
                NumberFormatter.format(order.totalValue)
            )
        )

        if (order.serviceChargeValue > 0.0) {
            val serviceLabel = when (serviceChargeMode.value) {
                ServiceChargeMode.PERCENT -> {
                    "Service (${NumberFormatter.format(serviceChargePercent.value)}%)"
                }
                ServiceChargeMode.FIXED -> {
                    "Service"
                }
            }

            segments.add(
                listOf(
                    serviceLabel,
                    NumberFormatter.format(order.serviceChargeValue)
                )
            )
        }

        if (order.deliveryCharge > 0.0) {
            segments.add(
                listOf(
                    "Delivery Fee",
                    NumberFormatter.format(order.deliveryCharge)
                )
            )
        }

        if (order.packagingCharge > 0.0) {
            segments.add(
                listOf(
                    "Delivery Surcharge",
                    NumberFormatter.format(order.packagingCharge)
                )
            )
        }

        // With tax before the grand total, the row needs a positive taxValue. With
        // AFTER_GRAND_TOTAL, a separately computed amount is printed below the totals instead,
        // even when it is zero.
        if (order.taxValue > 0.0 && storeConfig.taxPosition == DeliveryStatus.BEFORE_GRAND_TOTAL) {
            segments.add(
                listOf(
                    "${taxName.value} (${NumberFormatter.format(taxPercent.value)}%)",
                    NumberFormatter.format(order.taxValue)
                )
            )
        }

        // Rounding may be negative, so any non-zero value is shown.
        if (order.rounding != 0.0) {
            segments.add(
                listOf(
                    "Rounding",
                    NumberFormatter.format(order.rounding)
                )
            )
        }

        if (order.discountValue > 0.0) {

            val discounts = order.getDiscounts(PromotionScope.ORDER)

            // Names are de-duplicated and joined with ", ", e.g. "Discount (Promo A, Promo B)".
            // When no ORDER-scope discount has a promotion name, the label stays "Discount".
            val discountNames = discounts
                .mapNotNull { it.promotion?.name }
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
                    "-${NumberFormatter.format(order.discountValue)}"
                )
            )
        }

        // Grand Total is always the last totals row, whatever charges precede it.
        segments.add(
            listOf(
                "Grand Total",
                "Rp. ${NumberFormatter.format(order.grandTotal)}"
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

        if (storeConfig.taxPosition == DeliveryStatus.AFTER_GRAND_TOTAL) {
            val tax2 = order.computeSurcharge(taxPercent.value)

            val row = listOf(
                "${taxName.value} (${NumberFormatter.format(taxPercent.value)}%)",
                NumberFormatter.format(tax2)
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
                listOf(redemption.name, redemption.description)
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

        // Only PAID payments are listed.
        for (payment in order.payments.filter { it.status == PaymentStatus.PAID }) {
            val methodName = payment.method.value

            val displayName = if (payment.method in listOf(
                    PaymentMethod.GO_PAY,
                    PaymentMethod.DANA
                ) && !payment.label.isNullOrEmpty()
            ) {
                "$methodName (${payment.label})"
            } else methodName

            // For cash, the tendered amount is shown when known, so it pairs with the Change row.
            // For example, 100,000 tendered against 85,000 gives Change 15,000.
            val amount = if (payment.method == PaymentMethod.CASH) {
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

        // Added balance sums every card's capacity, while current balance takes the largest owner
        // value across cards.
        val cards = order.loyaltyCards?.toList() ?: emptyList()
        if (cards.isNotEmpty()) {
            val addedBalance = cards.sumOf { it.capacity }
            val currentBalance = cards.maxOf { it.owner }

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

        // Points lines need both a positive item count and a customer phone.
        if (order.itemCount > 0 && !order.customerPhone.isNullOrEmpty()) {
            footerBuilder.append(
                "Earned ${order.itemCount} Points from this sale."
            )

            if (order.pendingRedemptions != null) {
                footerBuilder.append(
                    "<br>You have a total of ${order.pendingRedemptions} Points"
                )
            }

            footerBuilder.append("<br>")
        }

        // The footer is one table cell, so newlines become <br>. An empty message falls back to
        // the default refund text.
        val message = footerMessage.value.replace("\n", "<br>")

        val warrantyText = if (message.isEmpty()) {
            "No refunds/exchanges after purchase. Thank you for shopping with us"
        } else {
            message
        }

        // Balance and points lines already in footerBuilder come before the message in the same
        // centred cell.
        val footerText = printer.render(
            listOf(listOf(footerBuilder.append(warrantyText).toString())),
            listOf(ColumnAlign.CENTER)
        )

        val orderNumber = order.orderNumber
        val job = withContext(Dispatchers.IO) {
            PrintJob.create(printer, orderNumber)
        }

        // Only ORIGINAL honours the numberOfCopies setting. A missing or non-numeric value parses
        // to 0 and is raised to 1, so "3" gives three copies and "" or "abc" gives one.
        // PRE_SETTLEMENT and REPRINT always print one.
        val actualCopies = when (mode) {
            ReceiptMode.ORIGINAL -> maxOf(
                settings.store.getString("numberOfCopies").toIntOrNull() ?: 0,
                1
            )
            ReceiptMode.PRE_SETTLEMENT, ReceiptMode.REPRINT -> 1
        }

        // Each pass adds one full copy, ending with the addon and a cut. The header, item table,
        // totals and footer are built once above and reused, so only the info block and code image
        // are rebuilt per copy.
        for (j in 0 until actualCopies) {

            val logoBitmap = logo.value
            if (logoBitmap != null) {
                job.addImage(logoBitmap)
            }

            job.addText(builder.toString(), Alignment.CENTER)

            val info = StringBuilder()
            val number = StringBuilder()
            number.append(order.orderNumber)

            if (!order.referenceNumber.isNullOrEmpty()) {
                number.append(" (${order.referenceNumber})")
            }

            // Retail stores never show the order type after the number.
            if (order.orderType != OrderType.UNDEFINED && storeConfig.businessType != BusinessType.RETAIL) {
                number.append(", ${order.orderType.label}")
            }

            info.append("No: $number\n")
            info.append("Date: ${SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(order.createdAt)}\n")

            val metaParts = mutableListOf<String>()

            val table = describeTable(order)
            if (!table.isBlank()) {
                // Newlines are stripped so the table text can share a line with the vehicle.
                metaParts.add(table.replace("\n", ""))
            }

            if (order.orderType == OrderType.DRIVE_THRU && !order.vehicle.isNullOrEmpty()) {
                metaParts.add("Vehicle: ${order.vehicle}")
            }

            // Keep the details on one line when they fit the printer width.
            val meta = if (metaParts.joinToString(", ").length < printer.lineWidth) {
                // The check is strict: details exactly lineWidth long go on separate lines.
                metaParts.joinToString(", ")
            } else {
                metaParts.joinToString("\n")
            }

            if (meta.isNotEmpty()) {
                info.append("$meta\n")
            }

            if (employee.value != null) {
                info.append("Employee: ${employee.value?.name}")
            }

            // With no employee, the previous line already ended in a newline, so " | COPY" starts
            // its own line.
            if (mode == ReceiptMode.REPRINT) {
                info.append(" | COPY")
            }

            // The counter reads the setting, not actualCopies, so it appears in any mode once the
            // setting exceeds 1, e.g. " | 2/3".
            val configuredCopies = settings.store.getString("numberOfCopies").toIntOrNull() ?: 0
            if (configuredCopies > 1) {
                val totalCopies = settings.store.getString("numberOfCopies").toIntOrNull() ?: 0
                info.append(" | ${j + 1}/$totalCopies")
            }

            info.append("\n")

            val memberId: String
            val contact: String
            // The mode masks or hides both the member phone and the contact number. HIDDEN leaves
            // only names to print.
            when (memberIdMode.value) {
                MemberIdMode.FULL -> {
                    memberId = order.customerPhone ?: ""
                    contact = order.contactNumber
                }
                MemberIdMode.MASKED -> {
                    memberId = maskValue(order.customerPhone ?: "")
                    contact = maskValue(order.contactNumber)
                }
                MemberIdMode.HIDDEN -> {
                    memberId = ""
                    contact = ""
                }
            }

            // Member details take priority over customer details, and only the first matching line
            // is printed.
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

            if (codeTemplate.isNotEmpty()) {
                // trimIndent removes indentation shared by the rendered lines before they become
                // the code image.
                val content = fetchTemplate(codeTemplate, codeTemplateConfig.value)
                    .render(order.toTemplateMap(), DefaultMapper)
                    .trimIndent()
                job.addImage(NumberFormatter.createCodeBitmap(printer.imageWidth, content))
            }

            printAddon(job, receiptAddon.value)
            job.cut()
        }

        // The drawer kick is added once, after every copy's cut, and only for cash-sourced orders.
        // Its index is the current operation count, so it sorts last.
        if (order.source == PaymentMethod.CASH) {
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
}
