/*
 * Handles the buttons of the voucher tender dialog: index 0 closes it, and any other index checks
 * the input and records a voucher payment. The amount must be present and no larger than
 * fragment.amount, and the voucher code must be present with at least 6 characters. Each failed
 * check shows a message and leaves the dialog open. On success it calls createPaidPayment,
 * dismisses the fragment and asks the host activity, which must implement PaymentRetryListener, to
 * retry.
 */
package app.dialogs

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.model.Order
import app.payment.PaymentRetryListener
import app.report2.PaymentMethod
import app.ui.DialogFactory

class TenderDialogClickListener(
	private val fragment: AmountFragment,
	private val index: Int
) : View.OnClickListener {
	
	override fun onClick(v: View?) {
		when (index) {
			0 -> fragment.dismiss()
			else -> fragment.binding.run {
				if (!(amountField as EditText).text.isNullOrEmpty()) {
					val amount = (amountField as EditText).text.toString().replace(",", "").toDouble()
					val payTotal = fragment.amount
					// An amount equal to the total passes: 50000 against a total of 50000 is
					// accepted.
					if (amount > payTotal) {
						val dialog = DialogFactory.create("Tender amount can't be bigger than Rp $payTotal")
						dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
					} else {
						if (!(textField as EditText).text.isNullOrEmpty()) {
							if ((textField as EditText).text.length < 6) {
								val dialog = DialogFactory.create("Voucher code length must at least contain 6 digits")
								dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
							} else {
								createPaidPayment(
									appSettings = AmountFragment.appSettings!!,
									method = PaymentMethod.VOUCHER,
									amount = (amountField as EditText).text.toString().replace(",", "").toDouble(),
									voucherNumber = (textField as EditText).text.toString(),
									context = fragment.requireContext()
								)
								fragment.dismiss()
								(fragment.requireActivity() as PaymentRetryListener).onRetry()
							}
						} else {
							val dialog = DialogFactory.create("Please input voucher code")
							dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
						}
					}
				} else {
					val dialog = DialogFactory.create("Please input tender amount")
					dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
				}
			}
		}
	}
}
