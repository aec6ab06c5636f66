/*
 * Receives the outcome of an EDC tender started by TenderClickListener for a fixed amount. Both
 * paths first close the loading dialog if it is showing. An error shows its message in a dialog.
 * Success records a pending payment for the shared order, using the receipt as reference and the
 * updater's acquirer as option. It then closes the dialog and calls onRetry on the hosting
 * activity.
 */
package app.dialogs

import androidx.fragment.app.FragmentActivity
import app.ui.DialogFactory
import app.model.Order
import app.model.PaymentStatus
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity

class PaymentResultCallback(
    val fragment: OrderAmountDialogFragment,
    val amount: Double
) {
    fun onError(errorMessage: String) {
        if (fragment.loadingDialog.isShowing) {
            fragment.loadingDialog.dismiss()
        }
        val dialog = DialogFactory.create(errorMessage)
        dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
    }

    fun onSuccess(edcReceipt: String?) {
        if (fragment.loadingDialog.isShowing) {
            fragment.loadingDialog.dismiss()
        }
        createPaidPayment(OrderAmountDialogFragment.order!!,
            OrderAmountDialogFragment.orderUpdater, amount, edcReceipt,
            status = PaymentStatus.PENDING_PAYMENT, context = fragment.requireActivity(),
            option = OrderAmountDialogFragment.orderUpdater.acquirer)
        fragment.dismiss()
        (fragment.requireActivity() as PaymentMethodSelectionActivity).onRetry()
    }
}
