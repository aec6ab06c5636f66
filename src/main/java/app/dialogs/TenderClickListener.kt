/*
 * Handles the tender dialog's buttons. Index 0 closes the dialog. Any other index validates the
 * entered amount, shows the loading dialog and starts an EDC transaction on GlobalScope. The
 * result comes back through PaymentResultCallback, which closes the loading dialog and either
 * reports the error or records the payment.
 */
package app.dialogs

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.DialogFactory
import app.report2.runEdcTransaction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TenderClickListener(
    private val fragment: OrderAmountDialogFragment,
    private val index: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            //Cancel
            0 -> fragment.dismiss()
            else -> {
                if (fragment.binding.tenderInput.text.isNullOrEmpty()) {
                    val dialog = DialogFactory.create("Please input tender amount")
                    dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
                } else {
                    val tenderAmountValue: Double = fragment.binding.tenderInput.text.toString().replace(",", "").toDouble()
                    // Equal amounts pass the check. For example, with fragment.amount 50000, a
                    // tender of 50000 proceeds and 50001 is refused.
                    if (tenderAmountValue > fragment.amount) {
                        val dialog = DialogFactory.create("Tender amount can't be bigger than Rp ${fragment.amount}")
                        dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
                    } else {
                        val tenderAmount: Double = fragment.binding.tenderInput.text.toString().replace(",", "")
                            .toDouble()
                        fragment.loadingDialog.show()
                        // The activity and callback are captured here on the click path, so the
                        // coroutine uses them without calling requireActivity itself.
                        val context = fragment.requireActivity()
                        val paymentCallback = PaymentResultCallback(fragment, tenderAmount)
                        // GlobalScope is not bound to the fragment's lifecycle, so the transaction
                        // keeps running even if the dialog is dismissed meanwhile.
                        GlobalScope.launch {
                            runEdcTransaction(
                                context = context, amount = tenderAmount, externalId = "", referenceId = "",
                                paymentCallback = paymentCallback
                            )
                        }
                    }
                }
            }
        }
    }
}
