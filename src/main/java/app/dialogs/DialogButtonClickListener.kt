/*
 * Handles the expense dialog's buttons by index. Index 0 closes the dialog. Any other index checks
 * that the amount and notes are filled and that the amount parses. It then records a withdrawal,
 * reloads the cash-flow list and closes. Each failed check shows a message dialog and leaves the
 * expense dialog open, so the user can correct the input.
 */
package app.dialogs

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.DialogFactory
import app.cashflow.recordCashFlow
import app.model.PaymentKind
import tormevel.id.android.activities.baseFragment.CashFlowIndexFragment

class DialogButtonClickListener(
    private val fragment: ExpenseFragment,
    private val index: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(index) {
            0 -> fragment.dismiss()
            else -> {
                if (fragment.binding.amountInput.text.isNullOrEmpty()) {
                    val dialog = DialogFactory.create("Please input expense amount")
                    dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
                } else {
                    if (fragment.binding.notesInput.text.isNullOrEmpty()) {
                        val dialog = DialogFactory.create("Please add notes")
                        dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
                    } else {
                        // Commas are stripped before parsing, so "25,000" becomes 25000. Text that
                        // is still not an integer, such as "12.5" or a value beyond Int range,
                        // gives null.
                        val amount = fragment.binding.amountInput.text.toString().replace(",", "").toIntOrNull()
                        if (amount == null) {
                            val dialog = DialogFactory.create("Please input expense amount")
                            dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
                            return
                        }
                        fragment.requireActivity().recordCashFlow(PaymentKind.WITHDRAWAL, amount, fragment.binding.notesInput.text.toString())
                        // The callback's target is cast to CashFlowIndexFragment. The reload runs
                        // after recordCashFlow, so the list includes the new withdrawal.
                        val listener = ExpenseFragment.callback
                        (listener.target as CashFlowIndexFragment).loadPayments()
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
