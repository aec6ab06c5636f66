package app.dialogs

import android.content.Context
import app.model.Method2
import app.model.Order
import app.model.PaymentOption
import app.model.PaymentStatus
import app.report2.PaymentMethod
import java.util.UUID

/**
 * The payments the payment dialogs record on an order, as Order.createPayment records them (with a
 * new id): a tender of this method and total, with its reference (the EDC receipt), status and
 * acquirer.
 */
fun createPaidPayment(order: Order, payment: PaymentMethod, total: Double, reference: String? = "",
        status: PaymentStatus = PaymentStatus.PAID, context: Context, option: PaymentOption? = null): Method2 =
    Order.createPayment(order, UUID.randomUUID().toString(), payment, status, total, reference, null, null,
        option, context, 0)

/** A paid voucher tender of this amount, with its voucher code. */
fun createPaidPayment(appSettings: Order, method: PaymentMethod, amount: Double, voucherNumber: String,
        context: Context): Method2 =
    Order.addPayment(appSettings, method, amount, "", voucherNumber, null, context, 0)
