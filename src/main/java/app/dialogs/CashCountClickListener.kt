/*
 * Handles the buttons of the cash-position dialog: index 0 closes it, index 1 starts a shift and
 * any other index ends one. Starting a shift saves a new Cart record in Realm as the shift, stores
 * the counted amount as the cash position in the "preferences" file, logs any change as a cash
 * flow, records the shift code as the current shift and sends a StartShift task built from a JSON
 * body. Ending a shift passes the employee code and amount to ApiHelper.endShift. Both paths then
 * call CashPositionFragment.callback and dismiss the fragment.
 */
package app.dialogs

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.api.ApiHelper
import app.cashflow.recordCashFlow
import app.model.PaymentKind
import app.model.Cart
import app.model.UploadType as DeliveryStatus
import app.model.DeliverySource
import app.report2.AppUtils2
import app.user.MemberTemplateLoader
import app.ui.DialogFactory
import io.realm.Realm
import org.json.JSONObject
import java.util.Date

class CashCountClickListener(
	private val fragment: CashPositionFragment,
	private val index: Int
) : View.OnClickListener {
	
	override fun onClick(v: View?) {
		when (index) {
			0 -> fragment.dismiss()
			1 -> fragment.binding.run {
				// Empty text shows the prompt; text that is present but fails to parse is handled
				// below.
				if (!(amountInput as EditText).text.isNullOrEmpty()) {
					// Commas are stripped first, so "1,500" parses as 1500. Text that is no int (a
					// value past the Int range) asks for the amount again.
					val amount = amountInput.text.toString().replace(",", "").toIntOrNull() ?: run {
						val dialog = DialogFactory.create("Please input starting cash amount")
						dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
						return
					}
					val context = fragment.requireContext()
					val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
					val editor: SharedPreferences.Editor = prefs.edit()
					// With "" as the default the non-null assertion holds even when no employee
					// code is stored, and the shift then carries an empty note.
					val userCode = prefs.getString("employeeCode","")!!
					val realm = Realm.getDefaultInstance()
					// A Cart record stands for the shift: a random 10-character code identifies
					// it, note holds the employee code, and both version and total hold the
					// starting amount.
					val shift = Cart()
					shift.code = AppUtils2.randomString(10)
					shift.startedAt = Date()
					shift.note = userCode
					shift.version = amount
					shift.total = amount.toDouble()
					// insertOrUpdate leaves shift itself unmanaged, so shift.code can still be
					// read below after the realm is closed.
					realm.executeTransaction { realm.insertOrUpdate(shift) }
					realm.close()
					val cashPrefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
					cashPrefs.edit()
					cashPrefs.getString("terminalName", "")!!
					// A missing position counts as 0, so a first shift of 1500 logs the whole 1500
					// as an adjustment with the note "0 to 1500".
					val currentCash = cashPrefs.getInt("cashPosition", 0)
					// Store the counted cash and log the difference to the previous position
					if (currentCash != amount) {
						val cashEditor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
						cashEditor.putInt("cashPosition", amount)
						cashEditor.commit()
						// The difference is negative when less cash was counted: going from 2000
						// to 1500 logs -500.
						context.recordCashFlow(
							PaymentKind.START_OF_SHIFT_ADJUSTMENT,
							amount - currentCash,
							"$currentCash to $amount"
						)
					}
					val json = JSONObject()
					json.put("employee", userCode)
					val terminalId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
					json.put("terminal", terminalId)
					json.put("code", shift.code)
					// The body carries both the old and the new position; started_at below is in
					// Unix seconds and is read from the clock separately from shift.startedAt.
					json.put("current_cash_position", currentCash)
					json.put("new_cash_position", amount)
					json.put("started_at", System.currentTimeMillis() / 1000)
					val request = MemberTemplateLoader.buildTask(
						context,
						DeliveryStatus.StartShift,
						json.toString(),
						DeliverySource.ORDERING_SYSTEM,
						null
					)
					// CurrentShift is written before the request is sent, and the empty callback
					// ignores the result.
					val shiftEditor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
					shiftEditor.putString("CurrentShift", shift.code)
					shiftEditor.commit()
					request.fetchAsync(context) { }

					CashPositionFragment.callback.onResponse()
					fragment.dismiss()

				} else {
					val dialog = DialogFactory.create("Please input starting cash amount")
					dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
				}
			}
			else -> fragment.binding.run {
				if (!(amountInput as EditText).text.isNullOrEmpty()) {
					val amount = amountInput.text.toString().replace(",", "").toIntOrNull() ?: run {
						val dialog = DialogFactory.create("Please input ending cash amount")
						dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
						return
					}
					val context = fragment.requireContext()
					val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
					val editor: SharedPreferences.Editor = prefs.edit()
					val userCode = prefs.getString("employeeCode","")
		
					// The non-null assertion holds for the same reason as at the start of a shift,
					// since the default is "".
					ApiHelper.endShift(context, userCode!!, amount) { }
					CashPositionFragment.callback.onResponse()
					fragment.dismiss()
				} else {
					val dialog = DialogFactory.create("Please input ending cash amount")
					dialog.show((fragment.context as FragmentActivity).supportFragmentManager, dialog.tag)
				}
			}
		}
	}
}
