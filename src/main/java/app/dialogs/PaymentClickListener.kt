package app.dialogs

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.DialogFactory
import app.model.Method2
import app.model.Order
import app.model.PaymentOption
import app.model.PaymentStatus
import app.payment.PaymentRetryListener
import app.report2.PaymentMethod
import java.util.UUID

/**
 * Index 0 cancels, 1 records a cash payment, 2 and 3 add 10000 and 50000, and any other index adds
 * 100000.
 */
class PaymentClickListener(
    private val fragment: OrderPaymentFragment,
    private val index: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(index) {
            0 -> fragment.dismiss()
            1 -> {
                if (fragment.binding.tenderInput.text.isNullOrEmpty()) {
                    val dialog = DialogFactory.create("Please input tender amount")
                    dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
                } else {
                    val tender = fragment.binding.tenderInput.text.toString().replace(",", "")
                    // The entered tender becomes the payment total, e.g. "75,000" gives 75000.0.
                    createPaidPayment(order = fragment.order, payment = PaymentMethod.CASH,
                        total = tender.toDouble(), status = PaymentStatus.PENDING_PAYMENT,
                        context = fragment.requireActivity())
                    // The host context must implement PaymentRetryListener, or the cast throws.
                    fragment.dismiss()
                    (fragment.requireContext() as PaymentRetryListener).onRetry()
                }
            }
            2 -> fragment.addAmount(10000)
            3 -> fragment.addAmount(50000)
            else -> fragment.addAmount(100000)
        }
    }
}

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
