/*
 * Routes clicks from the order payment dialog's buttons by index. Index 0 closes the dialog, and 1
 * records a cash tender. Indexes 2, 3 and any higher index add fixed sums through addAmount. Both
 * top-level createPaidPayment overloads forward to Order.createPaidPayment. The voucher form
 * passes its number as the reference. The general form defaults to pending status, an empty
 * reference and no option.
 */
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
                    // The tender is stored as a pending cash payment with the default empty
                    // reference. After that the dialog closes, and the hosting context, cast to
                    // PaymentRetryListener, gets onRetry.
                    createPaidPayment(order = fragment.order, payment = PaymentMethod.CASH,
                        total = tender.toDouble(), status = PaymentStatus.PENDING_PAYMENT,
                        context = fragment.requireActivity())
                    fragment.dismiss()
                    (fragment.requireContext() as PaymentRetryListener).onRetry()
                }
            }
            // Index 2 adds 10000, index 3 adds 50000, and any other index adds 100000.
            2 -> fragment.addAmount(10000)
            3 -> fragment.addAmount(50000)
            else -> fragment.addAmount(100000)
        }
    }
}

/**
 * The tenders the payment dialogs record on the order (Order.createPaidPayment): pending until the
 * order is checked out, with the reference (the EDC receipt, the voucher number) and acquirer given.
 */
fun createPaidPayment(order: Order, payment: PaymentMethod, total: Double, reference: String? = "",
        status: PaymentStatus = PaymentStatus.PENDING_PAYMENT, context: Context, option: PaymentOption? = null): Method2 =
    Order.createPaidPayment(order, payment, total, reference, status, option, context, 0)

/** A voucher tender of this amount, with its voucher number as the reference. */
fun createPaidPayment(appSettings: Order, method: PaymentMethod, amount: Double, voucherNumber: String,
        context: Context): Method2 =
    createPaidPayment(appSettings, method, amount, reference = voucherNumber, context = context)
